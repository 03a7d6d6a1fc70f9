/*
 * Finds the 26 views of a LightningOrderAdapter2.MyViewHolder by resource id in the card's root
 * view and writes them into the holder's fields. unbind nulls the same 26 fields and may run only
 * once. Every lookup is required, so the card layout must contain each id with a matching view
 * type or construction throws.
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

public class LightningOrderAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; set to null on unbind to mark it done.
   */
  private LightningOrderAdapter2.MyViewHolder target;

  /**
   * Must run on the UI thread, since it walks the view tree of the card.
   */
  @UiThread
  public LightningOrderAdapter2$MyViewHolder_ViewBinding(LightningOrderAdapter2.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception text when an id is absent or its
    // view has the wrong class.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.llChanpin = Utils.findRequiredViewAsType(source, R.id.ll_chanpin, "field 'llChanpin'", LinearLayout.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    // This field and the next use underscore names, unlike the others; the ids match the holder's
    // field names as written.
    target.ll_total_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_total_yunfei, "field 'll_total_yunfei'", LinearLayout.class);
    target.tv_total_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_total_yunfei, "field 'tv_total_yunfei'", TextView.class);
    target.llTotalQiang = Utils.findRequiredViewAsType(source, R.id.ll_total_qiang, "field 'llTotalQiang'", LinearLayout.class);
    target.tvShipmentsPlace = Utils.findRequiredViewAsType(source, R.id.tv_shipments_place, "field 'tvShipmentsPlace'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvDeliverPlace = Utils.findRequiredViewAsType(source, R.id.tv_deliver_place, "field 'tvDeliverPlace'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvShipmentsTime = Utils.findRequiredViewAsType(source, R.id.tv_shipments_time, "field 'tvShipmentsTime'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvBtnTitle = Utils.findRequiredViewAsType(source, R.id.tv_btn_title, "field 'tvBtnTitle'", TextView.class);
    target.llLightningOrders = Utils.findRequiredViewAsType(source, R.id.ll_lightning_orders, "field 'llLightningOrders'", LinearLayout.class);
    target.tvGongQiang = Utils.findRequiredViewAsType(source, R.id.tv_gong_qiang, "field 'tvGongQiang'", TextView.class);
    target.tvGongQiangWeight = Utils.findRequiredViewAsType(source, R.id.tv_gong_qiang_weight, "field 'tvGongQiangWeight'", TextView.class);
    target.tvGong = Utils.findRequiredViewAsType(source, R.id.tv_gong, "field 'tvGong'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    // Fetched without a type check because the holder declares this field as a plain View.
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    // Last lookup; any failure before it leaves target set with some fields still unassigned.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    LightningOrderAdapter2.MyViewHolder target = this.target;
    // A repeated unbind is rejected with IllegalStateException rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder copy in the local variable is the only
    // handle used below.
    this.target = null;

    // Each field is set to null so the holder no longer keeps the card's views reachable.
    target.tvGoodsName = null;
    target.tvValidityTime = null;
    target.llChanpin = null;
    target.tvPublisher = null;
    target.ll5 = null;
    target.tvFreight = null;
    target.ll1 = null;
    target.tvTotalWeight = null;
    target.ll_total_yunfei = null;
    target.tv_total_yunfei = null;
    target.llTotalQiang = null;
    target.tvShipmentsPlace = null;
    target.ll2 = null;
    target.tvDeliverPlace = null;
    target.ll3 = null;
    target.tvShipmentsTime = null;
    target.ll4 = null;
    target.tvBtnTitle = null;
    target.llLightningOrders = null;
    target.tvGongQiang = null;
    target.tvGongQiangWeight = null;
    target.tvGong = null;
    target.tvCarNumber = null;
    target.line2 = null;
    target.llBottomButton = null;
    // The set of fields nulled here matches the set looked up in the constructor.
    target.ivQrcode = null;
  }
}
