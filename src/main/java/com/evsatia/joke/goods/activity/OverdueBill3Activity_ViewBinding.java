/*
 * Connects views in OverdueBill3Activity's content to the activity's fields and routes six of them
 * to onViewClicked. The two-argument constructor looks up each id under a root view and stores it
 * in the matching field. For clickable views it also keeps the view in a private field and
 * attaches a debouncing listener. The one-argument form uses the window's decor view as that root.
 * unbind reverses all of this exactly once, nulling the activity's fields and removing the
 * listeners; a second call throws.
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

public class OverdueBill3Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private OverdueBill3Activity target;

  /**
   * These are kept only so unbind can remove the click listener each view was given.
   */
  private View ivBackView;
  private View tvGoodBillView;
  private View tvHistoryBillView;
  private View ivRightView;
  private View tvRecordView;
  private View tvShixiaoView;

  @UiThread
  public OverdueBill3Activity_ViewBinding(OverdueBill3Activity target) {
    // Binding from the decor view needs setContentView to have run first, or the required lookups
    // below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverdueBill3Activity_ViewBinding(final OverdueBill3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using this description in its message.
    // castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
    target.tvGoodBill = Utils.castView(view, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
    tvGoodBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
    target.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
    tvHistoryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds the view and
    // checks its type in one call.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
    target.tvShixiao = Utils.castView(view, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    tvShixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverdueBill3Activity target = this.target;
    // This check rejects a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no bound views after unbind.
    target.ivBack = null;
    target.tvGoodBill = null;
    target.tvHistoryBill = null;
    target.ivRight = null;
    target.rlTitle = null;
    target.vpData = null;
    target.tvRecord = null;
    target.tvShixiao = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.tvTitle = null;
    target.llTab = null;
    target.tvNoData = null;

    // Each anonymous listener captures target, so removing the listeners also cuts the link from
    // the views back to the activity.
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
