/*
 * Wires the views of one order row to the fields of LightningOrderInformationAdapter.MyViewHolder
 * and later releases them. The constructor looks up each view in the row by its resource id and
 * stores it in the matching holder field. unbind clears those same fields and the stored holder.
 * The constructor runs first, and unbind can succeed only once per instance.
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

/**
 * Implements ButterKnife's Unbinder, so whoever bound the holder can drop all its view references
 * through one call.
 */
public class LightningOrderInformationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private LightningOrderInformationAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view tree under source.
   */
  @UiThread
  public LightningOrderInformationAdapter$MyViewHolder_ViewBinding(
      LightningOrderInformationAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent, ButterKnife throws, and the quoted text names the field in that error.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.llChanpin = Utils.findRequiredViewAsType(source, R.id.ll_chanpin, "field 'llChanpin'", LinearLayout.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvGongQiang = Utils.findRequiredViewAsType(source, R.id.tv_gong_qiang, "field 'tvGongQiang'", TextView.class);
    target.tvGongQiangWeight = Utils.findRequiredViewAsType(source, R.id.tv_gong_qiang_weight, "field 'tvGongQiangWeight'", TextView.class);
    target.tvGong = Utils.findRequiredViewAsType(source, R.id.tv_gong, "field 'tvGong'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llSending = Utils.findRequiredViewAsType(source, R.id.ll_sending, "field 'llSending'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvTotalYunfei = Utils.findRequiredViewAsType(source, R.id.tv_total_yunfei, "field 'tvTotalYunfei'", TextView.class);
    target.llTotalYunfei = Utils.findRequiredViewAsType(source, R.id.ll_total_yunfei, "field 'llTotalYunfei'", LinearLayout.class);
    target.tvShipmentsPlace = Utils.findRequiredViewAsType(source, R.id.tv_shipments_place, "field 'tvShipmentsPlace'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvDeliverPlace = Utils.findRequiredViewAsType(source, R.id.tv_deliver_place, "field 'tvDeliverPlace'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvShipmentsTime = Utils.findRequiredViewAsType(source, R.id.tv_shipments_time, "field 'tvShipmentsTime'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // Kept as a plain View, so no cast is done for this lookup.
    target.lineSending = Utils.findRequiredView(source, R.id.line_sending, "field 'lineSending'");
  }

  /**
   * Overrides must call this method, as the CallSuper marker requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    LightningOrderInformationAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    // Nulling every view field lets the holder outlive its row without keeping the views
    // reachable.
    target.tvGoodsName = null;
    target.tvValidityTime = null;
    target.llChanpin = null;
    target.tvPublisher = null;
    target.ll5 = null;
    target.tvGongQiang = null;
    target.tvGongQiangWeight = null;
    target.tvGong = null;
    target.tvCarNumber = null;
    target.llSending = null;
    target.tvFreight = null;
    target.ll1 = null;
    target.tvTotalYunfei = null;
    target.llTotalYunfei = null;
    target.tvShipmentsPlace = null;
    target.ll2 = null;
    target.tvDeliverPlace = null;
    target.ll3 = null;
    target.tvShipmentsTime = null;
    target.ll4 = null;
    target.ivQrcode = null;
    target.lineSending = null;
  }
}
