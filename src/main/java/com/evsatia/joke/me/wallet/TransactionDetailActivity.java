/*
 * Shows one transaction's details, fetched through showBankDetail using the "id" intent extra.
 * When the reply arrives, showDetail copies each non-empty field into its label, so empty fields
 * keep the layout's text, and it relabels the account rows for types 3 and 4. If the reply has a
 * receipt image url, the image is loaded, its section is shown and the content block is resized.
 * The same url feeds the download action and the full-screen image viewer.
 */
package com.evsatia.joke.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ShowDetailBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.ImageLoader;

public class TransactionDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_get_money_person)
    TextView tvGetMoneyPerson;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_contractnumber)
    TextView tvContractnumber;
    @BindView(R.id.tv_get_money_account_name)
    TextView tvGetMoneyAccountName;
    @BindView(R.id.tv_get_money_account)
    TextView tvGetMoneyAccount;
    @BindView(R.id.tv_get_money_person_name)
    TextView tvGetMoneyPersonName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_dianzihuidan)
    ImageView ivDianzihuidan;
    @BindView(R.id.ll_dianzi)
    LinearLayout llDianzi;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private Context context;
    /**
     * Null until a reply with a non-empty receipt url arrives; both download and image preview
     * read it.
     */
    private String electronicUrl;
    /**
     * Replaced in initData by the intent extra, which is null if the extra is absent.
     */
    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        // Binding comes before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("交易详情");
        // context must be set before loadDetail, which passes it to the request.
        context = this;
        orderId = getIntent().getStringExtra("id");
        loadDetail();
    }

    @OnClick({R.id.tv_download, R.id.iv_dianzihuidan, R.id.iv_back, R.id.tv_contractnumber})
    public void onClick(View view) {
        // Dispatches by view id; download and image preview both use electronicUrl.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_download:
                CommonUtils.downloadFile(context, electronicUrl);
                break;
            case R.id.iv_dianzihuidan:
                openImage(electronicUrl);
                break;
        }
    }

    /**
     * 查看图片
     *
     * @param url 图片地址
     */
    private void openImage(String url) {
        // TextUtils.isEmpty treats null as empty, so tapping the image before a url is known opens
        // nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            // PhotoViewActivity receives the url under the "image" key.
            intent.putExtra("image", url);
            startActivity(intent);
        }
    }

    private void loadDetail() {
        // Only onSuccess changes the screen; a failed request leaves the labels as the layout
        // defines them.
        HttpRequestManager.getInstance().showBankDetail(context, orderId, new ApiCallback<ShowDetailBean>() {
            @Override
            public void onSuccess(ShowDetailBean data) {
                showDetail(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void showDetail(ShowDetailBean data) {
        // Each field is written only when non-empty, so a missing value keeps the layout's text
        // rather than blanking it.
        if (!TextUtils.isEmpty(data.getProduct_name()))
            tvProductName.setText(data.getProduct_name());

        if (!TextUtils.isEmpty(data.getType_name()))
            tvTypeName.setText(data.getType_name());

        if (!TextUtils.isEmpty(data.getAmount()))
            tvAmount.setText(data.getAmount());

        if (!TextUtils.isEmpty(data.getAmount()))
            tvAmount.setText(data.getAmount());

        // Types 3 and 4 switch the account and person labels to payer wording; every other type
        // keeps the layout's labels.
        switch (data.getType()) {

            case 3:
            case 4:
                tvGetMoneyAccountName.setText("付款账户：");
                tvGetMoneyPersonName.setText("付款方：");
                break;
            default:

                break;
        }

        if (!TextUtils.isEmpty(data.getGet_money_person()))
            tvGetMoneyPerson.setText(data.getGet_money_person());

        if (!TextUtils.isEmpty(data.getGet_money_account()))
            tvGetMoneyAccount.setText(data.getGet_money_account());

        if (!TextUtils.isEmpty(data.getAdd_time()))
            tvAddTime.setText(data.getAdd_time());

        if (!TextUtils.isEmpty(data.getOut_order_no()))
            tvContractnumber.setText(data.getOut_order_no());

        // The receipt section is shown only when a url exists.
        if (!TextUtils.isEmpty(data.getElectronic_url())) {
            electronicUrl = data.getElectronic_url();
            ImageLoader.loadImage(context, ivDianzihuidan, electronicUrl);
            llDianzi.setVisibility(View.VISIBLE);
            // The new params replace llContent's existing ones: full width, 390 dp tall, and
            // margins of 7, 9, 7 and 0 dp for left, top, right and bottom, each converted through
            // DensityUtils.dp2px.
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 390));
            contentParams.setMargins(DensityUtils.dp2px(context, 7), DensityUtils.dp2px(context, 9), DensityUtils.dp2px(context, 7), DensityUtils.dp2px(context, 0));
            llContent.setLayoutParams(contentParams);
            // Padding uses the same order: 18 left, 26 top, 18 right, 0 bottom.
            llContent.setPadding(DensityUtils.dp2px(context, 18), DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 18), DensityUtils.dp2px(context, 0));
        }
    }

}
