/*
 * Finds the name text, status text and container views of a CysAdapter.MyViewHolder in its
 * inflated row by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. Each binding can be released only once.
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

public class CysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CysAdapter.MyViewHolder target;

  @UiThread
  public CysAdapter$MyViewHolder_ViewBinding(CysAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierStatus = Utils.findRequiredViewAsType(source, R.id.tv_carrier_status, "field 'tvCarrierStatus'", TextView.class);
    target.llCarrier = Utils.findRequiredViewAsType(source, R.id.ll_carrier, "field 'llCarrier'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CysAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a repeated release is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarrierName = null;
    target.tvCarrierStatus = null;
    target.llCarrier = null;
  }
}
