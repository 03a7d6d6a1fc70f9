/*
 * Runs the registration screen: the user picks one of seven roles, enters username, password and
 * phone number, requests an SMS verification code and submits. Requesting a code validates the
 * phone number, starts a 60-second countdown that disables the send button, and stores both the
 * number used and the code the server returns. Submission checks the inputs in a fixed order
 * against that stored number and code, then sends the register request. On success it returns the
 * typed username and password to the calling activity with RESULT_OK and closes.
 */
package com.evsatia.joke.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.ResetPasswordBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.PhoneUtils;

public class RegisterActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * The seven role buttons are kept mutually exclusive by the select methods below, each of
     * which checks its own button, clears the other six and sets roleType.
     */
    @BindView(R.id.rb_transport_company)
    RadioButton rbTransportCompany;
    @BindView(R.id.rb_car_owner)
    RadioButton rbCarOwner;
    @BindView(R.id.rb_driver)
    RadioButton rbDriver;
    @BindView(R.id.rb_supplier)
    RadioButton rbSupplier;
    @BindView(R.id.rb_procurer)
    RadioButton rbProcurer;
    @BindView(R.id.rb_merchant)
    RadioButton rbMerchant;
    @BindView(R.id.rb_information)
    RadioButton rbInformation;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_please_input_username)
    EditText etPleaseInputUsername;
    @BindView(R.id.et_please_input_password)
    EditText etPleaseInputPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_please_phone_number)
    EditText etPleasePhoneNumber;
    @BindView(R.id.et_please_input_verification)
    EditText etPleaseInputVerification;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_immediately_login)
    TextView tvImmediatelyLogin;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_please_roles)
    TextView tvPleaseRoles;

    //密码可见标志
    private boolean passwordVisible;
    /**
     * Filled only by onCodeReceived with the code from the server's response; submitRegistration
     * requires the typed code to equal it exactly.
     */
    private String verificationCode = "";//验证码
    /**
     * The number the most recent code was requested for. Submission rejects a typed number that
     * differs from it, so editing the phone after requesting a code forces a new request.
     */
    private String phoneNumber = "";
    /**
     * Starts at 7, the driver code in the role list on requestRegister, so submitting without
     * tapping any role registers as a driver. roleType is only set to 1, 2, 4, 5, 6, 7 or 12.
     */
    private int roleType = 7;

    /**
     * Counts down 60 s in 1 s steps. Each tick shows the remaining whole seconds by integer
     * division, e.g. 42500 ms gives 42. When the count ends, the button shows the resend text and
     * becomes clickable again.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        context = this;
        tvTitle.setText("注册");
    }

    /**
     * Cancelling here stops pending ticks from writing to the button after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_user_agreement,R.id.tv_immediately_login, R.id.iv_eye, R.id.rb_transport_company, R.id.rb_car_owner, R.id.rb_driver,
            R.id.rb_supplier, R.id.rb_procurer, R.id.rb_merchant, R.id.rb_information, R.id.btn_get_verification_code,
             R.id.btn_register, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_immediately_login:
                finish();
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(context, H5Activity.class);
                // The agreement page URL is built from the configured web base plus the stored
                // user id as a query parameter, and H5Activity reads it from the "url" extra.
                intent.putExtra("url", AppConfig.webAppUrl + "/userprotocol?user_id=" + UserPrefs.getUserId());//注册协议地址
                startActivity(intent);
                break;
            case R.id.iv_eye:
                togglePasswordVisibility();
                break;
            case R.id.rb_transport_company://运输公司

                selectTransportCompany();

                break;
            case R.id.rb_car_owner://车主

                selectCarOwner();
                break;
            case R.id.rb_driver://司机
                selectDriver();
                break;
            case R.id.rb_supplier://供应商
                selectSupplier();
                break;
            case R.id.rb_procurer://采购商
                selectProcurer();
                break;
            case R.id.rb_merchant://平台商家
                selectMerchant();
                break;
            case R.id.rb_information://信息部
                selectInformation();
                break;
            case R.id.btn_get_verification_code://发送验证码
                requestVerificationCode();
                break;

            case R.id.btn_register://注册
                submitRegistration();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 角色类型：1.供应商 2.采购商 4.平台商家 5.运输公司 6.车主 7.司机 12.信息部
     */
    private void requestRegister(String phone, String password, String username, int roleType) {
        // Sends the registration with arguments in the order phone, password, username, role; a
        // successful response goes to onRegisterSuccess.
        HttpRequestManager.getInstance().register(context, phone, password,username,roleType,new ApiCallback<ResetPasswordBean>() {
            @Override
            public void onSuccess(ResetPasswordBean bean) {
                onRegisterSuccess(bean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * Reads the username and password again from the input fields rather than from the submitted
     * values. The caller gets the username under "account", not the phone number.
     */
    private void onRegisterSuccess(ResetPasswordBean bean) {
        Intent intent = new Intent();
        intent.putExtra("account", etPleaseInputUsername.getText().toString());
        intent.putExtra("password", etPleaseInputPassword.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Selects the transport company role (code 5); the other select methods follow the same
     * pattern with their own code from the role list.
     */
    private void selectTransportCompany() {
        rbTransportCompany.setChecked(true);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(false);
        roleType = 5;
    }

    private void selectCarOwner() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(true);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(false);
        roleType = 6;
    }

    private void selectDriver() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(true);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(false);
        roleType = 7;
    }

    private void selectSupplier() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(true);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(false);
        roleType = 1;
    }

    private void selectProcurer() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(true);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(false);
        roleType = 2;
    }

    private void selectMerchant() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(true);
        rbInformation.setChecked(false);
        roleType = 4;
    }

    private void selectInformation() {
        rbTransportCompany.setChecked(false);
        rbCarOwner.setChecked(false);
        rbDriver.setChecked(false);
        rbSupplier.setChecked(false);
        rbProcurer.setChecked(false);
        rbMerchant.setChecked(false);
        rbInformation.setChecked(true);
        roleType = 12;
    }

    /**
     * Flips between plain text (HideReturnsTransformationMethod) and masked text, and swaps the
     * eye icon to match, so passwordVisible always reflects what the field shows.
     */
    private void togglePasswordVisibility() {
        if (!passwordVisible) {
            etPleaseInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
            ivEye.setImageResource(R.drawable.eye_show);
        } else {
            etPleaseInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
            ivEye.setImageResource(R.drawable.eye_hide);
        }
    }

    /**
     * The number is saved before validation, so even a rejected number replaces the one stored
     * from an earlier request. After validation the timer starts and the button is disabled before
     * the network call, blocking repeat sends until the countdown ends or the request fails.
     */
    private void requestVerificationCode() {
        phoneNumber = etPleasePhoneNumber.getText().toString();
        if (!PhoneUtils.isMobileNumber(phoneNumber)) {
            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }
        countDownTimer.start();
        btnGetVerificationCode.setClickable(false);
        requestCode(phoneNumber);
    }

    private void requestCode(String phoneNumber) {
        HttpRequestManager.getInstance().getResetCode(context, phoneNumber, new ApiCallback<ResetCodeBean>() {
            @Override
            public void onSuccess(ResetCodeBean resetCodeBean) {
                onCodeReceived(resetCodeBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Cancelling means onFinish will not run, so the button's resend text and
                // clickability are restored here by hand.
                countDownTimer.cancel();
                btnGetVerificationCode.setText("重新发送");
                btnGetVerificationCode.setClickable(true);
            }
        });
    }

    private void onCodeReceived(ResetCodeBean resetCodeBean) {
        verificationCode = resetCodeBean.getCode();
    }

    /**
     * The checks run in order and the first failure shows a toast and stops: role, username,
     * password, code present, phone format, phone matching the number the code was sent to, code
     * matching the server's code, agreement checked, then password length. Length must be 6 to 16
     * inclusive: 5 or 17 characters are rejected, 6 and 16 pass.
     */
    private void submitRegistration() {
        String verificationCodeInput = etPleaseInputVerification.getText().toString();
        String phoneNumberInput = etPleasePhoneNumber.getText().toString();
        String password = etPleaseInputPassword.getText().toString();
        String userName = etPleaseInputUsername.getText().toString();
        if (roleType == 0) {
            CommonUtils.showToast("请选择角色");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            CommonUtils.showToast(getString(R.string.please_input_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(getString(R.string.please_input_password));
            return;
        }
        if (TextUtils.isEmpty(verificationCodeInput)) {
            CommonUtils.showToast("请输入您的手机号验证码");
            return;
        }
        if (!PhoneUtils.isMobileNumber(phoneNumberInput)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        if (!phoneNumberInput.equals(phoneNumber)) {
            CommonUtils.showToast("手机号和验证码信息不一致！");
            return;
        }
        if (!verificationCodeInput.equals(verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意用户协议！");
            return;
        }

        if (password.length() < 6 || password.length() > 16) {
            CommonUtils.showToast(getString(R.string.please_6_16));
            return;
        }

        // Registers with the typed phone number, which the checks above guarantee equals the
        // number the verification code was sent to.
        requestRegister(phoneNumberInput, password, userName, roleType);

    }
}
