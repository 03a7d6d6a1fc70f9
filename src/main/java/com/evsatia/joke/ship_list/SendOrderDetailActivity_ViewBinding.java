/*
 * Binds the views of a SendOrderDetailActivity layout to the activity's fields with ButterKnife
 * and sends every listened-to click to the activity's single onViewClicked(View) handler. The
 * constructor looks up each view by resource id, casts it to its declared widget type and assigns
 * it to the activity. Where a view also takes clicks, it installs a debounced listener and keeps
 * the view in a private field. unbind() reverses this: it nulls the activity's view fields,
 * removes each stored listener and drops the stored views. The layout must already be inflated
 * before construction, and unbind() may run only once per binding.
 */
package com.evsatia.joke.ship_list;

import android.view.View;
import android.widget.Button;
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

/**
 * The binding owns the link between one activity instance and its views. The activity keeps it as
 * an Unbinder so it can release the views later, for example when it is destroyed.
 */
public class SendOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses it to detect a second call.
   */
  private SendOrderDetailActivity target;

  /**
   * Each view* field keeps a view that got a click listener. unbind() uses these to clear the
   * listeners, because some clickable views have no matching field on the activity.
   */
  private View viewIvBack;

  private View viewTvFinish;

  private View viewLlSendPeople;

  private View viewLlSendPrincipal;

  private View viewLlSendAddress;

  private View viewLlReceivePeople;

  private View viewLlReceivePrincipal;

  private View viewLlReceiveAddress;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  /**
   * iv_invite and tv_share have no activity field. They are reachable only through this field and
   * the tv_share field below, which is the only way unbind() can detect and clear their listeners.
   */
  private View viewIvInvite;

  private View viewTvShare;

  @UiThread
  public SendOrderDetailActivity_ViewBinding(SendOrderDetailActivity target) {
    // The window's decor view is the root of the activity's whole hierarchy, so every id below is
    // searched there. This only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is
   * missing from source. castView throws when the view is not the expected class. So a layout
   * without, say, R.id.tv_mark fails here rather than leaving a null field.
   */
  @UiThread
  public SendOrderDetailActivity_ViewBinding(final SendOrderDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found once, then assigned to the
    // activity, stored in a view* field and given a listener.
    View view;
    // The description string appears only in the exception text if the view is absent. It names
    // both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any view using it until
    // the current click has been handled. A quick double tap on two of these views therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view. The
        // activity must tell the buttons apart itself, presumably by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views bound only by type get no listener. Clicks on them are never routed to onViewClicked
    // through this binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // tv_finish follows the same pattern as iv_back: bound to a field as a TextView and also
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvDeliverName = Utils.findRequiredViewAsType(source, R.id.tv_deliver_name, "field 'tvDeliverName'", TextView.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll12'", LinearLayout.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    // The three send rows and the three receive rows (people, principal, address) are each bound
    // as a LinearLayout and made clickable. Their matching tv* fields stay plain display views.
    view = Utils.findRequiredView(source, R.id.ll_send_people, "field 'llSendPeople' and method 'onViewClicked'");
    target.llSendPeople = Utils.castView(view, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    viewLlSendPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_send_principal, "field 'tvSendPrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_principal, "field 'llSendPrincipal' and method 'onViewClicked'");
    target.llSendPrincipal = Utils.castView(view, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
    viewLlSendPrincipal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_people, "field 'llReceivePeople' and method 'onViewClicked'");
    target.llReceivePeople = Utils.castView(view, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    viewLlReceivePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_receive_principal, "field 'tvReceivePrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_principal, "field 'llReceivePrincipal' and method 'onViewClicked'");
    target.llReceivePrincipal = Utils.castView(view, R.id.ll_receive_principal, "field 'llReceivePrincipal'", LinearLayout.class);
    viewLlReceivePrincipal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    viewLlReceiveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvQiangdanTime = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan_time, "field 'tvQiangdanTime'", TextView.class);
    // The confirm and cancel buttons go through the same shared handler as the rows above.
    // Whatever they do depends on onViewClicked, not on this class.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.tvLastWeight = Utils.findRequiredViewAsType(source, R.id.tv_last_weight, "field 'tvLastWeight'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.llLastGrabWeight = Utils.findRequiredViewAsType(source, R.id.ll_last_grab_weight, "field 'llLastGrabWeight'", LinearLayout.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    // The message names only the method because no field is assigned. The view is kept solely in
    // viewIvInvite so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
    viewIvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If it throws, the views bound earlier are already written into the
    // activity, but the constructor never returns a binding that could unbind them.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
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
    // Copying target to a local lets this.target be cleared at once while the local is used to
    // null the activity's fields.
    SendOrderDetailActivity target = this.target;
    // A second unbind() on the same binding reaches here with target already null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Code in the activity that
    // touches one of these fields after unbind() gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.tvState = null;
    target.ivPhoto = null;
    target.tvDeliverName = null;
    target.ll9 = null;
    target.tvGoodName = null;
    target.ll10 = null;
    target.tvGoodWeight = null;
    target.ll11 = null;
    target.tvGoodFee = null;
    target.ll12 = null;
    target.tvNormalWastage = null;
    target.tvYunfeiJiesuan = null;
    target.tvSendDate = null;
    target.tvReceiveDate = null;
    target.tvSendPeople = null;
    target.llSendPeople = null;
    target.tvSendPrincipal = null;
    target.llSendPrincipal = null;
    target.tvSendAddress = null;
    target.llSendAddress = null;
    target.tvReceivePeople = null;
    target.llReceivePeople = null;
    target.tvReceivePrincipal = null;
    target.llReceivePrincipal = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.tvMark = null;
    target.ll6 = null;
    target.tvOrderNumber = null;
    target.llOrderNumber = null;
    target.tvQiangdanTime = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.llBottomButton = null;
    target.llStatus = null;
    target.llOrderTime = null;
    target.tvNoData = null;
    target.rlNoData = null;
    target.tvLastWeight = null;
    target.tvFreightPrice = null;
    target.llLastGrabWeight = null;
    target.tvGoodPrice = null;
    target.tvDeliveryMethod = null;

    // Each listener holds a reference to the activity through target. Setting it to null breaks
    // that link from the view side as well, then the stored view is released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewLlSendPeople.setOnClickListener(null);
    viewLlSendPeople = null;
    viewLlSendPrincipal.setOnClickListener(null);
    viewLlSendPrincipal = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewLlReceivePeople.setOnClickListener(null);
    viewLlReceivePeople = null;
    viewLlReceivePrincipal.setOnClickListener(null);
    viewLlReceivePrincipal = null;
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewIvInvite.setOnClickListener(null);
    viewIvInvite = null;
    // Clearing this last field finishes teardown. The binding no longer holds any view or the
    // activity, and it cannot be bound again.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
