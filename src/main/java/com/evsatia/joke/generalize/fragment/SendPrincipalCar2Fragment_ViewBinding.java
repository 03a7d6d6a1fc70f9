/*
 * Connects SendPrincipalCar2Fragment's three view fields to views in its inflated layout, on the
 * pattern ButterKnife uses. The constructor finds each view by id and casts it to the field's
 * type; unbind nulls the fields and drops the fragment reference.
 */
package com.evsatia.joke.generalize.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendPrincipalCar2Fragment_ViewBinding implements Unbinder {
  private SendPrincipalCar2Fragment target;

  @UiThread
  public SendPrincipalCar2Fragment_ViewBinding(SendPrincipalCar2Fragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPrincipalCar2Fragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
