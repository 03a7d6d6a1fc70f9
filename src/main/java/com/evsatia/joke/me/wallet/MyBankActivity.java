/*
 * Shows the user's settlement bank card, or an add-card link when none is on file, and fetches the
 * data from the server on every resume. Each success makes exactly one of the card block and the
 * add link visible, and fills the card block only when it is shown. Tapping the add link opens
 * AddBankActivity; because the fetch runs in onResume, returning from that screen shows the new
 * card.
 */
package com.evsatia.joke.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ShowBankMessageBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;

/**
 * 我的银行卡 of a person (driver, car owner): the settlement card on file, or a way to add one.
 */
public class MyBankActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_add_bank)
    TextView tvAddBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this one call covers the first display and every
        // return to the screen.
        HttpRequestManager.getInstance().showBankMessage(this, new ApiCallback<ShowBankMessageBean>() {
            @Override
            public void onSuccess(ShowBankMessageBean data) {
                // The account number alone decides: a response with a bank name but an empty
                // number counts as no card.
                boolean hasCard = data != null && !TextUtils.isEmpty(data.getSettle_acct_bank_acct_no());
                llBank.setVisibility(hasCard ? View.VISIBLE : View.GONE);
                tvAddBank.setVisibility(hasCard ? View.GONE : View.VISIBLE);
                if (hasCard) {
                    tvBankName.setText(data.getOpen_bank_name());
                    tvBankNumber.setText(data.getSettle_acct_bank_acct_no());
                    tvUsername.setText(data.getSettle_acct_name());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure only a toast appears, and the views keep their previous visibility.
                CommonUtils.showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_bank})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            startActivity(new Intent(this, AddBankActivity.class));
        }
    }
}
