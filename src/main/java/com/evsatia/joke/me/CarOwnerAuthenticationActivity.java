/*
 * Runs a car-owner identity certification form. On create it loads the existing record for the
 * intent's "userId". The returned certificationStatus decides whether inputs are editable and
 * whether a photo tap picks a new image or opens a viewer. Picked images come back through
 * onActivityResult, where the request code equals photoIndex. Each one is uploaded, and the server
 * URLs are kept in fields; uploading the ID front also runs OCR, which fills the identity fields.
 * Submit copies the views into fields, validates them, then calls either the create or the edit
 * request depending on status; success sets AppState.needRefresh and finishes.
 */
package com.evsatia.joke.me;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.CarOwnerBean;
import com.evsatia.joke.bean.CarOwnerUserInfoBean;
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
import java.util.Calendar;
import java.util.List;

/**
 * Shares one set of fields between the load, upload, OCR and submit callbacks, so the last
 * response to arrive wins for any field it writes.
 */
public class CarOwnerAuthenticationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_verification)
    EditText etInputVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    /**
     * Four ownership-photo slots, each an image inside a container; containers after the first are
     * revealed one at a time as earlier slots are filled.
     */
    @BindView(R.id.iv_cheliangsuoyou0)
    ImageView ivCheliangsuoyou0;
    @BindView(R.id.ll_cheliangsuoyou0)
    LinearLayout llCheliangsuoyou0;
    @BindView(R.id.iv_cheliangsuoyou1)
    ImageView ivCheliangsuoyou1;
    @BindView(R.id.ll_cheliangsuoyou1)
    LinearLayout llCheliangsuoyou1;
    @BindView(R.id.iv_cheliangsuoyou2)
    ImageView ivCheliangsuoyou2;
    @BindView(R.id.ll_cheliangsuoyou2)
    LinearLayout llCheliangsuoyou2;
    @BindView(R.id.iv_cheliangsuoyou3)
    ImageView ivCheliangsuoyou3;
    @BindView(R.id.ll_cheliangsuoyou3)
    LinearLayout llCheliangsuoyou3;
    /**
     * Bound to a TextView despite its name; initView makes it non-focusable, so a tap reaches
     * onViewClicked and opens the address chooser.
     */
    @BindView(R.id.tv_current_address)
    TextView etInputAddress;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_front_photo)
    ImageView ivFrontPhoto;
    /**
     * Hidden info section, revealed by showInfoLayout once an ID front or avatar image exists.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_name_error)
    TextView tvNameError;
    @BindView(R.id.tv_birthday_error)
    TextView tvBirthdayError;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Date picker state; the month is zero-based, as Calendar and DatePickerDialog use it.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;

    // Selected photo index when picking images. Used as the request code.
    private int photoIndex = 0;
    /**
     * Server file URLs of ownership photos, sent with submit and edit. In the editable state,
     * position n belongs to slot n.
     */
    ArrayList<String> ownershipPhotoUrls = new ArrayList<>();
    /**
     * Display URLs for the ownership slots, taken from the record's thumbnail list, or from the
     * full URLs when that list is empty.
     */
    private ArrayList<String> thumbnailUrls = new ArrayList<>();

    /**
     * 1 after selectMale, 2 after selectFemale; sent as is with the form.
     */
    int gender = 1;
    /**
     * Refreshed from the views in validateAndSubmit just before a request, so their values here
     * only matter after that call.
     */
    String birthday = "";
    String idNumber = "";
    String homeAddress = "";
    private CarOwnerAuthenticationActivity activity;
    /**
     * Set together by the current-address chooser or by the loaded record; validateAndSubmit
     * refuses to send while addressDetail is empty.
     */
    String addressPositionId;
    String addressDetail;
    /**
     * Code the server returned for the last SMS request; a new request overwrites it, and it stays
     * empty until one succeeds.
     */
    private String verificationCode = "";
    /**
     * -2 means no record was loaded; it is kept when loading fails and leads validateAndSubmit to
     * the create request.
     */
    private int certificationStatus = -2;
    /**
     * Request codes 13 and 14 lie outside the photo codes 0 to 6, so the two switches in
     * onActivityResult never both match one result.
     */
    private final int currentAddressRequestCode = 13;
    private final int homeAddressRequestCode = 14;
    /**
     * Server URLs of the ID front image and the owner photo; both must be non-empty before submit.
     */
    String idPositiveImageUrl;
    String avatarUrl;
    private String phone;
    private String ownerName;
    String[] imageUrls;
    private boolean selectorReady;

    /**
     * 60-second countdown ticking each second; the label shows whole seconds by integer division,
     * e.g. 59 999 ms left shows 59. When it finishes the button becomes clickable again.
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

    public CarOwnerAuthenticationActivity() {
        selectorReady = VersionUtils.isAndroidQ();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_owner_authentication);
        ButterKnife.bind(this);
        activity = CarOwnerAuthenticationActivity.this;
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);
        initView();
        String userId = getIntent().getStringExtra("userId");
        loadUserInfo(userId);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to the button after the activity is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void initView() {
        tvTitle.setText("实名认证");
        // The three calls together keep the current-address field from taking focus or showing a
        // cursor, so it acts as a button.
        etInputAddress.setCursorVisible(false);
        etInputAddress.setFocusable(false);
        etInputAddress.setFocusableInTouchMode(false);
        // Prefills the stored phone; fillUserInfo later replaces it if the record has contact
        // details.
        etInputPhone.setText(UserPrefs.getTelephone());
    }

    /**
     * Opens the full-screen viewer for a URL; a null or empty URL does nothing.
     */
    private void showPhoto(String url) {
        if (TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image", url);
        startActivity(intent);
    }

    /**
     * Sends the values validateAndSubmit just copied into fields, so it must only run after that
     * method. Only success leads anywhere, through onAuthSuccess.
     */
    private void submitAuthentication() {
        HttpRequestManager.getInstance().submitCarOwnerCertification(activity, gender, birthday, idNumber, homeAddress, ownerName, phone,
									                        addressPositionId, addressDetail, idPositiveImageUrl, avatarUrl, ownershipPhotoUrls, new ApiCallback<CarOwnerBean>() {
				@Override
				public void onSuccess(CarOwnerBean data) {
					onAuthSuccess();
				}

				@Override
				public void onFailure(int code, String msg) {

				}
			});
    }

    /**
     * Raises the shared refresh flag before closing, so another screen can reload after a
     * successful submit or edit.
     */
    private void onAuthSuccess() {
        AppState.needRefresh = true;
        finish();
    }

    /**
     * Checks the number before starting the timer, so an invalid number never locks the button.
     * The timer starts before the request, and the failure callback undoes it.
     */
    private void sendVerificationCode() {
        String phone = etInputPhone.getText().toString();
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }
        countDownTimer.start();
        btnGetVerificationCode.setClickable(false);
        requestVerificationCode(phone);
    }

    private void requestVerificationCode(String telPhone) {
        // The request's failure callback cancels the countdown and restores the button at once, so
        // the user can retry without waiting 60 seconds.
        HttpRequestManager.getInstance().sendSmsCode(activity, telPhone, new ApiCallback<ResetCodeBean>() {
            @Override
            public void onSuccess(ResetCodeBean resetCodeBean) {
                onVerificationCodeReceived(resetCodeBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                countDownTimer.cancel();
                btnGetVerificationCode.setText("重新发送");
                btnGetVerificationCode.setClickable(true);
            }
        });
    }

    /**
     * Kept only for the local comparison in validateAndSubmit.
     */
    private void onVerificationCodeReceived(ResetCodeBean bean) {
        verificationCode = bean.getVerification_code();
    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_submit,
				  R.id.iv_back, R.id.rb_man, R.id.rb_woman, R.id.tv_birthday, R.id.tv_address, R.id.iv_cheliangsuoyou0,
				  R.id.iv_cheliangsuoyou1, R.id.iv_cheliangsuoyou2, R.id.iv_cheliangsuoyou3, R.id.tv_current_address,
				  R.id.iv_front_id, R.id.iv_front_photo, R.id.iv_voice, R.id.iv_message})
    public void onViewClicked(View view) {
        // One handler serves every view listed in @OnClick; an id missing from that list never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                sendVerificationCode();
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_man:
                selectMale();
                break;
            case R.id.rb_woman:
                selectFemale();
                break;
            case R.id.tv_birthday:
                showDatePicker();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(activity, AddressChooseActivity.class);
                startActivityForResult(intent, homeAddressRequestCode);
                break;
            case R.id.tv_current_address:
                intent = new Intent(activity, AddressChooseActivity.class);
                startActivityForResult(intent, currentAddressRequestCode);
                break;
            case R.id.iv_cheliangsuoyou0:
                // Status 1 or 2 means the record is locked: the tap shows the stored photo. Any
                // other status picks a new image, with request code 0 routed back to this slot.
                if (certificationStatus != 1 && certificationStatus != 2) {
                    photoIndex = 0;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    showPhoto(ownershipPhotoUrls.get(0));
                }
                break;
            case R.id.iv_cheliangsuoyou1:
                if (certificationStatus != 1 && certificationStatus != 2) {
                    photoIndex = 1;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    // In the locked state with exactly two photos, fillUserInfo shows them in
                    // slots 1 and 2 and hides slot 0. So slot 1 reads index 0 and slot 2 reads
                    // index 1; with any other count, slot n reads index n.
                    showPhoto(ownershipPhotoUrls.get(ownershipPhotoUrls.size() == 2 ? 0 : 1));
                }
                break;
            case R.id.iv_cheliangsuoyou2:
                if (certificationStatus != 1 && certificationStatus != 2) {
                    photoIndex = 2;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    showPhoto(ownershipPhotoUrls.get(ownershipPhotoUrls.size() == 2 ? 1 : 2));
                }
                break;
            case R.id.iv_cheliangsuoyou3:
                if (certificationStatus != 1 && certificationStatus != 2) {
                    photoIndex = 3;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    showPhoto(ownershipPhotoUrls.get(3));
                }
                break;
            case R.id.iv_front_id:
                if (certificationStatus != 1 && certificationStatus != 2) {
                    // Codes 4 and 5 belong to the ID front and the owner photo; onActivityResult
                    // and onUploadSuccess use the same numbers.
                    photoIndex = 4;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    showPhoto(idPositiveImageUrl);
                }
                break;
            case R.id.iv_front_photo:
                if (certificationStatus != 1 && certificationStatus != 2) {
                    photoIndex = 5;
                    CommonUtils.pickImage(activity, photoIndex);
                } else {
                    showPhoto(avatarUrl);
                }
                break;
        }
    }

    /**
     * Resets to today on every open, so the dialog starts on the current date rather than the last
     * pick. The label adds 1 to the zero-based month: picking 5 March 2000 gives month 2 and
     * "2000/3/5". Only the label changes; validateAndSubmit reads the birthday back from it.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        birthYear = calendar.get(Calendar.YEAR);
        birthMonth = calendar.get(Calendar.MONTH);
        birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                birthYear = year;
                birthMonth = month;
                birthDay = dayOfMonth;
                String date = year + "/" + (month + 1) + "/" + dayOfMonth;
                tvBirthday.setText(date);
            }
        }, birthYear, birthMonth, birthDay);
        datePickerDialog.show();
    }

    /**
     * Sends the uploaded server URL, not the local path, so it must run after onUploadSuccess
     * stores idPositiveImageUrl. A null response is ignored.
     */
    private void recognizeIdCard() {
        HttpRequestManager.getInstance().ocrIdCard(activity, idPositiveImageUrl, new ApiCallback<OcridcardocrBean>() {
            @Override
            public void onSuccess(OcridcardocrBean data) {
                if (data != null)
                    fillIdCardInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * A response with no data shows both error labels and leaves the fields alone. Otherwise the
     * labels are hidden and ID number, name, address and birthday are overwritten with the OCR
     * values.
     */
    private void fillIdCardInfo(OcridcardocrBean bean) {
        if (bean == null || bean.getData() == null) {
            showErrors();
            return;
        } else {
            hideErrors();
        }

        OcridcardocrBean.DataBean data = bean.getData();
        etIdentificationNumber.setText(data.getId());
        // Only an exact match of that sex string selects male; any other value, including null,
        // selects female.
        if ("男".equals(data.getSex()))
            selectMale();
        else selectFemale();
        etInputRealName.setText(data.getName());
        tvAddress.setText(data.getAddress());
        tvBirthday.setText(data.getBirth());
    }

    /**
     * Copies the current view text into fields first, because both request methods read the
     * fields, not the views. Checks then run in order, and the first failure shows its toast and
     * returns without sending anything.
     */
    private void validateAndSubmit() {
        phone = etInputPhone.getText().toString();
        ownerName = etInputRealName.getText().toString();
        idNumber = etIdentificationNumber.getText().toString();
        birthday = tvBirthday.getText().toString();
        homeAddress = tvAddress.getText().toString();
        String verificationCodeInput = etInputVerification.getText().toString();

        if (TextUtils.isEmpty(ownerName)) {
            CommonUtils.showToast("请输入车主姓名");
            return;
        }

        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }

        // An empty code must not match the empty default when no code was requested
        if (TextUtils.isEmpty(verificationCodeInput) || !verificationCodeInput.equals(this.verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }

        if (TextUtils.isEmpty(idNumber)) {
            CommonUtils.showToast("请输入身份证号");
            return;
        }

        // Only the current address is required here; the home address text may be empty.
        if (TextUtils.isEmpty(addressDetail)) {
            CommonUtils.showToast("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(idPositiveImageUrl)) {
            CommonUtils.showToast("请添加车主身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(avatarUrl)) {
            CommonUtils.showToast("请添加车主正面照");
            return;
        }

        // -2, 0 and any unknown status create a new certification; -1, 1 and 2 edit the existing
        // one.
        switch (certificationStatus) {
            case -2:
            case 0:
                submitAuthentication();
                break;
            case -1:
            case 1:
            case 2:
                updateAuthentication();
                break;
            default:
                submitAuthentication();
                break;
        }
    }

    /**
     * Multi-select with the camera enabled, under request code 6, so its results reach the
     * multi-image branch of onActivityResult.
     */
    private void openImagePicker() {
        photoIndex = 6;

        com.donkingliang.imageselector.utils.ImageSelector.builder().useCamera(true).setSingle(false).canPreview(true).setMaxSelectCount(0).start(this, photoIndex);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or chooser can return null data; the result is then ignored.
        if (data != null) {
            // The image selector's result list of local paths.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            switch (requestCode) {
                case 0:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    // Picking slots 0 to 2 reveals the next slot at once, so up to four photos can
                    // be added one after another; slot 3 has no next slot.
                    uploadPickedImage(images.get(0), ivCheliangsuoyou0);
                    if (llCheliangsuoyou1.getVisibility() != View.VISIBLE)
                        llCheliangsuoyou1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    uploadPickedImage(images.get(0), ivCheliangsuoyou1);
                    if (llCheliangsuoyou2.getVisibility() != View.VISIBLE)
                        llCheliangsuoyou2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    uploadPickedImage(images.get(0), ivCheliangsuoyou2);
                    if (llCheliangsuoyou3.getVisibility() != View.VISIBLE)
                        llCheliangsuoyou3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    uploadPickedImage(images.get(0), ivCheliangsuoyou3);
                    break;
                case 4:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    uploadPickedImage(images.get(0), ivFrontId);
                    break;
                case 5:
                    if (CommonUtils.isListEmpty(images))
                        return;

                    uploadPickedImage(images.get(0), ivFrontPhoto);
                    break;
                case 6:
                    GsonUtils.toJson(images);
                    // Uploads each selected path in turn and appends it to thumbnailUrls, with
                    // photoIndex still 6 for every upload.
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i));
                        thumbnailUrls.add(images.get(i));
                    }
                    break;
            }
            // Runs after the photo switch; only the address request codes 13 and 14 match here.
            switch (requestCode) {
                case currentAddressRequestCode:
                    readAddressResult(data);
                    break;
                case homeAddressRequestCode:
                    readHomeAddressResult(data);
                    break;
            }
        }
    }

    /**
     * Stores both address values that submit sends and shows the chooser's display text;
     * addressDetail is the value submit checks.
     */
    private void readAddressResult(Intent data) {
        addressDetail = data.getStringExtra("car_owner_addressDetail");
        addressPositionId = data.getStringExtra("car_owner_address_position_id");
        String address = data.getStringExtra("car_owner_address");
        etInputAddress.setText(address);
    }

    /**
     * Only updates the label; validateAndSubmit reads homeAddress back from it.
     */
    private void readHomeAddressResult(Intent data) {
        String address = data.getStringExtra("car_owner_address");
        tvAddress.setText(address);
    }

    /**
     * Forwards to uploadImage; onUploadSuccess picks the target view again from the index captured
     * at upload time.
     */
    private void uploadPickedImage(String url, ImageView imageView) {
        uploadImage(url);
    }

    private void uploadImage(String url) {
        // Captures photoIndex now, because a later pick can change it before the response arrives.
        // E.g. pick slot 0, then slot 1 before the first upload returns: the first response still
        // goes to slot 0.
        final int index = photoIndex;
        HttpRequestManager.getInstance().uploadPhoto(activity, url, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean data) {
                onUploadSuccess(data, index);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The next slot was shown when this photo was picked; it waits for this photo.
                if (index < 3 && ownershipPhotoUrls.size() <= index) {
                    (index == 0 ? llCheliangsuoyou1 : index == 1 ? llCheliangsuoyou2 : llCheliangsuoyou3).setVisibility(View.GONE);
                }
                CommonUtils.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * Routes an upload result by the captured index. set replaces an existing entry, while add(i,
     * …) needs the list to hold at least i entries, which is the case when earlier slots were
     * stored first. Each ownership slot then shows the returned thumbnail.
     */
    private void onUploadSuccess(UploadPhotoBean bean, int index) {
        switch (index) {
            case 0:
                if (ownershipPhotoUrls.size() > 0) {
                    ownershipPhotoUrls.set(0, bean.getFile_url());
                } else {
                    ownershipPhotoUrls.add(0, bean.getFile_url());
                }
                ImageLoader.loadImage(activity, ivCheliangsuoyou0, bean.getThumb_file_url());
                break;
            case 1:
                if (ownershipPhotoUrls.size() > 1)
                    ownershipPhotoUrls.set(1, bean.getFile_url());
                else ownershipPhotoUrls.add(1, bean.getFile_url());
                ImageLoader.loadImage(activity, ivCheliangsuoyou1, bean.getThumb_file_url());
                break;
            case 2:
                if (ownershipPhotoUrls.size() > 2)
                    ownershipPhotoUrls.set(2, bean.getFile_url());
                else ownershipPhotoUrls.add(2, bean.getFile_url());
                ImageLoader.loadImage(activity, ivCheliangsuoyou2, bean.getThumb_file_url());
                break;
            case 3:
                if (ownershipPhotoUrls.size() > 3)
                    ownershipPhotoUrls.set(3, bean.getFile_url());
                else ownershipPhotoUrls.add(3, bean.getFile_url());
                ImageLoader.loadImage(activity, ivCheliangsuoyou3, bean.getThumb_file_url());
                break;
            case 4:
                // The URL is stored before recognizeIdCard, which reads this field; the info
                // section is revealed so the OCR results have a place to appear.
                idPositiveImageUrl = bean.getFile_url();
                recognizeIdCard();
                showInfoLayout();
                ImageLoader.loadImage(activity, ivFrontId, bean.getThumb_file_url());
                break;
            case 5:
                avatarUrl = bean.getFile_url();
                ImageLoader.loadImage(activity, ivFrontPhoto, bean.getThumb_file_url());
                break;
        }
    }

    /**
     * Takes the same arguments as submitAuthentication but calls the edit request; it too must run
     * after validateAndSubmit fills the fields.
     */
    private void updateAuthentication() {
        HttpRequestManager.getInstance().editCarOwner(activity, gender, birthday, idNumber,
										    homeAddress, ownerName, phone, addressPositionId, addressDetail,
											idPositiveImageUrl, avatarUrl, ownershipPhotoUrls, new ApiCallback<CarOwnerBean>() {
											    @Override
											    public void onSuccess(CarOwnerBean data) {
												onAuthSuccess();
											    }

											    @Override
											    public void onFailure(int code, String msg) {

											    }
											});
    }

    /**
     * On failure the form falls back to the new-record state (-2) and becomes editable; a null
     * success response leaves the defaults in place.
     */
    private void loadUserInfo(String userId) {
        HttpRequestManager.getInstance().getCarOwnerUserInfo(activity, userId, new ApiCallback<CarOwnerUserInfoBean>() {
            @Override
            public void onSuccess(CarOwnerUserInfoBean data) {
                if (data != null)
                    fillUserInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                certificationStatus = -2;
                setEditableState();
            }
        });
    }

    private void fillUserInfo(CarOwnerUserInfoBean bean) {
        // Set first, because the branches below read it to choose editable or locked views.
        certificationStatus = bean.getCertification_status();
        // Server values replace the fields only when non-empty, so missing parts keep their
        // current values.
        if (!TextUtils.isEmpty(bean.getId_positive_image()))
            idPositiveImageUrl = bean.getId_positive_image();
        if (!TextUtils.isEmpty(bean.getAvatar()))
            avatarUrl = bean.getAvatar();
        if (!TextUtils.isEmpty(bean.getCar_owner_address_position_id()))
            addressPositionId = bean.getCar_owner_address_position_id();
        if (!TextUtils.isEmpty(bean.getCar_owner_address()))
            addressDetail = bean.getCar_owner_address();
        // Both lists are cleared before refilling, so loading again does not duplicate entries.
        thumbnailUrls.clear();
        ownershipPhotoUrls.clear();
        List<String> ownershipPhotos = bean.getOwnership_photos();
        if (!CommonUtils.isListEmpty(bean.getOwnership_photos_thumb()))
            thumbnailUrls.addAll(bean.getOwnership_photos_thumb());
        else if (!CommonUtils.isListEmpty(ownershipPhotos))
            thumbnailUrls.addAll(ownershipPhotos);
        if (!CommonUtils.isListEmpty(ownershipPhotos))
            ownershipPhotoUrls.addAll(ownershipPhotos);
        if (!TextUtils.isEmpty(bean.getCar_owner_name())) {
            ownerName = bean.getCar_owner_name();
            etInputRealName.setText(ownerName);
        }

        // Picks the form mode; -2 and other values leave the views as the layout defined them.
        switch (certificationStatus) {
            case 2:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("认证状态：待审核");
                setSubmittedState();
                break;
            case 1:
                setApprovedState();
                break;
            case -1:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("驳回原因：" + bean.getRefuse_description());
                setRejectedState();
                break;
            case 0:
                setEditableState();
                break;
        }
        // load images
        if (certificationStatus != 1 &&
                certificationStatus != 2) {
            // Editable state: thumbnail n goes to slot n, and each filled slot is made visible.
            if (thumbnailUrls.size() > 0 && !TextUtils.isEmpty(thumbnailUrls.get(0))) {
                llCheliangsuoyou0.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, ivCheliangsuoyou0, thumbnailUrls.get(0));
            }
            if (thumbnailUrls.size() > 1 && !TextUtils.isEmpty(thumbnailUrls.get(1))) {
                llCheliangsuoyou1.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, ivCheliangsuoyou1, thumbnailUrls.get(1));
            }
            if (thumbnailUrls.size() > 2 && !TextUtils.isEmpty(thumbnailUrls.get(2))) {
                llCheliangsuoyou2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, ivCheliangsuoyou2, thumbnailUrls.get(2));
            }
            if (thumbnailUrls.size() > 3 && !TextUtils.isEmpty(thumbnailUrls.get(3))) {
                llCheliangsuoyou3.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, ivCheliangsuoyou3, thumbnailUrls.get(3));
            }
            // Reveals the empty slot after the last filled one, so another photo can be added.
            // E.g. two thumbnails reveal slot 2; zero or four reveal none here.
            switch (thumbnailUrls.size()) {
                case 1:
                    llCheliangsuoyou1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llCheliangsuoyou2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    llCheliangsuoyou3.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Locked state with exactly two photos: they appear in slots 1 and 2 and slot 0 is
            // hidden; onViewClicked applies the same mapping.
            if (thumbnailUrls.size() == 2) {
                llCheliangsuoyou0.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(thumbnailUrls.get(0))) {
                    llCheliangsuoyou1.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou1, thumbnailUrls.get(0));
                }
                if (!TextUtils.isEmpty(thumbnailUrls.get(1))) {
                    llCheliangsuoyou2.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou2, thumbnailUrls.get(1));
                }
            } else {
                if (thumbnailUrls.size() > 0 && !TextUtils.isEmpty(thumbnailUrls.get(0))) {
                    llCheliangsuoyou0.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou0, thumbnailUrls.get(0));
                }
                if (thumbnailUrls.size() > 1 && !TextUtils.isEmpty(thumbnailUrls.get(1))) {
                    llCheliangsuoyou1.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou1, thumbnailUrls.get(1));
                }
                if (thumbnailUrls.size() > 2 && !TextUtils.isEmpty(thumbnailUrls.get(2))) {
                    llCheliangsuoyou2.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou2, thumbnailUrls.get(2));
                }
                if (thumbnailUrls.size() > 3 && !TextUtils.isEmpty(thumbnailUrls.get(3))) {
                    llCheliangsuoyou3.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, ivCheliangsuoyou3, thumbnailUrls.get(3));
                }
            }
        }

        // Prefers the thumbnail and falls back to the full image URL.
        if (!TextUtils.isEmpty(bean.getId_positive_image_thumb()))
            ImageLoader.loadImage(activity, ivFrontId, bean.getId_positive_image_thumb(), R.drawable.shenfenzheng);
        else if (!TextUtils.isEmpty(bean.getId_positive_image()))
            ImageLoader.loadImage(activity, ivFrontId, bean.getId_positive_image(), R.drawable.shenfenzheng);

        if (!TextUtils.isEmpty(bean.getAvatar_thumb()))
            ImageLoader.loadImage(activity, ivFrontPhoto, bean.getAvatar_thumb(), R.drawable.chezhu);
        else if (!TextUtils.isEmpty(bean.getAvatar()))
            ImageLoader.loadImage(activity, ivFrontPhoto, bean.getAvatar(), R.drawable.chezhu);

        // Each text field is overwritten only when the record has a non-empty value, so initView's
        // prefilled phone survives an empty contact field.
        if (!TextUtils.isEmpty(bean.getContact_details()))
            etInputPhone.setText(bean.getContact_details());
        if (!TextUtils.isEmpty(bean.getCar_owner_address_text()))
            etInputAddress.setText(bean.getCar_owner_address_text());
        if (!TextUtils.isEmpty(bean.getHome_address()))
            tvAddress.setText(bean.getHome_address());
        if (!TextUtils.isEmpty(bean.getId_number()))
            etIdentificationNumber.setText(bean.getId_number());
        if (!TextUtils.isEmpty(bean.getDate_of_birth()))
            tvBirthday.setText(bean.getDate_of_birth());
        // A sex of 1 selects male; every other value selects female.
        if (bean.getSex() == 1)
            selectMale();
        else selectFemale();

        // Reveals the info section when the record already has an ID front or avatar image.
        if (!TextUtils.isEmpty(bean.getId_positive_image()) ||
                !TextUtils.isEmpty(bean.getAvatar()) ||
                !TextUtils.isEmpty(bean.getAvatar())) {
            showInfoLayout();
        }
    }

    /**
     * Sets visibility only when it is not already visible.
     */
    private void showInfoLayout() {
        if (llInfo.getVisibility() != View.VISIBLE)
            llInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps both radio buttons and the gender field in step, since the buttons are set in code
     * rather than as a group.
     */
    private void selectMale() {
        rbMan.setChecked(true);
        rbWoman.setChecked(false);
        gender = 1;
    }

    private void selectFemale() {
        rbMan.setChecked(false);
        rbWoman.setChecked(true);
        gender = 2;
    }

    /**
     * Used for status 0 and after a failed load. It makes the submit button, inputs, image taps
     * and verification row active and hides the status label.
     */
    private void setEditableState() {
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        ivFrontId.setClickable(true);
        ivFrontPhoto.setClickable(true);
        tvAuthenticationState.setVisibility(View.INVISIBLE);
        etInputAddress.setEnabled(true);
        rbMan.setEnabled(true);
        rbWoman.setEnabled(true);
        tvBirthday.setEnabled(true);
        tvAddress.setEnabled(true);
        etIdentificationNumber.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    /**
     * Status 2: locks the inputs and hides submit and the verification row. Photo taps still
     * arrive, but the status check in onViewClicked turns them into views.
     */
    private void setSubmittedState() {
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        etInputAddress.setEnabled(false);
        rbMan.setEnabled(false);
        rbWoman.setEnabled(false);
        tvBirthday.setEnabled(false);
        tvAddress.setEnabled(false);
        etIdentificationNumber.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    /**
     * Status -1: the same editing as setEditableState, but the status label keeps showing the
     * rejection reason set just before.
     */
    private void setRejectedState() {
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        etInputAddress.setEnabled(true);
        rbMan.setEnabled(true);
        rbWoman.setEnabled(true);
        tvBirthday.setEnabled(true);
        tvAddress.setEnabled(true);
        etIdentificationNumber.setEnabled(true);
        llVerification.setVisibility(View.VISIBLE);
    }

    /**
     * Status 1: locks the form like setSubmittedState and writes its own status text.
     */
    private void setApprovedState() {
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        tvAuthenticationState.setText("认证状态：认证成功");
        etInputAddress.setEnabled(false);
        rbMan.setEnabled(false);
        rbWoman.setEnabled(false);
        tvBirthday.setEnabled(false);
        tvAddress.setEnabled(false);
        etIdentificationNumber.setEnabled(false);
        llVerification.setVisibility(View.GONE);
    }

    /**
     * Shown when OCR returns no data; each label is set only if not already visible.
     */
    private void showErrors() {
        if (tvNameError.getVisibility() != View.VISIBLE)
            tvNameError.setVisibility(View.VISIBLE);
        if (tvBirthdayError.getVisibility() != View.VISIBLE)
            tvBirthdayError.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both OCR error labels after a successful recognition.
     */
    private void hideErrors() {
        if (tvNameError.getVisibility() != View.GONE)
            tvNameError.setVisibility(View.GONE);
        if (tvBirthdayError.getVisibility() != View.GONE)
            tvBirthdayError.setVisibility(View.GONE);
    }
}
