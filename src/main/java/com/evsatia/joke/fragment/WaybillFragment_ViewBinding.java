/*
 * Connects WaybillFragment's annotated fields to views in its inflated layout and routes clicks on
 * both toggle labels to onViewClicked, and unbind undoes all of it. The fragment obtains this
 * through ButterKnife.bind and keeps it as its Unbinder.
 */
package com.evsatia.joke.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.widget.ChildViewPager;

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  /**
   * Both label views are kept so unbind can detach their click listeners after the fragment's
   * fields are nulled.
   */
  private View waybillView;
  private View qrcodeWaybillView;

  @UiThread
  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when its id is missing
    // from the layout, so a layout lacking any of these ids fails at bind time rather than with a
    // later NullPointerException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ChildViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qrcode_waybill, "field 'tvQrcodeWaybill' and method 'onViewClicked'");
    target.tvQrcodeWaybill = Utils.castView(view, R.id.tv_qrcode_waybill, "field 'tvQrcodeWaybill'", TextView.class);
    qrcodeWaybillView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // after each click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waybill, "field 'tvWaybill' and method 'onViewClicked'");
    target.tvWaybill = Utils.castView(view, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    waybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabsQrcode = Utils.findRequiredViewAsType(source, R.id.tabs_qrcode, "field 'tabsQrcode'", TabLayout.class);
    target.viewPagerQrcode = Utils.findRequiredViewAsType(source, R.id.viewPager_qrcode, "field 'viewPagerQrcode'", ChildViewPager.class);
    target.llQrcodeWaybill = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_waybill, "field 'llQrcodeWaybill'", LinearLayout.class);
    target.llWaybill = Utils.findRequiredViewAsType(source, R.id.ll_waybill, "field 'llWaybill'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillFragment target = this.target;
    // A second unbind throws; target is cleared first so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvQrcodeWaybill = null;
    target.tvWaybill = null;
    target.tabsQrcode = null;
    target.viewPagerQrcode = null;
    target.llQrcodeWaybill = null;
    target.llWaybill = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.tvNoData = null;

    // Removing the listeners drops the views' references to these listener objects, which hold the
    // fragment as target.
    qrcodeWaybillView.setOnClickListener(null);
    qrcodeWaybillView = null;
    waybillView.setOnClickListener(null);
    waybillView = null;
  }
}
