/*
 * Connects AlipayDialog's annotated fields and its onClick handler to views in the inflated
 * layout. ButterKnife.bind(this) builds it with the activity, and the one-argument constructor
 * searches the window's decor view, so it only works after setContentView. Each required view is
 * looked up by id and cast to its field's type. The four clickable views get a listener that
 * forwards to target.onClick, and unbind undoes both steps.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.password.MDProgressBar;
import com.evsatia.joke.widget.password.PasswordKeyboard;
import com.evsatia.joke.widget.password.PasswordView;

public class AlipayDialog_ViewBinding implements Unbinder {
  private AlipayDialog target;

  /**
   * Saved separately so unbind can detach the listener from the same view after the target's field
   * is nulled.
   */
  private View viewIvBack;

  private View viewBtnPay;

  private View viewCancelDialog;

  private View viewForgetPassword;

  @UiThread
  public AlipayDialog_ViewBinding(AlipayDialog target) {
    // Uses the decor view as the search root, so every id must be present in the content set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayDialog_ViewBinding(final AlipayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing. A layout without any of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Combines the lookup and the cast for views that have no click handler.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAlipayDialog = Utils.findRequiredViewAsType(source, R.id.ll_alipay_dialog, "field 'llAlipayDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "field 'cancelDialog' and method 'onClick'");
    target.cancelDialog = Utils.castView(view, R.id.cancel_dialog, "field 'cancelDialog'", ImageView.class);
    viewCancelDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.passwordProgressBar = Utils.findRequiredViewAsType(source, R.id.password_progressBar, "field 'passwordProgressBar'", MDProgressBar.class);
    target.passwordInputBox = Utils.findRequiredViewAsType(source, R.id.password_inputBox, "field 'passwordInputBox'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordKeyboard = Utils.findRequiredViewAsType(source, R.id.password_keyboard, "field 'passwordKeyboard'", PasswordKeyboard.class);
    target.passwordContent = Utils.findRequiredViewAsType(source, R.id.password_content, "field 'passwordContent'", RelativeLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayDialog target = this.target;
    // A second unbind throws; nulling target on the first call is what marks the bindings cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks in showAlipayPanel, resetPasswordInput and onPasswordWrong are
    // what make those methods skip their view work.
    target.ivBack = null;
    target.tvMoney = null;
    target.tvWalletMoney = null;
    target.tvTips = null;
    target.btnPay = null;
    target.llAlipayDialog = null;
    target.cancelDialog = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.errorMsg = null;
    target.passwordProgressBar = null;
    target.passwordInputBox = null;
    target.forgetPassword = null;
    target.passwordKeyboard = null;
    target.passwordContent = null;
    target.rlPassword = null;

    // Removing the listeners from the saved views stops them from keeping a reference to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewCancelDialog.setOnClickListener(null);
    viewCancelDialog = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
