/*
 * Binds rvData, refreshLayout and tvNoData of DeliveryStatusInformationFragment to views in the
 * inflated layout, which is the same layout the status list uses, and nulls them on unbind.
 * ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind. After that call,
 * the fragment's refreshLayout and rvData null checks make late network callbacks return early.
 */
package com.evsatia.joke.goods.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryStatusInformationFragment_ViewBinding implements Unbinder {
  private DeliveryStatusInformationFragment target;

  @UiThread
  public DeliveryStatusInformationFragment_ViewBinding(DeliveryStatusInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryStatusInformationFragment target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
