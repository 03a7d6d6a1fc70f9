/*
 * Finds the list, the empty-state text and the refresh layout of CarVerificationFragment in its
 * inflated view and stores them in its fields. unbind nulls them again and can run only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 控件的初始化
 */

public class CarVerificationFragment_ViewBinding implements Unbinder {
    private CarVerificationFragment target;

    /**
     * This is the only constructor, because a fragment's views come from the view it inflates,
     * which is passed in as source.
     */
    @UiThread
    public CarVerificationFragment_ViewBinding(CarVerificationFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarVerificationFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvData = null;
        target.tvNoData = null;
        target.refreshLayout = null;
    }
}
