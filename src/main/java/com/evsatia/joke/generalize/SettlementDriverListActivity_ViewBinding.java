/*
 * Looks up each view that SettlementDriverListActivity needs under a root view and stores it in
 * the activity's field. One shared listener routes clicks on the back, select-all and pay views to
 * onViewClicked. The constructor must run once the layout exists, because every id is required.
 * unbind() may run once after that; a second call throws.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Fills the view fields of SettlementDriverListActivity and sends clicks on the back, select-all
 * and pay views to target.onViewClicked. unbind() undoes both steps.
 */
public class SettlementDriverListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() nulls it first, and a null here is the sign that the bindings
     * were already cleared.
     */
    private SettlementDriverListActivity target;

    /**
     * The three click views are kept apart from the activity's fields, so unbind() can still
     * remove their listeners after those fields are nulled.
     */
    private View viewIvBack;

    private View viewCbAllCheck;

    private View viewBtnPay;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the activity's
     * whole window.
     */
    @UiThread
    public SettlementDriverListActivity_ViewBinding(SettlementDriverListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementDriverListActivity_ViewBinding(final SettlementDriverListActivity target, View source) {
        this.target = target;
        // One listener serves all three click views and passes on the clicked view, so
        // onViewClicked tells them apart by id. DebouncingOnClickListener drops further clicks
        // until a runnable it posts to the main thread has run.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent, and castView throws if the view is not an ImageView. A layout change therefore
        // fails here at bind time instead of leaving a null field.
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(viewIvBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack.setOnClickListener(click);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        viewCbAllCheck = Utils.findRequiredView(source, R.id.cb_all_check, "field 'cbAllCheck' and method 'onViewClicked'");
        target.cbAllCheck = Utils.castView(viewCbAllCheck, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
        viewCbAllCheck.setOnClickListener(click);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        viewBtnPay = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(viewBtnPay, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay.setOnClickListener(click);
        target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_car_number, "field 'llCarNumber'", LinearLayout.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    /**
     * target is read and nulled before anything else, so a second call fails at the guard instead
     * of touching the views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettlementDriverListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every view bound in the constructor.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.ivRight = null;
        target.llRight = null;
        target.ivMessage = null;
        target.tvFinish = null;
        target.ivVoice = null;
        target.rvData = null;
        target.refreshLayout = null;
        target.cbAllCheck = null;
        target.tvAll = null;
        target.tvMoney = null;
        target.btnPay = null;
        target.llCarNumber = null;
        target.llPay = null;
        target.tvNoData = null;

        // The listener captures target, so removing it from each view drops that view's path back
        // to the activity; the saved views are released afterwards.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewCbAllCheck.setOnClickListener(null);
        viewCbAllCheck = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}
