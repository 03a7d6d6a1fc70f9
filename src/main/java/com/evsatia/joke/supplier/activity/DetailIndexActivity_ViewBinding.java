/*
 * Wires DetailIndexActivity's six annotated fields to views in its layout and routes clicks on the
 * add, confirm and back views to the activity's onViewClicked(View). The constructor must run
 * after the content view is set, since each lookup is required and throws when the id is missing
 * or the view's type does not match. unbind may be called once: it clears the activity's fields,
 * then removes the three click listeners and forgets the views that held them.
 */
package com.evsatia.joke.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DetailIndexActivity_ViewBinding implements Unbinder {
    private DetailIndexActivity target;

    /**
     * Views that received a listener are kept here so unbind can detach them after the activity's
     * fields are already nulled.
     */
    private View viewTvAddPrice;
    private View viewBtnConfirm;
    private View viewIvBack;

    @UiThread
    public DetailIndexActivity_ViewBinding(DetailIndexActivity target) {
        // Searches the window's decor view, which contains the whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailIndexActivity_ViewBinding(final DetailIndexActivity target, View source) {
        this.target = target;

        View view;
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
        target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
        viewTvAddPrice = view;
        // The listener captures the final target, so each forwarded click reaches the activity's
        // switch on view id. Repeat clicks are filtered by the debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailIndexActivity target = this.target;
        // Nulling target right after the check makes a second unbind throw rather than touch
        // fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvAddPrice = null;
        target.btnConfirm = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;

        // Removing the listeners releases the anonymous listener objects, each of which holds the
        // activity.
        viewTvAddPrice.setOnClickListener(null);
        viewTvAddPrice = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
