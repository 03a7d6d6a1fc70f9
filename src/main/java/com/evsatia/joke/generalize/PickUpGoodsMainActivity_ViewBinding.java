/*
 * Connects three views of PickUpGoodsMainActivity's layout (the rule text, the share text and the
 * pick-up button) to that activity's fields. A click on any of them goes to the activity's single
 * onViewClicked(View), which has to tell them apart by view id. The constructor does every lookup
 * and listener setup, and unbind() undoes both and may run only once per instance.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class PickUpGoodsMainActivity_ViewBinding implements Unbinder {
    private PickUpGoodsMainActivity target;
    private View viewTvRule;
    private View viewTvShare;
    private View viewBtnPickUp;

    @UiThread
    public PickUpGoodsMainActivity_ViewBinding(PickUpGoodsMainActivity pickUpGoodsMainActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(pickUpGoodsMainActivity, pickUpGoodsMainActivity.getWindow().getDecorView());
    }

    @UiThread
    public PickUpGoodsMainActivity_ViewBinding(final PickUpGoodsMainActivity pickUpGoodsMainActivity, View view) {
        this.target = pickUpGoodsMainActivity;
        // findRequiredView raises an error naming this field and method when the layout lacks the
        // id, and castView then checks the type; the same view is stored in the activity and also
        // kept here for unbind().
        View tvRuleView = Utils.findRequiredView(view, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        pickUpGoodsMainActivity.tvRule = Utils.castView(tvRuleView, R.id.tv_rule, "field 'tvRule'", TextView.class);
        this.viewTvRule = tvRuleView;
        // The debouncing wrapper filters rapid repeat clicks before doClick forwards to the
        // activity.
        tvRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pickUpGoodsMainActivity.onViewClicked(v);
            }
        });
        View tvShareView = Utils.findRequiredView(view, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        pickUpGoodsMainActivity.tvShare = Utils.castView(tvShareView, R.id.tv_share, "field 'tvShare'", TextView.class);
        this.viewTvShare = tvShareView;
        tvShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pickUpGoodsMainActivity.onViewClicked(v);
            }
        });
        View btnPickUpView = Utils.findRequiredView(view, R.id.btn_pick_up, "field 'btnPickUp' and method 'onViewClicked'");
        // Declared as a Button, so castView rejects a view of any other class at this id.
        pickUpGoodsMainActivity.btnPickUp = Utils.castView(btnPickUpView, R.id.btn_pick_up, "field 'btnPickUp'", Button.class);
        this.viewBtnPickUp = btnPickUpView;
        btnPickUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                pickUpGoodsMainActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before anything else makes a second unbind() hit this check and throw
        // instead of touching views already released.
        PickUpGoodsMainActivity pickUpGoodsMainActivity = this.target;
        if (pickUpGoodsMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        pickUpGoodsMainActivity.tvRule = null;
        pickUpGoodsMainActivity.tvShare = null;
        pickUpGoodsMainActivity.btnPickUp = null;
        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep it reachable.
        this.viewTvRule.setOnClickListener(null);
        this.viewTvRule = null;
        this.viewTvShare.setOnClickListener(null);
        this.viewTvShare = null;
        this.viewBtnPickUp.setOnClickListener(null);
        this.viewBtnPickUp = null;
    }
}
