/*
 * Binds the fragment's three views for ButterKnife. The constructor looks up each id in the
 * inflated view and stores it in the fragment's field, and the lookup fails if a view is missing
 * or of the wrong type. unbind sets those fields back to null so the fragment stops holding the
 * views after they are destroyed.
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

public class DeliveryStatusDriverFragment_ViewBinding implements Unbinder {
    private DeliveryStatusDriverFragment target;

    @UiThread
    public DeliveryStatusDriverFragment_ViewBinding(DeliveryStatusDriverFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryStatusDriverFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
