/*
 * Binds the identity-verification screen's views into fields of IdentityAuthenticationActivity and
 * routes their clicks to it, using ButterKnife's Unbinder contract. The constructor looks up 26
 * views under a root view and writes each into a matching field on the activity. Fourteen of them
 * also get a click listener that forwards to target.onViewClicked, which tells them apart by view
 * id. unbind reverses both steps: it nulls every field on the activity, then detaches the
 * listeners through the private view references kept here. unbind may run only once per binding.
 */
package com.evsatia.joke.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, and null afterwards marks this
   * binding as already cleared.
   */
  private IdentityAuthenticationActivity target;

  /**
   * This field and the ones below keep their own reference to each clickable view, because unbind
   * nulls the activity's fields first and still needs these views to remove their listeners.
   */
  private View backView;

  private View frontIdView;

  private View frontPhotoView;

  private View driverLicenceView;

  private View submitView;

  private View voiceView;

  private View messageView;

  private View manView;

  private View womanView;

  private View birthdayView;

  private View addressView;

  private View currentAddressView;

  private View getCodeView;

  private View shixingLicenceView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or every required lookup below fails.
   */
  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    // Stored first, because unbind relies on a non-null target to tell a live binding from a
    // cleared one.
    this.target = target;

    View view;
    // The description string only feeds the exception ButterKnife throws when R.id.iv_back is
    // missing from source; castView then checks the found view is an ImageView, with the same kind
    // of message on mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // Each handler passes the clicked view on, so onViewClicked can switch on v.getId() to find
    // the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one are looked up and typed in one call, with no listener and
    // no private reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'ivFrontId' and method 'onViewClicked'");
    target.ivFrontId = Utils.castView(view, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    frontIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_photo, "field 'ivFrontPhoto' and method 'onViewClicked'");
    target.ivFrontPhoto = Utils.castView(view, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
    frontPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver_licence, "field 'ivDriverLicence' and method 'onViewClicked'");
    target.ivDriverLicence = Utils.castView(view, R.id.iv_driver_licence, "field 'ivDriverLicence'", ImageView.class);
    driverLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    // The voice and message icons in the shared title bar are clickable on this screen and share
    // the same onViewClicked entry point as the form controls.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // A RadioButton toggles its own checked state before its click listener runs, so onViewClicked
    // already sees the updated rbMan and rbWoman state.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rbMan' and method 'onViewClicked'");
    target.rbMan = Utils.castView(view, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'rbWoman' and method 'onViewClicked'");
    target.rbWoman = Utils.castView(view, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Setting a click listener also makes this TextView clickable, so the birthday, address and
    // current-address fields respond to taps even though they are plain TextViews.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_address, "field 'tvCurrentAddress' and method 'onViewClicked'");
    target.tvCurrentAddress = Utils.castView(view, R.id.tv_current_address, "field 'tvCurrentAddress'", TextView.class);
    currentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.tvBirthdayError = Utils.findRequiredViewAsType(source, R.id.tv_birthday_error, "field 'tvBirthdayError'", TextView.class);
    target.etInputVerification = Utils.findRequiredViewAsType(source, R.id.et_input_verification, "field 'etInputVerification'", EditText.class);
    // The verification-code button goes through the same onViewClicked method as every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onViewClicked'");
    target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shixing_licence, "field 'ivShixingLicence' and method 'onViewClicked'");
    target.ivShixingLicence = Utils.castView(view, R.id.iv_shixing_licence, "field 'ivShixingLicence'", ImageView.class);
    shixingLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each required lookup fails on its own, so a layout that lacks any of these ids makes
    // construction throw partway through, leaving earlier fields already assigned.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    IdentityAuthenticationActivity target = this.target;
    // Calling unbind a second time throws here instead of failing later on the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree, so views from a
    // torn-down layout are not kept alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.etInputRealName = null;
    target.etInputPhone = null;
    target.ivFrontId = null;
    target.ivFrontPhoto = null;
    target.ivDriverLicence = null;
    target.btnSubmit = null;
    target.tvAuthenticationState = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvBirthday = null;
    target.etIdentificationNumber = null;
    target.tvAddress = null;
    target.tvCurrentAddress = null;
    target.llInfo = null;
    target.tvNameError = null;
    target.tvBirthdayError = null;
    target.etInputVerification = null;
    target.btnGetVerificationCode = null;
    target.llVerification = null;
    target.ivShixingLicence = null;
    target.rlTitle = null;

    // Each listener captures the final target parameter, so detaching it drops the view's
    // reference back to the activity; the private references are used because the activity's
    // fields are already null.
    backView.setOnClickListener(null);
    backView = null;
    frontIdView.setOnClickListener(null);
    frontIdView = null;
    frontPhotoView.setOnClickListener(null);
    frontPhotoView = null;
    driverLicenceView.setOnClickListener(null);
    driverLicenceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    currentAddressView.setOnClickListener(null);
    currentAddressView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    shixingLicenceView.setOnClickListener(null);
    shixingLicenceView = null;
  }
}
