/*
 * Binds the back icon, the title and the add button of CarOwnerManageEmptyActivity to its fields,
 * and sends clicks on the icon and the button to onViewClicked. Lookups throw when an id is
 * missing or has the wrong view type, so binding must follow setContentView. unbind works once: it
 * clears target first, nulls the three fields and removes both listeners.
 */
package com.evsatia.joke.me.car_owner_manage;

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

public class CarOwnerManageEmptyActivity_ViewBinding implements Unbinder {
  private CarOwnerManageEmptyActivity target;
  private View ivBackView;
  private View btnAddDriverView;

  @UiThread
  public CarOwnerManageEmptyActivity_ViewBinding(CarOwnerManageEmptyActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerManageEmptyActivity_ViewBinding(final CarOwnerManageEmptyActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_driver, "field 'btnAddDriver' and method 'onViewClicked'");
    target.btnAddDriver = Utils.castView(view, R.id.btn_add_driver, "field 'btnAddDriver'", Button.class);
    // Retained so unbind can remove the listener without going through the activity's field.
    btnAddDriverView = view;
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
    CarOwnerManageEmptyActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnAddDriver = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAddDriverView.setOnClickListener(null);
    btnAddDriverView = null;
  }
}
