/*
 * Wires the views of a CorporateAccountActivity layout into the activity's fields with Butter
 * Knife, and later releases them. The two-argument constructor looks up each required view by
 * resource id under a root view, casts it to the field's declared type and stores it on the
 * target. For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that forwards to the target's onClick. unbind reverses this: it nulls the target fields
 * it set, detaches each stored listener and drops the target. A binding can therefore be unbound
 * only once.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class CorporateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private CorporateAccountActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove those listeners again. Each
   * one is set in the constructor and cleared in unbind.
   */
  private View backClickView;
  private View cameraClickView;
  private View cityClickView;
  private View startBusinessTermClickView;
  private View endBusinessTermClickView;
  private View startValidityClickView;
  private View endValidyClickView;
  private View confirmClickView;
  private View rightClickView;
  private View originPicClickView;
  private View deleteOriginPicClickView;
  private View taxesPicClickView;
  private View deleteTaxesPicClickView;
  private View frontIdClickView;
  private View deleteFrontIdClickView;
  private View idFimageClickView;
  private View deleteIdFimageClickView;
  private View submitClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public CorporateAccountActivity_ViewBinding(CorporateAccountActivity target) {
    // Delegates to the two-argument constructor, so binding from an activity and binding from any
    // other root follow the same steps.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view and must run on the UI thread. Each lookup throws
   * IllegalStateException naming the field when the id is absent under source or the view is not
   * of the field's type. A layout change that drops or retypes one of these ids therefore fails
   * here, at bind time, not later at first use.
   */
  @UiThread
  public CorporateAccountActivity_ViewBinding(final CorporateAccountActivity target,
      View source) {
    this.target = target;

    // Holder reused for every view that needs both a field and a click listener: it is found
    // untyped, then cast and stored, then saved and given a listener.
    View view;
    // The description string names both the field and the onClick method, so a missing iv_back
    // reports that both depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable has
    // run on the main thread, so rapid taps reach onClick once. Every click view here shares the
    // target's single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one call and are not kept in this class,
    // so unbind only has to null the target field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    // Same find, cast, keep and listen sequence as iv_back; cameraClickView is what unbind later
    // uses to detach this listener.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    cameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etOpenUsername = Utils.findRequiredViewAsType(source, R.id.et_open_username, "field 'etOpenUsername'", EditText.class);
    // The field is bound with EditText as its class, so the layout widget passes the cast as long
    // as it is an EditText or a subclass of one.
    target.actvOpenBank = Utils.findRequiredViewAsType(source, R.id.actv_open_bank, "field 'actvOpenBank'", EditText.class);
    // A TextView is made clickable only through the listener attached below; its click arrives in
    // onClick with this view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.actvOpenBranch = Utils.findRequiredViewAsType(source, R.id.actv_open_branch, "field 'actvOpenBranch'", EditText.class);
    target.etOriginCode = Utils.findRequiredViewAsType(source, R.id.et_origin_code, "field 'etOriginCode'", EditText.class);
    // The start and end business-term views are bound as a pair, each with its own stored click
    // view, so unbind can detach them independently.
    view = Utils.findRequiredView(source, R.id.tv_start_business_term, "field 'tvStartBusinessTerm' and method 'onClick'");
    target.tvStartBusinessTerm = Utils.castView(view, R.id.tv_start_business_term, "field 'tvStartBusinessTerm'", TextView.class);
    startBusinessTermClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_business_term, "field 'tvEndBusinessTerm' and method 'onClick'");
    target.tvEndBusinessTerm = Utils.castView(view, R.id.tv_end_business_term, "field 'tvEndBusinessTerm'", TextView.class);
    endBusinessTermClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two switches are bound as SwitchCompat and one as the framework Switch. Each layout widget
    // must be an instance of the class given here, or the cast throws.
    target.switchBusiness = Utils.findRequiredViewAsType(source, R.id.switch_business, "field 'switchBusiness'", SwitchCompat.class);
    target.etTaxesCode = Utils.findRequiredViewAsType(source, R.id.et_taxes_code, "field 'etTaxesCode'", EditText.class);
    target.switchContract = Utils.findRequiredViewAsType(source, R.id.switch_contract, "field 'switchContract'", Switch.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    // The start and end validity views follow the same pair pattern as the business-term views,
    // each forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.tv_start_validity, "field 'tvStartValidity' and method 'onClick'");
    target.tvStartValidity = Utils.castView(view, R.id.tv_start_validity, "field 'tvStartValidity'", TextView.class);
    startValidityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_validy, "field 'tvEndValidy' and method 'onClick'");
    target.tvEndValidy = Utils.castView(view, R.id.tv_end_validy, "field 'tvEndValidy'", TextView.class);
    endValidyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so any toggle handling has to be attached by the activity itself
    // after binding.
    target.switchValidy = Utils.findRequiredViewAsType(source, R.id.switch_validy, "field 'switchValidy'", SwitchCompat.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputEmail = Utils.findRequiredViewAsType(source, R.id.et_input_email, "field 'etInputEmail'", EditText.class);
    // Layout containers are bound as plain fields, which lets the activity show or hide whole
    // groups without a click listener on them.
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    // The confirm button goes through the same debounced onClick path, so repeated taps during one
    // frame trigger a single call.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOrigin = Utils.findRequiredViewAsType(source, R.id.ll_origin, "field 'llOrigin'", LinearLayout.class);
    // tv_right is clickable while iv_right further down is bound without a listener; only taps on
    // the text view reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The state views from here to tv_validy only display values and need no listener.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateReason = Utils.findRequiredViewAsType(source, R.id.tv_state_reason, "field 'tvStateReason'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvValidy = Utils.findRequiredViewAsType(source, R.id.tv_validy, "field 'tvValidy'", TextView.class);
    // The eight image views from here on come in pairs, a picture view and a matching delete view.
    // Each pair is stored in two click fields and forwards to the same onClick as every other
    // click view.
    view = Utils.findRequiredView(source, R.id.iv_origin_pic, "field 'ivOriginPic' and method 'onClick'");
    target.ivOriginPic = Utils.castView(view, R.id.iv_origin_pic, "field 'ivOriginPic'", ImageView.class);
    originPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_origin_pic, "field 'ivDeleteOriginPic' and method 'onClick'");
    target.ivDeleteOriginPic = Utils.castView(view, R.id.iv_delete_origin_pic, "field 'ivDeleteOriginPic'", ImageView.class);
    deleteOriginPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taxes_pic, "field 'ivTaxesPic' and method 'onClick'");
    target.ivTaxesPic = Utils.castView(view, R.id.iv_taxes_pic, "field 'ivTaxesPic'", ImageView.class);
    taxesPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_taxes_pic, "field 'ivDeleteTaxesPic' and method 'onClick'");
    target.ivDeleteTaxesPic = Utils.castView(view, R.id.iv_delete_taxes_pic, "field 'ivDeleteTaxesPic'", ImageView.class);
    deleteTaxesPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'ivFrontId' and method 'onClick'");
    target.ivFrontId = Utils.castView(view, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    frontIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_front_id, "field 'ivDeleteFrontId' and method 'onClick'");
    target.ivDeleteFrontId = Utils.castView(view, R.id.iv_delete_front_id, "field 'ivDeleteFrontId'", ImageView.class);
    deleteFrontIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_fimage, "field 'ivIdFimage' and method 'onClick'");
    target.ivIdFimage = Utils.castView(view, R.id.iv_id_fimage, "field 'ivIdFimage'", ImageView.class);
    idFimageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_id_fimage, "field 'ivDeleteIdFimage' and method 'onClick'");
    target.ivDeleteIdFimage = Utils.castView(view, R.id.iv_delete_id_fimage, "field 'ivDeleteIdFimage'", ImageView.class);
    deleteIdFimageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining containers and mark text views are looked up by id in one step; a missing id
    // still throws, even though nothing here listens to them.
    target.llSwitchBusiness = Utils.findRequiredViewAsType(source, R.id.ll_switch_business, "field 'llSwitchBusiness'", LinearLayout.class);
    target.tvMark1 = Utils.findRequiredViewAsType(source, R.id.tv_mark1, "field 'tvMark1'", TextView.class);
    target.tvContractTitle = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tvContractTitle'", TextView.class);
    target.llSwitchValidity = Utils.findRequiredViewAsType(source, R.id.ll_switch_validity, "field 'llSwitchValidity'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMark2 = Utils.findRequiredViewAsType(source, R.id.tv_mark2, "field 'tvMark2'", TextView.class);
    target.tvMark3 = Utils.findRequiredViewAsType(source, R.id.tv_mark3, "field 'tvMark3'", TextView.class);
    target.tvMark4 = Utils.findRequiredViewAsType(source, R.id.tv_mark4, "field 'tvMark4'", TextView.class);
    target.tvMark5 = Utils.findRequiredViewAsType(source, R.id.tv_mark5, "field 'tvMark5'", TextView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The submit button is the last click view bound. Its stored view is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last required lookup. If any earlier lookup threw, the constructor stops there, and the
    // fields and click views after it stay null.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must call this version so the fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null its views. A second call sees null and throws, instead of failing on the
    // already-cleared click views.
    CorporateAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the view hierarchy. Activity
    // code that reads these fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etCardNumber = null;
    target.ivCamera = null;
    target.etOpenUsername = null;
    target.actvOpenBank = null;
    target.tvCity = null;
    target.actvOpenBranch = null;
    target.etOriginCode = null;
    target.tvStartBusinessTerm = null;
    target.tvEndBusinessTerm = null;
    target.switchBusiness = null;
    target.etTaxesCode = null;
    target.switchContract = null;
    target.etInputRealName = null;
    target.etIdentificationNumber = null;
    target.tvStartValidity = null;
    target.tvEndValidy = null;
    target.switchValidy = null;
    target.etInputPhone = null;
    target.etInputEmail = null;
    target.llContract = null;
    target.btnConfirm = null;
    target.llOrigin = null;
    target.tvRight = null;
    target.ivState = null;
    target.tvState = null;
    target.tvStateReason = null;
    target.rlState = null;
    target.tvBusiness = null;
    target.tvValidy = null;
    target.ivOriginPic = null;
    target.ivDeleteOriginPic = null;
    target.ivTaxesPic = null;
    target.ivDeleteTaxesPic = null;
    target.ivFrontId = null;
    target.ivDeleteFrontId = null;
    target.ivIdFimage = null;
    target.ivDeleteIdFimage = null;
    target.llSwitchBusiness = null;
    target.tvMark1 = null;
    target.tvContractTitle = null;
    target.llSwitchValidity = null;
    target.ivRight = null;
    target.tvMark2 = null;
    target.tvMark3 = null;
    target.tvMark4 = null;
    target.tvMark5 = null;
    target.rlContract = null;
    target.etMoney = null;
    target.btnSubmit = null;
    target.llMoney = null;

    // Each listener calls target.onClick, so removing it keeps late clicks from reaching an
    // unbound activity. Nulling the field then lets this binding release the view. These calls
    // assume the constructor finished, because every click view is assigned there.
    backClickView.setOnClickListener(null);
    backClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    startBusinessTermClickView.setOnClickListener(null);
    startBusinessTermClickView = null;
    endBusinessTermClickView.setOnClickListener(null);
    endBusinessTermClickView = null;
    startValidityClickView.setOnClickListener(null);
    startValidityClickView = null;
    endValidyClickView.setOnClickListener(null);
    endValidyClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    originPicClickView.setOnClickListener(null);
    originPicClickView = null;
    deleteOriginPicClickView.setOnClickListener(null);
    deleteOriginPicClickView = null;
    taxesPicClickView.setOnClickListener(null);
    taxesPicClickView = null;
    deleteTaxesPicClickView.setOnClickListener(null);
    deleteTaxesPicClickView = null;
    frontIdClickView.setOnClickListener(null);
    frontIdClickView = null;
    deleteFrontIdClickView.setOnClickListener(null);
    deleteFrontIdClickView = null;
    idFimageClickView.setOnClickListener(null);
    idFimageClickView = null;
    deleteIdFimageClickView.setOnClickListener(null);
    deleteIdFimageClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
