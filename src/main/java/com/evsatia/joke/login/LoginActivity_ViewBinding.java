/*
 * Binds the login screen's layout views onto the fields of a LoginActivity and wires nine of them
 * to its onViewClicked handler, then undoes all of it in unbind. The constructor looks up each
 * required view by id, casts it to the field's widget type and stores it on the activity.
 * Clickable views are also kept here so their listeners can be removed later. Construction must
 * happen after the activity's layout is set, and unbind may run only once per instance.
 */
package com.evsatia.joke.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already unbound" and throws
   * instead of clearing twice.
   */
  private LoginActivity target;

  /**
   * These nine fields keep only the views that received a click listener, so unbind can detach
   * those listeners; views bound without a handler are stored on the target alone.
   */
  private View btnUserLoginView;
  private View btnOtherLoginView;
  private View ivEyeView;
  private View tvPhoneLoginView;
  private View btnLoginView;
  private View tvForgetPasswordView;
  private View tvFreeRegisterView;
  private View btnGetVerificationCodeView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched;
   * the content view must already be set or the required lookups fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, stored in
    // its own field and then given a listener.
    View view;
    // If the id is absent from the hierarchy, findRequiredView throws and uses the description
    // string in its message; castView does the same when the view is not the expected widget type.
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    btnUserLoginView = view;
    // Every listener forwards to the same target.onViewClicked, so that method must branch on the
    // clicked view's id; the debouncing base class filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_login, "field 'btnOtherLogin' and method 'onViewClicked'");
    target.btnOtherLogin = Utils.castView(view, R.id.btn_other_login, "field 'btnOtherLogin'", Button.class);
    btnOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step and never stored locally, because
    // unbind only needs to null the target's field for them.
    target.etPleaseInputUsername = Utils.findRequiredViewAsType(source, R.id.et_please_input_username, "field 'etPleaseInputUsername'", EditText.class);
    target.etPleaseInputPassword = Utils.findRequiredViewAsType(source, R.id.et_please_input_password, "field 'etPleaseInputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onViewClicked'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_register, "field 'tvFreeRegister' and method 'onViewClicked'");
    target.tvFreeRegister = Utils.castView(view, R.id.tv_free_register, "field 'tvFreeRegister'", TextView.class);
    tvFreeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llUserLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'llUserLogin'", LinearLayout.class);
    target.etPleasePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_please_phone_number, "field 'etPleasePhoneNumber'", EditText.class);
    target.etPleaseInputVerification = Utils.findRequiredViewAsType(source, R.id.et_please_input_verification, "field 'etPleaseInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onViewClicked'");
    target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    btnGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhoneLogin = Utils.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'llPhoneLogin'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Clears every binding made by the constructor; calling it a second time on the same instance
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any later unbind call fail at the check
    // above rather than repeat the work.
    this.target = null;

    target.btnUserLogin = null;
    target.btnOtherLogin = null;
    target.etPleaseInputUsername = null;
    target.etPleaseInputPassword = null;
    target.ivEye = null;
    target.tvPhoneLogin = null;
    target.btnLogin = null;
    target.tvForgetPassword = null;
    target.tvFreeRegister = null;
    target.ivBg = null;
    target.llUserLogin = null;
    target.etPleasePhoneNumber = null;
    target.etPleaseInputVerification = null;
    target.btnGetVerificationCode = null;
    target.llPhoneLogin = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Each anonymous listener captures the target activity, so removing it means these views no
    // longer hold a reference to the activity through their click listeners.
    btnUserLoginView.setOnClickListener(null);
    btnUserLoginView = null;
    btnOtherLoginView.setOnClickListener(null);
    btnOtherLoginView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvFreeRegisterView.setOnClickListener(null);
    tvFreeRegisterView = null;
    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
