/*
 * Collects an account, name, password, phone number and one of three role codes ("9", "10" or
 * "11"), then submits them through HttpRequestManager.addChargeApi. Every click reaches
 * onViewClicked, which the ButterKnife binding class wires up when ButterKnife.bind runs in
 * onCreate. Tapping submit reads the text fields again and checks them in a fixed order. The
 * request is sent only if all four fields are non-empty. When the request succeeds with a non-null
 * body, the screen waits 500 ms, sets AppState.auditApplied and then closes itself.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;

public class AddAuditActivity extends BaseActivity {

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
    @BindView(R.id.et_please_input_zsname)
    EditText etPleaseInputZsname;
    @BindView(R.id.et_please_input_account)
    EditText etPleaseInputAccount;
    @BindView(R.id.et_please_input_password)
    EditText etPleaseInputPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_please_phone_number)
    EditText etPleasePhoneNumber;
    @BindView(R.id.tv_please_roles)
    TextView tvPleaseRoles;
    @BindView(R.id.rb_9)
    RadioButton rb9;
    @BindView(R.id.rb_10)
    RadioButton rb10;
    @BindView(R.id.rb_11)
    RadioButton rb11;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set to this in initViews and passed as the request context to addChargeApi.
     */
    private Context context;
    /**
     * Tracks the eye toggle: false means the next eye tap reveals the password, true means it
     * hides it again.
     */
    private boolean passwordVisible = false;
    /**
     * Filled only when submit is tapped, each time from the current text of the matching EditText.
     */
    String password, phoneNumber, account, zsName;
    /**
     * Sent as-is if no role radio button is ever tapped; each radio tap overwrites it with that
     * button's code.
     */
    String roleType = "9";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_audit);
        // Must run before initViews, because initViews writes to tvTitle, which is null until
        // binding assigns it.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initViews() {
        context = this;
        tvTitle.setText("添加审核负责人");
    }

    private void initData() {

    }

    /**
     * The same six ids are given click listeners by AddAuditActivity_ViewBinding, and each
     * listener forwards here, so the view id decides the branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_eye, R.id.rb_9, R.id.rb_10, R.id.rb_11, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Swapping the transformation method switches between plain and masked text while
                // the entered password stays the same.
                if (!passwordVisible) {
                    etPleaseInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                    ivEye.setImageResource(R.drawable.eye_show);
                } else {
                    etPleaseInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                    ivEye.setImageResource(R.drawable.eye_hide);
                }
                break;
            // The three radio buttons are kept mutually exclusive by hand: the tapped one is
            // checked, the other two are cleared, and its code goes into roleType.
            case R.id.rb_9:
                rb9.setChecked(true);
                rb10.setChecked(false);
                rb11.setChecked(false);
                roleType = "9";
                break;
            case R.id.rb_10:
                rb9.setChecked(false);
                rb10.setChecked(true);
                rb11.setChecked(false);
                roleType = "10";
                break;
            case R.id.rb_11:
                rb9.setChecked(false);
                rb10.setChecked(false);
                rb11.setChecked(true);
                roleType = "11";
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                password = etPleaseInputPassword.getText().toString();
                phoneNumber = etPleasePhoneNumber.getText().toString();
                account = etPleaseInputAccount.getText().toString();
                zsName = etPleaseInputZsname.getText().toString();
                // Checks run in order account, name, password, phone; only the first empty field
                // is reported. For example, with the account filled and the name empty, the name
                // prompt shows and the request is not sent.
                if (TextUtils.isEmpty(account)) {
                    CommonUtils.showToast("请输入账号");
                    return;
                } else if (TextUtils.isEmpty(zsName)) {
                    CommonUtils.showToast("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    CommonUtils.showToast("请输入密码");
                    return;
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    CommonUtils.showToast("请输入联系方式");
                    return;
                }
                // Arguments are passed as account, phoneNumber, password, zsName, roleType, which
                // is not the order the fields were read in.
                HttpRequestManager.getInstance().addChargeApi(context, account, phoneNumber, password, zsName, roleType, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        // A null body on success leaves the screen open with AppState.auditApplied
                        // unchanged.
                        if (data != null) {
                            // The flag is set right before finish inside the delayed runnable, so
                            // for 500 ms after success the screen is still open and the flag is
                            // still unset.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppState.auditApplied = true;
                                    finish();
                                }
                            },500);
                        }
                    }

                    // Failure is ignored here, so the screen stays open with the entered values
                    // and the user can submit again.
                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
                break;
        }
    }
}
