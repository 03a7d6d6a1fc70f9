/*
 * Lets a user reset a forgotten password through phone verification. Tapping the code button
 * checks the phone format, stores that number, starts a 60-second countdown that locks the button,
 * and requests a reset code. The returned code is kept in verificationCode, and a failed request
 * stops the countdown and unlocks the button. Submitting passes through
 * CommonUtils.invokeCallback, after which submitResetPassword checks the entered code, phone and
 * password against the stored number and code and then sends the reset request. On success it
 * shows a toast and finishes.
 */
package com.evsatia.joke.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.ResetPasswordBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.confirm.Task;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity {

    private Context context;
    /**
     * This holds the number the last code was requested for. Submit rejects any other number, so
     * editing the phone field after requesting a code forces a new request.
     */
    private String phone;
    /**
     * It starts empty, so no entered code can match until one arrives, because empty entries are
     * rejected first.
     */
    private String verificationCode = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_please_reset_password)
    EditText etPleaseResetPassword;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_please_phone_number)
    EditText etPleasePhoneNumber;
    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.et_please_input_verification)
    EditText etPleaseInputVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Counts 60 seconds in one-second steps; for example, at 42,500 ms left the integer division
     * shows 42. The callbacks only touch the button after start(), by which time binding has
     * filled it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnGetVerificationCode.setText("重新发送");
            // Unlocks the button that sendVerificationCode locked.
            btnGetVerificationCode.setClickable(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        context = this;
        showTitle();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void showTitle() {
        tvTitle.setText(getString(R.string.find_password));
    }

    @OnClick({R.id.iv_back, R.id.btn_get_verification_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_verification_code:
                sendVerificationCode();
                break;
            case R.id.btn_submit:
                // submitResetPassword runs inside the Task given to CommonUtils.invokeCallback, so
                // whether and when it runs is up to that call.
                CommonUtils.invokeCallback(context, 83, new Task() {
                    @Override
                    public void execute() {
                        submitResetPassword();
                    }
                });

                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitResetPassword() {
        String verification = etPleaseInputVerification.getText().toString();
        String newPassword = etPleaseResetPassword.getText().toString();
        // This local phone shadows the field, and the check below compares the two.
        String phone = etPleasePhoneNumber.getText().toString();
        // The checks run in order, and the first failure shows its toast and stops the submit.
        if (TextUtils.isEmpty(verification)) {
            CommonUtils.showToast("请输入您的手机号验证码");
            return;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        // If no code was ever requested, this.phone is null and equals returns false, so submit
        // stops here.
        if (!phone.equals(this.phone)) {
            CommonUtils.showToast("手机号和验证码信息不一致！");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            CommonUtils.showToast("请输入您的密码");
            return;
        }
        // The comparison uses the code kept from the server response, so it fails until
        // onCodeReceived has run.
        if (!verification.equals(verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        requestPasswordReset(phone, newPassword);
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {

        // The number is stored before the format check, so an invalid entry still replaces the
        // previous one, but submit's own format check rejects it first.
        phone = etPleasePhoneNumber.getText().toString();
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }


        // The countdown starts and the button locks before the request goes out, so repeated taps
        // cannot send a second request within the 60 seconds.
        countDownTimer.start();
        btnGetVerificationCode.setClickable(false);

        requestVerificationCode(phone);
    }


    private void requestVerificationCode(String phone) {
        HttpRequestManager.getInstance().getResetCode(context, phone,
                new ApiCallback<ResetCodeBean>() {
                    @Override
                    public void onSuccess(ResetCodeBean bean) {
                        onCodeReceived(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the countdown is cut short and the button is restored at once
                        // instead of waiting for onFinish.
                        countDownTimer.cancel();
                        btnGetVerificationCode.setText("重新发送");
                        btnGetVerificationCode.setClickable(true);

                    }


                });
    }

    private void onCodeReceived(ResetCodeBean bean) {
        // Only the code is kept from the response; a later request overwrites it.
        verificationCode = bean.getVerification_code();

    }


    private void requestPasswordReset(String phone, String newPassword) {
        HttpRequestManager.getInstance().resetPassword(context, phone, newPassword,
                new ApiCallback<ResetPasswordBean>() {
                    @Override
                    public void onSuccess(ResetPasswordBean bean) {
                        // The toast is shown before finishing, so it stays visible after the
                        // screen closes.
                        CommonUtils.showToast("修改密码成功！");
                        onPasswordResetSuccess(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {


                    }


                });
    }


    private void onPasswordResetSuccess(ResetPasswordBean bean) {

        finish();
    }
}
