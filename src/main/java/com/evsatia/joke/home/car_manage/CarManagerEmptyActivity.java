/*
 * Shows an empty car list with one add button; the header's add text and that button both lead to
 * a dialog, a tip or the add-car screen, chosen by the stored verification state.
 */
package com.evsatia.joke.home.car_manage;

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
 * 车辆管理 while the user has no car yet: one button that adds the first car once verified.
 */
public class CarManagerEmptyActivity extends BaseActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_driver_manage_empty);
        ButterKnife.bind(this);
        tvTitle.setText("车辆管理");
        btnAddDriver.setText("添加车辆");
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.btn_add_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen without setting a result.
                finish();
                break;
            case R.id.tv_add:
            case R.id.btn_add_driver:
                // "1" opens AddCarActivity; "0" and "2" show the dialog and "3" the tip; any other
                // value leaves the tap with no effect.
                switch (UserPrefs.getVerificationState()) {
                    case "0":
                    case "2":
                        CommonUtils.showGrabAuthDialog(this);
                        break;
                    case "1":
                        startActivity(new Intent(this, AddCarActivity.class));
                        break;
                    case "3":
                        CommonUtils.showAddAfterAuthTip();
                        break;
                }
                break;
        }
    }
}
