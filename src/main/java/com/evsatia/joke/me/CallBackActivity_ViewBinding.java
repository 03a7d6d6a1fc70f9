/*
 * Binds the back icon, the opinion text field and the confirm button of CallBackActivity to its
 * fields, and sends clicks on the icon and the button to its onViewClicked. The constructor must
 * run after the layout is set, because each lookup fails when an id is missing. unbind reverses
 * every step and may run only once.
 */
package com.evsatia.joke.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class CallBackActivity_ViewBinding implements Unbinder {
  private CallBackActivity target;
  private View ivBackView;
  private View btnConfirmView;

  @UiThread
  public CallBackActivity_ViewBinding(CallBackActivity target) {
    // With no source given, the search root is the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallBackActivity_ViewBinding(final CallBackActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held here so unbind can still reach the view and detach its listener after the activity's
    // fields are nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    CallBackActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etOpinion = null;
    target.btnConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
