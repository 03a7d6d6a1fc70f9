/*
 * Binds the views of a GoodOrderBill3Activity layout to the activity's fields and routes taps on
 * six of them to the activity's single onViewClicked method. The constructor looks up each id in
 * the source view and casts it to the field's type. For each clickable view, it also keeps the
 * view in a private field and attaches a debouncing listener. unbind undoes this once: it nulls
 * every bound field on the activity, then detaches the six listeners. It can only follow a
 * completed construction and cannot be called twice.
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

public class GoodOrderBill3Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private GoodOrderBill3Activity target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener; views without
   * a click handler, such as rlTitle or vpData, are not kept.
   */
  private View viewIvBack;

  private View viewTvGoodBill;

  private View viewTvHistoryBill;

  private View viewIvRight;

  private View viewTvShixiao;

  private View viewTvRecord;

  @UiThread
  public GoodOrderBill3Activity_ViewBinding(GoodOrderBill3Activity target) {
    // Binds against the window's decor view, so setContentView must already have run or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodOrderBill3Activity_ViewBinding(final GoodOrderBill3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source; castView throws if the view is not an ImageView. Binding stops at the
    // first such failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // dispatched, so a quick double tap runs onViewClicked once. All six handlers call that same
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step for views that need no listener.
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
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodOrderBill3Activity target = this.target;
    // A second unbind throws instead of silently returning, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbinding.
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

    // The anonymous listeners capture target, so detaching them removes the views' path back to
    // the activity. Fields are nulled afterwards so this binding holds no views either.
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
