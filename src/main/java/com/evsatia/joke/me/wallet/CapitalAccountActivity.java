/*
 * Shows a funds-account screen: it fetches the balance, account status and payment-password status
 * from the server, shows the amounts, a status label and a tip bar, and gates the recharge,
 * withdraw and bank-row actions on those results. onCreate builds the UI, then requests a public
 * key and the user info. initUi calls refreshAccount, which is throttled and fires the balance and
 * password-status requests. onStart repeats the refresh while AppState.refreshOnResume is set, and
 * applyBankBalance clears that flag. Server results are kept in fields (accountStatus,
 * passwordStatus, verifyStatus) that the click handler reads later, so a tap before a response
 * arrives sees the default values.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetBankBalanceBean;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.bean.ResetPasswordStauBean;
import com.evsatia.joke.bean.ShowOpenBankBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.DialogBuilder;
import com.evsatia.joke.widget.PasswordDialogBuilder;
import com.evsatia.joke.widget.RechargeTipsDialogBuilder;
import com.evsatia.joke.widget.password.PasswordKeypad;
import com.evsatia.joke.widget.password.PasswordKeypadCallback;

public class CapitalAccountActivity extends BaseActivity {

    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.capital_account)
    ConstraintLayout capitalAccount;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_withdraw)
    RelativeLayout rlWithdraw;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_tip)
    TextView tvBankTip;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_pay_tip)
    TextView tvPayTip;
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_1)
    View view1;


    /**
     * Assigned to this activity in initUi and used as the Context for requests, dialogs and
     * navigation; it stays null until initUi runs.
     */
    private Context activityContext;
    /**
     * Created once in initPasswordKeypad, shown from show_openbank, and queried by onPasswordWrong
     * and dismissKeypad.
     */
    private PasswordKeypad passwordKeypad;
    /**
     * Holds the last six-digit entry, written by the delayed runnable just before
     * verifyPayPassword sends it.
     */
    private String payPassword = "";
    /**
     * Counts failed verifications since the last bank-row tap, which resets it to 0.
     */
    private int wrongPasswordCount = 0;
    /**
     * Set from the reset-password-status response: 1 opens the password dialog, 2 checks whether
     * the bank is opened, and any other value, including the default 0, makes a bank-row tap do
     * nothing.
     */
    private int passwordStatus = 0;
    /**
     * Keeps the last non-empty verify_status from a balance response; it is read only when the
     * account status is 4.
     */
    private String verifyStatus = "";
    /**
     * Time in milliseconds of the last refresh that passed the throttle; starting at 0 lets the
     * first refresh through.
     */
    private long lastRefreshTime = 0;
    /**
     * Status from the last balance response; recharge and withdraw require 2, so the default 0
     * blocks both until a response arrives.
     */
    private int accountStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capital_account_activity);
        ButterKnife.bind(this);

        // initUi must run before public_keys and loadUserInfo, because those requests pass
        // activityContext, which initUi assigns.
        initUi();
        public_keys();
        loadUserInfo();
    }

    private void initUi() {
        activityContext = this;

        tvTitle.setText("资金账户");
        // When the transaction-record flag is set, the title-bar text view becomes a link to
        // TransactionRecordActivity; otherwise its layout defaults stay.
        if (UserPrefs.getDealTraction()) {
            tvAdd.setText("交易记录");
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setBackground(ContextCompat.getDrawable(activityContext,R.color.transparency));
        }
        // 银行卡
        if (!CommonUtils.isNotRestrictedRole()) {
            // When CommonUtils.isNotRestrictedRole() is false the row is relabelled and its tip
            // cleared; later status handlers can still write to tvBankTip.
            tvBankName.setText("银行卡");
            tvBankTip.setText("");
        }
        // 修改支付密码
        if (!UserPrefs.getModifyPayPassword()) {
            llPayPwd.setVisibility(View.GONE);
        }
        // 是否开通充值
        if (!UserPrefs.getRecharge()) {
            btnRecharge.setVisibility(View.GONE);
        }
        // 是否开通提现
        if (!UserPrefs.getWithdraw()) {
            btnWithdraw.setVisibility(View.GONE);
        }
        // 是否开通 我的银行  查看银行  对公账户
        if (!UserPrefs.getMyBank() || !UserPrefs.getSeeBank() || !UserPrefs.getCorporateAccount()) {
            llBank.setVisibility(View.GONE);
        }
        // The keypad is built before any request whose response could show it.
        initPasswordKeypad();
        // The first refresh always passes the throttle because lastRefreshTime is still 0.
        refreshAccount();
    }

    /**
     * Requests the server public key and stores it in UserPrefs; a failure is ignored, so any
     * previously stored key stays.
     */
    public void public_keys() {
        HttpRequestManager.getInstance().getPublicKeys(activityContext, new ApiCallback<PublicKeysBean>() {
            @Override
            public void onSuccess(PublicKeysBean response) {
                if (response != null) {
                    savePublicKey(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void savePublicKey(PublicKeysBean data) {
        // A null or empty key is not written, so it cannot overwrite a stored one.
        if (!TextUtils.isEmpty(data.getPublic_key())) {
            UserPrefs.setPublicKey(data.getPublic_key());
        }
    }

    /**
     * The two requests are independent, and their responses may arrive in either order.
     */
    private void refreshAccount() {
        if (isRefreshThrottled()) {
            return;
        }
        loadBankBalance();
        loadPasswordStatus();
    }

    /**
     * Example: with lastRefreshTime 10000, a call at 10800 gives 800 ≤ 1000 and is throttled
     * without moving the timestamp; a call at 11200 gives 1200 and passes, and the timestamp is
     * updated.
     */
    private boolean isRefreshThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime <= 1000) {
            return true;
        }
        lastRefreshTime = System.currentTimeMillis();
        return false;
    }

    private void initPasswordKeypad() {
        passwordKeypad = new PasswordKeypad();
        // Six digits must be entered before onInputCompleted fires.
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new PasswordKeypadCallback() {
            @Override
            public void onForgetPassword() {
                CommonUtils.startModifyPay(activityContext);
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                // The no-argument Handler posts to the calling thread's Looper; storing and
                // verifying the entry waits one second after the last digit.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        payPassword = password.toString();
                        verifyPayPassword();
                    }
                }, 1000);
            }

            @Override
            public void onPasswordCorrectly() {
                // The keypad is dismissed before the next page opens, so it does not remain when
                // the user comes back.
                dismissKeypad();
                openAccountPage();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({2131300534, 2131298521, 2131298441, 2131300323, 2131298213, 2131300237, 2131300377, 2131298308,
            2131297451, 2131297434})
    public void onClick(View view){
        // Taps that ClickUtils.isFastClick reports as too quick for this view id are dropped
        // before any branch runs.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_recharge:
                // Recharge is offered only for status 2 (approved); every other status, including
                // 0 before the first response, shows the toast.
                if (accountStatus == 2) {
                    showTransferTipDialog();
                } else {
                    CommonUtils.showToast("对公账户未开通，暂不可以充值");
                }
                break;
            case R.id.btn_withdraw:
                if (accountStatus == 2) {
                    Intent intent = new Intent(activityContext, WithdrawActivity.class);
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("对公账户未开通，暂不可以提现");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bank:
                // Only a stored verification state of exactly "1" allows entry; this value comes
                // from saveUserState, or from an earlier session if loadUserInfo has not succeeded
                // yet.
                if (!"1".equals(UserPrefs.getVerificationState())) {
                    CommonUtils.showToast("请等待实名认证审核完成后进行操作");
                    return;
                }
                // Each tap starts a fresh count of wrong passwords.
                wrongPasswordCount = 0;
                switch (passwordStatus) {
                    case 1:
                        showPasswordDialog();
                        break;

                    case 2:
                        show_openbank();
                        break;
                }
                break;
            case R.id.ll_pay_pwd:
                CommonUtils.startModifyPay(activityContext);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(activityContext, TransactionRecordActivity.class);
                startActivity(intent);
                break;
            // This case and the next handle views bound only through the numeric ids in the
            // annotation above.
            case R.id.tv_recharge_tips:
                showRechargeTips();
                break;
            case R.id.tv_copy:
                copyAccountNumber();
                break;
        }
    }

    /**
     * The destination depends on the role check: CorporateAccountActivity when
     * isNotRestrictedRole() is true, MyBankActivity otherwise.
     */
    private void openAccountPage() {
        if (CommonUtils.isNotRestrictedRole()) {
            startActivity(new Intent(activityContext, CorporateAccountActivity.class));
        } else {
            startActivity(new Intent(activityContext, MyBankActivity.class));
        }
    }

    public void show_openbank() {
        HttpRequestManager.getInstance().showOpenBank(activityContext, new ApiCallback<ShowOpenBankBean>() {
            @Override
            public void onSuccess(ShowOpenBankBean response) {
                // State 2 goes straight to the account page; a null response or any other state
                // shows the keypad, whose correct-password callback later opens the same page. A
                // failure does neither.
                if (response != null && response.getState() == 2) {
                    openAccountPage();
                } else {
                    passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void copyAccountNumber() {
        // Copies whatever tvAccount shows, which is the layout default until a balance response
        // brings a non-empty rel_acct_no.
        String text = tvAccount.getText().toString();
        CommonUtils.copyToClipboard(activityContext, text);
    }

    private void showTransferTipDialog() {
        String account = tvAccount.getText().toString();
        // The account type named in the message follows the same role check as openAccountPage.
        String accountKind = CommonUtils.isNotRestrictedRole() ? "对公户" : "银行卡";
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // Both listeners are empty, so the dialog only informs and is closed with its button.
        dialogBuilder.setTitle("提示")
                .setMessage("请复制" + account + "前往“已绑定”的" + accountKind + "中进行转账，转账成功自动显示余额")
                .setSureText("我知道了").setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).create().show();
    }

    private void showPasswordDialog() {
        PasswordDialogBuilder passwordDialogBuilder = new PasswordDialogBuilder(this);
        // The dialog cannot be dismissed by back or an outside touch; confirming starts the
        // pay-password flow, and cancelling does nothing else.
        passwordDialogBuilder.setCancelable(false)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.startModifyPay(activityContext);
                    }
                }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build().show();
    }

    private void showRechargeTips() {
        RechargeTipsDialogBuilder dialogBuilder = new RechargeTipsDialogBuilder(this);
        dialogBuilder.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build().show();
    }

    private void verifyPayPassword() {
        // Every failure callback is handled as a wrong password, whatever its code.
        HttpRequestManager.getInstance().verifyPayPassword(activityContext, payPassword, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean response) {
                onPasswordVerified();
            }

            @Override
            public void onFailure(int code, String message) {
                onPasswordWrong();
            }
        });
    }

    private void onPasswordWrong() {
        // Counting and feedback happen only while the keypad object exists.
        if (passwordKeypad != null) {
            wrongPasswordCount++;
            passwordKeypad.setPasswordState(false, "密码错误，请重新输入");
            // Example: after three failures the count is 3 and no dialog appears; the fourth makes
            // it 4 > 3 and shows the dialog, and each later failure shows it again.
            if (wrongPasswordCount > 3) {
                showForgotPasswordDialog();
            }
        }
    }

    private void showForgotPasswordDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setMessage("数字密码错误4次，请点击忘记密码，帮助您快速找回密码？")
                .setSureText("忘记密码").setCancelText("    取消    ").setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.startModifyPay(activityContext);
                    }
                }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).create().show();
    }

    private void dismissKeypad() {
        // dismiss is called only on a keypad that is currently shown.
        if ((passwordKeypad != null) && passwordKeypad.isVisible()) {
            passwordKeypad.dismiss();
        }
    }

    private void onPasswordVerified() {
        passwordKeypad.setPasswordState(true);
    }


    private void loadBankBalance() {
        HttpRequestManager.getInstance().getBankBalance(activityContext, new ApiCallback<GetBankBalanceBean>() {
            @Override
            public void onSuccess(GetBankBalanceBean response) {
                applyBankBalance(response);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void applyBankBalance(GetBankBalanceBean data) {
        // Each field replaces its view's text only when non-empty, so a blank field keeps the
        // previous value on screen.
        if (!TextUtils.isEmpty(data.getRel_acct_no())) {
            tvAccount.setText(data.getRel_acct_no());
        }
        if (!TextUtils.isEmpty(data.getSettled_amount())) {
            tvTotal.setText(data.getSettled_amount());
        }
        if (!TextUtils.isEmpty(data.getBank_freeze_money())) {
            tvBlock.setText(data.getBank_freeze_money());
        }
        if (!TextUtils.isEmpty(data.getCan_use_money())) {
            tvAvailable.setText(data.getCan_use_money());
        }
        if (!TextUtils.isEmpty(data.getPending_amount())) {
            tvPending.setText(data.getPending_amount());
        }
        if (!TextUtils.isEmpty(data.getVerify_status())) {
            verifyStatus = data.getVerify_status();
        }
        // The status is stored even when it is outside 0–5; such values change no label.
        accountStatus = data.getStatus();
        switch (data.getStatus()) {// 账户未开通
            case 0:
                showIncompleteInfo();
                break;
            case 1: // 审核中
                showReviewing();
                break;
            case 2: //审核完成
                // For an approved account that is frozen, the tip and label are left as they were.
                if (data.getIs_frozen() != 0) {// 账户被冻结无弹窗
                    break;
                }
                showApprovedTip();
                break;
            case 3:
                showReviewFailed();
                break;
            case 4: //待打款验证
                showPaymentVerifyStatus();
                break;
            case 5: // 待审核
                showStatusText("审核中");
                break;
        }
        // Cleared only after a successful balance response, so onStart skips refreshing until the
        // flag is set again elsewhere.
        AppState.refreshOnResume = false;
    }

    private void showPaymentVerifyStatus() {
        // verifyStatus starts as "", and any value not listed, including "", falls to the default
        // label.
        switch (verifyStatus) {
            case "blocked":
                showStatusText("验证锁定中");
                break;
            case "needless":
                showStatusText("审核中");
                break;
            case "processing":
                showStatusText("打款金额验证中");
                break;
            case "failed":
                showStatusText("打款金额验证失败");
                break;
            case "succeeded":
                showStatusText("打款金额待验证成功");
                break;
            default:
                showStatusText("打款金额验证");
        }
    }

    /**
     * Fills the tip bar in red with a prompt to complete the account, sets a blue action label on
     * the bank row, then asks showTipBar to reveal the bar.
     */
    private void showIncompleteInfo() {
        // 完善对公账户
        ImageLoader.loadImage(activityContext, ivTip, R.drawable.red_tips);
        tvTip.setText("使用资金账户需要完善对公账户信息");
        tvTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_fb2222));

        tvBankTip.setText("完善信息");
        tvBankTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_3480fc));
        llTip.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_1afb2222));
        showTipBar();
    }

    /**
     * Sets an orange in-review label and hides the tip bar.
     */
    private void showReviewing() {
        tvBankTip.setText("审核中");
        tvBankTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_ff8800));
        hideTipBar();
    }

    private void showApprovedTip() {
        // The icon is hidden for an approved account, and the bar turns green with a prompt to
        // recharge first.
        ivTip.setVisibility(View.GONE);
        tvTip.setText("账户已审核通过，先充值，在交易哦~");
        tvTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_00b224));

        tvBankTip.setText("审核通过");
        tvBankTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_00b224));
        llTip.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_1a00b224));
        showTipBar();
    }

    /**
     * Sets a red failure label and hides the tip bar.
     */
    private void showReviewFailed() {
        tvBankTip.setText("审核失败");
        tvBankTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_fb2222));
        hideTipBar();
    }

    /**
     * Shared by the interim states: an orange label with the given text, and a hidden tip bar.
     */
    private void showStatusText(String text) {
        tvBankTip.setText(text);
        tvBankTip.setTextColor(ContextCompat.getColor(activityContext, R.color.color_ff8800));
        hideTipBar();
    }

    private void showTipBar() {
        // The bar is revealed only when the corporate-account flag is set; otherwise its
        // visibility is left unchanged.
        if ((llTip.getVisibility() != View.VISIBLE) && UserPrefs.getCorporateAccount()) {
            llTip.setVisibility(View.VISIBLE);
        }
    }

    private void hideTipBar() {
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        if (llTip.getVisibility() != View.INVISIBLE) {
            llTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs right after onCreate; if the flag is already set then, this call
        // usually lands within a second of initUi's refresh and is throttled.
        if (AppState.refreshOnResume) {
            refreshAccount();
        }
    }

    private void loadPasswordStatus() {
        HttpRequestManager.getInstance().getResetPasswordStatus(activityContext, new ApiCallback<ResetPasswordStauBean>() {
            @Override
            public void onSuccess(ResetPasswordStauBean response) {
                applyPasswordStatus(response);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void applyPasswordStatus(ResetPasswordStauBean data) {
        // Overwritten by each successful response and read on the next bank-row tap.
        passwordStatus = data.getPassword_statu();
    }

    private void loadUserInfo() {
        HttpRequestManager.getInstance().getUserInfo(activityContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                saveUserState(response);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void saveUserState(UserInfoBean data) {
        // Only a non-empty state is saved; the bank-row check reads it back from UserPrefs.
        if (!TextUtils.isEmpty(data.getState())) {
            UserPrefs.setVerificationState(data.getState());
        }
    }
}
