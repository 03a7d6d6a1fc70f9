/*
 * Wires RuleActivity's three views from its layout into its fields and forwards clicks on the
 * content text and the close view to onViewClicked. The version text is looked up but gets no
 * listener. unbind() clears the fields and the two listeners and throws if it is called a second
 * time.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class RuleActivity_ViewBinding implements Unbinder {
    private RuleActivity target;
    private View viewBtnClose;
    private View viewTvContent;

    @UiThread
    public RuleActivity_ViewBinding(RuleActivity ruleActivity) {
        // The decor view is the root searched, so setContentView must have run first.
        this(ruleActivity, ruleActivity.getWindow().getDecorView());
    }

    @UiThread
    public RuleActivity_ViewBinding(final RuleActivity ruleActivity, View view) {
        this.target = ruleActivity;
        // findRequiredViewAsType finds and type-checks in one call, because no listener needs this
        // raw view kept.
        ruleActivity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View tvContentView = Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
        ruleActivity.tvContent = Utils.castView(tvContentView, R.id.tv_content, "field 'tvContent'", TextView.class);
        this.viewTvContent = tvContentView;
        // Both listeners call the same method, which acts only on the close view's id.
        tvContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ruleActivity.onViewClicked(v);
            }
        });
        View btnCloseView = Utils.findRequiredView(view, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        ruleActivity.btnClose = Utils.castView(btnCloseView, R.id.btn_close, "field 'btnClose'", TextView.class);
        this.viewBtnClose = btnCloseView;
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ruleActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RuleActivity ruleActivity = this.target;
        if (ruleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind() throw.
        this.target = null;
        ruleActivity.tvVersion = null;
        ruleActivity.tvContent = null;
        ruleActivity.btnClose = null;
        // tvVersion never got a listener, so only the two clicked views are detached here.
        this.viewTvContent.setOnClickListener(null);
        this.viewTvContent = null;
        this.viewBtnClose.setOnClickListener(null);
        this.viewBtnClose = null;
    }
}
