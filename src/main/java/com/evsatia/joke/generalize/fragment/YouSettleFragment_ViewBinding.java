/*
 * Connects YouSettleFragment's annotated fields to views in its inflated layout and routes clicks
 * on five of them to onViewClicked. The constructor looks up each id in the source view and casts
 * it to the field's type. For each clickable id it also installs a listener that forwards to the
 * fragment and keeps that view here. unbind later nulls the fragment's fields and removes the
 * listeners from the kept views, and it may run only once.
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

public class YouSettleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private YouSettleFragment target;

  /**
   * Kept separately because unbind nulls the fragment's fields before it removes the listeners.
   */
  private View viewTvOne;

  private View viewTvTwo;

  private View viewTvPaymentCars;

  private View viewTvPaymentWeight;

  private View viewVpData2;

  /**
   * Must run on the main thread, since it reads the view tree and sets listeners.
   */
  @UiThread
  public YouSettleFragment_ViewBinding(final YouSettleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from the layout or has another type.
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_cars, "field 'tvPaymentCars' and method 'onViewClicked'");
    target.tvPaymentCars = Utils.castView(view, R.id.tv_payment_cars, "field 'tvPaymentCars'", TextView.class);
    viewTvPaymentCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_weight, "field 'tvPaymentWeight' and method 'onViewClicked'");
    target.tvPaymentWeight = Utils.castView(view, R.id.tv_payment_weight, "field 'tvPaymentWeight'", TextView.class);
    viewTvPaymentWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llKuang = Utils.findRequiredViewAsType(source, R.id.ll_kuang, "field 'llKuang'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The pager is bound both as a field and as a click source, so a tap on it reaches
    // onViewClicked with id vp_data2.
    view = Utils.findRequiredView(source, R.id.vp_data2, "field 'vpData2' and method 'onViewClicked'");
    target.vpData2 = Utils.castView(view, R.id.vp_data2, "field 'vpData2'", NoScrollViewPager.class);
    viewVpData2 = view;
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
    YouSettleFragment target = this.target;
    // Throws on a second call instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTab = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.ll1 = null;
    target.tvPaymentCars = null;
    target.tvPaymentWeight = null;
    target.llKuang = null;
    target.rlTitle = null;
    target.vpData2 = null;

    // Detaching drops the anonymous listeners, which hold the fragment as target, from the views.
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewTvPaymentCars.setOnClickListener(null);
    viewTvPaymentCars = null;
    viewTvPaymentWeight.setOnClickListener(null);
    viewTvPaymentWeight = null;
    viewVpData2.setOnClickListener(null);
    viewVpData2 = null;
  }
}
