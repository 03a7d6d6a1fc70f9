/*
 * Presents a bottom-anchored payment sheet that shows the amount to pay and the usable balance,
 * then collects a pay password on a custom keyboard. Pressing pay swaps the summary panel for the
 * password panel. Once every digit is typed, input locks, and after short delays the password is
 * checked with the server. If it is accepted, one of three payment requests is sent, chosen by the
 * "type" extra. A successful payment puts the progress bar into its correct state, and
 * onPasswordCorrectly finishes with RESULT_OK and the trading id; wrong passwords clear the entry
 * and are counted.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetBankBalanceBean;
import com.evsatia.joke.bean.GoodPaymentBean;
import com.evsatia.joke.bean.PaymentBankTwoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.DialogBuilder;
import com.evsatia.joke.widget.password.MDProgressBar;
import com.evsatia.joke.widget.password.PasswordKeyboard;
import com.evsatia.joke.widget.password.PasswordView;

import java.math.BigDecimal;

/**
 * 支付弹窗
 */
public class AlipayDialog extends AppCompatActivity implements MDProgressBar.OnPasswordCorrectlyListener, PasswordKeyboard.InputListener {


    /**
     * Digit count handed to the input box; zero or less leaves the box's own count. Completion is
     * judged against the box's count, not this field.
     */
    private int passwordLength = 6;
    /**
     * Becomes false only through setPasswordState(false, ...); while false, the next typed digit
     * clears a shown error message.
     */
    private boolean passwordOk = true;
    /**
     * Set when the last digit arrives so keys are ignored during verification; only
     * setPasswordState(false, ...) and resetPasswordInput clear it.
     */
    private boolean inputLocked = false;
    /**
     * Digits typed so far; its length is compared with the box's count to detect a complete entry.
     */
    private StringBuffer passwordInput = new StringBuffer();
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_alipay_dialog)
    LinearLayout llAlipayDialog;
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
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;

    /**
     * 支付类型 1 钱包金额支付 2 商品支付 3 银行卡支付
     */
    private int payType = 1;


    /**
     * Order id from the intent, sent with every payment request and returned in the result; stays
     * empty if the extra is missing or empty.
     */
    String tradingId = "";
    /**
     * Set by submitPassword before verifyPassword and the payment methods read it.
     */
    String password = "";
    /**
     * Raw amount string, sent unrounded to the payment requests and the balance check; only the
     * label shows a rounded copy.
     */
    String amount = "";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero padding, full width, content height and bottom gravity make the activity sit as a
        // full-width sheet at the bottom of the screen.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setContentView(R.layout.alipay_dialog);
        // Must follow setContentView because the views are looked up in the decor view;
        // initPasswordViews and readIntent need these fields set.
        ButterKnife.bind(this);
        initPasswordViews();
        readIntent();
    }


    private void readIntent() {
        Intent intent = getIntent();
        // A missing type falls back to 1, wallet payment.
        payType = intent.getIntExtra("type", 1);
        if (!TextUtils.isEmpty(intent.getStringExtra("trading_id"))) {
            tradingId = intent.getStringExtra("trading_id");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("amount"))) {
            amount = intent.getStringExtra("amount");
            // Rounding only affects the label: "12.345" shows as ￥12.35 and "12.344" as ￥12.34. A
            // non-numeric amount makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(amount);
            BigDecimal amountShow = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tvMoney.setText("￥" + amountShow.toString());
        }

        // Requested after amount is stored, because updateBalance compares the balance against it.
        loadBankBalance();
    }

    private void initPasswordViews() {
        context = this;
        passwordProgressBar.setOnPasswordCorrectlyListener(this);
        if (passwordLength > 0)
            passwordInputBox.setPasswordCount(passwordLength);
        passwordKeyboard.setOnPasswordInputListener(this);
    }


    @OnClick({R.id.btn_pay, R.id.cancel_dialog, R.id.forget_password, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                onPayClicked();
                break;
            case R.id.cancel_dialog:
                // The close icon does not finish; it returns from the password panel to the
                // summary panel.
                showAlipayPanel();
                break;
            case R.id.forget_password:
                CommonUtils.startModifyPay(context);
                break;
            case R.id.iv_back:
                finish();
                // Called right after finish() so the sheet plays its slide animation instead of
                // the default transition.
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
        }
    }

    private void showAlipayPanel() {
        // The null checks let this run from network callbacks even if the bound views were already
        // cleared.
        if (llAlipayDialog != null && llAlipayDialog.getVisibility() != View.VISIBLE) {
            llAlipayDialog.setVisibility(View.VISIBLE);
        }

        if (rlPassword != null && rlPassword.getVisibility() != View.GONE) {
            rlPassword.setVisibility(View.GONE);
        }
    }

    private void showPasswordPanel() {
        // No null checks, unlike showAlipayPanel; this is reached only from the pay button.
        llAlipayDialog.setVisibility(View.GONE);
        rlPassword.setVisibility(View.VISIBLE);
    }

    private void onPayClicked() {
        //确认点击
        showPasswordPanel();
    }


    private void payGoods() {
        // Goods payment (type 2). Success sets the correct-password state; failure returns to the
        // summary panel and clears the digits without showing msg.
        HttpRequestManager.getInstance().goodsPayment(context, tradingId, password, amount, new
                ApiCallback<GoodPaymentBean>() {
                    @Override
                    public void onSuccess(GoodPaymentBean bean) {
                        showPasswordProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showAlipayPanel();
                        resetPasswordInput();
                    }
                });
    }


    /**
     * 查询余额
     */
    private void loadBankBalance() {
        // Failures are ignored, so the balance label, the tips and the pay button keep their
        // layout state.
        HttpRequestManager.getInstance().getBankBalance(context, new ApiCallback<GetBankBalanceBean>() {
            @Override
            public void onSuccess(GetBankBalanceBean bean) {
                updateBalance(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void updateBalance(GetBankBalanceBean bean) {
        // Nothing changes unless the usable balance is non-empty. The label shows can_use_money,
        // but the comparison uses settled_amount.
        if (!TextUtils.isEmpty(bean.getCan_use_money())) {//可用余额
            tvWalletMoney.setText("￥" + bean.getCan_use_money());
            boolean hasShowTips = !TextUtils.isEmpty(amount);
            BigDecimal settledAmount = new BigDecimal(bean.getSettled_amount());
            BigDecimal needPayAmount = hasShowTips ? new BigDecimal(amount) : null;
            // compareTo > -1 means settled >= amount. For example, settled 10.00 against amount
            // 9.50 gives 1 and enables the button, while 9.49 gives -1. With no amount,
            // needPayAmount is null and the tips show.
            boolean hasEnoughBalance = needPayAmount != null && (settledAmount.compareTo(needPayAmount) > -1);

            if (hasEnoughBalance & hasShowTips) {
                btnPay.setEnabled(true);
                btnPay.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.circle_rectangle_0f85ff));
                btnPay.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvTips.setVisibility(View.INVISIBLE);
            } else {
                // This branch only shows the tips; the button keeps whatever enabled state and
                // style it already had.
                tvTips.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onPasswordCorrectly() {
        //输入密码后的正常操作，跳转或者结束
        finishWithResult();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // The caller gets back the same trading id under the same key it used to pass it in.
        data.putExtra("trading_id", tradingId);
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * Keyboard callback. "删除" removes the last digit, "OK" adds nothing, and any other text is
     * appended. The box is redrawn after every key, and reaching the box's count starts
     * verification 100 ms later.
     */
    @Override
    public void onInput(String text) {
        if (inputLocked) {
            return;
        }
        if ("删除".equals(text)) {
            // Deleting from an empty entry does nothing.
            if (passwordInput.length() > 0) {
                passwordInput.delete(passwordInput.length() - 1, passwordInput.length());
            }
        } else if (!"OK".equals(text)) {
            if (!passwordOk && !TextUtils.isEmpty(errorMsg.getText())) {
                //如果密码有误，而且有错误提示，则清空错误提示
                errorMsg.setText("");
            }
            passwordInput.append(text);
        }
        passwordInputBox.setPassword(passwordInput);
        if (passwordInput.length() == passwordInputBox.getPasswordCount()) {
            // This lock is what stops extra digits past the count until a reset path unlocks
            // input.
            inputLocked = true;
            // Snapshot as a String, so later clearing of the buffer cannot change what gets
            // submitted.
            final String password = passwordInput.toString();
            //最后一位输入完成,显示密码验证框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示等待验证密码框
                    showVerifying(password);
                }
            }, 100);
        }
    }


    private void showVerifying(CharSequence passwords) {
        // The digit boxes are hidden behind the progress bar while the server check runs.
        passwordContent.setVisibility(View.INVISIBLE);
        passwordProgressBar.setVisibility(View.VISIBLE);
        onInputCompleted(passwords);
    }

    /**
     * 设置密码状态
     *
     * @param correct true，密码正确；false，密码错误
     */
    public void setPasswordState(boolean correct) {
        setPasswordState(correct, "");
    }

    /**
     * 设置密码状态
     *
     * @param correct true,密码正确；false，密码错误，重置输入并隐藏等待密码验证框
     * @param msg     密码错误的提示信息
     */
    public void setPasswordState(boolean correct, String msg) {
        // A correct password hands off to the progress bar. A wrong one undoes the entry: it
        // unlocks keys, empties the buffer, refreshes the keyboard, clears the boxes, hides the
        // progress bar and shows msg (empty with the one-argument form).
        passwordOk = correct;
        if (correct) {
            passwordProgressBar.setPasswordCorrect();
        } else {
            inputLocked = false;
            passwordInput.setLength(0);
            passwordKeyboard.refreshKeys();
            passwordInputBox.clearPassword();
            passwordProgressBar.setVisibility(View.GONE);
            passwordContent.setVisibility(View.VISIBLE);
            errorMsg.setText(msg);
        }
    }

    public void onInputCompleted(final CharSequence passwords) {
        // Adds 1000 ms more, so a complete entry reaches the server about 1.1 s after the last
        // key.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //将输入的密码传递给服务器进行验证
                submitPassword(passwords.toString());
            }
        }, 1000);
    }


    /**
     * 重置密码输入框，并隐藏密码验证框
     */
    private void resetPasswordInput() {
        // Same reset as a wrong password, but errorMsg and passwordOk are left as they were.
        if (passwordKeyboard != null) {
            //重置密码输入框
            inputLocked = false;
            passwordInput.setLength(0);
            passwordKeyboard.refreshKeys();
            passwordInputBox.clearPassword();
            passwordProgressBar.setVisibility(View.GONE);
            passwordContent.setVisibility(View.VISIBLE);
        }
    }

    private void submitPassword(String passwords) {
        // Stored in the field because verifyPassword and the three payment methods read it from
        // there.
        this.password = passwords;
        //密码有误时调用setPasswordState设置状态，密码正确时调用finishWithResult关闭页面
        verifyPassword();
    }


    private void payWithWallet() {
        // Wallet payment (type 1); same success and failure handling as payGoods.
        HttpRequestManager.getInstance().submitPayment(context, tradingId, password, amount, new
                ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean bean) {
                        showPasswordProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showAlipayPanel();
                        resetPasswordInput();
                    }
                });
    }

    private void payWithBankCard() {
        // Bank card payment (type 3); same success and failure handling as payGoods.
        HttpRequestManager.getInstance().submitBankTwoPayment(context, tradingId, password, amount,
                new ApiCallback<PaymentBankTwoBean>() {
                    @Override
                    public void onSuccess(PaymentBankTwoBean bean) {
                        showPasswordProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showAlipayPanel();
                        resetPasswordInput();
                    }
                });
    }

    private void showPasswordProgress() {
        // Payment success is shown through the same correct-password state as a verified password.
        setPasswordState(true);
    }

    private void verifyPassword() {
        // The password is checked first; only on success is a payment sent, chosen by payType. A
        // payType outside 1–3 sends no payment request.
        HttpRequestManager.getInstance().verifyPayPassword(context, password, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                switch (payType) {
                    case 1:
                        payWithWallet();
                        break;
                    case 2:
                        payGoods();
                        break;
                    case 3:
                        payWithBankCard();
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                onPasswordWrong();
            }
        });
    }

    /**
     * Counts wrong-password responses for the life of the activity; nothing in this class resets
     * it.
     */
    private int wrongAttempts = 0;

    private void onPasswordWrong() {
        if (passwordKeyboard != null) {
            wrongAttempts++;
            setPasswordState(false, "密码错误，请重新输入");
            // The count is 4 on the fourth failure, so the dialog first appears then and again on
            // every later failure.
            if (wrongAttempts > 3) {
                showForgetPasswordDialog();
            }
        }
    }

    private void showForgetPasswordDialog() {
        // The dialog cannot be dismissed by back or an outside touch. Its sure button opens the
        // pay-password change screen, and the cancel listener has an empty body.
        new DialogBuilder(this)
                .setMessage("数字密码错误4次，请点击忘记密码，帮助您快速找回密码？")
                .setSureText("忘记密码")
                .setCancelText("    取消    ")
                .setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.startModifyPay(context);
                    }
                }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).create().show();
    }

}
