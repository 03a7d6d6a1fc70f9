/*
 * Binds the find-password screen's views into the activity's fields and sends clicks on the back,
 * get-code and submit views to its onViewClicked. Each lookup is required, so a layout missing any
 * of these ids makes the constructor throw. unbind nulls the activity's fields, then detaches and
 * drops the three stored click views, and it may run only once.
 */
package com.evsatia.joke.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View viewIvBack;

  private View viewBtnGetVerificationCode;

  private View viewBtnSubmit;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Searches the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, unlike plain fields, because the raw view is
    // also needed to set the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All three listeners are debounced and forward to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Plain fields without click handling are fetched and cast in one call.
    target.etPleaseResetPassword = Utils.findRequiredViewAsType(source, R.id.et_please_reset_password, "field 'etPleaseResetPassword'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etPleasePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_please_phone_number, "field 'etPleasePhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onViewClicked'");
    target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    viewBtnGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPleaseInputVerification = Utils.findRequiredViewAsType(source, R.id.et_please_input_verification, "field 'etPleaseInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPleaseResetPassword = null;
    target.tv1 = null;
    target.etPleasePhoneNumber = null;
    target.btnGetVerificationCode = null;
    target.etPleaseInputVerification = null;
    target.btnSubmit = null;

    // The listeners are cleared after the activity's fields are nulled, so the views stop pointing
    // back at the activity before their references are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnGetVerificationCode.setOnClickListener(null);
    viewBtnGetVerificationCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
