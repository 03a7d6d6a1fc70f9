/*
 * Shows an empty car-owner screen whose only action adds a car owner, and holds the shared
 * addCarOwner routine that CarOwnerManageActivity also calls. It reuses the driver-manage empty
 * layout and overwrites the title and button text.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.app.Activity;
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
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

/**
 * 车主管理 while the company has no car owner yet: one button that adds the first one.
 */
public class CarOwnerManageEmptyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_add_driver)
    Button btnAddDriver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_manage_empty);
        ButterKnife.bind(this);
        tvTitle.setText("车主管理");
        btnAddDriver.setText("添加车主");
        // The button stays visible only if the user may add a car owner, either directly or
        // through search.
        if (!UserPrefs.getAddCarOwner() && !UserPrefs.getSearchAddCarOwner()) {
            btnAddDriver.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_add_driver})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            addCarOwner(this);
        }
    }

    /** Verified users add a car owner; the others are sent to verification first. */
    static void addCarOwner(Activity activity) {
        // "0" and "2" show the verification dialog, "1" opens AddCarOwnerActivity and "3" shows a
        // tip. Any other value does nothing.
        switch (UserPrefs.getVerificationState()) {
            case "0":
            case "2":
                CommonUtils.showGrabAuthDialog(activity);
                break;
            case "1":
                activity.startActivity(new Intent(activity, AddCarOwnerActivity.class));
                break;
            case "3":
                CommonUtils.showAddAfterAuthTip();
                break;
        }
    }
}
