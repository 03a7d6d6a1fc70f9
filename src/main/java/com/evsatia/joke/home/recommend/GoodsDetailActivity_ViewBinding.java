/*
 * Binds GoodsDetailActivity's annotated fields to views found by id and sends taps on the back
 * icon, both phone rows and the submit button to one onViewClicked, which tells them apart by view
 * id. Each view that gets a listener is also kept in its own field, so unbind can remove the
 * listeners after the activity's fields are cleared. unbind nulls the target and every bound field
 * and may run only once; a second call throws IllegalStateException.
 */
package com.evsatia.joke.home.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Each of these four fields holds a tapped view, so unbind can detach its listener after the
   * target's fields have been nulled.
   */
  private View viewIvBack;

  private View viewLlSendPhone;

  private View viewLlReceivePhone;

  private View viewBtnSubmit;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The whole window's view tree is the search root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type; the message
    // names the field and the method, so the error points to the binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener passes the tapped view itself, so the switch in onViewClicked can dispatch on
    // its id; debouncing drops repeat taps that arrive close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each plain binding fails at once with an exception naming the field if the layout lacks the
    // id or holds another view type, so the layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvGoodsWeigh = Utils.findRequiredViewAsType(source, R.id.tv_goods_weigh, "field 'tvGoodsWeigh'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvShipmentsDate = Utils.findRequiredViewAsType(source, R.id.tv_shipments_date, "field 'tvShipmentsDate'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvDeliverDate = Utils.findRequiredViewAsType(source, R.id.tv_deliver_date, "field 'tvDeliverDate'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvShipmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipment_address, "field 'tvShipmentAddress'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvDeliverAddress = Utils.findRequiredViewAsType(source, R.id.tv_deliver_address, "field 'tvDeliverAddress'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tvTransportPrice = Utils.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", TextView.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.tvShipmentPeople = Utils.findRequiredViewAsType(source, R.id.tv_shipment_people, "field 'tvShipmentPeople'", TextView.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvShipmentPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipment_phone, "field 'tvShipmentPhone'", TextView.class);
    // The phone rows are bound as clickable containers rather than as the number text views, which
    // are bound separately.
    view = Utils.findRequiredView(source, R.id.ll_send_phone, "field 'llSendPhone' and method 'onViewClicked'");
    target.llSendPhone = Utils.castView(view, R.id.ll_send_phone, "field 'llSendPhone'", LinearLayout.class);
    viewLlSendPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeliverPeople = Utils.findRequiredViewAsType(source, R.id.tv_deliver_people, "field 'tvDeliverPeople'", TextView.class);
    target.tvDeliverPhone = Utils.findRequiredViewAsType(source, R.id.tv_deliver_phone, "field 'tvDeliverPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_phone, "field 'llReceivePhone' and method 'onViewClicked'");
    target.llReceivePhone = Utils.castView(view, R.id.ll_receive_phone, "field 'llReceivePhone'", LinearLayout.class);
    viewLlReceivePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // The submit button is bound last; its tap reaches handleGrabClick through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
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
    GoodsDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; any code that touches them
    // afterwards sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvGoodsType = null;
    target.ll1 = null;
    target.tvGoodsWeigh = null;
    target.ll2 = null;
    target.tvShipmentsDate = null;
    target.ll3 = null;
    target.tvDeliverDate = null;
    target.ll4 = null;
    target.tvShipmentAddress = null;
    target.ll5 = null;
    target.tvDeliverAddress = null;
    target.ll6 = null;
    target.tvCarType = null;
    target.ll7 = null;
    target.tvTransportPrice = null;
    target.ll9 = null;
    target.tvShipmentPeople = null;
    target.ll10 = null;
    target.tvShipmentPhone = null;
    target.llSendPhone = null;
    target.tvDeliverPeople = null;
    target.tvDeliverPhone = null;
    target.llReceivePhone = null;
    target.tvMark = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSendPhone.setOnClickListener(null);
    viewLlSendPhone = null;
    viewLlReceivePhone.setOnClickListener(null);
    viewLlReceivePhone = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
