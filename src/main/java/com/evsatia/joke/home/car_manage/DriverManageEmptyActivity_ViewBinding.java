/*
 * Wires DriverManageEmptyActivity's annotated view fields and its two click handlers to views
 * found in the layout, and undoes all of it in unbind. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. The add and back views also get
 * a debouncing click listener that forwards to onViewClicked. unbind clears the target fields and
 * listeners, and can run only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DriverManageEmptyActivity_ViewBinding implements Unbinder {
  private DriverManageEmptyActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's own field has been
   * nulled.
   */
  private View btnAddDriverView;

  private View ivBackView;

  @UiThread
  public DriverManageEmptyActivity_ViewBinding(DriverManageEmptyActivity target) {
    // This form searches the whole window's decor view, so setContentView must already have run;
    // onCreate therefore binds after inflating the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManageEmptyActivity_ViewBinding(final DriverManageEmptyActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout. The description string names
    // both the field and the method, for that error message.
    view = Utils.findRequiredView(source, R.id.btn_add_driver, "field 'btnAddDriver' and method 'onViewClicked'");
    target.btnAddDriver = Utils.castView(view, R.id.btn_add_driver, "field 'btnAddDriver'", Button.class);
    btnAddDriverView = view;
    // A second click that arrives before the debouncer re-enables clicks is ignored, so a rapid
    // double tap on add runs handleAddDriverClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManageEmptyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.btnAddDriver = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity whose
    // fields are now null.
    btnAddDriverView.setOnClickListener(null);
    btnAddDriverView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
