/*
 * Puts the views of CarManagerEmptyActivity's layout into its fields and sends clicks on the back
 * icon, the add text and the add-driver button to its onViewClicked method. The one-argument
 * constructor passes the window's decor view to the two-argument one, which does every lookup, and
 * unbind reverses each assignment and may run only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * 引入第三方库butterknife,bind初始化
 */
public class CarManagerEmptyActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the live-binding flag: unbind throws once this is null.
     */
    private CarManagerEmptyActivity target;

    /**
     * The three clickable views are kept apart from the target's typed fields so that unbind can
     * detach their listeners after those fields are nulled.
     */
    private View ivBackView;
    private View tvAddView;
    private View btnAddDriverView;

    @UiThread
    public CarManagerEmptyActivity_ViewBinding(CarManagerEmptyActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * 将控件的引入变为全局变量
     */
    @UiThread
    public CarManagerEmptyActivity_ViewBinding(final CarManagerEmptyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout without iv_back fails here
        // instead of leaving a null field, and castView then checks the type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener captures target, which is why unbind must remove it before the activity can
        // be released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_driver, "field 'btnAddDriver' and method 'onViewClicked'");
        target.btnAddDriver = Utils.castView(view, R.id.btn_add_driver, "field 'btnAddDriver'", Button.class);
        btnAddDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarManagerEmptyActivity target = this.target;
        if (target == null) {
            // A second unbind ends here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.iv1 = null;
        target.btnAddDriver = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        btnAddDriverView.setOnClickListener(null);
        btnAddDriverView = null;
    }
}
