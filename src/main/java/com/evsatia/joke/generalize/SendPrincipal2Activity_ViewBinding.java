/*
 * Connects SendPrincipal2Activity's fields to views found in its layout. Clicks on six of them
 * (back, both tabs, the drawer opener, record and the login-clearing item) go to the activity's
 * single onViewClicked, which switches on view id. The other six fields, including the pager and
 * the drawer, are only looked up. The constructor must run after the layout is set. unbind() nulls
 * all twelve activity fields, detaches the six listeners, and throws if it is called again.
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

public class SendPrincipal2Activity_ViewBinding implements Unbinder {
    private SendPrincipal2Activity target;
    /**
     * Each clicked view is kept in its own field, apart from the activity's copy, so unbind() can
     * still detach the listener after the activity fields are nulled.
     */
    private View viewIvBack;
    private View viewTvShixiao;
    private View viewTvRecord;
    private View viewIvRight;
    private View viewTvGoodBill;
    private View viewTvHistoryBill;

    @UiThread
    public SendPrincipal2Activity_ViewBinding(SendPrincipal2Activity sendPrincipal2Activity) {
        // Searches from the window's decor view, which holds the layout only once setContentView
        // has run.
        this(sendPrincipal2Activity, sendPrincipal2Activity.getWindow().getDecorView());
    }

    @UiThread
    public SendPrincipal2Activity_ViewBinding(final SendPrincipal2Activity sendPrincipal2Activity, View view) {
        this.target = sendPrincipal2Activity;
        // The description string goes into the error raised when the id is missing, and castView
        // checks that the found view is an ImageView before storing it.
        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        sendPrincipal2Activity.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = ivBackView;
        // Every listener forwards to the same method. onViewClicked uses v.getId() to pick the
        // action, so any new clickable id also needs a case there.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and type-checks
        // without keeping the raw view.
        sendPrincipal2Activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View tvGoodBillView = Utils.findRequiredView(view, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
        sendPrincipal2Activity.tvGoodBill = Utils.castView(tvGoodBillView, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
        this.viewTvGoodBill = tvGoodBillView;
        tvGoodBillView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        View tvHistoryBillView = Utils.findRequiredView(view, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
        sendPrincipal2Activity.tvHistoryBill = Utils.castView(tvHistoryBillView, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
        this.viewTvHistoryBill = tvHistoryBillView;
        tvHistoryBillView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        sendPrincipal2Activity.llTab = Utils.findRequiredViewAsType(view, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        View ivRightView = Utils.findRequiredView(view, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        sendPrincipal2Activity.ivRight = Utils.castView(ivRightView, R.id.iv_right, "field 'ivRight'", ImageView.class);
        this.viewIvRight = ivRightView;
        ivRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        sendPrincipal2Activity.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The pager is looked up as NoScrollViewPager, so the element at vp_data must be that
        // class or a subclass of it.
        sendPrincipal2Activity.vpData = Utils.findRequiredViewAsType(view, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
        View tvRecordView = Utils.findRequiredView(view, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        sendPrincipal2Activity.tvRecord = Utils.castView(tvRecordView, R.id.tv_record, "field 'tvRecord'", TextView.class);
        this.viewTvRecord = tvRecordView;
        tvRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        View tvShixiaoView = Utils.findRequiredView(view, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
        sendPrincipal2Activity.tvShixiao = Utils.castView(tvShixiaoView, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
        this.viewTvShixiao = tvShixiaoView;
        tvShixiaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendPrincipal2Activity.onViewClicked(v);
            }
        });
        sendPrincipal2Activity.drawerContent = Utils.findRequiredViewAsType(view, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
        // The drawer and its content panel come last; onViewClicked needs both for openDrawer.
        sendPrincipal2Activity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendPrincipal2Activity sendPrincipal2Activity = this.target;
        if (sendPrincipal2Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated call fail the null check instead of calling
        // setOnClickListener on fields already set to null.
        this.target = null;
        sendPrincipal2Activity.ivBack = null;
        sendPrincipal2Activity.tvTitle = null;
        sendPrincipal2Activity.tvGoodBill = null;
        sendPrincipal2Activity.tvHistoryBill = null;
        sendPrincipal2Activity.llTab = null;
        sendPrincipal2Activity.ivRight = null;
        sendPrincipal2Activity.rlTitle = null;
        sendPrincipal2Activity.vpData = null;
        sendPrincipal2Activity.tvRecord = null;
        sendPrincipal2Activity.tvShixiao = null;
        sendPrincipal2Activity.drawerContent = null;
        sendPrincipal2Activity.drawerLayout = null;
        // Listeners are removed because each anonymous listener holds the activity, which would
        // otherwise stay reachable through the views.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvGoodBill.setOnClickListener(null);
        this.viewTvGoodBill = null;
        this.viewTvHistoryBill.setOnClickListener(null);
        this.viewTvHistoryBill = null;
        this.viewIvRight.setOnClickListener(null);
        this.viewIvRight = null;
        this.viewTvRecord.setOnClickListener(null);
        this.viewTvRecord = null;
        this.viewTvShixiao.setOnClickListener(null);
        this.viewTvShixiao = null;
    }
}
