/*
 * Connects SupplyRecommendFragment to its layout. The constructor looks up the list, the
 * empty-state text and the refresh layout by id, checks their types and stores them in the
 * fragment's fields. unbind sets those fields back to null and drops the fragment reference.
 */
package com.evsatia.joke.home.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplyRecommendFragment_ViewBinding implements Unbinder {
    private SupplyRecommendFragment target;

    @UiThread
    public SupplyRecommendFragment_ViewBinding(SupplyRecommendFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplyRecommendFragment target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvNoData = null;
        target.refreshLayout = null;
    }
}
