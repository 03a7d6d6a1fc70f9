/*
 * Lets the user set or reset a six-digit payment password after checking an ID card number and a
 * verification code. onCreate starts three independent requests: the contact phone, which also
 * sets authState; the password status, which can switch the title to reset wording; and user info,
 * which picks the phone label. Submitting runs local checks, encrypts the password with the stored
 * public key, verifies identity on the server, then dispatchReset sends either a plain set or a
 * reset carrying the code, chosen by authState. authState also decides whether the code button
 * fetches a code to compare locally or asks the server to send one, and countDownTimer locks that
 * button for sixty seconds.
 */
package com.evsatia.joke.me.wallet;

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

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ContactMobileNumberBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.ResetPasswordStauBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.bank.Sm2Cipher;
import com.evsatia.joke.widget.password.PasswordKeyboard;

import java.security.InvalidKeyException;

public class ModifyPayActivity extends BaseActivity implements PasswordKeyboard.InputListener {


	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.et_identification_number)
	EditText etIdentificationNumber;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.et_input_verification)
	EditText etInputVerification;
	@BindView(R.id.btn_get_verification_code)
	Button btnGetVerificationCode;
	@BindView(R.id.ll_verification)
	LinearLayout llVerification;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.tv_use_pay)
	TextView tvUsePay;
	@BindView(R.id.tv_phone_title)
	TextView tvPhoneTitle;
	@BindView(R.id.et_6_pwd)
	EditText et6Pwd;
	@BindView(R.id.et_6_again)
	EditText et6Again;
	@BindView(R.id.password_keyboard)
	PasswordKeyboard passwordKeyboard;
	private Context context;
	private String tempPhone = "";
	//0：未认证  1：本地校验验证码后重置  2：由服务端发送验证码后重置

	private int authState = 0;
	private static final int AUTH_NOT_PASS = 0;
	private static final int AUTH_DIRECT_RESET = 1;
	private static final int AUTH_CAN_REQUEST_CODE = 2;

	private String inputVerifyCode = "";
	private int retryCount = 0;
	/**
	 * Filled only in AUTH_DIRECT_RESET mode from the send-code response; it stays null until then,
	 * so a submit before it arrives fails the equality check.
	 */
	private String verificationCode;
	/**
	 * Read once in initState and used by Sm2Cipher to encrypt the password before any request
	 * carries it.
	 */
	private String encryptKey = "";

	private String payPassword = "";
	private String encryptedPassword = "";
	private String identificationNumber;
	/**
	 * Collects keypad keys for the field chosen by inputTarget; emptied whenever the target is
	 * switched.
	 */
	private StringBuffer inputBuffer = new StringBuffer();
	private boolean inputEnabled = true;
	/**
	 * 1 sends keypad input to the first password field, 2 to the confirmation field.
	 */
	private int inputTarget = 1;
	/**
	 * Replaced by the server value once user info loads; that value chooses the phone label.
	 */
	private int openAccountStatus = -1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pay);
		ButterKnife.bind(this);

		initState();
		loadContactMobile();
		loadPasswordStatus();
		loadUserInfo();
	}

	@Override
	protected void onDestroy() {
		// countDownTimer is created with the activity, so cancel works even if the timer was never
		// started.
		countDownTimer.cancel();
		super.onDestroy();
	}

	private void initState() {
		context = this;
		// The key must already be saved in UserPrefs, since it is read only here and not refreshed
		// before submit.
		encryptKey = UserPrefs.getPublicKey();
		passwordKeyboard.setOnPasswordInputListener(this);
	}

	/**
	 * 显示第一次密码输入
	 */
	private void showFirstInput() {
		inputTarget = 1;
		// Clearing the buffer makes the next key start the field over instead of appending to the
		// earlier entry.
		inputBuffer.delete(0, inputBuffer.length());
		showKeyboard();
	}

	/**
	 * 显示第二次密码输入
	 */
	private void showSecondInput() {
		inputTarget = 2;
		inputBuffer.delete(0, inputBuffer.length());
		showKeyboard();
	}

	private void showKeyboard() {
		if (passwordKeyboard.getVisibility() != View.VISIBLE) {
			passwordKeyboard.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 关闭键盘
	 */
	private void hideKeyboard() {
		if (passwordKeyboard.getVisibility() != View.GONE) {
			passwordKeyboard.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.iv_back, R.id.tv_use_pay, R.id.btn_get_verification_code, R.id.btn_submit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;

			case R.id.btn_submit:
				submitReset();
				break;

			case R.id.btn_get_verification_code:
				requestVerificationCode();
				break;

			case R.id.tv_use_pay:

				Intent intent = new Intent(context, SettingPayPwdActivity.class);
				// Opens SettingPayPwdActivity with extra "type" set to 2 while this activity stays
				// open beneath it.
				intent.putExtra("type", 2);
				startActivity(intent);

				break;

		}
	}

	/**
	 * 提交重置密码
	 */
	private void submitReset() {
		inputVerifyCode = etInputVerification.getText().toString();
		identificationNumber = etIdentificationNumber.getText().toString();
		// Checks run in a fixed order and stop at the first failure with a toast: ID present, ID
		// format, code present, auth state, local code match, password length, confirmation,
		// equality, then encryption.
		if (TextUtils.isEmpty(identificationNumber)) {
			CommonUtils.showToast("请输入联系人身份证号码");
			return;
		}

		//校验身份证号
		if (!CommonUtils.isIdCardNumber(identificationNumber)) {
			CommonUtils.showToast("法人身份证号码格式不正确");
			return;
		}

		if (TextUtils.isEmpty(inputVerifyCode)) {
			CommonUtils.showToast("验证码不能为空");
			return;
		}

		if (authState == AUTH_NOT_PASS) {
			CommonUtils.showToast("认证未通过，不能重置支付密码");
			return;
		}

		// Only in direct-reset mode is the code compared on the device; in AUTH_CAN_REQUEST_CODE
		// mode it is sent along with the reset request instead.
		if (authState == AUTH_DIRECT_RESET) {
			if (!inputVerifyCode.equals(verificationCode)) {
				CommonUtils.showToast("验证码不正确！");
				return;
			}
		}

		payPassword = et6Pwd.getText().toString();
		String confirmPassword = et6Again.getText().toString();

		// The password passes only when it is exactly six characters long.
		if (!TextUtils.isEmpty(payPassword) && payPassword.length() == 6) {

		} else {
			CommonUtils.showToast("设置六位数字作为支付密码");
			return;
		}

		if (!TextUtils.isEmpty(confirmPassword) && payPassword.length() == 6) {

		} else {
			CommonUtils.showToast("请确认六位数字密码");
			return;
		}

		// Both entries must match exactly, so "123456" and "123465" stop here.
		if (!payPassword.equals(confirmPassword)) {
			CommonUtils.showToast("两次输入密码不一致，请重新输入");
			return;
		}

		try {
			// Encryption failure returns before any network call, so identity is never verified
			// without an encrypted password ready.
			encryptedPassword = Sm2Cipher.encryptWithPrefix(payPassword, encryptKey);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			CommonUtils.showToast("支付密码加密失败，请稍后重试");
			return;
		}

		// Network work starts only after every local check passes; the password request itself
		// waits for verifyIdentity's success callback.
		verifyIdentity();
	}

	/**
	 * 请求验证码
	 */
	private void requestVerificationCode() {
		String phone = tvPhone.getText().toString();
		// The number comes from the label that onContactMobileLoaded fills, not from user input.
		if (!PhoneUtils.isMobileNumber(phone)) {
			CommonUtils.showToast(getString(R.string.error_phone));
			return;
		}

		if (authState == AUTH_NOT_PASS) {
			CommonUtils.showToast("认证未通过，不能重置支付密码");
			return;
		}

		// The countdown and the disabled button start before any request is sent; only onFinish
		// makes the button clickable again.
		countDownTimer.start();
		btnGetVerificationCode.setClickable(false);

		// An authState other than the two handled here sends nothing, though the countdown has
		// already started.
		switch (authState) {
			case AUTH_DIRECT_RESET:
				sendVerificationCode(phone);
				break;

			case AUTH_CAN_REQUEST_CODE:
				requestResetCode();
				break;
		}
	}

	/**
	 * 请求验证码
	 */
	private void sendVerificationCode(String phone) {
		HttpRequestManager.getInstance().sendBankCode(context, phone, new ApiCallback<ResetCodeBean>() {
			@Override
			public void onSuccess(ResetCodeBean resetCodeBean) {
				onVerificationCodeReceived(resetCodeBean);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 接收验证码
	 */
	private void onVerificationCodeReceived(ResetCodeBean resetCodeBean) {
		// Storing the code is what allows the local comparison in submitReset.
		verificationCode = resetCodeBean.getCode();
	}

	/**
	 * 验证身份证信息
	 */
	private void verifyIdentity() {
		HttpRequestManager.getInstance().verifyIdentity(context, identificationNumber, new ApiCallback<EmptyBean>() {
			@Override
			public void onSuccess(EmptyBean emptyBean) {
				// Only a successful identity check leads on to the password request; a failure
				// ends the flow here with no message.
				dispatchReset();
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 按认证状态设置或重置支付密码
	 */
	private void dispatchReset() {
		// States other than 1 and 2 submit nothing.
		switch (authState) {
			case AUTH_DIRECT_RESET:
				submitNewPassword();
				break;

			case AUTH_CAN_REQUEST_CODE:
				submitResetWithVerification();
				break;
		}
	}

	/**
	 * 加载密码状态，是否设置过密码
	 */
	private void loadPasswordStatus() {
		HttpRequestManager.getInstance().getResetPasswordStatus(context, new ApiCallback<ResetPasswordStauBean>() {
			@Override
			public void onSuccess(ResetPasswordStauBean resetPasswordStauBean) {
				onPasswordStatusLoaded(resetPasswordStauBean);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 处理密码状态
	 */
	private void onPasswordStatusLoaded(ResetPasswordStauBean resetPasswordStauBean) {
		// Status 2 means a password already exists, so the title switches to the reset wording;
		// otherwise the layout's title stays.
		if (resetPasswordStauBean.getPassword_statu() == 2) { //已经设置过支付密码
			tvTitle.setText("重置支付密码");
		}
	}


	/**
	 * 发送验证码，用于密码重置
	 */
	private void requestResetCode() {
		HttpRequestManager.getInstance().sendResetPasswordCode(context, new ApiCallback<EmptyBean>() {
			@Override
			public void onSuccess(EmptyBean emptyBean) {

			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 加载联系人手机号
	 */
	private void loadContactMobile() {
		HttpRequestManager.getInstance().getContactMobileNumber(context, new ApiCallback<ContactMobileNumberBean>() {
			@Override
			public void onSuccess(ContactMobileNumberBean contactMobileNumberBean) {
				if (null != contactMobileNumberBean)

					onContactMobileLoaded(contactMobileNumberBean);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 处理联系人手机号
	 */
	private void onContactMobileLoaded(ContactMobileNumberBean contactMobileNumberBean) {
		if (!TextUtils.isEmpty(contactMobileNumberBean.getPhone())) {
			tvPhone.setText(contactMobileNumberBean.getPhone());
		}


		// The server's state value becomes authState directly, so it is read with the 0, 1 and 2
		// meanings of the constants; it is assigned even when the phone is empty.
		authState = contactMobileNumberBean.getState();

	}

	/**
	 * 监听密码键盘的键盘事件
	 */
	@Override
	public void onInput(String key) {
		// The delete key removes the last character and OK hides the keypad; any other key text is
		// appended as given. The chosen field is rewritten after every key, including delete and
		// OK.
		if ("删除".equals(key)) {
			if (inputBuffer.length() > 0) {
				inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
			}

		} else if ("OK".equals(key)) {
			hideKeyboard();

		} else {
			inputBuffer.append(key);
		}

		switch (inputTarget) {
			case 1://设置支付密码
				et6Pwd.setText(inputBuffer.toString());
				// Moving the cursor to the end keeps it after the last entered character.
				et6Pwd.setSelection(inputBuffer.length());
				break;

			case 2://确认支付密码
				et6Again.setText(inputBuffer.toString());
				et6Again.setSelection(inputBuffer.length());
				break;
		}
	}

	/**
	 * 设置支付密码
	 */
	private void submitNewPassword() {
		// Sends both the plain and the encrypted password in the set request.
		HttpRequestManager.getInstance().setPayPassword(context, payPassword, encryptedPassword, new ApiCallback<EmptyBean>() {
			@Override
			public void onSuccess(EmptyBean emptyBean) {
				onPasswordSet();
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 验证，重置密码,再之前需要先验证身份信息
	 */
	private void submitResetWithVerification() {

		// The reset request also carries the typed code and the ID number, which this mode never
		// checks on the device.
		HttpRequestManager.getInstance().resetPayPassword(context, payPassword, encryptedPassword, inputVerifyCode, identificationNumber, new ApiCallback<EmptyBean>() {
			@Override
			public void onSuccess(EmptyBean emptyBean) {
				onPasswordSet();
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 密码设置完成后，需要更新密码状态
	 */
	private void onPasswordSet() {
		// Both the set and the reset paths end here.
		CommonUtils.showToast("设置支付密码成功！");
		AppState.refreshOnResume = true;
		finish();
	}


	/**
	 * 读取用户信息
	 */
	private void loadUserInfo() {
		HttpRequestManager.getInstance().getUserInfo(context, new ApiCallback<UserInfoBean>() {
			@Override
			public void onSuccess(UserInfoBean userInfoBean) {
				onUserInfoLoaded(userInfoBean);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	/**
	 * 处理用户信息查询结果
	 */
	private void onUserInfoLoaded(UserInfoBean userInfoBean) {
		openAccountStatus = userInfoBean.getOpen_account_status();
		// The saved verification state is overwritten only when the response carries a non-empty
		// value.
		if (!TextUtils.isEmpty(userInfoBean.getState()))
			UserPrefs.setVerificationState(userInfoBean.getState());

		// Status 0 labels the number as the user's own phone; any other value uses the
		// contact-phone label.
		if (openAccountStatus == 0) {
			tvPhoneTitle.setText("手机号+86");
		} else {
			tvPhoneTitle.setText("联系人手机号+86");
		}
	}

	/**
	 * Counts sixty seconds in one-second ticks; integer division truncates, so 59,400 ms remaining
	 * shows 59 seconds.
	 */
	CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
		@Override
		public void onTick(final long millisUntilFinished) {
			// runOnUiThread runs the update at once when already on the UI thread and posts it
			// otherwise.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
				}
			});
		}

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
}
