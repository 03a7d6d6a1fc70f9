/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the three tab layouts to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. unbind nulls every field and removes
 * the click listeners. It may run only once: a second call throws IllegalStateException.
 */
package com.evsatia.joke.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class CarOwnerMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CarOwnerMainActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View rl1View;

  private View rl2View;

  private View rl3View;

  @UiThread
  public CarOwnerMainActivity_ViewBinding(CarOwnerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerMainActivity_ViewBinding(final CarOwnerMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view has another type; the string names the field in
    // that error.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The view serves as both field and click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first, before the activity's fields are cleared.
    CarOwnerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.rb1 = null;
    target.tv1 = null;
    target.rl1 = null;
    target.rb2 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.rb3 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.tabLayout = null;
    target.activityMain = null;

    // The listeners capture target, so they are removed as well; otherwise the views would keep
    // the activity reachable.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
  }
}
