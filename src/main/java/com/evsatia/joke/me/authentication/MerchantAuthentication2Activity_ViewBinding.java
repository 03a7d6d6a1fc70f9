/*
 * Looks up the views of an already inflated layout by resource id, stores each one in a field of a
 * MerchantAuthentication2Activity, and sends clicks on sixteen of them to that activity's single
 * onViewClicked method. The constructors do all of the lookups, casts and listener wiring up
 * front, before the binding is handed back. The binding keeps the activity and the sixteen
 * clickable views, and shares this state only with unbind. unbind reverses the work: it nulls the
 * activity's view fields, removes the click listeners and drops its own references. It may run
 * only once per binding, after construction, because a second call throws.
 */
package com.evsatia.joke.me.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Implements butterknife's Unbinder, so whoever holds the binding can later release every view
 * reference through a single unbind call.
 */
public class MerchantAuthentication2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and it is the only marker
   * that a binding has already been cleared.
   */
  private MerchantAuthentication2Activity target;

  /**
   * This field and the fifteen view fields below it hold each view that received a click listener.
   * Only unbind reads them, to detach those listeners. Views that get no listener are stored only
   * on the activity.
   */
  private View viewIvBack;

  private View viewIvCompanyLicence;

  private View viewIvFrontPhoto;

  private View viewIvDeleteIdFimage;

  private View viewIvFrontId;

  private View viewTvStartBusinessTerm;

  private View viewTvEndBusinessTerm;

  private View viewTvStartValidity;

  private View viewTvEndValidy;

  private View viewBtnSubmit;

  private View viewBtnGetVerificationCode;

  private View viewIvIdFImage;

  private View viewIvDeleteCompanyLicence;

  private View viewIvDeleteFrontPhoto;

  private View viewIvDeleteFrontId;

  private View viewTvRight;

  /**
   * Convenience constructor for binding straight from an activity. It forwards to the two-argument
   * constructor below.
   */
  @UiThread
  public MerchantAuthentication2Activity_ViewBinding(MerchantAuthentication2Activity target) {
    // The window's decor view is the root of the whole window, so every id below is searched for
    // across the full view tree. The activity's content view must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener under the given source root. Any missing id or mismatched view
   * type throws, so on failure no partial binding is returned to the caller.
   */
  @UiThread
  public MerchantAuthentication2Activity_ViewBinding(final MerchantAuthentication2Activity target,
      View source) {
    // The target is stored before any lookup so that unbind can later find the activity these
    // fields belong to.
    this.target = target;

    // A scratch variable reused for each view that needs both a typed field and a click listener.
    // Each value is also copied into its own view field.
    View view;
    // findRequiredView throws an IllegalStateException when the id is not in the tree under
    // source. The description string only feeds that error message, naming the field and the
    // handler that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the same kind of described
    // message if the layout uses a different type under this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters out a rapid repeat click before calling doClick, so only
    // the click that gets through reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding calls this same handler with itself as the
        // argument. The activity therefore has to tell the sixteen sources apart by the clicked
        // view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a field and no listener are fetched and cast in one step. They are not
    // kept by the binding, because unbind only has to null them on the target.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFailState = Utils.findRequiredViewAsType(source, R.id.tv_fail_state, "field 'tvFailState'", TextView.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    // This and the following image views use the same three-step pattern as the back view: find
    // the view, cast it, remember it, then attach the shared debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_company_licence, "field 'ivCompanyLicence' and method 'onViewClicked'");
    target.ivCompanyLicence = Utils.castView(view, R.id.iv_company_licence, "field 'ivCompanyLicence'", ImageView.class);
    viewIvCompanyLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_photo, "field 'ivFrontPhoto' and method 'onViewClicked'");
    target.ivFrontPhoto = Utils.castView(view, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
    viewIvFrontPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_id_fimage, "field 'ivDeleteIdFimage' and method 'onViewClicked'");
    target.ivDeleteIdFimage = Utils.castView(view, R.id.iv_delete_id_fimage, "field 'ivDeleteIdFimage'", ImageView.class);
    viewIvDeleteIdFimage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'ivFrontId' and method 'onViewClicked'");
    target.ivFrontId = Utils.castView(view, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    viewIvFrontId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text inputs are bound as EditText with no listener. Reading or validating their contents is
    // left to the activity.
    target.etInputCompanyName = Utils.findRequiredViewAsType(source, R.id.et_input_company_name, "field 'etInputCompanyName'", EditText.class);
    target.etLicenseCompanyName = Utils.findRequiredViewAsType(source, R.id.et_license_company_name, "field 'etLicenseCompanyName'", EditText.class);
    target.etInputCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_input_company_phone, "field 'etInputCompanyPhone'", EditText.class);
    target.etLicenceRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_licence_register_number, "field 'etLicenceRegisterNumber'", EditText.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    // This TextView is made clickable here rather than being a plain label, and its clicks go
    // through the same onViewClicked handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_start_business_term, "field 'tvStartBusinessTerm' and method 'onViewClicked'");
    target.tvStartBusinessTerm = Utils.castView(view, R.id.tv_start_business_term, "field 'tvStartBusinessTerm'", TextView.class);
    viewTvStartBusinessTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_business_term, "field 'tvEndBusinessTerm' and method 'onViewClicked'");
    target.tvEndBusinessTerm = Utils.castView(view, R.id.tv_end_business_term, "field 'tvEndBusinessTerm'", TextView.class);
    viewTvEndBusinessTerm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    // Like the pair above, both of these TextViews get click listeners and are kept in binding
    // fields, so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_start_validity, "field 'tvStartValidity' and method 'onViewClicked'");
    target.tvStartValidity = Utils.castView(view, R.id.tv_start_validity, "field 'tvStartValidity'", TextView.class);
    viewTvStartValidity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_validy, "field 'tvEndValidy' and method 'onViewClicked'");
    target.tvEndValidy = Utils.castView(view, R.id.tv_end_validy, "field 'tvEndValidy'", TextView.class);
    viewTvEndValidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // The submit control is cast to Button. A layout that places another widget type under this id
    // fails here, at bind time, not later on click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputVerification = Utils.findRequiredViewAsType(source, R.id.et_input_verification, "field 'etInputVerification'", EditText.class);
    // This button is wired the same way as submit. It is one of the sixteen views whose listener
    // unbind removes.
    view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onViewClicked'");
    target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    viewBtnGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    // The switches are typed as the AppCompat SwitchCompat, so the layout must use that class or a
    // subclass of it under these ids.
    target.switchBusiness = Utils.findRequiredViewAsType(source, R.id.switch_business, "field 'switchBusiness'", SwitchCompat.class);
    target.switchValidy = Utils.findRequiredViewAsType(source, R.id.switch_validy, "field 'switchValidy'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_id_fimage, "field 'ivIdFImage' and method 'onViewClicked'");
    target.ivIdFImage = Utils.castView(view, R.id.iv_id_fimage, "field 'ivIdFImage'", ImageView.class);
    viewIvIdFImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_company_licence, "field 'ivDeleteCompanyLicence' and method 'onViewClicked'");
    target.ivDeleteCompanyLicence = Utils.castView(view, R.id.iv_delete_company_licence, "field 'ivDeleteCompanyLicence'", ImageView.class);
    viewIvDeleteCompanyLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_front_photo, "field 'ivDeleteFrontPhoto' and method 'onViewClicked'");
    target.ivDeleteFrontPhoto = Utils.castView(view, R.id.iv_delete_front_photo, "field 'ivDeleteFrontPhoto'", ImageView.class);
    viewIvDeleteFrontPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_front_id, "field 'ivDeleteFrontId' and method 'onViewClicked'");
    target.ivDeleteFrontId = Utils.castView(view, R.id.iv_delete_front_id, "field 'ivDeleteFrontId'", ImageView.class);
    viewIvDeleteFrontId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSwitchBusiness = Utils.findRequiredViewAsType(source, R.id.ll_switch_business, "field 'llSwitchBusiness'", LinearLayout.class);
    target.llSwitchValidity = Utils.findRequiredViewAsType(source, R.id.ll_switch_validity, "field 'llSwitchValidity'", LinearLayout.class);
    // These nine are fetched with findRequiredView and no cast, so any View subclass is accepted
    // under ids view_1 through view_9. The ids still have to exist.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view_7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view_8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view_9, "field 'view9'");
    target.tvMark1 = Utils.findRequiredViewAsType(source, R.id.tv_mark1, "field 'tvMark1'", TextView.class);
    target.tvMark2 = Utils.findRequiredViewAsType(source, R.id.tv_mark2, "field 'tvMark2'", TextView.class);
    // The ll, tvMark and tv fields are all required lookups, so each of these ids must be in the
    // layout, whether or not the activity shows it.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvMark3 = Utils.findRequiredViewAsType(source, R.id.tv_mark3, "field 'tvMark3'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    // This is the last clickable view bound. Its listener, like all the others, is attached before
    // the constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The final lookup. If every lookup above succeeds, every field listed in unbind has been
    // assigned.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared first, while the fields are still
    // nulled through the local copy.
    MerchantAuthentication2Activity target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the nulling below means that if anything later in this method
    // fails, the binding still counts as cleared.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, so the activity no
    // longer holds views after this point. Code in the activity that touches these fields after
    // unbind gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFailState = null;
    target.tvAuthenticationState = null;
    target.llSuccess = null;
    target.ivCompanyLicence = null;
    target.ivFrontPhoto = null;
    target.ivDeleteIdFimage = null;
    target.ivFrontId = null;
    target.etInputCompanyName = null;
    target.etLicenseCompanyName = null;
    target.etInputCompanyPhone = null;
    target.etLicenceRegisterNumber = null;
    target.etInputAddress = null;
    target.tvStartBusinessTerm = null;
    target.tvEndBusinessTerm = null;
    target.etInputRealName = null;
    target.etIdentificationNumber = null;
    target.tvStartValidity = null;
    target.tvEndValidy = null;
    target.etInputPhone = null;
    target.llInfo = null;
    target.btnSubmit = null;
    target.etInputVerification = null;
    target.btnGetVerificationCode = null;
    target.llVerification = null;
    target.ivAuthentication = null;
    target.switchBusiness = null;
    target.switchValidy = null;
    target.ivIdFImage = null;
    target.ivDeleteCompanyLicence = null;
    target.ivDeleteFrontPhoto = null;
    target.ivDeleteFrontId = null;
    target.llSwitchBusiness = null;
    target.llSwitchValidity = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.tvMark1 = null;
    target.tvMark2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.tvMark3 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.ll9 = null;
    target.ll10 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tvRight = null;
    target.rlTitle = null;

    // Each stored clickable view loses its listener, so a late click cannot reach onViewClicked on
    // an activity whose fields are now null. The binding's reference to the view is then dropped
    // as well. These calls rely on the constructor having set every view field, which a successful
    // construction guarantees.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCompanyLicence.setOnClickListener(null);
    viewIvCompanyLicence = null;
    viewIvFrontPhoto.setOnClickListener(null);
    viewIvFrontPhoto = null;
    viewIvDeleteIdFimage.setOnClickListener(null);
    viewIvDeleteIdFimage = null;
    viewIvFrontId.setOnClickListener(null);
    viewIvFrontId = null;
    viewTvStartBusinessTerm.setOnClickListener(null);
    viewTvStartBusinessTerm = null;
    viewTvEndBusinessTerm.setOnClickListener(null);
    viewTvEndBusinessTerm = null;
    viewTvStartValidity.setOnClickListener(null);
    viewTvStartValidity = null;
    viewTvEndValidy.setOnClickListener(null);
    viewTvEndValidy = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnGetVerificationCode.setOnClickListener(null);
    viewBtnGetVerificationCode = null;
    viewIvIdFImage.setOnClickListener(null);
    viewIvIdFImage = null;
    viewIvDeleteCompanyLicence.setOnClickListener(null);
    viewIvDeleteCompanyLicence = null;
    viewIvDeleteFrontPhoto.setOnClickListener(null);
    viewIvDeleteFrontPhoto = null;
    viewIvDeleteFrontId.setOnClickListener(null);
    viewIvDeleteFrontId = null;
    // The last listener removal. After it, the binding holds no views and no target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
