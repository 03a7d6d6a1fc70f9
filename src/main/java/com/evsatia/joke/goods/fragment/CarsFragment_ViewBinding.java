/*
 * Assigns the three required list views of a CarsFragment from the inflated layout in the
 * constructor, failing there if any id is missing, and nulls them again in unbind().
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

public class CarsFragment_ViewBinding implements Unbinder {
    private CarsFragment target;

    @UiThread
    public CarsFragment_ViewBinding(CarsFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    /**
     * Callable once: target is cleared first, so a second call throws. CarsFragment calls it from
     * onDestroyView.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
