/*
 * Connects AddAuditActivity's annotated fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up every view by id, checks its type and stores it in the
 * activity field. For six clickable views it also keeps the view and attaches a debouncing
 * listener that calls the activity's onViewClicked. unbind clears the fields, removes those
 * listeners and may run once per binding; a second call throws.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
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

public class AddAuditActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null, and a null value here means the bindings
   * were already cleared.
   */
  private AddAuditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five view references
   * below serve the same purpose.
   */
  private View ivBackView;

  private View ivEyeView;

  private View rb9View;

  private View rb10View;

  private View rb11View;

  private View btnCommitView;

  @UiThread
  public AddAuditActivity_ViewBinding(AddAuditActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuditActivity_ViewBinding(final AddAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // given description if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so double taps do
    // not run onViewClicked twice, for example sending the submit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call and get no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etPleaseInputZsname = Utils.findRequiredViewAsType(source, R.id.et_please_input_zsname, "field 'etPleaseInputZsname'", EditText.class);
    target.etPleaseInputAccount = Utils.findRequiredViewAsType(source, R.id.et_please_input_account, "field 'etPleaseInputAccount'", EditText.class);
    target.etPleaseInputPassword = Utils.findRequiredViewAsType(source, R.id.et_please_input_password, "field 'etPleaseInputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPleasePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_please_phone_number, "field 'etPleasePhoneNumber'", EditText.class);
    target.tvPleaseRoles = Utils.findRequiredViewAsType(source, R.id.tv_please_roles, "field 'tvPleaseRoles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_9, "field 'rb9' and method 'onViewClicked'");
    target.rb9 = Utils.castView(view, R.id.rb_9, "field 'rb9'", RadioButton.class);
    rb9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_10, "field 'rb10' and method 'onViewClicked'");
    target.rb10 = Utils.castView(view, R.id.rb_10, "field 'rb10'", RadioButton.class);
    rb10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_11, "field 'rb11' and method 'onViewClicked'");
    target.rb11 = Utils.castView(view, R.id.rb_11, "field 'rb11'", RadioButton.class);
    rb11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    AddAuditActivity target = this.target;
    // Guards against a second unbind, since the listener references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure partway through still leaves the binding marked
    // as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.etPleaseInputZsname = null;
    target.etPleaseInputAccount = null;
    target.etPleaseInputPassword = null;
    target.ivEye = null;
    target.etPleasePhoneNumber = null;
    target.tvPleaseRoles = null;
    target.rb9 = null;
    target.rb10 = null;
    target.rb11 = null;
    target.btnCommit = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    rb9View.setOnClickListener(null);
    rb9View = null;
    rb10View.setOnClickListener(null);
    rb10View = null;
    rb11View.setOnClickListener(null);
    rb11View = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
