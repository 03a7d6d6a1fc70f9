/*
 * Binds the views of the order detail screen into fields of a SendOrderCarDetailActivity and
 * routes their clicks to that activity, then undoes all of it on unbind. The constructor finds
 * each view by resource id under one root view and writes it into the activity's fields. Twelve of
 * the views also get a debounced click listener that forwards to the activity's single
 * onViewClicked method. The binding keeps its own reference to each clickable view so that unbind
 * can detach those listeners. Call order matters: construct once after the layout exists, then
 * call unbind at most once, because a second call throws.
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

public class SendOrderCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onViewClicked receives clicks. It is non-null from
   * construction until unbind; null here means the bindings are already cleared.
   */
  private SendOrderCarDetailActivity target;

  /**
   * This field and the eleven like it hold the views that got click listeners. They let unbind
   * remove those listeners, including from iv_invite and tv_share, which have no field on the
   * activity.
   */
  private View ivBackView;

  private View tvFinishView;

  private View llSendPeopleView;

  private View llSendPrincipalView;

  private View llSendAddressView;

  private View llReceivePeopleView;

  private View llReceivePrincipalView;

  private View llReceiveAddressView;

  private View btnConfirmView;

  private View btnCancelView;

  private View ivInviteView;

  private View tvShareView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. It must run after the activity has set its content view, or the first required lookup
   * throws.
   */
  @UiThread
  public SendOrderCarDetailActivity_ViewBinding(SendOrderCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run strictly in order. The first id that is missing, or that belongs to a view of the
   * wrong class, throws IllegalStateException with the quoted description, and the activity keeps
   * whatever fields were already assigned.
   */
  @UiThread
  public SendOrderCarDetailActivity_ViewBinding(final SendOrderCarDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each lookup that needs the raw View both to cast into a field
    // and to attach a listener.
    View view;
    // Finding and casting are done as two steps so that the uncast View can be saved and given a
    // listener. The description names both the field and the method, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each anonymous listener captures the final target parameter. The debouncing base class
    // ignores a click that arrives while an earlier click is still being handled, which stops
    // double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards here with itself as v, so onViewClicked has to tell the
        // views apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler use the combined find-and-cast call, and their views are not
    // saved by the binding, so unbind only has to null them.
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
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvDeliverName = Utils.findRequiredViewAsType(source, R.id.tv_deliver_name, "field 'tvDeliverName'", TextView.class);
    // The numbered row containers are bound like any other field. Their layout ids must exist even
    // if the activity never reads them, or construction fails.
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
    // Each sender and receiver row pairs a display TextView with a clickable LinearLayout. The
    // listener sits on the container, so a tap on the text inside reaches onViewClicked with the
    // container as v, for example ll_send_people rather than tv_send_people.
    view = Utils.findRequiredView(source, R.id.ll_send_people, "field 'llSendPeople' and method 'onViewClicked'");
    target.llSendPeople = Utils.castView(view, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    llSendPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_send_principal, "field 'tvSendPrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_principal, "field 'llSendPrincipal' and method 'onViewClicked'");
    target.llSendPrincipal = Utils.castView(view, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
    llSendPrincipalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_people, "field 'llReceivePeople' and method 'onViewClicked'");
    target.llReceivePeople = Utils.castView(view, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    llReceivePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_receive_principal, "field 'tvReceivePrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_principal, "field 'llReceivePrincipal' and method 'onViewClicked'");
    target.llReceivePrincipal = Utils.castView(view, R.id.ll_receive_principal, "field 'llReceivePrincipal'", LinearLayout.class);
    llReceivePrincipalView = view;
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
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvQiangdanTime = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan_time, "field 'tvQiangdanTime'", TextView.class);
    // Confirm and cancel go to the same handler as the rows, so these two buttons differ only by
    // their ids there.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest of the fields down to tvDeliveryMethod are display-only and have no listeners.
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
    // The description names only the method, so the activity has no field for this view. The
    // binding's ivInviteView is the only reference kept to it, and that reference exists only to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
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
    // The target is copied to a local before the field is cleared. The nulls below can still be
    // written through the copy, and a repeated call finds null and throws instead of running
    // twice.
    SendOrderCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so such code must not
    // run after unbind.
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

    // Clearing the listeners cuts the path from each view, through its anonymous listener, to the
    // captured activity, and a late click can no longer call onViewClicked. These fields are never
    // null here, because the constructor either assigned all twelve or threw before a binding was
    // returned.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llSendPeopleView.setOnClickListener(null);
    llSendPeopleView = null;
    llSendPrincipalView.setOnClickListener(null);
    llSendPrincipalView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llReceivePeopleView.setOnClickListener(null);
    llReceivePeopleView = null;
    llReceivePrincipalView.setOnClickListener(null);
    llReceivePrincipalView = null;
    llReceiveAddressView.setOnClickListener(null);
    llReceiveAddressView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    // The invite and share views have no activity field, so this step is the only cleanup they
    // get.
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
