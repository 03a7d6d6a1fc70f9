/*
 * Shows the detail screen for one goods-source entry and its freight order, and lets the user act
 * on that order. onCreate binds the views, then loadIntentExtras reads the ids, order type and
 * send type from the Intent and calls updateStateView. updateStateView sets the progress widgets
 * and buttons for the order type, then starts the goods-info and freight-order requests through
 * HttpRequestManager. Their callbacks fill the views and the fields that the click handlers read
 * later: totalFreight, orderNumber, remainWeight, the car list, contacts and the contract path.
 * When the role string equals "12", different endpoints and a different id are used throughout.
 */
package com.evsatia.joke.ship_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.information.CarListInformationActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;
import java.util.List;

/**
 * 货源信息和运输订单详情
 */
public class SendingOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_confirm_goods)
    TextView tvConfirmGoods;
    /**
     * Set to this activity in onCreate and passed to ContextCompat lookups, HttpRequestManager
     * calls, CommonUtils helpers and new Intents.
     */
    private Context context;
    /**
     * 货源信息id
     */
    private String orderGoodsSendId;
    /**
     * 运输订单id
     */
    private String freightOrderId;
    /**
     * 运输订单的状态
     */
    private int orderType;
    /**
     * 分配的司机
     */
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> freightOrderCarList;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    /**
     * Weight times freight price, set by showOrderGoodInfo; null until that callback runs, and
     * handleCancelResult checks for that null before working out a penalty.
     */
    private BigDecimal totalFreight;
    /**
     * Penalty amount as a two-decimal string, recomputed by handleCancelResult for error codes 2
     * and 3 and passed to PayActivity as "lose_money".
     */
    private String loseMoney;
    /**
     * Set from the freight order response in showFreightOrderInfo and forwarded to PayActivity;
     * null if the cancel result arrives before that response.
     */
    private String orderNumber;
    //头像链接
    private String avatarUrl = "";
    /**
     * 分享路线
     */
    private String shareRoute = "";
    /**
     * 分享的文字
     */
    private String shareText = "运费：";
    /**
     * 派送类型，2=按车数
     */
    private int sendType;
    @BindView(R.id.tv_sending_status)
    TextView tvSendingStatus;
    @BindView(R.id.ll_sending)
    LinearLayout llSending;
    @BindView(R.id.tv_good_status)
    TextView tvGoodStatus;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.iv_load_car)
    ImageView ivLoadCar;
    @BindView(R.id.iv_load_car_point)
    ImageView ivLoadCarPoint;
    @BindView(R.id.iv_transporting)
    ImageView ivTransporting;
    @BindView(R.id.iv_transporting_point)
    ImageView ivTransportingPoint;
    @BindView(R.id.iv_unload)
    ImageView ivUnload;
    @BindView(R.id.iv_unload_point)
    ImageView ivUnloadPoint;
    @BindView(R.id.iv_receive_goods)
    ImageView ivReceiveGoods;
    @BindView(R.id.iv_receive_goods_point)
    ImageView ivReceiveGoodsPoint;
    @BindView(R.id.tv_not_load_car)
    TextView tvNotLoadCar;
    @BindView(R.id.tv_transporting)
    TextView tvTransporting;
    @BindView(R.id.tv_unload)
    TextView tvUnload;
    @BindView(R.id.tv_receive_goods)
    TextView tvReceiveGoods;
    @BindView(R.id.ll_state_pic)
    LinearLayout llStatePic;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Grab weight minus total distributed weight, set only in order type 2 when both weights are
     * non-empty; confirmSend skips the dispatch screen while this is null.
     */
    private BigDecimal remainWeight;

    /**
     * Order matters: views must be bound before loadIntentExtras, because it changes their
     * visibility and text and then triggers the requests whose callbacks write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sending_order_detail);
        ButterKnife.bind(this);
        // Set before loadIntentExtras, because the state methods read colours through context.
        context = this;
        initViews();

        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // Either id may be absent. The goods requests turn a null freightOrderId into "", and
        // loadFreightOrderInfo then skips its non-role-"12" request for that empty id.
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        freightOrderId = intent.getStringExtra("freight_order_id");
        // A missing "type" extra defaults to 2, and a missing "send_type" extra also defaults to
        // 2, so the screen falls back to order type 2 and the per-car quantity label.
        orderType = intent.getIntExtra("type", 2);
        sendType = intent.getIntExtra("send_type", 2);
        // For role "12", the order-time row ll3 is always hidden and the grab-time label is
        // relabelled. The dispatched-car row rlSending is hidden only in order type 3.
        if ("12".equals(UserPrefs.getRoles())) {
            if (orderType == 3) {
                rlSending.setVisibility(View.GONE);
            }
            ll3.setVisibility(View.GONE);
            tvQiangdanTime.setText("接 单  时 间");
        }

        // With send type 2, the goods quantity is counted in cars rather than tons, so the title
        // changes here and showOrderGoodInfo shows the demand-car count with a 车 suffix.
        if (sendType == 2) {
            tvGoodTitle.setText("需 求  车 辆");
        }
        // Called last, because it reads orderType and sendType, which are set just above.
        updateStateView();
    }

    /**
     * 更新状态的view
     */
    private void updateStateView() {
        // Each case rewrites the status banner, the four progress icons, their dots and their
        // label colours. Order types not listed here (for example 1 or 8) leave the views as the
        // layout inflated them.
        switch (orderType) {
            // Type 2 hides the progress row and keeps btnConfirm visible; showFreightOrderInfo
            // later labels it with the remaining weight to dispatch.
            case 2:
                llStatePic.setVisibility(View.GONE);
                llSending.setVisibility(View.VISIBLE);
                llSended.setVisibility(View.GONE);
                tvSendingStatus.setText("已派");
                tvConfirmGoods.setVisibility(View.GONE);
                break;
            case 3:
                showDispatchedState();
                break;
            case 4:
                showTransportingState();
                break;
            case 5:
            case 6:
                showUnloadedState();
                break;
            case 7:
                showCompletedState();
                break;
            case 99:
                hideOrderState();
                break;
        }
        // Role "12" fetches the goods info through the alternate endpoint. Both endpoints deliver
        // their result to showOrderGoodInfo.
        if ("12".equals(UserPrefs.getRoles())) {
            loadOrderGoodsAlt();
        } else {
            loadOrderGoods();
        }
        // Started independently of the goods request, so either response may fill its views first.
        // The handlers that need data from the other response, such as the penalty and dispatch
        // actions, check their fields for null.
        loadFreightOrderInfo();
    }

    /**
     * Type 99 hides both the action button and the progress row; the status banners keep their
     * layout defaults.
     */
    private void hideOrderState() {
        btnConfirm.setVisibility(View.GONE);
        llStatePic.setVisibility(View.GONE);
    }

    /**
     * All four steps show blue icons, red dots and blue labels, and no action button is offered.
     */
    private void showCompletedState() {
        llSending.setVisibility(View.GONE);
        llSended.setVisibility(View.VISIBLE);
        tvGoodStatus.setText("已完成");
        tvConfirmGoods.setVisibility(View.GONE);
        tvTitle.setText("已完成详情");
        ivLoadCar.setImageResource(R.drawable.not_load_car_icon_blue);
        ivTransporting.setImageResource(R.drawable.transporting_icon_blue);
        ivUnload.setImageResource(R.drawable.unload_icon_blue);
        ivReceiveGoods.setImageResource(R.drawable.receive_goods_icon_blue);
        ivLoadCarPoint.setImageResource(R.drawable.circle_red);
        ivTransportingPoint.setImageResource(R.drawable.circle_red);
        ivUnloadPoint.setImageResource(R.drawable.circle_red);
        ivReceiveGoodsPoint.setImageResource(R.drawable.circle_red);
        tvNotLoadCar.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvTransporting.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvUnload.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvReceiveGoods.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        btnConfirm.setVisibility(View.GONE);
        llStatePic.setVisibility(View.VISIBLE);
    }

    /**
     * The first three steps are highlighted and the receive step stays gray. This is the only
     * state that shows tvConfirmGoods.
     */
    private void showUnloadedState() {
        llSending.setVisibility(View.GONE);
        llSended.setVisibility(View.VISIBLE);
        tvGoodStatus.setText("已卸货");
        tvConfirmGoods.setVisibility(View.VISIBLE);
        tvTitle.setText("已卸货详情");
        ivLoadCar.setImageResource(R.drawable.not_load_car_icon_blue);
        ivTransporting.setImageResource(R.drawable.transporting_icon_blue);
        ivUnload.setImageResource(R.drawable.unload_icon_blue);
        ivReceiveGoods.setImageResource(R.drawable.receive_goods_icon);
        ivLoadCarPoint.setImageResource(R.drawable.circle_red);
        ivTransportingPoint.setImageResource(R.drawable.circle_red);
        ivUnloadPoint.setImageResource(R.drawable.circle_red);
        ivReceiveGoodsPoint.setImageResource(R.drawable.circle_gray);
        tvNotLoadCar.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvTransporting.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvUnload.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvReceiveGoods.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        btnConfirm.setVisibility(View.GONE);
        llStatePic.setVisibility(View.VISIBLE);
    }

    /**
     * The load and transport steps are highlighted; unload and receive stay gray, and the action
     * button is hidden.
     */
    private void showTransportingState() {
        llSending.setVisibility(View.VISIBLE);
        llSended.setVisibility(View.GONE);
        tvSendingStatus.setText("运输中");
        tvConfirmGoods.setVisibility(View.GONE);
        tvTitle.setText("运输中详情");
        ivLoadCar.setImageResource(R.drawable.not_load_car_icon_blue);
        ivTransporting.setImageResource(R.drawable.transporting_icon_blue);
        ivUnload.setImageResource(R.drawable.unload_icon);
        ivReceiveGoods.setImageResource(R.drawable.receive_goods_icon);
        ivLoadCarPoint.setImageResource(R.drawable.circle_red);
        ivTransportingPoint.setImageResource(R.drawable.circle_red);
        ivUnloadPoint.setImageResource(R.drawable.circle_gray);
        ivReceiveGoodsPoint.setImageResource(R.drawable.circle_gray);
        tvNotLoadCar.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvTransporting.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvUnload.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        tvReceiveGoods.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        btnConfirm.setVisibility(View.GONE);
        llStatePic.setVisibility(View.VISIBLE);
    }

    /**
     * Only the load step is highlighted. btnConfirm is offered as 通知运输 to every role except "12",
     * and confirmSend then routes type 3 to notifyTransport.
     */
    private void showDispatchedState() {
        llSending.setVisibility(View.VISIBLE);
        llSended.setVisibility(View.GONE);
        tvSendingStatus.setText("已派");
        tvConfirmGoods.setVisibility(View.GONE);
        tvTitle.setText("待装车详情");
        ivLoadCar.setImageResource(R.drawable.not_load_car_icon_blue);
        ivTransporting.setImageResource(R.drawable.transporting_icon);
        ivUnload.setImageResource(R.drawable.unload_icon);
        ivReceiveGoods.setImageResource(R.drawable.receive_goods_icon);
        ivLoadCarPoint.setImageResource(R.drawable.circle_red);
        ivTransportingPoint.setImageResource(R.drawable.circle_gray);
        ivUnloadPoint.setImageResource(R.drawable.circle_gray);
        ivReceiveGoodsPoint.setImageResource(R.drawable.circle_gray);
        tvNotLoadCar.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvTransporting.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        tvUnload.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        tvReceiveGoods.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8a));
        llStatePic.setVisibility(View.VISIBLE);
        switch (UserPrefs.getRoles()) {
            case "12":
                btnConfirm.setVisibility(View.GONE);
                break;
            default:
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("通知运输");
                break;
        }
        // With per-car sending, the total-weight row is hidden, because the quantity is counted in
        // cars.
        if (sendType == 2) {
            llTotalWeight.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_share,
            R.id.ll_send_people, R.id.ll_receive_people,
            R.id.tv_receive_principal, R.id.ll_receive_address, R.id.ll_send_address,
            R.id.ll_send_principal,
            R.id.btn_cancel, R.id.btn_confirm,
            R.id.iv_invite, R.id.ll_sended, R.id.rl_sending})
    public void onViewClicked(View view) {
        // Taps repeated too quickly on the same view id are dropped, so a double tap cannot start
        // two activities or two cancel requests.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_sended:
                //已派车
                openCarList();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_send_address:
                //装货地址
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.iv_invite:
                //邀请
                CommonUtils.inviteFriends(context, shareRoute, shareText);
                break;
            case R.id.tv_share:
                //分享
                CommonUtils.shareWithTitleDesc(context, shareRoute, shareText);
                break;
            case R.id.tv_receive_principal:
                //收货负责人
                CommonUtils.openChatByPhone(context, "", tvReceivePrincipal.getText().toString());
                break;
            case R.id.ll_receive_address:
                //卸货地址
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.tv_finish:
                //下载合同
                downloadContract();
                break;
            case R.id.ll_send_people:
                //联系发货人
                callSendPeople();
                break;
            case R.id.ll_receive_people:
                //联系收货人
                callReceivePeople();
                break;
            case R.id.ll_send_principal:
                //发货负责人
                CommonUtils.openChatByPhone(context, "", tvSendPrincipal.getText().toString());
                break;
            case R.id.btn_cancel:
                //取消
                CommonUtils.invokeCallback(context, 86, new Task() {
                    @Override
                    public void execute() {
                        cancelOrder();
                    }
                });
                break;
            case R.id.btn_confirm:
                //派单、通知运输
                confirmSend();
                break;
            case R.id.rl_sending:
                //已派车
                openCarList();
                break;
        }
    }

    private void downloadContract() {
        if (!TextUtils.isEmpty(contractPdfPath)) {
            CommonUtils.downloadFile(context, contractPdfPath);
        }
    }

    private String contractPdfPath;

    /**
     * 取消运输
     */
    private void cancelOrder() {
        // Owner roles cancel through cancelFreightOrderCar and all other roles through
        // cancelFreightOrder; both send the result to handleCancelResult. The failure callbacks
        // are empty, so the screen stays unchanged on failure.
        if (CommonUtils.isOwnerRole()) {
            HttpRequestManager.getInstance().cancelFreightOrderCar(context, freightOrderId, new ApiCallback<CancelFreightOrderBean>() {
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

    /**
     * error_code 1 means cancelled. Codes 2 and 3 open PayActivity with a penalty derived from
     * totalFreight. Until showOrderGoodInfo has set totalFreight, codes 2 and 3 do nothing.
     */
    private void handleCancelResult(CancelFreightOrderBean model) {
        // Worked example: weight 30 and price 50 give totalFreight 1500. Code 2 then sends
        // lose_money "750.00" and code 3 sends "15000.00". Any code other than 1, 2 or 3 shows a
        // failure toast.
        switch (model.getError_code()) {
            case 1:
                // Sets the shared flag before finishing, so that other screens reading
                // AppState.orderListChanged can tell the order list has changed.
                AppState.orderListChanged = true;
                //取消成功
                finish();
                break;
            case 2:
                if (totalFreight == null) {
                    break;
                }
                BigDecimal halfFactor = BigDecimal.valueOf(0.5);
                // Half the freight, rounded half-up to two decimals: 1234.565 × 0.5 = 617.2825,
                // which becomes "617.28".
                loseMoney = totalFreight.multiply(halfFactor).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("freight_order_id", freightOrderId);
                intent.putExtra("error_code", 2);
                intent.putExtra("lose_money", loseMoney);
                intent.putExtra("order_number", orderNumber);
                startActivity(intent);
                break;
            case 3:
                if (totalFreight == null) {
                    break;
                }
                BigDecimal tenFactor = BigDecimal.valueOf(10);
                // Ten times the freight, rounded to two decimals: 12.5 × 10 = 125.0, which
                // setScale turns into "125.00".
                loseMoney = totalFreight.multiply(tenFactor).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                intent = new Intent(context, PayActivity.class);
                intent.putExtra("freight_order_id", freightOrderId);
                intent.putExtra("error_code", 3);
                intent.putExtra("lose_money", loseMoney);
                intent.putExtra("order_number", orderNumber);
                startActivity(intent);
                break;
            default:
                CommonUtils.showToast("取消失败！");
                break;
        }
    }

    /**
     * The car list comes from showFreightOrderInfo. Until that response arrives, or when it has no
     * cars, the user only sees a toast.
     */
    private void openCarList() {
        if (CommonUtils.isListEmpty(freightOrderCarList)) {
            //如果没有已派车司机
            CommonUtils.showToast("没有已派单司机！");
        } else {
            Intent intent = new Intent(this, CarListInformationActivity.class);
            intent.putExtra("type", orderType);
            intent.putExtra("send_type", sendType);
            //发货地址
            intent.putExtra("send_address", tvSendAddress.getText().toString());
            intent.putExtra("receive_address", tvReceiveAddress.getText().toString());
            // For role "12", the goods-source id is sent under the "freight_order_id" key,
            // matching the id loadFreightOrderInfo uses for that role.
            if ("12".equals(UserPrefs.getRoles())) {
                intent.putExtra("freight_order_id", orderGoodsSendId);
            } else {
                intent.putExtra("freight_order_id", freightOrderId);
            }
            startActivity(intent);
        }
    }

    /**
     * 派单、通知运输
     */
    private void confirmSend() {
        // Only order types 2 and 3 act on the confirm button; any other type ignores the tap.
        switch (orderType) {
            case 2:
                if (remainWeight == null) {
                    break;
                }
                Intent intent = new Intent(context, SendOrderActivity.class);
                intent.putExtra("freight_order_id", freightOrderId);
                // remainWeight is set only by showFreightOrderInfo in state 2, and only when both
                // grab and distributed weights are present; until then the tap does nothing.
                intent.putExtra("last_grab_weight", remainWeight.toString());
                startActivity(intent);
                break;
            case 3:
                notifyTransport();
                break;
        }
    }

    /**
     * 通知运输
     */
    private void notifyTransport() {
        // On success the button is disabled and given a gray background, so the notice cannot be
        // sent again from this screen instance.
        HttpRequestManager.getInstance().noticeShipping(context, freightOrderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                CommonUtils.showToast("已通知司机运输");
                btnConfirm.setEnabled(false);
                btnConfirm.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_666666));
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private String receiveUserContact;

    /**
     * Does nothing until showOrderGoodInfo has stored a non-empty receiver contact.
     */
    private void callReceivePeople() {
        if (!TextUtils.isEmpty(receiveUserContact)) {
            CommonUtils.openChatByPhone(context, "", receiveUserContact);
        }
    }

    private String sendUserContact;

    /**
     * 拨打电话
     */
    private void callSendPeople() {
        if (!TextUtils.isEmpty(sendUserContact)) {
            CommonUtils.openChatByPhone(context, "", sendUserContact);
        }
    }

    /**
     * 打开地图导航
     */
    private void openMap(String address) {
        // Only the address text is passed; ChoiceMapActivity handles the rest of the navigation.
        Intent intent = new Intent(this, ChoiceMapActivity.class);
        intent.putExtra("address", address);
        startActivity(intent);
    }

    /**
     * 获取货源信息详情
     */
    private void loadOrderGoods() {
        // A null id is replaced by "" so the request gets a non-null string; loadFreightOrderInfo
        // still treats "" as missing.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // The empty second argument is fixed here. A null model is ignored, so the views keep
        // their previous content.
        HttpRequestManager.getInstance().getOrderGoodInfo(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                if (model != null) {
                    showOrderGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 按角色获取货源信息详情
     */
    private void loadOrderGoodsAlt() {
        // Same null-to-empty replacement as in loadOrderGoods, because role "12" reaches this
        // method instead.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // Called for role "12" with the same arguments as the default endpoint. Its response goes
        // to the same display method.
        HttpRequestManager.getInstance().getOrderGoodInfoAllFourCar(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                if (model != null) {
                    showOrderGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 展示货源信息
     */
    private void showOrderGoodInfo(GetOrderGoodInfo orderGoodInfo) {
        // Runs once per successful goods response. Appending "" turns each value into text, so a
        // null field is shown as the word null.
        GetOrderGoodInfo.UserInfoBean user_info = orderGoodInfo.getUser_info();
        tvGoodName.setText(orderGoodInfo.getType_of_goods() + "");
        // Send type 2 shows the demand-car count, for example 3 becomes "3车". Any other type shows
        // the weight, so 30 becomes "30吨".
        if (sendType != 2) {
            tvGoodWeight.setText(orderGoodInfo.getWeight() + "吨");
        } else {
            tvGoodWeight.setText(orderGoodInfo.getDemand_car() + "车");
        }
        // The share route is "loading-unloading", each side formatted by
        // CommonUtils.substringToCity.
        shareRoute = CommonUtils.substringToCity(orderGoodInfo.getLoading_address()) + "-" + CommonUtils.substringToCity(orderGoodInfo.getUnloading_address());
        // Appended to the "运费：" prefix that the field starts with; the result is passed as the
        // share text by the share and invite taps.
        shareText += orderGoodInfo.getFreight_price() + "元/吨\n" +
                "我在快运达完成了运输，运费快速结算，你也一起来吧！";
        tvSendDate.setText(orderGoodInfo.getSend_begin_time() + "~" + orderGoodInfo.getSend_end_time());
        tvReceiveDate.setText(orderGoodInfo.getReceive_begin_time() + "~" + orderGoodInfo.getReceive_end_time());
        // Empty values leave the layout's default text in place. The same check guards wastage,
        // delivery method, remark and the two principals.
        if (!TextUtils.isEmpty(orderGoodInfo.getGoods_price())) {
            tvGoodPrice.setText(orderGoodInfo.getGoods_price());
        }
        tvSendAddress.setText(orderGoodInfo.getLoading_address() + "");
        tvReceiveAddress.setText(orderGoodInfo.getUnloading_address() + "");
        if (user_info != null) {
            tvCarType.setText(user_info.getZsname() + "");
        }
        tvGoodFee.setText(orderGoodInfo.getFreight_price() + "元/吨");
        if (!TextUtils.isEmpty(orderGoodInfo.getNormal_loss_weight())) {
            tvNormalWastage.setText(orderGoodInfo.getNormal_loss_weight());
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getDelivery_method())) {
            tvDeliveryMethod.setText(orderGoodInfo.getDelivery_method());
        }

        // Settle types 1 and 2 choose between original-weight and received-weight wording; any
        // other value leaves the label as it was.
        switch (orderGoodInfo.getSettle_type()) {
            case 1:
                tvYunfeiJiesuan.setText("按原发重量结算");
                break;
            case 2:
                tvYunfeiJiesuan.setText("按实收重量结算");
                break;
        }

        tvSendPeople.setText(orderGoodInfo.getSend_user_name() + "");
        tvReceivePeople.setText(orderGoodInfo.getReceive_user_name() + "");
        if (!TextUtils.isEmpty(orderGoodInfo.getOrder_description())) {
            tvMark.setText(orderGoodInfo.getOrder_description() + "");
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getOrder_description())) {
            tvMark.setText(orderGoodInfo.getOrder_description() + "");
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getSend_responsible_user_name())) {
            tvSendPrincipal.setText(orderGoodInfo.getSend_responsible_user_name() + "");
        }
        if (!TextUtils.isEmpty(orderGoodInfo.getReception_responsible_user_name())) {
            tvReceivePrincipal.setText(orderGoodInfo.getReception_responsible_user_name() + "");
        }
        // A non-empty contract path makes tvFinish visible with the download label;
        // downloadContract reads the same field.
        contractPdfPath = orderGoodInfo.getContract_pdf_path();
        if (!TextUtils.isEmpty(contractPdfPath)) {
            tvFinish.setText("下载合同");
            tvFinish.setVisibility(View.VISIBLE);
        }
        sendUserContact = orderGoodInfo.getSend_user_contact();
        receiveUserContact = orderGoodInfo.getReceive_user_contact();

        // Worked example: weight 20 and freight price 45.5 give totalFreight 910.0. That value
        // drives the cancel penalties in handleCancelResult.
        totalFreight = new BigDecimal(orderGoodInfo.getWeight()).multiply(new BigDecimal(orderGoodInfo.getFreight_price()));
        // The thumbnail is preferred; the full-size avatar is used only when the thumbnail is
        // empty, and avatarUrl keeps its previous value when both are empty.
        if (orderGoodInfo.getUser_info() != null) {
            //头像
            if (!TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                avatarUrl = user_info.getAvatarimage_thumb();
            } else if (!TextUtils.isEmpty(user_info.getAvatarimage())) {
                avatarUrl = user_info.getAvatarimage();
            }
        }
    }

    /**
     * 获取运输订单详情
     */
    private void loadFreightOrderInfo() {
        // Role "12" queries by the goods-source id and never needs freightOrderId. Other roles
        // need a freight order id, so an empty one stops here with no request.
        if ("12".equals(UserPrefs.getRoles())) {
            HttpRequestManager.getInstance().getFreightOrderInfoFourCar(context, orderGoodsSendId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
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
        // Owner roles see the order number; other roles see the freight order number.
        if (CommonUtils.isOwnerRole()) {
            tvOrderNumber.setText(model.getOrder_number() + "");
        } else {
            tvOrderNumber.setText(model.getFreight_order_number() + "");
        }
        tvLightningTime.setText(model.getAdd_time() + "");
        freightOrderCarList = model.getFreight_order_car_list();
        // Only the list size is displayed, in both the car-count and dispatched-count views; an
        // empty list leaves both counts as they were.
        if (!CommonUtils.isListEmpty(freightOrderCarList)) {
            GetFreightOrderInfoBean.FreightOrderCarListBean freightOrderCarListBean = freightOrderCarList.get(0);
            String distribution_zsname = freightOrderCarListBean.getDistribution_zsname();
            String amount = freightOrderCarList.size() + "";
            tvCarNumber.setText(amount);
            tvSendingNumber.setText(amount);
        }

        // Stored for handleCancelResult, which forwards it to PayActivity.
        orderNumber = model.getOrder_number();
        tvTotalWeight.setText(model.getTotal_distribution_weight());
        tvSendingWeight.setText(model.getTotal_distribution_weight());
        tvTime.setText(model.getAdd_time());

        // Both weights must be non-empty before they are parsed. Worked example in type 2: grab 40
        // and distributed 25.5 give remainWeight 14.5, and the button reads "派单(14.5吨)".
        if (!TextUtils.isEmpty(model.getGrab_weight())) {
            if (!TextUtils.isEmpty(model.getTotal_distribution_weight())) {
                BigDecimal grabWeight = new BigDecimal(model.getGrab_weight());
                BigDecimal weight = new BigDecimal(model.getTotal_distribution_weight());
                if (orderType == 2) {//显示剩余未派的重量
                    remainWeight = grabWeight.subtract(weight);
                    btnConfirm.setText("派单(" + grabWeight.subtract(weight) + "吨)");
                }
            }
        }
    }

    /**
     * Called from onCreate after binding; it performs no setup.
     */
    private void initViews() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.ll_receive_principal)
    LinearLayout llReceivePrincipal;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    /**
     * Made visible only when showOrderGoodInfo finds a contract path; its case in onViewClicked
     * calls downloadContract.
     */
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_sending_weight)
    TextView tvSendingWeight;
    @BindView(R.id.tv_sending_number)
    TextView tvSendingNumber;
    @BindView(R.id.ll_sended)
    LinearLayout llSended;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.ll_total_weight)
    LinearLayout llTotalWeight;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_qiangdan_time)
    TextView tvQiangdanTime;
    @BindView(R.id.tv_lightning_time)
    TextView tvLightningTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    /**
     * Both rlSending and llSended open the dispatched-car list through openCarList. Role "12"
     * hides this row in order type 3.
     */
    @BindView(R.id.rl_sending)
    RelativeLayout rlSending;
    @BindView(R.id.tv_1)
    TextView tv1;
}
