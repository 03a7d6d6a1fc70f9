/*
 * Runs a merchant real-name verification form covering company and legal-person text fields, four
 * document photos, two date ranges and an SMS code. onCreate starts three independent requests:
 * the public key, the saved company record and the user record. The company record fills the form,
 * and its certification status chooses between an editable layout and a compact read-only one.
 * Picked photos return through onActivityResult. The ID front, ID back and licence are first sent
 * to uploadBankImage for a media id and then to uploadPhoto for a URL, and the ID front and
 * licence trigger OCR that prefills fields. Submitting validates every field in a fixed order,
 * encrypts three values with the fetched key and posts the whole record, finishing with RESULT_OK
 * on success.
 */
package com.evsatia.joke.me.authentication;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.BankUploadImageBean;
import com.evsatia.joke.bean.DriverBean;
import com.evsatia.joke.bean.GettradingcompanyinfoBean;
import com.evsatia.joke.bean.OcrbizlicenseocrBean;
import com.evsatia.joke.bean.OcridcardocrBean;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.bank.Sm2Cipher;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 实名认证页2
 */

public class MerchantAuthentication2Activity extends BaseActivity {
    /**
     * Slot being picked or uploaded: 0 is the ID front, 1 the legal-person photo, 2 the licence
     * and 3 the ID back. The same number is passed to CommonUtils.pickImage as the request code
     * and comes back as requestCode in onActivityResult.
     */
    private int photoType = 0;//上传照片类型
    /**
     * Code last returned by the server in onVerificationCodeLoaded. validateAndSubmit blocks
     * submission while it is empty and requires the typed code to equal it exactly, so a second
     * request replaces the code the user must type.
     */
    private String verificationCode = "";//验证码
    private final int codeLength = 12;
    /**
     * Set to today's year, zero-based month and day in showDatePicker and used only as the
     * dialog's initial selection.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    /**
     * These plain fields are copied from the edit texts at the start of validateAndSubmit and are
     * then sent as they are by submitAuthentication.
     */
    String companyName = "";
    String legalPersonName = "";
    String phone = "";
    String companyAddress = "";
    /**
     * Image URLs use an empty string to mean "no image": onViewClicked previews a slot whose URL
     * is non-empty and opens the picker otherwise, and validateAndSubmit requires all four URLs.
     */
    String frontIdImageUrl = "";
    String frontPhotoUrl = "";
    String licenseUrl = "";
    String pendingNote = "";
    String companyPhone = "";
    String idNumber = "";
    String registerNumber = "";
    /**
     * Joined "start,end" form of businessTermDates, built just before submitting. fillCompanyInfo
     * parses the same comma form when it reads the server record.
     */
    String businessTermRange = "";
    /**
     * Index 0 holds the start date and index 1 the end date, or "长期" (long-term) while the switch
     * is on. These arrays, not the date fields below, are what validateAndSubmit checks and sends.
     */
    String[] businessTermDates = {"", ""};
    String validityRange = "";
    String[] validityDates = {"", ""};
    String licenseCompanyName = "";
    /**
     * Says which date the next picker result belongs to: 1 business start, 2 business end, 3 ID
     * validity start, 4 ID validity end. The click handler must set it before the picker opens,
     * because applyPickedDate and applyPickedTime read it when the result arrives.
     */
    private int dateField = 0;//选择标签
    /**
     * Encrypted legal-person name, ID number and phone. They are prefilled from the server record
     * and overwritten with fresh ciphertext in validateAndSubmit.
     */
    private String contactsSm2 = ""; //法人名称
    private String id_number_sm2 = "";
    private String phone_sm2 = "";
    /**
     * Stays null until public_keys succeeds. validateAndSubmit refuses to encrypt while it is
     * empty and asks for it again.
     */
    private String publicKey;
    /**
     * Media ids come from uploadBankImage or from the server record and are sent alongside the
     * image URLs. The legal-person photo has no media id.
     */
    private String licenseMediaId = "";
    private String frontIdMediaId = "";
    private String backIdMediaId = "";
    private String backIdImageUrl = "";
    /**
     * Holds -1 until the user record arrives. updateRightButtonVisibility reads it together with
     * certificationStatus.
     */
    private int openAccountStatus = -1;

    /**
     * Sixty-second countdown that ticks once per second and shows the remaining whole seconds on
     * the code button. For example, 45,300 ms left gives 45300 / 1000 = 45 through integer
     * division.
     */
    CountDownTimer verifyCountdown = new CountDownTimer(60000, 1000) {  // 参数：总时间，间隔时间
        @Override
        public void onTick(final long millisUntilFinished) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
                }
            });

        }

        // When the countdown ends the label becomes "resend" and the button becomes clickable
        // again; requestVerificationCode turned clickability off when it started the timer.
        @Override
        public void onFinish() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnGetVerificationCode.setText("重新发送");
                    btnGetVerificationCode.setClickable(true);
                }
            });
        }

    };
    private MerchantAuthentication2Activity activity;
    /**
     * Holds -2 until company info arrives, and is set back to -2 when that request fails.
     * fillCompanyInfo maps 0 to 3 onto layouts, and updateRightButtonVisibility checks for 1.
     */
    private int certificationStatus = -2;
    /**
     * These four dates are comparison baselines for the 60-day checks before the user picks
     * anything. Picking an end date before any start compares it against this default.
     */
    private String businessStartDate = "1970-01-01";
    private String validityStartDate = "1970-01-01";
    private String businessEndDate = "1970-01-01";
    private String validityEndDate = "1970-01-01";
    private boolean featureEnabled = VersionUtils.isAndroidQ();
    /**
     * Filled by ButterKnife.bind in onCreate; any access before that call finds null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_delete_front_id)
    ImageView ivDeleteFrontId;
    @BindView(R.id.iv_front_photo)
    ImageView ivFrontPhoto;
    @BindView(R.id.iv_delete_front_photo)
    ImageView ivDeleteFrontPhoto;
    @BindView(R.id.et_input_company_name)
    EditText etInputCompanyName;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.iv_id_fimage)
    ImageView ivIdFImage;
    @BindView(R.id.iv_delete_id_fimage)
    ImageView ivDeleteIdFimage;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.iv_company_licence)
    ImageView ivCompanyLicence;
    @BindView(R.id.iv_delete_company_licence)
    ImageView ivDeleteCompanyLicence;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.et_input_company_phone)
    EditText etInputCompanyPhone;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.et_licence_register_number)
    EditText etLicenceRegisterNumber;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.et_license_company_name)
    EditText etLicenseCompanyName;
    @BindView(R.id.tv_start_business_term)
    TextView tvStartBusinessTerm;
    @BindView(R.id.tv_end_business_term)
    TextView tvEndBusinessTerm;
    @BindView(R.id.switch_business)
    SwitchCompat switchBusiness;
    @BindView(R.id.tv_start_validity)
    TextView tvStartValidity;
    @BindView(R.id.tv_end_validy)
    TextView tvEndValidy;
    @BindView(R.id.switch_validy)
    SwitchCompat switchValidy;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.et_input_verification)
    EditText etInputVerification;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_fail_state)
    TextView tvFailState;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_switch_business)
    LinearLayout llSwitchBusiness;
    @BindView(R.id.ll_switch_validity)
    LinearLayout llSwitchValidity;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    @BindView(R.id.ll_right)
    LinearLayout llRight;//点击修改
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_mark1)
    TextView tvMark1;
    @BindView(R.id.tv_mark2)
    TextView tvMark2;
    @BindView(R.id.tv_mark3)
    TextView tvMark3;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.view_6)
    View view6;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.view_7)
    View view7;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    @BindView(R.id.view_8)
    View view8;
    @BindView(R.id.view_9)
    View view9;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_10)
    LinearLayout ll10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_authentication2);
        // Must run before any view below is touched, since every @BindView field is null until
        // then.
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
        activity = this;
        // Makes the status bar translucent and offsets the title bar so it does not sit under the
        // status bar.
        StatusBarUtil.setTranslucentForImageView(activity, 0, rlTitle);
        switchBusiness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only reacts to a press by the user. fillCompanyInfo and the date handlers call
                // setChecked in code, and without this guard setChecked(false) after picking an
                // end date would wipe that date right after it was set.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Turning the switch on stores "长期" as the end both on screen and in
                // businessTermDates[1]. Turning it off clears both, so validateAndSubmit then
                // requires a real end date to be picked.
                if (isChecked) {
                    tvEndBusinessTerm.setText("长期");
                    businessTermDates[1] = "长期";
                } else {
                    tvEndBusinessTerm.setText("");
                    businessTermDates[1] = "";
                }
            }
        });
        // Same behaviour as the business-term switch, applied to the ID validity end date.
        switchValidy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    tvEndValidy.setText("长期");
                    validityDates[1] = "长期";
                } else {
                    tvEndValidy.setText("");
                    validityDates[1] = "";
                }
            }
        });
        // Prefills the phone from stored preferences. fillCompanyInfo replaces it later if the
        // server record holds a non-empty phone.
        etInputPhone.setText(UserPrefs.getTelephone());
        // The three requests run without a set order, so any of them may finish first.
        // updateRightButtonVisibility is therefore called both from onUserInfoLoaded and from
        // showPendingState, so the right button appears whichever of the two arrives last.
        public_keys();
        loadCompanyInfo();
        loadUserInfo();
    }

    /**
     * Posts the values prepared by validateAndSubmit: the form text, image URLs, both comma-joined
     * ranges, the three ciphertexts and the three media ids. On failure the callback does nothing,
     * so the form stays as it was and the user can submit again.
     */
    private void submitAuthentication() {
        HttpRequestManager.getInstance().submitTradingCompanyBankCar(
                activity,
                companyPhone,
                idNumber,
                companyName,
                legalPersonName,
                phone,
                companyAddress,
                frontIdImageUrl,
                frontPhotoUrl,
                licenseUrl,
                registerNumber,
                businessTermRange,
                validityRange,
                licenseCompanyName,
                contactsSm2,
                id_number_sm2,
                phone_sm2,
                licenseMediaId,
                frontIdMediaId,
                backIdMediaId,
                backIdImageUrl,
                new ApiCallback<DriverBean>() {
                    @Override
                    public void onSuccess(DriverBean data) {
                        finishWithResult();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    /**
     * Returns RESULT_OK with an empty intent so the calling screen knows a submission succeeded,
     * then closes this screen.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Opens the platform date dialog preset to today and passes the chosen year, zero-based month
     * and day to applyPickedDate.
     */
    private void showDatePicker() {
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                applyPickedDate(year, month, day);
            }
        }, pickerYear, pickerMonth, pickerDay);
        DatePicker datePicker = dialog.getDatePicker();
        dialog.show();
    }

    /**
     * Builds a "year-MM-dd" string. The platform month is zero-based, hence the +1, and one-digit
     * parts get a leading zero: month index 8 and day 7 give "-09-07". The switch then validates
     * that string against its partner date using dateField.
     */
    private void applyPickedDate(int year, int month, int day) {
        String sMonth = "" + (month + 1);
        String sDay = "" + day;
        if ((month + 1) < 10) {
            sMonth = "0" + (month + 1);
        }
        if (day < 10) {
            sDay = "0" + day;
        }
        // For a start date, the value is accepted when the end label is empty, when long-term is
        // on, or when the pair passes CommonUtils.isOverSixtyDays. The start field is written
        // before the check, so a rejected start still becomes the baseline for later end-date
        // checks.
        switch (dateField) {
            case 1:
                businessStartDate = year + "-" + sMonth + "-" + sDay;
                if (TextUtils.isEmpty(tvEndBusinessTerm.getText().toString())
                        || switchBusiness.isChecked()
                        || CommonUtils.isOverSixtyDays(businessStartDate, businessEndDate)) {
                    tvStartBusinessTerm.setText(businessStartDate);
                    businessTermDates[0] = businessStartDate;
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            case 2:
                // Here the end field is overwritten before the check runs, so a rejected end date
                // still serves as the baseline for a later start-date check.
                businessEndDate = year + "-" + sMonth + "-" + sDay;
                if (CommonUtils.isOverSixtyDays(businessStartDate, businessEndDate)) {
                    tvEndBusinessTerm.setText(businessEndDate);
                    businessTermDates[1] = businessEndDate;
                    // An explicit end date turns long-term off. The switch listener ignores this
                    // call because the switch is not pressed, so the new end date stays.
                    switchBusiness.setChecked(false);
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            // Same rules as cases 1 and 2 applied to the ID validity range, with a generic "wrong
            // time" message instead of the 60-day wording.
            case 3:
                validityStartDate = year + "-" + sMonth + "-" + sDay;
                if (TextUtils.isEmpty(tvEndValidy.getText().toString())
                        || switchValidy.isChecked()
                        || CommonUtils.isOverSixtyDays(validityStartDate, validityEndDate)) {
                    tvStartValidity.setText(validityStartDate);
                    validityDates[0] = validityStartDate;
                } else {
                    CommonUtils.showToast("时间选择有误");
                }
                break;
            case 4:
                validityEndDate = year + "-" + sMonth + "-" + sDay;
                if (CommonUtils.isOverSixtyDays(validityStartDate, validityEndDate)) {
                    tvEndValidy.setText(validityEndDate);
                    validityDates[1] = validityEndDate;
                    switchValidy.setChecked(false);
                } else {
                    CommonUtils.showToast("时间选择有误");
                }
                break;
        }
    }

    /**
     * Same rules as applyPickedDate, but the input is epoch milliseconds formatted by
     * CommonUtils.formatDate. For the two end dates, the stored field changes only after the
     * 60-day check passes, so a rejected end leaves the previous end as the baseline. Start dates
     * are still stored before their check.
     */
    private void applyPickedTime(long selectTime) {
        switch (dateField) {
            case 1:
                businessStartDate = CommonUtils.formatDate(selectTime);
                if (TextUtils.isEmpty(tvEndBusinessTerm.getText().toString())
                        || switchBusiness.isChecked()
                        || CommonUtils.isOverSixtyDays(businessStartDate, businessEndDate)) {
                    tvStartBusinessTerm.setText(businessStartDate);
                    businessTermDates[0] = businessStartDate;
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            case 2:
                String businessEnd = CommonUtils.formatDate(selectTime);
                if (CommonUtils.isOverSixtyDays(businessStartDate, businessEnd)) {
                    businessEndDate = businessEnd;
                    tvEndBusinessTerm.setText(businessEndDate);
                    businessTermDates[1] = businessEndDate;
                    switchBusiness.setChecked(false);
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            case 3:
                validityStartDate = CommonUtils.formatDate(selectTime);
                if (TextUtils.isEmpty(tvEndValidy.getText().toString())
                        || switchValidy.isChecked()
                        || CommonUtils.isOverSixtyDays(validityStartDate, validityEndDate)) {
                    tvStartValidity.setText(validityStartDate);
                    validityDates[0] = validityStartDate;
                } else {
                    CommonUtils.showToast("时间选择有误");
                }
                break;
            case 4:
                String endDate = CommonUtils.formatDate(selectTime);
                if (CommonUtils.isOverSixtyDays(validityStartDate, endDate)) {
                    validityEndDate = endDate;
                    tvEndValidy.setText(validityEndDate);
                    validityDates[1] = validityEndDate;
                    switchValidy.setChecked(false);
                } else {
                    CommonUtils.showToast("时间选择有误");
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard, using tv1 as the anchor view, and then shows the picker library's
     * default time picker. The chosen Date goes to applyPickedTime as milliseconds. dateField must
     * already be set by the click that opened it.
     */
    private void showTimePicker() {
        CommonUtils.hideKeyboard(activity, tv1);
        new TimePickerBuilder(MerchantAuthentication2Activity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                applyPickedTime(date.getTime());
            }
        }).build().show();
    }

    /**
     * 获取验证码
     */
    private void requestVerificationCode() {
        // Reads the phone straight from the field; this local variable hides the phone field. A
        // valid number starts the 60-second countdown and disables the button before the request
        // goes out. An invalid number only shows an error toast.
        String phone = etInputPhone.getText().toString();
        if (PhoneUtils.isMobileNumber(phone)) {
            verifyCountdown.start();
            btnGetVerificationCode.setClickable(false);
            //获取验证码
            sendVerificationCode(phone);
        } else {
            CommonUtils.showToast(getString(R.string.error_phone));
        }
    }

    /**
     * On failure nothing happens: verificationCode keeps its old value and the countdown keeps
     * running until it ends.
     */
    private void sendVerificationCode(String phone) {
        HttpRequestManager.getInstance().getVerificationCode(
                activity,
                phone,
                new ApiCallback<ResetCodeBean>() {
                    @Override
                    public void onSuccess(ResetCodeBean data) {
                        onVerificationCodeLoaded(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    /**
     * Replaces any earlier code, so only the code from the latest successful request passes
     * validation.
     */
    private void onVerificationCodeLoaded(ResetCodeBean data) {
        verificationCode = data.getVerification_code();
    }

    /**
     * Single handler for every bound click. Image slots preview an existing URL or else set
     * photoType and open the picker. Delete buttons reset the slot, and the four date labels set
     * dateField before opening the picker.
     */
    @OnClick({R.id.tv_right, R.id.btn_get_verification_code, R.id.btn_submit, R.id.iv_front_id, R.id.iv_delete_front_id, R.id.iv_front_photo, R.id.iv_delete_front_photo, R.id.iv_company_licence, R.id.iv_delete_company_licence, R.id.tv_start_business_term, R.id.tv_end_business_term, R.id.tv_start_validity, R.id.tv_end_validy, R.id.iv_back, R.id.iv_id_fimage, R.id.iv_delete_id_fimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                reopenEditing();
                break;
            case R.id.iv_front_id://法人身份证正面照
                // Once an ID front is present, a tap only previews it; the delete button must
                // clear it before a new image can be picked.
                if (!TextUtils.isEmpty(frontIdImageUrl)) {
                    previewImage(frontIdImageUrl);
                } else {
                    photoType = 0;
                    CommonUtils.pickImage(activity, photoType);
                }
                break;
            case R.id.iv_delete_front_id:
                // Only the URL and the thumbnail are reset here. frontIdMediaId keeps its value
                // until the next upload replaces it.
                frontIdImageUrl = "";
                ImageLoader.loadImage(activity, ivFrontId, R.drawable.kuang);
                hideFrontIdDeleteButton();
                break;
            case R.id.iv_front_photo://法人正面照
                if (!TextUtils.isEmpty(frontPhotoUrl)) {
                    previewImage(frontPhotoUrl);
                } else {
                    photoType = 1;
                    CommonUtils.pickImage(activity, photoType);
                }
                break;
            case R.id.iv_delete_front_photo:
                // The legal-person photo has no media id, so clearing the URL fully empties this
                // slot.
                frontPhotoUrl = "";
                ImageLoader.loadImage(activity, ivFrontPhoto, R.drawable.kuang);
                hideFrontPhotoDeleteButton();
                break;
            case R.id.iv_id_fimage://身份证反面照
                if (!TextUtils.isEmpty(backIdImageUrl)) {
                    previewImage(backIdImageUrl);
                } else {
                    photoType = 3;
                    CommonUtils.pickImage(activity, photoType);
                }
                break;
            case R.id.iv_delete_id_fimage:
                // As with the front, the back media id stays set and only the URL, the placeholder
                // image and the delete button change.
                backIdImageUrl = "";
                ImageLoader.loadImage(activity, ivIdFImage, R.drawable.kuang);
                hideIdBackDeleteButton();
                break;
            case R.id.iv_company_licence://营业执照
                if (!TextUtils.isEmpty(licenseUrl)) {
                    previewImage(licenseUrl);
                } else {
                    photoType = 2;
                    CommonUtils.pickImage(activity, photoType);
                }
                break;
            case R.id.iv_delete_company_licence:
                // Clears only the licence URL; licenseMediaId stays until a new licence upload
                // replaces it.
                licenseUrl = "";
                ImageLoader.loadImage(activity, ivCompanyLicence, R.drawable.kuang);
                hideLicenseDeleteButton();
                break;
            // dateField must be set first, because the picker result is routed by that value when
            // it arrives.
            case R.id.tv_start_business_term:
                dateField = 1;
                showTimePicker();
                break;
            case R.id.tv_end_business_term:
                dateField = 2;
                showTimePicker();
                break;
            case R.id.tv_start_validity:
                dateField = 3;
                showTimePicker();
                break;
            case R.id.tv_end_validy:
                dateField = 4;
                showTimePicker();
                break;
            // Requests an SMS code; the button stays unclickable until the countdown ends.
            case R.id.btn_get_verification_code:
                requestVerificationCode();
                break;
            // Runs every check and, if all pass, encrypts and submits.
            case R.id.btn_submit:
                validateAndSubmit();
                break;
        }

    }

    /**
     * Opens PhotoViewActivity with the URL under the "image" extra; an empty URL does nothing.
     */
    private void previewImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(MerchantAuthentication2Activity.this, PhotoViewActivity.class);
            intent.putExtra("image", url);
            startActivity(intent);
        }
    }

    /**
     * A successful response with null data leaves the layout as inflated. A failure sets the
     * status to -2 and shows the editable form so the user can fill it in from scratch.
     */
    private void loadCompanyInfo() {
        HttpRequestManager.getInstance().getTradingCompanyInfo(
                activity,
                new ApiCallback<GettradingcompanyinfoBean>() {
                    @Override
                    public void onSuccess(GettradingcompanyinfoBean data) {
                        if (data != null) {
                            fillCompanyInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        certificationStatus = -2;
                        showEditingState();
                    }
                }
        );
    }

    /**
     * Shows the info block; fillCompanyInfo calls it only when at least one of the ID front, the
     * legal-person photo or the licence URL is present.
     */
    private void showInfoLayout() {
        if (llInfo.getVisibility() != View.VISIBLE) {
            llInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The editable state needs only enableEditing; the callers then adjust the status and code
     * rows themselves.
     */
    private void showEditingState() {

        enableEditing();
    }

    /**
     * Status 3: read-only form with the code row hidden, the status row shown with orange "in
     * certification" text, and the status icon hidden.
     */
    private void showAuthenticatingState() {
        disableEditing();
        llVerification.setVisibility(View.GONE);
        llSuccess.setVisibility(View.VISIBLE);
        tvFailState.setVisibility(View.GONE);
        tvAuthenticationState.setText("认证中");
        tvAuthenticationState.setTextColor(ContextCompat.getColor(activity, R.color.color_ff8800));
        ivAuthentication.setVisibility(View.GONE);
    }

    /**
     * Compact read-only layout: dividers are hidden, rows are set to 35 dp, long text fields wrap
     * onto several lines instead of scrolling sideways, required-field marks are hidden and labels
     * turn grey. It undoes most of what expandLayout sets.
     */
    private void shrinkLayout() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        view7.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);
        view9.setVisibility(View.GONE);
        etInputAddress.setSingleLine(false);
        etInputAddress.setHorizontallyScrolling(false);
        etLicenseCompanyName.setSingleLine(false);
        etLicenseCompanyName.setHorizontallyScrolling(false);
        etInputCompanyName.setSingleLine(false);
        etInputCompanyName.setHorizontallyScrolling(false);
        ((LinearLayout.LayoutParams) ll1.getLayoutParams()).height = DensityUtils.dp2px(activity, 35);
        ((LinearLayout.LayoutParams) etInputAddress.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ll6.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        ll7.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        ll8.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        ll9.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        ll10.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        ((LinearLayout.LayoutParams) etLicenseCompanyName.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        etInputCompanyPhone.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        etLicenceRegisterNumber.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        llVerification.getLayoutParams().height = DensityUtils.dp2px(activity, 35);
        tvMark1.setVisibility(View.GONE);
        tvMark2.setVisibility(View.GONE);
        tvMark3.setVisibility(View.GONE);
        tv1.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv2.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv3.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv4.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv5.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv6.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv7.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv8.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv9.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv10.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        tv11.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
    }

    /**
     * Full editing layout: dividers are shown, rows are 50 dp, the long text fields become
     * single-line with sideways scrolling, the required marks are shown and labels turn black.
     */
    private void expandLayout() {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.VISIBLE);
        view4.setVisibility(View.VISIBLE);
        view5.setVisibility(View.VISIBLE);
        view6.setVisibility(View.VISIBLE);
        view7.setVisibility(View.VISIBLE);
        view8.setVisibility(View.VISIBLE);
        view9.setVisibility(View.VISIBLE);

        ll1.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll2.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll3.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll4.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        etInputAddress.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll6.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll7.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll8.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll9.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        ll10.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        llVerification.getLayoutParams().height = DensityUtils.dp2px(activity, 50);
        etInputAddress.setSingleLine(true);
        etInputAddress.setHorizontallyScrolling(true);
        etLicenseCompanyName.setSingleLine(true);
        etLicenseCompanyName.setHorizontallyScrolling(true);
        etInputCompanyName.setSingleLine(true);
        etInputCompanyName.setHorizontallyScrolling(true);
        tvMark1.setVisibility(View.VISIBLE);
        tvMark2.setVisibility(View.VISIBLE);
        tvMark3.setVisibility(View.VISIBLE);
        tv1.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv2.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv3.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv4.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv5.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv6.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv7.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv8.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv9.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv10.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
        tv11.setTextColor(ContextCompat.getColor(activity, R.color.text_black));
    }

    /**
     * Status 2: the form becomes editable, the failure-reason text set in fillCompanyInfo is shown
     * and the code row returns so the user can resubmit.
     */
    private void showFailedState() {
        showEditingState();
        llSuccess.setVisibility(View.GONE);
        tvFailState.setVisibility(View.VISIBLE);
        llVerification.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the right-hand button is tapped from the pending state. The form becomes editable
     * and the code row is shown. The fail text becomes INVISIBLE and so keeps its space, and the
     * button itself is hidden.
     */
    private void reopenEditing() {
        showEditingState();
        llVerification.setVisibility(View.VISIBLE);
        llSuccess.setVisibility(View.GONE);
        tvFailState.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    /**
     * Enables every text and date field and shows the long-term switches and the submit button.
     * The image delete buttons are not shown again here; each one reappears only when
     * fillCompanyInfo or a finished upload shows it.
     */
    private void enableEditing() {
        btnSubmit.setVisibility(View.VISIBLE);

        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        etInputAddress.setEnabled(true);
        etInputCompanyName.setEnabled(true);
        etIdentificationNumber.setEnabled(true);
        etInputCompanyPhone.setEnabled(true);
        etLicenseCompanyName.setEnabled(true);
        etLicenceRegisterNumber.setEnabled(true);
        tvStartValidity.setEnabled(true);
        tvEndValidy.setEnabled(true);
        tvStartBusinessTerm.setEnabled(true);
        tvEndBusinessTerm.setEnabled(true);
        llSwitchBusiness.setVisibility(View.VISIBLE);
        llSwitchValidity.setVisibility(View.VISIBLE);

        expandLayout();
    }

    /**
     * Status 1: read-only form with the status row shown and the code row hidden, followed by the
     * right-button check, since the user record may already have arrived.
     */
    private void showPendingState() {
        disableEditing();
        llSuccess.setVisibility(View.VISIBLE);
        tvFailState.setVisibility(View.GONE);
        llVerification.setVisibility(View.GONE);

        updateRightButtonVisibility();
    }

    /**
     * Locks the form: submit becomes INVISIBLE but keeps its space, the fields and date labels are
     * disabled, the switches and all four delete buttons are hidden, and the layout shrinks.
     */
    private void disableEditing() {

        btnSubmit.setVisibility(View.INVISIBLE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        etInputCompanyName.setEnabled(false);
        etInputAddress.setEnabled(false);
        etIdentificationNumber.setEnabled(false);
        etInputCompanyPhone.setEnabled(false);
        etLicenseCompanyName.setEnabled(false);
        etLicenceRegisterNumber.setEnabled(false);
        tvStartValidity.setEnabled(false);
        tvEndValidy.setEnabled(false);
        tvStartBusinessTerm.setEnabled(false);
        tvEndBusinessTerm.setEnabled(false);
        llSwitchBusiness.setVisibility(View.GONE);
        llSwitchValidity.setVisibility(View.GONE);
        hideIdBackDeleteButton();
        hideLicenseDeleteButton();
        hideFrontIdDeleteButton();
        hideFrontPhotoDeleteButton();
        shrinkLayout();
    }

    /**
     * Copies the server record into the fields and the form, applying each value only when it is
     * non-empty, so a blank server value keeps the current default, such as the phone from
     * preferences. The final status switch and the info-block check run last so that they act on a
     * fully filled form.
     */
    private void fillCompanyInfo(GettradingcompanyinfoBean data) {
        certificationStatus = data.getCertification_status();
        if (!TextUtils.isEmpty(data.getLicense())) {
            licenseUrl = data.getLicense();
            showLicenseDeleteButton();
        }
        if (!TextUtils.isEmpty(data.getId_fimage())) {
            backIdImageUrl = data.getId_fimage();
            showIdBackDeleteButton();
        }
        if (!TextUtils.isEmpty(data.getContacts_image())) {
            frontPhotoUrl = data.getContacts_image();
            showFrontPhotoDeleteButton();
        }
        if (!TextUtils.isEmpty(data.getId_zimage())) {
            frontIdImageUrl = data.getId_zimage();
            showFrontIdDeleteButton();
        }
        if (!TextUtils.isEmpty(data.getLegal_person_id_card_copy())) {
            frontIdMediaId = data.getLegal_person_id_card_copy();
        }
        if (!TextUtils.isEmpty(data.getMedia_id())) {
            licenseMediaId = data.getMedia_id();
        }
        if (!TextUtils.isEmpty(data.getLegal_person_id_card_national())) {
            backIdMediaId = data.getLegal_person_id_card_national();
        }
        if (!TextUtils.isEmpty(data.getContacts_sm2())) {
            contactsSm2 = data.getContacts_sm2();
        }
        if (!TextUtils.isEmpty(data.getPhone_sm2())) {
            phone_sm2 = data.getPhone_sm2();
        }
        if (!TextUtils.isEmpty(data.getId_number_sm2())) {
            id_number_sm2 = data.getId_number_sm2();
        }
        if (!TextUtils.isEmpty(data.getCompany_address())) {
            etInputAddress.setText(data.getCompany_address());
        }
        if (!TextUtils.isEmpty(data.getQyname())) {
            etInputCompanyName.setText(data.getQyname());
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            etInputPhone.setText(data.getPhone());
        }
        if (!TextUtils.isEmpty(data.getContacts())) {
            etInputRealName.setText(data.getContacts());
        }
        if (!TextUtils.isEmpty(data.getLicense_qyname())) {
            etLicenseCompanyName.setText(data.getLicense_qyname());
        }
        if (!TextUtils.isEmpty(data.getCode())) {
            etLicenceRegisterNumber.setText(data.getCode());
        }
        // The term is stored as "start,end" and is used only when it splits into exactly two
        // parts; a value such as "a,b,c" is ignored and the defaults stay.
        if (!TextUtils.isEmpty(data.getLicense_valid_time())) {
            String[] split = data.getLicense_valid_time().split(",");
            if (split != null && split.length == 2) {
                businessStartDate = split[0];
                businessEndDate = split[1];
                businessTermDates[0] = split[0];
                businessTermDates[1] = split[1];
                tvStartBusinessTerm.setText(split[0]);
                tvEndBusinessTerm.setText(split[1]);
                if ("长期".equals(split[1])) {
                    // This setChecked runs in code, so the switch listener returns early and the
                    // "长期" label set just above stays.
                    switchBusiness.setChecked(true);
                }
            }

        }
        if (!TextUtils.isEmpty(data.getCard_valid_time())) {
            String[] split = data.getCard_valid_time().split(",");
            if (split != null && split.length == 2) {
                validityStartDate = split[0];
                validityEndDate = split[1];
                validityDates[0] = split[0];
                validityDates[1] = split[1];
                tvStartValidity.setText(split[0]);
                tvEndValidy.setText(split[1]);
                if ("长期".equals(split[1])) {
                    switchValidy.setChecked(true);
                }
            }
        }
        // Each image view prefers the server thumbnail and falls back to the full image URL when
        // no thumbnail is given.
        if (!TextUtils.isEmpty(data.getId_zimage_thumb())) {
            ImageLoader.loadImage(activity, ivFrontId, data.getId_zimage_thumb());
        } else {
            if (!TextUtils.isEmpty(data.getId_zimage())) {
                ImageLoader.loadImage(activity, ivFrontId, data.getId_zimage());
            }
        }

        if (!TextUtils.isEmpty(data.getLicense_thumb())) {
            ImageLoader.loadImage(activity, ivCompanyLicence, data.getLicense_thumb());
        } else {
            if (!TextUtils.isEmpty(data.getLicense())) {
                ImageLoader.loadImage(activity, ivCompanyLicence, data.getLicense());
            }
        }

        if (!TextUtils.isEmpty(data.getId_fimage_thumb())) {
            ImageLoader.loadImage(activity, ivIdFImage, data.getId_fimage_thumb());
        } else {
            if (!TextUtils.isEmpty(data.getId_fimage())) {
                ImageLoader.loadImage(activity, ivIdFImage, data.getId_fimage());
            }
        }
        if (!TextUtils.isEmpty(data.getContacts_image_thumb())) {

            ImageLoader.loadImage(activity, ivFrontPhoto, data.getContacts_image_thumb());
        } else {
            if (!TextUtils.isEmpty(data.getContacts_image())) {

                ImageLoader.loadImage(activity, ivFrontPhoto, data.getContacts_image());
            }
        }
        if (!TextUtils.isEmpty(data.getId_number())) {
            etIdentificationNumber.setText(data.getId_number());
        }
        if (!TextUtils.isEmpty(data.getCompany_phone())) {
            etInputCompanyPhone.setText(data.getCompany_phone());
        }
        // The reason text is set here whatever the status, but it only becomes visible through
        // showFailedState.
        if (!TextUtils.isEmpty(data.getRefuse_description())) {
            tvFailState.setText("认证失败原因：" + data.getRefuse_description());
        }
        // 0 is editable, 1 pending read-only, 2 failed and editable with the reason shown, 3 in
        // certification read-only. Any other value leaves the layout as it is.
        switch (certificationStatus) {
            case 0:
                showEditingState();
                break;
            case 1:
                showPendingState();
                break;
            case 2:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                showFailedState();
                break;
            case 3:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                showAuthenticatingState();
                break;
        }
        // The back of the ID is not part of this test, so a record with only that image keeps the
        // info block in its inflated state.
        if (!TextUtils.isEmpty(data.getId_zimage())
                || !TextUtils.isEmpty(data.getContacts_image())
                || !TextUtils.isEmpty(data.getLicense())) {
            showInfoLayout();
        }
    }

    /**
     * requestCode is the photoType that was passed to pickImage. Only the first path under
     * "select_result" is used. Null data, such as a cancelled pick, and an empty list both do
     * nothing, and resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            switch (requestCode) {
                // The ID front, the licence and the ID back go through uploadBankImage first to
                // get a media id; only after that succeeds do they go through uploadPhoto.
                case 0://身份证正面
                    if (CommonUtils.isListEmpty(paths)) {
                        return;
                    }
                    uploadBankImage(paths.get(0), 0);
                    break;
                // The legal-person photo has no media id, so it goes straight to the URL upload.
                case 1://法人正面照
                    if (CommonUtils.isListEmpty(paths)) {
                        return;
                    }
                    onPhotoSelected(paths.get(0), ivFrontPhoto);
                    break;
                case 2://营业执照
                    if (CommonUtils.isListEmpty(paths)) {
                        return;
                    }
                    uploadBankImage(paths.get(0), 2);
                    break;
                case 3://身份证反面
                    if (CommonUtils.isListEmpty(paths)) {
                        return;
                    }
                    uploadBankImage(paths.get(0), 3);
                    break;
            }
        }
    }

    /**
     * Starts the URL upload for the local path; the imageView argument is not used, because
     * onPhotoUploaded picks the view from the slot type.
     */
    private void onPhotoSelected(String url, ImageView imageView) {
        uploadPhoto(url);
    }

    private void uploadPhoto(String url) {
        // Reads photoType when the upload starts, so the slot comes from the last image tapped;
        // the request code from onActivityResult is not passed down.
        final int type = photoType;
        HttpRequestManager.getInstance().uploadPhoto(
                activity,
                url,
                new ApiCallback<UploadPhotoBean>() {
                    @Override
                    public void onSuccess(UploadPhotoBean data) {
                        onPhotoUploaded(data, type);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                }
        );
    }

    /**
     * Stores the full URL for submission and shows the thumbnail. The ID front and the licence
     * start OCR right after the URL is stored, because the OCR requests read those fields.
     */
    private void onPhotoUploaded(UploadPhotoBean data, int type) {
        switch (type) {
            case 0:
                frontIdImageUrl = data.getFile_url();
                requestFrontIdOcr();
                ImageLoader.loadImage(activity, ivFrontId, data.getThumb_file_url());
                showFrontIdDeleteButton();
                break;
            case 1:
                frontPhotoUrl = data.getFile_url();
                ImageLoader.loadImage(activity, ivFrontPhoto, data.getThumb_file_url());
                showFrontPhotoDeleteButton();
                break;
            case 2:
                licenseUrl = data.getFile_url();
                requestLicenseOcr();
                ImageLoader.loadImage(activity, ivCompanyLicence, data.getThumb_file_url());
                showLicenseDeleteButton();
                break;
            case 3:
                backIdImageUrl = data.getFile_url();
                ImageLoader.loadImage(activity, ivIdFImage, data.getThumb_file_url());
                showIdBackDeleteButton();
                break;
        }
    }


    /**
     * These show and hide helpers change a delete button's visibility only when it actually
     * differs, so repeated calls from fillCompanyInfo, uploads and disableEditing cost nothing.
     */
    private void showIdBackDeleteButton() {
        if (ivDeleteIdFimage.getVisibility() != View.VISIBLE) {
            ivDeleteIdFimage.setVisibility(View.VISIBLE);
        }
    }

    private void hideIdBackDeleteButton() {
        if (ivDeleteIdFimage.getVisibility() != View.GONE) {
            ivDeleteIdFimage.setVisibility(View.GONE);
        }
    }

    private void showFrontIdDeleteButton() {
        if (ivDeleteFrontId.getVisibility() != View.VISIBLE) {
            ivDeleteFrontId.setVisibility(View.VISIBLE);
        }
    }

    private void hideFrontIdDeleteButton() {
        if (ivDeleteFrontId.getVisibility() != View.GONE) {
            ivDeleteFrontId.setVisibility(View.GONE);
        }
    }

    private void showLicenseDeleteButton() {
        if (ivDeleteCompanyLicence.getVisibility() != View.VISIBLE) {
            ivDeleteCompanyLicence.setVisibility(View.VISIBLE);
        }
    }

    private void hideLicenseDeleteButton() {
        if (ivDeleteCompanyLicence.getVisibility() != View.GONE) {
            ivDeleteCompanyLicence.setVisibility(View.GONE);
        }
    }

    private void showFrontPhotoDeleteButton() {
        if (ivDeleteFrontPhoto.getVisibility() != View.VISIBLE) {
            ivDeleteFrontPhoto.setVisibility(View.VISIBLE);
        }
    }

    private void hideFrontPhotoDeleteButton() {
        if (ivDeleteFrontPhoto.getVisibility() != View.GONE) {
            ivDeleteFrontPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the form into the fields, then checks in this order: the four images, the company
     * names, the company phone, the registration number, the address, the business term, the
     * legal-person name, the ID number, the ID validity, the phone, the code and the key. The
     * first failure shows a toast and returns without sending anything.
     */
    private void validateAndSubmit() {
        phone = etInputPhone.getText().toString();
        legalPersonName = etInputRealName.getText().toString();
        companyAddress = etInputAddress.getText().toString();
        companyName = etInputCompanyName.getText().toString();
        companyPhone = etInputCompanyPhone.getText().toString();
        idNumber = etIdentificationNumber.getText().toString();
        licenseCompanyName = etLicenseCompanyName.getText().toString();
        registerNumber = etLicenceRegisterNumber.getText().toString();
        String verificationCodeInput = etInputVerification.getText().toString();
        if (TextUtils.isEmpty(licenseUrl)) {
            CommonUtils.showToast("请添加营业执照");
            return;
        }
        if (TextUtils.isEmpty(frontPhotoUrl)) {
            CommonUtils.showToast("请添加法人正面照");
            return;
        }
        if (TextUtils.isEmpty(frontIdImageUrl)) {
            CommonUtils.showToast("请添加法人身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(backIdImageUrl)) {
            CommonUtils.showToast("请添加法人身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            CommonUtils.showToast("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(licenseCompanyName)) {
            CommonUtils.showToast("请输入营业执照企业名称");
            return;
        }
        if (!CommonUtils.isValidCompanyName(licenseCompanyName)) {
            CommonUtils.showToast("请输入正确的营业执照企业名称");
            return;
        }

        if (TextUtils.isEmpty(companyPhone)) {
            CommonUtils.showToast("请输入企业电话");
            return;
        }
        if (!CommonUtils.isValidCompanyPhone(companyPhone)) {
            CommonUtils.showToast("企业电话格式不正确");
            return;
        }

        if (TextUtils.isEmpty(registerNumber)) {
            CommonUtils.showToast("请输入营业执照注册号");
            return;
        }
        if (!CommonUtils.isValidRegisterNumber(registerNumber)) {
            CommonUtils.showToast("营业执照注册号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(registerNumber)) {
            CommonUtils.showToast("请输入营业执照注册号");
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            CommonUtils.showToast("请输入营业执照注册地址");
            return;
        }
        if (TextUtils.isEmpty(tvStartBusinessTerm.getText().toString())
                || TextUtils.isEmpty(tvEndBusinessTerm.getText().toString())) {
            CommonUtils.showToast("请输入营业期限");
            return;
        }
        // Start dates are compared as text with today's date from formatDate. With zero-padded
        // year-month-day strings, text order matches date order, so "-09-30" sorts before
        // "-10-01".
        String currentDate = CommonUtils.formatDate(System.currentTimeMillis());
        if (businessTermDates[0].compareTo(currentDate) > 0) {
            CommonUtils.showToast("营业期限开始日期不能大于当前日期");
            return;
        }
        // With long-term on, the end is "长期", which is not a date, so the 60-day span check is
        // skipped.
        if (!switchBusiness.isChecked()) {
            if (!CommonUtils.isOverSixtyDays(businessTermDates[0], businessTermDates[1])) {
                CommonUtils.showToast("营业期限必须大于60天");
                return;
            }
        }
        if (TextUtils.isEmpty(legalPersonName)) {
            CommonUtils.showToast("请输入法人名称");
            return;
        }
        if (!CommonUtils.isValidPersonName(legalPersonName)) {
            CommonUtils.showToast("请输入正确的法人姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            CommonUtils.showToast("请输入身份证号");
            return;
        }
        if (!CommonUtils.isIdCardNumber(idNumber)) {
            CommonUtils.showToast("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(tvStartValidity.getText().toString())
                || TextUtils.isEmpty(tvEndValidy.getText().toString())) {
            CommonUtils.showToast("请输入法人证件有效期");
            return;
        }
        if (validityDates[0].compareTo(CommonUtils.formatDate(System.currentTimeMillis())) > 0) {
            CommonUtils.showToast("法人身份证有效期开始日期不能大于当前日期");
            return;
        }
        if (!switchValidy.isChecked()) {
            if (!CommonUtils.isOverSixtyDays(validityDates[0], validityDates[1])) {
                CommonUtils.showToast("法人身份证有效期选择错误");
                return;
            }
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        // An empty code means no code request has succeeded yet.
        if (TextUtils.isEmpty(verificationCode)) {
            CommonUtils.showToast("验证码为空！");
            return;
        }
        if (!verificationCodeInput.equals(verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        // With no key, the user sees an encryption-failed toast, the key is requested again and
        // the user must tap submit again once it arrives.
        if (TextUtils.isEmpty(publicKey)) {
            CommonUtils.showToast("信息加密失败");
            public_keys();
            return;
        }
        // Each value is encrypted in its own try block. If one fails, the method returns before
        // submitting, and any values encrypted before it keep their new ciphertext.
        try {
            contactsSm2 = Sm2Cipher.encryptWithPrefix(legalPersonName, publicKey);
        } catch (Exception e) {
            CommonUtils.showToast("信息加密失败");
            e.printStackTrace();
            return;
        }
        try {
            id_number_sm2 = Sm2Cipher.encryptWithPrefix(idNumber, publicKey);
        } catch (Exception e) {
            CommonUtils.showToast("信息加密失败");
            e.printStackTrace();
            return;
        }

        try {
            phone_sm2 = Sm2Cipher.encryptWithPrefix(phone, publicKey);
        } catch (Exception e) {
            CommonUtils.showToast("信息加密失败");
            e.printStackTrace();
            return;
        }

        // Joins each range as "start,end", the same form fillCompanyInfo splits on load; with
        // long-term on, the end part is "长期".
        validityRange = validityDates[0] + "," + validityDates[1];
        businessTermRange = businessTermDates[0] + "," + businessTermDates[1];

        // Every status, including unknown ones, leads to the same submitAuthentication call, so
        // the status does not change the request.
        switch (certificationStatus) {
            case -2:
            case 0:
                submitAuthentication();
                break;
            case -1:
            case 1:
            case 2:
                submitAuthentication();
                break;
            default:
                submitAuthentication();
                break;
        }
    }

    /**
     * Sends the stored front-ID URL for OCR. A null result is ignored, and a failure leaves the
     * form untouched.
     */
    private void requestFrontIdOcr() {
        HttpRequestManager.getInstance().ocrIdCard(
                activity,
                frontIdImageUrl,
                new ApiCallback<OcridcardocrBean>() {
                    @Override
                    public void onSuccess(OcridcardocrBean data) {
                        if (data != null) {
                            fillIdCardOcr(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    /**
     * Sends the stored licence URL for OCR. Only a non-null result is passed on to fillLicenseOcr.
     */
    private void requestLicenseOcr() {
        HttpRequestManager.getInstance().ocrBizLicense(
                activity,
                licenseUrl,
                new ApiCallback<OcrbizlicenseocrBean>() {
                    @Override
                    public void onSuccess(OcrbizlicenseocrBean data) {
                        if (data != null) {
                            fillLicenseOcr(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    /**
     * Scans the OCR items for the first one whose label contains "公司名称" (company name) and copies
     * its value into the company name field, not the licence company name field. If nothing
     * matches, nothing changes.
     */
    private void fillLicenseOcr(OcrbizlicenseocrBean data) {
        if (data != null && data.getData() != null && !CommonUtils.isListEmpty(data.getData().getItem_list())) {
            List<OcrbizlicenseocrBean.DataBean.ItemListBean> item_list = data.getData().getItem_list();
            for (int i = 0; i < item_list.size(); i++) {
                OcrbizlicenseocrBean.DataBean.ItemListBean itemListBean = item_list.get(i);
                if (item_list.get(i).getItem().contains("公司名称")) {
                    etInputCompanyName.setText(item_list.get(i).getItemstring());
                    break;
                }
            }
        }
    }

    /**
     * Overwrites the ID number and name fields with the OCR values, replacing anything the user
     * has already typed.
     */
    private void fillIdCardOcr(OcridcardocrBean data) {
        if (data != null && data.getData() != null) {
            OcridcardocrBean.DataBean idCard = data.getData();
            etIdentificationNumber.setText(idCard.getId());
            etInputRealName.setText(idCard.getName());
        }
    }

    /**
     * Stops the countdown so that it does not go on updating the button after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        verifyCountdown.cancel();
        super.onDestroy();
    }

    /**
     * Fetches the encryption key. It is called from onCreate and again from validateAndSubmit when
     * the key is missing. A failure leaves publicKey as it was.
     */
    public void public_keys() {
        HttpRequestManager.getInstance().getPublicKeys(
                activity,
                new ApiCallback<PublicKeysBean>() {
                    @Override
                    public void onSuccess(PublicKeysBean data) {
                        if (data != null) {
                            onPublicKeyLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    private void onPublicKeyLoaded(PublicKeysBean data) {
        publicKey = data.getPublic_key();
    }

    /**
     * Rejects files that CommonUtils.isImageFile does not accept, before any request is made. A
     * response without a media id shows the server message, if there is one, and stops, so no URL
     * upload happens. Otherwise the type chooses which media id to store, and the same local path
     * is then uploaded for its URL.
     */
    private void uploadBankImage(String path, final int type) {
        if (!CommonUtils.isImageFile(path)) {
            CommonUtils.showToast("上传照片格式必须为png,jpg,bmp");
            return;
        }
        HttpRequestManager.getInstance().uploadBankImage(activity, path, new ApiCallback<BankUploadImageBean>() {
            @Override
            public void onSuccess(BankUploadImageBean data) {
                if (TextUtils.isEmpty(data.getMedia_id())) {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        CommonUtils.showToast(data.getMessage());
                    }
                    return;
                }
                switch (type) {
                    case 0:
                        frontIdMediaId = data.getMedia_id();
                        onPhotoSelected(path, ivFrontId);
                        break;
                    case 3:
                        backIdMediaId = data.getMedia_id();
                        onPhotoSelected(path, ivIdFImage);
                        break;
                    case 2:
                        licenseMediaId = data.getMedia_id();
                        onPhotoSelected(path, ivCompanyLicence);
                        break;
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Fetches the user record; a failure leaves openAccountStatus at -1, so the right button stays
     * hidden.
     */
    private void loadUserInfo() {
        HttpRequestManager.getInstance().getUserInfo(
                activity,
                new ApiCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        onUserInfoLoaded(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }
        );
    }

    /**
     * Saves the account's verification state to preferences when it is non-empty, then re-runs the
     * right-button check, since the company status may have arrived first.
     */
    private void onUserInfoLoaded(UserInfoBean data) {
        openAccountStatus = data.getOpen_account_status();
        if (!TextUtils.isEmpty(data.getState())) {
            UserPrefs.setVerificationState(data.getState());
        }
        updateRightButtonVisibility();
    }

    /**
     * 开户状态为0或3且认证状态为1时显示右上角按钮。
     */
    private void updateRightButtonVisibility() {
        // This method only ever shows the button; reopenEditing is what hides it again.
        if ((openAccountStatus == 3 || openAccountStatus == 0) && certificationStatus == 1) {
            tvRight.setVisibility(View.VISIBLE);
        }
    }

}
