/*
 * Binds an IWantLightningOrderFragment's views from its inflated root into the fragment's fields
 * and sends taps on eight of them (back, load place, discharge place, province, area, city, reset
 * and confirm) to the fragment's onViewClicked; unbind clears all of it. The eight clickable views
 * are also kept in this object's own fields, so unbind can remove their listeners. Binding must
 * follow inflation of the fragment's layout, and unbind must run once while those views still
 * exist.
 */
package com.evsatia.joke.home.recommend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class IWantLightningOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private IWantLightningOrderFragment target;
  private View ivBackView;
  private View tvLoadPlaceView;
  private View tvDischargePlaceView;
  private View tvProvinceView;
  private View tvAreaView;
  private View tvCityView;
  private View btnResetView;
  private View btnConfirmView;

  /**
   * source is the fragment's root view; every id below is searched inside it, so views of the
   * activity's layout outside the fragment are not found.
   */
  @UiThread
  public IWantLightningOrderFragment_ViewBinding(final IWantLightningOrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so a layout lacking any
    // bound view fails here at once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener captures target, so the views refer to the fragment until unbind removes the
    // listener; the debouncing listener ignores a repeat tap that lands before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no click handler; findRequiredViewAsType also throws
    // IllegalStateException when the view with that id is not of the given class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    // Typed only as View, so this line row can be any kind of view in the layout.
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_load_place, "field 'tvLoadPlace' and method 'onViewClicked'");
    target.tvLoadPlace = Utils.castView(view, R.id.tv_load_place, "field 'tvLoadPlace'", TextView.class);
    tvLoadPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discharge_place, "field 'tvDischargePlace' and method 'onViewClicked'");
    target.tvDischargePlace = Utils.castView(view, R.id.tv_discharge_place, "field 'tvDischargePlace'", TextView.class);
    tvDischargePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChoicePlace = Utils.findRequiredViewAsType(source, R.id.ll_choice_place, "field 'llChoicePlace'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Province, area and city reach the same onViewClicked as the place fields, which gets the
    // tapped view and must tell them apart by it.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    // Reset and confirm are the last clickable views; tvFinish, flConfirm and tvAdd after them are
    // bound without handlers.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // flConfirm must be a LinearLayout in the layout; any other container type throws at binding.
    target.flConfirm = Utils.findRequiredViewAsType(source, R.id.fl_confirm, "field 'flConfirm'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IWantLightningOrderFragment target = this.target;
    // target is moved to a local and the field cleared before any other work, so a second unbind
    // throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields are nulled so the fragment holds no view once its view is gone.
    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.llRight = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llLine1 = null;
    target.tvLoadPlace = null;
    target.tvDischargePlace = null;
    target.llChoicePlace = null;
    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
    target.tvProvince = null;
    target.tvArea = null;
    target.tvCity = null;
    target.rvAddress = null;
    target.llPlace = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.tvFinish = null;
    target.flConfirm = null;
    target.tvAdd = null;

    // Removing the 8 listeners drops the views' references back to the fragment; each view field
    // is nulled after, so it can't be reached again.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoadPlaceView.setOnClickListener(null);
    tvLoadPlaceView = null;
    tvDischargePlaceView.setOnClickListener(null);
    tvDischargePlaceView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
