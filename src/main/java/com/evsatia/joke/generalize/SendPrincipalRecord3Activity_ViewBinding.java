/*
 * Connects a SendPrincipalRecord3Activity to its layout by looking up each view id under a root
 * view, casting it and assigning it to the activity's field. Six clickable views also receive a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind, allowed only once, nulls
 * those fields, removes the listeners and clears its own references; a repeat call throws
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

public class SendPrincipalRecord3Activity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets this to null, and a null value makes any later unbind throw.
   */
  private SendPrincipalRecord3Activity target;

  /**
   * Kept separately from the activity's fields because unbind clears those fields before it
   * detaches the listeners through these references.
   */
  private View ivBackView;

  private View tvGoodBillView;

  private View tvHistoryBillView;

  private View ivRightView;

  private View tvRecordView;

  private View tvShixiaoView;

  /**
   * Searches from the decor view, so setContentView must have run before this constructor or
   * required views are missing.
   */
  @UiThread
  public SendPrincipalRecord3Activity_ViewBinding(SendPrincipalRecord3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw IllegalStateException that names the field, and a
   * wrong widget type makes castView throw.
   */
  @UiThread
  public SendPrincipalRecord3Activity_ViewBinding(final SendPrincipalRecord3Activity target,
      View source) {
    this.target = target;

    View view;
    // The local holds the view because it is both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing shares one enabled flag across all instances. A rapid second tap on any bound
    // view is ignored until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six handlers call one activity method, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one call; no copy is kept because no listener must
    // be removed later.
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
    // vp_data must be declared in the layout as NoScrollViewPager, or this cast throws.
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
    // Nulling the field right after the local copy guarantees that a second call reaches the null
    // check.
    SendPrincipalRecord3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the view tree even while the activity object lives
    // on.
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

    // Removing listeners stops the views from holding the anonymous listeners that reference the
    // activity.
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
