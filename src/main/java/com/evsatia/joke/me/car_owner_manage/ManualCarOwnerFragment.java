/*
 * Form for creating a car-owner account by hand inside AddCarOwnerActivity. A tap on the submit
 * button runs verifySubmit, which reads the four inputs and stops at the first failing check with
 * a toast. If all checks pass, it wraps the request in a Task handed to
 * CommonUtils.invokeCallback. When that task runs, addCarOwnerAccount sends the request, and a
 * non-null success result leads to parseAddDriveData, which flags a refresh, opens
 * CarOwnerManageActivity and closes the host and the empty-list screen.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.PhoneUtils;

public class ManualCarOwnerFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_set_account)
    EditText etSetAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Host activity, assigned in onCreateView by a cast. The fragment throws ClassCastException if
     * it is attached to any other activity. It serves as the Context for requests and intents.
     */
    private AddCarOwnerActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual_car_owner, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = (AddCarOwnerActivity) getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so they must not be read once the view
        // is gone.
        unbinder.unbind();
    }

    /**
     * Receives clicks on both ll_1 and btn_submit, but only btn_submit leads to any work. A tap on
     * ll_1 falls through the switch.
     */
    @OnClick({R.id.ll_1, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                verifySubmit();
                break;
        }
    }

    /**
     * Checks run in this order: name, password, account, phone format, password length. Only the
     * first failure is shown. Example: with every field filled and password "abc", the
     * empty-password check passes and the length check then rejects it (3 < 6).
     */
    private void verifySubmit() {
        String account = etSetAccount.getText().toString();
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String realName = etRealName.getText().toString();

        if (TextUtils.isEmpty(realName)) {
            CommonUtils.showToast(getString(R.string.please_input_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(getString(R.string.please_input_password));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            CommonUtils.showToast("请为车主设置一个正确的账号");
            return;
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }

        // Accepts 6 to 16 characters inclusive: length 16 passes and 17 fails.
        if (password.length() < 6 || password.length() > 16) {
            CommonUtils.showToast(getString(R.string.please_6_16));
            return;
        }

        //校验通过后提交
        CommonUtils.invokeCallback(mContext, 167, new Task() {
            @Override
            public void execute() {
                // The request is sent only if CommonUtils.invokeCallback executes this Task. The
                // captured strings are the values read during validation, so edits made in between
                // are not sent.
                addCarOwnerAccount(account, realName, password, phone);
            }
        });

    }

    /**
     * 添加车主
     */
    private void addCarOwnerAccount(String account, String realName, String password, String phone) {
        // Success with a null body does nothing, and onFailure is empty. In both cases this
        // fragment stays on the form with its inputs unchanged.
        HttpRequestManager.getInstance().addOwnerCarAccount(mContext, account, realName, password, phone, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (null != emptyBean) {
                    parseAddDriveData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Raises the shared AppState.needRefresh flag and opens CarOwnerManageActivity with "witch"
     * set to 1; the search fragment passes 0 instead. It then finishes any
     * CarOwnerManageEmptyActivity and the host, which leaves the management screen on top.
     */
    private void parseAddDriveData() {
        AppState.needRefresh = true;
        Intent intent = new Intent(mContext, CarOwnerManageActivity.class);
        intent.putExtra("witch", 1);
        startActivity(intent);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(CarOwnerManageEmptyActivity.class);
        mContext.finish();
    }
}
