/*
 * Binds DriverManageActivity's twelve annotated fields to views in its window and sends clicks on
 * the back icon, the title and the add text to onViewClicked. The constructor finds each required
 * view and keeps the three clickable ones in separate fields. unbind then nulls every target field
 * and detaches each of those listeners, and it may run only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;

/**
 * 绑定控件，映射创建的全局变量
 */

public class DriverManageActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the live-binding flag: unbind throws once this is null.
     */
    private DriverManageActivity target;

    /**
     * Stored separately so that their listeners can still be removed after the target's fields are
     * cleared.
     */
    private View ivBackView;
    private View tvTitleView;
    private View tvAddView;

    @UiThread
    public DriverManageActivity_ViewBinding(DriverManageActivity target) {
        // The content view must already be set, because each required lookup below throws when its
        // id is missing; onCreate binds only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverManageActivity_ViewBinding(final DriverManageActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so a layout without iv_back fails
        // with a message that points to both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and type-checked in one call.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding counts as cleared even if a later
        // step here throws.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvAdd = null;
        target.ivVoice = null;
        target.ivMessage = null;
        target.llRight = null;
        target.tvFinish = null;
        target.ivRight = null;
        target.llList = null;
        target.tvNoData = null;

        // The anonymous listeners hold the activity, so removing them lets it be collected once
        // the views are gone.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
