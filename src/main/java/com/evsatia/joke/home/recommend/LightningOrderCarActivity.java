/*
 * Collects how many cars the user wants to grab for a shipping order and hands that count on to
 * the contract-car picker. initData reads the order extras, strips a trailing "车" from the
 * waiting-car count, prefills the input with it and attaches countWatcher. countWatcher relabels
 * the confirm button and shows a red frame and tip for counts that start with "0" or ".", or that
 * exceed grabCar. The confirm button runs submit, which repeats the range checks, requires the
 * agreement checkbox, stores the count and opens ContractCarsActivity.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.goods.activity.ContractCarsActivity;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.UserPrefs;

public class LightningOrderCarActivity extends BaseActivity {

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
    /**
     * Set to this activity in onCreate; used as the Context for intents and for loading drawables
     * in countWatcher.
     */
    private Context context;

    /**
     * Order id from the launching intent, passed unchanged to ContractCarsActivity.
     */
    private String orderGoodsSendId = "";//编号
    private String pendingValue = "";
    /**
     * Written only by submit after every check passes; it is the count forwarded as "grab_car".
     */
    private String selectedCount = "";//选中车
    /**
     * After initData this is the waiting count without its unit, for example "5车" becomes "5"; it
     * is the upper bound in countWatcher and submit and is parsed as a double there.
     */
    private String grabCar = "";//待抢车数量
    private String freightPrice = ""; // 运费单价
    private String normalLossWeight = "";

    // 最多保留两位小数，首位输入"."时补成"0."
    private InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            String[] parts = dest.toString().split("\\.");
            if (parts.length > 1 && parts[1].length() == 2) {
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightning_order_car);
        // Binding must happen before initTitle and initData, which use the bound views.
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
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");//编号
        grabCar = intent.getStringExtra("grab_car");//车数
        freightPrice = intent.getStringExtra("freight_price"); // 运费单价
        normalLossWeight = intent.getStringExtra("normal_loss_weight");

        // The unit is assumed to be the final character, so only one trailing character is
        // removed.
        if (grabCar.contains("车")){
            grabCar = grabCar.substring(0, grabCar.length() - 1);
        }

        etCount.setText(grabCar);
        btnConfirm.setText("确定(" + grabCar + "车)");
        // Puts the cursor after the prefilled count so the user can edit from the end.
        etCount.setSelection(etCount.getText().length());
        etCount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // The watcher is attached after the first setText, so the prefill does not trigger it; the
        // button label above is set by hand for that reason.
        etCount.addTextChangedListener(countWatcher);//增加监听
    }

    @OnClick({R.id.iv_back, R.id.btn_all, R.id.btn_confirm, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports a repeat click on the same view id.
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_all:
                //全部
                resetCount();
                break;
            case R.id.btn_confirm:
                //确定
                submit();
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(context, H5Activity.class);
                // The protocol page URL carries the current user id from UserPrefs as a query
                // parameter.
                intent.putExtra("url", AppConfig.webAppUrl + "/protocol?user_id=" + UserPrefs.getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * This setText does trigger countWatcher, which also clears any red frame and tip, because
     * grabCar is never above itself.
     */
    private void resetCount() {
        etCount.setText(grabCar);
        btnConfirm.setText("确定(" + grabCar + "车)");
    }

    TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Checks run in order: empty shows 0 cars and a neutral frame; a leading "0" or "." is
            // flagged; otherwise the value is compared with grabCar. With grabCar "5": "0.5" is
            // flagged by the first rule, "6" by the second, and "3" passes.
            String count = edt.toString();
            if (TextUtils.isEmpty(count)){
                btnConfirm.setText("确定(" + 0 + "车)");
                tvTips.setVisibility(View.GONE);
                llKuang.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.circle_rectangle_white3));
            }else {
                btnConfirm.setText("确定(" + count + "车)");
                if (count.startsWith("0") || count.startsWith(".")){
                    llKuang.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.circle_rectangle_white_red));
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("抢单车数大于1车");
                }else if (Double.parseDouble(count) >  Double.parseDouble(grabCar)){
                    llKuang.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.circle_rectangle_white_red));
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("承运车数不可超过待抢数量");
                }else {
                    tvTips.setVisibility(View.GONE);
                    llKuang.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.circle_rectangle_white3));
                }
            }
        }
    };

    /**
     * 校验输入的车数
     */
    private void submit() {

        String count = etCount.getText().toString();
        if (TextUtils.isEmpty(count)) {
            CommonUtils.showToast("请输入承运车数！");
            return;
        }
        if ("0".equals(count) || ".".equals(count)) {
            CommonUtils.showToast("请输入车数！");
            return;
        }
        if (Double.parseDouble(count) > Double.parseDouble(grabCar)){
            CommonUtils.showToast("承运车数应该小于全部车数！");
            return;
        }
        // Catches values such as ".5" or "0.8", which countWatcher only marks in red and does not
        // block.
        if (Double.parseDouble(count) < 1){
            CommonUtils.showToast("承运车数应不得小于1车！");
            return;
        }
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议！");
            return;
        }

        selectedCount = count;
        openContractCars();
    }

    /**
     * 选择合同车辆
     */
    private void openContractCars() {
        Intent intent = new Intent(context, ContractCarsActivity.class);
        intent.putExtra("price", freightPrice);
        intent.putExtra("grab_car", selectedCount);
        intent.putExtra("normal_loss_weight", normalLossWeight);
        intent.putExtra("order_goods_send_id", orderGoodsSendId);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onGrabSuccess(EmptyBean response) {
        ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);

        AppState.needRefresh = true;
        finish();
    }
}
