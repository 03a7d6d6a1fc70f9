/*
 * Binds the views of a ShipmentActivity layout into the activity's fields. Clicks on the back icon
 * and the two tab labels all go to the activity's single onViewClicked(View) handler, which tells
 * them apart by the view passed in. The constructor does every lookup at once, and unbind()
 * reverses it exactly once, leaving the activity's bound fields null.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class ShipmentActivity_ViewBinding implements Unbinder {
    private ShipmentActivity target;

    /**
     * Kept apart from the target's fields because unbind() nulls those fields first and still
     * needs these views to detach the listeners.
     */
    private View viewIvBack;
    private View viewTvYou;
    private View viewTvPlatform;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups below fail.
     */
    @UiThread
    public ShipmentActivity_ViewBinding(ShipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipmentActivity_ViewBinding(final ShipmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this text, when the id is absent
        // from the layout, so a missing view fails here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores a second click that arrives while one is still being
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform' and method 'onViewClicked'");
        target.tvPlatform = Utils.castView(view, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
        viewTvPlatform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_you, "field 'tvYou' and method 'onViewClicked'");
        target.tvYou = Utils.castView(view, R.id.tv_you, "field 'tvYou'", TextView.class);
        viewTvYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipmentActivity target = this.target;
        // target is cleared on the first call, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvPlatform = null;
        target.tvYou = null;
        target.rlTitle = null;
        target.vpData = null;
        target.llTab = null;
        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPlatform.setOnClickListener(null);
        viewTvPlatform = null;
        viewTvYou.setOnClickListener(null);
        viewTvYou = null;
    }
}
