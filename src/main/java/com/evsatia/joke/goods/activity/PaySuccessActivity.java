/*
 * Shows the payment-success layout. The back arrow and the finish button both just close the
 * screen, since onViewClicked ignores which view was tapped.
 */
package com.evsatia.joke.goods.activity;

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
 * Tells the user a payment went through; the paying screens close themselves behind it.
 */
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must follow setContentView, because it looks up iv_back and btn_finish in the
        // layout just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_finish})
    public void onViewClicked(View view) {
        finish();
    }
}
