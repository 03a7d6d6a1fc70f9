/*
 * Binds HistoryOrderBill3Activity's views. The constructor finds thirteen views under a root view
 * and stores each in the matching activity field. Six of them (back, both page labels, the right
 * icon, tv_record and tv_shixiao) get debouncing click listeners that forward to onViewClicked.
 * Those six views are also kept here so that unbind can detach their listeners. unbind clears
 * everything once, and a second call throws.
 */
package com.evsatia.joke.goods.activity;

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

public class HistoryOrderBill3Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; when it is null, the guard in unbind throws.
   */
  private HistoryOrderBill3Activity activity;

  /**
   * Each of the six View fields holds a clickable view only so that unbind can remove its listener
   * later.
   */
  private View backView;

  private View goodBillView;

  private View historyBillView;

  private View rightView;

  private View recordView;

  private View shixiaoView;

  @UiThread
  public HistoryOrderBill3Activity_ViewBinding(HistoryOrderBill3Activity activity) {
    // Searches from the window's decor view, so setContentView must already have run or the first
    // required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HistoryOrderBill3Activity_ViewBinding(final HistoryOrderBill3Activity activity, View
      source) {
    this.activity = activity;

    View view;
    // Throws IllegalStateException with this description if iv_back is missing. castView then
    // rejects any view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing wrapper drops rapid repeat taps. Every listener here calls the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
    activity.tvGoodBill = Utils.castView(view, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
    goodBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
    activity.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
    historyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The listener is attached whatever the icon's visibility, so it starts working once
    // setupViews or other code makes the icon visible.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    activity.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The cast requires vp_data to be declared as a NoScrollViewPager in the layout; a plain
    // ViewPager there fails at bind time.
    activity.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    activity.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
    activity.tvShixiao = Utils.castView(view, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    shixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    // setupViews calls methods on this field, so it has to be bound before setupViews runs.
    activity.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // Found without a listener, so only its activity field needs clearing in unbind.
    activity.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and clears the field before the remaining work, so a second
    // call hits the guard.
    HistoryOrderBill3Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling each field the constructor set keeps the activity from holding views after unbind.
    // Later reads of these fields see null.
    activity.ivBack = null;
    activity.tvGoodBill = null;
    activity.tvHistoryBill = null;
    activity.ivRight = null;
    activity.rlTitle = null;
    activity.vpData = null;
    activity.tvRecord = null;
    activity.tvShixiao = null;
    activity.drawerContent = null;
    activity.drawerLayout = null;
    activity.tvTitle = null;
    activity.llTab = null;
    activity.tvNoData = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable. The remembered views are then released.
    backView.setOnClickListener(null);
    backView = null;
    goodBillView.setOnClickListener(null);
    goodBillView = null;
    historyBillView.setOnClickListener(null);
    historyBillView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    shixiaoView.setOnClickListener(null);
    shixiaoView = null;
  }
}
