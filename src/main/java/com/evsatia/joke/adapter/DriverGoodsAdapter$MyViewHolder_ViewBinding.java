/*
 * Connects each view field of a DriverGoodsAdapter row holder to its view inside the inflated row,
 * and later releases those references. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name plus the _ViewBinding suffix. The constructor looks up every id
 * under the given root view and assigns it to the matching holder field. unbind then nulls those
 * same fields, and it may run only once.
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

public class DriverGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DriverGoodsAdapter.MyViewHolder target;

  @UiThread
  public DriverGoodsAdapter$MyViewHolder_ViewBinding(DriverGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or belongs to a view of another type,
    // and the quoted text names the field in that error, so the inflated row layout must contain
    // all thirteen ids.
    target.tvShipmentsTime = Utils.findRequiredViewAsType(source, R.id.tv_shipments_time, "field 'tvShipmentsTime'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvHaveGoods = Utils.findRequiredViewAsType(source, R.id.tv_have_goods, "field 'tvHaveGoods'", TextView.class);
    target.tvShipmentsPlace = Utils.findRequiredViewAsType(source, R.id.tv_shipments_place, "field 'tvShipmentsPlace'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvDeliverPlace = Utils.findRequiredViewAsType(source, R.id.tv_deliver_place, "field 'tvDeliverPlace'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tv_carrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tv_carrier'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before any view is nulled, so a
    // repeated call reaches the null check and throws instead of running again.
    DriverGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the holder's references to the row's views.
    target.tvShipmentsTime = null;
    target.ll1 = null;
    target.tvCarNumber = null;
    target.ll2 = null;
    target.tvHaveGoods = null;
    target.tvShipmentsPlace = null;
    target.ll3 = null;
    target.tvDeliverPlace = null;
    target.ll4 = null;
    target.tvGoodsName = null;
    target.tvFreight = null;
    target.tv_carrier = null;
    target.ivNavigation = null;
  }
}
