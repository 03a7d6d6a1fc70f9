/*
 * Shows the details of one order. The order is loaded either by an order-goods-send id or by an
 * encrypted string from the launching intent. Both requests end in showOrderGoodInfo, which fills
 * the views and stores contacts, prices, grabCar and the order number in fields that the click
 * handlers read later. Whether freightOrderId is empty decides the mode of the two bottom buttons:
 * grab and online consult, or dispatch and cancel. Flags in UserPrefs hide each button.
 * fetchUserInfo runs alongside; handleCancelResult reads the userInfo it stores when a cancel
 * reply asks for payment.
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
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.goods.activity.PayActivityCars;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;

public class SendOrderCarDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_deliver_name)
    TextView tvDeliverName;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_qiangdan_time)
    TextView tvQiangdanTime;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_receive_principal)
    LinearLayout llReceivePrincipal;

    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;

    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;

    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;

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
    @BindView(R.id.ll_last_grab_weight)
    LinearLayout llLastGrabWeight;
    @BindView(R.id.tv_last_weight)
    TextView tvLastWeight;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Starts as the intent extra and is overwritten with the server's value in showOrderGoodInfo;
     * openLightningOrder passes it on.
     */
    private String orderGoodsSendId;
    /**
     * These four contact numbers stay null until a response arrives, and each dial method does
     * nothing while its number is empty.
     */
    private String sendUserContact;
    private String receiveUserContact;
    private String receptionResponsiblePhone;
    private String sendResponsiblePhone;
    /**
     * phone and userId come from the response's user_info; cancelOrder uses them to open a chat
     * when there is no freight order id.
     */
    private String phone;
    private String userId;
    /**
     * Its emptiness picks the button mode everywhere; fetchOrderGoodInfo turns null into "", which
     * TextUtils.isEmpty still treats as empty.
     */
    private String freightOrderId;
    private String orderNumber;
    private String lastGrabWeight;
    private String freightPrice;
    /**
     * Set from last_grab_car, or from last_distribution_car when type is 1; shown on the dispatch
     * button and sent to SendOrderCarActivity.
     */
    private String grabCar;
    private String normalLossWeight;
    private String contractPdfPath;
    private Context context;
    /**
     * Intent extra, default 0; 0 enables the view-permission check and the grab share message, and
     * 1 switches grabCar to the distribution count.
     */
    private int type;
    private BigDecimal defaultAmount = new BigDecimal(1);
    String encryptString = "";

    /**
     * Null until fetchUserInfo succeeds; handleCancelResult checks for that before reading it.
     */
    private UserInfoBean userInfo;
    private String avatarUrl = "";
    /**
     * routeText stays "" until a response arrives. showOrderGoodInfo appends to shareText with +=,
     * so each successful response adds its own price and message after this prefix.
     */
    private String routeText = "";
    private String shareText = "运费：";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, and bind must come before readIntent, because
        // readIntent writes into bound views.
        setContentView(R.layout.activity_send_order_car_detail);
        ButterKnife.bind(this);
        // Set before initTitle and readIntent because every request and dialog below takes
        // context.
        context = this;
        // readIntent sets tvTitle again right after this, so the visible title is the one from
        // readIntent.
        initTitle();
        readIntent();
    }

    /**
     * If both extras are present, both requests run and each reply goes through showOrderGoodInfo;
     * the views show whichever reply arrives last.
     */
    private void readIntent() {
        Intent intent = getIntent();
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        freightOrderId = intent.getStringExtra("freight_order_id");
        encryptString = intent.getStringExtra("encrypt_string");
        type = intent.getIntExtra("type", 0);
        if (!TextUtils.isEmpty(orderGoodsSendId)) {
            fetchOrderGoodInfo();
        }
        if (!TextUtils.isEmpty(encryptString)) {
           fetchOrderByEncryptString();
        }
        tvTitle.setText("货运详情");
        // Runs whatever the intent holds, so userInfo can be ready before a cancel is attempted.
        fetchUserInfo();
        // The no-data panel covers the page, but the requests above have already started. A later
        // reply that carries a message replaces this text.
        if (type == 0 && !UserPrefs.getSeeHuoyunInfo()) {
            rlNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("您无查看货运信息权限");
        }
    }

    private void initTitle() {
        tvTitle.setText("待派单详情");
    }


    /**
     * tv_share and iv_invite have no bound fields; ButterKnife finds them by id for this handler
     * alone.
     */
    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.btn_confirm, R.id.ll_send_address, R.id.ll_receive_address,
            R.id.ll_send_people, R.id.ll_receive_people, R.id.ll_send_principal, R.id.ll_receive_principal,
            R.id.tv_share, R.id.tv_finish,R.id.iv_invite})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so a quick second tap on the same view is dropped.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Before any reply, routeText is "" and shareText is only its prefix.
                CommonUtils.shareWithTitleDesc(context, routeText, shareText);
                break;
            case R.id.iv_invite:
                CommonUtils.inviteFriends(context, routeText, shareText);
                break;
            case R.id.ll_send_address:
                // Reads the displayed text, so before a reply this is whatever the layout shows.
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.btn_cancel:
                // Depending on freightOrderId, this button either opens a chat or cancels the
                // order.
                cancelOrder();//最开始主要是在线咨询
                break;
            case R.id.btn_confirm:
                dispatchOrder();//开始主要是抢单
                break;
            case R.id.ll_send_people:
                dialSendPeople();
                break;
            case R.id.ll_receive_people:
                dialReceivePeople();
                break;
            case R.id.tv_finish:
                downloadContract();
                break;

            case R.id.ll_send_principal:
                dialSendPrincipal();
                break;
            case R.id.ll_receive_principal:
                dialReceivePrincipal();
                break;
        }
    }

    /**
     * With no freight order id, the chat goes to the userId and phone from the last reply, which
     * are null if none has arrived.
     */
    private void cancelOrder() {
        if (TextUtils.isEmpty(freightOrderId)) {//物品列表 没有运单id，去在线咨询
            CommonUtils.startPrivateChatByPhone(context, userId, phone);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("稳定提示")
                    .setMessage("确认要取消订单吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Task is handed to CommonUtils.invokeCallback with 86, so
                            // requestCancelOrder runs only if that helper executes the task.
                            CommonUtils.invokeCallback(context, 86, new Task() {
                                @Override
                                public void execute() {
                                    requestCancelOrder();
                                }
                            });
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void dispatchOrder() {
        // An empty freight order id means a goods listing, where the button grabs the order;
        // otherwise it opens dispatch for that freight order.
        if (TextUtils.isEmpty(freightOrderId)) {//商品列表 抢单
            checkDispatchPermission();
        } else {//派单，货运列表，派单
            Intent intent = new Intent(context, SendOrderCarActivity.class);
            intent.putExtra("freight_order_id", freightOrderId);
            // The intent is built but not started while grabCar is null, so the tap does nothing
            // until a reply has set it.
            if (grabCar == null) return;
            intent.putExtra("last_grab_car", grabCar);
            startActivity(intent);
        }
    }

    /**
     * Order of checks: login first, then role "7", then verification state. Only state "1" reaches
     * openLightningOrder; any value outside "0" to "3" does nothing.
     */
    private void checkDispatchPermission() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            return;
        } else {
            if ("7".equals(UserPrefs.getRoles())) {
                CommonUtils.showToast("司机暂未开通此权限！");
            } else {
                switch (UserPrefs.getVerificationState()) {
                    case "0"://未认证
                        CommonUtils.showGrabAuthDialog(context);
                        break;
                    case "1"://已认证
                        openLightningOrder();
                        break;
                    case "2"://认证中
                        CommonUtils.showGrabAuthDialog(context);
                        break;
                    case "3"://认证失败
                        CommonUtils.showGrabAuthTip();
                        break;
                }
            }
        }
    }

    /**
     * All four extras come from the last showOrderGoodInfo call; they are null if no reply has
     * arrived.
     */
    private void openLightningOrder() {
        Intent intent = new Intent(context, LightningOrderCarActivity.class);
        intent.putExtra("order_goods_send_id", orderGoodsSendId);
        intent.putExtra("grab_car", grabCar);
        intent.putExtra("freight_price", freightPrice);
        intent.putExtra("normal_loss_weight", normalLossWeight);
        startActivity(intent);
    }


    private void requestCancelOrder() {
        // Drivers and other roles call different endpoints, but both replies go to
        // handleCancelResult. On failure nothing on the screen changes.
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

    //handle cancel result
    private void handleCancelResult(CancelFreightOrderBean model) {
        // Code 1 raises the shared AppState.orderChanged flag before closing the screen. Codes 2
        // and 3 differ only in the error_code extra passed to PayActivityCars, and any other code
        // shows a failure toast.
        if (model.getError_code() == 1) {
            AppState.orderChanged = true;
            finish();
        } else if (model.getError_code() == 2) {
            // PayActivityCars gets the freight order id, the error code and the number saved from
            // the last reply.
            Intent intent = new Intent(context, PayActivityCars.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("error_code", 2);
            intent.putExtra("order_number", orderNumber);
            // This overwrites the OpenPayNum stored by handleUserInfo. It reads userInfo, so it is
            // skipped unless fetchUserInfo has succeeded. A driver gets getHuozhu_weiyue_three and other
            // roles get getWeiyue_three.
            if (userInfo != null && CommonUtils.isDriverRole())
                UserPrefs.setOpenPayNum(userInfo.getHuozhu_weiyue_three());
            else if (userInfo != null)
                UserPrefs.setOpenPayNum(userInfo.getWeiyue_three());
            startActivity(intent);
        } else if (model.getError_code() == 3) {
            Intent intent = new Intent(context, PayActivityCars.class);
            intent.putExtra("freight_order_id", freightOrderId);
            intent.putExtra("error_code", 3);
            intent.putExtra("order_number", orderNumber);
            if (userInfo != null && CommonUtils.isDriverRole())
                UserPrefs.setOpenPayNum(userInfo.getHuozhu_weiyue_three());
            else if (userInfo != null)
                UserPrefs.setOpenPayNum(userInfo.getWeiyue_three());
            startActivity(intent);
        } else {
            // Reached for every error code other than 1, 2 or 3.
            CommonUtils.showToast("取消失败！");
        }
    }

    /**
     * Each of the four dial methods checks only its own field and passes "" as the name.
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

    /**
     * The principal numbers come from the responsible-user phone fields of the reply.
     */
    private void dialSendPrincipal() {
        if (!TextUtils.isEmpty(sendResponsiblePhone)) {
            CommonUtils.openChatByPhone(context, "", sendResponsiblePhone);
        }
    }

    private void dialReceivePrincipal() {
        if (!TextUtils.isEmpty(receptionResponsiblePhone)) {
            CommonUtils.openChatByPhone(context, "", receptionResponsiblePhone);
        }
    }

    /**
     * An empty address means no reply has filled the view, or the server sent an empty one, so no
     * map screen opens.
     */
    private void openMap(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Intent intent = new Intent(this, ChoiceMapActivity.class);
        intent.putExtra("address", address);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * -*********************************************************网络请求*********************************************************************
     */

    private void fetchOrderGoodInfo() {
        // Sends "" instead of null; the second argument of the request is always "".
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        HttpRequestManager.getInstance().getOrderGoodInfo(context, orderGoodsSendId, "", freightOrderId, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                // A null reply is dropped, so the views keep their layout defaults.
                if (null != model) {
                    showOrderGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Unlike fetchOrderGoodInfo, a failure here shows the no-data panel, keeping whatever text it
     * already has.
     */
    private void fetchOrderByEncryptString() {
        HttpRequestManager.getInstance().decodeCcQrCode(context, encryptString, new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo model) {
                if (null != model) {
                    showOrderGoodInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                rlNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A non-empty message returns before any field is set, so the fields stay null and the guarded
     * click handlers do nothing.
     */
    private void showOrderGoodInfo(GetOrderGoodInfo model) {
        if (!TextUtils.isEmpty(model.getMessage())) {
            rlNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(model.getMessage());
            return;
        }
        GetOrderGoodInfo.UserInfoBean user_info = model.getUser_info();
        orderNumber = model.getOrder_number();
        // Appending "" makes a null value show as the text "null" rather than clearing the view;
        // the same holds for the lines below that use + "".
        tvGoodName.setText((model.getType_of_goods()) + "");
        tvGoodWeight.setText(model.getDemand_car() + "车");
        // Both ranges are shown as begin~end, joined without a space.
        tvSendDate.setText(model.getSend_begin_time() + "~" + model.getSend_end_time());
        tvReceiveDate.setText(model.getReceive_begin_time() + "~" + model.getReceive_end_time());
        tvSendAddress.setText(model.getLoading_address() + "");
        tvReceiveAddress.setText(model.getUnloading_address() + "");
        lastGrabWeight = model.getLast_grab_weight();
        grabCar = model.getLast_grab_car();
        tvGoodFee.setText(model.getFreight_price() + "元/吨");

        // These conditional sets keep the layout's default text when the server sends an empty
        // value.
        if (!TextUtils.isEmpty(grabCar)) {
            tvFreightPrice.setText(grabCar);
        }

        if (!TextUtils.isEmpty(model.getDelivery_method())) {
            tvDeliveryMethod.setText(model.getDelivery_method());
        }

        freightPrice = model.getFreight_price();
        normalLossWeight = model.getNormal_loss_weight();
        tvSendPeople.setText(model.getSend_user_name() + "");
        tvReceivePeople.setText(model.getReceive_user_name() + "");
        if (!TextUtils.isEmpty(model.getAdd_time())) {
            tvQiangdanTime.setText(model.getAdd_time());
        }
        if (!TextUtils.isEmpty(model.getGoods_price())) {
            tvGoodPrice.setText(model.getGoods_price());
        }
        if (!TextUtils.isEmpty(model.getOrder_description())) {
            tvMark.setText(model.getOrder_description() + "");
        }

        // These three are set without checks; a null here leaves the view empty.
        tvNormalWastage.setText(model.getNormal_loss_weight());
        tvSendPrincipal.setText(model.getSend_responsible_user_name());
        tvReceivePrincipal.setText(model.getReception_responsible_user_name());

        // A missing user_info leaves the name, avatar, phone and userId from any earlier reply
        // untouched.
        if (user_info != null) {
            tvDeliverName.setText(user_info.getZsname() + "");
            // Both avatarUrl and the loaded image prefer the thumbnail and fall back to the full
            // image; R.drawable.default_imge is passed as the placeholder.
            if (!TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                avatarUrl = user_info.getAvatarimage_thumb();
            } else if (!TextUtils.isEmpty(user_info.getAvatarimage())) {
                avatarUrl = user_info.getAvatarimage();
            }
            if (TextUtils.isEmpty(user_info.getAvatarimage_thumb())) {
                ImageLoader.loadImage(context, ivPhoto, user_info.getAvatarimage(), R.drawable.default_imge);
            } else {
                ImageLoader.loadImage(context, ivPhoto, user_info.getAvatarimage_thumb(), R.drawable.default_imge);
            }

            phone = user_info.getPhone();
            userId = user_info.getUser_id();
        }

        sendUserContact = model.getSend_user_contact();
        receiveUserContact = model.getReceive_user_contact();
        receptionResponsiblePhone = model.getReception_responsible_user_phone();
        sendResponsiblePhone = model.getSend_responsible_user_phone();
        //2-按实收重量结算
        if (model.getSettle_type() == 2) {
            tvYunfeiJiesuan.setText("按实收重量结算");
        }
        // The server's id replaces the one from the intent, and openLightningOrder sends this
        // value.
        orderGoodsSendId = model.getOrder_goods_send_id();
        if (!TextUtils.isEmpty(model.getOrder_step_text())) {
            tvState.setText(model.getOrder_step_text());
        }

        // routeText is built the same way in both branches; only the appended share message
        // depends on type.
        if (type == 0) {
            routeText = CommonUtils.substringToCity(model.getLoading_address()) + "-" + CommonUtils.substringToCity(model.getUnloading_address());
            shareText += model.getFreight_price() + "元/吨\n我在好运达发现了高价运费的运输信息，抓紧抢单吧！";
        } else {
            routeText = CommonUtils.substringToCity(model.getLoading_address()) + "-" + CommonUtils.substringToCity(model.getUnloading_address());
            shareText += model.getFreight_price() + "元/吨\n我在好运达完成了运输，运费快速结算，你也一起来吧！";
        }
        contractPdfPath = model.getContract_pdf_path();
        // The contract button is only ever shown here, never hidden, so an earlier reply with a
        // path keeps it visible.
        if (!TextUtils.isEmpty(contractPdfPath)) {
            tvFinish.setText("下载合同");
            tvFinish.setVisibility(View.VISIBLE);
        }
        // This runs after grabCar was set at the top, so for type 1 the distribution count wins on
        // the button and in dispatchOrder.
        if (type == 1) {
            grabCar = model.getLast_distribution_car();
        }
        // For example, a grabCar of "3" gives "派单（3车）"; a null value shows "null" inside the
        // brackets.
        btnConfirm.setText("派单（" + grabCar + "车）");
        tvOrderNumber.setText(model.getFreight_order_number());
        // This uses the same freightOrderId test as the click handlers, so the button labels and
        // the actions they trigger stay in step.
        if (!TextUtils.isEmpty(freightOrderId)) {//freight_order_id
            if (!UserPrefs.getPaidan()) {
                btnConfirm.setVisibility(View.GONE);
            }
            if (!UserPrefs.getCancelOrder()) {
                btnCancel.setVisibility(View.GONE);
            }
        } else {
            showQiangdanState();//orderGoodsSendId
        }
    }

    /**
     * tv_finish is only visible when this path is set, so the check matters only if a later reply
     * clears the path.
     */
    private void downloadContract() {
        if (!TextUtils.isEmpty(contractPdfPath)) {
            CommonUtils.downloadFile(context, contractPdfPath);
        }
    }

    /**
     * 获取货运单信息
     */
    private void fetchFreightOrderInfo() {
        // Passes type with the id, so the server can answer for the grab view or the distribution
        // view.
        HttpRequestManager.getInstance().getFreightOrderInfo(context, freightOrderId, type, new ApiCallback<GetFreightOrderInfoBean>() {
            @Override
            public void onSuccess(GetFreightOrderInfoBean model) {
                if (null != model) {
                    showFreightOrderInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Replaces grabCar with grab_car and rebuilds the dispatch label. The bottom bar is shown only
     * when the freight step id is 1.
     */
    private void showFreightOrderInfo(GetFreightOrderInfoBean model) {
        tvOrderNumber.setText(model.getFreight_order_number() + "");
        grabCar = model.getGrab_car();
        btnConfirm.setText("派单（" + grabCar + "车）");

        if (!UserPrefs.getPaidan()) {
            btnConfirm.setVisibility(View.GONE);
        }
        tvState.setText(model.getFreight_step_text());
        if (model.getFreight_step_id() == 1) {
            llBottomButton.setVisibility(View.VISIBLE);
        } else {
            llBottomButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the status, number and time rows, shows the last-grab-weight row, and relabels both
     * buttons; each button is hidden by its own permission flag.
     */
    private void showQiangdanState() {
        llStatus.setVisibility(View.GONE);
        llOrderNumber.setVisibility(View.GONE);
        llOrderTime.setVisibility(View.GONE);
        btnConfirm.setText("抢单");
        btnCancel.setText("在线咨询");
        llLastGrabWeight.setVisibility(View.VISIBLE);
        if (!UserPrefs.getQiangdan()) btnConfirm.setVisibility(View.GONE);
        if (!UserPrefs.getOnlineConsult()) btnCancel.setVisibility(View.GONE);
    }

    /**
     * The description is built from the current view text, so it reflects whatever the last reply
     * displayed; webpageUrl is always "".
     */
    private void shareOrder() {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl", "");
        intent.putExtra("title", "我在好运达完成了一笔交易,就等你了！！！");
        intent.putExtra("description", tvGoodName.getText() + "|共" + tvGoodWeight.getText() + "吨|" + tvGoodPrice.getText() + "元/吨");
        intent.putExtra("imageUrl", UserPrefs.getAvatarImage());
        startActivity(intent);
    }

    /**
     * On failure userInfo stays null, which makes handleCancelResult skip its preference writes.
     */
    private void fetchUserInfo() {
        HttpRequestManager.getInstance().getUserInfo(context, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                handleUserInfo(userInfo);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Drivers store open_pay_num and is_open_pay; other roles store freight_pay_num and
     * chezhu_is_open_pay. handleCancelResult may later overwrite the stored pay number.
     */
    private void handleUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        if (CommonUtils.isDriverRole())
            UserPrefs.setOpenPayNum(userInfo.getOpen_pay_num());
        else
            UserPrefs.setOpenPayNum(userInfo.getFreight_pay_num());
        if (CommonUtils.isDriverRole())
            UserPrefs.setIsOpenPay(userInfo.getIs_open_pay());
        else
            UserPrefs.setIsOpenPay(userInfo.getChezhu_is_open_pay());
    }
}
