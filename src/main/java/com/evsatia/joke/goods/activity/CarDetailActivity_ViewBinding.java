/*
 * Binds the views of CarDetailActivity from a root view into the activity's fields. Each id must
 * exist in the layout and have the expected widget type. Four of the views (back icon, finish
 * text, carrier row, confirm button) send their clicks to the activity's single onViewClicked
 * method through a debouncing listener. Those four views are kept so unbind can detach their
 * listeners. unbind may run only once; after it, every bound field on the activity is null.
 */
package com.evsatia.joke.goods.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private CarDetailActivity target;

  /**
   * This and the next three fields hold the views that got click listeners, so unbind can remove
   * them later.
   */
  private View ivBackView;

  private View tvFinishView;

  private View llCarrierView;

  private View btnConfirmView;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the root, so this only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view found once is reused both to cast into the field and to attach the listener, so no
    // second lookup is needed.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same method, so the activity must tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    // The views from here on are only assigned to fields and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carrier, "field 'llCarrier' and method 'onViewClicked'");
    target.llCarrier = Utils.castView(view, R.id.ll_carrier, "field 'llCarrier'", LinearLayout.class);
    llCarrierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_car_number, "field 'llCarNumber'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAlreadyFinish = Utils.findRequiredViewAsType(source, R.id.tv_already_finish, "field 'tvAlreadyFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.tvCarrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tvCarrier'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvHaveDriver = Utils.findRequiredViewAsType(source, R.id.tv_have_driver, "field 'tvHaveDriver'", TextView.class);
    target.tvNoDriver = Utils.findRequiredViewAsType(source, R.id.tv_no_driver, "field 'tvNoDriver'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup, so any later call to unbind fails at the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.llCarrier = null;
    target.tvCarNumber = null;
    target.llCarNumber = null;
    target.rvData = null;
    target.tvNoData = null;
    target.refreshLayout = null;
    target.tvAlreadyFinish = null;
    target.btnConfirm = null;
    target.llBottomButton = null;
    target.tvCarrier = null;
    target.ivRight = null;
    target.llOne = null;
    target.tvHaveDriver = null;
    target.tvNoDriver = null;
    target.llThree = null;

    // Removing the listener drops the anonymous listener, which holds the final target captured in
    // the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llCarrierView.setOnClickListener(null);
    llCarrierView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
