/*
 * Lets the user enter how many tons to take from an order and then opens the contract screen. The
 * intent supplies the order id, the remaining weight and the freight price, and the remaining
 * weight is prefilled as the entry. As the user types, weightWatcher updates the confirm label and
 * shows a red frame and a tip for input that starts with "0" or "." or exceeds the remaining
 * weight. Confirm runs its own chain of checks, stores the accepted weight and starts
 * ContractActivity with it. Every click first goes through ClickUtils.isFastClick.
 */
package com.evsatia.joke.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.goods.activity.ContractActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.UserPrefs;

/**
 * Description：闪电接单 ->输入数量
 */
public class LightningOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_please_roles)
    TextView tvPleaseRoles;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_kuang)
    LinearLayout llKuang;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private Context context;
    private String orderSendId = "";
    private String pendingValue = "";
    private String selectedWeight = "";//已选有效数量
    /**
     * Holds the remaining weight as a bare number string; both the watcher and submitWeight parse
     * it with Double.parseDouble.
     */
    private String lastGrabWeight = "";//剩余可抢数量
    /**
     * Passed through unchanged to ContractActivity as "price".
     */
    private String freightPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightning_order);
        ButterKnife.bind(this);
        context = this;
        initTitle();
        initData();
    }

    private void initTitle() {
        tvTitle.setText("抢单");
    }

    private void initData() {
        Intent intent = getIntent();
        orderSendId = intent.getStringExtra("order_goods_send_id");//抢单id
        lastGrabWeight = intent.getStringExtra("last_grab_weight");
        freightPrice = intent.getStringExtra("freight_price");
        // Strips a trailing ton unit so the value can be parsed, e.g. "12.5吨" becomes "12.5".
        if (lastGrabWeight.contains("吨"))
            lastGrabWeight = lastGrabWeight.substring(0, lastGrabWeight.length()-1);
        // The text is set before the watcher is added at the end of this method, so the prefill
        // triggers no validation; the confirm label is therefore set by hand on the next line.
        etCount.setText(lastGrabWeight);
        btnConfirm.setText("确定(" + lastGrabWeight + "吨)");
        // Places the cursor after the prefilled text.
        etCount.setSelection(etCount.getText().length());
        etCount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etCount.addTextChangedListener(weightWatcher);
    }

    @OnClick({R.id.iv_back, R.id.btn_all, R.id.btn_confirm, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // When isFastClick reports true for this view id, the click is dropped before any branch
        // runs.
        if (ClickUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_all://全部
                fillAllWeight();
                break;
            case R.id.btn_confirm://确定
                submitWeight();
                break;
            case R.id.tv_user_agreement://运输协议
                Intent intent = new Intent(context, H5Activity.class);
                // The protocol page URL is the web app base plus "/protocol" with the current
                // user's id as a query parameter.
                intent.putExtra("url", AppConfig.webAppUrl + "/protocol?user_id=" + UserPrefs.getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * 两位小数输入过滤
     */
    private InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            // The dot is escaped because split takes a regex.
            String[] ss = dest.toString().split("\\.");
            if (ss.length > 1 && ss[1].length() == 2) {
                return "";
            } else {
                return null;
            }
        }
    };

    TextWatcher weightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String weight = s.toString();
            // Empty input resets the label to 0 tons, hides the tip and restores the normal frame.
            if (TextUtils.isEmpty(weight)) {
                btnConfirm.setText("确定(0吨)");
                tvTips.setVisibility(View.GONE);
                llKuang.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_white3));
            } else {
                btnConfirm.setText("确定(" + weight + "吨)");
                // A leading "0" or "." covers values below 1, such as "0.5" or ".8", and is
                // flagged before any parsing.
                if (weight.startsWith("0") || weight.startsWith(".")) {
                    llKuang.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_white_red));
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("抢单重量大于1吨");
                } else if (Double.parseDouble(weight) > Double.parseDouble(lastGrabWeight)) {
                    llKuang.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_white_red));
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("承运吨数不可超过待抢数量");
                } else {
                    tvTips.setVisibility(View.GONE);
                    llKuang.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_white3));
                }
            }
        }
    };

    /**
     * 填充所有重量
     */
    private void fillAllWeight() {
        // setText fires weightWatcher, which resets the frame and tip for the full value; the
        // label is also set explicitly here.
        etCount.setText(lastGrabWeight);
        btnConfirm.setText("确定(" + lastGrabWeight + "吨)");
    }

    /**
     * 提交
     */
    private void submitWeight() {
        // Checks run in this order: empty, exactly "0" or ".", more than the remaining weight,
        // less than 1, agreement unchecked. The first failure shows a toast and returns. E.g.
        // "0.5" passes the second check and is stopped by the fourth.
        final String weight = etCount.getText().toString();
        if (TextUtils.isEmpty(weight)) {
            CommonUtils.showToast("请输入承运吨数！");
            return;
        }
        if ("0".equals(weight) || ".".equals(weight)) {
            CommonUtils.showToast("请输入吨数！");
            return;
        }
        if (Double.parseDouble(weight)>Double.parseDouble(lastGrabWeight)) {
            CommonUtils.showToast("承运吨数应该小于全部吨数！");
            return;
        }
        if (Double.parseDouble(weight)<1) {
            CommonUtils.showToast("承运吨数应不得小于1吨！");
            return;
        }
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议！");
            return;
        }
        // Set only after every check passes, and read by openContract.
        selectedWeight = weight;
        openContract();
    }

    /**
     * 打开合同
     */
    private void openContract() {
        // type 1 is sent along with price, weight and order id; this activity is not finished, so
        // going back returns to it.
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("price", freightPrice);
        intent.putExtra("weight", selectedWeight);
        intent.putExtra("order_goods_send_id", orderSendId);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
}
