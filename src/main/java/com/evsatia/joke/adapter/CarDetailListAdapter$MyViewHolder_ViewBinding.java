/*
 * Binds the views of one car-detail list row into the fields of a
 * CarDetailListAdapter.MyViewHolder, and later releases them. The constructor looks up each view
 * by resource id inside the row's root view and stores it in the matching holder field. unbind
 * nulls those same fields and drops the holder reference, so each binding can be released only
 * once.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class CarDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CarDetailListAdapter.MyViewHolder target;

  /**
   * Every lookup uses ButterKnife's required variant. A row layout that lacks one of these ids, or
   * holds a view of another class, therefore fails here with an exception quoting the field
   * description. It does not leave a null field that would crash later in bindItem.
   */
  @UiThread
  public CarDetailListAdapter$MyViewHolder_ViewBinding(CarDetailListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.llDriverName = Utils.findRequiredViewAsType(source, R.id.ll_driver_name, "field 'llDriverName'", LinearLayout.class);
    target.llCurrentPosition = Utils.findRequiredViewAsType(source, R.id.ll_current_position, "field 'llCurrentPosition'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    // line1 is declared only as View, so the untyped findRequiredView is enough and no class check
    // is made.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll_yunfe = Utils.findRequiredViewAsType(source, R.id.ll_yunfe, "field 'll_yunfe'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.tvTotalName = Utils.findRequiredViewAsType(source, R.id.tv_total_name, "field 'tvTotalName'", TextView.class);
  }

  /**
   * this.target is cleared before the fields, so any later call throws IllegalStateException. The
   * fourteen fields released match the fourteen assigned in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriver = null;
    target.llDriverName = null;
    target.llCurrentPosition = null;
    target.tvCarNumber = null;
    target.line1 = null;
    target.ll2 = null;
    target.ll_yunfe = null;
    target.tvWeight = null;
    target.ll3 = null;
    target.tvCurrentPosition = null;
    target.btnConfirm = null;
    target.tvTotalFee = null;
    target.tvGoodTotalMoney = null;
    target.tvTotalName = null;
  }
}
