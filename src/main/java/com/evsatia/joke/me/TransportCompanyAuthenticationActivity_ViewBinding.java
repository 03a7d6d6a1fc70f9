/*
 * Binds the views of TransportCompanyAuthenticationActivity's layout to that activity's fields,
 * following the ButterKnife Unbinder contract. It also routes clicks on eight of those views to
 * the activity's onViewClicked method. The constructor looks up each id under a source view and
 * casts it to the field's type. For each clickable view it also keeps the raw View in a private
 * field here. unbind later uses those kept Views to detach the listeners and nulls every field it
 * set, so it must run after construction and only once.
 */
package com.evsatia.joke.me;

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

public class TransportCompanyAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private TransportCompanyAuthenticationActivity target;

  /**
   * Raw references to the eight click-bound views. They are kept so unbind can remove their
   * listeners after the target's fields have been nulled.
   */
  private View ivBackView;

  private View etInputAddressView;

  private View ivFrontIdView;

  private View ivFrontPhotoView;

  private View ivCompanyLicenceView;

  private View ivDoorHandPhotoView;

  private View btnSubmitView;

  private View btnGetVerificationCodeView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public TransportCompanyAuthenticationActivity_ViewBinding(
      TransportCompanyAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any source view. Each required lookup fails with an exception naming the field
   * if its id is absent under source, so a layout without one of these ids fails here rather than
   * later with a null field.
   */
  @UiThread
  public TransportCompanyAuthenticationActivity_ViewBinding(
      final TransportCompanyAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure message says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same target.onViewClicked, which must tell views apart by id.
    // The debouncing base class ignores repeat clicks arriving in quick succession, such as a
    // double tap on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click method are fetched and cast in one call and are not kept here. unbind
    // only needs to null their target fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    target.etInputCompanyName = Utils.findRequiredViewAsType(source, R.id.et_input_company_name, "field 'etInputCompanyName'", EditText.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_input_address, "field 'etInputAddress' and method 'onViewClicked'");
    // This view is cast to TextView, not EditText, so the target field must accept a TextView.
    target.etInputAddress = Utils.castView(view, R.id.et_input_address, "field 'etInputAddress'", TextView.class);
    etInputAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'ivFrontId' and method 'onViewClicked'");
    target.ivFrontId = Utils.castView(view, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    ivFrontIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_photo, "field 'ivFrontPhoto' and method 'onViewClicked'");
    target.ivFrontPhoto = Utils.castView(view, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
    ivFrontPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_licence, "field 'ivCompanyLicence' and method 'onViewClicked'");
    target.ivCompanyLicence = Utils.castView(view, R.id.iv_company_licence, "field 'ivCompanyLicence'", ImageView.class);
    ivCompanyLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_hand_photo, "field 'ivDoorHandPhoto' and method 'onViewClicked'");
    target.ivDoorHandPhoto = Utils.castView(view, R.id.iv_door_hand_photo, "field 'ivDoorHandPhoto'", ImageView.class);
    ivDoorHandPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    target.etInputCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_input_company_phone, "field 'etInputCompanyPhone'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.etInputVerification = Utils.findRequiredViewAsType(source, R.id.et_input_verification, "field 'etInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onViewClicked'");
    target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    btnGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportCompanyAuthenticationActivity target = this.target;
    // Guards against a second call. The first pass nulls target, so any later call throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard still holds if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references these views
    // after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAuthenticationState = null;
    target.etInputCompanyName = null;
    target.etInputRealName = null;
    target.etInputPhone = null;
    target.etInputAddress = null;
    target.ivFrontId = null;
    target.ivFrontPhoto = null;
    target.ivCompanyLicence = null;
    target.ivDoorHandPhoto = null;
    target.btnSubmit = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.etIdentificationNumber = null;
    target.etInputCompanyPhone = null;
    target.llInfo = null;
    target.tvNameError = null;
    target.etInputVerification = null;
    target.btnGetVerificationCode = null;
    target.llVerification = null;
    target.rlTitle = null;

    // Listeners are removed through the locally kept Views. Each anonymous listener captures the
    // target, so leaving them attached would keep the activity reachable from the view tree.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etInputAddressView.setOnClickListener(null);
    etInputAddressView = null;
    ivFrontIdView.setOnClickListener(null);
    ivFrontIdView = null;
    ivFrontPhotoView.setOnClickListener(null);
    ivFrontPhotoView = null;
    ivCompanyLicenceView.setOnClickListener(null);
    ivCompanyLicenceView = null;
    ivDoorHandPhotoView.setOnClickListener(null);
    ivDoorHandPhotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
  }
}
