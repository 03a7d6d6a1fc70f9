/*
 * Attaches CarOwnerAndCarsInfoActivity's fields to the views of its layout. It routes clicks on
 * the back arrow, the add text, both section headers and the submit button to the activity's
 * onViewClicked. Each view is looked up by id under a root and cast to its field's type. The five
 * clickable views are also kept here, so unbind can detach their listeners after nulling every
 * bound field.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.MyGridView;

public class CarOwnerAndCarsInfoActivity_ViewBinding implements Unbinder {
  private CarOwnerAndCarsInfoActivity target;

  /**
   * These five clickable views are held only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvAddView;

  private View tvBaseInfoView;

  private View tvCarInfoView;

  private View btnSubmitView;

  @UiThread
  public CarOwnerAndCarsInfoActivity_ViewBinding(CarOwnerAndCarsInfoActivity target) {
    // Searches the window's decor view, so the layout must already be set; the activity calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerAndCarsInfoActivity_ViewBinding(final CarOwnerAndCarsInfoActivity target,
      View source) {
    // target is stored first, so unbind can later detect a repeat call.
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the message names both the field and the click method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is debounced, so a second tap before the main thread re-enables clicks is
    // dropped and one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle gets only a field and no listener, because the activity's click list does not
    // include it.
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
    view = Utils.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo' and method 'onViewClicked'");
    target.tvBaseInfo = Utils.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    tvBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds the view and checks its
    // class in one call and fails with the field name if the class differs; etInputRealName and
    // etInputPhone are checked as TextView.
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", TextView.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", TextView.class);
    target.ivFrontId = Utils.findRequiredViewAsType(source, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    target.ivFrontPhoto = Utils.findRequiredViewAsType(source, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
    target.ivOwnershipPhotos = Utils.findRequiredViewAsType(source, R.id.iv_ownership_photos, "field 'ivOwnershipPhotos'", ImageView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo' and method 'onViewClicked'");
    target.tvCarInfo = Utils.castView(view, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    tvCarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    // A debounced tap on submit reaches onViewClicked, which hands the delete to
    // CommonUtils.invokeCallback.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gvImage must be a MyGridView in the layout, or the type check fails at bind time.
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerAndCarsInfoActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be freed even while the activity object is still
    // alive.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvBaseInfo = null;
    target.etInputRealName = null;
    target.etInputPhone = null;
    target.ivFrontId = null;
    target.ivFrontPhoto = null;
    target.ivOwnershipPhotos = null;
    target.llBaseInfo = null;
    target.tvCarInfo = null;
    target.rvData = null;
    target.llCarInfo = null;
    target.btnSubmit = null;
    target.gvImage = null;

    // Listeners are removed from the stored views so those views stop holding the activity through
    // the click handler.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvBaseInfoView.setOnClickListener(null);
    tvBaseInfoView = null;
    tvCarInfoView.setOnClickListener(null);
    tvCarInfoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
