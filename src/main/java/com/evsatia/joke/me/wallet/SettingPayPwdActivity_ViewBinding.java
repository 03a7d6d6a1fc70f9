/*
 * Binds each @BindView field of SettingPayPwdActivity to the view with the matching id, and unbind
 * clears those fields again. All lookups run under the given root view. unbind may be called only
 * once; a second call throws.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.password.MDProgressBar;
import com.evsatia.joke.widget.password.PasswordKeyboard;
import com.evsatia.joke.widget.password.PasswordView;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  private SettingPayPwdActivity target;

  @UiThread
  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    // Without a root, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target, View source) {
    this.target = target;

    // view1 needs no cast, so only its presence is checked; each other line also checks the view's
    // class and fails with the quoted field name if the id is missing or the view has another
    // type.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.cancelDialog = Utils.findRequiredViewAsType(source, R.id.cancel_dialog, "field 'cancelDialog'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.passwordProgressBar = Utils.findRequiredViewAsType(source, R.id.password_progressBar, "field 'passwordProgressBar'", MDProgressBar.class);
    target.passwordInputBox = Utils.findRequiredViewAsType(source, R.id.password_inputBox, "field 'passwordInputBox'", PasswordView.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    target.passwordKeyboard = Utils.findRequiredViewAsType(source, R.id.password_keyboard, "field 'passwordKeyboard'", PasswordKeyboard.class);
    target.passwordContent = Utils.findRequiredViewAsType(source, R.id.password_content, "field 'passwordContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so no code that touches them may run after
    // unbind.
    target.view1 = null;
    target.cancelDialog = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.errorMsg = null;
    target.passwordProgressBar = null;
    target.passwordInputBox = null;
    target.forgetPassword = null;
    target.passwordKeyboard = null;
    target.passwordContent = null;
  }
}
