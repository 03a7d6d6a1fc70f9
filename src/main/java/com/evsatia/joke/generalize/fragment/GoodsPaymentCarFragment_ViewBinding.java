/*
 * Fills the fragment's three @BindView fields with views looked up by id in the inflated layout,
 * and sets them back to null when unbind is called.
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

public class GoodsPaymentCarFragment_ViewBinding implements Unbinder {
  private GoodsPaymentCarFragment target;

  @UiThread
  public GoodsPaymentCarFragment_ViewBinding(GoodsPaymentCarFragment target, View source) {
    this.target = target;

    // Binding fails here if the layout lacks one of these ids or if the view found has a different
    // type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPaymentCarFragment target = this.target;
    // A second unbind throws because the first one cleared target. Nulling the fields below is
    // what makes the fragment's rvData and refreshLayout checks skip work once the view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
