/*
 * Connects CarsOrWeightFragment's views to its fields through ButterKnife and routes clicks on the
 * cars and weight tabs to onViewClicked. Clickable views are also kept here so unbind can detach
 * their listeners after the fragment's fields are cleared, and unbind may run only once.
 */
package com.evsatia.joke.generalize.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class CarsOrWeightFragment_ViewBinding implements Unbinder {
    private CarsOrWeightFragment target;

    private View viewTvCars;

    private View viewTvWeight;

    @UiThread
    public CarsOrWeightFragment_ViewBinding(final CarsOrWeightFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cars, "field 'tvCars' and method 'onViewClicked'");
        target.tvCars = Utils.castView(view, R.id.tv_cars, "field 'tvCars'", TextView.class);
        // Kept so that unbind can remove the listener after target.tvCars is nulled.
        viewTvCars = view;
        // The debouncing listener drops rapid repeat taps, so a tab switch is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
        target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        viewTvWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpData2 = Utils.findRequiredViewAsType(source, R.id.vp_data2, "field 'vpData2'", NoScrollViewPager.class);
        // ivTab has no listener and only receives the image that showCars or showWeight sets.
        target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarsOrWeightFragment target = this.target;
        // Unbinding twice throws because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCars = null;
        target.tvWeight = null;
        target.rlTitle = null;
        target.vpData2 = null;
        target.ivTab = null;

        // Removing the listeners drops each anonymous class's captured reference to the fragment.
        viewTvCars.setOnClickListener(null);
        viewTvCars = null;
        viewTvWeight.setOnClickListener(null);
        viewTvWeight = null;
    }
}
