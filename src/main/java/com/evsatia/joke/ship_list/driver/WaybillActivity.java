/*
 * Shows a driver one freight order loaded from the server and lets them act on it. onCreate binds
 * the views. readIntentExtras then stores three ids from the launching Intent and calls
 * refreshOrder, which requests the order through HttpRequestManager unless a request was already
 * let through less than a second ago; onStart and onNewIntent use the same throttled path.
 * bindOrderInfo copies the response into the views and into fields (contacts, step id, send type,
 * image lists), which the click handler later reads to dial, open a map or photo, or start the
 * loading screen. Many values are written only when non-empty, so a view can keep text from the
 * layout or from an earlier response.
 */
package com.evsatia.joke.ship_list.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;
import java.util.List;

/**
 * detail: 货单 司机查看货单
 */
public class WaybillActivity extends BaseActivity {


    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so none can be used before
     * that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_receive_principal)
    LinearLayout llReceivePrincipal;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.rl_mask)
    RelativeLayout rlMask;
    @BindView(R.id.btn_no)
    TextView btnNo;
    @BindView(R.id.btn_yes)
    TextView btnYes;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_rough_weigh)
    TextView tvRoughWeigh;
    @BindView(R.id.tv_tare_weigh)
    TextView tvTareWeigh;
    @BindView(R.id.tv_net_weigh)
    TextView tvNetWeigh;
    @BindView(R.id.iv_load_list)
    ImageView ivLoadList;
    @BindView(R.id.iv_unload_list)
    ImageView ivUnloadList;
    @BindView(R.id.tv_real_weigh)
    TextView tvRealWeigh;
    @BindView(R.id.tv_receive_net_weigh)
    TextView tvReceiveNetWeigh;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_goods_weight)
    LinearLayout llGoodsWeight;
    @BindView(R.id.tv_deliver_name)
    TextView tvDeliverName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_distribute_weight)
    LinearLayout llDistributeWeight;
    @BindView(R.id.tv_distribute_weight)
    TextView tvDistributeWeight;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.fl_confirm)
    FrameLayout flConfirm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * Prefixed onto several bound texts, such as goods name, addresses and user names.
     */
    String placeholderText="";
    private Context context;
    /**
     * Step id from the latest response. It picks the confirm button label, the visibility of the
     * send and receive info rows and the share title, and it is forwarded as "order_step" to the
     * loading screen.
     */
    private int carStepId;
    private String orderGoodsSendId;
    private String orderNumber;
    private String freightCarId;
    private String freightOrderId;
    private String sendUserContact;
    private String receiveUserContact;
    private String receivePrincipalPhone;
    private String sendPrincipalPhone;

    private String deliverPhone;
    private String deliverUserId;
    /**
     * Full-size image URLs from the latest response, null until a response has images; a tap opens
     * only the first entry.
     */
    private List<String> loadImages;
    private List<String> unloadImages;
    private BigDecimal totalFreight;
    private BigDecimal unitFreight;
    private String totalGrabWeight = "";
    /**
     * Send type from the latest response: 2 selects the car-count display and LoadCarCarsActivity,
     * and any other value selects the weight display and LoadCarActivity.
     */
    private int sendType;
    /**
     * Time of the last request that isRequestThrottled let through; starting at 0 lets the first
     * call pass.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill2);
        ButterKnife.bind(this);
        // initViews has to run before readIntentExtras: it sets context, which the request
        // started from readIntentExtras passes on.
        initViews();
        readIntentExtras();

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Each extra is null when the launcher did not set it. requestOrderGoodInfo replaces a
        // null or empty car id or order id with "", but it sends orderGoodsSendId unchanged.
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        freightCarId = intent.getStringExtra("freight_order_car_id");
        freightOrderId = intent.getStringExtra("freight_order_id");

        refreshOrder();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // AppState.needRefresh is only read here, never cleared. onStart runs right after
        // onCreate, so on first launch this call usually falls inside the one-second window and is
        // skipped.
        if (AppState.needRefresh){
            refreshOrder();
        }
    }

    private void refreshOrder() {
        if (!isRequestThrottled()) {
            requestOrderGoodInfo();
        }
    }


    // 距上次请求不足1秒时返回true
    private boolean isRequestThrottled() {
        // Only requests that pass update lastClickTime. Calls at 0, 900 and 1500 ms: 0 passes, 900
        // is blocked (900 is not over 1000), and 1500 passes because it is measured from 0, not
        // from 900.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    private void initViews() {
        tvTitle.setText("货单");
        context =this;
    }

    @OnClick({R.id.ll_receive_principal, R.id.ll_send_principal, R.id.ll_receive_people, R.id.ll_receive_address,
            R.id.ll_send_people, R.id.ll_send_address,R.id.btn_yes, R.id.btn_no, R.id.iv_back,R.id.iv_load_list,
            R.id.iv_unload_list, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_send_people:
                dialSendPeople();
                break;
            case R.id.ll_receive_people:
                dialReceivePeople();
                break;
            case R.id.ll_send_address:
                // The address comes from the view's text, so the map gets whatever bindOrderInfo
                // last wrote there; openMap stops if that text is empty.
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.ll_send_principal:
                dialSendPrincipal();
                break;
            case R.id.ll_receive_principal:
                dialReceivePrincipal();
                break;
            case R.id.btn_confirm:
                // Before any response has been bound, carStepId and sendType are still 0, so this
                // opens LoadCarActivity with step 0.
                openLoadCarActivity();
                break;
            case R.id.btn_no:
                hideMask();
                break;
            case R.id.iv_load_list:
                // loadImages stays null until a bind finds loading images, so it may still be
                // null here.
                if (!CommonUtils.isListEmpty(loadImages)) {
                    openPhotoView(loadImages.get(0));
                }
                break;
            case R.id.iv_unload_list:
                if (!CommonUtils.isListEmpty(unloadImages)) {
                    openPhotoView(unloadImages.get(0));
                }
                break;
            default:
                break;
        }
    }

    private void hideMask() {
        if (rlMask.getVisibility() != View.GONE) {
            rlMask.setVisibility(View.GONE);
        }
    }

    private void showMask() {
        if (rlMask.getVisibility() != View.VISIBLE) {
            rlMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives only the first image of a list, so the photo screen gets one URL, not the whole
     * list.
     */
    private void openPhotoView(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Intent intent=new Intent(WaybillActivity.this, PhotoViewActivity.class);
            intent.putExtra("image",imageUrl);
            startActivity(intent);
        }
    }

    /**
     * Each dial method does nothing until bindOrderInfo has stored a non-empty contact, so taps
     * made before the first successful response are ignored.
     */
    private void dialReceivePeople() {
        if (!TextUtils.isEmpty(receiveUserContact)) {
            CommonUtils.openChatByPhone(context, "", receiveUserContact);
        }
    }

    private void dialSendPeople() {
        if (!TextUtils.isEmpty(sendUserContact)) {
            CommonUtils.openChatByPhone(context, "", sendUserContact);
        }
    }

    private void dialSendPrincipal() {
        if (!TextUtils.isEmpty(sendPrincipalPhone)) {
            CommonUtils.openChatByPhone(context, "", sendPrincipalPhone);
        }
    }

    private void dialReceivePrincipal() {
        if (!TextUtils.isEmpty(receivePrincipalPhone)) {
            CommonUtils.openChatByPhone(context, "", receivePrincipalPhone);
        }
    }

    private void openMap(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Intent intent = new Intent(WaybillActivity.this, ChoiceMapActivity.class);
        intent.putExtra("address", address);
        startActivity(intent);
    }
    private void openLoadCarActivity() {
        Intent intent=null;
        // Example: a response with send type 2 opens LoadCarCarsActivity; 0 or 1 opens
        // LoadCarActivity. Both receive the same extras.
        if (sendType!=2){
            intent = new Intent(context, LoadCarActivity.class);
        }else {
             intent = new Intent(context, LoadCarCarsActivity.class);
        }
        intent.putExtra("order_step", carStepId);
        intent.putExtra("freight_order_car_id", freightCarId);
        intent.putExtra("freight_order_id", freightOrderId);
        intent.putExtra("order_goods_send_id", orderGoodsSendId);
        // Both weights are read from the displayed text, not the response, so the next screen gets
        // the layout's text whenever the server sent an empty value.
        intent.putExtra("distribute_weight", tvDistributeWeight.getText().toString());
        intent.putExtra("loading_weight", tvNetWeigh.getText().toString());
        startActivity(intent);
    }

    private void showMaskOverlay() {
        if (rlMask.getVisibility() != View.VISIBLE) {
            rlMask.setVisibility(View.VISIBLE);
        }
    }

    private void hideMaskOverlay() {
        if (rlMask.getVisibility() != View.GONE) {
            rlMask.setVisibility(View.GONE);
        }
    }

    private void requestOrderGoodInfo() {
        // Only these two ids are normalized to "" before the request.
        if (TextUtils.isEmpty(freightCarId)) {
            freightCarId = "";
        }
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }

        // On success with a non-null body the views are rebound. onFailure does nothing, so a
        // failed refresh leaves the screen and fields as they were.
        HttpRequestManager.getInstance().getOrderGoodInfo(context
                , orderGoodsSendId, freightCarId, freightOrderId
                , new ApiCallback<GetOrderGoodInfo>() {
                    @Override
                    public void onSuccess(GetOrderGoodInfo orderGoodInfo) {
                        if (orderGoodInfo != null) {
                            bindOrderInfo(orderGoodInfo);
                        }
                    }

                    @Override
                    public void onFailure(int resultCode, String msg) {
                    }
                });
    }

    /**
     * Runs on each successful response and overwrites the stored contacts, step and send type.
     * Rows hidden here with GONE, such as the payee rows or principal rows, are not made visible
     * again by any code in this class, so they stay hidden on later refreshes.
     */
    private void bindOrderInfo(GetOrderGoodInfo orderGoodInfo) {
        GetOrderGoodInfo.UserInfoBean userInfo = orderGoodInfo.getUser_info();
        sendType = orderGoodInfo.getSend_type();
        carStepId = orderGoodInfo.getFreight_car_step_id();
        orderNumber = orderGoodInfo.getOrder_number();

        tvGoodName.setText(placeholderText+orderGoodInfo.getType_of_goods());
        // Send type 2 replaces the weight label and value with a demand car count and hides the
        // distribute-weight row. Other types show the weight in tons and hide the payee name,
        // account and bank rows.
        if (sendType == 2) {
            tvGood.setText("需求车辆：");
            tvGoodWeight.setText(orderGoodInfo.getDemand_car() + "车");
            llDistributeWeight.setVisibility(View.GONE);
        } else {
            tvGoodWeight.setText(orderGoodInfo.getWeight() + "吨");

            llAccount.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            llBank.setVisibility(View.GONE);

        }

        // The payee texts are set only when non-empty, even when their rows were just hidden
        // above.
        if (!TextUtils.isEmpty(orderGoodInfo.getGet_money_name())) {
            tvName.setText(orderGoodInfo.getGet_money_name());
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getGet_money_account())) {
            tvAccount.setText(orderGoodInfo.getGet_money_account());
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getGet_money_kh_bank())) {
            tvBank.setText(orderGoodInfo.getGet_money_kh_bank());
        }

        tvSendDate.setText(orderGoodInfo.getSend_begin_time() + "~"
                + orderGoodInfo.getSend_end_time());

        tvReceiveDate.setText(orderGoodInfo.getReceive_begin_time() + "~"
                + orderGoodInfo.getReceive_end_time());

        tvSendAddress.setText(placeholderText + orderGoodInfo.getLoading_address());

        tvReceiveAddress.setText(placeholderText + orderGoodInfo.getUnloading_address());

        tvGoodFee.setText(orderGoodInfo.getFreight_price() + "元/吨");

        tvSendPeople.setText(placeholderText + orderGoodInfo.getSend_user_name());

        tvReceivePeople.setText(placeholderText + orderGoodInfo.getReceive_user_name());

        if (!TextUtils.isEmpty(orderGoodInfo.getOrder_description())) {
            tvMark.setText(placeholderText + orderGoodInfo.getOrder_description());
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getDelivery_method())) {
            tvDeliveryMethod.setText(orderGoodInfo.getDelivery_method());
        }
        // Send type 0 shows the goods-weight row and 1 hides it. Any other value, including 2,
        // leaves its current visibility.
        switch (orderGoodInfo.getSend_type()) {
            case 0:
                llGoodsWeight.setVisibility(View.VISIBLE);
                break;
            case 1:
                llGoodsWeight.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        tvNormalWastage.setText(orderGoodInfo.getNormal_loss_weight());

        // An empty principal name hides the whole row. Its phone is still stored below, but the
        // hidden row cannot be tapped.
        if (!TextUtils.isEmpty(orderGoodInfo.getSend_responsible_user_name())) {
            tvSendPrincipal.setText(orderGoodInfo.getSend_responsible_user_name());
        } else {
            llSendPrincipal.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getReception_responsible_user_name())) {
            tvReceivePrincipal.setText(orderGoodInfo.getReception_responsible_user_name());
        } else {
            llReceivePrincipal.setVisibility(View.GONE);
        }

        // With no user info, the deliver name, phone and id keep their values from an earlier
        // response, or their defaults.
        if (userInfo != null) {
            tvDeliverName.setText(placeholderText + userInfo.getZsname());
            deliverPhone = userInfo.getPhone();
            deliverUserId = userInfo.getUser_id();
        }

        sendUserContact = orderGoodInfo.getSend_user_contact();
        receiveUserContact = orderGoodInfo.getReceive_user_contact();
        receivePrincipalPhone = orderGoodInfo.getReception_responsible_user_phone();
        sendPrincipalPhone = orderGoodInfo.getSend_responsible_user_phone();
        // Only settle type 2 writes this label; for other types the layout's text stays.
        if (orderGoodInfo.getSettle_type() == 2) {
            tvYunfeiJiesuan.setText("按实收重量结算");
        }

        // Example: weight 30 and freight price 50 give a totalFreight of 1500. A value that
        // BigDecimal cannot parse throws here, and every line below is skipped.
        totalFreight = new BigDecimal(orderGoodInfo.getWeight())
                .multiply(new BigDecimal(orderGoodInfo.getFreight_price()));

        totalGrabWeight = orderGoodInfo.getTotal_grab_weight();
        if (!TextUtils.isEmpty(orderGoodInfo.getOrder_step_text())) {
            tvState.setText(orderGoodInfo.getOrder_step_text());
        }

        // The formatted times set here remain, but the visibility set in these two blocks is
        // replaced by the step switch at the end of this method, whose default branch covers every
        // step value.
        if (orderGoodInfo.getLoading_add_time() != 0) {
            tvSendTime.setText(CommonUtils.formatDateTimeSecs(orderGoodInfo.getLoading_add_time()));
            llSendInfo.setVisibility(View.VISIBLE);
        } else {
            llSendInfo.setVisibility(View.GONE);
        }

        if (orderGoodInfo.getUnloading_add_time() != 0) {
            tvReceiveTime.setText(CommonUtils
                    .formatDateTimeSecs(orderGoodInfo.getUnloading_add_time()));
            llReceiveInfo.setVisibility(View.VISIBLE);
        } else {
            llReceiveInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getLoading_sum_weight())) {
            tvRoughWeigh.setText(orderGoodInfo.getLoading_sum_weight());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getLoading_car_weight())) {
            tvTareWeigh.setText(orderGoodInfo.getLoading_car_weight());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getLoading_weight())) {
            tvNetWeigh.setText(orderGoodInfo.getLoading_weight());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getGoods_price())) {
            tvGoodsPrice.setText(orderGoodInfo.getGoods_price());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getDistribution_weight())) {
            tvDistributeWeight.setText(orderGoodInfo.getDistribution_weight());
        }

        // When thumbnails exist, only the thumbnail is shown. The full-size list is kept in
        // either case, and that is what the tap opens.
        if (!CommonUtils.isListEmpty(orderGoodInfo.getLoading_image_thumb())) {
            loadImages = orderGoodInfo.getLoading_image();
            ImageLoader.loadImage(context, ivLoadList
                    , orderGoodInfo.getLoading_image_thumb().get(0));
        }else if(!CommonUtils.isListEmpty(orderGoodInfo.getLoading_image())){
            loadImages  = orderGoodInfo.getLoading_image();
            ImageLoader.loadImage(context, ivLoadList
                    , orderGoodInfo.getLoading_image().get(0));
        }

        // This is the same rule as for loading.
        if (!CommonUtils.isListEmpty(orderGoodInfo.getUnloading_image_thumb())) {
            unloadImages = orderGoodInfo.getUnloading_image();
            ImageLoader.loadImage(context, ivUnloadList
                    , orderGoodInfo.getUnloading_image_thumb().get(0));
        }else if(!CommonUtils.isListEmpty(orderGoodInfo.getUnloading_image())){
            unloadImages  = orderGoodInfo.getUnloading_image();
            ImageLoader.loadImage(context, ivUnloadList
                    , orderGoodInfo.getUnloading_image().get(0));
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getReal_receive_weight())) {
            tvReceiveNetWeigh.setText(orderGoodInfo.getReal_receive_weight());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getReal_sunhao_weight())) {
            tvRealWeigh.setText(orderGoodInfo.getReal_sunhao_weight());
        }

        if (!TextUtils.isEmpty(orderGoodInfo.getOrder_number())) {
            tvOrderNumber.setText(orderGoodInfo.getOrder_number());
        }


        // Step 1 offers loading, and steps 2 and 9 through 12 offer unloading under the same
        // button. Any other step hides the confirm frame, so openLoadCarActivity cannot be reached
        // from it.
        carStepId = orderGoodInfo.getFreight_car_step_id();
        switch (carStepId) {
            case 1:
                btnConfirm.setText("装货");
                flConfirm.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
                btnConfirm.setText("卸货");
                flConfirm.setVisibility(View.VISIBLE);
                break;
            default:
                flConfirm.setVisibility(View.GONE);
        }

        // Decides the final visibility of the send and receive info rows. Steps 1 and 8 hide both,
        // steps 3 through 7 show both, and any other step shows only the send row.
        switch (orderGoodInfo.getFreight_car_step_id()) {
            case 1:
            case 8:
                llSendInfo.setVisibility(View.GONE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.VISIBLE);
                break;
            default:
                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshOrder();
    }

    /**
     * Builds the share text from what the views currently show, so the description reflects the
     * last bound response. Step 5 selects the second title; every other step, including 0 before
     * any response, selects the first.
     */
    private void shareOrder() {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl", "");
        if (carStepId != 5) {
            intent.putExtra("title", "我正在快运宝拉货,就等你了！！！");
        } else {
            intent.putExtra("title", "我在快运宝完成了一笔交易,就等你了！！！");
        }

        intent.putExtra("description", tvGoodName.getText() + "|共" + tvGoodWeight.getText()
                + "吨|" + tvGoodsPrice.getText() + "元/吨");
        intent.putExtra("imageUrl", UserPrefs.getAvatarImage());
        startActivity(intent);
    }
}
