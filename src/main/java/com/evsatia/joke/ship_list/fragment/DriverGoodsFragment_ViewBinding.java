/*
 * Wires DriverGoodsFragment's three annotated view fields to the views with matching ids in the
 * inflated layout, and sets them back to null on unbind. ButterKnife.bind in the fragment's
 * onCreateView builds this object and returns it as the fragment's Unbinder.
 */
package com.evsatia.joke.ship_list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverGoodsFragment_ViewBinding implements Unbinder {
  private DriverGoodsFragment target;

  @UiThread
  public DriverGoodsFragment_ViewBinding(DriverGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the expected type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverGoodsFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
