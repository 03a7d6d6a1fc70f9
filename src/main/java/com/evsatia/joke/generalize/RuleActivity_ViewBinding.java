package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Binds three views of RuleActivity. tv_content and btn_close both send clicks to onViewClicked,
 * which filters by id.
 */
public class RuleActivity_ViewBinding implements Unbinder {
    private RuleActivity target;
    private View viewBtnClose;
    private View viewTvContent;

    @UiThread
    public RuleActivity_ViewBinding(RuleActivity ruleActivity) {
        this(ruleActivity, ruleActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if its id is missing or the view has another type, so activity_rule must
     * keep all three ids.
     */
    @UiThread
    public RuleActivity_ViewBinding(final RuleActivity ruleActivity, View view) {
        this.target = ruleActivity;
        // tv_version is bound as a field only and gets no listener, so unbind has nothing to
        // detach for it.
        ruleActivity.tvVersion = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
        ruleActivity.tvContent = (TextView) Utils.castView(findRequiredView, R.id.tv_content, "field 'tvContent'", TextView.class);
        this.viewTvContent = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ruleActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        ruleActivity.btnClose = (TextView) Utils.castView(findRequiredView2, R.id.btn_close, "field 'btnClose'", TextView.class);
        this.viewBtnClose = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ruleActivity.onViewClicked(view2);
            }
        });
    }

    /**
     * Throws on a second call. The activity fields are cleared first, then the listeners are
     * removed through the views saved in this class.
     */
    @Override
    @CallSuper
    public void unbind() {
        RuleActivity ruleActivity = this.target;
        if (ruleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ruleActivity.tvVersion = null;
        ruleActivity.tvContent = null;
        ruleActivity.btnClose = null;
        this.viewTvContent.setOnClickListener(null);
        this.viewTvContent = null;
        this.viewBtnClose.setOnClickListener(null);
        this.viewBtnClose = null;
    }
}
