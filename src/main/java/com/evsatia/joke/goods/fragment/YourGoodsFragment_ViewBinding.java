/*
 * Binds the fragment's three view fields to views found by id in the inflated layout and clears
 * them again on unbind. The constructor throws if a required id is missing or has the wrong type,
 * and a second unbind throws IllegalStateException.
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

public class YourGoodsFragment_ViewBinding implements Unbinder {
  private YourGoodsFragment target;

  @UiThread
  public YourGoodsFragment_ViewBinding(YourGoodsFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
