/*
 * Binds PlatformGoodFragment's five view fields and sends clicks on tv_cars and tv_weight to its
 * onViewClicked. ButterKnife.bind(this, view) in that fragment finds this class by name and calls
 * its constructor, and the fragment's onDestroyView calls unbind(). unbind() nulls the five
 * fields, detaches both listeners, and throws IllegalStateException if called twice.
 */
package com.evsatia.joke.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class PlatformGoodFragment_ViewBinding implements Unbinder {
  private PlatformGoodFragment target;

  /**
   * Kept only so unbind() can remove the listener from the tv_cars view; tvWeightView serves the
   * same purpose for tv_weight.
   */
  private View tvCarsView;

  private View tvWeightView;

  @UiThread
  public PlatformGoodFragment_ViewBinding(PlatformGoodFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws, and the message names the member from the
    // description string.
    view = Utils.findRequiredView(source, R.id.tv_cars, "field 'tvCars' and method 'onViewClicked'");
    target.tvCars = Utils.castView(view, R.id.tv_cars, "field 'tvCars'", TextView.class);
    tvCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners forward the clicked view, and the fragment's switch on its id picks
        // showCars or showWeight. The debounce drops a rapid second tap.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view must be a NoScrollViewPager, or the cast check inside findRequiredViewAsType fails.
    target.vpData2 = Utils.findRequiredViewAsType(source, R.id.vp_data2, "field 'vpData2'", NoScrollViewPager.class);
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformGoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the null check above instead of on an
    // already nulled listener field.
    this.target = null;

    target.tvCars = null;
    target.tvWeight = null;
    target.rlTitle = null;
    target.vpData2 = null;
    target.ivTab = null;

    tvCarsView.setOnClickListener(null);
    tvCarsView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
  }
}
