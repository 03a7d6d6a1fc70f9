/*
 * Assigns the three view fields of DeliveryStatusCarsFragment from the inflated view and sets them
 * back to null on unbind. A required id that is missing or has the wrong view type makes
 * Utils.findRequiredViewAsType fail, with the quoted field name in its message.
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

public class DeliveryStatusCarsFragment_ViewBinding implements Unbinder {
  private DeliveryStatusCarsFragment target;

  @UiThread
  public DeliveryStatusCarsFragment_ViewBinding(DeliveryStatusCarsFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryStatusCarsFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
