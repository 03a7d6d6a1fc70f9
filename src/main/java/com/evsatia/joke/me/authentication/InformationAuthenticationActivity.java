/*
 * Runs a real-name verification screen. On start it fetches the user's existing record, fills the
 * form and images from it, and switches the widgets into editable, approved, rejected or pending
 * mode by its numeric state. Tapping an image slot either previews the stored image (states 1 and
 * 3) or opens a picker. A picked file is uploaded and the returned URL is stored in that slot's
 * field; a front-ID upload also runs OCR that fills the ID number and name. A separate button
 * requests a verification code for the phone and runs a 60-second countdown. Submit checks the
 * three image URLs, the text inputs and the returned code before sending everything.
 */
package com.evsatia.joke.me.authentication;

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
import com.evsatia.joke.bean.InformationInfoBean;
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

public class InformationAuthenticationActivity extends BaseActivity {
    /**
     * Self reference passed as the context to the request and image helpers, including from inside
     * anonymous callbacks.
     */
    private InformationAuthenticationActivity activity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.iv_door_hand_photo)
    ImageView ivDoorHandPhoto;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;
    @BindView(R.id.et_input_verification)
    EditText etInputVerification;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Slot that the next pick and upload belongs to: 0 is front ID, 1 is door photo and 2 is
     * portrait, matching the cases in onViewClicked, onActivityResult and onImageUploaded.
     */
    private int currentPhotoType = 0;

    /**
     * Code returned by the last successful code request. validateAndSubmit compares the user's
     * input against it.
     */
    private String verificationCode = "";
    /**
     * Id sent to getDepartShow. It stays empty when the launching intent has no userId extra.
     */
    private String userId = "";

    /**
     * Values sent by submitAuthentication. The image URLs come from the loaded record or from
     * uploads. validateAndSubmit overwrites the three text values from the inputs just before
     * submitting.
     */
    String companyName = "";
    String phone = "";
    String frontIdImageUrl = "";
    String portraitImageUrl = "";
    String doorHandImageUrl = "";
    String idNumber = "";
    private final int pickRequestCode = 12;

    /**
     * One-minute countdown that ticks each second. The label shows whole seconds left by integer
     * division, e.g. 42,700 ms left shows 42. onFinish makes the button clickable again after
     * requestVerificationCode disabled it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnGetVerificationCode.setText("重新发送");
            btnGetVerificationCode.setClickable(true);
        }
    };
    /**
     * Server review state. -2 means no record has been loaded yet or the load failed. Only 1 and 3
     * switch image taps to preview.
     */
    private int authState = -2;
    private boolean hasPermission = VersionUtils.isAndroidQ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_authentication);
        ButterKnife.bind(this);
        tvTitle.setText("实名认证");
        activity = this;
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);
        // Prefills the stored phone. A loaded record with a non-empty phone overwrites it in
        // showInformation.
        etInputPhone.setText(UserPrefs.getTelephone());

        Intent intent = getIntent();
        if (intent.hasExtra("userId")) {
            userId = intent.getStringExtra("userId");
        }

        // Must come after userId is read from the intent, because the request uses it.
        loadInformation();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer no longer updates the button once the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void submitAuthentication() {
        // Sends the fields as they stand. On success the screen closes; on failure nothing
        // changes, so the user can tap submit again.
        HttpRequestManager.getInstance().submitDepartCertification(activity, frontIdImageUrl, portraitImageUrl, doorHandImageUrl, phone, idNumber, companyName, new ApiCallback<DriverBean>() {
            @Override
            public void onSuccess(DriverBean bean) {
                onAuthenticationSucceeded();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void onAuthenticationSucceeded() {
        // Raises the shared AppState.needRefresh flag, then closes this screen.
        AppState.needRefresh = true;
        finish();
    }

    private void requestVerificationCode() {
        String stringPhone = etInputPhone.getText().toString();
        // Checks the phone before starting the timer, so an invalid number neither disables the
        // button nor sends a request.
        if (!PhoneUtils.isMobileNumber(stringPhone)) {
            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }
        // The timer starts and the button is disabled before the request is sent, which blocks
        // repeat taps while it is in flight. The failure callback undoes both.
        countDownTimer.start();
        btnGetVerificationCode.setClickable(false);
        sendVerificationCode(stringPhone);
    }

    private void sendVerificationCode(String phone) {
        HttpRequestManager.getInstance().getVerificationCode(activity, phone, new ApiCallback<ResetCodeBean>() {
            @Override
            public void onSuccess(ResetCodeBean bean) {
                handleVerificationCode(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                countDownTimer.cancel();
                btnGetVerificationCode.setText("重新发送");
                btnGetVerificationCode.setClickable(true);
            }
        });
    }

    private void handleVerificationCode(ResetCodeBean bean) {
        verificationCode = bean.getVerification_code();
    }

    @OnClick({R.id.iv_back,
            R.id.iv_front_id,
            R.id.iv_portrait,
            R.id.iv_door_hand_photo,
            R.id.btn_submit,
            R.id.btn_get_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_front_id:
                // States 1 and 3 lock the images: a tap shows the stored full image, and
                // previewImage does nothing for an empty URL. Any other state, including -2, picks
                // a new image.
                if (authState == 1 || authState == 3) {
                    previewImage(frontIdImageUrl);
                } else {
                    // Set before the picker opens, because uploadImage reads it to decide which
                    // URL field the upload fills.
                    currentPhotoType = 0;
                    CommonUtils.pickImage(activity, currentPhotoType);
                }
                break;
            case R.id.iv_portrait:
                if (authState == 1 || authState == 3) {
                    previewImage(portraitImageUrl);
                } else {
                    currentPhotoType = 2;
                    CommonUtils.pickImage(activity, currentPhotoType);
                }
                break;
            case R.id.iv_door_hand_photo:
                if (authState == 1 || authState == 3) {
                    previewImage(doorHandImageUrl);
                } else {
                    currentPhotoType = 1;
                    CommonUtils.pickImage(activity, currentPhotoType);
                }
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
            case R.id.btn_get_verification_code:
                requestVerificationCode();
                break;
        }
    }

    private void previewImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("image", url);
            startActivity(intent);
        }
    }

    private void loadInformation() {
        HttpRequestManager.getInstance().getDepartShow(activity, userId, new ApiCallback<InformationInfoBean>() {
            @Override
            public void onSuccess(InformationInfoBean informationInfoBean) {
                // A null record leaves authState at -2. Unlike a failed load, it does not call
                // showEditableState, so the widgets keep their layout defaults.
                if (informationInfoBean != null) {
                    showInformation(informationInfoBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load is treated like having no record: the form becomes editable and
                // image taps pick new images.
                authState = -2;
                showEditableState();
            }
        });
    }

    private void showInfoLayout() {
        // Visibility only changes when needed, so repeated calls are harmless.
        if (llInfo.getVisibility() != View.VISIBLE) {
            llInfo.setVisibility(View.VISIBLE);
        }
    }

    private void showEditableState() {
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        tvAuthenticationState.setVisibility(View.INVISIBLE);
        etIdentificationNumber.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    private void showPendingState() {
        btnSubmit.setVisibility(View.INVISIBLE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        etIdentificationNumber.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    /**
     * Leaves tvAuthenticationState alone; the rejected branch of showInformation sets its text and
     * visibility before calling this.
     */
    private void showRejectedState() {
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);

        ivFrontId.setClickable(true);
        ivDoorHandPhoto.setClickable(true);
        ivPortrait.setClickable(true);
        etIdentificationNumber.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    private void showApprovedState() {
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        tvAuthenticationState.setText("认证状态：认证成功");
        etIdentificationNumber.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    /**
     * Parses the state with Integer.parseInt, so a null or non-numeric state throws
     * NumberFormatException before any field is filled. Non-empty server values replace the stored
     * URLs and text fields, while empty ones keep the current values. Each image view loads the
     * thumbnail URL if present, otherwise the full URL.
     */
    private void showInformation(InformationInfoBean bean) {
        // 0 编辑状态，1 通过审核，2 没有通过审核，3 提交后，待审核
        authState = Integer.parseInt(bean.getState());

        if (!TextUtils.isEmpty(bean.getId_zimage())) {

            frontIdImageUrl = bean.getId_zimage();
        }
        if (!TextUtils.isEmpty(bean.getId_fimage())) {

            portraitImageUrl = bean.getId_fimage();
        }
        if (!TextUtils.isEmpty(bean.getPic_mentou())) {
            doorHandImageUrl = bean.getPic_mentou();
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            phone = bean.getPhone();
            etInputPhone.setText(bean.getPhone());
        }
        if (!TextUtils.isEmpty(bean.getId_number())) {
            idNumber = bean.getId_number();
            etIdentificationNumber.setText(bean.getId_number());
        }
        if (!TextUtils.isEmpty(bean.getQyname())) {
            companyName = bean.getQyname();
            etInputRealName.setText(bean.getQyname());
        }
        if (!TextUtils.isEmpty(bean.getId_zimage_thumb())) {
            ImageLoader.loadImage(activity, ivFrontId, bean.getId_zimage_thumb());
        } else if (!TextUtils.isEmpty(bean.getId_zimage())) {
            ImageLoader.loadImage(activity, ivFrontId, bean.getId_zimage());
        }
        if (!TextUtils.isEmpty(bean.getId_fimage_thumb())) {
            ImageLoader.loadImage(activity, ivPortrait, bean.getId_fimage_thumb());
        } else if (!TextUtils.isEmpty(bean.getId_fimage())) {
            ImageLoader.loadImage(activity, ivPortrait, bean.getId_fimage());
        }
        if (!TextUtils.isEmpty(bean.getPic_mentou_thumb())) {
            ImageLoader.loadImage(activity, ivDoorHandPhoto, bean.getPic_mentou_thumb());
        } else if (!TextUtils.isEmpty(bean.getPic_mentou())) {
            ImageLoader.loadImage(activity, ivDoorHandPhoto, bean.getPic_mentou());
        }

        // States outside 0 to 3 leave the widgets as they are. authState still holds the value, so
        // image taps keep opening the picker.
        switch (authState) {
            case 0:
                showEditableState();
                break;
            case 1:
                showApprovedState();
                break;
            case 2:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("驳回原因：" + bean.getReason());
                showRejectedState();
                break;
            case 3:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("认证状态：待审核");
                showPendingState();
                break;
        }

        // The info section is shown when the record has a front-ID image, contacts image or
        // license, regardless of the state branch taken above.
        if (!TextUtils.isEmpty(bean.getId_zimage())
                || !TextUtils.isEmpty(bean.getContacts_image())
                || !TextUtils.isEmpty(bean.getLicense())) {
            showInfoLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data does nothing, and an empty selection list returns early too.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            // Request codes 0, 1 and 2 are the same numbers onViewClicked passes to
            // CommonUtils.pickImage for front ID, door photo and portrait. Only the first selected
            // path is used.
            switch (requestCode) {
                case 0:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    String frontIdImagePath = images.get(0);
                    onPhotoSelected(frontIdImagePath, ivFrontId);
                    break;
                case 1:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    String doorHandImagePath = images.get(0);
                    onPhotoSelected(doorHandImagePath, ivDoorHandPhoto);
                    break;
                case 2:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    String portraitImagePath = images.get(0);
                    onPhotoSelected(portraitImagePath, ivPortrait);
                    break;
            }
        }
    }

    private void onPhotoSelected(String photoPath, ImageView imageView) {
        uploadImage(photoPath);
    }

    private void uploadImage(String path) {
        // Captured now because currentPhotoType changes if the user starts another pick before
        // this upload returns. For example, uploading the front ID (0) and then tapping portrait
        // (2) still fills frontIdImageUrl.
        final int photoType = currentPhotoType;
        HttpRequestManager.getInstance().uploadPhoto(activity, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean bean) {
                onImageUploaded(bean, photoType);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Stores the full URL used at submit and shows the thumbnail URL in the slot. Only the front
     * ID triggers OCR, and only front ID and portrait reveal the info section.
     */
    private void onImageUploaded(UploadPhotoBean bean, int photoType) {
        switch (photoType) {
            case 0:
                frontIdImageUrl = bean.getFile_url();
                // Must run after frontIdImageUrl is set, because the OCR request reads that field.
                recognizeIdCard();// 识别身份证
                showInfoLayout();
                ImageLoader.loadImage(activity, ivFrontId, bean.getThumb_file_url());
                break;
            case 1:
                doorHandImageUrl = bean.getFile_url();
                ImageLoader.loadImage(activity, ivDoorHandPhoto, bean.getThumb_file_url());
                break;
            case 2:
                portraitImageUrl = bean.getFile_url();
                showInfoLayout();
                ImageLoader.loadImage(activity, ivPortrait, bean.getThumb_file_url());
                break;
        }
    }

    /**
     * Copies the inputs into the fields first, then checks in this order: three image URLs, ID
     * number, phone format, code match, name. The first failed check shows a toast and stops.
     * Every authState value leads to the same submit call.
     */
    private void validateAndSubmit() {
        phone = etInputPhone.getText().toString();
        companyName = etInputRealName.getText().toString();
        idNumber = etIdentificationNumber.getText().toString();
        String verificationCodeInput = etInputVerification.getText().toString();
        if (TextUtils.isEmpty(frontIdImageUrl)) {
            CommonUtils.showToast("请添加身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(portraitImageUrl)) {
            CommonUtils.showToast("请添加正面照");
            return;
        }
        if (TextUtils.isEmpty(doorHandImageUrl)) {
            CommonUtils.showToast("请添加门头照");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            CommonUtils.showToast("请输入身份证号");
            return;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        // The input must exactly equal the code from the last successful request. With no such
        // request verificationCode is empty, and the emptiness check rejects an empty input, so no
        // input can match.
        if (TextUtils.isEmpty(verificationCodeInput) || !verificationCodeInput.equals(verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            CommonUtils.showToast("请输入真实姓名");
            return;
        }

        switch (authState) {
            case -2: //异常
            case 0: // 编辑状态
                submitAuthentication();
                break;
            case 1:
            case 2:
            case -1:
                submitAuthentication();
                break;
            default:
                submitAuthentication();
                break;
        }
    }

    /**
     * 识别身份证
     */
    private void recognizeIdCard() {
        // Reads frontIdImageUrl at call time. A null result or a failure leaves the form as the
        // user typed it.
        HttpRequestManager.getInstance().ocrIdCard(activity, frontIdImageUrl, new ApiCallback<OcridcardocrBean>() {
            @Override
            public void onSuccess(OcridcardocrBean ocridcardocrBean) {
                if (ocridcardocrBean != null) {
                    fillIdCardInfo(ocridcardocrBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Overwrites the ID number and name inputs with the recognized values. A bean without data
     * shows the name error label instead.
     */
    private void fillIdCardInfo(OcridcardocrBean bean) {
        if (bean != null && bean.getData() != null) {
            hideNameError();
            OcridcardocrBean.DataBean data = bean.getData();
            etIdentificationNumber.setText(data.getId());
            etInputRealName.setText(data.getName());
        } else {
            showNameError();
        }
    }

    private void showNameError() {
        if (tvNameError.getVisibility() != View.VISIBLE) {
            tvNameError.setVisibility(View.VISIBLE);
        }
    }

    private void hideNameError() {
        if (tvNameError.getVisibility() != View.GONE) {
            tvNameError.setVisibility(View.GONE);
        }
    }
}
