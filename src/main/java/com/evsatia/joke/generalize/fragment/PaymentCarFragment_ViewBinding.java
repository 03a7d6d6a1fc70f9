/*
 * Wires PaymentCarFragment to its layout. It looks up each view by id in source, casts it to the
 * field's type and assigns it to the target. For five views it also installs a debouncing click
 * listener that forwards to onViewClicked. The clickable views are kept here so unbind can detach
 * their listeners. unbind nulls the target's fields and the listeners; it also clears target, so a
 * second call throws.
 */
package com.evsatia.joke.generalize.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class PaymentCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PaymentCarFragment target;

  /**
   * These view references exist only so unbind can remove the listeners.
   */
  private View tvOneView;

  private View tvTwoView;

  private View vpData2View;

  private View paymentCarsView;

  private View paymentWeightView;

  @UiThread
  public PaymentCarFragment_ViewBinding(final PaymentCarFragment target, View source) {
    this.target = target;

    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    View view;
    // A required lookup fails if the id is missing; the string describes the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables after
    // this one, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vp_data2, "field 'vpData2' and method 'onViewClicked'");
    target.vpData2 = Utils.castView(view, R.id.vp_data2, "field 'vpData2'", NoScrollViewPager.class);
    vpData2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.llKuang = Utils.findRequiredViewAsType(source, R.id.ll_kuang, "field 'llKuang'", LinearLayout.class);
    // tv_payment_cars has no field on the target; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_payment_cars, "method 'onViewClicked'");
    paymentCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_weight, "method 'onViewClicked'");
    paymentWeightView = view;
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
    PaymentCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the check above.
    this.target = null;

    target.ivTab = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.rlTitle = null;
    target.vpData2 = null;
    target.ll1 = null;
    target.llKuang = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbind.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    vpData2View.setOnClickListener(null);
    vpData2View = null;
    paymentCarsView.setOnClickListener(null);
    paymentCarsView = null;
    paymentWeightView.setOnClickListener(null);
    paymentWeightView = null;
  }
}
