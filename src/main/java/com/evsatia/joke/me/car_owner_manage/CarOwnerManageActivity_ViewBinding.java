/*
 * Binds six views of CarOwnerManageActivity to its fields and forwards clicks on the back icon and
 * the add text to its single onViewClicked, which tells them apart by id. Each required lookup
 * throws when its id is missing or has another view type, so the constructor must run after
 * setContentView. unbind clears the target, nulls the fields and detaches both listeners; a second
 * call throws.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;
import com.google.android.material.tabs.TabLayout;

public class CarOwnerManageActivity_ViewBinding implements Unbinder {
  private CarOwnerManageActivity target;
  private View ivBackView;
  private View tvAddView;

  @UiThread
  public CarOwnerManageActivity_ViewBinding(CarOwnerManageActivity target) {
    // With no source given, the decor view is searched, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerManageActivity_ViewBinding(final CarOwnerManageActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The click views are kept beside the fields so unbind can remove their listeners after the
    // fields are nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named tabLayout but the id is tabs, so renaming either side means changing this
    // line.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerManageActivity target = this.target;
    // Because target is nulled first, a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tabLayout = null;
    target.rvData = null;
    target.tvNoData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
