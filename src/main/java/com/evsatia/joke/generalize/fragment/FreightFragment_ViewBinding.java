/*
 * Connects FreightFragment's three annotated view fields to the views of its inflated layout and
 * clears them again. The constructor looks up each id in the given root view and assigns the
 * result by type. unbind sets all three fields to null and drops its target, so a second call
 * throws.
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

public class FreightFragment_ViewBinding implements Unbinder {
  private FreightFragment target;

  @UiThread
  public FreightFragment_ViewBinding(FreightFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.rvDataHistory = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvDataHistory'", RecyclerView.class);
    target.refreshLayoutHistory = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayoutHistory'", SmartRefreshLayout.class);
    target.tvNoDataHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightFragment target = this.target;
    // A null target means unbind already ran; calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDataHistory = null;
    target.refreshLayoutHistory = null;
    target.tvNoDataHistory = null;
  }
}
