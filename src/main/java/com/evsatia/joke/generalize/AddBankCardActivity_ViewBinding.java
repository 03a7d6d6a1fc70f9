/*
 * Connects AddBankCardActivity's annotated fields to its layout views and sends clicks on three
 * views to its onViewClicked. The constructor assigns the fields after checking each view's type,
 * and attaches debouncing listeners to the opening-bank field, the confirm button and the close
 * icon. unbind clears the fields and removes those listeners, and a second call throws.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View etOpeningBankView;

  private View btnConfirmView;

  private View ivCloseView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_opening_bank, "field 'etOpeningBank' and method 'onViewClicked'");
    target.etOpeningBank = Utils.castView(view, R.id.et_opening_bank, "field 'etOpeningBank'", EditText.class);
    etOpeningBankView = view;
    // The opening-bank field gets a listener because it is listed in the activity's @OnClick, even
    // though that branch does nothing.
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
    // The close icon has no activity field; only the view is kept, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    AddBankCardActivity target = this.target;
    // A null target means unbind already ran, and the listener references would already be
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodName = null;
    target.ll1 = null;
    target.etAccount = null;
    target.etOpeningBank = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    etOpeningBankView.setOnClickListener(null);
    etOpeningBankView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
