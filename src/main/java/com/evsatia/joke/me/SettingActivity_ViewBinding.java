/*
 * Binds the settings screen's views into fields of SettingActivity and sends clicks on seven of
 * them to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor
 * finds 15 required views under a root view, types them, and assigns them to the activity. For the
 * seven clickable ones it also attaches a debouncing listener and keeps a private reference.
 * unbind clears the activity's fields, then uses those private references to detach the listeners,
 * and throws if called twice.
 */
package com.evsatia.joke.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a later unbind sees that and throws.
   */
  private SettingActivity target;

  /**
   * Private copies of the seven clickable views, kept so unbind can still reach them after it has
   * nulled the matching fields on the activity.
   */
  private View backView;

  private View modifyPasswordView;

  private View updateVersionView;

  private View aboutUsView;

  private View exitLoginView;

  private View callServiceView;

  private View userAgreementView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the decor view, so it is only valid after setContentView;
    // SettingActivity.onCreate binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with this description in the message, if R.id.iv_back is not under source; castView
    // checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Every listener calls the same onViewClicked, which picks the action by view id; the
    // debouncer drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "field 'llModifyPassword' and method 'onViewClicked'");
    target.llModifyPassword = Utils.castView(view, R.id.ll_modify_password, "field 'llModifyPassword'", LinearLayout.class);
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_version, "field 'llUpdateVersion' and method 'onViewClicked'");
    target.llUpdateVersion = Utils.castView(view, R.id.ll_update_version, "field 'llUpdateVersion'", LinearLayout.class);
    updateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onViewClicked'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These title-bar views, from tvAdd through tvCallService, are bound for display only. Unlike
    // the identity screen, iv_voice and iv_message get no click listener here.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCallService = Utils.findRequiredViewAsType(source, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
    // The whole service row is the click target, while tvCallService above is only bound so
    // onCreate can set its text.
    view = Utils.findRequiredView(source, R.id.ll_call_service, "field 'llCallService' and method 'onViewClicked'");
    target.llCallService = Utils.castView(view, R.id.ll_call_service, "field 'llCallService'", LinearLayout.class);
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    userAgreementView = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled private
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views once the binding is released.
    target.ivBack = null;
    target.tvTitle = null;
    target.llModifyPassword = null;
    target.llUpdateVersion = null;
    target.llAboutUs = null;
    target.btnExitLogin = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.ivRight = null;
    target.tvCallService = null;
    target.llCallService = null;
    target.tvUserAgreement = null;

    // The listeners capture the target, so removing them drops each view's reference back to the
    // activity before the private references are cleared.
    backView.setOnClickListener(null);
    backView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
