/*
 * Binds the fragment's RecyclerView, no-data TextView and SmartRefreshLayout from a root view into
 * the target's fields, and clears them again on unbind. The constructor must run before those
 * fields are used. Unbind can run only once, because a second call throws.
 */
package com.evsatia.joke.home.recommend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LightningCarsOrderFragment_ViewBinding implements Unbinder {
  private LightningCarsOrderFragment target;

  @UiThread
  public LightningCarsOrderFragment_ViewBinding(LightningCarsOrderFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightningCarsOrderFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
