/*
 * Copies the fragment's list, empty-state text and refresh container from an inflated layout into
 * the fragment's fields, and clears them again in unbind. Each lookup is required, so the
 * constructor throws if the layout lacks any of the three ids.
 */
package com.evsatia.joke.information.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LightningInformationOrderFragment_ViewBinding implements Unbinder {
  private LightningInformationOrderFragment target;

  @UiThread
  public LightningInformationOrderFragment_ViewBinding(LightningInformationOrderFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightningInformationOrderFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so even a call that fails
    // later in this method counts as the one allowed release.
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
