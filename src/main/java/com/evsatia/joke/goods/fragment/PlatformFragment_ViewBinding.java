/*
 * Wires the views of a PlatformFragment layout into that fragment's fields and routes clicks on
 * twelve of them to its onViewClicked(View) method. The constructor looks up each view by id in
 * the inflated source view, casts it to the declared widget type and assigns it to the fragment.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind() reverses this: it nulls every view field it assigned, then detaches each
 * stored listener, and it may run only once per binding.
 */
package com.evsatia.joke.goods.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind so that a second unbind call can be
   * detected and rejected.
   */
  private PlatformFragment target;

  /**
   * Each of the twelve View fields below holds a clickable view only so that unbind() can remove
   * the listener set on it. The fragment's own typed field for that view is cleared separately.
   */
  private View tvSendStartTimeView;

  private View tvSendEndTimeView;

  private View tvReceiveStartTimeView;

  private View tvReceiveEndTimeView;

  private View tvSendPlaceView;

  private View tvReceivePlaceView;

  private View tvValidityView;

  private View ivSendContactView;

  private View ivReceiveContactView;

  private View tvSeeCarrierView;

  private View tvUserAgreementView;

  private View btnImmediatelyPublishView;

  @UiThread
  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    View view;
    // For plain fields, findRequiredViewAsType does the lookup and the cast in one call, and no
    // listener is attached.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
    // Clickable views take two steps. findRequiredView returns the untyped View so it can be kept
    // for unbind(), and castView then checks it against the declared widget type before assigning
    // it to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_send_start_time, "field 'tvSendStartTime' and method 'onViewClicked'");
    target.tvSendStartTime = Utils.castView(view, R.id.tv_send_start_time, "field 'tvSendStartTime'", TextView.class);
    tvSendStartTimeView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable step posted by the last accepted click. That flag is shared by all such listeners,
    // so a fast double tap, even across two different views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target. Clearing
        // this.target in unbind() therefore does not stop it; only removing the listener does.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_end_time, "field 'tvSendEndTime' and method 'onViewClicked'");
    target.tvSendEndTime = Utils.castView(view, R.id.tv_send_end_time, "field 'tvSendEndTime'", TextView.class);
    tvSendEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same method with the clicked view v, so v is the only way
        // onViewClicked can tell which view was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_start_time, "field 'tvReceiveStartTime' and method 'onViewClicked'");
    target.tvReceiveStartTime = Utils.castView(view, R.id.tv_receive_start_time, "field 'tvReceiveStartTime'", TextView.class);
    tvReceiveStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_end_time, "field 'tvReceiveEndTime' and method 'onViewClicked'");
    target.tvReceiveEndTime = Utils.castView(view, R.id.tv_receive_end_time, "field 'tvReceiveEndTime'", TextView.class);
    tvReceiveEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_place, "field 'tvSendPlace' and method 'onViewClicked'");
    target.tvSendPlace = Utils.castView(view, R.id.tv_send_place, "field 'tvSendPlace'", TextView.class);
    tvSendPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_place, "field 'tvReceivePlace' and method 'onViewClicked'");
    target.tvReceivePlace = Utils.castView(view, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    tvReceivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.spannerAccount = Utils.findRequiredViewAsType(source, R.id.spanner_account, "field 'spannerAccount'", AppCompatSpinner.class);
    target.llSpannerAccount = Utils.findRequiredViewAsType(source, R.id.ll_spanner_account, "field 'llSpannerAccount'", LinearLayout.class);
    target.etDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.et_delivery_method, "field 'etDeliveryMethod'", EditText.class);
    target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_validity, "field 'tvValidity' and method 'onViewClicked'");
    target.tvValidity = Utils.castView(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    tvValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSendPeople = Utils.findRequiredViewAsType(source, R.id.et_send_people, "field 'etSendPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send_contact, "field 'ivSendContact' and method 'onViewClicked'");
    target.ivSendContact = Utils.castView(view, R.id.iv_send_contact, "field 'ivSendContact'", ImageView.class);
    ivSendContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.et_send_phone, "field 'etSendPhone'", EditText.class);
    target.etReceivePeople = Utils.findRequiredViewAsType(source, R.id.et_receive_people, "field 'etReceivePeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_receive_contact, "field 'ivReceiveContact' and method 'onViewClicked'");
    target.ivReceiveContact = Utils.castView(view, R.id.iv_receive_contact, "field 'ivReceiveContact'", ImageView.class);
    ivReceiveContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", EditText.class);
    target.etNormalWastage = Utils.findRequiredViewAsType(source, R.id.et_normal_wastage, "field 'etNormalWastage'", EditText.class);
    target.llNormalWastage = Utils.findRequiredViewAsType(source, R.id.ll_normal_wastage, "field 'llNormalWastage'", LinearLayout.class);
    target.spannerSendPrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_send_principal, "field 'spannerSendPrincipal'", AppCompatSpinner.class);
    target.llSendPrincipal = Utils.findRequiredViewAsType(source, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
    target.spannerReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_receive_principal, "field 'spannerReceivePrincipal'", AppCompatSpinner.class);
    target.spannerSettlePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_settle_principal, "field 'spannerSettlePrincipal'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_see_carrier, "field 'tvSeeCarrier' and method 'onViewClicked'");
    target.tvSeeCarrier = Utils.castView(view, R.id.tv_see_carrier, "field 'tvSeeCarrier'", TextView.class);
    tvSeeCarrierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchCarrier = Utils.findRequiredViewAsType(source, R.id.switch_carrier, "field 'switchCarrier'", Switch.class);
    target.llSeeCarrier = Utils.findRequiredViewAsType(source, R.id.ll_see_carrier, "field 'llSeeCarrier'", LinearLayout.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish' and method 'onViewClicked'");
    target.btnImmediatelyPublish = Utils.castView(view, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish'", Button.class);
    btnImmediatelyPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.etCarsNumber = Utils.findRequiredViewAsType(source, R.id.et_cars_number, "field 'etCarsNumber'", EditText.class);
    target.llCars = Utils.findRequiredViewAsType(source, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
    // Last lookup. Once the constructor returns, every field it assigned on the fragment is
    // non-null until unbind().
    target.spannerWights = Utils.findRequiredViewAsType(source, R.id.spanner_wights, "field 'spannerWights'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the field can be cleared before the fragment's members
    // are touched.
    PlatformFragment target = this.target;
    // A repeated unbind() stops here. Without this check it would reach setOnClickListener on
    // listener fields that the first call already nulled, and throw NullPointerException there
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means the binding is already marked unbound even if a
    // later line throws.
    this.target = null;

    // Nulling these fields keeps the widgets from staying reachable through the fragment after its
    // view is gone. Any fragment code that reads them after unbind() sees null.
    target.etGoodName = null;
    target.ll1 = null;
    target.etGoodsWeight = null;
    target.tvSendStartTime = null;
    target.tvSendEndTime = null;
    target.tvReceiveStartTime = null;
    target.tvReceiveEndTime = null;
    target.tvSendPlace = null;
    target.tvReceivePlace = null;
    target.etGoodPrice = null;
    target.etUnitPrice = null;
    target.llPrice = null;
    target.spannerAccount = null;
    target.llSpannerAccount = null;
    target.etDeliveryMethod = null;
    target.llDeliveryMethod = null;
    target.tvValidity = null;
    target.etSendPeople = null;
    target.ivSendContact = null;
    target.etSendPhone = null;
    target.etReceivePeople = null;
    target.ivReceiveContact = null;
    target.etReceivePhone = null;
    target.etNormalWastage = null;
    target.llNormalWastage = null;
    target.spannerSendPrincipal = null;
    target.llSendPrincipal = null;
    target.spannerReceivePrincipal = null;
    target.spannerSettlePrincipal = null;
    target.tvSeeCarrier = null;
    target.switchCarrier = null;
    target.llSeeCarrier = null;
    target.etMark = null;
    target.cbAgreement = null;
    target.tvUserAgreement = null;
    target.nestedScrollView = null;
    target.btnImmediatelyPublish = null;
    target.llBottomButton = null;
    target.llGoods = null;
    target.etCarsNumber = null;
    target.llCars = null;
    target.spannerWights = null;

    // Removing each listener drops the link from the view back to the fragment through the
    // captured target. Each setOnClickListener(null) must come before its field is nulled, or it
    // would throw NullPointerException.
    tvSendStartTimeView.setOnClickListener(null);
    tvSendStartTimeView = null;
    tvSendEndTimeView.setOnClickListener(null);
    tvSendEndTimeView = null;
    tvReceiveStartTimeView.setOnClickListener(null);
    tvReceiveStartTimeView = null;
    tvReceiveEndTimeView.setOnClickListener(null);
    tvReceiveEndTimeView = null;
    tvSendPlaceView.setOnClickListener(null);
    tvSendPlaceView = null;
    tvReceivePlaceView.setOnClickListener(null);
    tvReceivePlaceView = null;
    tvValidityView.setOnClickListener(null);
    tvValidityView = null;
    ivSendContactView.setOnClickListener(null);
    ivSendContactView = null;
    ivReceiveContactView.setOnClickListener(null);
    ivReceiveContactView = null;
    tvSeeCarrierView.setOnClickListener(null);
    tvSeeCarrierView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btnImmediatelyPublishView.setOnClickListener(null);
    btnImmediatelyPublishView = null;
  }
}
