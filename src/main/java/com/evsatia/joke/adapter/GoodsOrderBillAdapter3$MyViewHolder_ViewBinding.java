/*
 * Connects each view field of a GoodsOrderBillAdapter3.MyViewHolder to its view inside an inflated
 * row, and later releases those references. The constructor looks up every id under the given
 * source view and assigns the result to the matching holder field. unbind clears the same fields
 * and the stored target. The two lists must stay in step: a field added to the holder needs both a
 * lookup in the constructor and a null assignment in unbind.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class GoodsOrderBillAdapter3$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private GoodsOrderBillAdapter3.MyViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. If the id is
   * absent or the view has another type, Butterknife's Utils throws an IllegalStateException whose
   * message contains the quoted field description. A layout that lacks any of these ids therefore
   * fails when the holder is created, not when the field is first used.
   */
  @UiThread
  public GoodsOrderBillAdapter3$MyViewHolder_ViewBinding(GoodsOrderBillAdapter3.MyViewHolder target,
      View source) {
    // The target is stored before the lookups so that unbind can reach the same holder later.
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivColorfulLine = Utils.findRequiredViewAsType(source, R.id.iv_colorful_line, "field 'ivColorfulLine'", ImageView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvSendPlace = Utils.findRequiredViewAsType(source, R.id.tv_send_place, "field 'tvSendPlace'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvShixiao = Utils.findRequiredViewAsType(source, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    target.llShixiao = Utils.findRequiredViewAsType(source, R.id.ll_shixiao, "field 'llShixiao'", LinearLayout.class);
    // line1 is the only field typed as a plain View, so it uses findRequiredView with no cast.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvLightning = Utils.findRequiredViewAsType(source, R.id.tv_lightning, "field 'tvLightning'", TextView.class);
    target.llLightning = Utils.findRequiredViewAsType(source, R.id.ll_lightning, "field 'llLightning'", LinearLayout.class);
    target.tvSending = Utils.findRequiredViewAsType(source, R.id.tv_sending, "field 'tvSending'", TextView.class);
    target.llSending = Utils.findRequiredViewAsType(source, R.id.ll_sending, "field 'llSending'", LinearLayout.class);
    target.tvReceiving = Utils.findRequiredViewAsType(source, R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.tvNormalTotalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_total_wastage, "field 'tvNormalTotalWastage'", TextView.class);
    target.tvRealTotalWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_total_wastage, "field 'tvRealTotalWastage'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvValidityTime2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_time2, "field 'tvValidityTime2'", TextView.class);
    target.llValidityTime = Utils.findRequiredViewAsType(source, R.id.ll_validity_time, "field 'llValidityTime'", LinearLayout.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.tvGrabCar = Utils.findRequiredViewAsType(source, R.id.tv_grab_car, "field 'tvGrabCar'", TextView.class);
    target.btnPayFee = Utils.findRequiredViewAsType(source, R.id.btn_pay_fee, "field 'btnPayFee'", TextView.class);
    target.llValidity = Utils.findRequiredViewAsType(source, R.id.ll_validity, "field 'llValidity'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llGrabCar = Utils.findRequiredViewAsType(source, R.id.ll_grab_car, "field 'llGrabCar'", LinearLayout.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderBillAdapter3.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so a double release is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the field resets, so this binding drops its link to
    // the holder and any later call trips the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder no longer keeps those
    // row views reachable through these fields.
    target.tvGoodName = null;
    target.ll1 = null;
    target.tvGoodWeight = null;
    target.tvGoodFee = null;
    target.ll6 = null;
    target.tvGoodTotalMoney = null;
    target.ivStatus = null;
    target.ivQrcode = null;
    target.ivColorfulLine = null;
    target.tvSendTime = null;
    target.ll5 = null;
    target.tvSendPlace = null;
    target.ll3 = null;
    target.tvReceivePlace = null;
    target.ll4 = null;
    target.tvShixiao = null;
    target.llShixiao = null;
    target.line1 = null;
    target.tvLightning = null;
    target.llLightning = null;
    target.tvSending = null;
    target.llSending = null;
    target.tvReceiving = null;
    target.tvFinish = null;
    target.llGoods = null;
    target.tvNormalWastage = null;
    target.tvNormalTotalWastage = null;
    target.tvRealTotalWastage = null;
    target.llHistory = null;
    target.tvValidityTime2 = null;
    target.llValidityTime = null;
    target.tvValidityTime = null;
    target.tvGrabCar = null;
    target.btnPayFee = null;
    target.llValidity = null;
    target.llCard = null;
    target.llGrabCar = null;
    target.ivMark = null;
  }
}
