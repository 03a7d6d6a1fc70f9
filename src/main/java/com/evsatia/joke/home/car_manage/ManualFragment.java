/*
 * Collects a new driver's real name, account, password and phone inside AddDriverActivity, and
 * submits them. verifySubmit checks the fields in order, showing a toast and stopping at the first
 * problem. It then passes the request through CommonUtils.invokeCallback, whose task calls
 * addDriver. On a non-null success response, the code sets AppState.needRefreshDriverList and
 * opens DriverManageActivity. It then closes both the empty driver screen and the host activity.
 */
package com.evsatia.joke.home.car_manage;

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

/**
 * 文件描述： 手动添加司机的碎片
 */
public class ManualFragment extends BaseFragment {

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

    private Unbinder unbinder;
    private AddDriverActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast ties this fragment to AddDriverActivity. That activity is used as the request
        // context and is finished after a successful add.
        mContext = (AddDriverActivity) getActivity();
        return view;
    }

    @OnClick({R.id.ll_1, R.id.btn_submit})
    public void onViewClicked(View view) {
        // ll_1 is bound to this handler but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                verifySubmit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 验证提交数据
     */
    private void verifySubmit() {
        // Phone has no check below, so an empty string is passed on as is.
        String account = etSetAccount.getText().toString();
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String realName = etRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            CommonUtils.showToast(getString(R.string.please_input_username));
            return;
        }
        // The password's emptiness is checked before the account, and its length only after both.
        // So an empty password shows the input prompt, not the 6 to 16 message.
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(getString(R.string.please_input_password));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            CommonUtils.showToast("请为司机设置一个正确的账号");
            return;
        }
        // Length counts chars: 6 and 16 pass, while 5 or 17 show the length toast.
        if (!(password.length() >= 6 && password.length() <= 16)) {
            CommonUtils.showToast(getString(R.string.please_6_16));
            return;
        }


        // The request is made inside this task rather than directly, so it happens only when
        // invokeCallback executes the task. The values are the ones read at this click.
        CommonUtils.invokeCallback(mContext, 162, new Task() {
            @Override
            public void execute() {
                adddriver(account, realName, password, phone);
            }
        });

    }

    private void adddriver(String account, String realName, String password, String phone) {


        HttpRequestManager.getInstance().addDriver(mContext, account, realName, password, phone, new ApiCallback<EmptyBean>() {

            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    parseAddDriveData();
                }
            }

            // A failure leaves the form and the screen as they are, so the user can submit again.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void parseAddDriveData() {

        // Setting the flag before DriverManageActivity starts lets DriverVerificationFragment
        // reload its list in onStart.
        AppState.needRefreshDriverList = true;
        Intent intent = new Intent(mContext, DriverManageActivity.class);
        intent.putExtra("witch", 1);
        startActivity(intent);
        // Closes any open DriverManageEmptyActivity, so going back from the managed list does not
        // return to the empty screen. The add screen itself is then finished.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(DriverManageEmptyActivity.class);
        mContext.finish();

    }
}
