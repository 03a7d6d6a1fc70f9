/*
 * Binds the four input fields and two clickable views of ManualCarOwnerFragment and sends both
 * clicks to its onViewClicked. The constructor fills the fragment's fields from the given root and
 * keeps its own references to ll_1 and btn_submit. unbind(), called once from the fragment's
 * onDestroyView, nulls those fields and removes both listeners.
 */
package com.evsatia.joke.me.car_owner_manage;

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

public class ManualCarOwnerFragment_ViewBinding implements Unbinder {
  private ManualCarOwnerFragment target;

  /**
   * Kept apart from the fragment fields so that unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View viewLl1;

  private View viewBtnSubmit;

  /**
   * Each lookup throws if its id is missing from source or has the wrong class, so the inflated
   * layout must contain all six ids.
   */
  @UiThread
  public ManualCarOwnerFragment_ViewBinding(final ManualCarOwnerFragment target, View source) {
    this.target = target;

    View view;
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etSetAccount = Utils.findRequiredViewAsType(source, R.id.et_set_account, "field 'etSetAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    viewLl1 = view;
    // Debounced, so a rapid double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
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
    ManualCarOwnerFragment target = this.target;
    // A second unbind throws because the first one nulls target. The fragment must pair each bind
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etSetAccount = null;
    target.etPassword = null;
    target.etPhone = null;
    target.ll1 = null;
    target.btnSubmit = null;

    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
