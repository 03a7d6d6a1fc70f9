/*
 * Connects the seven view fields of the car-list row holder to the views in an inflated row, and
 * clears them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the
 * id is missing or the view has a different type. unbind may be called only once per binding
 * object.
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

public class CarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind, which marks the binding as cleared.
   */
  private CarListAdapter.MyViewHolder target;

  @UiThread
  public CarListAdapter$MyViewHolder_ViewBinding(CarListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind. Once target is null, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.ll1 = null;
    target.tvCarNumber = null;
    target.ll2 = null;
    target.tvWeight = null;
    target.ll3 = null;
    target.tvDriver = null;
  }
}
