/*
 * Connects SettlementRecordActivity's layout to its view fields through ButterKnife and sends
 * clicks from six of those views to the activity's onViewClicked. The constructor looks up and
 * type-checks every required view and attaches a debouncing click listener to each clickable one.
 * It also keeps its own reference to each clickable view, so unbind can detach the listeners after
 * the activity's fields are nulled. The binding must be built on the UI thread after the layout is
 * set, and it can be unbound exactly once.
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

public class SettlementRecordActivity_ViewBinding implements Unbinder {
    private SettlementRecordActivity target;

    private View viewIvBack;

    private View viewTvGoodBill;

    private View viewTvHistoryBill;

    private View viewIvRight;

    private View viewTvRecord;

    private View viewTvShixiao;

    @UiThread
    public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target) {
        // The window's decor view is the root of the whole activity hierarchy, so every id below
        // is searched across the full screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementRecordActivity_ViewBinding(final SettlementRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message includes
        // the description string, so a layout change fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // A separate reference is kept because unbind nulls target.ivBack before it removes
        // listeners, and the listener still has to be detached from this view.
        viewIvBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not
        // trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views call the same method and pass the clicked view.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only assigned to a field, so there is no view
        // reference to keep for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
        target.tvGoodBill = Utils.castView(view, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
        viewTvGoodBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
        target.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
        viewTvHistoryBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        viewTvRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
        target.tvShixiao = Utils.castView(view, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
        viewTvShixiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two fields are assigned last, after all clickable views are bound. A missing id
        // anywhere earlier throws before they are set.
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementRecordActivity target = this.target;
        // A second call fails here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so later calls see the cleared state even if a
        // step below throws.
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

        // Each anonymous listener captures the final target, so removing it drops the view's
        // hidden reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvGoodBill.setOnClickListener(null);
        viewTvGoodBill = null;
        viewTvHistoryBill.setOnClickListener(null);
        viewTvHistoryBill = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvRecord.setOnClickListener(null);
        viewTvRecord = null;
        viewTvShixiao.setOnClickListener(null);
        viewTvShixiao = null;
    }
}
