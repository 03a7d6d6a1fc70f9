/*
 * Runs the real-name certification screen for a logistics company, covering the legal person's ID
 * and photo, the business licence, the door photo, contact details and the address. On start it
 * fetches the existing record, fills the form and sets which fields can be edited according to
 * certificationStatus. Each image tap records a photo type in currentPhotoType and opens the
 * picker. The picked file is uploaded, its URL is kept in a field and, for the ID and licence, OCR
 * results fill in text fields. A verification code is requested by SMS. On submit the fields are
 * validated and sent to either the create or the edit endpoint.
 */
package com.evsatia.joke.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.DriverBean;
import com.evsatia.joke.bean.LogisticsUserInfo;
import com.evsatia.joke.bean.OcrbizlicenseocrBean;
import com.evsatia.joke.bean.OcridcardocrBean;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证页面
 */
public class TransportCompanyAuthenticationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_front_photo)
    ImageView ivFrontPhoto;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_company_licence)
    ImageView ivCompanyLicence;
    @BindView(R.id.iv_door_hand_photo)
    ImageView ivDoorHandPhoto;
    @BindView(R.id.et_input_verification)
    EditText etInputVerification;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_company_name)
    EditText etInputCompanyName;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_address)
    TextView etInputAddress;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    @BindView(R.id.et_input_company_phone)
    EditText etInputCompanyPhone;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    private Context context;
    private int currentPhotoType = 0;
    private String verificationCode = "";
    /**
     * Server URLs of the uploaded images plus the chosen address id; they are filled from the
     * loaded record or from uploads, and submission sends them as they stand.
     */
    String transportLicenseUrl = "",addressPositionId, legalIdFrontUrl, legalAvatarUrl, businessLicenseUrl, doorShotUrl;
    private final int addressRequestCode = 12;
    /**
     * Text values copied out of the form by validateAndSubmit just before either submit call reads
     * them; companyPhone and idNumber start as "" rather than null.
     */
    String companyName, contactPhone, legalPersonName, addressDetail, companyPhone = "", idNumber = "";
    /**
     * Counts down 60 seconds in 1-second ticks while the code button is disabled. For example, a
     * tick with 42,300 ms left shows 42 seconds, because the division is integer.
     */
    CountDownTimer verificationCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            // Only the finish or a failed request makes the button clickable again;
            // requestVerificationCode disables it.
            btnGetVerificationCode.setText("重新发送");
            btnGetVerificationCode.setClickable(true);
        }
    };
    /**
     * -2 means no record has been loaded yet, or loading failed. Status 0 also allows a fresh
     * submission; validateAndSubmit and the image taps both branch on this value.
     */
    private int certificationStatus = -2; // -1 已驳回 1 已实名 2 待审核
    private boolean singleSelectMode = VersionUtils.isAndroidQ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_company_authentication);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
        context = this;
        // Makes the status bar translucent and offsets the title bar so it sits below the status
        // bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);
        // The address field takes no focus or cursor, so a tap goes to onViewClicked and opens
        // AddressChooseActivity instead of the keyboard.
        etInputAddress.setCursorVisible(false);
        etInputAddress.setFocusable(false);
        etInputAddress.setFocusableInTouchMode(false);
        // Prefills the phone from stored prefs; fillUserInfo may replace it later with the
        // record's contact number.
        etInputPhone.setText(UserPrefs.getTelephone());
        loadUserInfo(getIntent().getStringExtra("userId"));
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the button after the activity is gone.
        verificationCountDownTimer.cancel();
        super.onDestroy();
    }

    private void submitAuthentication() {
        // Creates a new certification from the fields set by validateAndSubmit; it is used for
        // status -2, 0 and any unknown status.
        HttpRequestManager.getInstance().submitLogisticsCompanyCertification(context, companyPhone, idNumber, companyName, legalPersonName, contactPhone, addressPositionId, addressDetail, legalIdFrontUrl, legalAvatarUrl, businessLicenseUrl, transportLicenseUrl, doorShotUrl, new ApiCallback<DriverBean>() {
            @Override
            public void onSuccess(DriverBean bean) {
                onAuthenticationSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void onAuthenticationSuccess() {
        // Raises the shared refresh flag before closing, so other code can tell that the
        // certification data changed.
        AppState.needRefresh = true;
        finish();
    }

    private void resubmitAuthentication() {
        // Sends the same field set to the edit endpoint; it is used when a record already exists
        // with status -1, 1 or 2.
        HttpRequestManager.getInstance().editLogisticsCompany(context, companyPhone, idNumber, companyName, legalPersonName, contactPhone, addressPositionId, addressDetail, legalIdFrontUrl, legalAvatarUrl, businessLicenseUrl, transportLicenseUrl, doorShotUrl, new ApiCallback<DriverBean>() {
            @Override
            public void onSuccess(DriverBean bean) {
                onAuthenticationSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestVerificationCode() {
        String phone = etInputPhone.getText().toString();
        // A malformed number is rejected before the timer starts, so the button stays clickable.
        if (!PhoneUtils.isMobileNumber(phone)) {

            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }
        // The timer starts and the button is disabled before the request returns, which blocks
        // repeat taps while it is in flight.
        verificationCountDownTimer.start();
        btnGetVerificationCode.setClickable(false);
        sendVerificationCode(phone);
    }

    private void sendVerificationCode(String phone) {
        HttpRequestManager.getInstance().getVerificationCode(context, phone, new ApiCallback<ResetCodeBean>() {
            @Override
            public void onSuccess(ResetCodeBean bean) {
                saveVerificationCode(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request stops the countdown at once and restores the button, rather
                // than making the user wait out the 60 seconds.
                verificationCountDownTimer.cancel();
                btnGetVerificationCode.setText("重新发送");
                btnGetVerificationCode.setClickable(true);
            }
        });
    }

    private void saveVerificationCode(ResetCodeBean bean) {
        // The stored code is what validateAndSubmit compares the typed code against; a later
        // request replaces it.
        verificationCode = bean.getVerification_code();
    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_submit, R.id.et_input_address, R.id.iv_front_id, R.id.iv_front_photo, R.id.iv_company_licence, R.id.iv_door_hand_photo, R.id.iv_back})
    public void onViewClicked(View view) {
        // Each image tap previews the current image when the status is 1 or 2. Otherwise it sets
        // currentPhotoType (0 ID front, 1 legal avatar, 2 licence, 4 door photo) and passes that
        // value to pickImage, so it matches the request codes handled in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_company_licence:
                if (certificationStatus == 1 || certificationStatus == 2) {
                    previewImage(businessLicenseUrl);
                    return;
                }
                currentPhotoType = 2;
                CommonUtils.pickImage(this, currentPhotoType);
                break;
            case R.id.iv_door_hand_photo:
                if (certificationStatus == 1 || certificationStatus == 2) {
                    previewImage(doorShotUrl);
                    return;
                }
                currentPhotoType = 4;
                CommonUtils.pickImage(this, currentPhotoType);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_verification_code:
                requestVerificationCode();
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
            case R.id.et_input_address:
                // The address picker returns through onActivityResult under request code 12.
                startActivityForResult(new Intent(context, AddressChooseActivity.class), addressRequestCode);
                break;
            case R.id.iv_front_photo:
                if (certificationStatus == 1 || certificationStatus == 2) {
                    previewImage(legalAvatarUrl);
                    return;
                }
                currentPhotoType = 1;
                CommonUtils.pickImage(this, currentPhotoType);
                break;
            case R.id.iv_front_id:
                if (certificationStatus == 1 || certificationStatus == 2) {
                    previewImage(legalIdFrontUrl);
                    return;
                }
                currentPhotoType = 0;
                CommonUtils.pickImage(this, currentPhotoType);

                break;
        }
    }

    private void previewImage(String image) {
        // Does nothing when no URL is known yet, so tapping an empty slot in a read-only state
        // opens nothing.
        if (!TextUtils.isEmpty(image)) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("image", image);
            startActivity(intent);
        }
    }

    private void loadUserInfo(String id) {
        HttpRequestManager.getInstance().getLogisticsUserInfo(context, id, new ApiCallback<LogisticsUserInfo>() {
            @Override
            public void onSuccess(LogisticsUserInfo bean) {
                if (bean != null)
                    fillUserInfo(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // When the record cannot be loaded, the screen is treated as a first submission:
                // the status is reset and the fields are editable.
                certificationStatus = -2;
                enableEditing();
            }

        });

    }

    private void showInfoLayout() {
        // Only changes visibility when it is not already shown, so repeated calls after each
        // upload are harmless.
        if (llInfo.getVisibility() != View.VISIBLE) {
            llInfo.setVisibility(View.VISIBLE);
        }
    }

    private void enableEditing() {
        // Opens the text fields and the verification row and hides the status text; it is used for
        // status 0 and for a failed load.
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        etInputCompanyName.setEnabled(true);
        etInputAddress.setEnabled(true);
        tvAuthenticationState.setVisibility(View.INVISIBLE);
        etIdentificationNumber.setEnabled(true);
        etInputCompanyPhone.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    private void disableEditing() {
        // Locks the text fields, hides submit and the verification row and shows the status text;
        // it is used while the record is pending review (status 2).
        btnSubmit.setVisibility(View.INVISIBLE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        etInputCompanyName.setEnabled(false);
        etInputAddress.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        etIdentificationNumber.setEnabled(false);
        etInputCompanyPhone.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    private void enableEditingWithImages() {
        // Used for a rejected record (-1). It also makes the four image views clickable again, and
        // it leaves the status text visible so the rejection reason stays on screen.
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        etInputAddress.setEnabled(true);
        etInputCompanyName.setEnabled(true);
        ivFrontId.setClickable(true);
        ivFrontPhoto.setClickable(true);
        ivCompanyLicence.setClickable(true);
        ivDoorHandPhoto.setClickable(true);
        etIdentificationNumber.setEnabled(true);
        etInputCompanyPhone.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    private void showApprovedState() {
        // Approved state (status 1): everything is locked, and submit uses GONE rather than
        // INVISIBLE, so it takes no space.
        etInputCompanyName.setEnabled(false);
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        etInputAddress.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        tvAuthenticationState.setText("认证状态：认证成功");
        etIdentificationNumber.setEnabled(false);
        etInputCompanyPhone.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    private void fillUserInfo(LogisticsUserInfo bean) {

        // Fields and URLs are only overwritten by non-empty values, so empty server fields keep
        // any existing text or prefilled phone.
        certificationStatus = bean.getCertification_status();
        if (!TextUtils.isEmpty(bean.getBusiness_license())) // 营业执照
            businessLicenseUrl = bean.getBusiness_license();
        if (!TextUtils.isEmpty(bean.getTransport_license())) // 运输许可证
            transportLicenseUrl = bean.getTransport_license();
        // String concatenation always assigns the position id, even when the other address fields
        // are empty.
        addressPositionId =  bean.getCompany_address_position_id()+"";
        if (!TextUtils.isEmpty(bean.getDoor_shot()))
            doorShotUrl = bean.getDoor_shot();
        if (!TextUtils.isEmpty(bean.getLegal_avatar()))
            legalAvatarUrl = bean.getLegal_avatar();
        if (!TextUtils.isEmpty(bean.getLegal_id_positive_image()))
            legalIdFrontUrl = bean.getLegal_id_positive_image();
        if (!TextUtils.isEmpty(bean.getCompany_address_text()))
            etInputAddress.setText(bean.getCompany_address_text());
        if (!TextUtils.isEmpty(bean.getCompany_name()))
            etInputCompanyName.setText(bean.getCompany_name());
        if (!TextUtils.isEmpty(bean.getContact_details()))
            etInputPhone.setText(bean.getContact_details());
        if (!TextUtils.isEmpty(bean.getLegal_name()))
            etInputRealName.setText(bean.getLegal_name());
        // Each image view prefers the thumbnail URL and falls back to the full image; if both are
        // empty the view is left unchanged.
        if (!TextUtils.isEmpty(bean.getLegal_id_positive_image_thumb())) {
            ImageLoader.loadImage(context, ivFrontId, bean.getLegal_id_positive_image_thumb());
        } else if (!TextUtils.isEmpty(bean.getLegal_id_positive_image())) {
            ImageLoader.loadImage(context, ivFrontId, bean.getLegal_id_positive_image());
        }
        if (!TextUtils.isEmpty(bean.getBusiness_license_thumb())) {
            ImageLoader.loadImage(context, ivCompanyLicence, bean.getBusiness_license_thumb());
        } else if (!TextUtils.isEmpty(bean.getBusiness_license())) {
            ImageLoader.loadImage(context, ivCompanyLicence, bean.getBusiness_license());
        }
        if (!TextUtils.isEmpty(bean.getDoor_shot_thumb())) {
            ImageLoader.loadImage(context, ivDoorHandPhoto, bean.getDoor_shot_thumb());
        } else if (!TextUtils.isEmpty(bean.getDoor_shot())) {
            ImageLoader.loadImage(context, ivDoorHandPhoto, bean.getDoor_shot());
        }
        if (!TextUtils.isEmpty(bean.getLegal_avatar_thumb())) {
            ImageLoader.loadImage(context, ivFrontPhoto, bean.getLegal_avatar_thumb());
        } else if (!TextUtils.isEmpty(bean.getLegal_avatar())) {
            ImageLoader.loadImage(context, ivFrontPhoto, bean.getLegal_avatar());
        }
        if (!TextUtils.isEmpty(bean.getId_number()))
            etIdentificationNumber.setText(bean.getId_number());
        if (!TextUtils.isEmpty(bean.getCompany_phone()))
            etInputCompanyPhone.setText(bean.getCompany_phone());
        // Sets the edit state from the loaded status. Values other than -1, 0, 1 and 2 leave the
        // views as they are in the layout.
        switch (certificationStatus) {
            case -1:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("驳回原因：" + bean.getRefuse_description());
                enableEditingWithImages();
                break;
            case 0:
                enableEditing();
                break;
            case 1:
                showApprovedState();
                break;
            case 2:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("认证状态：待审核");
                disableEditing();
                break;

        }
        // The info section appears when any of the ID front, avatar, transport licence or door
        // photo is present; the business licence alone does not trigger it.
        if (!TextUtils.isEmpty(bean.getLegal_id_positive_image()) || !TextUtils.isEmpty(bean.getLegal_avatar()) || !TextUtils.isEmpty(bean.getTransport_license()) || !TextUtils.isEmpty(bean.getDoor_shot()))
            showInfoLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result, such as a cancelled picker, is ignored.
        if (data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            // Request codes 0, 1, 2 and 4 are the photo types set in onViewClicked. Only the first
            // selected path is uploaded, and an empty selection returns without uploading.
            switch (requestCode) {
                case 0: //身份证照
                    if (CommonUtils.isListEmpty(result))
                        return;
                    uploadImage(result.get(0), ivFrontId);
                    break;
                case 1: //法人头像
                    if (CommonUtils.isListEmpty(result))
                        return;
                    uploadImage(result.get(0), ivFrontPhoto);
                    break;
                case 2: //营业执照
                    if (CommonUtils.isListEmpty(result))
                        return;
                    uploadImage(result.get(0), ivCompanyLicence);
                    break;
                case 4: //门头照
                    if (CommonUtils.isListEmpty(result))
                        return;
                    uploadImage(result.get(0), ivDoorHandPhoto);
                    break;
                case addressRequestCode:
                    applyAddressResult(data);
                    break;
            }

        }

    }

    private void applyAddressResult(Intent data) {
        // Stores the detail text and the position id from the picker; the visible field shows the
        // separate address extra.
        addressDetail = data.getStringExtra("car_owner_addressDetail");
        addressPositionId = data.getStringExtra("car_owner_address_position_id");
        etInputAddress.setText(data.getStringExtra("car_owner_address"));
    }

    private void uploadImage(String path, ImageView imageView) {
        // Only the path is used; which field and view are updated is decided by currentPhotoType
        // inside uploadPhoto.
        uploadPhoto(path);
    }

    private void uploadPhoto(String path) {
        // Captures the type when the upload starts, so a later tap that changes currentPhotoType
        // does not redirect this upload's result.
        final int photoType = currentPhotoType;
        HttpRequestManager.getInstance().uploadPhoto(context, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean bean) {
                handleUploadResult(bean, photoType);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void handleUploadResult(UploadPhotoBean bean, int photoType) {
        switch (photoType) {
            case 0:
                // The URL is stored before OCR runs because recognizeIdCard reads legalIdFrontUrl.
                legalIdFrontUrl = bean.getFile_url();
                recognizeIdCard();
                showInfoLayout();

                ImageLoader.loadImage(context, ivFrontId, bean.getThumb_file_url());
                break;
            case 1:
                legalAvatarUrl = bean.getFile_url();
                ImageLoader.loadImage(context, ivFrontPhoto, bean.getThumb_file_url());
                break;
            case 2:
                // The same ordering applies here: recognizeBusinessLicense reads
                // businessLicenseUrl, so it must be set first.
                businessLicenseUrl = bean.getFile_url();
                recognizeBusinessLicense();
                showInfoLayout();
                ImageLoader.loadImage(context, ivCompanyLicence, bean.getThumb_file_url());
                break;
            case 3:
                transportLicenseUrl = bean.getFile_url();
                break;
            case 4:
                doorShotUrl = bean.getFile_url();
                ImageLoader.loadImage(context, ivDoorHandPhoto, bean.getThumb_file_url());
                break;
        }

    }

    private void validateAndSubmit() {
        // Copies the form into the fields that both submit methods send. addressDetail is taken
        // from the visible address text, which replaces the value set by applyAddressResult.
        contactPhone = etInputPhone.getText().toString();
        legalPersonName = etInputRealName.getText().toString();
        addressDetail = etInputAddress.getText().toString();
        companyName = etInputCompanyName.getText().toString();
        companyPhone = etInputCompanyPhone.getText().toString();
        idNumber = etIdentificationNumber.getText().toString();
        String verificationCodeInput = etInputVerification.getText().toString();
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown
        // per tap.
        if (TextUtils.isEmpty(companyName)) {
            CommonUtils.showToast("请输入公司");
            return;
        }
        if (!PhoneUtils.isMobileNumber(contactPhone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        // The typed code must match exactly the code returned by the last successful request; an
        // empty entry is rejected outright.
        if (TextUtils.isEmpty(verificationCodeInput) || !verificationCodeInput.equals(verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            CommonUtils.showToast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(legalPersonName)) {
            CommonUtils.showToast("请输入法人名称");
            return;
        }

        if (TextUtils.isEmpty(addressDetail)) {
            CommonUtils.showToast("请选择公司地址");
            return;
        }
        // The four image URLs come only from the loaded record or from completed uploads, so an
        // upload still in progress counts as missing.
        if (TextUtils.isEmpty(legalIdFrontUrl)) {
            CommonUtils.showToast("请添加法人身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(legalAvatarUrl)) {
            CommonUtils.showToast("请添加法人头像");
            return;
        }
        if (TextUtils.isEmpty(businessLicenseUrl)) {
            CommonUtils.showToast("请添加营业执照");
            return;
        }

        if (TextUtils.isEmpty(doorShotUrl)) {
            CommonUtils.showToast("请添加门头照");
            return;
        }

        // Chooses the endpoint by status: -2 and 0 create a record, while -1, 1 and 2 edit the
        // existing one.
        switch (certificationStatus) {
            case -2: // 第一次认证
            case 0:
                submitAuthentication();
                break;
            case -1: // 驳回
            case 1:// 已实名
            case 2: // 待审核
                resubmitAuthentication();
                break;
            default:
                submitAuthentication();
                break;
        }

    }

    private void recognizeIdCard() {
        // Runs OCR on the uploaded ID image by its server URL. A null response is ignored, and a
        // response without data shows the name error.
        HttpRequestManager.getInstance().ocrIdCard(context, legalIdFrontUrl, new ApiCallback<OcridcardocrBean>() {
            @Override
            public void onSuccess(OcridcardocrBean bean) {
                if (bean != null)
                    fillIdCardInfo(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void recognizeBusinessLicense() {
        // Runs OCR on the uploaded licence by URL. Failures leave the company name field as the
        // user typed it.
        HttpRequestManager.getInstance().ocrBizLicense(context, businessLicenseUrl, new ApiCallback<OcrbizlicenseocrBean>() {
            @Override
            public void onSuccess(OcrbizlicenseocrBean bean) {
                if (bean != null)
                    fillCompanyNameFromLicense(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void fillCompanyNameFromLicense(OcrbizlicenseocrBean bean) {

        // Returns without changes when the response, its data or its item list is missing or
        // empty.
        if (bean == null || bean.getData() == null || CommonUtils.isListEmpty(bean.getData().getItem_list()))
            return;
        List<OcrbizlicenseocrBean.DataBean.ItemListBean> item_list = bean.getData().getItem_list();
        for (int i = 0; i < item_list.size(); i++) {
            OcrbizlicenseocrBean.DataBean.ItemListBean itemListBean = item_list.get(i);
            // The first item whose label contains the company-name label fills the field; the loop
            // stops there, so later matches are ignored.
            if (item_list.get(i).getItem().contains("公司名称")) {
                etInputCompanyName.setText(item_list.get(i).getItemstring());
                break;
            }
        }
    }

    private void fillIdCardInfo(OcridcardocrBean bean) {
        // A response without data shows the name error line and leaves the ID number and name
        // fields untouched.
        if (bean == null || bean.getData() == null) {
            showNameError();
            return;
        }
        hideNameError();
        OcridcardocrBean.DataBean data = bean.getData();
        // Successful recognition overwrites whatever the user had typed in both the ID number and
        // name fields.
        etIdentificationNumber.setText(data.getId());
        etInputRealName.setText(data.getName());
    }

    private void showNameError() {
        // The visibility check avoids setting the same state again; hideNameError below mirrors it
        // with GONE.
        if (tvNameError.getVisibility() != View.VISIBLE)
            tvNameError.setVisibility(View.VISIBLE);
    }

    private void hideNameError() {
        if (tvNameError.getVisibility() != View.GONE)
            tvNameError.setVisibility(View.GONE);
    }

}
