/*
 * Links WeightFragment's three view fields to views in the inflated layout and later releases
 * them. The constructor looks up each view by id. unbind nulls the fields and the stored target,
 * so a second unbind throws IllegalStateException.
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

public class WeightFragment_ViewBinding implements Unbinder {
    private WeightFragment target;

    @UiThread
    public WeightFragment_ViewBinding(WeightFragment target, View source) {
        this.target = target;

        // Throws when the id is absent or the view has another type; the quoted field name is used
        // in that error message.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeightFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
