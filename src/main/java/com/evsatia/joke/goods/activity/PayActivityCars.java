/*
 * Runs a payment screen for freight orders in one of three setups, chosen from the launching
 * Intent. A freight order id means a cancellation penalty, an order number means a deposit, and a
 * goods-send id means a grab-order deposit. The pay button leads to doPay, which branches on the
 * selected channel and the flow mode and asks the server for an order string; payV2 hands that
 * string to the Alipay PayTask on a worker thread. Success, from either PayTask status 9000 or an
 * EventBus SocketBean with code 11, reaches paySuccessAndFinish, which opens PaySuccessActivity
 * and closes earlier screens. In grab mode the contract template loaded at start fills
 * contractHtml and the signature files, which are uploaded in a fixed chain before the contract
 * PDF is requested.
 */
package com.evsatia.joke.goods.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.alipay.sdk.app.PayTask;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.AddfreightorderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetTemplateInfoBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.bean.WappayBean;
import com.evsatia.joke.goods.wechatpay.HttpFetcher;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.guide.CarGuideComponent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Two fields act as shared state: payType (the channel) and mode (the flow). initData and the
 * show*Mode methods set mode, and the radio rows set payType. doPay, paySuccessAndFinish,
 * onPayFailure and onFreightOrderAdded all branch on both, so they must be settled before the pay
 * button is pressed.
 */
public class PayActivityCars extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_weixin_check)
    RelativeLayout rlWeixinCheck;
    @BindView(R.id.rl_alipay_check)
    RelativeLayout rlAlipayCheck;
    @BindView(R.id.rb_bank_check)
    RadioButton rbBankCheck;
    @BindView(R.id.rb_weixin_check)
    RadioButton rbWeixinCheck;
    @BindView(R.id.rb_alipay_check)
    RadioButton rbAlipayCheck;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_cancel_pay)
    LinearLayout llCancelPay;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_cancel_fee)
    TextView tvCancelFee;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_cars_explain)
    LinearLayout llCarsExplain;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_freight_unit)
    TextView tvFreightUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_alipay_logo)
    ImageView ivAlipayLogo;
    @BindView(R.id.iv_weixin_logo)
    ImageView ivWeixinLogo;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_good_weight_danwei)
    TextView tvGoodWeightDanwei;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_freight_unit_danwei)
    TextView tvFreightUnitDanwei;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    public static final String PID = "";
    public static final String TARGET_ID = "";
    /**
     * 用于支付宝支付业务的入参 app_id。
     */
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    /**
     * Set to this in initData and used as the Context for every request, dialog and Intent, so it
     * is null until initData has run.
     */
    private PayActivityCars activity;
    //支付类型 0银行卡，1微信，2支付宝
    private int payType = 2;//默认支付宝支付
    private IWXAPI wxApi;
    //支付方式：0表示 缴纳保证金 ，1表示取消支付（违约），2.抢单支付，3.卖家取消支付
    private int mode = 0;
    /**
     * Filled only by the grab branch of initData and used as the key both for the contract
     * template and for creating the freight order.
     */
    private String orderGoodsSendId = "";
    /**
     * Comes from the Intent in the cancel flow; in the grab flow onFreightOrderAdded replaces it
     * with the id the server returns.
     */
    private String freightOrderId;
    //用户userId
    private String userId;
    /**
     * Number of vehicles grabbed, passed as a string; it is shown on screen, sent when creating
     * the order and written into the contract text.
     */
    private String grabCar = "";//抢单的车辆数量
    /**
     * Key for the deposit payment request, and also passed along in the cancellation requests.
     */
    private String orderNumber = "";
    private String remark = "";
    /**
     * Set from UserPrefs.getOpenPayNum in the cancel and grab branches only, so in the deposit
     * flow it stays null; only the cancel requests send it.
     */
    private String payAmount;//支付金额
    private String minPayAmount = "0.01";
    private int errorCode;
    /**
     * Read from the Intent with a default of 0 when the extra is absent, and sent only by
     * ycwappay.
     */
    long expirationTime;
    private String placeholderText = "";

    /**
     * 商户私钥
     */
    public static final String RSA_PRIVATE = "";

    /**
     * 商户私钥，RSA2
     */
    public static final String RSA2_PRIVATE = "";

    /**
     * 合同文本
     */
    private String contractHtml;
    //发货人签名
    private File sendSignatureFile;
    //收货人签名
    private File receiveSignatureFile;

    /**
     * The order matters: ButterKnife must bind before initView touches tvTitle, and initData runs
     * last so it can overwrite that title and the labels for the chosen flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_cars);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Registration happens in onCreate and is undone in onDestroy, so SocketBean events only
        // reach this screen while it exists.
        EventBus.getDefault().register(this);
        // Default title for the deposit and grab flows; the cancel branch of initData replaces it.
        tvTitle.setText("支付保证金");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付结果推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(SocketBean socketBean) {
        // Events are delivered on the main thread, so the handlers may touch views and start
        // activities directly. Code 11 means success, code 13 means failure, and every other code
        // is ignored.
        if (socketBean != null) {
            // code:11支付成功，13支付失败
            switch (socketBean.getCode()) {
                case 11://告知发车方支付成功
                    // Uses the same success path as a PayTask result of 9000, so the outcome
                    // depends only on the current mode and payType.
                    paySuccessAndFinish();
                    break;
                case 13://支付失败
                    // onPayFailure acts only in grab mode, so a failure push in any other mode
                    // changes nothing.
                    onPayFailure();
                    break;
                default:
                    break;
            }
        }
    }

    private void initData() {
        // A global marker that this screen is the current payment page type; other code reads
        // AppState, not this class.
        AppState.payPageType = 2;
        activity = this;
        Intent intent = getIntent();
        // The branch order below decides the flow when several extras are present. For example, an
        // Intent with both freight_order_id and order_number takes the cancel branch, and
        // order_number is then only sent along in the cancel request.
        freightOrderId = intent.getStringExtra("freight_order_id");
        orderNumber = intent.getStringExtra("order_number");

        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        // A missing expiration_time gives 0.
        expirationTime = intent.getLongExtra("expiration_time", 0);
        // Cancel flow: the penalty amount comes from UserPrefs, not from the Intent, and
        // showCancelMode switches mode to 1.
        if (!TextUtils.isEmpty(freightOrderId)) {
            // Read from the Intent here, but no other code in this class reads errorCode.
            errorCode = intent.getIntExtra("error_code", 0);
            // The same stored value is shown in the fee view and sent as the amount in the cancel
            // request.
            payAmount = UserPrefs.getOpenPayNum();
            tvCancelFee.setText(UserPrefs.getOpenPayNum());
            tvTitle.setText("取消订单");
            showCancelMode();
        } else if (!TextUtils.isEmpty(orderNumber)) {
            grabCar = intent.getStringExtra("grab_car");
            // The price extra fills the same view that the grab flow uses for normal loss weight.
            String freightPrice = intent.getStringExtra("price");
            if (!TextUtils.isEmpty(grabCar)) {
                tvGoodWeight.setText(grabCar);
            }
            if (!TextUtils.isEmpty(freightPrice)) {
                tvFreightUnit.setText(freightPrice);
            }
            // The totals are overwritten only when a stored amount exists; otherwise the layout's
            // own text stays.
            if (!TextUtils.isEmpty(UserPrefs.getOpenPayNum())) {
                tvTotalFee.setText(UserPrefs.getOpenPayNum());
                tvPayFee.setText(UserPrefs.getOpenPayNum());
            }
        } else if (!TextUtils.isEmpty(orderGoodsSendId)) {

            grabCar = intent.getStringExtra("grab_car");
            String normalLossWeight = intent.getStringExtra("normal_loss_weight");
            if (!TextUtils.isEmpty(grabCar)) {
                tvGoodWeight.setText(grabCar);
            }
            if (!TextUtils.isEmpty(normalLossWeight)) {
                // showGrabMode relabels this row as normal loss in tonnes per vehicle, which
                // matches the normal_loss_weight shown here.
                tvFreightUnit.setText(normalLossWeight);
            }

            if (!TextUtils.isEmpty(UserPrefs.getOpenPayNum())) {
                tvTotalFee.setText(UserPrefs.getOpenPayNum());
                tvPayFee.setText(UserPrefs.getOpenPayNum());
            }
            payAmount = UserPrefs.getOpenPayNum();
            showGrabMode();


            // Runs asynchronously. If the order is created before the template arrives,
            // sendSignatureFile is still null and uploadSenderSignature uploads nothing.
            gettemplateinfo();
        }
        // Created on every branch, whichever flow was chosen.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // When the stored flag is false the pay button is hidden, so no payment can start from
        // this screen.
        if (!UserPrefs.getPayYunfei()) {
            btnPay.setVisibility(View.GONE);
        }

    }

    /**
     * 取消订单支付
     */
    private void showCancelMode() {
        // Mode 1 routes doPay to cancelWappay_three and routes success to
        // finishPaySuccessForOwner.
        mode = 1;
        tvExplain.setText(getString(R.string.cancel_explain_weiyue));
        // Each visibility is changed only when it differs: the normal pay panel is hidden, the
        // cancel panel and the penalty explanation are shown, and the vehicle detail rows are
        // hidden.
        if (llPay.getVisibility() != View.GONE) {
            llPay.setVisibility(View.GONE);
        }
        if (llCancelPay.getVisibility() != View.VISIBLE) {
            llCancelPay.setVisibility(View.VISIBLE);
        }
        if (tvExplain.getVisibility() != View.VISIBLE) {
            tvExplain.setVisibility(View.VISIBLE);
        }
        if (llCarsExplain.getVisibility() != View.GONE) {
            llCarsExplain.setVisibility(View.GONE);
        }
    }


    /**
     * 下单缴纳保证金
     */
    private void showDepositMode() {
        mode = 0;
        tvExplain.setVisibility(View.GONE);
        llCarsExplain.setVisibility(View.VISIBLE);
        tvWeight.setText("需求车辆");
        tvGoodWeightDanwei.setText("车");
        tvUnitPrice.setText("货物单价");
        tvFreightUnitDanwei.setText("元/吨");
        tvPrice.setText("保证金");
    }

    /**
     * 抢单支付
     */
    private void showGrabMode() {
        // Mode 2 routes doPay to requestAddFreightOrder, so the order is created before any
        // payment is asked for. It also enables failure reporting in onPayFailure.
        mode = 2;
        // Hides the penalty text, shows the vehicle rows, and relabels them to vehicles grabbed,
        // normal loss and goods deposit.
        tvExplain.setVisibility(View.GONE);
        llCarsExplain.setVisibility(View.VISIBLE);
        tvWeight.setText("抢单车辆");
        tvGoodWeightDanwei.setText("车");
        tvUnitPrice.setText("正常损耗");
        tvFreightUnitDanwei.setText("吨/车");
        tvPrice.setText("货物保证金");
    }

    /**
     * The bank row is wired by id here even though no field is bound to it; only its click
     * matters.
     */
    @OnClick({R.id.btn_pay, R.id.tv_user_agreement,R.id.iv_back, R.id.rl_alipay_check, R.id.rl_weixin_check, R.id.rl_bank_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay://开始支付
                // doPay is passed as a Task to CommonUtils.invokeCallback, so whether and when the
                // payment starts is decided by that helper, not by this click.
                CommonUtils.invokeCallback(activity, 112, new Task() {
                    @Override
                    public void execute() {
                        doPay();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(activity, H5Activity.class);
                // The agreement page is opened with the logged-in user's id appended as the
                // user_id query parameter.
                String url = AppConfig.webAppUrl + "/protocol?user_id=" +UserPrefs.getUserId();
                intent.putExtra("url", url);
                startActivity(intent);

                break;
            case R.id.rl_alipay_check:
                // Each select method sets payType and checks exactly one of the three radio
                // buttons, keeping the choice exclusive.
                selectAlipay();
                break;
            case R.id.rl_weixin_check:
                selectWeixin();
                break;
            case R.id.rl_bank_check:
                selectBank();
                break;

        }
    }

    /**
     * Shows a one-time highlight guide around llPrice. UserPrefs.getTotalFreightFee acts as a "not
     * yet shown" flag.
     */
    public void showAccountView() {

        if (!UserPrefs.getTotalFreightFee()) {
            return;
        }
        // The flag is cleared before the delayed post, so the guide never shows again even if this
        // screen closes within the delay.
        UserPrefs.setTotalFreightFee(false);
        // Posts to the calling thread's looper after 1000 ms, giving the layout time to place
        // llPrice before the guide measures it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(llPrice)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                // The guide's picture comes from a drawable resource wrapped in CarGuideComponent;
                // the listener callbacks above are empty.
                builder.addComponent(new CarGuideComponent(R.drawable.total_freight_fee_guide));
                builder.createGuide().show(activity);


            }
        }, 1000);

    }

    //支付
    private void doPay() {
        // Only the Alipay choice (payType 2) reaches the network; bank and WeChat only show a
        // notice.
        switch (payType) {
            case 0://银行卡支付
                CommonUtils.showToast("银行卡支付正在开发中，敬请期待");
                break;
            case 1://微信支付
                CommonUtils.showToast("微信支付正在开发中，敬请期待");
                break;
            case 2://支付宝支付
                // Mode mapping: 0 pays the deposit by orderNumber, 1 pays the cancellation
                // penalty, 2 first creates a freight order, and 3 pays a cancellation by the goods
                // owner using expirationTime.
                switch (mode) {
                    case 0://缴纳保证金
                        alipay();
                        break;
                    case 1://取消订单
                        cancelWappay_three();
                        break;
                    case 2://抢单支付
                        requestAddFreightOrder();
                        break;
                    case 3://货主取消支付
                        ycwappay();
                        break;
                }
                break;
        }
    }

    private void paySuccessAndFinish() {
        // Called from the PayTask result and from SocketBean code 11; each mode picks its own set
        // of earlier screens to close after opening PaySuccessActivity.
        switch (mode) {
            case 0://缴纳保证金
                // PaySuccessActivity is started before the finish calls, so the user is never left
                // without a screen while the shipment and bill screens are removed.
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                startActivity(intent);
                // Each finish happens only if that screen class is in the stack, so a missing
                // screen is skipped without error.
                if (ActivityUtils.isActivityExistsInStack(Shipment2Activity.class)) {
                    ActivityUtils.finishActivity(Shipment2Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(ShipmentActivity.class)) {
                    ActivityUtils.finishActivity(ShipmentActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(Shipment3Activity.class)) {
                    ActivityUtils.finishActivity(Shipment3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBill3Activity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBillActivity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBillActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBill4Activity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBill4Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(HistoryOrderBill3Activity.class)) {
                    ActivityUtils.finishActivity(HistoryOrderBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(HistoryOrderBill4Activity.class)) {
                    ActivityUtils.finishActivity(HistoryOrderBill4Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBill3Activity.class)) {
                    ActivityUtils.finishActivity(OverdueBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBillActivity.class)) {
                    ActivityUtils.finishActivity(OverdueBillActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBill4Activity.class)) {
                    ActivityUtils.finishActivity(OverdueBill4Activity.class);
                }
                this.finish();
                break;
            case 1://取消支付
                // The cancel flow shares finishPaySuccessForOwner, which sets
                // AppState.cancelOrderPaid.
                finishPaySuccessForOwner();
                break;
            case 2://抢单支付
                // In grab mode the result also depends on the channel. A bank success creates the
                // order, and onFreightOrderAdded's bank branch then closes the screen. A WeChat
                // success does nothing. An Alipay success marks AppState.grabOrderPaid and closes
                // the order screens.
                switch (payType) {
                    case 0://银行卡
                        requestAddFreightOrder();
                        break;
                    case 1://微信
                        break;
                    case 2://支付宝
                        AppState.grabOrderPaid = true;
                        startActivity(new Intent(activity, PaySuccessActivity.class));
                        if (ActivityUtils.isActivityExistsInStack(SendOrderCarDetailActivity.class)) {
                            ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
                        }
                        if (ActivityUtils.isActivityExistsInStack(LightningOrderCarActivity.class)) {
                            ActivityUtils.finishActivity(LightningOrderCarActivity.class);
                        }
                        if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                            ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                        }
                        finish();
                        break;
                }
                break;
            case 3://货主取消支付
                // Mode 3 sets AppState.sellerCancelPaid before closing roughly the same set of
                // shipment and bill screens as mode 0.
                AppState.sellerCancelPaid = true;
                startActivity(new Intent(activity, PaySuccessActivity.class));
                if (ActivityUtils.isActivityExistsInStack(Shipment2Activity.class)) {
                    ActivityUtils.finishActivity(Shipment2Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(ShipmentActivity.class)) {
                    ActivityUtils.finishActivity(ShipmentActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(Shipment3Activity.class)) {
                    ActivityUtils.finishActivity(Shipment3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBill3Activity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBillActivity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBillActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBill4Activity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBill4Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(HistoryOrderBill3Activity.class)) {
                    ActivityUtils.finishActivity(HistoryOrderBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBill3Activity.class)) {
                    ActivityUtils.finishActivity(OverdueBill3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBillActivity.class)) {
                    ActivityUtils.finishActivity(OverdueBillActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(OverdueBill4Activity.class)) {
                    ActivityUtils.finishActivity(OverdueBill4Activity.class);
                }
                this.finish();
                break;
        }
    }

    private void onPayFailure() {
        // Only the grab flow reports a failure to the server; failure pushes in the other modes
        // are ignored.
        switch (mode) {
            case 2://抢单支付
                failurePay_three();
                break;
        }
    }

    private void selectAlipay() {
        // Value 2 is the only channel doPay sends to the server.
        payType = 2;
        rbBankCheck.setChecked(false);
        rbWeixinCheck.setChecked(false);
        rbAlipayCheck.setChecked(true);
    }

    private void selectWeixin() {
        // Value 1 only leads to a notice in doPay.
        payType = 1;
        rbBankCheck.setChecked(false);
        rbWeixinCheck.setChecked(true);
        rbAlipayCheck.setChecked(false);
    }

    private void selectBank() {
        // Value 0 only leads to a notice in doPay.
        payType = 0;
        rbBankCheck.setChecked(true);
        rbWeixinCheck.setChecked(false);
        rbAlipayCheck.setChecked(false);
    }

    private static void showMessageDialog(Context context, String message) {
        showMessageDialog(context, message, null);
    }

    private static void showMessageDialog(Context context, String message,
                                          DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 辅助工具
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();

        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    private void payByWechat() {

        boolean isPaySupported = wxApi.getWXAppSupportAPI()
                >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;

        if (isPaySupported) {
            btnPay.setEnabled(false);
            Toast.makeText(PayActivityCars.this, "获取订单中...", Toast.LENGTH_SHORT).show();
            try {
                byte[] buf = HttpFetcher.httpGet("https://wxpay.wxutil.com/pub_v2/app/app_pay.php");
                if (buf != null && buf.length > 0) {
                    String content = new String(buf);
                    Log.e("get server pay params:", content);
                    JSONObject json = new JSONObject(content);
                    if (null != json && !json.has("retcode")) {
                        PayReq req = new PayReq();
                        req.appId = json.getString("appid");
                        req.partnerId = json.getString("partnerid");
                        req.prepayId = json.getString("prepayid");
                        req.nonceStr = json.getString("noncestr");
                        req.timeStamp = json.getString("timestamp");
                        req.packageValue = json.getString("package");
                        req.sign = json.getString("sign");
                        req.extData = "app data"; // optional
                        Toast.makeText(PayActivityCars.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                        wxApi.sendReq(req);
                    } else {
                        Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                        Toast.makeText(PayActivityCars.this, "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d("PAY_GET", "服务器请求错误");
                    Toast.makeText(PayActivityCars.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("PAY_GET", "异常：" + e.getMessage());
                Toast.makeText(PayActivityCars.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            btnPay.setEnabled(true);

        } else {
            CommonUtils.showToast("当前版本微信不支持支付，请更新升级");
        }
    }


    public void alipay() {

        // Asks the server for a signed Alipay order string for orderNumber and hands
        // data.getResult() to payV2. onFailure adds no handling of its own in this class.
        HttpRequestManager.getInstance()
                .requestWappayThree(activity, orderNumber,
                        new ApiCallback<WappayBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(WappayBean data) {

                                payV2(data.getResult());
                            }

                        });
    }

    /**
     * 货主取消支付
     */
    public void ycwappay() {

        // Same pattern as alipay, but the request also carries expirationTime, which is 0 when the
        // Intent had no expiration_time.
        HttpRequestManager.getInstance()
                .ycwappay(activity, orderNumber, expirationTime,
                        new ApiCallback<WappayBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(WappayBean data) {

                                payV2(data.getResult());
                            }

                        });
    }

    /**
     * 取消订单支付
     */
    public void cancelWappay_three() {
        // The user's role picks the endpoint: drivers use cancelCcarWappay and everyone else uses
        // cancelWappayThree. Both send the same order ids and the stored payAmount, and both pass
        // the result to payV2.
        if (CommonUtils.isDriverRole()) {
            HttpRequestManager.getInstance()
                    .cancelCcarWappay(activity, freightOrderId, orderNumber, payAmount,
                            new ApiCallback<WappayBean>() {
                                @Override
                                public void onFailure(int code, String msg) {
                                }

                                @Override
                                public void onSuccess(WappayBean data) {
                                    payV2(data.getResult());
                                }
                            });
        } else {
            HttpRequestManager.getInstance().cancelWappayThree(activity, freightOrderId, orderNumber, payAmount,
                    new ApiCallback<WappayBean>() {
                        @Override
                        public void onFailure(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(WappayBean data) {

                            payV2(data.getResult());
                        }
                    });
        }


    }

    //支付失败--------------------------------------------------------------------------------------


    public void failurePay_three() {
        // A null or empty freightOrderId is normalised to "" so the report request always gets a
        // non-null string.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // The server is only informed of the failure; neither callback changes the screen.
        HttpRequestManager.getInstance().reportFailedPaymentCar(activity, freightOrderId,
                new ApiCallback<WappayBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(WappayBean data) {
                    }
                });
    }

    /**
     * 发车支付-车主
     */
    public void ccarwappay_carowner() {
        // Same null-to-empty rule as failurePay_three. In the grab flow this runs right after
        // onFreightOrderAdded has stored the new id, so the id is normally present.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        // The order string returned for the new freight order goes to payV2, whose success path is
        // paySuccessAndFinish in mode 2 with payType 2.
        HttpRequestManager.getInstance().requestCcarWappay(activity, freightOrderId,
                new ApiCallback<WappayBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(WappayBean data) {
                        payV2(data.getResult());
                    }
                });
    }

    /**
     * 取消订单支付成功
     */
    private void finishPaySuccessForOwner() {
        // The flag is set before PaySuccessActivity starts, so anything reading AppState during
        // that launch already sees the cancellation as paid.
        AppState.cancelOrderPaid = true;
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        startActivity(intent);
        if (ActivityUtils.isActivityExistsInStack(SendOrderCarDetailActivity.class)) {
            ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
        }
        this.finish();
    }

    public void payV2(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The second
        // argument asks the SDK to show its loading indicator.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            // The result is handled back on the UI thread because the success path starts
            // activities and the failure path shows a toast.
            runOnUiThread(() -> {
                // resultStatus "9000" is the Alipay SDK's success code. Any other status,
                // including a user cancel, shows only "支付失败" and leaves the screen open so payment
                // can be retried.
                if ("9000".equals(result.get("resultStatus"))) {
                    paySuccessAndFinish();
                } else {
                    CommonUtils.showToast("支付失败");
                }
            });
        }).start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    //先请求添加订单
    private void requestAddFreightOrder() {
        // Creates the freight order from the goods-send id and the number of vehicles. A null
        // response body is ignored, so no payment starts in that case.
        HttpRequestManager.getInstance()
                .addFreightOrder(activity, orderGoodsSendId,
                        grabCar, new ApiCallback<AddfreightorderBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(AddfreightorderBean data) {
                                if (data != null) {
                                    onFreightOrderAdded(data);
                                }
                            }

                        });
    }

    //下单成功，开始调用签订电子合同
    private void onFreightOrderAdded(AddfreightorderBean data) {
        // The returned id replaces freightOrderId before anything else, because both the payment
        // request and the contract PDF request read it.
        freightOrderId = data.getFreight_order_id();
        switch (payType) {
            case 0://银行卡
                // Bank and WeChat are treated as paid as soon as the order exists: the grab flag
                // is set and the screen closes without any payment call.
                AppState.grabOrderPaid = true;
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                startActivity(intent);
                if (ActivityUtils.isActivityExistsInStack(SendOrderCarDetailActivity.class)) {
                    ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(LightningOrderActivity.class)) {
                    ActivityUtils.finishActivity(LightningOrderActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                    ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                }
                finish();
                break;
            case 1://微信
                AppState.grabOrderPaid = true;
                startActivity(new Intent(activity, PaySuccessActivity.class));
                if (ActivityUtils.isActivityExistsInStack(SendOrderCarDetailActivity.class)) {
                    ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(LightningOrderActivity.class)) {
                    ActivityUtils.finishActivity(LightningOrderActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                    ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                }
                finish();
                break;
            case 2://支付宝
                // Both chains start without waiting for each other: the signature upload, which
                // leads to the contract PDF, runs alongside the Alipay request. Neither depends on
                // the other's result.
                uploadSenderSignature();//上传签名并签订电子合同
                ccarwappay_carowner();//发起支付
                break;
        }
    }

    /**
     * 获取合同模板
     */
    public void gettemplateinfo() {
        // Loads the contract template for orderGoodsSendId once, from the grab branch of initData;
        // a null body leaves contractHtml and both signature files unset.
        HttpRequestManager.getInstance()
                .getTemplateInfo(activity, orderGoodsSendId,
                        new ApiCallback<GetTemplateInfoBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(GetTemplateInfoBean data) {
                                if (data != null) {
                                    fillContractTemplate(data);
                                }
                            }

                        });
    }

    private void fillContractTemplate(GetTemplateInfoBean data) {
        // This user id later becomes the owner of the sender signature upload in
        // saveimagepng_send.
        userId = data.getUser_id();
        String otherConditions = "";
        // Only other_conditions falls back to an empty string; the other template fields are
        // concatenated directly, so a null field appears as the text "null" in the contract.
        if (!TextUtils.isEmpty(data.getOther_conditions())) {
            otherConditions = data.getOther_conditions();
        }
        // The signing time is the device clock when the template arrives, not when payment
        // happens. grabCar from the Intent fills the vehicle count line.
        contractHtml = "<div id=\"contractBox\">\n"
                + "    <div class=\"contract\">\n"
                + "      <div class=\"contact_header\">\n"
                + "        <div class=\"line\">\n"
                + "          <span class=\"label\">合同编码：</span>\n"
                + "          <span class=\"htbm\">LCTHY-0</span>\n"
                + "        </div>\n"
                + "        <div class=\"line\">\n"
                + "          <span class=\"label\">签约时间：</span>\n"
                + "          <span class=\"qysj\">" + CommonUtils.formatDate(System.currentTimeMillis()) + "</span>\n"
                + "        </div>\n"
                + "      </div>\n"
                + "      <div class=\"contract_content\">\n"
                + "        <h2 class=\"htmc\" class=\"headline\" style=\"font-size:20px;font-weight:700;margin:10px 0 20px;\">"
                + data.getZsname() + "货物运输电子合同</h2>\n"
                + "        <div class=\"line\">\n"
                + "          <span class=\"label\">托运方(甲方)：</span>\n"
                + "          <p class=\"jiafang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n"
                + data.getZsname() + "          </p>\n"
                + "        </div>\n"
                + "        <div class=\"line\">\n"
                + "          <span class=\"label\">承运方(乙方)：</span>\n"
                + "          <p class=\"yifang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n"
                + data.getFather_zsname() + "          </p>\n"
                + "        </div>\n"
                + "        <div style=\"text-indent:28px;text-align:left;line-height:20px;\">\n"
                + "          承运双方根据《中华人民共和国合同法》、《示例平台交易规则》，本着平等互利、等价有偿。协商一致的原则，签订此合同。本合同由买卖双方通过平台网上签订即生效。</div>\n"
                + "        <div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">一、货物名称、运费、发货时间、重量、价格</h2>\n"
                + "            <p class=\"hwmc\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              货物名称：\n" + data.getType_of_goods()
                + "            </p>\n"
                + "            <p class=\"hwzl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              抢单车辆：\n" + grabCar + "车"
                + "            </p>\n"
                + "            <p class=\"yfdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              运费单价：\n" + data.getFreight_price() + "元/吨"
                + "            </p>\n"
                + "            <p class=\"hwdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              货物单价：\n" + data.getGoods_price() + "元/吨"
                + "            </p>\n"
                + "            <p class=\"shl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              正常损耗：\n" + data.getNormal_loss_weight() + "吨/辆"
                + "            </p>\n"
                + "            <p class=\"fhsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              发货时间：\n" + CommonUtils.formatDateSecs(data.getSend_begin_time())
                + "~" + CommonUtils.formatDateSecs(data.getSend_end_time())
                + "            </p>\n"
                + "            <p class=\"shsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              收货时间：\n" + CommonUtils.formatDateSecs(data.getReceive_begin_time())
                + "~" + CommonUtils.formatDateSecs(data.getReceive_end_time())
                + "            </p>\n"
                + "            <p class=\"jhfs\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              交货方式：\n" + data.getDelivery_method()
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">二、交货方式</h2>\n"
                + "            <p class=\"fhrxm\"\n"
                + "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              发货人姓名：\n" + data.getSend_user_name()
                + "            </p>\n"
                + "            <p class=\"fhrdh\"\n"
                + "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              发货人电话：\n" + data.getSend_user_contact()
                + "            </p>\n"
                + "            <p class=\"zhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              装货地址：\n" + data.getLoading_address()
                + "            </p>\n"
                + "            <p class=\"shrxm\"\n"
                + "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              收货人姓名：\n" + data.getReceive_user_name()
                + "            </p>\n"
                + "            <p class=\"shrdh\"\n"
                + "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              收货人电话：\n" + data.getReceive_user_contact()
                + "            </p>\n"
                + "            <p class=\"xhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              卸货地址：\n" + data.getUnloading_address()
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">三、合同有效期</h2>\n"
                + "            <p class=\"htyxq\"\n"
                + "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "              合同有效期：\n" + data.getExpiration_date()
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">\n"
                + "              四、甲方由于业务需要，现需长期租用乙方车辆为甲方运输货物。本着双方平等自愿、友好协商、严格遵守国家颁布的《合同法》等有关法律法规，并各自承担全部法律责任的原则，经双方协商达成如下协议：</h2>\n"
                + "            <p class=\"wyzr\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "" + data.getLiability_for_breach() + ""
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">五、不可抗力</h2>\n"
                + "            <p class=\"bkkl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "" + data.getForce_majeure() + ""
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">六、争议解决</h2>\n"
                + "            <p class=\"zyjj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "" + data.getDispute_resolution() + ""
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">七、合同生效</h2>\n"
                + "            <p class=\"htsx\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "" + data.getTakes_effect() + ""
                + "            </p>\n"
                + "          </div>\n"
                + "          <div>\n"
                + "            <h2 style=\"margin:10px 0;font-weight:700;\">八、其他条款</h2>\n"
                + "            <p class=\"qttk\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n"
                + "" + otherConditions + ""
                + "            </p>\n"
                + "          </div>\n"
                + "          </ul>\n"
                + "        </div>\n"
                + "      </div>\n"
                + "    </div>\n";

        // A round text image is drawn from each party name and saved to a file. If a name is empty
        // its file stays null, and the upload chain stops at that point.
        if (!TextUtils.isEmpty(data.getZsname())) {
            Bitmap bitmap = CommonUtils.createCircleTextBitmap(data.getZsname());
            sendSignatureFile = CommonUtils.saveBitmapToFile(activity, bitmap);
        }
        if (!TextUtils.isEmpty(data.getFather_zsname())) {
            Bitmap bitmap = CommonUtils.createCircleTextBitmap(data.getFather_zsname());
            receiveSignatureFile = CommonUtils.saveBitmapToFile(activity, bitmap);
        }

    }

    private void uploadSenderSignature() {
        // With no sender signature file, neither upload nor the contract PDF request happens.
        if (sendSignatureFile != null) {
            saveimagepng_send(sendSignatureFile);
        }
    }

    /**
     * 签订电子合同
     */
    public void outputcontractpdf() {

        // Sends the built HTML together with the freight order id created in onFreightOrderAdded;
        // both callbacks are empty, so the outcome is not shown to the user.
        HttpRequestManager.getInstance()
                .outputContractPdf(activity, contractHtml,
                        freightOrderId, new ApiCallback<EmptyBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(EmptyBean data) {
                            }
                        });
    }

    /**
     * 上传发货方签名截图
     */
    public void saveimagepng_send(File file) {
        // Uploads the sender signature under the template's user id. Only a successful upload
        // moves the chain on to the receiver signature.
        HttpRequestManager.getInstance()
                .saveImagePng(activity, userId,
                        file, new ApiCallback<UploadPhotoBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(UploadPhotoBean data) {
                                // Without a receiver signature file the chain ends here and
                                // outputcontractpdf is never called.
                                if (receiveSignatureFile != null) {
                                    saveimagepng_receive(receiveSignatureFile);
                                }
                            }

                        });
    }

    /**
     * 上传收货方签名截图
     */
    public void saveimagepng_receive(File file) {
        // Unlike the sender upload, this one uses the logged-in user's id. Its success is the only
        // trigger for outputcontractpdf.
        HttpRequestManager.getInstance()
                .saveImagePng(activity, UserPrefs.getUserId(), file,
                        new ApiCallback<UploadPhotoBean>() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onSuccess(UploadPhotoBean data) {
                                outputcontractpdf();
                            }

                        });
    }


}
