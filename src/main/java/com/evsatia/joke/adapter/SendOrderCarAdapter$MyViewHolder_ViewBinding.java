/*
 * Fills the fields of SendOrderCarAdapter.MyViewHolder from a row of the car layout, and releases
 * them on request. The constructor finds every field by its layout id within the source view, and
 * unbind sets the same fields back to null. The release is allowed once; calling unbind again
 * throws.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class SendOrderCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which marks the bindings as released.
   */
  private SendOrderCarAdapter.MyViewHolder target;

  @UiThread
  public SendOrderCarAdapter$MyViewHolder_ViewBinding(SendOrderCarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout has no view with that
    // id, or the view has another type.
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'tvWeightName'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.ivTrapezoid = Utils.findRequiredViewAsType(source, R.id.iv_trapezoid, "field 'ivTrapezoid'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvSending = Utils.findRequiredViewAsType(source, R.id.tv_sending, "field 'tvSending'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderCarAdapter.MyViewHolder target = this.target;
    // Because the first call clears target, a second call fails here rather than passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder no longer keeps the row's views reachable through its
    // fields.
    target.tvDriver = null;
    target.ll1 = null;
    target.tvCarNumber = null;
    target.ll2 = null;
    target.tvWeightName = null;
    target.etWeight = null;
    target.ivModify = null;
    target.llWeight = null;
    target.ivTrapezoid = null;
    target.cbCheck = null;
    target.tvSending = null;
  }
}
