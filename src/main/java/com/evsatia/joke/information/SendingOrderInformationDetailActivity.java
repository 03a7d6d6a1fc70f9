/*
 * Shows the detail screen for one freight order. onCreate binds the views, then readIntent takes
 * the ids, order type and send type from the launching Intent, and updateStatusView adjusts the
 * header to the type before starting two network loads. One load fills goods, addresses, contacts
 * and fare through showGoodInfo; the other fills order number, car list and weights through
 * showFreightOrderInfo. Nothing here orders the two callbacks, and they share state through fields
 * such as totalFare, freightOrderCarList and weightDifference, which click handlers and follow-up
 * screens read later. Failed requests are ignored, so the views keep their layout defaults.
 */
package com.evsatia.joke.information;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;
import java.util.List;

public class SendingOrderInformationDetailActivity extends BaseActivity {

    /**
     * The activity itself, stored in onCreate so that anonymous callbacks and helpers can pass it
     * as a Context.
     */
    private Context context;

    /**
     * Id read from the "order_goods_send_id" extra. It is sent to both goods-info requests, and
     * for role "12" it replaces freightOrderId in the freight-order request and in openCarList.
     */
    private String orderGoodsSendId;
    //订单id
    private String freightOrderId;
    /**
     * Cars from the freight-order response, null until showFreightOrderInfo runs. openCarList
     * checks that it is non-empty before opening the car list, and its size is the car count
     * shown.
     */
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> freightOrderCarList;
    //抢单重量与派单总重量之差
    private BigDecimal weightDifference;
    //运费
    private BigDecimal totalFare;
    /**
     * Cancellation charge computed in handleCancelResult as a two-decimal string and passed to
     * PayActivity as "lose_money".
     */
    private String loseMoney;
    //订单状态
    private int orderType;
    //送货方式
    private int sendType;
    //发货负责人电话
    private String sendUserContact;
    //收货负责人电话
    private String receiveUserContact;
    //分享的文案
    private String shareAddressText = "";
    /**
     * Prefix for the share text. showGoodInfo appends the freight price and a fixed sentence to
     * the current value rather than rebuilding it, so each successful goods response adds to what
     * is already there.
     */
    private String shareContentText = "运费：";
    //合同pdf路径
    private String contractPdfPath, avatarUrl = "";
    /**
     * Order number from the freight-order response, forwarded to PayActivity. It stays null if
     * that response never arrives.
     */
    private String orderNumber;
    /**
     * Views below are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    @BindView(R.id.iv_finished)
    ImageView ivFinished;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_good_status)
    TextView tvGoodStatus;
    @BindView(R.id.tv_lightning_time)
    TextView tvLightningTime;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_qiangdan_time)
    TextView tvQiangdanTime;
    @BindView(R.id.tv_xiehuo_time)
    TextView tvXiehuoTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.ll_receive_time)
    LinearLayout llReceiveTime;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.ll_total_weight)
    LinearLayout llTotalWeight;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_sending)
    LinearLayout llSending;
    @BindView(R.id.tv_sending_status)
    TextView tvSendingStatus;
    @BindView(R.id.tv_sending_number)
    TextView tvSendingNumber;
    @BindView(R.id.tv_sending_weight)
    TextView tvSendingWeight;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.rl_sending)
    RelativeLayout rlSending;
    @BindView(R.id.ll_fahuo_number)
    LinearLayout llFahuoNumber;
    @BindView(R.id.ll_sended)
    LinearLayout llSended;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.ll_receive_principal)
    LinearLayout llReceivePrincipal;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.tv_info_validate)
    TextView tvInfoValidate;
    @BindView(R.id.ll_info_validate)
    LinearLayout llInfoValidate;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated ids up in it.
        // readIntent runs last because it writes to the bound views and starts the requests.
        setContentView(R.layout.activity_sending_order_information_detail);
        ButterKnife.bind(this);
        context = this;
        initViews();
        readIntent();
    }

    private void readIntent() {
        Intent intent = getIntent();
        // Missing extras leave both ids null. The loaders later turn a null freightOrderId into
        // "".
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        freightOrderId = intent.getStringExtra("freight_order_id");
        // Both "type" and "send_type" default to 2 when absent, which selects the
        // showSendingStatus branch here and the car-count display in showGoodInfo.
        orderType = intent.getIntExtra("type", 2);
        sendType = intent.getIntExtra("send_type", 2);
        updateStatusView();
    }

    private void updateStatusView() {
        // Picks header texts and visible rows for the order type. 5 and 6 share one layout; 99
        // maps to an empty method, and any other value leaves the layout untouched.
        switch (orderType) {
            case 2:
                showSendingStatus();
                break;
            case 3:
                showWaitingCarStatus();
                break;
            case 4:
                showTransportingStatus();
                break;
            case 5:
            case 6:
                showUnloadedStatus();
                break;
            case 7:
                showCompletedStatus();
                break;
            case 99:
                showDefaultStatus();
                break;
            default:
                break;
        }
        // Role "12" uses the FourCar variants of both requests, keyed by orderGoodsSendId. Other
        // roles use the plain requests, and the freight request there needs freightOrderId.
        if ("12".equals(UserPrefs.getRoles())) {
            loadGoodInfoByCode();
        } else {
            loadGoodInfo();
        }
        // Runs right after the goods request is started, without waiting for it. Its callback
        // therefore must not depend on fields that showGoodInfo sets.
        loadFreightOrder();

    }

    private void showCompletedStatus() {
        tvGoodStatus.setText("已完成");
        ivFinished.setImageResource(R.drawable.yiwancheng);
        llFahuoNumber.setVisibility(View.GONE);
        llInfoValidate.setVisibility(View.GONE);
    }

    private void showUnloadedStatus() {
        tvGoodStatus.setText("已卸货");
        ivFinished.setImageResource(R.drawable.yixiehuo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
        // Gives the divider a negative top margin, computed by DensityUtils.pxToSp from -120, so
        // it moves up into the space left by the rows hidden in this state.
        layoutParams.setMargins(0, DensityUtils.pxToSp(context, -120.0F), 0, 0);
        llFahuoNumber.setVisibility(View.GONE);
        llInfoValidate.setVisibility(View.GONE);
    }

    private void showDefaultStatus() {
    }

    private void showTransportingStatus() {
        tvSendingStatus.setText("运输中");
        ivFinished.setImageResource(R.drawable.yunshuzhong);
        llFahuoNumber.setVisibility(View.GONE);
        llReceiveTime.setVisibility(View.GONE);
        llInfoValidate.setVisibility(View.GONE);
    }

    private void showWaitingCarStatus() {
        rlSending.setVisibility(View.GONE);
        tvSendingStatus.setText("待装车");
        ivFinished.setImageResource(R.drawable.daizhuangche);
        llReceiveTime.setVisibility(View.GONE);
        // In this state the time label is relabelled, and the receive-time row is hidden because
        // the order has no receive time yet.
        tvQiangdanTime.setText("发布时间：");
    }

    private void showSendingStatus() {
        // Only this state swaps the sent-cars block for the sending block. The other states keep
        // the layout's default visibility.
        llSending.setVisibility(View.VISIBLE);
        llSended.setVisibility(View.GONE);
        tvSendingStatus.setText("已派");
    }

    private void initViews() {
    }

    @OnClick({R.id.iv_back, R.id.ll_sended, R.id.tv_receive_principal, R.id.iv_invite,
            R.id.ll_send_address, R.id.ll_receive_address, R.id.ll_send_people,
            R.id.ll_receive_people, R.id.ll_send_principal})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick is keyed by view id. While it reports true, repeated taps on the
        // same view are dropped, so screens are not opened twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_sended:
                openCarList();
                break;
            case R.id.tv_receive_principal:
                // The principal contact is taken from the label text, which is the responsible
                // person's name set in showGoodInfo, not a number held in a field.
                CommonUtils.openChatByPhone(context, "", tvReceivePrincipal.getText().toString());
                break;
            case R.id.rl_sending:
                openCarList();
                break;
            case R.id.iv_invite:
                // The share texts are only filled once showGoodInfo has run. Before that the
                // address part is "" and the content is just the fare prefix.
                CommonUtils.inviteFriends(context,shareAddressText,shareContentText);
                break;
            case R.id.ll_send_address:
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.ll_send_people:
                callSendPeople();
                break;
            case R.id.ll_receive_people:
                callReceivePeople();
                break;
            case R.id.ll_send_principal:
                CommonUtils.openChatByPhone(context, "", tvSendPrincipal.getText().toString());
                break;

        }
    }

    private void openContractPdf() {
        // The path comes from the goods response. An empty or null path does nothing, so no viewer
        // is launched without data.
        if (!TextUtils.isEmpty(contractPdfPath)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(contractPdfPath));
            startActivity(intent);
        }
    }

    private void cancelOrder() {
        // Drivers and other roles call different cancel endpoints, but both successes go through
        // handleCancelResult. Failures are silently ignored.
        if (CommonUtils.isDriverRole()) {
            HttpRequestManager.getInstance().cancelDriverFreightOrder(context, freightOrderId, new ApiCallback<CancelFreightOrderBean>() {
                @Override
                public void onSuccess(CancelFreightOrderBean model) {
                    handleCancelResult(model);
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        } else {
            HttpRequestManager.getInstance().cancelFreightOrder(context, freightOrderId, new ApiCallback<CancelFreightOrderBean>() {
                @Override
                public void onSuccess(CancelFreightOrderBean model) {
                    handleCancelResult(model);
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }

    }

    private void handleCancelResult(CancelFreightOrderBean model) {
        // Code 1 sets the shared AppState.orderCancelled flag before closing this screen, so the
        // screen returned to can see the cancellation.
        if (model.getError_code() == 1) {
            AppState.orderCancelled = true;
            finish();
        } else if (model.getError_code() == 2) {
            // Charge is half the total fare, rounded half-up to cents. For example, totalFare 3600
            // gives 1800.00, and 0.005 rounds up to 0.01. totalFare is only set by showGoodInfo,
            // so this step needs the goods response to have arrived first.
            BigDecimal chargeRate = BigDecimal.valueOf(0.5);
            loseMoney = totalFare.multiply(chargeRate).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("error_code", 2);
            intent.putExtra("lose_money", loseMoney);
            intent.putExtra("order_number", orderNumber);
            startActivity(intent);
        } else if (model.getError_code() == 3) {
            // Same as the branch above with a factor of 10. For example, totalFare 3600 gives
            // 36000.00.
            BigDecimal chargeRate = BigDecimal.valueOf(10);
            loseMoney = totalFare.multiply(chargeRate).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("error_code", 3);
            intent.putExtra("lose_money", loseMoney);
            intent.putExtra("order_number", orderNumber);
            startActivity(intent);
        } else {
            CommonUtils.showToast("取消失败！");
        }
    }

    private void openCarList() {
        // An empty or null list means no car response yet or no assigned cars, and a toast is
        // shown instead of an empty list.
        if (!CommonUtils.isListEmpty(freightOrderCarList)) {
            Intent intent = new Intent(this, CarListInformationActivity.class);
            intent.putExtra("type", orderType);
            intent.putExtra("send_type", sendType);
            intent.putExtra("send_address", tvSendAddress.getText().toString());
            intent.putExtra("receive_address", tvReceiveAddress.getText().toString());
            // Role "12" sends orderGoodsSendId under the "freight_order_id" key, matching the id
            // its FourCar requests use.
            if ("12".equals(UserPrefs.getRoles())) {
                intent.putExtra("freight_order_id", orderGoodsSendId);
            } else {
                intent.putExtra("freight_order_id", freightOrderId);
            }
            startActivity(intent);
        } else {
            CommonUtils.showToast("没有已派单司机！");
        }
    }

    private void openSendOrder() {
        // Only for order type 2, the only type for which showFreightOrderInfo computes
        // weightDifference. Without that value toString would fail.
        if (orderType == 2) {
            Intent intent = new Intent(context, SendOrderActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("last_grab_weight", weightDifference.toString());
            startActivity(intent);
        }
    }

    private void callReceivePeople() {
        // The contact number comes from the goods response. Until that arrives it is null and the
        // tap does nothing.
        if (!TextUtils.isEmpty(receiveUserContact)) {
            CommonUtils.openChatByPhone(context, "", receiveUserContact);
        }
    }

    private void callSendPeople() {
        if (!TextUtils.isEmpty(sendUserContact)) {
            CommonUtils.openChatByPhone(context, "", sendUserContact);
        }
    }

    private void openMap(String address) {
        // Passes the address as shown on screen, so before the goods response loads it is whatever
        // text the layout holds.
        Intent intent = new Intent(this, ChoiceMapActivity.class);
        intent.putExtra("address", address);
        startActivity(intent);
    }

    private void loadGoodInfo() {
        // TextUtils.isEmpty covers null, so the request always gets a non-null id. The replacement
        // also stays in the field for later use.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // The second argument is sent as an empty string. Only a non-null response reaches
        // showGoodInfo, and errors leave the views unchanged.
        HttpRequestManager.getInstance().getOrderGoodInfo(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                if (model != null) {
                    showGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void loadGoodInfoByCode() {
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // Same as loadGoodInfo but calls the FourCar endpoint used for role "12".
        HttpRequestManager.getInstance().getOrderGoodInfoAllFourCar(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                if (model != null) {
                    showGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void showGoodInfo(GetOrderGoodInfo model) {
        GetOrderGoodInfo.UserInfoBean user_info = model.getUser_info();
        tvGoodName.setText("" + model.getType_of_goods());
        // Send type 2 shows the number of cars demanded; every other type shows the weight in
        // tonnes.
        if (sendType != 2) {
            tvGoodWeight.setText(model.getWeight() + "吨");
        } else {
            tvGoodWeight.setText(model.getDemand_car() + "车");
        }
        // The share title is loading city to unloading city, each cut by
        // CommonUtils.substringToCity.
        shareAddressText = CommonUtils.substringToCity(model.getLoading_address()) + "-"
                + CommonUtils.substringToCity(model.getUnloading_address())+ "";
        shareContentText = shareContentText + model.getFreight_price() + "元/吨" +
                "\n" + "我在示例货运完成了运输，运费快速结算，你也一起来吧！";
        tvSendDate.setText(model.getSend_begin_time() + "~" + model.getSend_end_time());
        tvReceiveDate.setText(model.getReceive_begin_time() + "~" + model.getReceive_end_time());
        // Optional fields are only written when non-empty, so the layout's placeholder text stays
        // when the server sends nothing.
        if (!TextUtils.isEmpty(model.getGoods_price())) {
            tvGoodPrice.setText(model.getGoods_price());
        }
        tvSendAddress.setText("" + model.getLoading_address());
        tvReceiveAddress.setText("" + model.getUnloading_address());
        if (user_info != null) {
            tvCarType.setText("" + user_info.getZsname());
        }
        tvGoodFee.setText(model.getFreight_price() + "元/吨");
        if (!TextUtils.isEmpty(model.getNormal_loss_weight())) {
            tvNormalWastage.setText(model.getNormal_loss_weight());
        }
        if (!TextUtils.isEmpty(model.getDelivery_method())) {
            tvDeliveryMethod.setText(model.getDelivery_method());
        }
        // Settlement type 1 settles on the dispatched weight and 2 on the received weight. Any
        // other value keeps the previous text.
        switch (model.getSettle_type()) {
            case 1:
                tvYunfeiJiesuan.setText("按原发重量结算");
                break;
            case 2:
                tvYunfeiJiesuan.setText("按实收重量结算");
                break;
        }
        tvSendPeople.setText("" + model.getSend_user_name());
        tvReceivePeople.setText("" + model.getReceive_user_name());
        if (!TextUtils.isEmpty(model.getOrder_description())) {
            tvMark.setText("" + model.getOrder_description());
        }
        if (!TextUtils.isEmpty(model.getOrder_description())) {
            tvMark.setText("" + model.getOrder_description());
        }
        if (!TextUtils.isEmpty(model.getSend_responsible_user_name())) {
            tvSendPrincipal.setText("" + model.getSend_responsible_user_name());
        }
        if (!TextUtils.isEmpty(model.getReception_responsible_user_name())) {
            tvReceivePrincipal.setText("" + model.getReception_responsible_user_name());
        }
        contractPdfPath = model.getContract_pdf_path();
        sendUserContact = model.getSend_user_contact();
        receiveUserContact = model.getReceive_user_contact();
        // Total fare is weight times unit price, both parsed with BigDecimal. For example, "30"
        // and "120" give 3600. A value that does not parse throws here, and the avatar fields
        // below are then not set.
        totalFare = new BigDecimal(model.getWeight()).multiply(new BigDecimal(model.getFreight_price()));
        if (model.getUser_info() != null) {
            // Prefers the thumbnail avatar, then the full image. If both are empty, avatarUrl
            // keeps its "" default.
            if (!TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                avatarUrl = user_info.getAvatarimage_thumb();
            } else if (!TextUtils.isEmpty(user_info.getAvatarimage())) {
                avatarUrl = user_info.getAvatarimage();
            }
        }
    }

    private void loadFreightOrder() {
        // Role "12" queries by orderGoodsSendId. Other roles need freightOrderId, and since
        // loadGoodInfo has already turned a null into "", an empty id skips the request.
        if ("12".equals(UserPrefs.getRoles())) {
            HttpRequestManager.getInstance().getFreightOrderInfoNewFourCar(context, orderGoodsSendId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
                @Override
                public void onSuccess(GetFreightOrderInfoBean model) {
                    if (model != null) {
                        showFreightOrderInfo(model);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        } else {
            if (TextUtils.isEmpty(freightOrderId)) {
                return;
            }
            HttpRequestManager.getInstance().getFreightOrderInfo(context, freightOrderId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
                @Override
                public void onSuccess(GetFreightOrderInfoBean model) {
                    if (model != null) {
                        showFreightOrderInfo(model);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }

    }

    private void showFreightOrderInfo(GetFreightOrderInfoBean model) {
        // Drivers see the order number; other roles see the freight order number.
        if (CommonUtils.isDriverRole()) {
            tvOrderNumber.setText("" + model.getOrder_number());
        } else {
            tvOrderNumber.setText("" + model.getFreight_order_number());
        }
        tvLightningTime.setText("" + model.getAdd_time());
        freightOrderCarList = model.getFreight_order_car_list();
        if (!CommonUtils.isListEmpty(freightOrderCarList)) {
            String carNumber = freightOrderCarList.get(0).getDistribution_zsname();
            // The label shows the number of cars; the name read on the previous line is replaced
            // by the list size. Three cars show "3".
            carNumber = freightOrderCarList.size() + "";
            tvCarNumber.setText(carNumber);
            tvSendingNumber.setText(carNumber);
        }
        orderNumber = model.getOrder_number();
        tvTotalWeight.setText(model.getTotal_distribution_weight());
        tvSendingWeight.setText(model.getTotal_distribution_weight());
        tvTime.setText(model.getAdd_time());
        // Both weights must be present, because new BigDecimal throws on empty text. Remaining
        // weight is grab minus dispatched: 30 and 18 give 12, which openSendOrder passes on as
        // "last_grab_weight".
        if (!TextUtils.isEmpty(model.getGrab_weight()) && !TextUtils.isEmpty(model.getTotal_distribution_weight())) {
            BigDecimal grabWeight = new BigDecimal(model.getGrab_weight());
            BigDecimal distributionWeight = new BigDecimal(model.getTotal_distribution_weight());
            if (orderType == 2) {
                weightDifference = grabWeight.subtract(distributionWeight);
            }
        }
    }

    /**
     * Does nothing beyond the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
