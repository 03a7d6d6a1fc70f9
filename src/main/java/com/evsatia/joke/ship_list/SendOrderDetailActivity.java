/*
 * Shows one freight order's details and lets the user act on it, in one of two modes chosen by
 * whether a freight order id is known. readIntent either looks the order up by goods-send id or
 * decodes an encrypted string. Both results flow into bindOrderInfo, which fills the views and
 * stores contacts, prices and ids in fields. With a freight order id, a second request feeds
 * bindFreightOrderInfo and the bottom buttons dispatch or cancel; without one, showQuoteMode turns
 * them into grab and online consult. Several click handlers check those fields first and do
 * nothing while they are still empty.
 */
package com.evsatia.joke.ship_list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;

/**
 * 待派单详情
 */
public class SendOrderDetailActivity extends BaseActivity {
    /**
     * Set in bindFreightOrderInfo as grab weight times freightPrice. While it is null,
     * handleCancelResult takes its failure-toast branch for codes 2 and 3.
     */
    private BigDecimal grabTotalPrice;//抢单共计金额
    /**
     * Grab weight minus the weight already distributed, computed in bindFreightOrderInfo. It stays
     * null until that response arrives, and confirmDispatch checks it before opening
     * SendOrderActivity.
     */
    private BigDecimal remainingWeight;//抢单可分配货物重量
    /**
     * Comes from the intent, then is replaced by the id the server returns in bindOrderInfo;
     * openLightningOrder forwards that later value.
     */
    private String orderGoodsSendId;
    /**
     * Empty or null selects grab mode and anything else selects dispatch mode. loadOrderGoodInfo
     * turns null into an empty string before sending it.
     */
    private String freightOrderId;
    /**
     * When non-empty, readIntent decodes it through decodeCcQrCode unless sendType is 1.
     */
    String encryptString = "";
    /**
     * Read from the send_type extra with default 0. Value 1 blocks the decode and shows a scan
     * prompt instead.
     */
    int sendType = 0;
    /**
     * This and the next three phone numbers are copied from the order response and used by the
     * four call methods, each of which skips an empty number.
     */
    private String sendUserContact;
    private String receiveUserContact;
    private String receptionResponsiblePhone;
    private String sendResponsiblePhone;
    /**
     * Phone and id from the response's user_info. In grab mode the relabelled cancel button opens
     * a private chat with this user.
     */
    private String userPhone;
    private String userId;
    /**
     * Remaining weight open for grabbing, as sent by the server. It is shown in tvFreightPrice and
     * forwarded to LightningOrderActivity.
     */
    private String lastGrabWeight;
    /**
     * Set in bindOrderInfo. A non-empty path shows tvFinish and lets downloadContract fetch the
     * file.
     */
    private String contractPdfPath;

    private Context context;
    /**
     * Cancellation charge as a two-decimal string, computed in handleCancelResult and passed to
     * PayActivity.
     */
    private String loseMoney;
    private String orderNumber;
    /**
     * Price per ton kept as a string. It must parse as a number when bindFreightOrderInfo
     * multiplies it.
     */
    private String freightPrice;
    /**
     * From the type extra with default 0. Type 0 requires the view-freight permission and picks
     * the grab-invitation share text; the value is also sent with the freight order request.
     */
    private int orderType;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_last_weight)
    TextView tvLastWeight;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_qiangdan_time)
    TextView tvQiangdanTime;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    /**
     * Dispatch button labelled with the remaining tonnage in dispatch mode, grab button in grab
     * mode. It is hidden when the user lacks the matching permission.
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Cancel in dispatch mode, online consult in grab mode. Each label is hidden without its
     * permission flag.
     */
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_receive_principal)
    LinearLayout llReceivePrincipal;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_deliver_name)
    TextView tvDeliverName;
    @BindView(R.id.ll_last_grab_weight)
    LinearLayout llLastGrabWeight;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Overlay used for server messages, the permission notice, the scan prompt and decode
     * failures.
     */
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Shown only while the freight order is at step 1.
     */
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    private String totalGrabWeight = "";
    private String avatarUrl = "";
    private String shareRoute = "";
    /**
     * Starts as the freight prefix. bindOrderInfo rebuilds it from this prefix, the price per ton
     * and a slogan.
     */
    private String shareContent = "运费：";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order_detail);

        // Views must be bound before initTitle and readIntent write to them.
        ButterKnife.bind(this);

        // Set before readIntent because the requests and helpers it starts take this context.
        context = this;
        initTitle();
        readIntent();
    }

    /**
     * If the intent carries both a goods-send id and an encrypted string, both loads start, and
     * each response goes through bindOrderInfo.
     */
    private void readIntent() {
        Intent intent = getIntent();
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        freightOrderId = intent.getStringExtra("freight_order_id");
        encryptString = intent.getStringExtra("encrypt_string");
        sendType = intent.getIntExtra("send_type", 0);
        orderType = intent.getIntExtra("type", 0);
        if (!TextUtils.isEmpty(orderGoodsSendId)) {
            loadOrderGoodInfo();
        }
        if (!TextUtils.isEmpty(encryptString)) {
            // sendType 1 shows a prompt to scan the code with another app instead of decoding
            // here.
            if (sendType == 1) {
                rlNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("请使用微信扫一扫");
            } else {
                loadEncryptedOrderInfo();
            }
        }
        // Replaces the title set by initTitle, since readIntent runs after it.
        tvTitle.setText("货运详情");
        // Only type 0 orders need the view-freight permission. The requests above have already
        // been sent by this point.
        if (orderType == 0 && !UserPrefs.getSeeHuoyunInfo()) {
            rlNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("您无查看货运信息权限");
        }
    }

    private void initTitle() {
        tvTitle.setText("待派单详情");
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.tv_share, R.id.ll_send_address, R.id.ll_receive_address, R.id.ll_send_people, R.id.ll_receive_people, R.id.ll_send_principal, R.id.ll_receive_principal, R.id.btn_cancel, R.id.btn_confirm,R.id.iv_invite})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view, as judged by ClickUtils.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // Each id maps to one action. tv_share and iv_invite send the same route and text through
        // different helpers.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                downloadContract();
                break;
            case R.id.tv_share:

                // Uses the route and text that bindOrderInfo built. Before the order response
                // arrives, the route is empty and the text is the bare prefix.
                CommonUtils.shareWithTitleDesc(context,shareRoute,shareContent);
                break;
            case R.id.ll_send_address:
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.ll_send_people:
                callSendUser();
                break;
            case R.id.ll_receive_people:
                callReceiveUser();
                break;
            case R.id.ll_send_principal:
                callSendPrincipal();
                break;
            case R.id.ll_receive_principal:
                callReceivePrincipal();
                break;
            case R.id.btn_cancel:
                showCancelDialog();
                break;
            case R.id.btn_confirm:
                confirmDispatch();
                break;
            case R.id.iv_invite:
                CommonUtils.inviteFriends(context,shareRoute,shareContent);
                break;
        }
    }

    //取消
    private void showCancelDialog() {
        // Without a freight order, showQuoteMode has relabelled this button as online consult. The
        // tap therefore opens a private chat with the order's user instead of cancelling.
        if (TextUtils.isEmpty(freightOrderId)) {
            CommonUtils.startPrivateChatByPhone(context, userId, userPhone);
        } else {
            new AlertDialog.Builder(SendOrderDetailActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("确定要取消订单吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The cancellation is handed to CommonUtils.invokeCallback as a Task
                            // with code 86 rather than run directly.
                            CommonUtils.invokeCallback(context, 86, new Task() {
                                @Override
                                public void execute() {
                                    cancelFreightOrder();
                                }
                            });
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }

    }

    //派单或抢单
    private void confirmDispatch() {
        if (TextUtils.isEmpty(freightOrderId)) {//抢单
            checkDispatchPermission();
        } else {//派单
            Intent intent = new Intent(context, SendOrderActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            // remainingWeight is null until bindFreightOrderInfo has run, and a tap before then
            // does nothing.
            if (remainingWeight == null) return;
            intent.putExtra("last_grab_weight", remainingWeight.toString());
            startActivity(intent);
        }
    }

    /**
     * Grab gate: a missing user id sends the user to login first, then the role is checked, then
     * the verification state.
     */
    private void checkDispatchPermission() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            if ("7".equals(UserPrefs.getRoles())) {//司机
                CommonUtils.showToast("司机暂未开通此权限！");
                return;
            }
            // States 0 and 2 both show the authentication dialog, 1 opens the grab page and 3
            // shows a tip. Any other value does nothing.
            switch (UserPrefs.getVerificationState()) {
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
    }

    //开启闪电接单
    private void openLightningOrder() {
        //跳转至抢单页面
        Intent intent = new Intent(context, LightningOrderActivity.class);
        // This is the id from the last order response. The weight and price are the strings stored
        // by bindOrderInfo, or null if it has not run.
        intent.putExtra("order_goods_send_id", orderGoodsSendId);
        intent.putExtra("last_grab_weight", lastGrabWeight);
        intent.putExtra("freight_price", freightPrice);
        startActivity(intent);
    }

    //取消订单
    private void cancelFreightOrder() {
        // Drivers cancel through cancelDriverFreightOrder and everyone else through cancelFreightOrderThree. Both
        // share handleCancelResult, and a failed request leaves the screen unchanged.
        if (CommonUtils.isDriverRole()) {
            HttpRequestManager.getInstance().cancelDriverFreightOrder(context, freightOrderId, new ApiCallback<CancelFreightOrderBean>() {
                @Override
                public void onSuccess(CancelFreightOrderBean bean) {
                    handleCancelResult(bean);
                }

                @Override
                public void onFailure(int errorCode, String errMsg) {
                }
            });
        } else {
            HttpRequestManager.getInstance().cancelFreightOrderThree(context, freightOrderId, new ApiCallback<CancelFreightOrderBean>() {
                @Override
                public void onSuccess(CancelFreightOrderBean bean) {
                    handleCancelResult(bean);
                }

                @Override
                public void onFailure(int errorCode, String errMsg) {
                }
            });
        }

    }

    /**
     * Error code 1 means cancelled. needRefresh is raised so screens reading AppState can reload.
     * Codes 2 and 3 open PayActivity with the computed lose_money once grabTotalPrice is known.
     * Any other case only shows a failure toast.
     */
    private void handleCancelResult(CancelFreightOrderBean bean) {
        if (bean.getError_code() == 1) {//取消成功
            AppState.needRefresh = true;
            finish();
        } else if (bean.getError_code() == 2 && grabTotalPrice != null) {
            // Code 2 charges half: a grabTotalPrice of 3600 gives 1800.00.
            BigDecimal factor = BigDecimal.valueOf(0.5);
            loseMoney = grabTotalPrice.multiply(factor).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("error_code", 2);
            intent.putExtra("lose_money", loseMoney);
            intent.putExtra("order_number", orderNumber);
            startActivity(intent);
        } else if (bean.getError_code() == 3 && grabTotalPrice != null) {
            // Code 3 charges ten times: a grabTotalPrice of 3600 gives 36000.00, rounded half-up
            // to two decimals.
            BigDecimal factor = BigDecimal.valueOf(10);
            loseMoney = grabTotalPrice.multiply(factor).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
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

    private void callReceiveUser() {
        if (!TextUtils.isEmpty(receiveUserContact)) {
            // Passes an empty first argument, so only the number identifies the chat.
            CommonUtils.openChatByPhone(context, "", receiveUserContact);
        }
    }

    private void callSendUser() {
        if (!TextUtils.isEmpty(sendUserContact)) {
            CommonUtils.openChatByPhone(context, "", sendUserContact);
        }
    }

    private void callSendPrincipal() {
        if (!TextUtils.isEmpty(sendResponsiblePhone)) {
            CommonUtils.openChatByPhone(context, "", sendResponsiblePhone);
        }
    }

    private void callReceivePrincipal() {
        if (!TextUtils.isEmpty(receptionResponsiblePhone)) {
            CommonUtils.openChatByPhone(context, "", receptionResponsiblePhone);
        }
    }

    private void openMap(String address) {
        // Empty address text is ignored. Otherwise the displayed address goes to ChoiceMapActivity
        // unchanged.
        if (TextUtils.isEmpty(address)) return;
        Intent intent = new Intent(this, ChoiceMapActivity.class);
        intent.putExtra("address", address);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadOrderGoodInfo() {
        // Normalizes null so the request gets an empty string, which bindOrderInfo still treats as
        // grab mode.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        HttpRequestManager.getInstance().getOrderGoodInfo(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo getOrderGoodInfo) {
                // A null body leaves the screen unchanged.
                if (getOrderGoodInfo != null) {
                    bindOrderInfo(getOrderGoodInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
            }
        });
    }

    private void loadEncryptedOrderInfo() {
        HttpRequestManager.getInstance().decodeCcQrCode(context, encryptString, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo getOrderGoodInfo) {
                if (getOrderGoodInfo != null) {
                    bindOrderInfo(getOrderGoodInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // Shows the overlay with whatever text tvNoData already holds.
                rlNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindOrderInfo(GetOrderGoodInfo getOrderGoodInfo) {
        // A non-empty server message replaces the details. Nothing else is bound and neither mode
        // is set up.
        if (!TextUtils.isEmpty(getOrderGoodInfo.getMessage())) {
            rlNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getOrderGoodInfo.getMessage());
        } else {
            GetOrderGoodInfo.UserInfoBean user_info = getOrderGoodInfo.getUser_info();
            orderNumber = getOrderGoodInfo.getOrder_number();
            tvGoodName.setText("" + getOrderGoodInfo.getType_of_goods());

            // Appends the ton unit to the raw weight string.
            tvGoodWeight.setText(getOrderGoodInfo.getWeight() + "吨");
            tvSendDate.setText(getOrderGoodInfo.getSend_begin_time() + "~" + getOrderGoodInfo.getSend_end_time());
            tvReceiveDate.setText(getOrderGoodInfo.getReceive_begin_time() + "~" + getOrderGoodInfo.getReceive_end_time());
            tvSendAddress.setText("" + getOrderGoodInfo.getLoading_address());
            tvReceiveAddress.setText("" + getOrderGoodInfo.getUnloading_address());
            // The remaining grab weight is stored every time, but tvFreightPrice is changed only
            // when the value is non-empty, so otherwise it keeps its layout text.
            lastGrabWeight = getOrderGoodInfo.getLast_grab_weight();
            tvGoodFee.setText(getOrderGoodInfo.getFreight_price() + "元/吨");
            if (!TextUtils.isEmpty(getOrderGoodInfo.getLast_grab_weight())) {
                tvFreightPrice.setText(getOrderGoodInfo.getLast_grab_weight());
            }

            if (!TextUtils.isEmpty(getOrderGoodInfo.getDelivery_method())) {
                tvDeliveryMethod.setText(getOrderGoodInfo.getDelivery_method());
            }
            // Stored before loadFreightOrderInfo starts below, so bindFreightOrderInfo has a price
            // to multiply by.
            freightPrice = getOrderGoodInfo.getFreight_price();

            tvSendPeople.setText("" + getOrderGoodInfo.getSend_user_name());
            tvReceivePeople.setText("" + getOrderGoodInfo.getReceive_user_name());
            if (!TextUtils.isEmpty(getOrderGoodInfo.getAdd_time())) {
                tvQiangdanTime.setText(getOrderGoodInfo.getAdd_time());
            }
            if (!TextUtils.isEmpty(getOrderGoodInfo.getGoods_price())) {
                tvGoodPrice.setText(getOrderGoodInfo.getGoods_price());
            }

            if (!TextUtils.isEmpty(getOrderGoodInfo.getOrder_description())) {
                tvMark.setText("" + getOrderGoodInfo.getOrder_description());
            }
            tvNormalWastage.setText(getOrderGoodInfo.getNormal_loss_weight());
            tvSendPrincipal.setText(getOrderGoodInfo.getSend_responsible_user_name());
            tvReceivePrincipal.setText(getOrderGoodInfo.getReception_responsible_user_name());
            if (user_info != null) {
                //司机姓名
                tvDeliverName.setText("" + user_info.getZsname());
                // The thumbnail is preferred for both avatarUrl and the displayed image, with the
                // full image as fallback.
                if (!TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                    avatarUrl = user_info.getAvatarimage_thumb();
                } else if (!TextUtils.isEmpty(user_info.getAvatarimage())) {
                    avatarUrl = user_info.getAvatarimage();
                }
                //司机头像
                if (TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                    ImageLoader.loadImage(context, ivPhoto, user_info.getAvatarimage(), R.drawable.default_imge);
                } else {
                    ImageLoader.loadImage(context, ivPhoto, user_info.getAvatarimage_thumb(), R.drawable.default_imge);
                }
                userPhone = user_info.getPhone();
                userId = user_info.getUser_id();
            }
            sendUserContact = getOrderGoodInfo.getSend_user_contact();//发货人电话
            receiveUserContact = getOrderGoodInfo.getReceive_user_contact();//收货人电话

            receptionResponsiblePhone = getOrderGoodInfo.getReception_responsible_user_phone();
            sendResponsiblePhone = getOrderGoodInfo.getSend_responsible_user_phone();
            // Only settle type 2 changes the label; other values keep the layout's text.
            if (getOrderGoodInfo.getSettle_type() == 2) {
                tvYunfeiJiesuan.setText("按实收重量结算");
            }
            // Overwrites the intent value. This matters on the encrypted path, where no goods-send
            // id was passed in.
            orderGoodsSendId = getOrderGoodInfo.getOrder_goods_send_id();
            totalGrabWeight = getOrderGoodInfo.getTotal_grab_weight();
            if (!TextUtils.isEmpty(getOrderGoodInfo.getOrder_step_text()))
                tvState.setText(getOrderGoodInfo.getOrder_step_text());


            // Type 0 shares an invitation to grab this route. Other types share a
            // completed-transport message. Both rebuild shareContent from the freight prefix.
            if (orderType == 0) {
                //拼接分享线路
                shareRoute = CommonUtils.substringToCity(getOrderGoodInfo.getLoading_address()) + "-" + CommonUtils.substringToCity(getOrderGoodInfo.getUnloading_address())
                ;
                // Rebuilds shareContent from the same freight prefix it started with, plus the
                // price per ton.
                shareContent = "运费：" + getOrderGoodInfo.getFreight_price() + "元/吨\n我在快运宝发现了高价运费的运输信息，抓紧抢单吧！";
            } else {
               /*
                完成订单后分享
                */

                shareRoute = CommonUtils.substringToCity(getOrderGoodInfo.getLoading_address()) + "-" + CommonUtils.substringToCity(getOrderGoodInfo.getUnloading_address());
                shareContent = "运费：" + getOrderGoodInfo.getFreight_price() + "元/吨\n我在快运宝完成了运输，运费快速结算，你也一起来吧！";
            }

            contractPdfPath = getOrderGoodInfo.getContract_pdf_path();
            // The contract download entry appears only when a path exists.
            if (!TextUtils.isEmpty(contractPdfPath)) {
                tvFinish.setText("下载合同");
                tvFinish.setVisibility(View.VISIBLE);
            }
            // Dispatch mode: a second request fetches the freight order, and the permission flags
            // hide either button.
            if (!TextUtils.isEmpty(freightOrderId)) {
                loadFreightOrderInfo();
                if (!UserPrefs.getPaidan()) {//判断是否有派单权限
                    btnConfirm.setVisibility(View.GONE);
                }
                if (!UserPrefs.getCancelOrder()) {//判断是否有取消订单权限
                    btnCancel.setVisibility(View.GONE);
                }
            } else {//抢单
                showQuoteMode();
            }
        }
    }

    private void downloadContract() {
        if (!TextUtils.isEmpty(contractPdfPath)) {
            CommonUtils.downloadFile(context, contractPdfPath);
        }
    }

    private void loadFreightOrderInfo() {
        // orderType is sent as well. A null body or a failure leaves the freight fields unset, so
        // the dispatch weight and cancellation charges stay unavailable.
        HttpRequestManager.getInstance().getFreightOrderInfoNew(context, freightOrderId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
            @Override
            public void onSuccess(GetFreightOrderInfoBean getFreightOrderInfoBean) {
                if (getFreightOrderInfoBean != null) {
                    bindFreightOrderInfo(getFreightOrderInfoBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    private void bindFreightOrderInfo(GetFreightOrderInfoBean getFreightOrderInfoBean) {
        tvOrderNumber.setText("" + getFreightOrderInfoBean.getFreight_order_number());
        // Both weights arrive as strings and must parse as numbers. For example, grab 30 minus
        // distributed 12.5 gives 17.5, which becomes the tonnage on the button.
        remainingWeight = new BigDecimal(getFreightOrderInfoBean.getGrab_weight()).subtract(new BigDecimal(getFreightOrderInfoBean.getTotal_distribution_weight()));
        btnConfirm.setText("派单（" + remainingWeight.toString() + "吨）");
        // Repeated here because the line above relabels and may re-show the same button.
        if (!UserPrefs.getPaidan()) {//判断是否有派单权限
            btnConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getFreightOrderInfoBean.getGrab_weight())) {
            // For example, 30 tons at a freightPrice of 120 gives 3600, the base for both
            // cancellation charges.
            grabTotalPrice = new BigDecimal(getFreightOrderInfoBean.getGrab_weight()).multiply(new BigDecimal(freightPrice));
        }
        tvState.setText(getFreightOrderInfoBean.getFreight_step_text());

        // The bottom buttons are offered only at step 1; any other step hides them.
        if (getFreightOrderInfoBean.getFreight_step_id() == 1) {
            llBottomButton.setVisibility(View.VISIBLE);
        } else {
            llBottomButton.setVisibility(View.GONE);
        }
    }

    /**
     * Grab mode hides the status, order number and order time rows, relabels both buttons and
     * shows the remaining grab weight row.
     */
    private void showQuoteMode() {
        llStatus.setVisibility(View.GONE);
        llOrderNumber.setVisibility(View.GONE);
        llOrderTime.setVisibility(View.GONE);
        btnConfirm.setText("抢单");
        btnCancel.setText("在线咨询");
        llLastGrabWeight.setVisibility(View.VISIBLE);
        if (!UserPrefs.getQiangdan()) {//判断是否有抢单权限
            btnConfirm.setVisibility(View.GONE);
        }
        if (!UserPrefs.getOnlineConsult()) {//判断是否有 在线咨询 权限
            btnCancel.setVisibility(View.GONE);
        }
    }

    //分享到好友
    private void shareToFriends() {
        // Builds the share description from what the goods name, weight and price views currently
        // show, plus the stored avatar. The page URL is left empty.
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl", "");
        intent.putExtra("title", "我在快运宝完成了一笔交易,就等你了！！！");
        intent.putExtra("description", tvGoodName.getText() + "|共" + tvGoodWeight.getText() + "吨|" + tvGoodPrice.getText() + "元/吨");
        intent.putExtra("imageUrl", UserPrefs.getAvatarImage());
        startActivity(intent);
    }

}
