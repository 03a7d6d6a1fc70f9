/*
 * Connects PublishSupplyActivity's fields and click handling to the views of its inflated layout,
 * following the ButterKnife binding pattern. The constructor looks up each view by resource id and
 * assigns most of them to matching package-visible fields on the activity. For sixteen of these
 * views it also installs a debouncing click listener that forwards to the activity's single
 * onViewClicked(View), which must tell the views apart by id. unbind reverses all of this: it
 * clears the activity's fields and detaches every listener, and it may run only once per binding
 * instance. Every lookup is required, so the binding must be built after the activity's content
 * view is set.
 */
package com.evsatia.joke.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.MyGridView;

public class PublishSupplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views. unbind sets this to null, so a second unbind
     * call is detected and the binding stops holding the activity.
     */
    private PublishSupplyActivity target;

    /**
     * Each viewX field keeps the raw View that received a click listener, separately from the
     * typed field on the activity. This lets unbind remove the listener even after the activity's
     * own fields have been nulled.
     */
    private View viewIvBack;
    private View viewEtUnitPrice;
    private View viewRbTaxInclusive;
    private View viewRbTaxExclusive;
    private View viewRbSupplier;
    private View viewRbPurchaser;
    private View viewRbNegotiation;
    private View viewEtOriginPlace;
    private View viewEtDeliveryPlace;
    private View viewEtValidity;
    private View viewRbHave;
    private View viewRbNotHave;
    private View viewTvDetailIndicator;
    private View viewTvSupplementary;
    private View viewBtnImmediatelyPublish;
    private View viewLlPrice;

    /**
     * Convenience entry for an activity. It binds against the window's decor view, so the whole
     * content hierarchy is searched, and it must only be called after setContentView.
     */
    @UiThread
    public PublishSupplyActivity_ViewBinding(PublishSupplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup in one pass over source. If an id is not found under source, or is found
     * with an incompatible type, the ButterKnife Utils call throws. The description string (for
     * example field 'ivBack' and method 'onViewClicked') names the member in that error message.
     */
    @UiThread
    public PublishSupplyActivity_ViewBinding(final PublishSupplyActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view: the view is looked up untyped, cast into
        // the field, stored in its viewX field, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The anonymous listener captures the final target parameter, so each click calls
        // target.onViewClicked(v) with the clicked view. Rapid repeat clicks are filtered by the
        // debouncing base class before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use the single-step findRequiredViewAsType, which looks up
        // and casts in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_unit_price, "field 'etUnitPrice' and method 'onViewClicked'");
        // This view is bound as a TextView and has a click handler, while etGoodName above is
        // bound as an EditText with none. For this cast to succeed, the layout view must be a
        // TextView or a subclass of it.
        target.etUnitPrice = Utils.castView(view, R.id.et_unit_price, "field 'etUnitPrice'", TextView.class);
        viewEtUnitPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tax_inclusive, "field 'rbTaxInclusive' and method 'onViewClicked'");
        // The rb views are cast to CheckBox. Each one gets its own listener instance, but all of
        // them route to the same onViewClicked method.
        target.rbTaxInclusive = Utils.castView(view, R.id.rb_tax_inclusive, "field 'rbTaxInclusive'", CheckBox.class);
        viewRbTaxInclusive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tax_exclusive, "field 'rbTaxExclusive' and method 'onViewClicked'");
        target.rbTaxExclusive = Utils.castView(view, R.id.rb_tax_exclusive, "field 'rbTaxExclusive'", CheckBox.class);
        viewRbTaxExclusive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSupplyNumber = Utils.findRequiredViewAsType(source, R.id.et_supply_number, "field 'etSupplyNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_supplier, "field 'rbSupplier' and method 'onViewClicked'");
        target.rbSupplier = Utils.castView(view, R.id.rb_supplier, "field 'rbSupplier'", CheckBox.class);
        viewRbSupplier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_purchaser, "field 'rbPurchaser' and method 'onViewClicked'");
        target.rbPurchaser = Utils.castView(view, R.id.rb_purchaser, "field 'rbPurchaser'", CheckBox.class);
        viewRbPurchaser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_negotiation, "field 'rbNegotiation' and method 'onViewClicked'");
        target.rbNegotiation = Utils.castView(view, R.id.rb_negotiation, "field 'rbNegotiation'", CheckBox.class);
        viewRbNegotiation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_origin_place, "field 'etOriginPlace' and method 'onViewClicked'");
        target.etOriginPlace = Utils.castView(view, R.id.et_origin_place, "field 'etOriginPlace'", TextView.class);
        viewEtOriginPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_delivery_place, "field 'etDeliveryPlace' and method 'onViewClicked'");
        target.etDeliveryPlace = Utils.castView(view, R.id.et_delivery_place, "field 'etDeliveryPlace'", TextView.class);
        viewEtDeliveryPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDeliveryType = Utils.findRequiredViewAsType(source, R.id.et_delivery_type, "field 'etDeliveryType'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_validity, "field 'etValidity' and method 'onViewClicked'");
        target.etValidity = Utils.castView(view, R.id.et_validity, "field 'etValidity'", TextView.class);
        viewEtValidity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_have, "field 'rbHave' and method 'onViewClicked'");
        target.rbHave = Utils.castView(view, R.id.rb_have, "field 'rbHave'", CheckBox.class);
        viewRbHave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_not_have, "field 'rbNotHave' and method 'onViewClicked'");
        target.rbNotHave = Utils.castView(view, R.id.rb_not_have, "field 'rbNotHave'", CheckBox.class);
        viewRbNotHave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
        target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_detail_indicator, "field 'tvDetailIndicator' and method 'onViewClicked'");
        target.tvDetailIndicator = Utils.castView(view, R.id.tv_detail_indicator, "field 'tvDetailIndicator'", TextView.class);
        viewTvDetailIndicator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplementary, "field 'tvSupplementary' and method 'onViewClicked'");
        target.tvSupplementary = Utils.castView(view, R.id.tv_supplementary, "field 'tvSupplementary'", TextView.class);
        viewTvSupplementary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // gvImage is typed as the app's MyGridView, so the layout must use that class for this id.
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish' and method 'onViewClicked'");
        target.btnImmediatelyPublish = Utils.castView(view, R.id.btn_immediately_publish, "field 'btnImmediatelyPublish'", Button.class);
        viewBtnImmediatelyPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
        // ll_price is bound for its click only: the description names no field, and nothing on the
        // target is assigned. As a result, unbind has no activity field to clear for it, only the
        // listener held in viewLlPrice.
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        viewLlPrice = view;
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
        PublishSupplyActivity target = this.target;
        // The target reference doubles as the bound/unbound flag. Copying it to a local, checking
        // it, then nulling the field makes a second call throw instead of working on views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any activity code that touches these fields gets a
        // NullPointerException rather than a stale view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.etGoodName = null;
        target.ll1 = null;
        target.etUnitPrice = null;
        target.rbTaxInclusive = null;
        target.rbTaxExclusive = null;
        target.etSupplyNumber = null;
        target.rbSupplier = null;
        target.rbPurchaser = null;
        target.rbNegotiation = null;
        target.etOriginPlace = null;
        target.etDeliveryPlace = null;
        target.etDeliveryType = null;
        target.etValidity = null;
        target.rbHave = null;
        target.rbNotHave = null;
        target.etContacts = null;
        target.etContactsPhone = null;
        target.tvDetailIndicator = null;
        target.tvSupplementary = null;
        target.gvImage = null;
        target.btnImmediatelyPublish = null;
        target.llBottomButton = null;

        // Removing each listener detaches the anonymous listener, which holds the activity, from
        // its view; the stored view is then nulled. These fields are only set once the constructor
        // has completed, so unbind assumes a fully constructed binding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEtUnitPrice.setOnClickListener(null);
        viewEtUnitPrice = null;
        viewRbTaxInclusive.setOnClickListener(null);
        viewRbTaxInclusive = null;
        viewRbTaxExclusive.setOnClickListener(null);
        viewRbTaxExclusive = null;
        viewRbSupplier.setOnClickListener(null);
        viewRbSupplier = null;
        viewRbPurchaser.setOnClickListener(null);
        viewRbPurchaser = null;
        viewRbNegotiation.setOnClickListener(null);
        viewRbNegotiation = null;
        viewEtOriginPlace.setOnClickListener(null);
        viewEtOriginPlace = null;
        viewEtDeliveryPlace.setOnClickListener(null);
        viewEtDeliveryPlace = null;
        viewEtValidity.setOnClickListener(null);
        viewEtValidity = null;
        viewRbHave.setOnClickListener(null);
        viewRbHave = null;
        viewRbNotHave.setOnClickListener(null);
        viewRbNotHave = null;
        viewTvDetailIndicator.setOnClickListener(null);
        viewTvDetailIndicator = null;
        viewTvSupplementary.setOnClickListener(null);
        viewTvSupplementary = null;
        viewBtnImmediatelyPublish.setOnClickListener(null);
        viewBtnImmediatelyPublish = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
    }
}
