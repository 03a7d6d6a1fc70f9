/*
 * Shows one goods listing, fetched by the id in the "order_goods_send_id" intent extra, and lets
 * the user call either contact or grab the order. onCreate binds the views, reads the id and
 * starts loadOrderInfo. showOrderInfo then fills the text views and keeps freightPrice and
 * lastGrabWeight for the grab step. The phone rows dial whatever number is currently shown. The
 * submit button sends a user without an id to login, branches on the verification state, and for
 * state "1" opens LightningOrderActivity with the id, remaining weight and freight price.
 */
package com.evsatia.joke.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

public class GoodsDetailActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_goods_weigh)
    TextView tvGoodsWeigh;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_shipments_date)
    TextView tvShipmentsDate;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_deliver_date)
    TextView tvDeliverDate;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_shipment_address)
    TextView tvShipmentAddress;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_deliver_address)
    TextView tvDeliverAddress;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.tv_transport_price)
    TextView tvTransportPrice;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.tv_shipment_people)
    TextView tvShipmentPeople;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.tv_shipment_phone)
    TextView tvShipmentPhone;
    @BindView(R.id.ll_send_phone)
    LinearLayout llSendPhone;
    @BindView(R.id.tv_deliver_people)
    TextView tvDeliverPeople;
    @BindView(R.id.tv_deliver_phone)
    TextView tvDeliverPhone;
    @BindView(R.id.ll_receive_phone)
    LinearLayout llReceivePhone;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private Context context;
    /**
     * Holds the listing id read from the intent; getStringExtra returns null when the extra is
     * absent.
     */
    String orderGoodsSendId="";
    /**
     * Until showOrderInfo runs, lastGrabWeight and freightPrice keep their initial values, and
     * openLightningOrder forwards whatever they hold.
     */
    String extraText = "", lastGrabWeight = "";
    private String freightPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        initViews();
        // The id must be read before loadOrderInfo sends it, and initViews sets the context that
        // the request uses.
        readIntentExtras();
        loadOrderInfo();
    }

    private void readIntentExtras() {
        orderGoodsSendId = getIntent().getStringExtra("order_goods_send_id");
    }

    private void initViews(){
        context = this;
        tvTitle.setText("货源详情");
    }

    @OnClick({R.id.iv_back, R.id.ll_send_phone, R.id.ll_receive_phone, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_send_phone://发货电话
                dialShipmentPhone();
                break;
            case R.id.ll_receive_phone://收货电话
                dialDeliverPhone();
                break;
            case R.id.btn_submit://下单
                handleGrabClick();
                break;
        }


    }

    private void dialDeliverPhone(){

        // The number comes from the text view, so it is the value set by showOrderInfo, or
        // whatever the view held before the response arrived.
        String tel = tvDeliverPhone.getText().toString();
        CommonUtils.openChatByPhone(context, "", tel);
    }

    private void dialShipmentPhone(){

        String tel = tvShipmentPhone.getText().toString();

        CommonUtils.openChatByPhone(context, "", tel);
    }

    private void handleGrabClick() {
        // An empty user id counts as not logged in and opens LoginActivity instead.
        if(TextUtils.isEmpty(UserPrefs.getUserId())){

            startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        String verificationState = UserPrefs.getVerificationState();
        // States "0" and "2" show the auth dialog, "3" shows a tip, "1" goes on to
        // openLightningOrder, and any other value does nothing.
        switch (verificationState) {
            case "0":
                CommonUtils.showGrabAuthDialog(context);
                break;
            case "1":
                openLightningOrder();
                break;
            case "2":
                CommonUtils.showGrabAuthDialog(context);
                break;
            case "3":
                CommonUtils.showGrabAuthTip();
                break;
        }
    }

    private void openLightningOrder(){

        // Users with role "7" are stopped with a toast before any order screen opens.
        if("7".equals(UserPrefs.getRoles())){
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }

        Intent intent = new Intent(this, LightningOrderActivity.class);
        intent.putExtra("order_goods_send_id",orderGoodsSendId);
        intent.putExtra("last_grab_weight",lastGrabWeight);
        intent.putExtra("freight_price", freightPrice);
        startActivity(intent);
    }

    /**
     * 获取货源详情
     */
    private void loadOrderInfo(){

        // A non-null response fills the screen; nothing else depends on it.
        HttpRequestManager.getInstance().getOrderGoodInfo(context, orderGoodsSendId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo dataBean) {
                if (dataBean != null) {
                    showOrderInfo(dataBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg)
            {

            }
        });
    }

    private void showOrderInfo(GetOrderGoodInfo data){

        // Concatenating with "" turns each value into a String, so a null value shows as the text
        // "null".
        tvGoodsType.setText(data.getType_of_goods()+"");//种类
        tvGoodsWeigh.setText(data.getWeight()+"吨");//数量
        // Time ranges are shown as begin~end, and weight and price get tonne and yuan-per-tonne
        // suffixes.
        tvShipmentsDate.setText(data.getSend_begin_time()+"~"+data.getSend_end_time());//起运时间
        tvDeliverDate.setText(data.getReceive_begin_time()+"~"+data.getReceive_end_time());//送达时间
        tvShipmentAddress.setText(data.getLoading_address()+"");
        tvDeliverAddress.setText(data.getUnloading_address()+"");
        // Vehicle type is fixed text and is not read from the response.
        tvCarType.setText("汽车");
        tvTransportPrice.setText(data.getFreight_price()+"元/吨");
        tvShipmentPeople.setText(data.getSend_user_name()+"");
        tvShipmentPhone.setText(data.getSend_user_contact()+"");
        tvDeliverPeople.setText(data.getReceive_user_name()+"");
        tvDeliverPhone.setText(data.getReceive_user_contact()+"");
        tvMark.setText(data.getOrder_description()+"");
        btnSubmit.setText("抢单（待抢"+data.getLast_grab_weight()+"吨）");
        // The freight price and remaining weight are kept for openLightningOrder, which passes
        // them on as intent extras.
        freightPrice = data.getFreight_price();
        lastGrabWeight = data.getLast_grab_weight();

    }
}
