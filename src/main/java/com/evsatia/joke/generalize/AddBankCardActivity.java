/*
 * Takes a name, account and opening bank, then runs two requests in a row for the order ids passed
 * in the "all_ids" intent extra. The first request stores the bank details: addBankFreight for
 * send_type 0 or 2, addBankNew for send_type 1. From its reply, order_bank_id is passed to one of
 * three approval requests, again chosen by sendType. When the approval returns a non-null body,
 * the screen shows a toast, sets AppState.bankCardApproved, returns RESULT_OK and closes. A null
 * body or a failure at either step leaves the screen open.
 */
package com.evsatia.joke.generalize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.AddBankBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;

import java.util.ArrayList;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_opening_bank)
    EditText etOpeningBank;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the "send_type" extra and 0 if the extra is absent; it picks both requests. A
     * value other than 0, 1 or 2 passes validation and then sends nothing.
     */
    private int sendType;

    String goodName;
    String account;
    String openingBank;


    private Context context;
    /**
     * The list from the "all_ids" extra, passed unchanged to both the store request and the
     * approval request; it is null if the extra is absent.
     */
    private ArrayList<String> allIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);

        context = this;
        // Runs once after binding, so allIds and sendType are set before any click can reach
        // onViewClicked.
        readIntent();
    }

    private void readIntent() {
        Intent intent = getIntent();
        allIds = intent.getStringArrayListExtra("all_ids");
        sendType = intent.getIntExtra("send_type", 0);
    }

    @OnClick({R.id.iv_close, R.id.et_opening_bank, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            // The opening-bank field is registered for clicks, but a click does nothing beyond
            // what the field itself does.
            case R.id.et_opening_bank:
                break;
            case R.id.btn_confirm:
                goodName = etGoodName.getText().toString();
                account = etAccount.getText().toString();
                openingBank = etOpeningBank.getText().toString();
                // Checks run in order name, account, opening bank; the first empty field shows its
                // prompt and stops the submission.
                if (TextUtils.isEmpty(goodName)) {
                    CommonUtils.showToast("请输入姓名！");
                    return;
                } else if (TextUtils.isEmpty(account)) {
                    CommonUtils.showToast("请输入账号！");
                    return;
                } else if (TextUtils.isEmpty(openingBank)) {
                    CommonUtils.showToast("请输入开户行！");
                    return;
                }
                // For example, sendType 2 stores the details with addBankFreight and then approves
                // with approveBankCardAlt (passAllFreightThree).
                switch (sendType) {
                    case 0:
                    case 2:
                        postBankCard(goodName, account, openingBank);
                        break;
                    case 1:
                        postBankCardExisting(goodName, account, openingBank);
                        break;
                }
                break;
        }
    }

    private void postBankCard(String goodName, final String account, String openingBank) {
        HttpRequestManager.getInstance().addBankFreight(context, goodName, account, openingBank, allIds, new ApiCallback<AddBankBean>() {
            @Override
            public void onSuccess(AddBankBean data) {
                if (data != null) {
                    // Only sendType 0 and 2 reach this method, so approval goes to passAllFreight
                    // for 0 and to passAllFreightThree for 2.
                    switch (sendType) {
                        case 0:
                            approveBankCard(data.getOrder_bank_id());
                            break;
                        case 1:
                            approveBankCardThird(data.getOrder_bank_id());
                            break;
                        case 2:
                            approveBankCardAlt(data.getOrder_bank_id());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Same chaining as postBankCard, but through the addBankNew request.
     */
    private void postBankCardExisting(String goodName, final String account, String openingBank) {
        // Only sendType 1 reaches this method, so its success leads to approveBankCardThird
        // (passAllFreightNew).
        HttpRequestManager.getInstance().addBankNew(context, goodName, account, openingBank, allIds, new ApiCallback<AddBankBean>() {
            @Override
            public void onSuccess(AddBankBean data) {
                if (data != null) {
                    switch (sendType) {
                        case 0:
                            approveBankCard(data.getOrder_bank_id());
                            break;
                        case 1:
                            approveBankCardThird(data.getOrder_bank_id());
                            break;
                        case 2:
                            approveBankCardAlt(data.getOrder_bank_id());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Approval for sendType 0, using the order_bank_id returned by the store request.
     */
    private void approveBankCard(String order_bank_id) {
        HttpRequestManager.getInstance().passAllFreight(context, allIds, order_bank_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                // A null body skips the toast, flag and result, so the screen stays open.
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.bankCardApproved = true;
                    // RESULT_OK tells a caller that started this screen for a result that approval
                    // succeeded.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Approval for sendType 2; on success it behaves the same as approveBankCard.
     */
    private void approveBankCardAlt(String order_bank_id) {
        HttpRequestManager.getInstance().passAllFreightThree(context, allIds, order_bank_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.bankCardApproved = true;
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Approval for sendType 1, reached only after the addBankNew request succeeds.
     */
    private void approveBankCardThird(String order_bank_id) {
        HttpRequestManager.getInstance().passAllFreightNew(context, allIds, order_bank_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.bankCardApproved = true;
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }
}
