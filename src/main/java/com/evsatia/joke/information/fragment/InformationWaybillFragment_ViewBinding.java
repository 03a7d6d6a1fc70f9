/*
 * Binds the fragment's @BindView fields: the constructor looks up each id in the inflated view and
 * assigns it to the matching field, and unbind sets them all back to null. Construction and
 * unbinding are expected to happen on the UI thread.
 */
package com.evsatia.joke.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.widget.ChildViewPager;

public class InformationWaybillFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private InformationWaybillFragment target;

  @UiThread
  public InformationWaybillFragment_ViewBinding(InformationWaybillFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted field name appears
    // in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabsQrcode = Utils.findRequiredViewAsType(source, R.id.tabs_qrcode, "field 'tabsQrcode'", TabLayout.class);
    target.viewPagerQrcode = Utils.findRequiredViewAsType(source, R.id.viewPager_qrcode, "field 'viewPagerQrcode'", ChildViewPager.class);
    target.llQrcodeWaybill = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_waybill, "field 'llQrcodeWaybill'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationWaybillFragment target = this.target;
    // A second unbind for one binding throws, so each bind must be followed by at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed layout, and the fragment's null checks
    // depend on this.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tabsQrcode = null;
    target.viewPagerQrcode = null;
    target.llQrcodeWaybill = null;
    target.tvNoData = null;
  }
}
