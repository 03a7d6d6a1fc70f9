/*
 * Binds the views of a sending-order detail screen to fields on
 * SendingOrderInformationDetailActivity and connects nine of them to its click handler, using
 * ButterKnife's Unbinder contract. The two-argument constructor looks up every id under a root
 * view, casts it to the field's type, stores it on the activity and, for clickable views, keeps a
 * private copy so the listener can be removed later. The one-argument constructor just supplies
 * the window's decor view as that root. unbind() reverses all of this exactly once: it nulls each
 * activity field, then detaches and forgets each stored listener view.
 */
package com.evsatia.joke.information;

import android.view.View;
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

public class SendingOrderInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set back to null by unbind(), and that null is how
   * a second unbind() call is detected.
   */
  private SendingOrderInformationDetailActivity target;

  /**
   * Private copies of the clickable views, kept apart from the activity's fields so unbind() can
   * still reach them to remove listeners after those fields are nulled.
   */
  private View viewIvBack;

  private View viewIvInvite;

  private View viewLlSended;

  private View viewRlSending;

  private View viewLlSendPeople;

  private View viewLlSendPrincipal;

  private View viewLlSendAddress;

  private View viewLlReceivePeople;

  private View viewLlReceiveAddress;

  /**
   * Uses the decor view as the search root, so every id is looked up across the whole window;
   * setContentView must already have run, or the first required lookup fails.
   */
  @UiThread
  public SendingOrderInformationDetailActivity_ViewBinding(
      SendingOrderInformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendingOrderInformationDetailActivity_ViewBinding(
      final SendingOrderInformationDetailActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws partway through, the target
    // reference has already been recorded.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, since those
    // views are first found untyped and then cast separately.
    View view;
    // findRequiredView fails with an exception if the id is absent under source; the quoted
    // description names the field and method so the failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports a mismatch using the same
    // description, rather than leaving a bare cast failure.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener keeps a shared enabled flag, so after one click on any of
    // these views further clicks are dropped until the main thread re-enables it, which blocks
    // double taps across all nine clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onViewClicked, so the activity has to tell
        // them apart from the view it is given, typically by its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call, and no private copy is kept
    // because unbind() only needs to clear the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    viewIvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
    // viewLine is bound as a plain View, so no type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSendingStatus = Utils.findRequiredViewAsType(source, R.id.tv_sending_status, "field 'tvSendingStatus'", TextView.class);
    target.tvSendingNumber = Utils.findRequiredViewAsType(source, R.id.tv_sending_number, "field 'tvSendingNumber'", TextView.class);
    target.tvSendingWeight = Utils.findRequiredViewAsType(source, R.id.tv_sending_weight, "field 'tvSendingWeight'", TextView.class);
    target.llTotalWeight = Utils.findRequiredViewAsType(source, R.id.ll_total_weight, "field 'llTotalWeight'", LinearLayout.class);
    target.llSending = Utils.findRequiredViewAsType(source, R.id.ll_sending, "field 'llSending'", LinearLayout.class);
    target.tvGoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_good_status, "field 'tvGoodStatus'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Same pattern as the back button: the view is found, cast, remembered for unbind() and routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sended, "field 'llSended' and method 'onViewClicked'");
    target.llSended = Utils.castView(view, R.id.ll_sended, "field 'llSended'", LinearLayout.class);
    viewLlSended = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlSending is cast to RelativeLayout; if the layout declares another type for this id,
    // construction fails here.
    view = Utils.findRequiredView(source, R.id.rl_sending, "field 'rlSending' and method 'onViewClicked'");
    target.rlSending = Utils.castView(view, R.id.rl_sending, "field 'rlSending'", RelativeLayout.class);
    viewRlSending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.ll12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll12'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    // The sender person row is clickable; the text view above it is only bound for display.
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
    // The sender principal row gets a listener, unlike the receiver principal row further down.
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
    // The sender address row is clickable and is remembered for listener removal in unbind().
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
    // Receiver person row, handled the same way as its sender counterpart.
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
    // llReceivePrincipal is bound without a listener, so taps on it never reach onViewClicked,
    // unlike llSendPrincipal.
    target.llReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.ll_receive_principal, "field 'llReceivePrincipal'", LinearLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    // Receiver address row, the last of the nine clickable views; its listener is removed last in
    // unbind().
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
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.llFahuoNumber = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_number, "field 'llFahuoNumber'", LinearLayout.class);
    target.tvQiangdanTime = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan_time, "field 'tvQiangdanTime'", TextView.class);
    target.tvLightningTime = Utils.findRequiredViewAsType(source, R.id.tv_lightning_time, "field 'tvLightningTime'", TextView.class);
    target.tvXiehuoTime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.llReceiveTime = Utils.findRequiredViewAsType(source, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
    target.tvInfoValidate = Utils.findRequiredViewAsType(source, R.id.tv_info_validate, "field 'tvInfoValidate'", TextView.class);
    // The constructor finishes only after every required view was found, so on success all
    // activity fields and all nine listener copies are non-null.
    target.llInfoValidate = Utils.findRequiredViewAsType(source, R.id.ll_info_validate, "field 'llInfoValidate'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind() must call this version, or the activity fields and listeners
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendingOrderInformationDetailActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step throws, a repeated unbind()
    // still reports that the bindings were already cleared.
    this.target = null;

    // After this block the activity's view fields are null, so any activity code that runs after
    // unbind() and reads them will hit a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivInvite = null;
    target.toolBar = null;
    target.ivFinished = null;
    target.viewLine = null;
    target.tvSendingStatus = null;
    target.tvSendingNumber = null;
    target.tvSendingWeight = null;
    target.llTotalWeight = null;
    target.llSending = null;
    target.tvGoodStatus = null;
    target.tvCarNumber = null;
    target.tvTotalWeight = null;
    target.ll9 = null;
    target.tvTime = null;
    target.llSended = null;
    target.rlSending = null;
    target.tv1 = null;
    target.tvCarType = null;
    target.ll5 = null;
    target.tvGoodName = null;
    target.ll2 = null;
    target.tvGoodTitle = null;
    target.tvGoodWeight = null;
    target.ll3 = null;
    target.tvGoodPrice = null;
    target.ll10 = null;
    target.tvGoodFee = null;
    target.ll4 = null;
    target.tvYunfeiJiesuan = null;
    target.ll11 = null;
    target.tvNormalWastage = null;
    target.ll12 = null;
    target.tvSendDate = null;
    target.ll1 = null;
    target.tvReceiveDate = null;
    target.tvDeliveryMethod = null;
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
    target.tvPayMethod = null;
    target.ll7 = null;
    target.tvOrderNumber = null;
    target.llFahuoNumber = null;
    target.tvQiangdanTime = null;
    target.tvLightningTime = null;
    target.tvXiehuoTime = null;
    target.tvReceiveTime = null;
    target.llReceiveTime = null;
    target.tvInfoValidate = null;
    target.llInfoValidate = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable; these copies are all non-null because the constructor must have finished
    // before unbind() can be called.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvInvite.setOnClickListener(null);
    viewIvInvite = null;
    viewLlSended.setOnClickListener(null);
    viewLlSended = null;
    viewRlSending.setOnClickListener(null);
    viewRlSending = null;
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
  }
}
