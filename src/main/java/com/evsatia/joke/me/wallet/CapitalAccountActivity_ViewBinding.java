/*
 * Binds the capital-account screen's views to fields of CapitalAccountActivity and wires its
 * clickable views to the activity's single onClick method, using ButterKnife's helpers. The
 * constructor looks up each id in the given root view, casts it to the field's type and stores it
 * on the activity. For clickable views it also keeps its own reference so the listener can be
 * removed later. unbind reverses this: it nulls every activity field, detaches each listener and
 * blocks a second call.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class CapitalAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private CapitalAccountActivity activity;

  /**
   * Each of these holders keeps a clickable view so unbind can remove its listener after the
   * matching activity field has already been nulled.
   */
  private View ivBackView;

  private View tvAddView;

  private View tvFinishView;

  private View ivRightView;

  private View btnWithdrawView;

  private View btnRechargeView;

  private View llBankView;

  private View llPayPwdView;

  /**
   * The recharge-tips and copy views have no activity field, so these two holders are the only
   * references this binding keeps to them.
   */
  private View tvRechargeTipsView;

  private View tvCopyView;

  @UiThread
  public CapitalAccountActivity_ViewBinding(CapitalAccountActivity activity) {
    // Searches the whole window from the decor view, so the activity's layout must already be set;
    // otherwise each required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CapitalAccountActivity_ViewBinding(final CapitalAccountActivity activity, View source) {
    // Stored first so unbind can later reach the activity and clear the same fields set below.
    this.activity = activity;

    View view;
    // Clickable views are found once and then cast, so the same View object can be both stored on
    // the activity and given a listener; a missing id or wrong type makes ButterKnife throw an
    // exception whose message includes this description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been processed, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick(View), so the activity
        // must tell the sources apart by the view it receives, for example by its id.
        activity.onClick(v);
      }
    });
    // Views without a click handler use the combined find-and-cast helper; no holder is kept
    // because unbind has no listener to remove.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    activity.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    activity.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    activity.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    activity.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    activity.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    activity.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    activity.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    activity.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    activity.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    activity.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    activity.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    activity.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    activity.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    activity.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    // Cast to Button, so the layout element with this id must be a Button or a subclass, or
    // binding fails.
    activity.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    activity.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.rlWithdraw = Utils.findRequiredViewAsType(source, R.id.rl_withdraw, "field 'rlWithdraw'", RelativeLayout.class);
    activity.tvBankTip = Utils.findRequiredViewAsType(source, R.id.tv_bank_tip, "field 'tvBankTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onClick'");
    activity.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tvPayTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_pwd, "field 'llPayPwd' and method 'onClick'");
    activity.llPayPwd = Utils.castView(view, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    llPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    activity.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    activity.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    // The root ConstraintLayout of the screen is also exposed to the activity through this field.
    activity.capitalAccount = Utils.findRequiredViewAsType(source, R.id.capital_account, "field 'capitalAccount'", ConstraintLayout.class);
    // Only a listener is attached here, which is why the description mentions the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_recharge_tips, "method 'onClick'");
    tvRechargeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Like the recharge-tips view, the copy view is reachable only through this binding's holder
    // and the onClick argument.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after the instance
    // field is nulled.
    CapitalAccountActivity activity = this.activity;
    if (activity == null) {
      // Calling unbind twice is treated as a usage error rather than ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later call to unbind sees this binding as already
    // released.
    this.activity = null;

    // After this point every bound field on the activity is null, so activity code that runs after
    // unbind must not dereference them.
    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvAdd = null;
    activity.ivVoice = null;
    activity.ivMessage = null;
    activity.llRight = null;
    activity.tvFinish = null;
    activity.ivRight = null;
    activity.tv1 = null;
    activity.tvTotal = null;
    activity.tvPending = null;
    activity.tvAccount = null;
    activity.llAccount = null;
    activity.view1 = null;
    activity.tv2 = null;
    activity.tvAvailable = null;
    activity.tv3 = null;
    activity.tvBlock = null;
    activity.rlAccount = null;
    activity.btnWithdraw = null;
    activity.btnRecharge = null;
    activity.rlWithdraw = null;
    activity.tvBankTip = null;
    activity.llBank = null;
    activity.tvPayTip = null;
    activity.llPayPwd = null;
    activity.ivTip = null;
    activity.tvTip = null;
    activity.tvBankName = null;
    activity.llTip = null;
    activity.capitalAccount = null;

    // Removing each listener drops the anonymous listener, which captured the activity, from the
    // view; nulling the holder then releases the view from this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;
    llPayPwdView.setOnClickListener(null);
    llPayPwdView = null;
    // These two views were never stored on the activity, so this is the only place their listeners
    // are detached.
    tvRechargeTipsView.setOnClickListener(null);
    tvRechargeTipsView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
