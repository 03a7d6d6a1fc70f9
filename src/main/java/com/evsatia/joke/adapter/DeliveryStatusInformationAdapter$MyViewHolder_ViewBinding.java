/*
 * Fills the view fields of a DeliveryStatusInformationAdapter.MyViewHolder from a row view and
 * later clears them. The constructor looks up each field's view by resource id in the given source
 * view and stores it on the holder. It also keeps the holder so unbind can reach it. unbind must
 * run at most once: it drops the kept holder, sets every bound field back to null, and a second
 * call throws.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DeliveryStatusInformationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, and unbind uses
   * it to detect a repeated call.
   */
  private DeliveryStatusInformationAdapter.MyViewHolder holder;

  /**
   * Each lookup throws if the id is missing from source or if the view is not of the requested
   * class, and the quoted field name goes into that error message. Every lookup writes a separate
   * field, so their order does not matter.
   */
  @UiThread
  public DeliveryStatusInformationAdapter$MyViewHolder_ViewBinding(
      DeliveryStatusInformationAdapter.MyViewHolder holder, View source) {
    this.holder = holder;

    holder.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    holder.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    holder.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    holder.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    holder.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    holder.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    holder.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    holder.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    holder.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    holder.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    holder.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    holder.tvDeliverWeight = Utils.findRequiredViewAsType(source, R.id.tv_deliver_weight, "field 'tvDeliverWeight'", TextView.class);
    holder.tvRealLoss = Utils.findRequiredViewAsType(source, R.id.tv_real_loss, "field 'tvRealLoss'", TextView.class);
    holder.llRealLoss = Utils.findRequiredViewAsType(source, R.id.ll_real_loss, "field 'llRealLoss'", LinearLayout.class);
    holder.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    // line1 is declared as a plain View, so it is only looked up, with no class check.
    holder.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    holder.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    holder.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    holder.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    holder.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    holder.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared, so a second call sees
    // null and throws instead of clearing twice.
    DeliveryStatusInformationAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After these assignments the holder no longer refers to the row's views, and its view fields
    // must not be used until it is bound again.
    holder.tvCarrierName = null;
    holder.tvCarNumber = null;
    holder.ll1 = null;
    holder.tvLoadTime = null;
    holder.ll3 = null;
    holder.tvOrderName = null;
    holder.tvUnloadTime = null;
    holder.llUnloadTime = null;
    holder.tvGoodTotalMoney = null;
    holder.ll6 = null;
    holder.tvDeliveryName = null;
    holder.tvDeliverWeight = null;
    holder.tvRealLoss = null;
    holder.llRealLoss = null;
    holder.llDelivery = null;
    holder.line1 = null;
    holder.tvOrderNumber = null;
    holder.llGoods = null;
    holder.tvTotalFee = null;
    holder.llTotalFee = null;
    holder.tvCallPhone = null;
    holder.ll7 = null;
    holder.llCard = null;
  }
}
