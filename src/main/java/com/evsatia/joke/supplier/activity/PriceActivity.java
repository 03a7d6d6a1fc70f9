/*
 * onCreate reads the incoming mode and fixed price, adds the range page, then syncs the radio
 * group and panels through showMode, which also records the current mode. Mode 1 finishes from the
 * range page through finishWithIntervals. Modes 2 and 3 finish from the confirm button. The back
 * icon leaves with no result set.
 */
package com.evsatia.joke.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.supplier.fragment.PriceRangeFragment;
import com.evsatia.joke.utils.CommonUtils;

/**
 * Sets a supply's price by one of three modes ("price_mode"): 1 prices by quantity range
 * ("interval_price", JSON), 2 one fixed price ("price"), 3 negotiated online. The choice goes
 * back with RESULT_OK under the same keys it came in with.
 */
public class PriceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rg_mode)
    RadioGroup rgMode;
    @BindView(R.id.fl_range)
    View flRange;
    @BindView(R.id.ll_fixed)
    LinearLayout llFixed;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private int priceMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price);
        ButterKnife.bind(this);
        // A missing extra means mode 1, the range mode.
        priceMode = getIntent().getIntExtra("price_mode", 1);
        etPrice.setText(getIntent().getStringExtra("price"));
        // Only on first creation: after a recreate the fragment manager restores the range page
        // itself, and replacing it here would drop the restored page and its entered ranges.
        if (savedInstanceState == null) {
            PriceRangeFragment fragment = new PriceRangeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("interval_price", getIntent().getStringExtra("interval_price"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_range, fragment).commit();
        }
        // Registered before the check call below, so the programmatic check also updates the
        // panels.
        rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_fixed gives 2 and rb_negotiate gives 3; any other id gives 1, including -1
                // when the group is cleared.
                showMode(checkedId == R.id.rb_fixed ? 2 : checkedId == R.id.rb_negotiate ? 3 : 1);
            }
        });
        rgMode.check(priceMode == 2 ? R.id.rb_fixed : priceMode == 3 ? R.id.rb_negotiate : R.id.rb_range);
        // RadioGroup.check sends no change event when that button is already checked, so showMode
        // is also called directly.
        showMode(priceMode);
    }

    private void showMode(int mode) {
        priceMode = mode;
        flRange.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        llFixed.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // In mode 1 the confirm button is hidden, because the range page ends the screen itself.
        btnConfirm.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    /** Called by the range page once its ranges are valid. */
    public void finishWithIntervals(String intervalJson) {
        // This result carries only the mode and the ranges JSON, with no "price" extra.
        Intent data = new Intent();
        data.putExtra("price_mode", 1);
        data.putExtra("interval_price", intervalJson);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        String price = etPrice.getText().toString().trim();
        // Only the fixed mode needs a price, and a price of only spaces trims to empty and is
        // refused; mode 3 goes back with whatever price text is there, possibly empty.
        if (priceMode == 2 && TextUtils.isEmpty(price)) {
            CommonUtils.showToast("请输入价格");
            return;
        }
        Intent data = new Intent();
        data.putExtra("price_mode", priceMode);
        data.putExtra("price", price);
        setResult(RESULT_OK, data);
        finish();
    }
}
