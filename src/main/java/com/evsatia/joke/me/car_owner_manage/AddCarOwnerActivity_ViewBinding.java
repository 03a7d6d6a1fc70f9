/*
 * Connects AddCarOwnerActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id under a root view
 * and stores it into the activity's field. It also routes clicks on the back arrow and the title
 * to onViewClicked. unbind clears those fields and listeners so the views can be released.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;

public class AddCarOwnerActivity_ViewBinding implements Unbinder {
  private AddCarOwnerActivity target;

  private View ivBackView;

  private View tvTitleView;

  @UiThread
  public AddCarOwnerActivity_ViewBinding(AddCarOwnerActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarOwnerActivity_ViewBinding(final AddCarOwnerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener drops a second click that arrives before the main thread re-enables
    // clicks, so a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarOwnerActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The views are kept in fields only so their listeners can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
