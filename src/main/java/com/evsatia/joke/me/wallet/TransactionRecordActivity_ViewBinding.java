/*
 * Binds TransactionRecordActivity's fields to views found under a source view and sends clicks on
 * the back icon and on the two time rows to the activity's onClick. The constructor fills each
 * field and installs debouncing listeners. unbind reverses this by nulling the fields and removing
 * those listeners, and it may run only once. After unbind, rvData is null, which the activity's
 * reload and load-more paths check.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private TransactionRecordActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners; the start and end
     * time rows have no field in the activity.
     */
    private View viewIvBack;
    private View viewLlStartTime;
    private View viewLlEndTime;

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionRecordActivity_ViewBinding(final TransactionRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llChoiceTime = Utils.findRequiredViewAsType(source, R.id.ll_choice_time, "field 'llChoiceTime'", LinearLayout.class);
        // The field is a plain View, so it is bound without a type cast.
        target.llLine1 = Utils.findRequiredView(source, R.id.ll_line1, "field 'llLine1'");
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // Looked up only to attach its click listener; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
        viewLlStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
        viewLlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionRecordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.ivVoice = null;
        target.ivMessage = null;
        target.llRight = null;
        target.tvFinish = null;
        target.ivRight = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llChoiceTime = null;
        target.llLine1 = null;
        target.rvData = null;
        target.refreshLayout = null;
        target.tvNoData = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // referencing it after unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlStartTime.setOnClickListener(null);
        viewLlStartTime = null;
        viewLlEndTime.setOnClickListener(null);
        viewLlEndTime = null;
    }
}
