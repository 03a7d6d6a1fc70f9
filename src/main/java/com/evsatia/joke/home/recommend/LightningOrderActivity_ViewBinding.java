/*
 * Connects LightningOrderActivity's fifteen annotated view fields to views found under a root
 * view. Four of them, the back button, the fill-all button, the agreement link and the confirm
 * button, also get click listeners that call the activity's onViewClicked. The constructor
 * performs every lookup; unbind nulls all fifteen fields and then detaches the four listeners
 * through the view references saved for that purpose. Clicks pass two filters in turn: the
 * debouncing listener here, then ClickUtils.isFastClick inside onViewClicked.
 */
package com.evsatia.joke.home.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class LightningOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private LightningOrderActivity target;

  /**
   * ivBackView, btnAllView, tvUserAgreementView and btnConfirmView exist so unbind can reach the
   * clickable views after the target's fields are nulled.
   */
  private View ivBackView;

  private View btnAllView;

  private View tvUserAgreementView;

  private View btnConfirmView;

  @UiThread
  public LightningOrderActivity_ViewBinding(LightningOrderActivity target) {
    // Looks up every id under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightningOrderActivity_ViewBinding(final LightningOrderActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view, findRequiredView throws if the id is missing and castView checks
    // the type before the field is assigned and the listener attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // doClick passes the tapped view through, so the activity's switch on view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views, such as tvTitle and etCount, are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvPleaseRoles = Utils.findRequiredViewAsType(source, R.id.tv_please_roles, "field 'tvPleaseRoles'", TextView.class);
    // etCount must be bound before onCreate's initData, which prefills it and attaches its filter
    // and watcher.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llKuang = Utils.findRequiredViewAsType(source, R.id.ll_kuang, "field 'llKuang'", LinearLayout.class);
    // tvTips is bound last; weightWatcher toggles its visibility and text.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightningOrderActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later call fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvPleaseRoles = null;
    target.etCount = null;
    target.btnAll = null;
    target.cbAgreement = null;
    target.tvUserAgreement = null;
    target.btnConfirm = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.llKuang = null;
    target.tvTips = null;

    // The listeners capture target, so removing them keeps the released views from holding the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
