/*
 * Looks up the fragment's list, empty-text and refresh-layout views by id in the inflated source
 * view, and stores them on the fragment. unbind nulls them again and may run only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverVerificationFragment_ViewBinding implements Unbinder {
  private DriverVerificationFragment target;

  @UiThread
  public DriverVerificationFragment_ViewBinding(DriverVerificationFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverVerificationFragment target = this.target;
    // A repeat call throws instead of passing silently, so onDestroyView must unbind exactly once
    // per bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
