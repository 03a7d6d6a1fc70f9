/*
 * Looks up the views that SettlementMain3Activity needs under a given root view, stores each into
 * the activity's field of the same name, and routes taps on six of them to the activity's
 * onViewClicked. The constructor does all of the binding at once, so the content view must already
 * be set when it runs. unbind undoes the work by nulling the activity's fields and then removing
 * the listeners. The private View fields keep the clickable views only so that unbind can still
 * reach them. An instance can be unbound once; a second call throws.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class SettlementMain3Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value here means unbinding has
     * already happened.
     */
    private SettlementMain3Activity target;
    private View ivBackView;
    private View tvShixiaoView;
    private View tvHistoryBillView;
    private View tvGoodBillView;
    private View ivRightView;
    private View tvRecordView;

    @UiThread
    public SettlementMain3Activity_ViewBinding(SettlementMain3Activity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found; if the content view is not yet set, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementMain3Activity_ViewBinding(final SettlementMain3Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if no view with
        // this id exists under source, so a layout without iv_back fails at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws in the same way if the view found is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six clickable views share one handler, which has to tell them apart by the
                // clicked view.
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and type-checked in one call and are not saved in
        // a private field, because unbind only nulls them on the target.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
        target.tvGoodBill = Utils.castView(view, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
        tvGoodBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
        target.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
        tvHistoryBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        tvRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
        target.tvShixiao = Utils.castView(view, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
        tvShixiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The target must declare fields of exactly these types, because the checked cast compares
        // against RelativeLayout and DrawerLayout.
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementMain3Activity target = this.target;
        // Guards against a double unbind: the first call nulls target, so a second call stops here
        // before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so that the binding no longer holds the activity from this
        // point on.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvGoodBill = null;
        target.tvHistoryBill = null;
        target.llTab = null;
        target.ivRight = null;
        target.rlTitle = null;
        target.vpData = null;
        target.tvRecord = null;
        target.tvShixiao = null;
        target.drawerContent = null;
        target.drawerLayout = null;

        // Listeners are removed through the saved views, not through the target's fields, which
        // are already null at this point.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGoodBillView.setOnClickListener(null);
        tvGoodBillView = null;
        tvHistoryBillView.setOnClickListener(null);
        tvHistoryBillView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
        tvShixiaoView.setOnClickListener(null);
        tvShixiaoView = null;
    }
}
