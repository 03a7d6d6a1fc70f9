/*
 * Binds the views of one CarDetailListAdapter2 row into the fields of its MyViewHolder, and later
 * releases them. The constructor finds each view by id in the row root and assigns the matching
 * field. unbind clears the same fields and drops the holder, so each binding can be released once.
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

public class CarDetailListAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CarDetailListAdapter2.MyViewHolder target;

  /**
   * Each required lookup fails with an exception quoting the field description if the id is absent
   * or the view has the wrong class. This check happens at bind time rather than as a later null
   * crash.
   */
  @UiThread
  public CarDetailListAdapter2$MyViewHolder_ViewBinding(CarDetailListAdapter2.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.llDriverName = Utils.findRequiredViewAsType(source, R.id.ll_driver_name, "field 'llDriverName'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.llCurrentPosition = Utils.findRequiredViewAsType(source, R.id.ll_current_position, "field 'llCurrentPosition'", LinearLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // The id ll_yunfei maps to the camel-case field llYunFei.
    target.llYunFei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunFei'", LinearLayout.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // Declared as plain View, so no class check is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
  }

  /**
   * Nulling this.target first makes a repeated call throw. All fourteen fields set by the
   * constructor are released here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailListAdapter2.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriver = null;
    target.llDriverName = null;
    target.tvCarNumber = null;
    target.ll2 = null;
    target.tvWeight = null;
    target.ll3 = null;
    target.tvGoodTotalMoney = null;
    target.ll6 = null;
    target.llCurrentPosition = null;
    target.tvTotalFee = null;
    target.llYunFei = null;
    target.tvCurrentPosition = null;
    target.btnConfirm = null;
    target.line1 = null;
  }
}
