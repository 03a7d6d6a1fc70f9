/*
 * Connects a SendPrincipalRecord2Activity to its inflated layout. The constructor finds each view
 * by id under a root view, casts it to the type of the activity's field and stores it there. On
 * six clickable views it also installs a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked. unbind undoes all of this once: it nulls the activity's view fields,
 * detaches the six listeners and drops its own references, and a second call throws
 * IllegalStateException.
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

public class SendPrincipalRecord2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private SendPrincipalRecord2Activity target;

  /**
   * Private copies of the six clickable views. unbind nulls the activity's fields first, so it
   * uses these copies to remove the listeners afterwards.
   */
  private View ivBackView;

  private View tvGoodBillView;

  private View tvHistoryBillView;

  private View ivRightView;

  private View tvRecordView;

  private View tvShixiaoView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  @UiThread
  public SendPrincipalRecord2Activity_ViewBinding(SendPrincipalRecord2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws IllegalStateException, naming the field from its description
   * string, when the id is absent under source; castView throws when the view is not of the
   * requested class.
   */
  @UiThread
  public SendPrincipalRecord2Activity_ViewBinding(final SendPrincipalRecord2Activity target,
      View source) {
    this.target = target;

    View view;
    // The view is held in a local because it is both cast into the field and given a listener
    // below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener shares one enabled flag across instances. A second click on any
    // bound view before the main thread re-enables it is dropped, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views route to the same activity method, which tells them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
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
    // The layout must declare the NoScrollViewPager widget class at vp_data, or the cast here
    // fails.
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
    // Reading into a local and nulling the field first makes any later call hit the null check
    // below.
    SendPrincipalRecord2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view tree be released while the activity object may
    // still be alive.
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

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // in turn holds the activity.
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
