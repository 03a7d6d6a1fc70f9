/*
 * Attaches PickUpDetailActivity's layout views to its fields and wires twelve of them to the
 * activity's single onViewClicked handler. The two-argument constructor goes through the ids in
 * one pass. A view that is only read or edited is looked up and type-checked in one call. A
 * clickable view is looked up, cast into its field, remembered in a private View field and given a
 * debouncing listener. unbind relies on those private fields: it nulls every activity field, then
 * removes each of the twelve listeners and forgets the views, and it can run only once per
 * binding.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class PickUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a second call.
   */
  private PickUpDetailActivity target;

  /**
   * One raw reference per clickable view, kept here because unbind clears the activity's fields
   * before it removes the listeners.
   */
  private View ivBackView;

  private View llSendAddressView;

  private View llReceiveAddressView;

  private View tvRuleView;

  private View tvSendOrderView;

  private View btnSettleShipmentView;

  private View btnSaveInfoView;

  private View tvXView;

  private View btnMySendOrderView;

  private View btnContinuePullGoodsView;

  private View ivZhuanghuoView;

  private View ivXiehuoView;

  @UiThread
  public PickUpDetailActivity_ViewBinding(PickUpDetailActivity target) {
    // Starts the search at the window's decor view, so this works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpDetailActivity_ViewBinding(final PickUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable id, so the same object is stored once, typed, in
    // the activity field and once as a raw View here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener passes the tapped view to the same onViewClicked, so any branching on which
    // view was tapped happens in the activity, and extra clicks in quick succession are dropped by
    // the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // On this screen the title is display-only: it gets no listener, so taps on it are not
    // forwarded.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    // For both addresses, the text view is bound without a listener and the LinearLayout with the
    // matching ll_ id is the click target.
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    llReceiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Requested as a Spinner; a layout view of any other type with this id makes the lookup fail
    // with the field name from the description.
    target.spannerCarNumber = Utils.findRequiredViewAsType(source, R.id.spanner_car_number, "field 'spannerCarNumber'", Spinner.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // The three send-weight inputs are bound as EditText and get no listener from this binding.
    target.evSendWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_weight, "field 'evSendWeight'", EditText.class);
    target.evSendTare = Utils.findRequiredViewAsType(source, R.id.ev_send_tare, "field 'evSendTare'", EditText.class);
    target.evSendSuttle = Utils.findRequiredViewAsType(source, R.id.ev_send_suttle, "field 'evSendSuttle'", EditText.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    // Although its name starts with tv, this view is cast to EditText, so the layout must declare
    // an EditText or subclass under tv_receive_weight.
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRule and tvSendOrder are TextViews, yet they are wired for clicks exactly like the buttons
    // that follow.
    view = Utils.findRequiredView(source, R.id.tv_send_order, "field 'tvSendOrder' and method 'onViewClicked'");
    target.tvSendOrder = Utils.castView(view, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    tvSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settle_shipment, "field 'btnSettleShipment' and method 'onViewClicked'");
    target.btnSettleShipment = Utils.castView(view, R.id.btn_settle_shipment, "field 'btnSettleShipment'", Button.class);
    btnSettleShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_info, "field 'btnSaveInfo' and method 'onViewClicked'");
    target.btnSaveInfo = Utils.castView(view, R.id.btn_save_info, "field 'btnSaveInfo'", Button.class);
    btnSaveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "field 'tvX' and method 'onViewClicked'");
    target.tvX = Utils.castView(view, R.id.tv_x, "field 'tvX'", TextView.class);
    tvXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_send_order, "field 'btnMySendOrder' and method 'onViewClicked'");
    target.btnMySendOrder = Utils.castView(view, R.id.btn_my_send_order, "field 'btnMySendOrder'", Button.class);
    btnMySendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_pull_goods, "field 'btnContinuePullGoods' and method 'onViewClicked'");
    target.btnContinuePullGoods = Utils.castView(view, R.id.btn_continue_pull_goods, "field 'btnContinuePullGoods'", Button.class);
    btnContinuePullGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flMask and llBottomButton are bound as plain references, with no click handling.
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", FrameLayout.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    // ivZhuanghuo and ivXiehuo are the last two click targets; like all the others, their
    // listeners are removed at the end of unbind.
    view = Utils.findRequiredView(source, R.id.iv_zhuanghuo, "field 'ivZhuanghuo' and method 'onViewClicked'");
    target.ivZhuanghuo = Utils.castView(view, R.id.iv_zhuanghuo, "field 'ivZhuanghuo'", ImageView.class);
    ivZhuanghuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiehuo, "field 'ivXiehuo' and method 'onViewClicked'");
    target.ivXiehuo = Utils.castView(view, R.id.iv_xiehuo, "field 'ivXiehuo'", ImageView.class);
    ivXiehuoView = view;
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
    PickUpDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity stop holding the view tree once unbind has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGoodName = null;
    target.ll1 = null;
    target.tvSendAddress = null;
    target.llSendAddress = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.spannerCarNumber = null;
    target.ll2 = null;
    target.evSendWeight = null;
    target.evSendTare = null;
    target.evSendSuttle = null;
    target.llSendInfo = null;
    target.tvReceiveWeight = null;
    target.tvRule = null;
    target.tvSendOrder = null;
    target.btnSettleShipment = null;
    target.btnSaveInfo = null;
    target.tvX = null;
    target.tvContent = null;
    target.btnMySendOrder = null;
    target.btnContinuePullGoods = null;
    target.flMask = null;
    target.llBottomButton = null;
    target.ivZhuanghuo = null;
    target.ivXiehuo = null;

    // Each listener is an anonymous class that holds the final target parameter, so detaching it
    // removes the views' path back to the activity. The saved fields are then nulled so this
    // binding holds no views either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llReceiveAddressView.setOnClickListener(null);
    llReceiveAddressView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvSendOrderView.setOnClickListener(null);
    tvSendOrderView = null;
    btnSettleShipmentView.setOnClickListener(null);
    btnSettleShipmentView = null;
    btnSaveInfoView.setOnClickListener(null);
    btnSaveInfoView = null;
    tvXView.setOnClickListener(null);
    tvXView = null;
    btnMySendOrderView.setOnClickListener(null);
    btnMySendOrderView = null;
    btnContinuePullGoodsView.setOnClickListener(null);
    btnContinuePullGoodsView = null;
    ivZhuanghuoView.setOnClickListener(null);
    ivZhuanghuoView = null;
    ivXiehuoView.setOnClickListener(null);
    ivXiehuoView = null;
  }
}
