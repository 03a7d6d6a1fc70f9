/*
 * Connects AddBankActivity's fields to the views in its layout and sends clicks on eight of them
 * to the activity's onClick. The constructor looks up each id under a root view, casts it to the
 * field's type and assigns it; the eight click views are also kept in fields. unbind reverses
 * this: it nulls the activity's view fields, removes the click listeners and forbids a second
 * call.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Kept only so unbind can detach the click listeners; views without click handling are never
   * stored here.
   */
  private View ivBackView;
  private View ivCameraView;
  private View tvCityView;
  private View btnVerificationView;
  private View tvPayProtocolView;
  private View tvNoReceiveView;
  private View btnConfirmView;
  private View ivTipView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeated click that arrives immediately after another, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept for unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", Button.class);
    btnVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onClick'");
    target.tvPayProtocol = Utils.castView(view, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
    tvPayProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_receive, "field 'tvNoReceive' and method 'onClick'");
    target.tvNoReceive = Utils.castView(view, R.id.tv_no_receive, "field 'tvNoReceive'", TextView.class);
    tvNoReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etOpenUsername = Utils.findRequiredViewAsType(source, R.id.et_open_username, "field 'etOpenUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onClick'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both fields are bound as plain EditText, matching their declared type in the activity.
    target.actvOpenBranch = Utils.findRequiredViewAsType(source, R.id.actv_open_branch, "field 'actvOpenBranch'", EditText.class);
    target.actvOpenBank = Utils.findRequiredViewAsType(source, R.id.actv_open_bank, "field 'actvOpenBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etCardNumber = null;
    target.ivCamera = null;
    target.tvCity = null;
    target.etPhone = null;
    target.etVerification = null;
    target.btnVerification = null;
    target.tvPayProtocol = null;
    target.tvNoReceive = null;
    target.btnConfirm = null;
    target.etOpenUsername = null;
    target.ivTip = null;
    target.actvOpenBranch = null;
    target.actvOpenBank = null;

    // Clearing the listeners drops their references to the activity, so the views no longer hold
    // it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
    tvPayProtocolView.setOnClickListener(null);
    tvPayProtocolView = null;
    tvNoReceiveView.setOnClickListener(null);
    tvNoReceiveView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
  }
}
