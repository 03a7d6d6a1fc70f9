/*
 * Connects the views of an inflated layout to fields of InformationFragment and sends clicks on
 * twelve of them to the fragment's single onViewClicked handler. The constructor does all the
 * binding: it looks up each view by id from the root passed in and casts it to the field's type.
 * For clickable views it also attaches a debouncing listener and keeps the view in a private
 * field. unbind() reverses this. It nulls every fragment field, detaches the twelve listeners and
 * drops its own references, so it must come after construction and may succeed only once.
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
 * Holds the fragment reference and the clickable views between binding and unbinding; the
 * fragment's fields stay set only for that span.
 */
public class InformationFragment_ViewBinding implements Unbinder {

    @UiThread
    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        // Stored first because unbind() relies on this reference both to reach the fragment's
        // fields and to detect a second call.
        this.target = target;

        // This one local is reused for every clickable view, so each is copied into its own view
        // field before the next lookup overwrites it.
        View view;
        target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.etGoodsWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etGoodsWeight'", EditText.class);
        // The untyped lookup is used here instead of findRequiredViewAsType because the same View
        // is needed both for the cast field and for the listener. castView then checks that the
        // view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_send_start_time, "field 'tvSendStartTime' and method 'onViewClicked'");
        target.tvSendStartTime = Utils.castView(view, R.id.tv_send_start_time, "field 'tvSendStartTime'", TextView.class);
        viewSendStartTime = view;
        // The debouncing listener drops clicks that come in quick succession before they reach the
        // fragment, so a fast double tap on a picker opens it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards the clicked view itself, so onViewClicked must branch on
                // the view's id to tell the twelve sources apart.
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
        // The receive start and end time views follow the same pattern as the send pair. Each gets
        // its own listener instance, although all of them call the same method.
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
        // Place views are bound exactly like the time views. Only their ids and descriptions
        // differ, and the description is what an error message would show if the id were missing.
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
        // Plain fields with no click handler need no view field, because unbind() only clears
        // their reference.
        target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", EditText.class);
        target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // Spinners are bound only as typed fields. Any selection listener they need is not
        // attached by this class.
        target.spannerAccount = Utils.findRequiredViewAsType(source, R.id.spanner_account, "field 'spannerAccount'", AppCompatSpinner.class);
        target.llSpannerAccount = Utils.findRequiredViewAsType(source, R.id.ll_spanner_account, "field 'llSpannerAccount'", LinearLayout.class);
        target.etDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.et_delivery_method, "field 'etDeliveryMethod'", EditText.class);
        target.llDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_delivery_method, "field 'llDeliveryMethod'", LinearLayout.class);
        // The validity view is the only clickable view between the price block and the contact
        // block, so its view field sits between viewReceivePlace and viewSendContact.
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
        // Clickable ImageViews are bound the same way as clickable TextViews. Only the class
        // passed to castView changes, which makes castView reject any view that is not an
        // ImageView.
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
        // tvSeeInformation is clickable, while the Switch bound just after it is not. Toggling the
        // switch therefore never reaches onViewClicked through this class.
        view = Utils.findRequiredView(source, R.id.tv_see_information, "field 'tvSeeInformation' and method 'onViewClicked'");
        target.tvSeeInformation = Utils.castView(view, R.id.tv_see_information, "field 'tvSeeInformation'", TextView.class);
        viewSeeInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.switchInformation = Utils.findRequiredViewAsType(source, R.id.switch_information, "field 'switchInformation'", Switch.class);
        target.llSeeInformation = Utils.findRequiredViewAsType(source, R.id.ll_see_information, "field 'llSeeInformation'", LinearLayout.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        // The checkbox is bound without a listener, so its checked state is not reported here and
        // must be read from the field.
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
        // The publish button is the last clickable view bound. Its listener is attached before
        // llBottomButton is looked up, so a missing llBottomButton still fails the whole
        // constructor.
        view = Utils.findRequiredView(source, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish' and method 'onViewClicked'");
        target.btnImmediatelyPublish = Utils.castView(view, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish'", Button.class);
        viewImmediatelyPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    }

    /**
     * Non-null from construction until the first unbind(); null afterwards marks the bindings as
     * cleared.
     */
    private InformationFragment target;

    /**
     * viewSendStartTime through viewImmediatelyPublish hold, in binding order, the twelve views
     * that got click listeners. Each is non-null after construction because a required lookup
     * never returns null.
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

    private View viewSeeInformation;

    private View viewUserAgreement;

    private View viewImmediatelyPublish;

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local before the field is nulled, so the clearing below
        // still reaches the fragment. A first call passes the check and leaves the field null; a
        // second call finds null and throws.
        InformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each fragment field lets the views be collected once the fragment's view is
        // gone, even if the fragment object itself stays alive. Any code that reads these fields
        // after unbind() will see null.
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
        target.tvSeeInformation = null;
        target.switchInformation = null;
        target.llSeeInformation = null;
        target.etMark = null;
        target.cbAgreement = null;
        target.tvUserAgreement = null;
        target.nestedScrollView = null;
        target.btnImmediatelyPublish = null;
        target.llBottomButton = null;

        // Each listener is removed before its field is nulled, since the order is needed to reach
        // the view at all. The listeners capture the fragment, so leaving them attached would keep
        // the fragment reachable from the views. These calls assume the constructor finished; a
        // binding that failed halfway never exists as an object to unbind.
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
        // tvSeeInformation and the views after it are detached in the same order they were bound,
        // so adding a clickable view means adding a lookup in the constructor, a field and a pair
        // of lines here.
        viewSeeInformation.setOnClickListener(null);
        viewSeeInformation = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewImmediatelyPublish.setOnClickListener(null);
        viewImmediatelyPublish = null;
    }
}
