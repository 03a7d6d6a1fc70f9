/*
 * Shows the empty driver-management screen: a title, a back button, and an add-driver button that
 * stays hidden unless at least one of the two add-driver preference flags is set. Tapping add
 * reads the stored verification state. Depending on it, the tap opens AddDriverActivity or shows
 * an authentication prompt or tip through CommonUtils. Back just finishes the activity. A separate
 * dialog, verifcationDialog, offers to open one of three authentication screens, chosen by the
 * stored role.
 */
package com.evsatia.joke.home.car_manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.me.CarOwnerAuthenticationActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.TransportCompanyAuthenticationActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

/**
 * 文件描述： 空司机管理页面
 */
public class DriverManageEmptyActivity extends BaseActivity {
    @BindView(R.id.iv_1)
    ImageView iv1;

    @BindView(R.id.btn_add_driver)
    Button btnAddDriver;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Set to this in onCreate after binding. Every dialog and Intent built here uses it, so those
     * calls need onCreate to have run first.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_manage_empty);
        // Binding must come before setupViews, which writes to tvTitle and btnAddDriver; until
        // bind runs those fields are null.
        ButterKnife.bind(this);
        mContext = this;
        setupViews();
    }

    private void setupViews() {
        tvTitle.setText("司机管理");
        // 只有两个都为false时，才隐藏添加按钮
        if (!UserPrefs.getManualAddDriver() && !UserPrefs.getAutoAddDriver()) {
            btnAddDriver.setVisibility(View.GONE);
        }
    }

    /**
     * Both ids reach here through the debounced listeners set by the binding class. Any other id
     * matches no case and does nothing.
     */
    @OnClick({R.id.btn_add_driver, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_driver:
                handleAddDriverClick();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 处理添加司机按钮点击，根据认证状态决定下一步
     */
    private void handleAddDriverClick() {
        String verificationState = UserPrefs.getVerificationState();
        // A switch on a String needs a non-null value, otherwise it throws NullPointerException.
        // States other than the four listed do nothing on click. Only "1" opens the add screen;
        // "0" and "2" share the same dialog.
        switch (verificationState) {
            case "0":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
            case "1":
                startActivity(new Intent(mContext, AddDriverActivity.class));
                break;
            case "2":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
            case "3":
                CommonUtils.showAddAfterAuthTip();
                break;
        }
    }

    //显示去认证对话框
    public void verifcationDialog() {

        // The negative button has a null listener, so it only dismisses the dialog. Only the
        // positive button leads on to goToAuthentication.
        new AlertDialog.Builder(mContext)
                .setIcon(R.drawable.smile_icon)
                .setTitle("温馨提示")
                .setMessage("认证成功后可添加")
                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        goToAuthentication();
                    }
                })
                .setNegativeButton("不认证", null)
                .show();
    }

    /**
     * 前往认证的逻辑
     */
    private void goToAuthentication() {
        String role = UserPrefs.getRoles();
        // Roles other than 5, 6 and 7 start nothing, so the user stays on this screen once the
        // dialog closes. As with the state switch, a null role throws.
        switch (role) {
            case "5":
                // 运输公司
                startActivity(new Intent(mContext, TransportCompanyAuthenticationActivity.class));
                break;
            case "6":
                // 车主
                startActivity(new Intent(mContext, CarOwnerAuthenticationActivity.class));
                break;
            case "7":
                startActivity(new Intent(mContext, IdentityAuthenticationActivity.class));
                break;
        }
    }

}
