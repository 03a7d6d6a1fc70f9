/*
 * Reads the trade id and three amounts from the launching intent and shows them. It works out the
 * extra payment as settled minus paid with BigDecimal, so decimal text keeps its exact value. The
 * pay button then either opens AlipayDialog for that extra amount and waits for its result, or
 * closes at once. Both success paths end in finishSettled.
 */
package com.evsatia.joke.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;

import java.math.BigDecimal;

/**
 * Settles a trade's price: the estimated, paid and settled amounts; what the settlement exceeds
 * the payment by is paid through the wallet. The trade id goes back to the caller once settled.
 */
public class PayPriceActivity1 extends BaseActivity {
    private static final int PAY_REQUEST = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_yugu_money)
    TextView tvYuguMoney;
    @BindView(R.id.tv_yifu_money)
    TextView tvYifuMoney;
    @BindView(R.id.tv_jiesuan_money)
    TextView tvJiesuanMoney;
    @BindView(R.id.tv_difference)
    TextView tvDifference;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private String tradingId;
    /**
     * Set once in onCreate and read on each pay tap; positive means money is owed, zero or
     * negative means nothing is.
     */
    private BigDecimal difference = BigDecimal.ZERO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_price);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tradingId = intent.getStringExtra("trading_id");
        String paid = intent.getStringExtra("yifuMoney");
        String settled = intent.getStringExtra("jiesuanMoney");
        tvYuguMoney.setText(text(intent.getStringExtra("yuguMoney")));
        tvYifuMoney.setText(text(paid));
        tvJiesuanMoney.setText(text(settled));
        // Example: paid "80" and settled "100.50" give 20.50, so the owed text and the pay label
        // are shown; settled "90" and paid "100" give -10, which is treated as nothing owed.
        difference = money(settled).subtract(money(paid));
        if (difference.signum() > 0) {
            tvDifference.setText("需补付 " + difference.toPlainString() + " 元");
            btnPay.setText("支付");
        } else {
            tvDifference.setText("无需补付");
            btnPay.setText("确定");
        }
    }

    /**
     * Only for display: null or empty shows "0", but any other text is shown unchanged, even if it
     * isn't a number.
     */
    private static String text(String amount) {
        return TextUtils.isEmpty(amount) ? "0" : amount;
    }

    /**
     * Null, empty and unparseable text all count as zero, so "abc" becomes 0 instead of throwing
     * out of onCreate.
     */
    private static BigDecimal money(String amount) {
        try {
            return new BigDecimal(text(amount));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_pay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (difference.signum() > 0) {
            Intent intent = new Intent(this, AlipayDialog.class);
            intent.putExtra("type", 1);
            intent.putExtra("trading_id", tradingId);
            // toPlainString keeps exponent notation out of the amount; a value held as 1E+2 goes
            // out as "100".
            intent.putExtra("amount", difference.toPlainString());
            startActivityForResult(intent, PAY_REQUEST);
        } else {
            finishSettled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsuccessful payment leaves this screen open, so the user can tap pay
        // again.
        if (requestCode == PAY_REQUEST && resultCode == RESULT_OK) {
            finishSettled();
        }
    }

    /**
     * Returns RESULT_OK with the same trade id the caller passed in.
     */
    private void finishSettled() {
        Intent data = new Intent();
        data.putExtra("trading_id", tradingId);
        setResult(RESULT_OK, data);
        finish();
    }
}
