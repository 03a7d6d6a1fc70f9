/*
 * Looks up the widgets of a publishing form inside a root view by resource id and stores each one
 * in the matching field of a YouFragment. Twelve of those views, the time, place, validity,
 * contact, carrier, agreement and publish controls, also get a click listener that forwards to the
 * fragment's single onViewClicked method. The constructor does all binding in one pass, and unbind
 * later undoes it. The fragment fields are cleared first, then the listeners are detached through
 * the view references kept in this class.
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

/**
 * Binding object for one fragment instance. It keeps the fragment plus a private reference to
 * every view that got a listener, so that unbind can reach those views after the fragment's own
 * fields are nulled. Each instance can be unbound only once.
 */
public class YouFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a second unbind call is detected.
   */
  private YouFragment target;

  /**
   * This field and the other View fields below point at the same objects as the fragment's
   * clickable fields. They exist only so unbind can remove listeners after the fragment side has
   * been cleared.
   */
  private View viewSendStartTime;

  private View viewSendEndTime;

  private View viewReceiveStartTime;

  private View viewReceiveEndTime;

  private View viewSendPlace;

  private View viewReceivePlace;

  private View viewValidity;

  private View viewSendContact;

  private View viewReceiveContact;

  private View viewSeeCarrier;

  private View viewUserAgreement;

  private View viewImmediatelyPublish;

  @UiThread
  public YouFragment_ViewBinding(final YouFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
    // Clickable views are looked up untyped first and then cast. That way one reference is shared
    // by the typed fragment field, the private field here and the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_start_time, "field 'tvSendStartTime' and method 'onViewClicked'");
    target.tvSendStartTime = Utils.castView(view, R.id.tv_send_start_time, "field 'tvSendStartTime'", TextView.class);
    viewSendStartTime = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // run its re-enable step. This state is shared by all such listeners, so a fast double tap,
    // even on two different controls, produces only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through unchanged. The fragment has to tell the
        // twelve sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_end_time, "field 'tvSendEndTime' and method 'onViewClicked'");
    target.tvSendEndTime = Utils.castView(view, R.id.tv_send_end_time, "field 'tvSendEndTime'", TextView.class);
    viewSendEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_start_time, "field 'tvReceiveStartTime' and method 'onViewClicked'");
    target.tvReceiveStartTime = Utils.castView(view, R.id.tv_receive_start_time, "field 'tvReceiveStartTime'", TextView.class);
    viewReceiveStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_end_time, "field 'tvReceiveEndTime' and method 'onViewClicked'");
    target.tvReceiveEndTime = Utils.castView(view, R.id.tv_receive_end_time, "field 'tvReceiveEndTime'", TextView.class);
    viewReceiveEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_place, "field 'tvSendPlace' and method 'onViewClicked'");
    target.tvSendPlace = Utils.castView(view, R.id.tv_send_place, "field 'tvSendPlace'", TextView.class);
    viewSendPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_place, "field 'tvReceivePlace' and method 'onViewClicked'");
    target.tvReceivePlace = Utils.castView(view, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    viewReceivePlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need no listener use the one-step lookup-and-cast call and get no private field
    // here, because unbind has nothing to detach from them.
    target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // The layout view behind this id must be an AppCompatSpinner or a subclass of it, otherwise
    // the cast inside the lookup throws. The same holds for the other spinner ids.
    target.spannerAccount = Utils.findRequiredViewAsType(source, R.id.spanner_account, "field 'spannerAccount'", AppCompatSpinner.class);
    target.llSpannerAccount = Utils.findRequiredViewAsType(source, R.id.ll_spanner_account, "field 'llSpannerAccount'", LinearLayout.class);
    target.etDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.et_delivery_method, "field 'etDeliveryMethod'", EditText.class);
    target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_validity, "field 'tvValidity' and method 'onViewClicked'");
    target.tvValidity = Utils.castView(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    viewValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSendPeople = Utils.findRequiredViewAsType(source, R.id.et_send_people, "field 'etSendPeople'", EditText.class);
    // An ImageView is made clickable the same way as the text views. A click on it reaches the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_send_contact, "field 'ivSendContact' and method 'onViewClicked'");
    target.ivSendContact = Utils.castView(view, R.id.iv_send_contact, "field 'ivSendContact'", ImageView.class);
    viewSendContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.et_send_phone, "field 'etSendPhone'", EditText.class);
    target.etReceivePeople = Utils.findRequiredViewAsType(source, R.id.et_receive_people, "field 'etReceivePeople'", EditText.class);
    // The receiver-side contact icon mirrors the sender one just above and is bound in the same
    // order: lookup, cast, private field, listener.
    view = Utils.findRequiredView(source, R.id.iv_receive_contact, "field 'ivReceiveContact' and method 'onViewClicked'");
    target.ivReceiveContact = Utils.castView(view, R.id.iv_receive_contact, "field 'ivReceiveContact'", ImageView.class);
    viewReceiveContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", EditText.class);
    target.etNormalWastage = Utils.findRequiredViewAsType(source, R.id.et_normal_wastage, "field 'etNormalWastage'", EditText.class);
    target.llNormalWastage = Utils.findRequiredViewAsType(source, R.id.ll_normal_wastage, "field 'llNormalWastage'", LinearLayout.class);
    target.spannerSendPrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_send_principal, "field 'spannerSendPrincipal'", AppCompatSpinner.class);
    target.llSendPrincipal = Utils.findRequiredViewAsType(source, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
    target.spannerReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_receive_principal, "field 'spannerReceivePrincipal'", AppCompatSpinner.class);
    target.spannerSettlePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_settle_principal, "field 'spannerSettlePrincipal'", AppCompatSpinner.class);
    // This text view gets a listener, while the switch and container bound right after it do not.
    view = Utils.findRequiredView(source, R.id.tv_see_carrier, "field 'tvSeeCarrier' and method 'onViewClicked'");
    target.tvSeeCarrier = Utils.castView(view, R.id.tv_see_carrier, "field 'tvSeeCarrier'", TextView.class);
    viewSeeCarrier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No listener is attached to this switch or to the agreement checkbox, so toggling them never
    // reaches onViewClicked from this class.
    target.switchCarrier = Utils.findRequiredViewAsType(source, R.id.switch_carrier, "field 'switchCarrier'", Switch.class);
    target.llSeeCarrier = Utils.findRequiredViewAsType(source, R.id.ll_see_carrier, "field 'llSeeCarrier'", LinearLayout.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The publish button shares the single click handler with the other eleven controls.
    view = Utils.findRequiredView(source, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish' and method 'onViewClicked'");
    target.btnImmediatelyPublish = Utils.castView(view, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish'", Button.class);
    viewImmediatelyPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The binding steps run strictly in sequence. If an earlier lookup throws, the fields and
    // listeners already set stay in place, and this constructor returns no binding object that
    // could clear them.
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouFragment target = this.target;
    // A second call finds target already null and fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the instance counts as unbound from this
    // point on. The local copy is still used for the nulling below.
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping the
    // views reachable. Any fragment code that reads these fields after unbind will see null.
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
    // The fragment fields are cleared one by one, and the list has to match the fields assigned in
    // the constructor. A field added there but left out here would keep its view reachable.
    target.llBottomButton = null;

    // Each listener object captured the constructor's target parameter. Removing the listener
    // stops these views from keeping the fragment reachable through it.
    viewSendStartTime.setOnClickListener(null);
    // After the listener is removed, the private reference is dropped as well, so this object no
    // longer holds the view.
    viewSendStartTime = null;
    viewSendEndTime.setOnClickListener(null);
    viewSendEndTime = null;
    viewReceiveStartTime.setOnClickListener(null);
    viewReceiveStartTime = null;
    viewReceiveEndTime.setOnClickListener(null);
    viewReceiveEndTime = null;
    viewSendPlace.setOnClickListener(null);
    viewSendPlace = null;
    viewReceivePlace.setOnClickListener(null);
    viewReceivePlace = null;
    viewValidity.setOnClickListener(null);
    viewValidity = null;
    viewSendContact.setOnClickListener(null);
    viewSendContact = null;
    viewReceiveContact.setOnClickListener(null);
    viewReceiveContact = null;
    viewSeeCarrier.setOnClickListener(null);
    viewSeeCarrier = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewImmediatelyPublish.setOnClickListener(null);
    // Listener removal repeats in the same pattern for all twelve views that got one in the
    // constructor. A clickable view added there needs the same two lines here.
    viewImmediatelyPublish = null;
  }
}
