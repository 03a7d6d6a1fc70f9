/*
 * Connects an activity's layout to that activity's view fields and sends clicks on six of those
 * views to its onViewClicked method. The constructor looks up every view by id under one root view
 * and stores each one in the activity's matching field. For clickable views it also keeps its own
 * reference and attaches a listener. unbind reverses all of this: it clears the activity fields,
 * detaches the listeners and drops the stored references. It must be called at most once per
 * binding.
 */
package com.evsatia.joke.me.authentication;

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

public class InformationAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which makes this field double as
   * the already-unbound marker.
   */
  private InformationAuthenticationActivity target;

  /**
   * This and the next five View fields exist only so unbind can reach the clickable views again
   * and detach their listeners after the activity's own fields are cleared.
   */
  private View ivBackView;

  private View ivFrontIdView;

  private View ivPortraitView;

  private View ivDoorHandPhotoView;

  private View btnSubmitView;

  private View btnGetVerificationCodeView;

  @UiThread
  public InformationAuthenticationActivity_ViewBinding(InformationAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationAuthenticationActivity_ViewBinding(final InformationAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler; Butter Knife includes it in the
    // exception it throws when the id is absent, so every view here is mandatory in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // onViewClicked twice; the anonymous class captures target, which unbind later releases by
    // removing the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use a single lookup-and-cast call and are not remembered here,
    // because unbind only has to null the activity field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    // All six clickable views share the one onViewClicked handler, so that method must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'ivFrontId' and method 'onViewClicked'");
    target.ivFrontId = Utils.castView(view, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    ivFrontIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    ivPortraitView = view;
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
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // The submit button follows the same pattern as the image views: find, cast to Button,
    // remember, and attach the shared debounced handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    InformationAuthenticationActivity target = this.target;
    // A second unbind call arrives here with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the teardown guarantees that any later call fails
    // at the check above.
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views that belong to a
    // layout that is being torn down.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvAuthenticationState = null;
    target.ivFrontId = null;
    target.ivPortrait = null;
    target.ivDoorHandPhoto = null;
    target.etInputRealName = null;
    target.tvNameError = null;
    target.etInputPhone = null;
    target.etIdentificationNumber = null;
    target.llInfo = null;
    target.btnSubmit = null;
    target.etInputVerification = null;
    target.btnGetVerificationCode = null;
    target.llVerification = null;
    target.rlTitle = null;

    // Removing each listener drops the captured activity reference from the view, and clearing the
    // stored view then releases the view from this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFrontIdView.setOnClickListener(null);
    ivFrontIdView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivDoorHandPhotoView.setOnClickListener(null);
    ivDoorHandPhotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
  }
}
