/*
 * Connects a DeliveryStatusAdapter.MyViewHolder to the views of one inflated delivery row. The
 * constructor finds each required view by id in the source view, checks its type and stores it in
 * the matching holder field. unbind sets every one of those fields back to null. The binding keeps
 * its holder only until unbind, and a second unbind throws.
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

public class DeliveryStatusAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder. Null means unbind already ran, which is how a repeated unbind is
   * detected.
   */
  private DeliveryStatusAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from source or
   * the view found is not of the requested class, so the row layout and the holder's field types
   * must agree.
   */
  @UiThread
  public DeliveryStatusAdapter$MyViewHolder_ViewBinding(DeliveryStatusAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name passed with each lookup only serves to name the field in the error
    // raised when the lookup fails.
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.llTotalWeight = Utils.findRequiredViewAsType(source, R.id.ll_total_weight, "field 'llTotalWeight'", LinearLayout.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivColorfulLine = Utils.findRequiredViewAsType(source, R.id.iv_colorful_line, "field 'ivColorfulLine'", ImageView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
    target.llDeliveryName = Utils.findRequiredViewAsType(source, R.id.ll_delivery_name, "field 'llDeliveryName'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvDeliverWeight = Utils.findRequiredViewAsType(source, R.id.tv_deliver_weight, "field 'tvDeliverWeight'", TextView.class);
    target.tvRealLoss = Utils.findRequiredViewAsType(source, R.id.tv_real_loss, "field 'tvRealLoss'", TextView.class);
    target.llRealLoss = Utils.findRequiredViewAsType(source, R.id.ll_real_loss, "field 'llRealLoss'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    // line1 is declared as a plain View, so it is looked up with findRequiredView and has no class
    // check.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // Any field added to the holder needs a lookup in this constructor and a matching null
    // assignment in unbind.
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing this.target, so the holder's fields can still be
    // reached below.
    DeliveryStatusAdapter.MyViewHolder target = this.target;
    // An already-cleared binding throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views, and any later use
    // of one of its fields gets null.
    target.tvTotalWeight = null;
    target.llTotalWeight = null;
    target.tvCarrierName = null;
    target.ll1 = null;
    target.ivStatus = null;
    target.ivColorfulLine = null;
    target.tvSendTime = null;
    target.ll5 = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvCarNumber = null;
    target.ll3 = null;
    target.tvOrderWeight = null;
    target.llDeliveryName = null;
    target.ll4 = null;
    target.tvGoodTotalMoney = null;
    target.ll6 = null;
    target.tvDeliveryName = null;
    target.tvGood = null;
    target.tvDeliverWeight = null;
    target.tvRealLoss = null;
    target.llRealLoss = null;
    target.llDelivery = null;
    // line1 is cleared like the typed fields even though it was found without a class check.
    target.line1 = null;
    target.tvOrderNumber = null;
    target.llGoods = null;
    target.tvTotalFee = null;
    target.llTotalFee = null;
    target.tvCancelOrder = null;
    target.tvCallPhone = null;
    target.tvConfirm = null;
    target.ll7 = null;
    target.llCard = null;
    target.ivMark = null;
  }
}
