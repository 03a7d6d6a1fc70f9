/*
 * Runs the corporate settlement-account form. On start it fetches a public key and the saved
 * account, and applyOpenBankInfo fills the fields and then shows a status banner. Depending on the
 * returned state and verify_status, it may also lock the inputs. Typed bank and branch names
 * trigger server lookups, whose results fill shared lists behind two drop-down popups, and the
 * chosen codes are kept in openBankCode and openSonBankCode. Each picked image is uploaded twice,
 * once for a media id and once for a display URL. checkAndSubmit validates the form, encrypts
 * sensitive values and sends one openBankAccount request, while checkAmount separately submits a
 * paid amount for verification.
 */
package com.evsatia.joke.me.wallet;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.BankNameAdapter;
import com.evsatia.joke.adapter.SonBankNameAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.BankUploadImageBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.OcridcardocrBean;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.bean.SelectBankBean;
import com.evsatia.joke.bean.SelectSonBankBean;
import com.evsatia.joke.bean.ShowOpenBankBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.MoneyInputFilter;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.bank.Sm2Cipher;
import com.evsatia.joke.widget.DialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * All form state lives in instance fields filled from the server, the widgets and the pickers, and
 * read back when checkAndSubmit runs. Every string field starts as an empty string, so
 * TextUtils.isEmpty is the test used for "not set" throughout.
 */
public class CorporateAccountActivity extends BaseActivity {

    /**
     * Request code for AddressChooseActivity, handled in onActivityResult next to the image
     * request codes, which reuse imageType.
     */
    private static final int REQUEST_CODE_ADDRESS = 23;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_reason)
    TextView tvStateReason;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_origin_code)
    EditText etOriginCode;
    @BindView(R.id.tv_mark1)
    TextView tvMark1;
    @BindView(R.id.tv_start_business_term)
    TextView tvStartBusinessTerm;
    @BindView(R.id.tv_mark2)
    TextView tvMark2;
    @BindView(R.id.tv_end_business_term)
    TextView tvEndBusinessTerm;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Long-term switch for the business term; a user press swaps the end label between the
     * long-term marker and blank.
     */
    @BindView(R.id.switch_business)
    SwitchCompat switchBusiness;
    @BindView(R.id.ll_switch_business)
    LinearLayout llSwitchBusiness;
    @BindView(R.id.et_taxes_code)
    EditText etTaxesCode;
    @BindView(R.id.iv_origin_pic)
    ImageView ivOriginPic;
    @BindView(R.id.iv_delete_origin_pic)
    ImageView ivDeleteOriginPic;
    @BindView(R.id.iv_taxes_pic)
    ImageView ivTaxesPic;
    @BindView(R.id.iv_delete_taxes_pic)
    ImageView ivDeleteTaxesPic;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_open_username)
    EditText etOpenUsername;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * A plain EditText; suggestions come from bankPopup anchored under it, fed by select_bank.
     */
    @BindView(R.id.actv_open_bank)
    EditText actvOpenBank;
    @BindView(R.id.actv_open_branch)
    EditText actvOpenBranch;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_delete_front_id)
    ImageView ivDeleteFrontId;
    @BindView(R.id.iv_id_fimage)
    ImageView ivIdFimage;
    @BindView(R.id.iv_delete_id_fimage)
    ImageView ivDeleteIdFimage;
    @BindView(R.id.et_identification_number)
    EditText etIdentificationNumber;
    /**
     * Long-term switch for the contact ID validity end, with the same press-only behaviour as
     * switchBusiness.
     */
    @BindView(R.id.switch_validy)
    SwitchCompat switchValidy;
    @BindView(R.id.tv_validy)
    TextView tvValidy;
    @BindView(R.id.tv_start_validity)
    TextView tvStartValidity;
    @BindView(R.id.tv_mark4)
    TextView tvMark4;
    @BindView(R.id.tv_end_validy)
    TextView tvEndValidy;
    @BindView(R.id.ll_switch_validity)
    LinearLayout llSwitchValidity;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_mark3)
    TextView tvMark3;
    @BindView(R.id.tv_mark5)
    TextView tvMark5;
    @BindView(R.id.et_input_email)
    EditText etInputEmail;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Row holding switchContract; separate from llContract, which holds the contact input fields
     * themselves.
     */
    @BindView(R.id.rl_contract)
    RelativeLayout rlContract;
    @BindView(R.id.tv_contract_title)
    TextView tvContractTitle;
    /**
     * Toggles llContract; unlike the two long-term switches, its listener also reacts to
     * programmatic setChecked calls.
     */
    @BindView(R.id.switch_contract)
    Switch switchContract;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Paid-amount entry area, made visible only by showMoneyPending.
     */
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    /**
     * Org certificate and tax certificate block; checkAndSubmit validates it only while it is
     * visible.
     */
    @BindView(R.id.ll_origin)
    LinearLayout llOrigin;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;

    /**
     * Alias of this used as the Context inside anonymous classes; it is null until initViews runs,
     * so the popups and adapters are built after it is set.
     */
    private CorporateAccountActivity activity;
    /**
     * Backing list for sonBankAdapter; handleSonBanks refills it in place and then notifies the
     * adapter built from it, and the popup click reads it by position.
     */
    private List<SelectSonBankBean.BankSonInfoBean> sonBankList = new ArrayList<>();
    /**
     * Backing list for bankAdapter, refilled in place by handleBanks and read by position in the
     * bank popup click and in checkOpenBank.
     */
    private List<SelectBankBean.BankInfoBean> bankList = new ArrayList<>();
    private BankNameAdapter bankAdapter;
    private SonBankNameAdapter sonBankAdapter;
    /**
     * Shared by both popups: a click sets it just before changing the field text, so that field's
     * posted runnable skips the search and keeps the chosen code; the runnable then resets it.
     */
    private boolean itemSelected = false;
    private ListPopupWindow bankPopup;
    private ListPopupWindow sonBranchPopup;
    /**
     * Code of the chosen bank; empty means no valid bank. It is set by a popup pick, by
     * checkOpenBank's single-match rule or by applyOpenBankInfo, and emptied after each typed
     * search.
     */
    private String openBankCode = "";
    /**
     * City part from the address picker or the server; sent with openBankCode as the scope of
     * branch searches.
     */
    private String city = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_account);
        // Binding must come before initViews, which uses the bound views straight away.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        activity = this;
        switchBusiness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a user press counts. Programmatic setChecked calls from the date handlers
                // and applyOpenBankInfo return here, so they cannot overwrite the end label or
                // orgValidRange[1].
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Example: pressing the switch on sets the label and orgValidRange[1] to 长期;
                // pressing it off blanks both, so an end date must be picked again.
                if (isChecked) {
                    tvEndBusinessTerm.setText("长期");
                    orgValidRange[1] = "长期";
                } else {
                    tvEndBusinessTerm.setText("");
                    orgValidRange[1] = "";
                }
            }
        });
        switchValidy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same press-only rule as the business switch, here for the contact ID validity
                // end held in contactValidRange[1].
                if (!compoundButton.isPressed()) {
                    return;
                }
                if (isChecked) {
                    tvEndValidy.setText("长期");
                    contactValidRange[1] = "长期";
                } else {
                    tvEndValidy.setText("");
                    contactValidRange[1] = "";
                }
            }
        });
        switchContract.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // There is no press check here, so setChecked from applyOpenBankInfo also shows or
                // hides the contact fields.
                if (isChecked) {
                    showContractFields();
                } else {
                    hideContractFields();
                }
            }
        });
        // OnCheckedChangeListener fires only on an actual change, so this hides llContract only if
        // the layout started with the switch on.
        switchContract.setChecked(false);

        // The popups and their text watchers are registered before show_openbank runs; its later
        // setText calls happen on unfocused fields, which the watchers ignore.
        initBankPopup();
        initBranchPopup();
        // Caps etMoney at 99999999999.99 through MoneyInputFilter; checkAmount itself tests only
        // for empty text.
        InputFilter[] filters = {new MoneyInputFilter(Double.valueOf("99999999999.99"))};
        etMoney.setFilters(filters);
        actvOpenBranch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On touch-down with no valid bank, checkOpenBank shows its toast and the touch is
                // consumed. The rest of the gesture then never reaches the EditText, so it takes
                // no focus and opens no keyboard.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (checkOpenBank()) {
                            return true;
                        }
                        break;

                    default:
                        break;
                }
                // Returning false lets the EditText handle the touch normally once a bank is
                // chosen.
                return false;
            }
        });

        // The key request and the form load run independently, and their replies may arrive in
        // either order; checkAndSubmit re-requests the key if it is still missing.
        public_keys();
        show_openbank();
    }

    /**
     * Shows the contact fields; the visibility check skips a redundant set.
     */
    private void showContractFields() {
        if (llContract.getVisibility() != View.VISIBLE) {
            llContract.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the contact fields; checkAndSubmit reads switchContract, not this visibility, to
     * decide what to validate.
     */
    private void hideContractFields() {
        if (llContract.getVisibility() != View.GONE) {
            llContract.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true when the branch field must be blocked. If bank text is present but openBankCode
     * is empty, the sole entry of bankList is adopted when the text contains its name. For
     * example, if the last search returned one bank and the field holds that full name, its code
     * and name are restored without a popup pick.
     */
    private boolean checkOpenBank() {
        // Without bank text the bank text and branch code are wiped, so a stale branch cannot
        // outlive its bank.
        if (TextUtils.isEmpty(actvOpenBank.getText().toString())) {
            openSonBankCode = "";
            actvOpenBank.setText("");
            CommonUtils.showToast("请选择开户行");
            return true;
        } else {
            if (TextUtils.isEmpty(openBankCode)){
                String input = actvOpenBank.getText().toString();
                if (!TextUtils.isEmpty(input)){
                    if (bankList.size()==1){
                        if (input.contains(bankList.get(0).getOpen_bank_name())){
                            openBankCode = bankList.get(0).getOpen_bank_name_code();
                            openBankName = bankList.get(0).getOpen_bank_name();
                        }
                    }
                }
            }
            // Still no code means the text matches nothing usable, so it is cleared, forcing a
            // fresh search and pick.
            if (TextUtils.isEmpty(openBankCode)) {
                CommonUtils.showToast("请填写开户行");
                actvOpenBank.setText("");
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 初始化支行下拉
     */
    private void initBranchPopup() {
        // Builds the branch popup over sonBankList; sonBankAdapter must exist before
        // handleSonBanks calls notifyDataSetChanged on it.
        sonBankAdapter = new SonBankNameAdapter(activity, sonBankList);
        sonBranchPopup = new ListPopupWindow(activity);
        sonBranchPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        sonBranchPopup.setWidth(ListPopupWindow.MATCH_PARENT);
        sonBranchPopup.setAnchorView(actvOpenBranch);
        sonBranchPopup.setModal(true);
        // The popup is set to need the input method, so typing in the anchored field can go on
        // while the list is open.
        sonBranchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        sonBranchPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sonBranchPopup.setAdapter(sonBankAdapter);
        sonBranchPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // itemSelected goes true before setText, so the watcher's posted runnable sees it
                // and neither searches again nor clears openSonBankCode.
                itemSelected = true;
                SelectSonBankBean.BankSonInfoBean bean = sonBankList.get(position);
                actvOpenBranch.setText(bean.getOpen_son_bank_name());
                // Code and name are both kept: the code is checked before submitting and both are
                // sent.
                openSonBankCode = bean.getOpen_son_bank_name_code();
                openSonBankName = bean.getOpen_son_bank_name();
                sonBranchPopup.dismiss();
            }
        });

        actvOpenBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Only edits in the focused field count. setText on an unfocused field, as in
                // applyOpenBankInfo or clearBranch, starts no search.
                if (!actvOpenBranch.isFocused()) {
                    return;
                }
                final String keyword = editable.toString();
                // The zero-delay post runs the check on this thread's looper after the current
                // callback returns, and it reads itemSelected at that time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Branch searches need at least two characters; a single character neither
                        // searches nor clears openSonBankCode, and only resets itemSelected.
                        if (!TextUtils.isEmpty(keyword) && keyword.length() > 1) {
                            if (!itemSelected) {
                                select_son_bank(keyword);
                                // Any typed change invalidates the previous branch code, until an
                                // item is picked or checkAndSubmit's single-match rule restores
                                // it.
                                openSonBankCode = "";
                            }
                        }
                        itemSelected = false;
                    }
                }, 0);
            }
        });
    }

    /**
     * 初始化开户行下拉
     */
    private void initBankPopup() {
        // Bank popup, built like the branch one but sized to its content rather than the screen
        // width.
        bankAdapter = new BankNameAdapter(activity, bankList);
        bankPopup = new ListPopupWindow(activity);
        bankPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        bankPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        bankPopup.setAnchorView(actvOpenBank);
        bankPopup.setModal(true);
        bankPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        bankPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bankPopup.setAdapter(bankAdapter);
        bankPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same ordering as the branch popup: the flag is set before setText so the
                // watcher's runnable keeps openBankCode.
                itemSelected = true;
                SelectBankBean.BankInfoBean bean = bankList.get(position);
                // This setText also runs the watcher's clearCity and clearBranch, so picking a
                // bank always resets the city and branch.
                actvOpenBank.setText(bean.getOpen_bank_name());
                openBankName = bean.getOpen_bank_name();
                openBankCode = bean.getOpen_bank_name_code();
                bankPopup.dismiss();
            }
        });

        actvOpenBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (!actvOpenBank.isFocused()) {
                    return;
                }
                final String keyword = editable.toString();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any non-empty text searches, unlike the two-character branch threshold;
                        // the length test adds nothing beyond isEmpty.
                        if (!TextUtils.isEmpty(keyword) && keyword.length() > 0) {
                            if (!itemSelected) {
                                select_bank(keyword);
                                // The code is emptied right after the request is sent. A typed
                                // change therefore leaves no bank until a pick or checkOpenBank's
                                // single-match rule sets one.
                                openBankCode = "";
                            }
                        }
                        itemSelected = false;
                    }
                }, 0);
                // Runs synchronously on every focused edit, including the setText from a bank
                // pick, because the city and branch both depend on the bank.
                clearCity();
                clearBranch();
            }
        });
    }

    /**
     * Tests the label, not the fields, so nothing changes while the label is empty; when it
     * clears, it blanks province along with city.
     */
    private void clearCity() {
        if (!TextUtils.isEmpty(tvCity.getText().toString())) {
            tvCity.setText("");
            city = "";
            province = "";
        }
    }

    /**
     * Empties the branch label and code together; because the branch field is unfocused here, its
     * own watcher starts no search.
     */
    private void clearBranch() {
        if (!TextUtils.isEmpty(actvOpenBranch.getText().toString())) {
            actvOpenBranch.setText("");
            openSonBankCode = "";
        }
    }


    /**
     * Which date the next picker result fills: 1 business start, 2 business end, 3 contact
     * validity start, 4 contact validity end. onClick sets it just before opening the picker.
     */
    private int dateTarget = 0;

    /**
     * Single ButterKnife handler for every listed view, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_start_business_term, R.id.tv_end_business_term,
            R.id.tv_start_validity, R.id.tv_end_validy, R.id.tv_city,
            R.id.iv_origin_pic, R.id.iv_delete_origin_pic, R.id.iv_taxes_pic,
            R.id.iv_delete_taxes_pic, R.id.iv_front_id, R.id.iv_delete_front_id, R.id.iv_camera,
            R.id.iv_id_fimage, R.id.iv_delete_id_fimage, R.id.btn_submit, R.id.btn_confirm, R.id.tv_right})
    public void onClick(View view) {
        // ClickUtils.isFastClick is keyed by the view id, so quick repeat taps on the same view
        // are dropped.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showUnbindDialog();
                break;
            case R.id.tv_start_business_term:
                dateTarget = 1;
                showDatePicker();
                break;
            case R.id.tv_end_business_term:
                dateTarget = 2;
                showDatePicker();
                break;
            case R.id.tv_start_validity:
                dateTarget = 3;
                showDatePicker();
                break;
            case R.id.tv_end_validy:
                dateTarget = 4;
                showDatePicker();
                break;
            case R.id.tv_city:
                // The city needs both bank text and a bank code, because the address result feeds
                // the branch search scope. Without them the bank field is reset, as in
                // checkOpenBank.
                if (TextUtils.isEmpty(actvOpenBank.getText().toString()) || TextUtils.isEmpty(openBankCode)) {
                    openSonBankCode = "";
                    actvOpenBank.setText("");
                    CommonUtils.showToast("请选择开户行");
                    return;
                } else {
                    openAddressChoose();
                }
                break;
            case R.id.iv_origin_pic:
                // An image already present opens in the preview rather than being replaced; the
                // delete icon is how it gets swapped. imageType also serves as the request code,
                // so 1 returns through case 1 of onActivityResult.
                if (!TextUtils.isEmpty(orgCertImage)) {
                    openPhotoView(orgCertImage);
                } else {
                    imageType = 1;
                    CommonUtils.pickImage(CorporateAccountActivity.this, imageType);
                }
                break;
            case R.id.iv_delete_origin_pic:
                // Clears the URL and restores the placeholder; checkAndSubmit then finds no image
                // and asks for one.
                orgCertImage = "";
                ImageLoader.loadImage(activity, ivOriginPic, R.drawable.kuang_gray);
                hideOriginDelete();
                break;
            case R.id.iv_taxes_pic:
                // Tax certificate slot, imageType 2, same preview-or-pick rule as the org
                // certificate.
                if (!TextUtils.isEmpty(taxImage)) {
                    openPhotoView(taxImage);
                } else {
                    imageType = 2;
                    CommonUtils.pickImage(CorporateAccountActivity.this, imageType);
                }
                break;
            case R.id.iv_delete_taxes_pic:
                taxImage = "";
                ImageLoader.loadImage(activity, ivTaxesPic, R.drawable.kuang_gray);
                hideTaxesDelete();
                break;

            case R.id.iv_front_id:
                // Contact front slot, imageType 0, same preview-or-pick rule.
                if (!TextUtils.isEmpty(contactFrontImage)) {
                    openPhotoView(contactFrontImage);
                } else {
                    imageType = 0;
                    CommonUtils.pickImage(CorporateAccountActivity.this, imageType);
                }
                break;
            case R.id.iv_delete_front_id:
                contactFrontImage = "";
                ImageLoader.loadImage(activity, ivFrontId, R.drawable.kuang_gray);
                hideFrontDelete();
                break;
            case R.id.iv_camera:
                imageType = 4;
                break;
            case R.id.iv_id_fimage:
                // Contact back slot, imageType 3, same preview-or-pick rule.
                if (!TextUtils.isEmpty(contactBackImage)) {
                    openPhotoView(contactBackImage);
                } else {
                    imageType = 3;
                    CommonUtils.pickImage(CorporateAccountActivity.this, imageType);
                }
                break;
            case R.id.iv_delete_id_fimage:
                contactBackImage = "";
                ImageLoader.loadImage(activity, ivIdFimage, R.drawable.kuang_gray);
                hideIdNationalDelete();
                break;
            case R.id.btn_submit:   //校验金额
                checkAmount();
                break;
            case R.id.btn_confirm:
                checkAndSubmit();
                break;

            default:
                break;
        }
    }

    private void showUnbindDialog() {
        new DialogBuilder(CorporateAccountActivity.this)
                .setMessage("您确定要解除已绑定的对公账户吗？")
                .setSureText("解除绑定")
                .setCancelText("取消")
                .setCancelable(false)
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.showToast("解绑成功");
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
     * 打开地址选择器页面
     */
    private void openAddressChoose() {
        // The extra type 2 goes to AddressChooseActivity; its reply comes back under
        // REQUEST_CODE_ADDRESS with the extras read in onActivityResult.
        Intent addressIntent = new Intent(activity, AddressChooseActivity.class);
        addressIntent.putExtra("type", 2);
        startActivityForResult(addressIntent, REQUEST_CODE_ADDRESS);
    }

    /**
     * Hands the image URL to PhotoViewActivity under the "image" extra; an empty string opens
     * nothing.
     */
    private void openPhotoView(String photoInfo) {
        if (!TextUtils.isEmpty(photoInfo)) {
            Intent intent = new Intent(CorporateAccountActivity.this, PhotoViewActivity.class);
            intent.putExtra("image", photoInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 3 are the imageType values handed to pickImage, so each result
        // goes to the matching slot. REQUEST_CODE_ADDRESS is 23, outside that range. Image results
        // are used whatever the resultCode, but only the first path is uploaded.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            switch (requestCode) {
                case 0:
                    // With no selected path, handling ends without any upload.
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    // The type passes through both uploads and decides which media id and URL
                    // field the results fill.
                    uploadBankImage(images.get(0), 0);
                    break;
                case 1:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    uploadBankImage(images.get(0), 1);
                    break;
                case 2:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    uploadBankImage(images.get(0), 2);
                    break;
                case 3:
                    if (CommonUtils.isListEmpty(images)) {
                        return;
                    }
                    uploadBankImage(images.get(0), 3);
                    break;

                case REQUEST_CODE_ADDRESS:
                    // The address reply is used only on RESULT_OK and only when its first part is
                    // non-empty. province takes the first extra, city the second, and the label
                    // shows them joined, so parts A and B display as AB.
                    if (resultCode == RESULT_OK) {
                        String owner_address = data.getStringExtra("car_owner_address");
                        String owner_address_detail = data.getStringExtra("car_owner_addressDetail");
                        if (!TextUtils.isEmpty(owner_address)) {
                            tvCity.setText(owner_address + owner_address_detail);
                            province = owner_address;
                            city = owner_address_detail;
                            // The branch is cleared because branch searches are scoped by city, so
                            // a branch found under the old city no longer applies.
                            clearBranch();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Form values gathered by checkAndSubmit and sent by submitCertificate; applyOpenBankInfo
     * prefills them from the server.
     */
    String orgCertNumber = "";
    String orgValidStart = "";
    /**
     * Business term as [start, end]; the end is a date or the long-term marker, and each entry
     * changes only when a pick is accepted, the switch is pressed or the server supplies it.
     */
    String orgValidRange[] = new String[]{"", ""};
    /**
     * Last picked business start and end, used by the range checks. They begin at 1970-01-01, so
     * an end chosen before any start is compared against that date.
     */
    private String orgStartDate = "1970-01-01";
    private String orgEndDate = "1970-01-01";

    String orgValidEnd = "";
    String taxRegNumber = "";
    String cardNumber = "";
    String accountName = "";
    String province = "";
    String openBankName = "";
    String openSonBankName = "";

    String contactName = "";
    String contactIdNumber = "";
    String contactValidStart = "";
    /**
     * Contact ID validity as [start, end], kept under the same rules as orgValidRange.
     */
    String contactValidRange[] = new String[]{"", ""};
    /**
     * Contact counterparts of orgStartDate and orgEndDate, with the same 1970-01-01 starting
     * values.
     */
    private String contactStartDate = "1970-01-01";
    private String contactEndDate = "1970-01-01";

    String contactValidEnd = "";
    String contactPhone = "";
    String contactEmail = "";
    String openSonBankCode = "";

    /**
     * SM2 ciphertexts from Sm2Cipher.encryptWithPrefix, or copied from the server's _sm2 fields
     * when the form loads.
     */
    String encryptedAccountName = "";
    String encryptedCardNumber = "";
    String encryptedPhone = "";
    String encryptedEmail = "";
    String encryptedContactName = "";
    String encryptedContactId = "";
    /**
     * Each image has a URL used for preview and presence checks and a media id from
     * uploadBankImage; both are sent on submit.
     */
    String contactFrontImage = "";
    String contactBackImage = "";
    String contactValidity = "";
    String contactFrontMediaId = "";
    String contactBackMediaId = "";
    String orgCertMediaId = "";
    String orgCertImage = "";
    /**
     * Business start and end joined with a comma, for example a start S with a long-term end gives
     * "S,长期".
     */
    String validRangeText = "";
    String taxMediaId = "";
    String taxImage = "";

    /**
     * Slot of the image being picked: 0 contact front, 1 org certificate, 2 tax certificate, 3
     * contact back. It is also passed to pickImage as the request code.
     */
    private int imageType = 0;
    private String moneyText = "";

    private boolean canSelectImage = VersionUtils.isAndroidQ();
    /**
     * Never null: it starts empty and is replaced only by a non-empty server value, so the string
     * switch in showStateByVerify always gets a value.
     */
    private String verifyStatus = "";

    /**
     * 上传开户资料图片，type 决定保存到哪个资料项
     */
    private void uploadBankImage(final String image, final int type) {
        // The file type is checked locally, so an unsupported file sends no request.
        if (!CommonUtils.isImageFile(image)) {
            CommonUtils.showToast("上传照片格式必须为png,jpg,bmp");
            return;
        }
        // First of two uploads, and the one that yields the media id. uploadPhotoFile runs only
        // after this succeeds, so the slot looks empty until both uploads finish.
        HttpRequestManager.getInstance().uploadBankImage(CorporateAccountActivity.this, image, new ApiCallback<BankUploadImageBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {

            }

            @Override
            public void onSuccess(BankUploadImageBean bankUploadImageBean) {
                // An empty media id counts as failure; the server message is shown when present,
                // and the second upload is skipped.
                if (TextUtils.isEmpty(bankUploadImageBean.getMedia_id())) {
                    if (!TextUtils.isEmpty(bankUploadImageBean.getMessage())) {
                        CommonUtils.showToast(bankUploadImageBean.getMessage());
                    }
                    return;
                }
                switch (type) {
                    case 0:
                        // Contact front media id; the other cases store the org certificate, tax
                        // and contact back ids the same way.
                        contactFrontMediaId = bankUploadImageBean.getMedia_id();
                        uploadPhotoFile(image, type);
                        break;
                    case 1:
                        orgCertMediaId = bankUploadImageBean.getMedia_id();
                        uploadPhotoFile(image, type);
                        break;
                    case 2:
                        taxMediaId = bankUploadImageBean.getMedia_id();
                        uploadPhotoFile(image, type);
                        break;
                    case 3:
                        contactBackMediaId = bankUploadImageBean.getMedia_id();
                        uploadPhotoFile(image, type);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 查询可选择开户行接口
     */
    public void select_bank(String bankName) {
        HttpRequestManager.getInstance().selectBank(CorporateAccountActivity.this, bankName, new ApiCallback<SelectBankBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {
            }

            @Override
            public void onSuccess(SelectBankBean selectBankBean) {
                // A null reply is ignored, leaving the previous list and popup as they were.
                if (selectBankBean != null) {
                    handleBanks(selectBankBean);
                }
            }
        });
    }

    /**
     * 查询开户支行接口
     */
    public void select_son_bank(String keyword) {
        // Uses openBankCode and city as they stand when the call is made; the keyword is whatever
        // the watcher captured.
        HttpRequestManager.getInstance().selectSonBank(CorporateAccountActivity.this, openBankCode, city, keyword, new ApiCallback<SelectSonBankBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {
            }

            @Override
            public void onSuccess(SelectSonBankBean selectSonBankBean) {
                if (selectSonBankBean != null) {
                    handleSonBanks(selectSonBankBean);
                }
            }
        });
    }

    /**
     * 获取加密公钥接口
     */
    public void public_keys() {
        HttpRequestManager.getInstance().getPublicKeys(CorporateAccountActivity.this, new ApiCallback<PublicKeysBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {
            }

            @Override
            public void onSuccess(PublicKeysBean publicKeysBean) {
                if (publicKeysBean != null) {
                    handlePublicKeys(publicKeysBean);
                }
            }
        });
    }

    /**
     * Null until public_keys succeeds; TextUtils.isEmpty treats null as empty, so checkAndSubmit's
     * key check covers that case.
     */
    private String publicKey;

    private void handlePublicKeys(PublicKeysBean bean) {
        publicKey = bean.getPublic_key();
    }

    /**
     * Today's date as the system DatePickerDialog's starting selection; month is zero-based, as
     * Calendar returns it.
     */
    private int year, month, dayOfMonth;

    /**
     * Replaces sonBankList with the reply's rows and notifies the adapter. It then opens the popup
     * only when there are rows, closes it when there are none, and skips show or dismiss when the
     * popup is already in that state.
     */
    private void handleSonBanks(SelectSonBankBean bean) {
        List<SelectSonBankBean.BankSonInfoBean> list = bean.getBank_son_info();
        sonBankList.clear();
        if (!CommonUtils.isListEmpty(list)) {
            sonBankList.addAll(list);
        }
        sonBankAdapter.notifyDataSetChanged();
        if (CommonUtils.isListEmpty(sonBankList)) {
            if (sonBranchPopup.isShowing()) {
                sonBranchPopup.dismiss();
            }
        } else {
            if (!sonBranchPopup.isShowing()) {
                sonBranchPopup.show();
            }
        }
    }

    /**
     * Bank counterpart of handleSonBanks, with the same replace, notify and show-or-dismiss steps
     * on bankList and bankPopup.
     */
    private void handleBanks(SelectBankBean bean) {
        List<SelectBankBean.BankInfoBean> list = bean.getBank_info();
        bankList.clear();
        if (!CommonUtils.isListEmpty(list)) {
            bankList.addAll(list);
        }
        bankAdapter.notifyDataSetChanged();
        if (CommonUtils.isListEmpty(bankList)) {
            if (bankPopup.isShowing()) {
                bankPopup.dismiss();
            }
        } else {
            if (!bankPopup.isShowing()) {
                bankPopup.show();
            }
        }
    }

    /**
     * 显示日期选择器对话框
     */
    private void showDatePicker() {
        CommonUtils.hideKeyboard(activity, tvBusiness);
        // The selected Date goes to setDateFromMillis as milliseconds, and dateTarget there
        // decides which field it fills.
        com.bigkoo.pickerview.builder.TimePickerBuilder pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setDateFromMillis(date.getTime());
            }
        });
        pickerView.build().show();

    }

    private void showSystemDatePicker() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(CorporateAccountActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                setDateFromPicker(i,i1,i2);
            }
        }, year, month, dayOfMonth);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePickerDialog.show();
    }

    /**
     * Builds a year-month-day string from DatePicker's zero-based month, padding each part to two
     * digits; month index 2 and day 7 become 03 and 07. It then applies the same acceptance rules
     * as setDateFromMillis.
     */
    private void setDateFromPicker(int year, int month, int dayOfMonth){
        int monthInt = month+1;
        String monthString = "" + monthInt;
        String dayString = "" + dayOfMonth;
        if (monthInt < 10){
            monthString = "0"+monthInt;
        }
        if (dayOfMonth < 10){
            dayString = "0"+dayOfMonth;
        }
        switch (dateTarget){
            case 1:
                orgStartDate = year + "-" + monthString + "-" + dayString;
                if (TextUtils.isEmpty(tvEndBusinessTerm.getText().toString())||switchBusiness.isChecked()||CommonUtils.isOverSixtyDays(orgStartDate, orgEndDate)){
                    tvStartBusinessTerm.setText(orgStartDate);
                    orgValidRange[0] = orgStartDate;
                }else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            case 2:
                orgEndDate = year + "-" + monthString + "-" + dayString;
                if (CommonUtils.isOverSixtyDays(orgStartDate, orgEndDate)){
                    tvEndBusinessTerm.setText(orgEndDate);
                    orgValidRange[1] = orgEndDate;
                    switchBusiness.setChecked(false);
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }

                break;
            case 3:
                contactStartDate = year + "-" + monthString + "-" + dayString;
                if (TextUtils.isEmpty(tvEndValidy.getText().toString())||switchValidy.isChecked()||CommonUtils.isOverSixtyDays(contactStartDate, contactEndDate)){
                    tvStartValidity.setText(contactStartDate);
                    contactValidRange[0] = contactStartDate;
                }else {
                    CommonUtils.showToast("时间选择有误");
                }

                break;

            case 4:
                contactEndDate = year + "-" + monthString + "-" + dayString;
                if (CommonUtils.isOverSixtyDays(contactStartDate, contactEndDate)){
                    tvEndValidy.setText(contactEndDate);
                    contactValidRange[1] = contactEndDate;
                    switchValidy.setChecked(false);
                } else {
                    CommonUtils.showToast("时间选择有误");
                }

                break;
        }
    }

    /**
     * Applies a picked date to the slot named by dateTarget. A start is accepted when no end is
     * shown, the long-term switch is on, or isOverSixtyDays holds for the pair; an end is accepted
     * only when isOverSixtyDays holds.
     */
    private void setDateFromMillis(long timeMillis){
        // dateTarget 0, its starting value, matches no case, so a result then changes nothing.
        switch (dateTarget){
            case 1:
                orgStartDate = CommonUtils.formatDate(timeMillis);
                // Example: with the end label empty any start is accepted; with a dated end
                // present, a start is accepted only if the check against orgEndDate passes,
                // otherwise the toast appears and the label keeps its old text.
                if (TextUtils.isEmpty(tvEndBusinessTerm.getText().toString())||switchBusiness.isChecked()||CommonUtils.isOverSixtyDays(orgStartDate, orgEndDate)){
                    tvStartBusinessTerm.setText(orgStartDate);
                    orgValidRange[0] = orgStartDate;
                }else {
                    CommonUtils.showToast("营业期限应大于60天");
                }
                break;
            case 2:
                orgEndDate = CommonUtils.formatDate(timeMillis);
                if (CommonUtils.isOverSixtyDays(orgStartDate, orgEndDate)){
                    tvEndBusinessTerm.setText(orgEndDate);
                    orgValidRange[1] = orgEndDate;
                    // This setChecked is not a press, so the switch listener returns early and
                    // orgValidRange[1] keeps the date set just above.
                    switchBusiness.setChecked(false);
                } else {
                    CommonUtils.showToast("营业期限应大于60天");
                }

                break;
            case 3:
                contactStartDate = CommonUtils.formatDate(timeMillis);
                // Contact start, under the same three acceptance conditions as the business start,
                // but using the contact switch and dates.
                if (TextUtils.isEmpty(tvEndValidy.getText().toString())||switchValidy.isChecked()||CommonUtils.isOverSixtyDays(contactStartDate, contactEndDate)){
                    tvStartValidity.setText(contactStartDate);
                    contactValidRange[0] = contactStartDate;
                }else {
                    CommonUtils.showToast("时间选择有误");
                }

                break;

            case 4:
                contactEndDate = CommonUtils.formatDate(timeMillis);
                // Contact end; as with the business end, turning the switch off here leaves
                // contactValidRange[1] holding the picked date.
                if (CommonUtils.isOverSixtyDays(contactStartDate, contactEndDate)){
                    tvEndValidy.setText(contactEndDate);
                    contactValidRange[1] = contactEndDate;
                    switchValidy.setChecked(false);
                } else {
                    CommonUtils.showToast("时间选择有误");
                }

                break;
        }
    }



    /**
     * 检验合法性并提交资料
     */
    private void checkAndSubmit() {
        //1.组织机构代码证
        orgCertNumber = etOriginCode.getText().toString();
        //2.税务登记证
        taxRegNumber = etTaxesCode.getText().toString();
        //3.入账账户
        cardNumber = etCardNumber.getText().toString();
        // Fields are read fresh on each attempt, so edits made after a failed attempt are picked
        // up.
        accountName = etOpenUsername.getText().toString();
        //4.其他信息

        contactName = etInputRealName.getText().toString();
        contactIdNumber = etIdentificationNumber.getText().toString();
        contactPhone = etInputPhone.getText().toString();
        contactEmail = etInputEmail.getText().toString();


        // The checks run in order and the first failure shows its toast and returns, so the user
        // sees one problem at a time. A hidden block is not validated; its numbers and dates are
        // blanked so the request carries empty values.
        if (llOrigin.getVisibility() == View.VISIBLE) {//显示组织机构代码证合集
            if (TextUtils.isEmpty(orgCertImage)) {
                CommonUtils.showToast("请上传组织机构代码证照片");
                return;
            }
            if (TextUtils.isEmpty(orgCertNumber)) {
                CommonUtils.showToast("请填写组织机构代码");
                return;
            }
            // Skipped for a long-term term; otherwise the accepted values in orgValidRange are
            // checked, not the last picked dates.
            if (!switchBusiness.isChecked() && !CommonUtils.isOverSixtyDays(orgValidRange[0], orgValidRange[1])) {
                CommonUtils.showToast("营业期限必须大于60天");
                return;
            }
            if (TextUtils.isEmpty(taxImage)) {
                CommonUtils.showToast("请上传税务登记证照片");
                return;
            }
            if (TextUtils.isEmpty(taxRegNumber)) {
                CommonUtils.showToast("请添加税务登记号");
                return;
            }
            orgValidStart = orgValidRange[0];
            orgValidEnd = orgValidRange[1];
            // For a start S and an end 长期 this gives "S,长期".
            validRangeText = orgValidStart + "," + orgValidEnd;
        } else {
            orgCertNumber = "";
            taxRegNumber = "";
            orgValidStart = "";
            orgValidEnd = "";
        }
        if (TextUtils.isEmpty(cardNumber)) {
            CommonUtils.showToast("请添加银行帐号");
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            CommonUtils.showToast("请输入开户人");
            return;
        }
        // Same bank rule as the city click: both text and code are needed, otherwise the bank
        // field and branch code are reset.
        if (TextUtils.isEmpty(actvOpenBank.getText().toString())||TextUtils.isEmpty(openBankCode)){
            openSonBankCode = "";
            actvOpenBank.setText("");
            CommonUtils.showToast("请选择开户行");
            return;
        } else {
            // Mirrors checkOpenBank for the branch: with no code, typed text that contains the
            // name of the sole last search result takes that result's name and code.
            if (TextUtils.isEmpty(openSonBankCode)){
                String input = actvOpenBranch.getText().toString();
                if (!TextUtils.isEmpty(input)){
                    if (sonBankList.size()==1){
                        if (input.contains(sonBankList.get(0).getOpen_son_bank_name())){
                            openSonBankName = sonBankList.get(0).getOpen_son_bank_name();
                            openSonBankCode = sonBankList.get(0).getOpen_son_bank_name_code();
                        }
                    }
                }
            }
        }
        // After that attempt, both branch text and code must exist; otherwise the branch field is
        // emptied for a fresh search.
        if (TextUtils.isEmpty(actvOpenBranch.getText().toString())||TextUtils.isEmpty(openSonBankCode)){
            openSonBankCode = "";
            actvOpenBranch.setText("");
            CommonUtils.showToast("请选择开户支行");
            return;
        }
        // Phone and email are validated for every submission, whether or not the contact section
        // is on.
        if (!PhoneUtils.isMobileNumber(contactPhone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        if (!CommonUtils.isEmail(contactEmail)) {
            CommonUtils.showToast("邮箱格式错误");
            return;
        }
        // Phone and email are encrypted before the contact branch; contact name and ID inside it.
        // Encryption uses publicKey from public_keys(); without a key, or when the account details
        // fail to encrypt, submission stops.
        try {
            encryptedPhone = Sm2Cipher.encryptWithPrefix(contactPhone, publicKey);
            encryptedEmail = Sm2Cipher.encryptWithPrefix(contactEmail, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The contact section is validated only while switchContract is on.
        if (switchContract.isChecked()) {
            if (TextUtils.isEmpty(contactFrontImage)) {
                CommonUtils.showToast("请添加联系人正面照图片");
                return;
            }
            if (TextUtils.isEmpty(contactBackImage)) {
                CommonUtils.showToast("请添加联系人反面照图片");
                return;
            }
            // The name must be non-empty and pass CommonUtils.isAllChinese.
            if (TextUtils.isEmpty(contactName)||!CommonUtils.isAllChinese(contactName)) {
                CommonUtils.showToast("请输入正确的联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(contactIdNumber)) {
                CommonUtils.showToast("请输入联系人身份证号码");
                return;
            }
            if (!CommonUtils.isIdCardNumber(contactIdNumber)) {
                CommonUtils.showToast("联系人身份证号码格式不正确");
                return;
            }
            // Checks the labels, so a long-term end counts as filled.
            if (TextUtils.isEmpty(tvStartValidity.getText().toString())||TextUtils.isEmpty(tvEndValidy.getText().toString())){
                CommonUtils.showToast("请输入联系人证件有效期");
                return;
            }
            // Plain string comparison with today's formatted date. It orders correctly only when
            // both strings share one zero-padded, year-first format, as the picker strings do.
            if(contactValidRange[0].compareTo(CommonUtils.formatDate(System.currentTimeMillis()))>0){
                CommonUtils.showToast("法人身份证开始日期不能大于当前日期");
                return;
            }

            // Same rule as the business term: skipped for long-term, otherwise the accepted
            // contact range must pass isOverSixtyDays.
            if (!switchValidy.isChecked() && !CommonUtils.isOverSixtyDays(contactValidRange[0], contactValidRange[1])) {
                CommonUtils.showToast("法人身份证有效期选择错误");
                return;
            }
            contactValidStart = contactValidRange[0];
            contactValidEnd = contactValidRange[1];
            // Joined as start and end with a comma, like validRangeText.
            contactValidity = contactValidRange[0] + "," + contactValidRange[1];
            try {
                encryptedContactName = Sm2Cipher.encryptWithPrefix(contactName, publicKey);
                encryptedContactId = Sm2Cipher.encryptWithPrefix(contactIdNumber, publicKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With the switch off, every contact value, including any prefilled by
            // applyOpenBankInfo, is blanked so the request sends them empty.
            contactFrontImage = "";
            contactBackImage = "";
            contactName = "";
            contactIdNumber = "";
            contactValidStart = "";
            contactValidEnd = "";
            contactValidity = "";
            encryptedContactName = "";
            encryptedContactId = "";
        }
        if (TextUtils.isEmpty(publicKey)) {
            // The key is re-requested, so tapping confirm again after it arrives can get past this
            // check.
            public_keys();
            CommonUtils.showToast("加密失败，请重试");
            return;
        }
        try {
            encryptedAccountName = Sm2Cipher.encryptWithPrefix(accountName, publicKey);
            encryptedCardNumber = Sm2Cipher.encryptWithPrefix(cardNumber, publicKey);

        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast("加密失败，请重试");
            return;
        }
        submitCertificate();
    }

    /**
     * 提交对公账户信息
     */
    private void submitCertificate() {
        // The arguments are positional and all strings, so their order must match
        // openBankAccount's parameter list exactly; a swap still compiles but puts the values in
        // the wrong places.
        HttpRequestManager.getInstance().openBankAccount(CorporateAccountActivity.this, orgCertNumber,
                orgValidStart, orgValidEnd, taxRegNumber, cardNumber, accountName, province, city, openBankName, openSonBankName,
                contactName, contactIdNumber, contactValidStart,
                contactValidEnd, contactPhone, contactEmail, openBankCode, openSonBankCode, encryptedAccountName,
                encryptedCardNumber, encryptedPhone, encryptedEmail, encryptedContactName, encryptedContactId,
                contactFrontImage, contactBackImage, contactValidity,
                contactFrontMediaId, contactBackMediaId, orgCertMediaId, orgCertImage, validRangeText, taxMediaId, taxImage, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onFailure(int errorCode, String messages) {
                    }

                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        onSubmitSuccess();
                    }
                });
    }

    /**
     * Used after both a data submission and an amount check; reloading refreshes the state banner
     * and form, and AppState.refreshOnResume is raised.
     */
    private void onSubmitSuccess(){

        CommonUtils.showToast("提交成功");
        show_openbank();
        AppState.refreshOnResume = true;

    }


    /**
     * Loads the saved account. It runs from initViews and again after each successful submit or
     * amount check.
     */
    public void show_openbank() {
        HttpRequestManager.getInstance().showOpenBank(CorporateAccountActivity.this, new ApiCallback<ShowOpenBankBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {
                // On failure the screen closes, since without the saved state it can neither
                // prefill nor decide what to lock.
                CommonUtils.showToast("网络异常");
                finish();
            }

            @Override
            public void onSuccess(ShowOpenBankBean bean) {
                if (bean != null) {
                    applyOpenBankInfo(bean);
                }
            }
        });
    }

    /**
     * Copies each non-empty server value into its field and widget, so blank server values never
     * wipe what is already there. It then sets the image previews, the contact section and the
     * state banner, and runs again on every reload.
     */
    private void applyOpenBankInfo(ShowOpenBankBean bean) {
        // With getLenth() at 18 the org and tax block is hidden, and checkAndSubmit then skips it
        // and sends its values empty.
        if (18==bean.getLenth()){
            llOrigin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getOrganization_cert_copy_img())) {
            orgCertImage = bean.getOrganization_cert_copy_img();
        }
        if (!TextUtils.isEmpty(bean.getTax_registration_cert_copy_img())) {
            taxImage = bean.getTax_registration_cert_copy_img();
        }


        if (!TextUtils.isEmpty(bean.getOrganization_cert_number())) {
            orgCertNumber = bean.getOrganization_cert_number();
            etOriginCode.setText(orgCertNumber);
        }
        // End values are copied whenever a begin is present, even if the end is empty. An end of
        // 长期 turns the switch on programmatically, which its press-only listener ignores, so the
        // label keeps the value set here.
        if (!TextUtils.isEmpty(bean.getOrganization_cert_valid_time_begin())) {
            orgStartDate = bean.getOrganization_cert_valid_time_begin();
            orgEndDate = bean.getOrganization_cert_valid_time_end();
            orgValidRange[0] = bean.getOrganization_cert_valid_time_begin();
            orgValidRange[1] = bean.getOrganization_cert_valid_time_end();
            tvStartBusinessTerm.setText(bean.getOrganization_cert_valid_time_begin());
            if (!TextUtils.isEmpty(bean.getOrganization_cert_valid_time_end())) {
                tvEndBusinessTerm.setText(bean.getOrganization_cert_valid_time_end());
                if ("长期".equals(bean.getOrganization_cert_valid_time_end())) {
                    switchBusiness.setChecked(true);
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getTax_registration_cert_number())) {
            taxRegNumber = bean.getTax_registration_cert_number();
            etTaxesCode.setText(taxRegNumber);
        }
        if (!TextUtils.isEmpty(bean.getSettle_acct_bank_acct_no())) {
            cardNumber = bean.getSettle_acct_bank_acct_no();
            etCardNumber.setText(cardNumber);
        }
        if (!TextUtils.isEmpty(bean.getSettle_acct_name())) {
            accountName = bean.getSettle_acct_name();
            etOpenUsername.setText(accountName);
        }
        if (!TextUtils.isEmpty(bean.getProvince())) {
            province = bean.getProvince();
        }

        if (!TextUtils.isEmpty(bean.getProvince())) {
            province = bean.getProvince();
        }
        if (!TextUtils.isEmpty(bean.getOpen_bank_name())) {
            openBankName = bean.getOpen_bank_name();
        }
        if (!TextUtils.isEmpty(bean.getOpen_son_bank_name())) {
            openSonBankName = bean.getOpen_son_bank_name();
            // The branch text is set while its field is unfocused, so its watcher starts no
            // search.
            actvOpenBranch.setText(openSonBankName);
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_name())) {
            contactName = bean.getContact_id_card_name();
            etInputRealName.setText(contactName);
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_number())) {
            contactIdNumber = bean.getContact_id_card_number();
            etIdentificationNumber.setText(contactIdNumber);
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_valid_time_begin())) {
            contactStartDate = bean.getContact_id_card_valid_time_begin();
            contactEndDate = bean.getContact_id_card_valid_time_end();
            contactValidRange[0] = bean.getContact_id_card_valid_time_begin();
            contactValidRange[1] = bean.getContact_id_card_valid_time_end();

            tvStartValidity.setText(bean.getContact_id_card_valid_time_begin());
            if (!TextUtils.isEmpty(bean.getContact_id_card_valid_time_end())) {
                tvEndValidy.setText(bean.getContact_id_card_valid_time_end());
                if ("长期".equals(bean.getContact_id_card_valid_time_end())) {
                    switchValidy.setChecked(true);
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getContact_mobile_number())) {
            contactPhone = bean.getContact_mobile_number();
            etInputPhone.setText(contactPhone);
        }
        if (!TextUtils.isEmpty(bean.getContact_email())) {
            contactEmail = bean.getContact_email();
            etInputEmail.setText(contactEmail);
        }
        if (!TextUtils.isEmpty(bean.getOpen_son_bank_name_code())) {
            openSonBankCode = bean.getOpen_son_bank_name_code();
        }


        if (!TextUtils.isEmpty(bean.getSettle_acct_name_sm2())) {
            encryptedAccountName = bean.getSettle_acct_name_sm2();
        }
        if (!TextUtils.isEmpty(bean.getSettle_acct_bank_acct_no_sm2())) {
            encryptedCardNumber = bean.getSettle_acct_bank_acct_no_sm2();
        }
        if (!TextUtils.isEmpty(bean.getContact_mobile_number_sm2())) {
            encryptedPhone = bean.getContact_mobile_number_sm2();
        }
        if (!TextUtils.isEmpty(bean.getContact_email_sm2())) {
            encryptedEmail = bean.getContact_email_sm2();
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_name_sm2())) {
            encryptedContactName = bean.getContact_id_card_name_sm2();
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_number_sm2())) {
            encryptedContactId = bean.getContact_id_card_number_sm2();
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_copy_img())) {
            contactFrontImage = bean.getContact_id_card_copy_img();
            showFrontDelete();
        }
        if (!TextUtils.isEmpty(bean.getContact_id_card_national_img())) {
            contactBackImage = bean.getContact_id_card_national_img();
            showIdNationalDelete();
        }

        if (!TextUtils.isEmpty(bean.getContact_id_card_valid_time())) {
            contactValidity = bean.getContact_id_card_valid_time();
        }

        if (!TextUtils.isEmpty(bean.getContact_id_card_copy())) {
            contactFrontMediaId = bean.getContact_id_card_copy();
        }
        if (!TextUtils.isEmpty(bean.getOrganization_cert_copy())) {
            orgCertMediaId = bean.getOrganization_cert_copy();
        }
        if (!TextUtils.isEmpty(bean.getTax_registration_cert_copy())) {
            taxMediaId = bean.getTax_registration_cert_copy();
        }


        if (!TextUtils.isEmpty(bean.getContact_id_card_national())) {
            contactBackMediaId = bean.getContact_id_card_national();
        }
        // The bank label is filled only when a code exists, and it shows openBankName set earlier;
        // a name without a code leaves the field for the user to pick again.
        if (!TextUtils.isEmpty(bean.getOpen_bank_name_code())){
            openBankCode = bean.getOpen_bank_name_code();
            actvOpenBank.setText(openBankName);
        }
        // The label joins province and city, matching the format produced by the address picker.
        if (!TextUtils.isEmpty(bean.getCity())){
            city = bean.getCity();
            tvCity.setText(province+city);
        }
        // The thumbnail is preferred and the full image is the fallback. States 1, 2, 4 and 5 hide
        // the delete icon and other states show it; the same states are the ones whose banners
        // lock the inputs.
        if (!TextUtils.isEmpty(bean.getContact_id_card_copy_img_thumb())) {
            ImageLoader.loadImage(activity, ivFrontId, bean.getContact_id_card_copy_img_thumb());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideFrontDelete();
            } else {
                showFrontDelete();
            }
        } else if (!TextUtils.isEmpty(bean.getContact_id_card_copy_img())) {
            ImageLoader.loadImage(activity, ivFrontId, bean.getContact_id_card_copy_img());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideFrontDelete();
            } else {
                showFrontDelete();
            }
        } else {
            hideFrontDelete();
        }
        if (!TextUtils.isEmpty(bean.getOrganization_cert_copy_img_thumb())) {
            ImageLoader.loadImage(activity, ivOriginPic, bean.getOrganization_cert_copy_img_thumb());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideOriginDelete();
            } else {
                showOriginDelete();
            }
        } else if (!TextUtils.isEmpty(bean.getOrganization_cert_copy_img())) {
            ImageLoader.loadImage(activity, ivOriginPic, bean.getOrganization_cert_copy_img());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideOriginDelete();
            } else {
                showOriginDelete();
            }
        } else {
            hideOriginDelete();
        }

        if (!TextUtils.isEmpty(bean.getTax_registration_cert_copy_img_thumb())) {
            ImageLoader.loadImage(activity, ivTaxesPic, bean.getTax_registration_cert_copy_img_thumb());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideTaxesDelete();
            } else {
                showTaxesDelete();
            }
        } else if (!TextUtils.isEmpty(bean.getTax_registration_cert_copy_img())) {
            ImageLoader.loadImage(activity, ivTaxesPic, bean.getTax_registration_cert_copy_img());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideTaxesDelete();
            } else {
                showTaxesDelete();
            }
        } else {
            hideTaxesDelete();
        }

        if (!TextUtils.isEmpty(bean.getContact_id_card_national_img_thumb())) {
            ImageLoader.loadImage(activity, ivIdFimage, bean.getContact_id_card_national_img_thumb());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideIdNationalDelete();
            } else {
                showIdNationalDelete();
            }
        } else if (!TextUtils.isEmpty(bean.getContact_id_card_national_img())) {
            ImageLoader.loadImage(activity, ivIdFimage, bean.getContact_id_card_national_img());
            if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 4 || bean.getState() == 5) {
                hideIdNationalDelete();
            } else {
                showIdNationalDelete();
            }
        } else {
            hideIdNationalDelete();
        }
        // A stored ID number turns the contact section on. setChecked also fires the contract
        // listener, which shows or hides llContract, while showContractSection and
        // hideContractSection handle the rlContract row.
        if (!TextUtils.isEmpty(contactIdNumber)) {
            switchContract.setChecked(true);
            showContractSection();

        } else {
            switchContract.setChecked(false);
            hideContractSection();

        }
        // The reason text is set here but becomes visible only through showRejected.
        if (!TextUtils.isEmpty(bean.getReason())) {
            tvStateReason.setText("原因:" + bean.getReason());
        }
        if (!TextUtils.isEmpty(bean.getVerify_status())) {
            verifyStatus = bean.getVerify_status();
        }
        // State values outside 0 to 5 leave the banner and inputs as they are.
        switch (bean.getState()) {
            case 0:
                showNotSubmitted();
                break;
            case 1:
                showReviewing();
                break;
            case 2:
                showApproved();
                break;
            case 3:
                showRejected();
                break;
            case 4:
                showStateByVerify();
                break;
            case 5:
                showStateBanner("金额验证成功,资料审核中");
                break;
        }
    }

    private void showReviewing() {
        showStateBanner("提交成功,信息正在审核中");
    }

    /**
     * Pending style, with the clock icon and orange colours. The reason and money rows are hidden
     * and the inputs locked, and the same banner also serves state 5 and some verify statuses.
     */
    private void showStateBanner(String text) {
        rlState.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity, ivState, R.drawable.clock_origin_icon);
        rlState.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f7ebdd));
        tvState.setTextColor(ContextCompat.getColor(activity, R.color.color_ff8800));
        tvState.setText(text);
        tvStateReason.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);
        disableInputs();
    }

    /**
     * Inputs stay editable and the contact row stays visible, so the user can correct and
     * resubmit; the reason line filled in applyOpenBankInfo is shown.
     */
    private void showRejected() {
        rlState.setVisibility(View.VISIBLE);
        tvStateReason.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity, ivState, R.drawable.error_red_icon);
        showContractSection();
        llMoney.setVisibility(View.GONE);
    }

    /**
     * Error banner without a reason line; the inputs are locked and money entry hidden.
     */
    private void showFailedState(String text) {
        rlState.setVisibility(View.VISIBLE);
        tvStateReason.setVisibility(View.GONE);
        ImageLoader.loadImage(activity, ivState, R.drawable.error_red_icon);
        llMoney.setVisibility(View.GONE);
        tvState.setText(text);
        disableInputs();
    }

    /**
     * The banner is hidden and the other inputs locked; etMoney is not among the fields
     * disableInputs turns off, so entering the paid amount remains possible.
     */
    private void showMoneyPending() {
        rlState.setVisibility(View.GONE);
        disableInputs();
        llMoney.setVisibility(View.VISIBLE);
    }

    private void showApproved() {
        showSuccessState("信息审核通过");
    }

    /**
     * Success banner, with the green icon and colours; it also hides tvRight, so that header
     * action is gone once the account is approved.
     */
    private void showSuccessState(String text) {
        rlState.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(activity, ivState, R.drawable.green_right_icon);
        rlState.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ddefe0));
        tvState.setTextColor(ContextCompat.getColor(activity, R.color.color_00b224));
        llMoney.setVisibility(View.GONE);
        disableInputs();
        tvRight.setVisibility(View.GONE);
        tvStateReason.setVisibility(View.GONE);
        tvState.setText(text);

    }

    /**
     * 根据verify_status显示状态
     */
    private void showStateByVerify() {
        // Every listed status locks the inputs. Any other value, including the empty starting one,
        // opens the money entry.
        switch (verifyStatus) {
            case "needless":
                showStateBanner("审核中");
                break;
            case "processing":
                showStateBanner("开户验证中");
                break;
            case "blocked":
                showFailedState("验证锁定中，需联系银行业务人员触发重新打款");
                break;
            case "failed":
                showFailedState("打款金额验证失败");
                break;
            case "succeeded":
                showSuccessState("打款金额待验签成功");
                break;
            default:
                showMoneyPending();
                break;
        }
    }

    /**
     * 显示账号未提交的界面
     */
    private void showNotSubmitted() {
        // Leaves the inputs as they are and makes sure the contract row and its switch are
        // visible, so the contact section can be turned on.
        showContractSection();
        llMoney.setVisibility(View.GONE);
        switchContract.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the text fields and the date, city and bank views, and hides the edit controls and
     * markers. The image views are not disabled, so tapping one that holds an image still opens
     * the preview, while applyOpenBankInfo's state check decides the delete icons.
     */
    private void disableInputs() {
        etOriginCode.setEnabled(false);
        etTaxesCode.setEnabled(false);
        etCardNumber.setEnabled(false);
        etOpenUsername.setEnabled(false);
        etInputRealName.setEnabled(false);
        etIdentificationNumber.setEnabled(false);
        etInputPhone.setEnabled(false);
        etInputEmail.setEnabled(false);
        tvStartBusinessTerm.setEnabled(false);
        tvEndBusinessTerm.setEnabled(false);
        tvStartValidity.setEnabled(false);
        tvEndValidy.setEnabled(false);
        tvCity.setEnabled(false);
        actvOpenBank.setEnabled(false);
        actvOpenBranch.setEnabled(false);
        switchContract.setVisibility(View.GONE);
        ivCamera.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        llSwitchBusiness.setVisibility(View.GONE);
        llSwitchValidity.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvMark1.setVisibility(View.GONE);
        tvMark2.setVisibility(View.GONE);
        tvMark3.setVisibility(View.GONE);
        tvMark4.setVisibility(View.GONE);
        tvMark5.setVisibility(View.GONE);
    }

    /**
     * Shows the row holding switchContract; the visibility check skips a redundant set.
     */
    private void showContractSection() {
        if (rlContract.getVisibility() != View.VISIBLE) {
            rlContract.setVisibility(View.VISIBLE);
        }
    }

    private void hideContractSection() {
        if (rlContract.getVisibility() != View.GONE) {
            rlContract.setVisibility(View.GONE);
        }
    }


    /**
     * Second upload of the same file. Its file_url and thumb_file_url go to handleUploadResult,
     * with type choosing the slot.
     */
    private void uploadPhotoFile(final String path, final int type) {
        HttpRequestManager.getInstance().uploadPhoto(CorporateAccountActivity.this, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {
            }

            @Override
            public void onSuccess(UploadPhotoBean uploadPhotoBean) {
                handleUploadResult(uploadPhotoBean, type);
            }
        });
    }

    private void handleUploadResult(UploadPhotoBean bean, int imageType) {
        // The slot is chosen from the type the photo was picked for.
        switch (imageType) {
            case 0:
                // file_url is kept for preview and submission, while only the thumbnail is loaded
                // into the view; showing the delete icon lets the slot be cleared.
                contactFrontImage = bean.getFile_url();
                ImageLoader.loadImage(activity, ivFrontId, bean.getThumb_file_url());
                showFrontDelete();
                break;
            case 1:
                orgCertImage = bean.getFile_url();
                ImageLoader.loadImage(activity, ivOriginPic, bean.getThumb_file_url());
                showOriginDelete();
                break;
            case 2:
                taxImage = bean.getFile_url();
                ImageLoader.loadImage(activity, ivTaxesPic, bean.getThumb_file_url());
                showTaxesDelete();
                break;
            case 3:
                contactBackImage = bean.getFile_url();
                ImageLoader.loadImage(activity, ivIdFimage, bean.getThumb_file_url());
                showIdNationalDelete();
                break;

            default:
                break;
        }
    }

    /**
     * This and the following helpers toggle one delete icon each, setting visibility only when it
     * differs.
     */
    private void showIdNationalDelete() {
        if (ivDeleteIdFimage.getVisibility() != View.VISIBLE) {
            ivDeleteIdFimage.setVisibility(View.VISIBLE);
        }
    }

    private void hideIdNationalDelete() {
        if (ivDeleteIdFimage.getVisibility() != View.GONE) {
            ivDeleteIdFimage.setVisibility(View.GONE);
        }
    }

    private void showFrontDelete() {
        if (ivDeleteFrontId.getVisibility() != View.VISIBLE) {
            ivDeleteFrontId.setVisibility(View.VISIBLE);
        }
    }

    private void hideFrontDelete() {
        if (ivDeleteFrontId.getVisibility() != View.GONE) {
            ivDeleteFrontId.setVisibility(View.GONE);
        }
    }

    private void showOriginDelete() {
        if (ivDeleteOriginPic.getVisibility() != View.VISIBLE) {
            ivDeleteOriginPic.setVisibility(View.VISIBLE);
        }
    }

    private void hideOriginDelete() {
        if (ivDeleteOriginPic.getVisibility() != View.GONE) {
            ivDeleteOriginPic.setVisibility(View.GONE);
        }
    }

    private void showTaxesDelete() {
        if (ivDeleteTaxesPic.getVisibility() != View.VISIBLE) {
            ivDeleteTaxesPic.setVisibility(View.VISIBLE);
        }
    }

    private void hideTaxesDelete() {
        if (ivDeleteTaxesPic.getVisibility() != View.GONE) {
            ivDeleteTaxesPic.setVisibility(View.GONE);
        }
    }


    private void recognizeIdCard(String path) {
        HttpRequestManager.getInstance().ocrIdCard(CorporateAccountActivity.this, path, new ApiCallback<OcridcardocrBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {

            }

            @Override
            public void onSuccess(OcridcardocrBean ocridcardocrBean) {

            }
        });
    }


    /**
     * 校验并提交打款金额
     */
    private void checkAmount() {
        // Only emptiness is checked here; the upper bound comes from the MoneyInputFilter set in
        // initViews.
        moneyText = etMoney.getText().toString();

        if (TextUtils.isEmpty(moneyText)) {
            CommonUtils.showToast("请输入打款金额");
            return;
        }
        verifyPaidAmount();
    }

    /**
     * 提交打款金额进行验证
     */
    private void verifyPaidAmount() {
        // Sends the text as typed. On success it reuses onSubmitSuccess, whose reload makes the
        // banner follow the new verify status.
        HttpRequestManager.getInstance().verifyBank(CorporateAccountActivity.this, moneyText, new ApiCallback<EmptyBean>() {
            @Override
            public void onFailure(int errorCode, String messages) {

            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                onSubmitSuccess();
            }
        });
    }
}
