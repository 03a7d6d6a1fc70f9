/*
 * Connects the views of a SendPrincipal3Activity to that activity's fields, and sends clicks on
 * six of them to its onViewClicked method. The constructor looks up each view by id under a root
 * view and assigns it to the matching field on the target. For each clickable view it also keeps
 * its own reference, so unbind can later remove the listener. unbind may run only once after
 * construction, and it nulls both the target's fields and these kept views.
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

public class SendPrincipal3Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private SendPrincipal3Activity target;

  /**
   * Kept only so unbind can detach the click listener; the other fields ending in View do the same
   * for their clickable views.
   */
  private View ivBackView;

  private View tvGoodBillView;

  private View tvHistoryBillView;

  private View ivRightView;

  private View tvRecordView;

  private View tvShixiaoView;

  @UiThread
  public SendPrincipal3Activity_ViewBinding(SendPrincipal3Activity target) {
    // Uses the window's decor view as the search root, so each required id must be somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPrincipal3Activity_ViewBinding(final SendPrincipal3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names the field and method in that error; castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // reaches onViewClicked once; the clicked view is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view under this id must be the custom NoScrollViewPager, or the cast throws.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPrincipal3Activity target = this.target;
    // The target is checked and cleared first, so a repeat call throws here instead of reaching
    // the views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree.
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

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the target.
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
