/*
 * Binds the fragment's list, empty-state label and refresh layout by id, with a cast to each
 * field's type, and unbind nulls them again. Calling unbind a second time throws
 * IllegalStateException, because target is cleared on the first call.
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

public class LightningOrderFragment_ViewBinding implements Unbinder {
    private LightningOrderFragment target;

    @UiThread
    public LightningOrderFragment_ViewBinding(LightningOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing from the layout or has another type.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LightningOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvNoData = null;
        target.refreshLayout = null;
    }
}
