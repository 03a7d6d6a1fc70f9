/*
 * Lets the user withdraw an entered amount to the bank card that is fetched from the server. On
 * start it loads the card details and the withdrawable balance. Each non-empty edit of the amount
 * is checked against zero and that balance, and the result is shown in tvTips, red when invalid
 * and gray for the balance hint. The withdraw button reads that colour to decide whether to open a
 * six-digit PasswordKeypad. A completed password is sent with the amount to bankWithdraw after a
 * one-second delay; success marks the keypad state, and failure dismisses the keypad.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.ShowBankMessageBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.MoneyInputFilter;
import com.evsatia.joke.widget.password.PasswordKeypad;
import com.evsatia.joke.widget.password.PasswordKeypadCallback;

import java.math.BigDecimal;

public class WithdrawActivity extends BaseActivity {

    private Context context;

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_add_bank)
    LinearLayout llAddBank;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_widthdraw)
    Button btnWidthdraw;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    private PasswordKeypad passwordKeypad;

    /**
     * Filled from the keypad callback just before submitWithdraw sends it.
     */
    String payPassword = "";

    /**
     * A snapshot of the field taken when the withdraw button is pressed; submitWithdraw sends this
     * value, not whatever the field holds later.
     */
    String withdrawAmount = "";

    /**
     * The withdrawable balance as a decimal string from the server. It stays null until
     * loadBankInfo succeeds, and until then the balance check and the fill-all action are skipped.
     */
    private String canWithdrawMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        context = this;
        initViews();
        loadBankInfo();
    }

    private void initViews() {
        tvTitle.setText("提现");
        initPasswordKeypad();

        InputFilter[] filters = {new MoneyInputFilter(Double.valueOf(Double.parseDouble("99999999999.99")))};
        etMoney.setFilters(filters);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last tip and its colour
                // in place; attemptWithdraw rejects an empty amount separately.
                if (s.length() > 0) {
                    checkAmount(s.toString());
                }
            }
        });
    }

    /**
     * Rejects amounts of zero or less, since compareTo below 1 means not greater than 0. It then
     * rejects amounts above the balance when one is known: 120 against a balance of 100.00 turns
     * the tip red. A value that passes both checks resets the tip to the gray balance text.
     */
    private synchronized void checkAmount(String value) {
        boolean correctInput = true;
        if (TextUtils.isEmpty(value) || (!TextUtils.isEmpty(value) && new BigDecimal(value).compareTo(BigDecimal.valueOf(0)) < 1)) {
            correctInput = false;
            tvTips.setText("提现金额必须为大于0的整数");
            tvTips.setTextColor(ContextCompat.getColor(context, R.color.color_fb2222));
        } else if (!TextUtils.isEmpty(canWithdrawMoney) && new BigDecimal(value).compareTo(new BigDecimal(canWithdrawMoney)) == 1) {
            correctInput = false;
            tvTips.setText("提现金额不得大于可用余额");
            tvTips.setTextColor(ContextCompat.getColor(context, R.color.color_fb2222));
        }
        if (correctInput) {
            showBalanceTip();
        }
    }

    private void showTips() {
        if (tvTips.getVisibility() != View.VISIBLE){
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    private void hideTips() {
        if (tvTips.getVisibility() != View.INVISIBLE){
            tvTips.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.btn_widthdraw, R.id.iv_back, R.id.ll_add_bank, R.id.tv_add, R.id.tv_all_money})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_widthdraw:
                attemptWithdraw();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_bank:
                Intent intent = new Intent(context, AddBankActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_all_money:
                // setText triggers the text watcher, so the filled-in amount is checked like a
                // typed one.
                if (!TextUtils.isEmpty(canWithdrawMoney)){
                    etMoney.setText(canWithdrawMoney);
                }
                break;
            default:
                break;
        }
    }

    private void attemptWithdraw() {
        withdrawAmount = etMoney.getText().toString();
        if (TextUtils.isEmpty(withdrawAmount)) {
            CommonUtils.showToast("请输入提现金额");
            return;
        }
        // A red tip means the entered amount is invalid
        if (tvTips.getCurrentTextColor() == ContextCompat.getColor(context, R.color.color_fb2222)) {
            return;
        }
        // The withdrawal itself starts only from the keypad's completion callback.
        passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
    }

    private void loadBankInfo() {
        HttpRequestManager.getInstance().showBankMessage(context, new ApiCallback<ShowBankMessageBean>() {
            @Override
            public void onSuccess(ShowBankMessageBean data) {
                showBankInfo(data);
            }

            @Override
            public void onFailure(int status, String message) {

            }
        });
    }

    private void showBankInfo(ShowBankMessageBean bean) {
        // Each card field is set only when the server sent a value, so missing values leave the
        // layout's text as it is.
        if (!TextUtils.isEmpty(bean.getOpen_bank_name())) {
            tvBankName.setText(bean.getOpen_bank_name());
        }
        if (!TextUtils.isEmpty(bean.getSettle_acct_bank_acct_no())) {
            tvBankNumber.setText(bean.getSettle_acct_bank_acct_no());
        }
        if (!TextUtils.isEmpty(bean.getSettle_acct_name())) {
            // Names of at most three characters are shown unmasked.
            if (bean.getSettle_acct_name().length() <= 3) {
                tvUsername.setText(bean.getSettle_acct_name());
            } else {
                // Mask longer account names, showing only the last two characters
                String name = bean.getSettle_acct_name();
                String substring = name.substring(name.length() - 2, name.length());
                tvUsername.setText("*" + substring);
            }
        }
        // Stored before the recheck below so that checkAmount compares against the new balance.
        canWithdrawMoney = bean.getCan_withdraw_money();
        // Rechecks any typed amount against the arrived balance, or resets the tip to gray when
        // the field is empty.
        if (etMoney.getText().length() > 0) {
            checkAmount(etMoney.getText().toString());
        } else {
            showBalanceTip();
        }
    }

    private void showBalanceTip() {
        if (!TextUtils.isEmpty(canWithdrawMoney)) {
            tvTips.setText("当前可用余额" + canWithdrawMoney + "元");
        }
        tvTips.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
    }

    private void initPasswordKeypad() {
        passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new PasswordKeypadCallback() {
            @Override
            public void onInputCompleted(final CharSequence password) {
                // Handler() binds to the calling thread's looper; after one second the password is
                // stored and the request is sent on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payPassword = password.toString();
                        submitWithdraw();
                    }
                }, 1000);
            }

            @Override
            public void onForgetPassword() {
                goModifyPassword();
            }

            @Override
            public void onPasswordCorrectly() {
                CommonUtils.showToast("提现成功");
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void submitWithdraw() {
        HttpRequestManager.getInstance().bankWithdraw(context, payPassword, withdrawAmount, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                onPasswordSuccess();
            }

            @Override
            public void onFailure(int status, String message) {
                // On failure only the keypad closes; the entered amount and its tip remain, so the
                // user can retry.
                dismissKeypad();
            }
        });
    }

    private void dismissKeypad() {
        // Dismisses only a keypad that exists and is currently shown.
        if (passwordKeypad != null && passwordKeypad.isVisible()) {
            passwordKeypad.dismiss();
        }
    }

    private void onPasswordSuccess() {
        // Passes true to the keypad and raises the app-wide refreshOnResume flag; this method does
        // not finish the screen itself.
        passwordKeypad.setPasswordState(true);
        AppState.refreshOnResume = true;
    }

    private void goModifyPassword() {
        Intent intent = new Intent(context, ModifyPayActivity.class);
        startActivity(intent);
    }
}
