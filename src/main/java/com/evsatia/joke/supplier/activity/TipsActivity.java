/*
 * Shows the publish notice with back, confirm and cancel; a tap on any of the three goes to
 * onViewClicked and closes the screen.
 */
package com.evsatia.joke.supplier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;

/**
 * The notice shown before an order is published; RESULT_OK means the user agreed to publish.
 */
public class TipsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Only confirm sets RESULT_OK. Back and cancel finish without setting a result, so the
        // caller receives the default, RESULT_CANCELED.
        if (view.getId() == R.id.btn_confirm) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
