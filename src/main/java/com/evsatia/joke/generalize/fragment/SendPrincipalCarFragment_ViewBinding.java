/*
 * ButterKnife binding that fills the fragment's three view fields from the inflated layout and
 * later clears them. Each lookup fails at once if the id is missing or the view has another type.
 * Unbind nulls the fields and drops the target.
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

public class SendPrincipalCarFragment_ViewBinding implements Unbinder {
    private SendPrincipalCarFragment target;

    @UiThread
    public SendPrincipalCarFragment_ViewBinding(SendPrincipalCarFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendPrincipalCarFragment target = this.target;
        // Because target is set to null on the first unbind, a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
