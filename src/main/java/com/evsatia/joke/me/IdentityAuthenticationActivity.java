/*
 * Runs a driver's real-name certification screen. On create it reads the intent, then asks the
 * server for the driver's record, fills the form and picks one of four UI states from the record's
 * assessment code. A "user_id" extra opens another driver's record read-only, where the main
 * button deletes that driver; without it, the stored user's own record is shown and the button
 * submits a certification. Four photo slots are picked, uploaded and stored as URLs, and an SMS
 * code is fetched and kept for comparison. The submit step reads the URL fields, the code and the
 * assessment code back from fields that the earlier steps set.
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

import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.DriverBean;
import com.evsatia.joke.bean.DriverInfoBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.OcrdriverlicenseocrBean;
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

public class IdentityAuthenticationActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_right)
	LinearLayout llRight;
	@BindView(R.id.iv_message)
	ImageView ivMessage;
	@BindView(R.id.iv_voice)
	ImageView ivVoice;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.et_input_real_name)
	EditText etInputRealName;
	@BindView(R.id.et_input_phone)
	EditText etInputPhone;
	@BindView(R.id.et_identification_number)
	EditText etIdentificationNumber;
	@BindView(R.id.tv_authentication_state)
	TextView tvAuthenticationState;
	@BindView(R.id.tv_name_error)
	TextView tvNameError;
	@BindView(R.id.tv_birthday_error)
	TextView tvBirthdayError;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.btn_get_verification_code)
	Button btnGetVerificationCode;
	@BindView(R.id.et_input_verification)
	EditText etInputVerification;

	@BindView(R.id.iv_front_id)
	ImageView ivFrontId;
	@BindView(R.id.iv_front_photo)
	ImageView ivFrontPhoto;
	@BindView(R.id.iv_driver_licence)
	ImageView ivDriverLicence;
	@BindView(R.id.iv_shixing_licence)
	ImageView ivShixingLicence;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_current_address)
	TextView tvCurrentAddress;

	@BindView(R.id.ll_info)
	LinearLayout llInfo;
	@BindView(R.id.ll_verification)
	LinearLayout llVerification;

	@BindView(R.id.tv_birthday)
	TextView tvBirthday;
	@BindView(R.id.rb_man)
	RadioButton rbMan;
	@BindView(R.id.rb_woman)
	RadioButton rbWoman;

	/**
	 * Kept so the anonymous callbacks and click handlers can pass the activity as a context.
	 */
	private IdentityAuthenticationActivity activity;
	/**
	 * Used only by showDatePicker, which resets them to today's date each time before opening the
	 * dialog.
	 */
	private int birthYear, birthMonth, birthDay;
	/**
	 * Photo slot numbers: 0 front of ID card, 1 driver's front photo, 2 driving licence, 3 the
	 * shixing licence; onActivityResult and handleUploadResult use the same numbers.
	 */
	private int pickImageType = 0;
	/**
	 * Either the "user_id" extra (edit mode) or the logged-in user's id from UserPrefs;
	 * loadDriverInfo and deleteDriver both use it.
	 */
	String userId = "";
	private String realName;
	/**
	 * True only when the intent carried a non-empty "user_id"; it decides whether the main button
	 * deletes or submits and whether photo taps preview or pick.
	 */
	private boolean isEditMode = false;
	String phone;
	/**
	 * Both address request codes are kept apart from the photo codes 0–3, so one switch in
	 * onActivityResult can tell all six results apart.
	 */
	private final int currentAddressRequestCode = 13;
	private final int addressRequestCode = 14;
	/**
	 * Stays empty until an SMS request succeeds, so submitIdentity rejects every code before then.
	 */
	private String verificationCode = "";
	private String travelLicenceUrl = "";
	/**
	 * Counts down 60 s in 1 s ticks; the same timer is restarted on each request and cancelled on
	 * failure or destroy.
	 */
	CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division of the remaining milliseconds, so 42,700 ms shows as 42.
			btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			// Re-enables the button once the minute is over, letting the user request another
			// code.
			btnGetVerificationCode.setText("重新发送");
			btnGetVerificationCode.setClickable(true);
		}
	};
	String frontIdImageUrl;
	String frontPhotoUrl;
	String drivingLicenceUrl;
	private boolean cameraEnabled = VersionUtils.isAndroidQ();
	/**
	 * Set to 1 only when a non-empty "encrypt_string" extra arrived; it is sent with
	 * submitWithEncryption.
	 */
	int hasEncryptString = 0;
	String encryptString = "";
	/**
	 * 1 is male and 2 is female, as written by selectMale and selectFemale; the default matches
	 * the male choice.
	 */
	int gender = 1;
	String birthday = "";
	String idNumber = "";
	String addressPositionId = "";
	String addressDetail = "";
	String homeAddress = "";
	private int ocrType = 1;
	/**
	 * -1 means no record loaded yet or the load failed; the server gives 0 uncertified, 1
	 * approved, 2 rejected, 3 pending review.
	 */
	private int assessment = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_identity_authentication);
		// Must bind views before initFromIntent, which already writes to tvTitle and etInputPhone.
		ButterKnife.bind(this);

		activity = this;
		StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);

		// initFromIntent has to run first because it sets the userId that loadDriverInfo sends.
		initFromIntent();
		loadDriverInfo();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so its callbacks don't write to the button after the screen is gone.
		countDownTimer.cancel();
		super.onDestroy();
	}

	private void initFromIntent() {
		Intent intent = getIntent();
		userId = intent.getStringExtra("user_id");
		intent.getStringExtra("title");

		encryptString = intent.getStringExtra("encrypt_string");
		// A missing or empty extra is normalised to "", so the request parameter and the check in
		// onSubmitSuccess never see null.
		if (!TextUtils.isEmpty(encryptString)) {
			hasEncryptString = 1;
		} else {
			encryptString = "";
		}
		tvTitle.setText("实名认证");

		// A caller-supplied id means viewing someone else's record, which also shows the message
		// and voice buttons in llRight.
		if (!TextUtils.isEmpty(userId)) {
			isEditMode = true;
			llRight.setVisibility(View.VISIBLE);
		} else {
			isEditMode = false;
			// Own certification: uses the stored id and pre-fills the stored phone number, which a
			// loaded record may later replace.
			userId = UserPrefs.getUserId();

			etInputPhone.setText(UserPrefs.getTelephone());
		}
	}

	@OnClick({
			R.id.btn_get_verification_code,
			R.id.btn_submit,
			R.id.iv_message,
			R.id.iv_voice,
			R.id.rb_man,
			R.id.rb_woman,
			R.id.tv_birthday,
			R.id.tv_address,
			R.id.tv_current_address,
			R.id.iv_back,
			R.id.iv_driver_licence,
			R.id.iv_shixing_licence,
			R.id.iv_front_id,
			R.id.iv_front_photo
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_get_verification_code:
				requestVerificationCode();
				break;
			case R.id.btn_submit:
				// In edit mode the setup methods label this button for deleting the driver, so the
				// same click deletes instead of submitting.
				if (isEditMode) {
					deleteDriver(userId);
				} else {
					submitIdentity();
				}
				break;
			case R.id.iv_message:
				CommonUtils.startPrivateChatByPhone(activity, userId, "");
				break;
			case R.id.iv_voice:
				CommonUtils.openChatByPhone(activity, userId, "");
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
				Intent intentAdd = new Intent(activity, AddressChooseActivity.class);
				startActivityForResult(intentAdd, addressRequestCode);
				break;
			case R.id.tv_current_address:
				Intent intent = new Intent(activity, AddressChooseActivity.class);
				startActivityForResult(intent, currentAddressRequestCode);
				break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_driver_licence:
				// Photos are locked when approved (1), pending (3) or in edit mode: the tap then
				// opens the stored image, and previewImage does nothing when no URL is set.
				if (assessment == 1 || assessment == 3 || isEditMode) {
					previewImage(drivingLicenceUrl);
				} else {
					// The slot number is saved before picking so uploadPhoto knows which slot the
					// returned image belongs to.
					pickImageType = 2;
					CommonUtils.pickImage(activity, pickImageType);
				}
				break;
			case R.id.iv_shixing_licence:
				if (assessment == 1 || assessment == 3 || isEditMode) {
					previewImage(travelLicenceUrl);
				} else {
					pickImageType = 3;
					CommonUtils.pickImage(activity, pickImageType);
				}
				break;
			case R.id.iv_front_photo:
				if (assessment == 1 || assessment == 3 || isEditMode) {
					previewImage(frontPhotoUrl);
				} else {
					pickImageType = 1;
					CommonUtils.pickImage(activity, pickImageType);
				}
				break;
			case R.id.iv_front_id:
				if (assessment == 1 || assessment == 3 || isEditMode) {
					previewImage(frontIdImageUrl);
				} else {
					pickImageType = 0;
					CommonUtils.pickImage(this, pickImageType);
				}
				break;
		}
	}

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

	private void previewImage(String imageUrl) {
		if (!TextUtils.isEmpty(imageUrl)) {
			Intent intent = new Intent(this, PhotoViewActivity.class);
			intent.putExtra("image", imageUrl);
			startActivity(intent);
		}
	}

	/**
	 * 获取验证码
	 */
	private void requestVerificationCode() {
		phone = etInputPhone.getText().toString();
		// The phone number is checked before the timer starts, so a badly formatted number doesn't
		// lock the button for a minute.
		if (!PhoneUtils.isMobileNumber(phone)) {
			CommonUtils.showToast(getString(R.string.error_phone));
			return;
		}

		// The button is disabled before the request goes out so repeated taps can't send several
		// codes; the failure callback re-enables it.
		countDownTimer.start();
		btnGetVerificationCode.setClickable(false);
		sendVerificationCode(phone);
	}

	private void sendVerificationCode(String phone) {
		HttpRequestManager.getInstance().sendSmsCode(activity, phone, new ApiCallback<ResetCodeBean>() {
			@Override
			public void onSuccess(ResetCodeBean data) {
				saveVerificationCode(data);
			}

			@Override
			public void onFailure(int resultCode, String message) {
				countDownTimer.cancel();
				btnGetVerificationCode.setText("重新发送");
				btnGetVerificationCode.setClickable(true);
			}
		});
	}

	private void saveVerificationCode(ResetCodeBean data) {
		// Keeps the code returned by the server so submitIdentity can compare the user's entry
		// against it on the device.
		verificationCode = data.getVerification_code();
	}

	/**
	 * Reads every form value into fields, checks them in a fixed order and stops at the first
	 * failure with a toast. It then picks the endpoint from the assessment code.
	 */
	private void submitIdentity() {
		phone = etInputPhone.getText().toString();
		realName = etInputRealName.getText().toString();
		idNumber = etIdentificationNumber.getText().toString();
		// The birthday comes from the label text, whether the date picker, ID OCR or the loaded
		// record set it.
		birthday = tvBirthday.getText().toString();
		homeAddress = tvAddress.getText().toString();
		String code = etInputVerification.getText().toString();

		if (TextUtils.isEmpty(realName)) {
			CommonUtils.showToast("请输入真实姓名");
			return;
		}
		if (!PhoneUtils.isMobileNumber(phone)) {
			CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
			return;
		}
		// An empty entry fails, and so does any entry while verificationCode is still "", e.g.
		// before an SMS has been sent.
		if (TextUtils.isEmpty(code) || !code.equals(verificationCode)) {
			CommonUtils.showToast("验证码不正确！");
			return;
		}
		if (TextUtils.isEmpty(idNumber)) {
			CommonUtils.showToast("请输入您真实的姓名对应的身份证号");
			return;
		}
		if (TextUtils.isEmpty(frontIdImageUrl)) {
			CommonUtils.showToast("请添加身份证正面照");
			return;
		}
		if (TextUtils.isEmpty(frontPhotoUrl)) {
			CommonUtils.showToast("请添加司机正面照");
			return;
		}
		if (TextUtils.isEmpty(drivingLicenceUrl)) {
			CommonUtils.showToast("请添加驾驶证");
			return;
		}
		// Codes -1, 0 and anything else (such as 3) use the certification endpoint with the
		// encrypt string; 1 and 2 update the existing record through editDriver.
		switch (assessment) {
			case -1://未提交
			case 0://未认证
				submitWithEncryption();
				break;
			case 1://认证成功
			case 2://认证失败
				submitWithoutEncryption();
				break;
			default:
				submitWithEncryption();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null intent, e.g. when the user backs out of the picker, ends here; resultCode itself
		// is not checked.
		if (data == null) {
			return;
		}

		// Only the first selected path is uploaded for a photo slot.
		ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
		data.getBooleanExtra("is_camera_image", false);

		switch (requestCode) {
			case 0:
				if (CommonUtils.isListEmpty(pathList)) {
					return;
				}
				uploadPickedImage(pathList.get(0), ivFrontId);
				break;
			case 1:
				if (CommonUtils.isListEmpty(pathList)) {
					return;
				}
				uploadPickedImage(pathList.get(0), ivFrontPhoto);
				break;
			case 2:
				if (CommonUtils.isListEmpty(pathList)) {
					return;
				}
				uploadPickedImage(pathList.get(0), ivDriverLicence);
				break;
			case 3:
				if (CommonUtils.isListEmpty(pathList)) {
					return;
				}
				uploadPickedImage(pathList.get(0), ivShixingLicence);
				break;
			// These final int fields with constant initialisers are compile-time constants, which
			// is what allows them as case labels.
			case addressRequestCode:
				applyAddress(data);
				break;
			case currentAddressRequestCode:
				applyCurrentAddress(data);
				break;
		}
	}

	/**
	 * Stores the display text along with the detail and position id, because submit sends those
	 * two fields and not the label.
	 */
	private void applyCurrentAddress(Intent data) {
		String address = data.getStringExtra("car_owner_address");
		addressDetail = data.getStringExtra("car_owner_addressDetail");
		addressPositionId = data.getStringExtra("car_owner_address_position_id");

		tvCurrentAddress.setText(address);
	}

	/**
	 * Only the label changes here; submitIdentity later reads it back as homeAddress.
	 */
	private void applyAddress(Intent data) {
		String address = data.getStringExtra("car_owner_address");
		tvAddress.setText(address);
	}

	/**
	 * The picked image is shown only after upload, when handleUploadResult loads the server
	 * thumbnail into the slot's view.
	 */
	private void uploadPickedImage(String image, ImageView imageView) {
		uploadPhoto(image);
	}

	private void submitWithEncryption() {
		HttpRequestManager.getInstance().submitDriverCertification(activity,
				gender,
				birthday,
				idNumber,
				addressPositionId,
				addressDetail,
				homeAddress,
				realName,
				phone,
				frontIdImageUrl,
				frontPhotoUrl,
				drivingLicenceUrl,
				hasEncryptString,
				encryptString,
				travelLicenceUrl, new ApiCallback<DriverBean>() {
					@Override
					public void onSuccess(DriverBean data) {
						onSubmitSuccess();
					}

					@Override
					public void onFailure(int resultCode, String message) {

					}
				});
	}

	private void submitWithoutEncryption() {
		HttpRequestManager.getInstance().editDriver(activity,
				gender,
				birthday,
				idNumber,
				addressPositionId,
				addressDetail,
				homeAddress,
				realName,
				phone,
				frontIdImageUrl,
				frontPhotoUrl,
				drivingLicenceUrl,
				travelLicenceUrl, new ApiCallback<DriverBean>() {
					@Override
					public void onSuccess(DriverBean data) {
						onSubmitSuccess();
					}

					@Override
					public void onFailure(int resultCode, String message) {

					}
				});
	}

	private void deleteDriver(String driverId) {
		HttpRequestManager.getInstance().deleteDriver(activity, driverId, new ApiCallback<EmptyBean>() {
			@Override
			public void onSuccess(EmptyBean data) {
				onSubmitSuccess();
			}

			@Override
			public void onFailure(int resultCode, String message) {

			}
		});
	}

	/**
	 * Shared by submit, edit and delete: marks the stored verification state only when an encrypt
	 * string came in, flags the matching list for refresh and closes the screen.
	 */
	private void onSubmitSuccess() {
		if (!TextUtils.isEmpty(encryptString)) {
			UserPrefs.setVerificationState("1");
		}
		if (isEditMode) {
			AppState.needRefreshDriverList = true;
		} else {
			AppState.needRefresh = true;
		}
		finish();
	}

	private void uploadPhoto(String image) {
		// Captures the slot now, so a later pick that changes pickImageType can't send a slow
		// response to the wrong slot.
		final int imageType = pickImageType;
		HttpRequestManager.getInstance().uploadPhoto(activity, image, new ApiCallback<UploadPhotoBean>() {
			@Override
			public void onSuccess(UploadPhotoBean data) {
				handleUploadResult(data, imageType);
			}

			@Override
			public void onFailure(int resultCode, String message) {

			}
		});
	}

	/**
	 * Saves the full-size URL for submit and shows the thumbnail. Slots 0, 2 and 3 also reveal the
	 * info section; slot 1 does not.
	 */
	private void handleUploadResult(UploadPhotoBean data, int imageType) {
		switch (imageType) {
			case 0:
				// Must be assigned before recognizeIdCard, which sends frontIdImageUrl to the OCR
				// service.
				frontIdImageUrl = data.getFile_url();
				recognizeIdCard();
				showInfoLayout();
				ImageLoader.loadImage(activity, ivFrontId, data.getThumb_file_url());
				break;
			case 1:
				frontPhotoUrl = data.getFile_url();
				ImageLoader.loadImage(activity, ivFrontPhoto, data.getThumb_file_url());
				break;
			case 2:
				drivingLicenceUrl = data.getFile_url();
				showInfoLayout();
				ImageLoader.loadImage(activity, ivDriverLicence, data.getThumb_file_url());
				break;
			case 3:
				travelLicenceUrl = data.getFile_url();
				showInfoLayout();
				ImageLoader.loadImage(activity, ivShixingLicence, data.getThumb_file_url());
				break;
		}
	}

	private void loadDriverInfo() {
		HttpRequestManager.getInstance().getDriverUserInfo(activity, userId, new ApiCallback<DriverInfoBean>() {
			@Override
			public void onSuccess(DriverInfoBean data) {
				// On a null payload the assessment stays -1 and no setup method runs, so the views
				// keep their layout defaults.
				if (data != null) {
					fillDriverInfo(data);
				}
			}

			@Override
			public void onFailure(int resultCode, String message) {
				// A failed load is treated like a driver who has never submitted, leaving the form
				// editable in own mode.
				assessment = -1;
				setupUnsubmittedState();
			}
		});
	}

	/**
	 * Sends the uploaded ID-card URL for OCR and, when a result comes back, fills the form from
	 * it.
	 */
	private void recognizeIdCard() {
		HttpRequestManager.getInstance().ocrIdCard(activity, frontIdImageUrl, new ApiCallback<OcridcardocrBean>() {
			@Override
			public void onSuccess(OcridcardocrBean data) {
				if (data != null) {
					fillFromIdCardOcr(data);
				}
			}

			@Override
			public void onFailure(int resultCode, String message) {

			}
		});
	}

	/**
	 * A result without a data payload shows the name and birthday hints instead of filling the
	 * form. A good result hides the hints and overwrites anything already typed.
	 */
	private void fillFromIdCardOcr(OcridcardocrBean data) {
		if (data == null || data.getData() == null) {
			showErrors();
			return;
		}
		hideErrors();
		OcridcardocrBean.DataBean item = data.getData();
		etIdentificationNumber.setText(item.getId());
		// Any sex value other than the literal for male, including null, selects female.
		if ("男".equals(item.getSex())) {
			selectMale();
		} else {
			selectFemale();
		}
		etInputRealName.setText(item.getName());
		tvAddress.setText(item.getAddress());
		tvBirthday.setText(item.getBirth());
	}

	/**
	 * Copies the server record into fields and views. Most values are applied only when non-empty,
	 * so blank server fields leave intent or earlier values in place.
	 */
	private void fillDriverInfo(DriverInfoBean data) {
		assessment = data.getAssessment();
		if (!TextUtils.isEmpty(data.getIdentity_positive_image())) {
			frontIdImageUrl = data.getIdentity_positive_image();
		}
		if (!TextUtils.isEmpty(data.getAvatar())) {
			frontPhotoUrl = data.getAvatar();
		}
		if (!TextUtils.isEmpty(data.getOther_image())) {
			drivingLicenceUrl = data.getOther_image();
		}
		if (!TextUtils.isEmpty(data.getTravel_image())) {
			travelLicenceUrl = data.getTravel_image();
		}

		if (!TextUtils.isEmpty(data.getUsername())) {
			realName = data.getUsername();
			etInputRealName.setText(realName);
		}
		if (!TextUtils.isEmpty(data.getTelphone())) {
			phone = data.getTelphone();
			etInputPhone.setText(phone);
		}

		// Codes outside 0–3 match no case and leave the button and field states as laid out.
		switch (data.getAssessment()) {
			case 0://未认证
				setupUnsubmittedState();
				break;
			case 1://认证成功
				setupApprovedState();
				break;
			case 2://认证失败
				tvAuthenticationState.setVisibility(View.VISIBLE);
				tvAuthenticationState.setText("驳回原因：" + data.getAssessment_reason());
				setupRejectedState();
				break;
			case 3://待审核
				tvAuthenticationState.setVisibility(View.VISIBLE);
				tvAuthenticationState.setText("认证状态：待审核");
				setupPendingReviewState();
				break;
		}

		// Each slot prefers the thumbnail and falls back to the full image, with a per-slot
		// placeholder drawable.
		if (!TextUtils.isEmpty(data.getIdentity_positive_image_thumb())) {
			ImageLoader.loadImage(activity, ivFrontId, data.getIdentity_positive_image_thumb(), R.drawable.shenfenzheng);
		} else if (!TextUtils.isEmpty(data.getIdentity_positive_image())) {
			ImageLoader.loadImage(activity, ivFrontId, data.getIdentity_positive_image(), R.drawable.shenfenzheng);
		}
		if (!TextUtils.isEmpty(data.getAvatar_thumb())) {
			ImageLoader.loadImage(activity, ivFrontPhoto, data.getAvatar_thumb(), R.drawable.siji);
		} else if (!TextUtils.isEmpty(data.getAvatar())) {
			ImageLoader.loadImage(activity, ivFrontPhoto, data.getAvatar(), R.drawable.siji);
		}
		if (!TextUtils.isEmpty(data.getOther_image_thumb())) {
			ImageLoader.loadImage(activity, ivDriverLicence, data.getOther_image_thumb(), R.drawable.jiashi);
		} else if (!TextUtils.isEmpty(data.getOther_image())) {
			ImageLoader.loadImage(activity, ivDriverLicence, data.getOther_image(), R.drawable.jiashi);
		}
		if (!TextUtils.isEmpty(data.getTravel_image_thumb())) {
			ImageLoader.loadImage(activity, ivShixingLicence, data.getTravel_image_thumb(), R.drawable.xingshi);
		} else if (!TextUtils.isEmpty(data.getTravel_image())) {
			ImageLoader.loadImage(activity, ivShixingLicence, data.getTravel_image(), R.drawable.xingshi);
		}

		if (!TextUtils.isEmpty(data.getDriver_owner_address())) {
			tvAddress.setText(data.getDriver_owner_address());
		}
		if (!TextUtils.isEmpty(data.getPosition_text())) {
			tvCurrentAddress.setText(data.getPosition_text());
		}
		// Applied after driver_owner_address, so when both are present the home address is what
		// tvAddress shows.
		if (!TextUtils.isEmpty(data.getHome_address())) {
			tvAddress.setText(data.getHome_address());
		}
		if (!TextUtils.isEmpty(data.getId_number())) {
			idNumber = data.getId_number();
			etIdentificationNumber.setText(idNumber);
		}
		if (!TextUtils.isEmpty(data.getDate_of_birth())) {
			tvBirthday.setText(data.getDate_of_birth());
		}
		// Only a null check here, so an empty id from the server still replaces the default.
		if (data.getDriver_address_position_id() != null) {
			addressPositionId = data.getDriver_address_position_id();
		}
		if (!TextUtils.isEmpty(data.getDriver_owner_address())) {
			addressDetail = data.getDriver_owner_address();
		}
		// Any value other than 1 selects female.
		if (data.getSex() == 1) {
			selectMale();
		} else {
			selectFemale();
		}

		// The info section is revealed when a name or any of the first three images exists.
		if (!TextUtils.isEmpty(data.getUsername()) ||
				!TextUtils.isEmpty(data.getIdentity_positive_image()) ||
				!TextUtils.isEmpty(data.getAvatar()) ||
				!TextUtils.isEmpty(data.getOther_image())) {
			showInfoLayout();
		}
	}

	private void showInfoLayout() {
		if (llInfo.getVisibility() != View.VISIBLE) {
			llInfo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Edit mode locks every input and shows the delete button only when UserPrefs allows deleting
	 * drivers. Own mode unlocks inputs and photo taps and shows the code row.
	 */
	private void setupUnsubmittedState() {
		if (isEditMode) {
			btnSubmit.setText("删除司机");
			etInputRealName.setEnabled(false);
			etInputPhone.setEnabled(false);
			rbMan.setEnabled(false);
			rbWoman.setEnabled(false);
			tvBirthday.setEnabled(false);
			etIdentificationNumber.setEnabled(false);
			tvAddress.setEnabled(false);
			tvCurrentAddress.setEnabled(false);
			if (!UserPrefs.getDeleteDriver()) {
				btnSubmit.setVisibility(View.GONE);
			} else {
				btnSubmit.setVisibility(View.VISIBLE);
			}
			llVerification.setVisibility(View.GONE);
		} else {
			btnSubmit.setVisibility(View.VISIBLE);
			btnSubmit.setText("提交");
			etInputRealName.setEnabled(true);
			etInputPhone.setEnabled(true);
			ivDriverLicence.setClickable(true);
			ivFrontId.setClickable(true);
			ivFrontPhoto.setClickable(true);
			rbMan.setEnabled(true);
			rbWoman.setEnabled(true);
			tvBirthday.setEnabled(true);
			etIdentificationNumber.setEnabled(true);
			tvAddress.setEnabled(true);
			tvCurrentAddress.setEnabled(true);
			llVerification.setVisibility(View.VISIBLE);
		}
		// INVISIBLE keeps the status line's space in the layout while hiding it.
		tvAuthenticationState.setVisibility(View.INVISIBLE);
	}

	/**
	 * Pending review locks all inputs; in own mode the submit button is hidden entirely, so
	 * nothing can be resubmitted.
	 */
	private void setupPendingReviewState() {
		if (isEditMode) {
			btnSubmit.setText("删除司机");
			if (!UserPrefs.getDeleteDriver()) {
				btnSubmit.setVisibility(View.GONE);
			} else {
				btnSubmit.setVisibility(View.VISIBLE);
			}
		} else {
			btnSubmit.setText("提交");
			btnSubmit.setVisibility(View.GONE);
		}
		etInputRealName.setEnabled(false);
		etInputPhone.setEnabled(false);
		rbMan.setEnabled(false);
		rbWoman.setEnabled(false);
		tvBirthday.setEnabled(false);
		etIdentificationNumber.setEnabled(false);
		tvAddress.setEnabled(false);
		tvCurrentAddress.setEnabled(false);
		tvAuthenticationState.setVisibility(View.VISIBLE);
		llVerification.setVisibility(View.GONE);
	}

	/**
	 * The caller has already shown the rejection reason. Own mode unlocks everything for
	 * resubmission, while edit mode locks it and may hide the delete button again.
	 */
	private void setupRejectedState() {
		btnSubmit.setVisibility(View.VISIBLE);
		if (isEditMode) {
			btnSubmit.setText("删除司机");
			if (!UserPrefs.getDeleteDriver()) {
				btnSubmit.setVisibility(View.GONE);
			} else {
				btnSubmit.setVisibility(View.VISIBLE);
			}
			etInputRealName.setEnabled(false);
			etInputPhone.setEnabled(false);
			rbMan.setEnabled(false);
			rbWoman.setEnabled(false);
			tvBirthday.setEnabled(false);
			etIdentificationNumber.setEnabled(false);
			tvAddress.setEnabled(false);
			tvCurrentAddress.setEnabled(false);
			llVerification.setVisibility(View.GONE);
		} else {
			btnSubmit.setText("提交");
			etInputRealName.setEnabled(true);
			etInputPhone.setEnabled(true);
			ivDriverLicence.setClickable(true);
			ivFrontId.setClickable(true);
			ivFrontPhoto.setClickable(true);
			rbMan.setEnabled(true);
			rbWoman.setEnabled(true);
			tvBirthday.setEnabled(true);
			etIdentificationNumber.setEnabled(true);
			tvAddress.setEnabled(true);
			tvCurrentAddress.setEnabled(true);
			llVerification.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Approved: inputs are locked and the status line reads success. Own mode hides the button;
	 * edit mode shows delete only with permission.
	 */
	private void setupApprovedState() {
		if (isEditMode) {
			if (!UserPrefs.getDeleteDriver()) {
				btnSubmit.setVisibility(View.GONE);
			} else {
				btnSubmit.setVisibility(View.VISIBLE);
			}
			btnSubmit.setText("删除司机");
		} else {
			btnSubmit.setVisibility(View.GONE);
			btnSubmit.setText("提交");
		}
		etInputRealName.setEnabled(false);
		etInputPhone.setEnabled(false);
		tvAuthenticationState.setVisibility(View.VISIBLE);
		tvAuthenticationState.setText("认证状态：认证成功");
		rbMan.setEnabled(false);
		rbWoman.setEnabled(false);
		tvBirthday.setEnabled(false);
		etIdentificationNumber.setEnabled(false);
		tvAddress.setEnabled(false);
		tvCurrentAddress.setEnabled(false);
		llVerification.setVisibility(View.GONE);
	}

	/**
	 * The dialog always opens on today's date, not on the date chosen before.
	 */
	private void showDatePicker() {
		Calendar calendar = Calendar.getInstance();
		birthYear = calendar.get(Calendar.YEAR);
		birthMonth = calendar.get(Calendar.MONTH);
		birthDay = calendar.get(Calendar.DAY_OF_MONTH);
		new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				birthYear = year;
				birthMonth = month;
				birthDay = dayOfMonth;
				// The picker's month is zero-based, so picking 5 March 1990 gives month 2 and the
				// label "1990/3/5".
				String dateString = year + "/" + (month + 1) + "/" + dayOfMonth;

				tvBirthday.setText(dateString);
			}
		}, birthYear, birthMonth, birthDay).show();
	}

	/**
	 * Sends drivingLicenceUrl with ocrType to the licence OCR endpoint; both callbacks leave the
	 * form unchanged.
	 */
	private void recognizeDriverLicence() {
		HttpRequestManager.getInstance().ocrDriverLicense(activity, drivingLicenceUrl, ocrType, new ApiCallback<OcrdriverlicenseocrBean>() {
			@Override
			public void onSuccess(OcrdriverlicenseocrBean data) {

			}

			@Override
			public void onFailure(int resultCode, String message) {

			}
		});
	}

	/**
	 * Shown when ID OCR returns no payload; the visibility checks skip calls that would change
	 * nothing.
	 */
	private void showErrors() {
		if (tvNameError.getVisibility() != View.VISIBLE) {
			tvNameError.setVisibility(View.VISIBLE);
		}
		if (tvBirthdayError.getVisibility() != View.VISIBLE) {
			tvBirthdayError.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses GONE, so the hints also give up their layout space after a good OCR result.
	 */
	private void hideErrors() {
		if (tvNameError.getVisibility() != View.GONE) {
			tvNameError.setVisibility(View.GONE);
		}
		if (tvBirthdayError.getVisibility() != View.GONE) {
			tvBirthdayError.setVisibility(View.GONE);
		}
	}
}
