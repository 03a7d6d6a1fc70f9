/*
 * Binds a registration screen's 26 views into RegisterActivity's fields and sends taps on 13 ids
 * (the agreement link, login link, eye icon, seven role radio buttons, verification-code button,
 * register button and back) to the activity's onViewClicked. The clickable views are kept in one
 * array, which unbind walks to remove each listener. Binding must follow the layout's inflation,
 * and unbind must run only once.
 */
package com.evsatia.joke.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the clickable views in clickIds order, only so unbind can clear their listeners; null
   * after unbind.
   */
  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The field lookups come first and bind no handler; each throws IllegalStateException when its
    // id is missing or its view is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rbTransportCompany = Utils.findRequiredViewAsType(source, R.id.rb_transport_company, "field 'rbTransportCompany'", RadioButton.class);
    target.rbCarOwner = Utils.findRequiredViewAsType(source, R.id.rb_car_owner, "field 'rbCarOwner'", RadioButton.class);
    target.rbDriver = Utils.findRequiredViewAsType(source, R.id.rb_driver, "field 'rbDriver'", RadioButton.class);
    target.rbSupplier = Utils.findRequiredViewAsType(source, R.id.rb_supplier, "field 'rbSupplier'", RadioButton.class);
    target.rbProcurer = Utils.findRequiredViewAsType(source, R.id.rb_procurer, "field 'rbProcurer'", RadioButton.class);
    target.rbMerchant = Utils.findRequiredViewAsType(source, R.id.rb_merchant, "field 'rbMerchant'", RadioButton.class);
    target.rbInformation = Utils.findRequiredViewAsType(source, R.id.rb_information, "field 'rbInformation'", RadioButton.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.etPleaseInputUsername = Utils.findRequiredViewAsType(source, R.id.et_please_input_username, "field 'etPleaseInputUsername'", EditText.class);
    target.etPleaseInputPassword = Utils.findRequiredViewAsType(source, R.id.et_please_input_password, "field 'etPleaseInputPassword'", EditText.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.etPleasePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_please_phone_number, "field 'etPleasePhoneNumber'", EditText.class);
    target.etPleaseInputVerification = Utils.findRequiredViewAsType(source, R.id.et_please_input_verification, "field 'etPleaseInputVerification'", EditText.class);
    target.btnGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.tvImmediatelyLogin = Utils.findRequiredViewAsType(source, R.id.tv_immediately_login, "field 'tvImmediatelyLogin'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvPleaseRoles = Utils.findRequiredViewAsType(source, R.id.tv_please_roles, "field 'tvPleaseRoles'", TextView.class);
    // Many of these ids are also bound as fields above; looking one up again returns the same
    // view, so its field and its array slot refer to one object. Adding a clickable view means
    // adding its id here only, since the array takes its size from this list.
    int[] clickIds = {R.id.tv_user_agreement,R.id.tv_immediately_login, R.id.iv_eye, R.id.rb_transport_company, R.id.rb_car_owner, R.id.rb_driver, R.id.rb_supplier, R.id.rb_procurer, R.id.rb_merchant, R.id.rb_information, R.id.btn_get_verification_code, R.id.btn_register, R.id.iv_back};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // A missing id throws here, and the message names only the method, since these lookups serve
      // the handler alone.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      // Each view gets its own debouncing listener, which ignores a repeat tap landing before the
      // first is handled.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Because the field is cleared right after, a second unbind stops here and never reaches the
    // loop over the already-cleared array.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.ivBack = null;
    target.rbTransportCompany = null;
    target.rbCarOwner = null;
    target.rbDriver = null;
    target.rbSupplier = null;
    target.rbProcurer = null;
    target.rbMerchant = null;
    target.rbInformation = null;
    target.tvAdd = null;
    target.etPleaseInputUsername = null;
    target.etPleaseInputPassword = null;
    target.ivEye = null;
    target.etPleasePhoneNumber = null;
    target.etPleaseInputVerification = null;
    target.btnGetVerificationCode = null;
    target.cbAgreement = null;
    target.tvUserAgreement = null;
    target.btnRegister = null;
    target.tvImmediatelyLogin = null;
    target.tvFinish = null;
    target.tvPleaseRoles = null;

    // Removing the listeners drops each view's reference to the activity; the array is dropped
    // afterwards.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
