/*
 * Binds views from a SendingOrderDetailActivity layout to the activity's fields, and routes clicks
 * on 13 of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view and casts it to the field's type before storing it.
 * For each clickable view it also keeps the raw View in a private field and attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked(v). Because every click lands in
 * that one method, the activity has to tell the sources apart from the View it receives. unbind
 * reverses everything: it nulls every activity field, removes each listener and drops the kept
 * views. The target field is the shared state that marks a live binding, so unbind works once and
 * a second call throws.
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

public class SendingOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared. It is non-null from construction until
   * unbind. unbind reads and nulls it first, so a null here means the binding is already gone.
   */
  private SendingOrderDetailActivity target;

  /**
   * One raw View reference is kept for each of the 13 clickable views, and for no others. unbind
   * needs these to call setOnClickListener(null). Views without a listener need no extra field,
   * because clearing the activity field is enough for them.
   */
  private View viewIvBack;

  private View viewTvFinish;

  private View viewLlSended;

  private View viewLlSendPeople;

  private View viewLlSendPrincipal;

  private View viewLlSendAddress;

  private View viewLlReceivePeople;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  private View viewRlSending;

  private View viewTvShare;

  private View viewLlReceiveAddress;

  private View viewIvInvite;

  /**
   * Convenience entry point that uses the window's decor view as the lookup root, so ids are
   * searched across the whole window. The activity's content view must already be set, or every
   * required lookup below fails.
   */
  @UiThread
  public SendingOrderDetailActivity_ViewBinding(SendingOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binder that fills the target's fields from views found under source. target is final
   * because the anonymous listeners capture this parameter rather than this.target. After unbind
   * nulls the field, those listeners still point at the activity until they are removed.
   */
  @UiThread
  public SendingOrderDetailActivity_ViewBinding(final SendingOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one takes two steps: first the untyped
    // View is found, and that same object is then cast for the field and kept for unbind.
    View view;
    // findRequiredView throws when the id is not under source. The quoted description names both
    // the field and the method so the error points at what needed the view. Removing this id from
    // the layout therefore breaks construction of the whole binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and its message uses the description
    // string. Changing the view type in the layout without changing the activity field fails here,
    // not later in activity code.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Wrapping the handler in DebouncingOnClickListener means rapid repeated taps are filtered
    // before doClick runs. A double tap on the back icon should not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener in this constructor calls the same method with the clicked view. For
        // example, a tap on iv_back passes the ImageView whose id is R.id.iv_back, and the
        // activity branches on that.
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use the one-step findRequiredViewAsType, which combines the
    // lookup and the cast. No raw View is kept for these, and unbind only has to null the activity
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The finish text is clickable, so it follows the same four steps as the back icon: find,
    // cast, keep for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four progress icons, their matching point icons and the four status texts below are
    // bound plainly. Any state changes they show come from the activity setting them, not from
    // listeners attached here.
    target.ivLoadCar = Utils.findRequiredViewAsType(source, R.id.iv_load_car, "field 'ivLoadCar'", ImageView.class);
    target.ivTransporting = Utils.findRequiredViewAsType(source, R.id.iv_transporting, "field 'ivTransporting'", ImageView.class);
    target.ivUnload = Utils.findRequiredViewAsType(source, R.id.iv_unload, "field 'ivUnload'", ImageView.class);
    target.ivReceiveGoods = Utils.findRequiredViewAsType(source, R.id.iv_receive_goods, "field 'ivReceiveGoods'", ImageView.class);
    target.ivLoadCarPoint = Utils.findRequiredViewAsType(source, R.id.iv_load_car_point, "field 'ivLoadCarPoint'", ImageView.class);
    target.ivTransportingPoint = Utils.findRequiredViewAsType(source, R.id.iv_transporting_point, "field 'ivTransportingPoint'", ImageView.class);
    target.ivUnloadPoint = Utils.findRequiredViewAsType(source, R.id.iv_unload_point, "field 'ivUnloadPoint'", ImageView.class);
    target.ivReceiveGoodsPoint = Utils.findRequiredViewAsType(source, R.id.iv_receive_goods_point, "field 'ivReceiveGoodsPoint'", ImageView.class);
    target.tvNotLoadCar = Utils.findRequiredViewAsType(source, R.id.tv_not_load_car, "field 'tvNotLoadCar'", TextView.class);
    target.tvTransporting = Utils.findRequiredViewAsType(source, R.id.tv_transporting, "field 'tvTransporting'", TextView.class);
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tvUnload'", TextView.class);
    target.tvReceiveGoods = Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'tvReceiveGoods'", TextView.class);
    target.llStatePic = Utils.findRequiredViewAsType(source, R.id.ll_state_pic, "field 'llStatePic'", LinearLayout.class);
    target.tvSendingNumber = Utils.findRequiredViewAsType(source, R.id.tv_sending_number, "field 'tvSendingNumber'", TextView.class);
    target.tvSendingWeight = Utils.findRequiredViewAsType(source, R.id.tv_sending_weight, "field 'tvSendingWeight'", TextView.class);
    target.llSending = Utils.findRequiredViewAsType(source, R.id.ll_sending, "field 'llSending'", LinearLayout.class);
    target.tvGoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_good_status, "field 'tvGoodStatus'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A LinearLayout row is bound as a click target in the same way as a button. The whole row
    // area forwards its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sended, "field 'llSended' and method 'onViewClicked'");
    target.llSended = Utils.castView(view, R.id.ll_sended, "field 'llSended'", LinearLayout.class);
    viewLlSended = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConfirmGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods, "field 'tvConfirmGoods'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    // Sender people, sender principal, sender address, receiver people and receiver address rows
    // all forward clicks. The receiver principal row at 169 gets no listener and has no kept View
    // field.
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
    // Bound without a listener, unlike the sender principal row at 139. Taps on it never reach
    // onViewClicked.
    target.llReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.ll_receive_principal, "field 'llReceivePrincipal'", LinearLayout.class);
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
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tvLightningTime = Utils.findRequiredViewAsType(source, R.id.tv_lightning_time, "field 'tvLightningTime'", TextView.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    // Confirm is bound before cancel, although the fields are declared the other way round. Lookup
    // order only decides which missing id gets reported first, since the first required lookup
    // that fails throws.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel button; its clicks reach the same handler as confirm, so the activity must compare
    // ids to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast target is RelativeLayout, unlike the LinearLayout rows. The layout's rl_sending
    // element must be a RelativeLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.rl_sending, "field 'rlSending' and method 'onViewClicked'");
    target.rlSending = Utils.castView(view, R.id.rl_sending, "field 'rlSending'", RelativeLayout.class);
    viewRlSending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendingStatus = Utils.findRequiredViewAsType(source, R.id.tv_sending_status, "field 'tvSendingStatus'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.llTotalWeight = Utils.findRequiredViewAsType(source, R.id.ll_total_weight, "field 'llTotalWeight'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Share text is clickable and is kept in viewTvShare for detaching in unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll12'", LinearLayout.class);
    target.tvQiangdanTime = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan_time, "field 'tvQiangdanTime'", TextView.class);
    // Last clickable view. This makes 13 listeners attached in all, matching the 13 kept View
    // fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    viewIvInvite = view;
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
    // The field is copied to a local so the null check and the clearing below use one value, even
    // though this.target is set to null immediately after.
    SendingOrderDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any field work. If a later step threw, a retry would
    // report the bindings as already cleared instead of repeating partial work.
    this.target = null;

    // After this point every bound activity field is null. Any activity code that touches these
    // views after unbind, such as a late network callback setting text, will throw
    // NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.ivLoadCar = null;
    target.ivTransporting = null;
    target.ivUnload = null;
    target.ivReceiveGoods = null;
    target.ivLoadCarPoint = null;
    target.ivTransportingPoint = null;
    target.ivUnloadPoint = null;
    target.ivReceiveGoodsPoint = null;
    target.tvNotLoadCar = null;
    target.tvTransporting = null;
    target.tvUnload = null;
    target.tvReceiveGoods = null;
    target.llStatePic = null;
    target.tvSendingNumber = null;
    target.tvSendingWeight = null;
    target.llSending = null;
    target.tvGoodStatus = null;
    target.tvCarNumber = null;
    target.tvTotalWeight = null;
    target.ll9 = null;
    target.tvTime = null;
    target.llSended = null;
    target.tvConfirmGoods = null;
    target.ivArrow = null;
    target.tvCarType = null;
    target.tvVerification = null;
    target.tvGoodName = null;
    target.ll2 = null;
    target.tvGoodWeight = null;
    target.ll3 = null;
    target.tvGoodFee = null;
    target.ll4 = null;
    target.tvYunfeiJiesuan = null;
    target.tvNormalWastage = null;
    target.tvSendDate = null;
    target.ll1 = null;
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
    target.ll7 = null;
    target.tvLightningTime = null;
    target.ll8 = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.rlSending = null;
    target.tvSendingStatus = null;
    target.tvGoodPrice = null;
    target.tvDeliveryMethod = null;
    target.ivRight = null;
    target.tvGoodTitle = null;
    target.llTotalWeight = null;
    target.tv1 = null;
    target.tvShare = null;
    target.ll10 = null;
    target.ll11 = null;
    target.ll12 = null;
    target.tvQiangdanTime = null;
    target.ivInvite = null;

    // The listener is removed before the kept reference is dropped. Each anonymous listener holds
    // the activity, so leaving it on a view that outlives the activity would keep the activity
    // reachable through that view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewLlSended.setOnClickListener(null);
    viewLlSended = null;
    viewLlSendPeople.setOnClickListener(null);
    viewLlSendPeople = null;
    viewLlSendPrincipal.setOnClickListener(null);
    viewLlSendPrincipal = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewLlReceivePeople.setOnClickListener(null);
    viewLlReceivePeople = null;
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewRlSending.setOnClickListener(null);
    viewRlSending = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    // The last of the 13 detach-and-null pairs. The set and order match the kept fields, not the
    // order in which listeners were attached.
    viewIvInvite.setOnClickListener(null);
    viewIvInvite = null;
  }
}
