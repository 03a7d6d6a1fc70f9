/*
 * Binds the views of a SendPrincipalRecordActivity layout into the activity's fields and sends
 * clicks on six of them to the activity's single onViewClicked handler. The constructor looks up
 * each view under a root view and casts it to the field's type. It also keeps each clickable view
 * in a private field so that unbind can detach its listener after the activity's own fields are
 * cleared. Construction runs on the UI thread once the layout exists, and unbind works only once:
 * a second call throws.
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

public class SendPrincipalRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect that the bindings
   * were already cleared.
   */
  private SendPrincipalRecordActivity target;

  /**
   * This and the five view fields below hold the clickable views so unbind can remove their
   * listeners without reading the activity fields it has just set to null.
   */
  private View viewIvBack;

  private View viewTvGoodBill;

  private View viewTvHistoryBill;

  private View viewIvRight;

  private View viewTvRecord;

  private View viewTvShixiao;

  @UiThread
  public SendPrincipalRecordActivity_ViewBinding(SendPrincipalRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPrincipalRecordActivity_ViewBinding(final SendPrincipalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps because the same View object is also stored in
    // viewIvBack for unbind; the quoted description is what Butter Knife puts in its error if the
    // id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's DebouncingOnClickListener drops a rapid repeated click, so one tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views go through the same handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler only need a field, so lookup and cast happen in one
    // findRequiredViewAsType call.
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
    // The drawer views are bound last, and like every required lookup here they throw if the
    // layout lacks them.
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPrincipalRecordActivity target = this.target;
    // Reading target into a local before nulling the field lets the method clear the activity's
    // fields after marking the bindings as released.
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

    // Removing each listener drops the anonymous listener that refers to the activity, and nulling
    // the stored view releases the view itself.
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
