/*
 * Connects a fragment's form widgets, found by resource id in its inflated layout, to the
 * fragment's own fields, and sends clicks on twelve of them to the fragment's single
 * onViewClicked(View) handler. The constructor does every lookup and listener setup in one pass on
 * the UI thread, and unbind reverses it by nulling each field it set and removing each listener it
 * added. The view* fields hold the clickable views so their listeners can still be detached after
 * the fragment's fields are cleared. unbind may run only once per instance, after the constructor
 * has finished.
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
 * Acts as the Unbinder the fragment keeps while its view exists; the instance holds both the
 * fragment and the clickable views until unbind is called.
 */
public class Platform3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second call.
     */
    private Platform3Fragment target;

    /**
     * Each of these twelve fields holds the same object as one of the fragment's click-bound
     * fields, kept here because unbind nulls the fragment's copy before it removes the listener.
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

    /**
     * Must run on the main thread, since it reads the view tree and attaches listeners; source is
     * the root view holding all the ids below.
     */
    @UiThread
    public Platform3Fragment_ViewBinding(final Platform3Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not an EditText, and the quoted description is used in that message. A failure stops the
        // constructor partway, so fields assigned earlier stay set and no binder is returned.
        target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
        // Shared scratch variable, reused for each view that needs both a field and a click
        // listener.
        View view;
        // The plain lookup is used here because the same view must be cast for the field and also
        // stored untyped for later listener removal.
        view = Utils.findRequiredView(source, R.id.tv_send_start_time, "field 'tvSendStartTime' and method 'onViewClicked'");
        // castView checks the type separately, so a layout that puts a non-TextView under this id
        // fails with a type message rather than a missing-view one.
        target.tvSendStartTime = Utils.castView(view, R.id.tv_send_start_time, "field 'tvSendStartTime'", TextView.class);
        viewSendStartTime = view;
        // DebouncingOnClickListener drops further clicks until the main thread next runs its
        // queued work, so a quick double tap on any of these views reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every click listener forwards the clicked view itself, so onViewClicked must
                // tell the twelve sources apart, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as the start-time view: lookup, cast into the fragment field, keep an
        // untyped copy, attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_send_end_time, "field 'tvSendEndTime' and method 'onViewClicked'");
        target.tvSendEndTime = Utils.castView(view, R.id.tv_send_end_time, "field 'tvSendEndTime'", TextView.class);
        viewSendEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive_start_time, "field 'tvReceiveStartTime' and method 'onViewClicked'");
        target.tvReceiveStartTime = Utils.castView(view, R.id.tv_receive_start_time, "field 'tvReceiveStartTime'", TextView.class);
        viewReceiveStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive_end_time, "field 'tvReceiveEndTime' and method 'onViewClicked'");
        target.tvReceiveEndTime = Utils.castView(view, R.id.tv_receive_end_time, "field 'tvReceiveEndTime'", TextView.class);
        viewReceiveEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_place, "field 'tvSendPlace' and method 'onViewClicked'");
        target.tvSendPlace = Utils.castView(view, R.id.tv_send_place, "field 'tvSendPlace'", TextView.class);
        viewSendPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive_place, "field 'tvReceivePlace' and method 'onViewClicked'");
        target.tvReceivePlace = Utils.castView(view, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
        viewReceivePlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Price inputs and their container are bound as plain fields; no listener is attached, so
        // the fragment must read or watch them itself.
        target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", EditText.class);
        target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // The spinners get only a field here; item selection handling, if any, is set up by the
        // fragment, not by this binder.
        target.spannerAccount = Utils.findRequiredViewAsType(source, R.id.spanner_account, "field 'spannerAccount'", AppCompatSpinner.class);
        target.llSpannerAccount = Utils.findRequiredViewAsType(source, R.id.ll_spanner_account, "field 'llSpannerAccount'", LinearLayout.class);
        target.etDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.et_delivery_method, "field 'etDeliveryMethod'", EditText.class);
        target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
        // Validity is the only click-bound view between the price and contact groups; its listener
        // follows the same single-handler rule.
        view = Utils.findRequiredView(source, R.id.tv_validity, "field 'tvValidity' and method 'onViewClicked'");
        target.tvValidity = Utils.castView(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        viewValidity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSendPeople = Utils.findRequiredViewAsType(source, R.id.et_send_people, "field 'etSendPeople'", EditText.class);
        // The contact icons are ImageViews, so castView checks against ImageView instead of
        // TextView; a mismatch in the layout throws at bind time.
        view = Utils.findRequiredView(source, R.id.iv_send_contact, "field 'ivSendContact' and method 'onViewClicked'");
        target.ivSendContact = Utils.castView(view, R.id.iv_send_contact, "field 'ivSendContact'", ImageView.class);
        viewSendContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.et_send_phone, "field 'etSendPhone'", EditText.class);
        target.etReceivePeople = Utils.findRequiredViewAsType(source, R.id.et_receive_people, "field 'etReceivePeople'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_receive_contact, "field 'ivReceiveContact' and method 'onViewClicked'");
        target.ivReceiveContact = Utils.castView(view, R.id.iv_receive_contact, "field 'ivReceiveContact'", ImageView.class);
        viewReceiveContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'etReceivePhone'", EditText.class);
        target.etNormalWastage = Utils.findRequiredViewAsType(source, R.id.et_normal_wastage, "field 'etNormalWastage'", EditText.class);
        target.llNormalWastage = Utils.findRequiredViewAsType(source, R.id.ll_normal_wastage, "field 'llNormalWastage'", LinearLayout.class);
        target.spannerSendPrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_send_principal, "field 'spannerSendPrincipal'", AppCompatSpinner.class);
        target.llSendPrincipal = Utils.findRequiredViewAsType(source, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
        target.spannerReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_receive_principal, "field 'spannerReceivePrincipal'", AppCompatSpinner.class);
        target.spannerSettlePrincipal = Utils.findRequiredViewAsType(source, R.id.spanner_settle_principal, "field 'spannerSettlePrincipal'", AppCompatSpinner.class);
        // The carrier text is clickable while the switch and container bound after it are not, so
        // toggling the switch does not reach onViewClicked through this binder.
        view = Utils.findRequiredView(source, R.id.tv_see_carrier, "field 'tvSeeCarrier' and method 'onViewClicked'");
        target.tvSeeCarrier = Utils.castView(view, R.id.tv_see_carrier, "field 'tvSeeCarrier'", TextView.class);
        viewSeeCarrier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.switchCarrier = Utils.findRequiredViewAsType(source, R.id.switch_carrier, "field 'switchCarrier'", Switch.class);
        target.llSeeCarrier = Utils.findRequiredViewAsType(source, R.id.ll_see_carrier, "field 'llSeeCarrier'", LinearLayout.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        // The agreement checkbox is bound without a listener; only the agreement text beside it is
        // wired to the click handler.
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // The publish button is the last click-bound view; rapid repeated taps are cut down by the
        // debouncing listener, not by the fragment.
        view = Utils.findRequiredView(source, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish' and method 'onViewClicked'");
        target.btnImmediatelyPublish = Utils.castView(view, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish'", Button.class);
        viewImmediatelyPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining containers and inputs are plain field bindings, with nothing to undo in
        // unbind beyond nulling them.
        target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.etCarsNumber = Utils.findRequiredViewAsType(source, R.id.et_cars_number, "field 'etCarsNumber'", EditText.class);
        target.llCars = Utils.findRequiredViewAsType(source, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is set
        // to null.
        Platform3Fragment target = this.target;
        // A second call finds target already null and throws, rather than clearing fields that may
        // belong to a newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so this binder no longer keeps the fragment reachable,
        // even if a later step throws.
        this.target = null;

        // Nulling each fragment field stops the fragment from holding views after its layout is
        // gone; code that uses these fields after unbind will hit a NullPointerException.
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
        target.tvGoodName = null;

        // Each listener is an anonymous class capturing the fragment, so removing it stops the
        // view from keeping the fragment reachable; then the stored view reference is dropped too.
        viewSendStartTime.setOnClickListener(null);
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
        // The publish button is handled last, in the same order the constructor bound it; the
        // order does not matter here, since each pair is independent.
        viewImmediatelyPublish.setOnClickListener(null);
        viewImmediatelyPublish = null;
    }
}
