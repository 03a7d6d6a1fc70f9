/*
 * Runs a six-digit payment password flow in one of three modes taken from the launching intent:
 * set, confirm or verify. Key presses from PasswordKeyboard collect in inputBuffer. When the
 * buffer is full, input locks, a progress bar replaces the boxes, and after two short delays
 * handlePassword acts on the current mode. Setting stores the first entry and switches to confirm;
 * confirming encrypts a matching entry with the public key fetched in onCreate and sends it;
 * verifying checks the current password on the server and then restarts in set mode. Failures
 * reset the boxes through setPasswordState with a message, and success hands over to the progress
 * bar.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.bank.Sm2Cipher;
import com.evsatia.joke.widget.password.MDProgressBar;
import com.evsatia.joke.widget.password.PasswordKeyboard;
import com.evsatia.joke.widget.password.PasswordKeypadCallback;
import com.evsatia.joke.widget.password.PasswordView;

import java.security.InvalidKeyException;

/**
 * 设置支付密码
 */
public class SettingPayPwdActivity extends BaseActivity implements View.OnClickListener, MDProgressBar.OnPasswordCorrectlyListener, PasswordKeyboard.InputListener {

    /**
     * Applied to passwordView only when above zero; onInput compares against the view's count, not
     * this field.
     */
    private int passwordLength = 6;
    private PasswordView passwordView;
    private RelativeLayout passwordContainer;
    private MDProgressBar progressBar;
    /**
     * Looked up from R.id.error_msg in initViews, the same id the bound errorMsg field uses.
     */
    private TextView errorText;
    private PasswordKeypadCallback passwordHelper;

    /**
     * Set in readIntent and used as the Context for requests and intents.
     */
    private Context context;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.cancel_dialog)
    ImageView cancelDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.password_progressBar)
    MDProgressBar passwordProgressBar;
    @BindView(R.id.password_inputBox)
    PasswordView passwordInputBox;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.password_keyboard)
    PasswordKeyboard passwordKeyboard;
    @BindView(R.id.password_content)
    RelativeLayout passwordContent;
    /**
     * Becomes false after a failed check or a failed key fetch; the next digit typed then clears
     * the shown error.
     */
    private boolean stateValid = true;
    /**
     * True from the moment the buffer fills until the screen is reset, so key presses during the
     * delays and the request are ignored.
     */
    private boolean inputLocked = false;

    private StringBuffer inputBuffer = new StringBuffer();

    private int type = 0;//0-设置支付密码，1-确认支付密码，2-验证支付密码
    /**
     * Picks the request sent after confirmation: 1 sends setPayPassword, 2 sends resetPayPassword
     * with sms_code and idNumber. A successful verify sets it to 1.
     */
    private int passwordStatus = 0;
    private String idNumber = "";
    private String sms_code = "";
    /**
     * Filled asynchronously by public_keys and empty until that request succeeds; while empty,
     * confirmation fails with the encryption error.
     */
    private String public_key = "";
    /**
     * Kept so the confirm step can compare against it; this is the value that gets encrypted and
     * sent.
     */
    private String firstPassword = "";
    private String secondPassword = "";
    private String encryptedPassword = "";
    PasswordKeyboard keyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_pwd);
        // Binding must come before readIntent, because updateTitle writes to the bound tvTitle,
        // tvSubTitle and forgetPassword fields.
        ButterKnife.bind(this);
        readIntent();
        initViews();
        // The key fetch runs after initViews so that its failure callback can write to errorText.
        public_keys();
    }

    /**
     * 获取intent
     */
    private void readIntent() {
        context = this;
        Intent intent = getIntent();
        // Missing extras fall back to 0 for both ints; the string fields keep their empty defaults
        // when their extras are absent or empty.
        type = intent.getIntExtra("type", 0);
        passwordStatus = intent.getIntExtra("password_status", 0);
        if (!TextUtils.isEmpty(intent.getStringExtra("sms_code")))
            sms_code = intent.getStringExtra("sms_code");
        if (!TextUtils.isEmpty(intent.getStringExtra("id_number")))
            idNumber = intent.getStringExtra("id_number");
        updateTitle();
    }

    /**
     * 更新title
     */
    private void updateTitle() {
        // A type other than 0, 1 or 2 leaves the layout's texts as they are.
        if (type == 0) {
            tvTitle.setText("设置支付密码");
            forgetPassword.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            tvTitle.setText("确认支付密码");
            tvSubTitle.setText("请再次输入六位支付密码");
            forgetPassword.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            tvTitle.setText("验证支付密码");
            tvSubTitle.setText("为了验证您的身份，请输入当前支付密码");
            forgetPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        errorText = findViewById(R.id.error_msg);
        TextView forgetTv = findViewById(R.id.forget_password);
        ImageView cancel = findViewById(R.id.cancel_dialog);
        passwordContainer = findViewById(R.id.password_content);
        progressBar = findViewById(R.id.password_progressBar);
        progressBar.setOnPasswordCorrectlyListener(this);
        passwordView = findViewById(R.id.password_inputBox);
        if (passwordLength > 0) {
            passwordView.setPasswordCount(passwordLength);
        }
        keyboard = findViewById(R.id.password_keyboard);
        // The activity itself receives every key press through onInput.
        keyboard.setOnPasswordInputListener(this);
        cancel.setOnClickListener(this);
        forgetTv.setOnClickListener(this);
    }

    @Override
    public void onPasswordCorrectly() {
        // Registered on the progress bar in initViews; closes the screen when the bar reports the
        // correct state.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_dialog:
                finish();
                break;
            case R.id.forget_password:
                startActivity(new Intent(context, ModifyPayActivity.class));
                finish();
                break;
        }
    }

    /**
     * Runs 100 ms after the buffer fills, then starts the second delay in onInputCompleted.
     */
    private void showLoading(CharSequence password) {
        passwordContainer.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        onInputCompleted(password);
    }

    @Override
    public void onInput(String number) {
        if (inputLocked) {
            return;
        }
        // The delete key removes one character and does nothing on an empty buffer; the OK key
        // adds nothing, but both still reach the redraw and the length check below.
        if ("删除".equals(number)) {
            if (inputBuffer.length() > 0) {
                inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
            }
        } else if (!"OK".equals(number)) {
            // After a failure, the first digit typed clears the old error line.
            if (!stateValid && !TextUtils.isEmpty(errorText.getText())) {
                errorText.setText("");
            }
            inputBuffer.append(number);

        }
        passwordView.setPassword(inputBuffer);
        // Equality is enough because the lock set here blocks further presses, so the buffer never
        // grows past the count; with six boxes, the sixth digit locks input and schedules
        // showLoading.
        if (inputBuffer.length() == passwordView.getPasswordCount()) {
            inputLocked = true;
            // Copied now because inputBuffer is cleared in place on reset.
            final String password = inputBuffer.toString();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showLoading(password);
                }
            }, 100);

        }
    }

    /**
     * 设置密码校验结果（正确时通知进度条，错误时重置输入）
     *
     * @param state 状态是否正确
     */

    public void setPasswordState(boolean state) {
        setPasswordState(state, "");
    }

    /**
     * 设置密码校验结果（正确时通知进度条，错误时重置输入并显示错误信息）
     *
     * @param state    状态是否正确
     * @param errorMsg 错误描述信息
     */
    public void setPasswordState(boolean state, String errorMsg) {
        this.stateValid = state;
        if (state) {
            // On success input stays locked and the boxes stay hidden; closing the screen is left
            // to the progress bar, whose listener is onPasswordCorrectly.
            progressBar.setPasswordCorrect();
        } else {
            // Same reset as resetInput, plus showing errorMsg; an empty message clears the error
            // line.
            inputLocked = false;
            inputBuffer.setLength(0);
            keyboard.refreshKeys();
            passwordView.clearPassword();
            progressBar.setVisibility(View.GONE);
            passwordContainer.setVisibility(View.VISIBLE);
            errorText.setText(errorMsg);
        }
    }

    /**
     * 完成输入的回调
     *
     * @param password 输入的密码
     */
    public void onInputCompleted(final CharSequence password) {
        // From the last digit to handlePassword takes about 1.1 s: 100 ms before showLoading plus
        // 1000 ms here, both posted on the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                handlePassword(password.toString());
            }
        }, 1000);
    }

    /**
     * 重置
     */
    private void resetInput() {
        inputLocked = false;
        inputBuffer.setLength(0);
        keyboard.refreshKeys();
        passwordView.clearPassword();
        progressBar.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.VISIBLE);

    }

    /**
     * 处理密码逻辑（成功返回上一页面）
     *
     * @param password 输入的密码
     */
    private void handlePassword(String password) {
        switch (type) {
            case 0://设置
                // The first entry only switches the mode to confirm and clears the boxes for the
                // second entry; nothing is sent yet.
                type = 1;
                updateTitle();
                resetInput();
                tvSubTitle.setVisibility(View.VISIBLE);
                firstPassword = password;
                break;
            case 1://确认
                if (password.equals(firstPassword)) {
                    // Cleared first so that a value from an earlier attempt can't pass the empty
                    // check below when the key is missing or encryption throws.
                    encryptedPassword = "";
                    try {
                        if (!TextUtils.isEmpty(public_key))
                            encryptedPassword = Sm2Cipher.encryptWithPrefix(firstPassword, public_key);
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    }
                    // Empty means there was no key yet or an InvalidKeyException; the user must
                    // enter both passwords again while a fresh key request starts.
                    if (TextUtils.isEmpty(encryptedPassword)) {
                        setPasswordState(false, "加密失败，请重新输入");
                        public_keys();
                        break;
                    }

                    // Only statuses 1 and 2 send a request.
                    switch (passwordStatus) {
                        case 1:
                            setPayPassword();
                            break;
                        case 2:
                            resetPayPassword();
                            break;
                    }
                } else {
                    setPasswordState(false, "两次输入密码不一致，请重新输入");
                }
                break;
            case 2://验证
                // On success the flow restarts in set mode with passwordStatus 1, so the new
                // password later goes through setPayPassword.
                HttpRequestManager.getInstance().verifyPayPassword(context, password, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        type = 0;
                        passwordStatus = 1;
                        updateTitle();
                        resetInput();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        setPasswordState(false, "密码错误，请重新输入");
                    }
                });
                break;
        }
    }

    public void public_keys() {
        HttpRequestManager.getInstance().getPublicKeys(context, new ApiCallback<PublicKeysBean>() {
            @Override
            public void onSuccess(PublicKeysBean data) {
                // A null response leaves public_key unchanged.
                if (data != null) setPublicKey(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Marks the state invalid so the next digit clears this message.
                stateValid = false;
                errorText.setText("获取加密信息失败，请稍后重试");
            }
        });
    }

    private void setPublicKey(PublicKeysBean data) {
        public_key = data.getPublic_key();
    }

    private void setPayPassword() {
        // Success ends in showSuccess; any failure resets input with a fixed message, and the
        // server's msg is not shown.
        HttpRequestManager.getInstance().setPayPassword(context, firstPassword, encryptedPassword, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                showSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                setPasswordState(false, "设置支付密码失败");
            }

        });
    }

    private void resetPayPassword() {
        // Same as setPayPassword, but also passes the sms_code and idNumber read from the intent.
        HttpRequestManager.getInstance().resetPayPassword(context, firstPassword, encryptedPassword, sms_code, idNumber, new ApiCallback<EmptyBean>() {

            @Override
            public void onSuccess(EmptyBean data) {
                showSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                setPasswordState(false, "设置支付密码失败");
            }
        });
    }

    private void showSuccess() {
        setPasswordState(true);
    }
}
