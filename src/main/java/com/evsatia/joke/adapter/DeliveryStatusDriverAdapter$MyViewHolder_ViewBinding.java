/*
 * Connects each view field of a DeliveryStatusDriverAdapter.MyViewHolder to the view with the
 * matching id inside a row's root view, and later releases them. The constructor runs on the UI
 * thread with the inflated row as source. It looks up each id, checks the view's type, and stores
 * it in the holder field named in the description string. unbind clears the stored holder first
 * and then nulls every field, so a second unbind call finds no holder and throws. The ids here
 * must stay in step with MyViewHolder's @BindView fields and with the row layout.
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

public class DeliveryStatusDriverAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding writes into. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private DeliveryStatusDriverAdapter.MyViewHolder holder;

  @UiThread
  public DeliveryStatusDriverAdapter$MyViewHolder_ViewBinding(DeliveryStatusDriverAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup requires the view. If the id is absent from the row, or the view is not of the
    // given class, the call fails with an exception whose message includes the quoted field
    // description. A layout edit that drops or retypes one of these ids therefore breaks row
    // creation.
    holder.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    holder.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    holder.llTotalWeight = Utils.findRequiredViewAsType(source, R.id.ll_total_weight, "field 'llTotalWeight'", LinearLayout.class);
    holder.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    holder.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    holder.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    holder.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    holder.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    holder.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    holder.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    holder.tvOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
    holder.llDeliveryName = Utils.findRequiredViewAsType(source, R.id.ll_delivery_name, "field 'llDeliveryName'", LinearLayout.class);
    holder.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    holder.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    holder.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    holder.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    holder.tvDeliverWeight = Utils.findRequiredViewAsType(source, R.id.tv_deliver_weight, "field 'tvDeliverWeight'", TextView.class);
    holder.tvRealLoss = Utils.findRequiredViewAsType(source, R.id.tv_real_loss, "field 'tvRealLoss'", TextView.class);
    holder.llRealLoss = Utils.findRequiredViewAsType(source, R.id.ll_real_loss, "field 'llRealLoss'", LinearLayout.class);
    holder.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    // line1 is declared as a plain View, so only its presence is checked, not a narrower type.
    holder.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    holder.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    holder.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
    holder.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    holder.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    holder.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    holder.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.holder lets the method null the fields after the
    // binding itself has been released.
    DeliveryStatusDriverAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference here marks the binding as used, so any later unbind throws the
    // IllegalStateException above.
    this.holder = null;

    // Nulling the fields drops the holder's references to the row views. Code that reads them
    // after this point gets null.
    holder.tvTotalWeight = null;
    holder.tvCarNumber = null;
    holder.llTotalWeight = null;
    holder.tvCarrierName = null;
    holder.ll1 = null;
    holder.tvCardNumber = null;
    holder.ll5 = null;
    holder.tvOrderName = null;
    holder.tvLoadTime = null;
    holder.ll3 = null;
    holder.tvOrderWeight = null;
    holder.llDeliveryName = null;
    holder.ll4 = null;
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
    holder.tvConfirm = null;
    holder.ll7 = null;
    holder.llCard = null;
  }
}
