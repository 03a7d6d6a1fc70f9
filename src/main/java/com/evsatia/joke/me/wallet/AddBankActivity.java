/*
 * Drives a form for adding a bank card in which the bank and branch fields are delayed typeahead
 * searches. An edit to either field posts a runnable that, one second later and only for text of
 * two or more characters, queries the server; the results refill a shared list and its popup, and
 * picking an item stores the name and code. The branch query also sends bankCode and cityCode, so
 * a touch on the branch field is refused by validateInput until both are set; cityCode arrives
 * from the address chooser through onActivityResult. The itemSelected flag, shared by both fields,
 * stops the setText from a popup pick from starting a new search. A public key is requested once
 * at startup and kept in a field.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.BankNameAdapter;
import com.evsatia.joke.adapter.SonBankNameAdapter;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.bean.SelectBankBean;
import com.evsatia.joke.bean.SelectSonBankBean;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AddBankActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.btn_verification)
    Button btnVerification;
    @BindView(R.id.tv_pay_protocol)
    TextView tvPayProtocol;
    @BindView(R.id.tv_no_receive)
    TextView tvNoReceive;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_open_username)
    EditText etOpenUsername;
    @BindView(R.id.iv_tip)
    ImageView ivTip;

    @BindView(R.id.actv_open_branch)
    EditText actvOpenBranch;
    @BindView(R.id.actv_open_bank)
    EditText actvOpenBank;
    
    private Context context;

    private ListPopupWindow bankPopup;
    private ListPopupWindow branchPopup;
    private SonBankNameAdapter branchAdapter;
    private BankNameAdapter bankAdapter;
    /**
     * Both lists are handed to their adapters and only changed in place with clear and addAll, so
     * the adapters see each new result; a popup click position indexes straight into them.
     */
    private List<SelectSonBankBean.BankSonInfoBean> branchList = new ArrayList<>();
    private List<SelectBankBean.BankInfoBean> bankList = new ArrayList<>();
    /**
     * Set by a popup item click so that the setText it triggers does not start another search. The
     * text watcher reads it and then clears it.
     */
    private boolean itemSelected = false;
    /**
     * Empty means no bank is chosen. A popup pick sets it, a manual edit of the bank field clears
     * it, and validateInput can fill it from a single search result.
     */
    private String bankCode = "";
    /**
     * Holds the address text returned by the chooser, not a separate code, and is sent unchanged
     * with every branch search.
     */
    private String cityCode = "";
    String addressDetail = "";
    String bankName = "";
    String branchName = "";
    String branchCode = "";

    /**
     * Passed to startActivityForResult and matched in onActivityResult to recognise the address
     * chooser's reply.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x000017;

    /**
     * Stays null until the key request succeeds, and stays null if it fails.
     */
    private String publicKey;

    /**
     * Search runnables are posted with their EditText as the token, so one field's pending
     * searches can be dropped without touching the other's.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        // Binding must come before initViews, because the popups anchor to bound views and the
        // touch and text listeners attach to them.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops pending search runnables so none sends a request after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViews() {
        // Must be assigned before the popups are built, because the adapters and ListPopupWindow
        // constructors receive it.
        context = this;
        initBankPopup();
        initBranchPopup();

        actvOpenBranch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the branch field gets no focus or
                // keyboard while bank or city is missing.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    return validateInput();
                }
                return false;
            }
        });

        public_keys();

    }

    /**
     * Returns true when the branch search cannot run yet, meaning a required value is missing; the
     * touch listener uses that true to consume the touch. Bank is checked first, so only one toast
     * shows at a time.
     */
    private boolean validateInput() {
        if(TextUtils.isEmpty(bankCode)){
            String bankInput = actvOpenBank.getText().toString();
            if(!TextUtils.isEmpty(bankInput)){
                // Fallback when the user typed a bank name but never picked it: if the last search
                // returned exactly one bank and the typed text contains its name, that bank is
                // adopted. For example, with one result named "Alpha Bank", the text "Alpha Bank
                // branch" matches while "Alpha" does not.
                if(bankList.size() == 1 && bankInput.contains(bankList.get(0).getOpen_bank_name())){
                    bankCode = bankList.get(0).getOpen_bank_name_code();
                    bankName = bankList.get(0).getOpen_bank_name();
                }
            }
        }
        if(TextUtils.isEmpty(bankCode)){
            CommonUtils.showToast("请填写开户行");
            return true;
        }
        if(TextUtils.isEmpty(cityCode)){
            CommonUtils.showToast("请选择城市");
            return true;
        }
        return false;
    }

    private void initBranchPopup() {
        branchAdapter = new SonBankNameAdapter(context,branchList);
        branchPopup = new ListPopupWindow(context);
        branchPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        branchPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        branchPopup.setAnchorView(actvOpenBranch);
        branchPopup.setModal(true);
        // Lets the keyboard keep working while the popup is open, so the user can go on typing
        // under the suggestions.
        branchPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        branchPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        branchPopup.setAdapter(branchAdapter);
        branchPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText, because setText calls afterTextChanged at once and the
                // watcher must see the flag to skip the search.
                itemSelected = true;
                SelectSonBankBean.BankSonInfoBean branchBean = branchList.get(position);
                actvOpenBranch.setText(branchBean.getOpen_son_bank_name());
                branchCode = branchBean.getOpen_son_bank_name_code();
                branchName = branchBean.getOpen_son_bank_name();
                branchPopup.dismiss();
            }
        });

        actvOpenBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (itemSelected) {
                    itemSelected = false;
                    // Removes any search still pending for this field, since the text now holds
                    // the picked name.
                    handler.removeCallbacksAndMessages(actvOpenBranch);
                    return;
                }
                // Each typed edit posts its own runnable and earlier ones are not cancelled. Typing "ab"
                // then "abc" runs two searches, about one second after each change.
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        // Checks the text captured when the runnable was posted, not the current
                        // text. The itemSelected test skips the request if a pick happened during
                        // the one-second wait.
                        if (!TextUtils.isEmpty(text) && text.length() > 1 && !itemSelected) { // 长度大于1才触发网络请求
                            select_son_bank(text);
                        }
                        itemSelected = false;
                    }
                }, actvOpenBranch, SystemClock.uptimeMillis() + 1000);
            }
        });
    }

    private void initBankPopup() {
        bankAdapter = new BankNameAdapter(context,bankList);
        bankPopup = new ListPopupWindow(context);
        bankPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        bankPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        bankPopup.setAnchorView(actvOpenBank);
        bankPopup.setModal(true);
        bankPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        bankPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bankPopup.setAdapter(bankAdapter);
        bankPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                SelectBankBean.BankInfoBean bankBean = bankList.get(position);
                actvOpenBank.setText(bankBean.getOpen_bank_name());
                bankName = bankBean.getOpen_bank_name();
                bankCode = bankBean.getOpen_bank_name_code();
                bankPopup.dismiss();
            }
        });

        actvOpenBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (itemSelected) {
                    itemSelected = false;
                    handler.removeCallbacksAndMessages(actvOpenBank);
                    return;
                }
                // A manual edit invalidates an earlier pick, so validateInput treats the bank as
                // missing until a new pick or the single-result fallback.
                bankCode = "";
                // Uses the same one-second delay, keyed to actvOpenBank, as the branch watcher.
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(text) && text.length() > 1 && !itemSelected) { // 长度大于1才触发网络请求
                            select_bank(text);
                        }
                        itemSelected = false;
                    }
                }, actvOpenBank, SystemClock.uptimeMillis() + 1000);
            }
        });

    }

    /**
     * Eight views are bound here, but only four cases act; clicks on the camera, verification,
     * confirm and protocol views reach default and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_camera, R.id.tv_city,
            R.id.tv_no_receive, R.id.iv_tip,R.id.btn_verification, 
            R.id.btn_confirm,
            R.id.tv_pay_protocol
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                openAddressChooser();
                break;
            case R.id.tv_no_receive:
                showVerificationTip();
                break;
            case R.id.iv_tip:
                showPhoneTip();
                break;
            default:
                break;
        }
    }

    private void openAddressChooser() {
        Intent intent = new Intent(context, AddressChooseActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
                String address = data.getStringExtra("car_owner_address");
                String addressDetail = data.getStringExtra("car_owner_addressDetail");
                if (!TextUtils.isEmpty(address)) {
                    tvCity.setText(address + addressDetail);
                    cityCode = address;
                    // The local variable shadows the field, so this. is needed to store the
                    // detail.
                    this.addressDetail = addressDetail;
                }
            }
        }
    }

    private void showPhoneTip() {
        new DialogBuilder(this)
                .setTitle("预留手机号")
                .setMessage("银行卡预留手机号是指您在办理银行卡时所填写的手机号码，若您遗忘或者更换手机号，请联系银行客服人员")
                .setSureText("我知道了")
                .setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .create()
                .show();
    }

    private void showVerificationTip() {
        new DialogBuilder(this)
                .setTitle("收不到验证码")
                .setMessage("1.请确认填写手机号是否为银行预留手机号\n" +
                        "2.请查看短信是否被手机安全软件拦截\n" +
                        "3.手机号已停用，请联系银行客户进行更改\n" +
                        "4.运营商网络原因，可能存在短信延迟，请耐心等待或重试")
                .setSureText("我知道了")
                .setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Runs asynchronously. A failure or null body changes nothing, so the bank list and popup keep
     * their previous content.
     */
    public void select_bank(String bankName) {
        HttpRequestManager.getInstance().selectBank(context, bankName, new ApiCallback<SelectBankBean>() {
            @Override
            public void onSuccess(SelectBankBean data) {
                if(data != null){
                    updateBankList(data);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
            }
        });
    }

    /**
     * Called once from initViews; publicKey is set only when a non-null body arrives.
     */
    public void public_keys(){
        HttpRequestManager.getInstance().getPublicKeys(context, new ApiCallback<PublicKeysBean>() {
            @Override
            public void onSuccess(PublicKeysBean data) {
                if(data != null){
                    setPublicKey(data);

                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
            }
        });
    }

    private void setPublicKey(PublicKeysBean data) {
        this.publicKey = data.getPublic_key();
    }

    /**
     * Sends bankCode and cityCode as they are when the request is made, which the touch guard on
     * the branch field requires to be set.
     */
    public void select_son_bank(String keywords){
        HttpRequestManager.getInstance().selectSonBank(context,bankCode,cityCode, keywords, new ApiCallback<SelectSonBankBean>() {
            @Override
            public void onSuccess(SelectSonBankBean data) {
                if(data != null){
                    updateBranchList(data);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
            }
        });
    }

    /**
     * Replaces the branch list with the server result, or empties it when the result is null or
     * empty. For example, three results fill the list and open the popup if it is closed; zero
     * results close it.
     */
    private void updateBranchList(SelectSonBankBean data) {
        List<SelectSonBankBean.BankSonInfoBean> list = data.getBank_son_info();
        branchList.clear();
        if(!CommonUtils.isListEmpty(list)){
            branchList.addAll(list);
        }

        branchAdapter.notifyDataSetChanged();
        if(CommonUtils.isListEmpty(branchList)){
            if (branchPopup.isShowing()) {
                branchPopup.dismiss();
            }
        }else{
            if(!branchPopup.isShowing()){
                branchPopup.show();
            }
        }
    }

    /**
     * Works like updateBranchList for banks. The list it leaves also feeds validateInput's
     * single-result fallback.
     */
    private void updateBankList(SelectBankBean data) {
        List<SelectBankBean.BankInfoBean> list = data.getBank_info();
        bankList.clear();
        if(!CommonUtils.isListEmpty(list)){
            bankList.addAll(list);
        }

        bankAdapter.notifyDataSetChanged();
        if(CommonUtils.isListEmpty(bankList)){
            if (bankPopup.isShowing()) {
                bankPopup.dismiss();
            }
        }else{
            if(!bankPopup.isShowing()){
                bankPopup.show();
            }
        }
    }

}
