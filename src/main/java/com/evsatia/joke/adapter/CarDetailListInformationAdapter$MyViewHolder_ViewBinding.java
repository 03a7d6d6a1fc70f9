/*
 * Connects the view fields of the car-detail row holder to the views in an inflated row, and later
 * clears them. The constructor looks up each listed id in the source view with
 * Utils.findRequiredViewAsType and stores the result in the matching holder field. A lookup throws
 * if the id is missing or the view has another type. unbind sets those same fields to null and
 * works only once per binding object.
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

public class CarDetailListInformationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. It stays set until unbind clears it, so it can tell
   * whether unbinding has already happened.
   */
  private CarDetailListInformationAdapter.MyViewHolder target;

  @UiThread
  public CarDetailListInformationAdapter$MyViewHolder_ViewBinding(
      CarDetailListInformationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.llDriverName = Utils.findRequiredViewAsType(source, R.id.ll_driver_name, "field 'llDriverName'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvTotalName = Utils.findRequiredViewAsType(source, R.id.tv_total_name, "field 'tvTotalName'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.llYunfe = Utils.findRequiredViewAsType(source, R.id.ll_yunfe, "field 'llYunfe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailListInformationAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.tvDriver = null;
    target.llDriverName = null;
    target.tvCarNumber = null;
    target.ll2 = null;
    target.tvWeight = null;
    target.ll3 = null;
    target.tvGoodTotalMoney = null;
    target.ll6 = null;
    target.tvTotalName = null;
    target.tvTotalFee = null;
    target.llYunfe = null;
  }
}
