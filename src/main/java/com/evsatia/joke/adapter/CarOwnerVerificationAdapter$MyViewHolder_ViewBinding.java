/*
 * Connects the seven view fields of the car-owner verification row holder to the views in an
 * inflated row, and clears them on unbind. Every lookup goes through Utils.findRequiredViewAsType,
 * so a missing id or a view of the wrong type throws at construction. unbind clears the same
 * fields and throws if it is called again.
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

public class CarOwnerVerificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set here. It becomes null after unbind, and that null state is what
   * the guard checks.
   */
  private CarOwnerVerificationAdapter.MyViewHolder target;

  @UiThread
  public CarOwnerVerificationAdapter$MyViewHolder_ViewBinding(
      CarOwnerVerificationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerVerificationAdapter.MyViewHolder target = this.target;
    // A repeated unbind hits this check and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.ll1 = null;
    target.tvRealName = null;
    target.ll2 = null;
    target.tvPhone = null;
    target.tvVerification = null;
    target.ivRight = null;
  }
}
