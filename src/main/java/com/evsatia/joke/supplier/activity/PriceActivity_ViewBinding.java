/*
 * Binds PriceActivity's six views when the activity binds and sends taps on the back icon and the
 * confirm button to onViewClicked through debouncing listeners. unbind runs once, nulling the
 * fields and removing both listeners.
 */
package com.evsatia.joke.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;
  private View ivBackView;
  private View btnConfirmView;

  @UiThread
  public PriceActivity_ViewBinding(PriceActivity target) {
    // The decor view is the root, so the lookups reach the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceActivity_ViewBinding(final PriceActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mode group gets no listener here; PriceActivity sets its own check-change listener.
    target.rgMode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rgMode'", RadioGroup.class);
    // flRange is typed as a plain View, so any kind of view at fl_range passes the cast.
    target.flRange = Utils.findRequiredViewAsType(source, R.id.fl_range, "field 'flRange'", View.class);
    target.llFixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed, "field 'llFixed'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The confirm button and the back icon share onViewClicked, which checks for the back icon's
    // id and treats every other tap as confirm.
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
    PriceActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rgMode = null;
    target.flRange = null;
    target.llFixed = null;
    target.etPrice = null;
    target.btnConfirm = null;

    // Both anonymous listeners capture the activity, so they are removed along with the view
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
