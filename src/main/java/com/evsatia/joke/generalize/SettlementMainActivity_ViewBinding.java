/*
 * Binds the views of SettlementMainActivity's layout to its fields and wires six of them to its
 * onViewClicked, whose switch on the view id decides what each tap does. ButterKnife.bind(this) in
 * the activity's onCreate reaches the one-argument constructor right after setContentView, and
 * that constructor does all of the work. unbind reverses it by nulling all twelve bound fields and
 * then removing the listeners from the six clickable views that were saved for this purpose. The
 * binding can be used only once; after unbind the instance cannot be used again.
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

public class SettlementMainActivity_ViewBinding implements Unbinder {
    private SettlementMainActivity target;
    /**
     * These saved views are the only handles left to the clickable views once unbind has nulled
     * the activity's fields, which happens before the listeners are removed.
     */
    private View ivBackView;
    private View tvShixiaoView;
    private View tvHistoryBillView;
    private View tvGoodBillView;
    private View ivRightView;
    private View tvRecordView;

    @UiThread
    public SettlementMainActivity_ViewBinding(SettlementMainActivity target) {
        // The decor view root covers the whole window, so lookups see every view the activity's
        // layout adds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementMainActivity_ViewBinding(final SettlementMainActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout lacks iv_back, so a
        // missing view fails during onCreate rather than later as a NullPointerException.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each tap goes to onViewClicked, which switches on the id; for example, iv_back finishes
        // the activity. Debouncing keeps a double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvTitle has no click handler, so it is only looked up and cast; a widget of the wrong
        // type in the layout throws here.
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
        // The cast is checked against NoScrollViewPager, so a plain ViewPager with this id in the
        // layout makes binding fail.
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
        target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
        // onViewClicked uses drawerLayout and drawerContent to open and close the drawer, so these
        // lookups must succeed before any tap arrives.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementMainActivity target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Detaches the listeners so that the views no longer call into the released activity.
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
