/*
 * Binds the fragment's three views by id. The constructor looks each one up in the inflated layout
 * as a required view of the given type and stores it in the fragment's field, and unbind sets
 * those fields back to null.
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

public class GoodsPaymentCar2Fragment_ViewBinding implements Unbinder {
    private GoodsPaymentCar2Fragment target;

    @UiThread
    public GoodsPaymentCar2Fragment_ViewBinding(GoodsPaymentCar2Fragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsPaymentCar2Fragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
