/*
 * Connects ManualFragment's four input fields, its ll_1 container and its submit button to views
 * in the inflated layout. The container and the button also get debouncing click listeners, and
 * both forward to onViewClicked. unbind may run only once. It nulls the fragment's fields,
 * detaches both listeners and drops the view references kept here.
 */
package com.evsatia.joke.home.car_manage;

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

public class ManualFragment_ViewBinding implements Unbinder {
  private ManualFragment target;

  /**
   * Held so unbind can remove the container's listener even after the fragment's ll1 field is
   * nulled.
   */
  private View llView;

  private View btnSubmitView;

  @UiThread
  public ManualFragment_ViewBinding(final ManualFragment target, View source) {
    this.target = target;

    View view;
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etSetAccount = Utils.findRequiredViewAsType(source, R.id.et_set_account, "field 'etSetAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The error text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A second tap on submit before the debouncer re-enables clicks is ignored, so a quick double
    // tap runs verifySubmit once.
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
    ManualFragment target = this.target;
    // A null target means unbind already ran, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etSetAccount = null;
    target.etPassword = null;
    target.etPhone = null;
    target.ll1 = null;
    target.btnSubmit = null;

    // Clearing the listeners stops them from calling into a fragment whose fields are now null.
    llView.setOnClickListener(null);
    llView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
