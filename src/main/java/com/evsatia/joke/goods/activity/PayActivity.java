/*
 * Runs the payment screen for three kinds of charge, chosen by which key the launching Intent
 * carries: a cancellation fee (freight_order_id), an order payment (order_number) or a deposit
 * (order_goods_send_id). initIntentData fills the amount rows and sets payStatus, the three
 * payment rows set payType, and the pay button sends that pair to a server call whose order string
 * payV2 hands to the Alipay SDK on a worker thread. Success comes either from that SDK result or
 * from a SocketBean posted on EventBus; onPaySuccess then opens PaySuccessActivity, sets an
 * AppState flag and finishes the screens behind this one. For a deposit, the screen also builds an
 * HTML contract and two seal images. It uploads the seals one after the other once the freight
 * order exists, then asks the server to render the contract PDF.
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
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.guide.CarGuideComponent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.io.File;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity {
    /**
     * Alias of this activity, set at the top of initIntentData and passed as the Context to every
     * request and dialog. showAccountView runs earlier, but its delayed Runnable only reads this
     * field a second later, after initIntentData has set it.
     */
    private PayActivity activity;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * The first-use guide in showAccountView highlights this block, so it must exist in the layout
     * before the guide is built.
     */
    @BindView(R.id.ll_price)
    LinearLayout llPrice;                   //价格信息
    @BindView(R.id.ll_cars_explain)
    LinearLayout llCarsExplain;             //车辆类型说明
    @BindView(R.id.tv_weight)
    TextView tvWeight;                      //标题
    /**
     * Shows the weight extra from the Intent; the label beside it (tvWeight) and its unit are
     * rewritten by the showXxxView methods for each charge type.
     */
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;                  //变量1
    @BindView(R.id.tv_good_weight_danwei)
    TextView tvGoodWeightDanwei;            //单位1
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;                   //标题
    /**
     * Shows the price extra from the Intent; together with tvGoodWeight it is the input to the
     * total shown in tvTotalFee and tvPayFee.
     */
    @BindView(R.id.tv_freight_unit)
    TextView tvFreightUnit;                 //变量2
    @BindView(R.id.tv_freight_unit_danwei)
    TextView tvFreightUnitDanwei;           //单位2
    @BindView(R.id.tv_price)
    TextView tvPrice;                       //标题
    /**
     * Always set together with tvTotalFee to the same computed amount in initIntentData.
     */
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;                     //支付
    @BindView(R.id.ll_cancel_pay)
    LinearLayout llCancelPay;               //退单
    /**
     * Shows lose_money exactly as received, with no arithmetic, for cancellation launches.
     */
    @BindView(R.id.tv_cancel_fee)
    TextView tvCancelFee;                   //退单金额
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;                    //总额
    @BindView(R.id.tv_explain)
    TextView tvExplain;                     //说明
    @BindView(R.id.rl_weixin_check)
    RelativeLayout rlWeixinCheck;           //微信选择
    @BindView(R.id.rl_alipay_check)
    RelativeLayout rlAlipayCheck;           //支付宝选择
    /**
     * selectAlipay, selectBank and selectWeixin each set all three of these buttons at once, so
     * exactly one stays checked after any of them runs, matching payType.
     */
    @BindView(R.id.rb_bank_check)
    RadioButton rbBankCheck;                //银行卡
    @BindView(R.id.rb_weixin_check)
    RadioButton rbWeixinCheck;              //微信
    @BindView(R.id.rb_alipay_check)
    RadioButton rbAlipayCheck;              //支付宝
    /**
     * Hidden in initIntentData when UserPrefs.getPayYunfei() is false; payByWechat disables it
     * while an order is fetched.
     */
    @BindView(R.id.btn_pay)
    Button btnPay;                          //确定按钮
    @BindView(R.id.rl_bank_check)
    RelativeLayout rlBankCheck;             //银行卡选择
    @BindView(R.id.tv_add)
    TextView tvAdd;                         //添加银行卡
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;                    //银行卡名称
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;                   //银行卡图标
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_weixin_logo)
    ImageView ivWeixinLogo;
    @BindView(R.id.iv_alipay_logo)
    ImageView ivAlipayLogo;
    @BindView(R.id.tv_3)
    TextView tv3;

    /**
     * Opens the agreement page in H5Activity; see onViewClicked for how its URL is built.
     */
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;     //用户协议

    /**
     * Read by pay() to pick the channel, and by onPaySuccess and handleFreightOrder to pick the
     * finishing step. The select methods are the only places that change it after construction.
     */
    private int payType = 2;    // 0:银行卡  1:微信  2:支付宝（默认）
    /**
     * The code also uses 3 (an order_number launch with error_code 2, paid through ycwappay) and 5
     * (set by showGrabCarView). Set by initIntentData and the showXxxView methods; pay(),
     * onPaySuccess and handlePayFailure all branch on it.
     */
    private int payStatus = 0;      //0:普通支付  1：退单支付  2：保证金支付  4:需求车次

    /**
     * Created in initIntentData for every launch type; payByWechat is the only method that reads
     * it.
     */
    private IWXAPI wxApi;       //获取微信API

    /**
     * Key of the deposit flow; sent to getTemplateInfo, addFreightOrder and addFreightOrderCar.
     */
    private String orderGoodsSendId = "";
    /**
     * Passed unchanged to the ycwappay endpoint; it is 0 when the Intent has no expiration_time
     * extra.
     */
    long expirationTime;
    /**
     * Assigned only in the deposit branch of initIntentData; it feeds the deposit amount,
     * addFreightOrder, and both the weight line and the freight total of the contract.
     */
    private String weight = "";
    private String orderRemark = "";
    private String orderNumber = "";
    /**
     * Comes from the Intent for a cancellation, or from handleFreightOrder once a deposit order is
     * created. failurePay and ccwappay replace null with an empty string before sending it.
     */
    private String freightOrderId;
    /**
     * Amount sent to both cancel endpoints. In the order and deposit branches it is set to the
     * same total that is shown on screen.
     */
    private String loseMoney;
    /**
     * Picks the explanation text in showCancelView and, for order_number launches, whether
     * payStatus becomes 0 or 3.
     */
    private int errorCode;

    private String defaultFee = "0.01";

    /**
     * Built by fillContract and sent by outputcontractpdf; stays null if the template request
     * never succeeds.
     */
    private String contractHtml;  //填充合同模板的html代码
    /**
     * Null until fillContract creates it; a null file means sendImageIfReady starts no upload.
     */
    private File sendImageFile;   //合同角章发货方
    /**
     * Uploaded only after the sender seal upload succeeds; null skips both this upload and the PDF
     * step.
     */
    private File receiveImageFile;  //合同角章接收方
    /**
     * User id from the template response; the sender seal is uploaded under this id, while the
     * receiver seal uses the logged-in user's id.
     */
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView and initIntentData because both set text and visibility
        // on them; in the other order those fields would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);    // 初始化View
        initView();
        initIntentData();
    }

    /**
     * @function 初始化视图
     */
    private void initView() {
        // Registered here and removed in onDestroy, so onMessageEvent receives SocketBean events
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        tvTitle.setText("付款");
        showAccountView();      // 显示帐户大图引导
    }

    /**
     * @function 接收页面传来的值
     */
    private void initIntentData() {
        // Must come before any request below, because each HttpRequestManager call receives this
        // field as its context.
        activity = this;
        Intent intent = this.getIntent();
        freightOrderId = intent.getStringExtra("freight_order_id");
        orderNumber = intent.getStringExtra("order_number");
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        expirationTime = intent.getLongExtra("expiration_time", 0);
        //退单
        if (!TextUtils.isEmpty(freightOrderId)) {
            errorCode = intent.getIntExtra("error_code", 0);
            loseMoney = intent.getStringExtra("lose_money");
            tvCancelFee.setText(loseMoney); //退单显示退单金额
            showCancelView();
        } else if (!TextUtils.isEmpty(orderNumber)) {
            errorCode = intent.getIntExtra("error_code", 0);
            if (errorCode == 0) {
                payStatus = 0;
            }
            if (errorCode == 2) {
                payStatus = 3;
            }
            // This weight is a local variable that hides the field, so the weight field keeps its
            // initial empty value in this branch.
            String weight = intent.getStringExtra("weight");
            String price = intent.getStringExtra("price");
            if (!TextUtils.isEmpty(weight)) {
                tvGoodWeight.setText(weight);
            }
            if (!TextUtils.isEmpty(price)) {
                tvFreightUnit.setText(price);
            }
            // Total is weight times price, rounded half up to two places; for example, weight 30
            // and price 50.5 give 1515.00. new BigDecimal throws NumberFormatException if either
            // extra is not a plain decimal number.
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(price)) {
                BigDecimal multiply = new BigDecimal(weight).multiply(new BigDecimal(price)).setScale(2, BigDecimal.ROUND_HALF_UP);
                tvTotalFee.setText(multiply.toString());
                tvPayFee.setText(multiply.toString());
                loseMoney = multiply.toString();
            }
            //推单
        } else if (!TextUtils.isEmpty(orderGoodsSendId)) {
            weight = intent.getStringExtra("weight");
            String price = intent.getStringExtra("price");
            if (!TextUtils.isEmpty(weight)) {
                tvGoodWeight.setText(weight);
            }
            if (!TextUtils.isEmpty(price)) {
                tvFreightUnit.setText(price);
            }
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(price)) {
                //乘以10%
                BigDecimal multiply = new BigDecimal(weight).multiply(new BigDecimal(price)).multiply(BigDecimal.valueOf(0.1)).setScale(2, BigDecimal.ROUND_HALF_UP);
                tvTotalFee.setText(multiply.toString());
                tvPayFee.setText(multiply.toString());
                loseMoney = multiply.toString();
            }
            // Sets payStatus to 2 and relabels the rows for the deposit case; the amounts written
            // above are kept.
            showDepositView();
            //获取合同模板
            gettemplateinfo();

        }

        // Created for every launch type, although only payByWechat calls it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        //隐藏支付按钮
        if(!UserPrefs.getPayYunfei()){
            // With the preference off the button is gone, so nothing on this screen can start a
            // payment.
            btnPay.setVisibility(View.GONE);
        }

    }

    /**
     * @function 普通支付
     */
    private void showPayView() {
        // Shows the plain payment block and hides the cancellation block. The visibility checks
        // only skip calls whose state is already correct.
        payStatus = 0;
        //更改说明
        tvExplain.setText(getString(R.string.pay_explain));
        if (llPay.getVisibility() != View.VISIBLE) {
            llPay.setVisibility(View.VISIBLE);
        }
        if (llCancelPay.getVisibility() != View.GONE) {
            llCancelPay.setVisibility(View.GONE);
        }
    }

    /**
     * @function 退单支付
     */
    private void showCancelView() {
        // error_code 2 and 3 pick two different explanation texts; any other code leaves the
        // explanation view's current text.
        payStatus = 1;
        switch (errorCode) {
            case 2:
                tvExplain.setText(getString(R.string.cancel_explain_50));
                break;
            case 3:
                tvExplain.setText(getString(R.string.cancel_explain));
                break;
            default:
                break;
        }
        if (llPay.getVisibility() != View.GONE) {
            llPay.setVisibility(View.GONE);
        }
        if (llCancelPay.getVisibility() != View.VISIBLE) {
            llCancelPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @function 需求车次
     */
    private void showRequireCarView() {
        // Relabels the amount rows for a request counted in vehicles: the first value becomes a
        // number of cars, the second a goods price per ton. It hides the plain explanation and
        // shows the vehicle-type note, but leaves llPay and llCancelPay as they are.
        payStatus = 4;
        tvExplain.setVisibility(View.GONE);
        llCarsExplain.setVisibility(View.VISIBLE);
        tvWeight.setText("需求车辆");
        tvGoodWeightDanwei.setText("车");
        tvUnitPrice.setText("货物单价");
        tvFreightUnitDanwei.setText("元/吨");
        tvPrice.setText("保证金");
    }

    /**
     * @function 抢单车次
     */
    private void showGrabCarView() {
        // Like showRequireCarView, but the rows read as grabbed cars and normal loss per car, with
        // a goods deposit as the total; payStatus becomes 5.
        payStatus = 5;
        tvExplain.setVisibility(View.GONE);
        llCarsExplain.setVisibility(View.VISIBLE);
        tvWeight.setText("抢单车辆");
        tvGoodWeightDanwei.setText("车");
        tvUnitPrice.setText("正常损耗");
        tvFreightUnitDanwei.setText("吨/车");
        tvPrice.setText("货物保证金");
    }

    /**
     * @function 保证金支付
     */
    private void showDepositView() {
        // Shows the payment block, hides the cancellation block and renames the three rows to
        // grabbed weight, freight unit price and goods deposit.
        payStatus = 2;
        tvExplain.setText(getString(R.string.deposit_explain));
        if (llPay.getVisibility() != View.VISIBLE) {
            llPay.setVisibility(View.VISIBLE);
        }
        if (llCancelPay.getVisibility() != View.GONE) {
            llCancelPay.setVisibility(View.GONE);
        }
        tvWeight.setText("抢单重量");
        tvUnitPrice.setText("运费单价");
        tvPrice.setText("货物保障金");
    }


    /**
     * A single handler for all six bound click targets; the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.btn_pay, R.id.rl_weixin_check, R.id.tv_user_agreement,
            R.id.rl_alipay_check, R.id.rl_bank_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay:
                // pay() runs from the Task handed to CommonUtils.invokeCallback rather than being
                // called directly, so whatever that helper does with this code happens before any
                // payment request.
                CommonUtils.invokeCallback(activity, 112, new Task() {
                    @Override
                    public void execute() {
                        pay();
                    }
                });
                break;
            case R.id.rl_weixin_check:
                selectWeixin();
                break;
            case R.id.rl_alipay_check:
                selectAlipay();
                break;
            case R.id.rl_bank_check:
                selectBank();
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(activity, H5Activity.class);
                // The agreement URL is AppConfig.webAppUrl plus the protocol path, with the
                // current user id from UserPrefs as a query parameter.
                intent.putExtra("url",AppConfig.webAppUrl+"/protocol?user_id="
                        + UserPrefs.getUserId());
                startActivity(intent);
                break;
        }
    }

    /********************************************************************************
     * 功能：账户引导
     ********************************************************************************/
    public void showAccountView() {
        // The guide appears at most once per stored flag: the flag is cleared before the guide is
        // scheduled, so later launches return here at once.
        if(!UserPrefs.getTotalFreightFee()){
            return;
        }else{
            UserPrefs.setTotalFreightFee(false);
            // The Handler is created on the main thread during onCreate, so the Runnable runs on
            // the main thread about 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    // Dims the rest of the screen at alpha 150 and cuts out llPrice with rounded
                    // corners and padding around it.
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
                    builder.addComponent(new CarGuideComponent(R.drawable.total_freight_fee_guide));
                    // Shown on this activity through the field, which initIntentData has set by
                    // the time this runs.
                    builder.createGuide().show(activity);
                }
            }, 1000);
        }
    }

    /********************************************************************************
     * 功能：支付
     ********************************************************************************/
    private void pay() {
        // payType picks the channel, and for Alipay payStatus picks the endpoint. Bank (0) and
        // WeChat (1) only show a toast and start no request.
        switch (payType) {

            case 0:
                CommonUtils.showToast("银行卡支付正在开发中，敬请期待");
                return;
            case 1:
                CommonUtils.showToast("微信支付正在开发中，敬请期待");
                break;
            case 2:// 支付宝
                // 0 pays an order, 1 pays a cancellation fee, 2 first creates the freight order
                // and pays through handleFreightOrder, and 3 pays an order from the error_code 2
                // path; other values do nothing.
                switch (payStatus) {
                    case 0:
                        alipay();
                        break;
                    case 1:
                        cancelWappay();
                        break;
                    case 2:
                        createFreightOrder();
                        break;
                    case 3:
                        ycwappay();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    //成功付款后的操作
    private void onPaySuccess() {
        // Reached from payV2 when the SDK returns status 9000, and from onMessageEvent for socket
        // code 11. payStatus decides which flag is set and which screens are closed.
        switch (payStatus) {
            case 0:
                startActivity(new Intent(activity, PaySuccessActivity.class));
                // Each shipment and bill screen is finished only if it is on the stack, so after
                // PaySuccessActivity opens, back navigation does not return into the order flow.
                if (ActivityUtils.isActivityExistsInStack(Shipment2Activity.class)) {
                    ActivityUtils.finishActivity(Shipment2Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(ShipmentActivity.class)) {
                    ActivityUtils.finishActivity(ShipmentActivity.class);
                }
                if(ActivityUtils.isActivityExistsInStack(Shipment3Activity.class)){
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
                finish();
                break;
            case 1:
                showPaySuccess();
                break;
            case 2:
                // For a deposit, the bank type creates the freight order now. Alipay sets
                // depositPaySuccess and closes the send-order and lightning-order screens.
                switch (payType) {
                    case 0:
                        createFreightOrder();
                        break;
                    case 2:
                        AppState.depositPaySuccess = true;
                        startActivity(new Intent(activity, PaySuccessActivity.class));
                        if (ActivityUtils.isActivityExistsInStack(SendOrderDetailActivity.class)) {
                            ActivityUtils.finishActivity(SendOrderDetailActivity.class);
                        }
                        if (ActivityUtils.isActivityExistsInStack(LightningOrderActivity.class)) {
                            ActivityUtils.finishActivity(LightningOrderActivity.class);
                        }
                        if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                            ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                        }
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                // Sets ycPaySuccess and then does the same clean-up as case 0, except that
                // GoodOrderBillActivity is not finished on this path.
                AppState.ycPaySuccess = true;
                startActivity(new Intent(activity, PaySuccessActivity.class));
                if (ActivityUtils.isActivityExistsInStack(Shipment2Activity.class)) {
                    ActivityUtils.finishActivity(Shipment2Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(ShipmentActivity.class)) {
                    ActivityUtils.finishActivity(ShipmentActivity.class);
                }
                if(ActivityUtils.isActivityExistsInStack(Shipment3Activity.class)){
                    ActivityUtils.finishActivity(Shipment3Activity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(GoodOrderBill3Activity.class)) {
                    ActivityUtils.finishActivity(GoodOrderBill3Activity.class);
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
                finish();
                break;
        }
    }

    private void handlePayFailure() {
        // Only payStatus 2 reacts to a failure, by reporting it through failurePay; every other
        // state ignores it.
        switch (payStatus) {
            case 2:
                failurePay();
                break;
        }
    }

    //选择支付宝
    private void selectAlipay() {
        // Alipay is payType 2, the default, so this only needs calling when the user switches back
        // from another row.
        payType = 2;
        rbBankCheck.setChecked(false);
        rbWeixinCheck.setChecked(false);
        rbAlipayCheck.setChecked(true);
    }

    //选择银行卡
    private void selectBank() {
        // Bank is payType 0; pay() answers it with a toast only.
        payType = 0;
        rbBankCheck.setChecked(true);
        rbWeixinCheck.setChecked(false);
        rbAlipayCheck.setChecked(false);
    }

    //选择微信
    private void selectWeixin() {
        // WeChat is payType 1; pay() answers it with a toast and does not call payByWechat.
        payType = 1;
        rbBankCheck.setChecked(false);
        rbWeixinCheck.setChecked(true);
        rbAlipayCheck.setChecked(false);
    }

    //---支付宝SDK---

    /**
     * 支付宝 app_id。
     */
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * 支付宝 pid。
     */
    public static final String PID = "";

    /**
     * 支付宝 target_id。
     */
    public static final String TARGET_ID = "";

    /**
     * 商户私钥（RSA2）。
     */
    public static final String RSA2_PRIVATE = "";

    /**
     * 商户私钥（RSA）。
     */
    public static final String RSA_PRIVATE = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private static void showDialog(Context ctx, String msg) {
        // Overload without a dismiss listener; payV2 uses it for the failure message.
        showDialog(ctx, msg, null);
    }

    private static void showDialog(Context ctx, String msg, DialogInterface.OnDismissListener listener) {
        // The dialog has one confirm button with no action; the listener, which may be null, runs
        // when the dialog closes.
        new AlertDialog.Builder(ctx).setMessage(msg).setPositiveButton(R.string.confirm, null).setOnDismissListener(listener).show();
    }

    private static void showToast(Context ctx, String msg) {
        // Uses the long toast duration, unlike the short toasts in payByWechat.
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    private static String bundleToString(Bundle bundle) {
        // A null bundle gives the text null. Otherwise each key becomes one line of the form
        // key=>value, in the bundle's keySet order.
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    //---微信SDK支付---
    private void payByWechat() {
        // 570425345: 微信支持支付的最低SDK版本
        boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
        // Below the threshold only a toast is shown and the button is left untouched.
        if (isPaySupported) {
            // The button is disabled while the order is fetched and re-enabled after the try
            // block, whether the request succeeded, failed or threw.
            btnPay.setEnabled(false);
            Toast.makeText(PayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
            try {
                // HttpFetcher.httpGet returns the raw body bytes, decoded with the platform
                // default charset; a null or empty body counts as a server error.
                byte[] buf = HttpFetcher.httpGet("https://wxpay.wxutil.com/pub_v2/app/app_pay.php");
                if (buf != null && buf.length > 0) {
                    String content = new String(buf);
                    Log.e("get server pay params:", content);
                    JSONObject json = new JSONObject(content);
                    // A reply with retcode is an error whose text is in retmsg. Otherwise each
                    // field is copied into a PayReq, and a missing key throws JSONException, which
                    // the catch below reports.
                    if (!json.has("retcode")) {
                        PayReq req = new PayReq();
                        req.appId = json.getString("appid");
                        req.partnerId = json.getString("partnerid");
                        req.prepayId = json.getString("prepayid");
                        req.nonceStr = json.getString("noncestr");
                        req.timeStamp = json.getString("timestamp");
                        req.packageValue = json.getString("package");
                        req.sign = json.getString("sign");
                        req.extData = "app data"; // optional
                        Toast.makeText(PayActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                        // Hands the signed request to the WeChat app; the SDK does not report a
                        // result through this method.
                        wxApi.sendReq(req);
                    } else {
                        Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                        Toast.makeText(PayActivity.this, "返回错误" + json.getString("retmsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d("PAY_GET", "服务器请求错误");
                    Toast.makeText(PayActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception, including JSON parsing errors, ends here as a log line and a
                // toast with its message.
                Log.e("PAY_GET", "异常：" + e.getMessage());
                Toast.makeText(PayActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            btnPay.setEnabled(true);
        } else {
            CommonUtils.showToast("当前版本微信不支持支付，请更新升级");
        }
    }

    /**
     * Asks the server for a signed Alipay order string for orderNumber, then starts the SDK
     * through payV2.
     */
    public void alipay() {
        HttpRequestManager.getInstance().requestWappay(activity, orderNumber, new ApiCallback<WappayBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(WappayBean entity) {
                payV2(entity.getResult());
            }
        });
    }

    public void ycwappay() {
        // Same as alipay, but uses the ycwappay endpoint, which also receives expirationTime.
        HttpRequestManager.getInstance().ycwappay(activity, orderNumber, expirationTime, new ApiCallback<WappayBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(WappayBean entity) {
                payV2(entity.getResult());
            }
        });
    }

    public void cancelWappay() {
        // Drivers and other roles use separate cancel endpoints. Both send the freight order id,
        // the order number and loseMoney, and pass the returned string to payV2.
        if (CommonUtils.isDriverRole()) {
            HttpRequestManager.getInstance().cancelCcWappay(activity, freightOrderId, orderNumber, loseMoney,
                    new ApiCallback<WappayBean>() {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(WappayBean entity) {
                            payV2(entity.getResult());
                        }
                    });
        } else {
            HttpRequestManager.getInstance().cancelWappay(activity, freightOrderId, orderNumber, loseMoney,
                    new ApiCallback<WappayBean>() {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(WappayBean entity) {
                            payV2(entity.getResult());
                        }
                    });
        }
    }


    // 通知失败支付
    public void failurePay() {
        // A null id becomes an empty string, so the report is sent even when no freight order
        // exists yet.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        HttpRequestManager.getInstance().reportFailedPayment(activity, freightOrderId, new ApiCallback<WappayBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(WappayBean entity) {

            }
        });
    }


    public void ccwappay() {
        // Requests payment for the freight order created by handleFreightOrder. Unlike the other
        // payment requests, its failure callback goes on to handlePayFailure.
        if (TextUtils.isEmpty(freightOrderId)) {
            freightOrderId = "";
        }
        HttpRequestManager.getInstance().requestCcWappay(activity, freightOrderId, new ApiCallback<WappayBean>() {
            @Override
            public void onSuccess(WappayBean entity) {
                payV2(entity.getResult());
            }

            @Override
            public void onFailure(int code, String msg) {
                handlePayFailure();
            }
        });
    }

    private void showPaySuccess() {
        // Success of a cancellation fee: sets cancelPaySuccess, opens PaySuccessActivity and
        // finishes SendOrderDetailActivity if it is on the stack.
        AppState.cancelPaySuccess = true;
        startActivity(new Intent(activity, PaySuccessActivity.class));
        if (ActivityUtils.isActivityExistsInStack(SendOrderDetailActivity.class)) {
            ActivityUtils.finishActivity(SendOrderDetailActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it, EventBus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the UI work in onPaySuccess
     * needs. A null event is ignored, and codes other than 11 and 13 are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketBean socketBean) {
        if (null != socketBean) {
            // 11:支付成功  13:支付失败
            switch (socketBean.getCode()) {
                case 11:
                    onPaySuccess();
                    break;
                case 13:
                    handlePayFailure();
                    break;
            }
        }
    }

    private void createFreightOrder() {
        // Creates the freight order for the deposit from orderGoodsSendId and the weight field. A
        // null response is ignored; otherwise handleFreightOrder continues the flow.
        HttpRequestManager.getInstance().addFreightOrder(activity, orderGoodsSendId, weight, new ApiCallback<AddfreightorderBean>() {
            @Override
            public void onSuccess(AddfreightorderBean entity) {
                if (entity != null) {
                    handleFreightOrder(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void createFreightOrderWithRemark() {
        // Variant of createFreightOrder that sends orderRemark in place of weight and then follows
        // the same handler.
        HttpRequestManager.getInstance().addFreightOrderCar(activity, orderGoodsSendId, orderRemark, new ApiCallback<AddfreightorderBean>() {
            @Override
            public void onSuccess(AddfreightorderBean entity) {
                if (entity != null) {
                    handleFreightOrder(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void handleFreightOrder(AddfreightorderBean entity) {
        // The new id is stored before anything else, because ccwappay and outputcontractpdf both
        // send freightOrderId.
        freightOrderId = entity.getFreight_order_id();
        // The id on the response object is cleared once it has been copied into the field.
        entity.setFreight_order_id("");
        // Bank and WeChat types finish at once with identical steps. Alipay starts the seal upload
        // chain and the payment request together, and neither waits for the other.
        switch (payType) {
            case 0:
                AppState.depositPaySuccess = true;
                startActivity(new Intent(activity, PaySuccessActivity.class));
                if (ActivityUtils.isActivityExistsInStack(SendOrderDetailActivity.class)) {
                    ActivityUtils.finishActivity(SendOrderDetailActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(LightningOrderActivity.class)) {
                    ActivityUtils.finishActivity(LightningOrderActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                    ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                }
                finish();
                break;
            case 1:
                AppState.depositPaySuccess = true;
                startActivity(new Intent(activity, PaySuccessActivity.class));
                if (ActivityUtils.isActivityExistsInStack(SendOrderDetailActivity.class)) {
                    ActivityUtils.finishActivity(SendOrderDetailActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(LightningOrderActivity.class)) {
                    ActivityUtils.finishActivity(LightningOrderActivity.class);
                }
                if (ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
                    ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
                }
                finish();
                break;
            case 2:
                sendImageIfReady();  //保存完第一张角章显示图片，再调用保存第二张图片接口
                ccwappay();
                break;
            default:
                break;
        }
    }

    //获取合同模板
    public void gettemplateinfo() {
        // Loads the contract data for orderGoodsSendId and passes a non-null answer to
        // fillContract. It is called only from the deposit branch of initIntentData.
        HttpRequestManager.getInstance().getTemplateInfo(activity, orderGoodsSendId, new ApiCallback<GetTemplateInfoBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(GetTemplateInfoBean entity) {
                if (entity != null) {
                    fillContract(entity);
                }
            }
        });

    }

    /**
     * 根据接口数据 填充合同模板
     *
     * @param entity
     */
    private void fillContract(GetTemplateInfoBean entity) {

        // fee and feecn stay empty unless both the freight price and the weight are present, in
        // which case the contract shows blank totals.
        String fee = "";
        String feecn = "";
        String other_conditions = "";  //其他条款内容

        userId = entity.getUser_id();

        if (!TextUtils.isEmpty(entity.getOther_conditions())) {
            other_conditions = entity.getOther_conditions();
        }
        // weight is set in initIntentData before gettemplateinfo is called, so it is already
        // filled when this response arrives.
        if (!TextUtils.isEmpty(entity.getFreight_price()) && !TextUtils.isEmpty(weight)) {
            BigDecimal freight_price = new BigDecimal(entity.getFreight_price());//运费单价(元/吨)
            BigDecimal weightBD = new BigDecimal(weight);// 抢单重量
            // Freight total is unit price times weight, rounded half up to two places; for
            // example, 45 × 30 gives 1350.00. toChineseAmount writes the same value out in words.
            BigDecimal totalFee = freight_price.multiply(weightBD).setScale(2, BigDecimal.ROUND_HALF_UP);
            fee = "" + totalFee; //运费总额小写
            feecn = CommonUtils.toChineseAmount(totalFee); //运费总额大写
        }

        // The contract is one HTML string. Entity values are inserted as they come, the signing
        // time is now via formatDate, and the shipping and receiving ranges use formatDateSecs.
        contractHtml = "<div id=\"contractBox\">\n" +
                "    <div class=\"contract\">\n" +
                "      <div class=\"contact_header\">\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">合同编码：</span>\n" +
                "          <span class=\"htbm\">EXHY" + "-0" + "</span>\n" +
                "        </div>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">签约时间：</span>\n" +
                "          <span class=\"qysj\">" + CommonUtils.formatDate(System.currentTimeMillis()) + "</span>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "      <div class=\"contract_content\">\n" +
                "        <h2 class=\"htmc\" class=\"headline\" style=\"font-size:20px;font-weight:700;margin:10px 0 20px;\">" + entity.getZsname() + "货物运输电子合同</h2>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">托运方(甲方)：</span>\n" +
                "          <p class=\"jiafang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n" + entity.getZsname() + "          </p>\n" +
                "        </div>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">承运方(乙方)：</span>\n" +
                "          <p class=\"yifang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n" + entity.getFather_zsname() + "          </p>\n" +
                "        </div>\n" +
                "        <div style=\"text-indent:28px;text-align:left;line-height:20px;\">\n" +
                "          承运双方根据《中华人民共和国合同法》、《示例平台交易规则》，本着平等互利、等价有偿。协商一致的原则，签订此合同。本合同由买卖双方通过平台网上签订即生效。</div>\n" +
                "        <div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">一、货物名称、运费、发货时间、重量、价格</h2>\n" +
                "            <p class=\"hwmc\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n              " +
                "货物名称：\n" + entity.getType_of_goods() + "            </p>\n" +
                "            <p class=\"hwzl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n              " +
                "承运重量：\n" + weight + "吨            </p>\n" +
                "            <p class=\"yfdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              运费单价：\n" + entity.getFreight_price() + "元/吨            </p>\n" +
                "            <p class=\"hwdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              货物单价：\n" + entity.getGoods_price() + "元/吨            </p>\n" +
                "            <p class=\"shl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              正常损耗：\n" + entity.getNormal_loss_weight() + "吨/辆            </p>\n" +
                "            <p class=\"fhsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n              " +
                "发货时间：\n" + CommonUtils.formatDateSecs(entity.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(entity.getSend_end_time()) + "" +
                "            </p>\n" +
                "            <p class=\"shsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货时间：\n" + CommonUtils.formatDateSecs(entity.getReceive_begin_time()) + "~" + CommonUtils.formatDateSecs(entity.getReceive_end_time()) + "            </p>\n" +
                "            <p class=\"jhfs\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              交货方式：\n" + entity.getDelivery_method() + "            </p>\n" +
                "            <p class=\"yfzexx\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              运费总额小写：\n" + fee + "            </p>\n" +
                "            <p class=\"yfzedx\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              运费总额大写：\n" + feecn + "            </p>\n          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">二、交货方式</h2>\n" +
                "            <p class=\"fhrxm\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              发货人姓名：\n" + entity.getSend_user_name() + "            </p>\n" +
                "            <p class=\"fhrdh\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              发货人电话：\n" + entity.getSend_user_contact() + "            </p>\n" +
                "            <p class=\"zhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              装货地址：\n" + entity.getLoading_address() + "            </p>\n" +
                "            <p class=\"shrxm\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货人姓名：\n" + entity.getReceive_user_name() + "            </p>\n" +
                "            <p class=\"shrdh\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货人电话：\n" + entity.getReceive_user_contact() + "            </p>\n" +
                "            <p class=\"xhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              卸货地址：\n" + entity.getUnloading_address() + "            </p>\n          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">三、合同有效期</h2>\n" +
                "            <p class=\"htyxq\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              合同有效期：\n" + entity.getExpiration_date() + "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">\n" +
                "              四、甲方由于业务需要，现需长期租用乙方车辆为甲方运输货物。本着双方平等自愿、友好协商、严格遵守国家颁布的《合同法》等有关法律法规，并各自承担全部法律责任的原则，经双方协商达成如下协议：</h2>\n" +
                "            <p class=\"wyzr\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" + entity.getLiability_for_breach() + "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">五、不可抗力</h2>\n" +
                "            <p class=\"bkkl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" + entity.getForce_majeure() + "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">六、争议解决</h2>\n" +
                "            <p class=\"zyjj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" + entity.getDispute_resolution() + "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">七、合同生效</h2>\n" +
                "            <p class=\"htsx\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" + entity.getTakes_effect() + "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">八、其他条款</h2>\n" +
                "            <p class=\"qttk\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" + other_conditions + "            </p>\n          </div>\n" +
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n";

        // A seal image is made only for a non-empty name. A missing name leaves its file null,
        // which stops the upload chain at that step.
        if (!TextUtils.isEmpty(entity.getZsname())) {//生成发货方文字图片
            Bitmap bitmap = CommonUtils.createCircleTextBitmap(entity.getZsname());
            sendImageFile = CommonUtils.saveBitmapToFile(activity, bitmap);
        }
        if (!TextUtils.isEmpty(entity.getFather_zsname())) {//生成接货方文字图片
            Bitmap bitmap = CommonUtils.createCircleTextBitmap(entity.getFather_zsname());
            receiveImageFile = CommonUtils.saveBitmapToFile(activity, bitmap);
        }
    }

    private void sendImageIfReady() {
        // Starts the chain sender seal, then receiver seal, then contract PDF. Each step runs only
        // from the previous step's success callback.
        if (sendImageFile != null) {  //先保存完第一张角章再保存第二张
            saveimagepng_send(sendImageFile);
        }
    }

    //生成合同pdf
    public void outputcontractpdf() {
        // Sends the contract HTML with freightOrderId. It is reached only after both seal uploads
        // succeed, so the id already holds the new freight order.
        HttpRequestManager.getInstance().outputContractPdf(activity, contractHtml, freightOrderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(EmptyBean entity) {

            }
        });
    }


    //保存发货方印章
    public void saveimagepng_send(File file) {
        // The sender seal is uploaded under the template's user id. Only on success is the
        // receiver seal uploaded, and only if its file exists.
        HttpRequestManager.getInstance().saveImagePng(activity, userId, file, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean entity) {
                if (receiveImageFile != null) {
                    saveimagepng_receive(receiveImageFile);   //保存接货方印章
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    //保存接收方印章
    public void saveimagepng_receive(File file) {
        // The receiver seal uses the logged-in user's id, and a successful upload triggers the PDF
        // request.
        HttpRequestManager.getInstance().saveImagePng(activity, UserPrefs.getUserId(), file, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean entity) {
                outputcontractpdf();  //上传完签章图片后，即可生成合同pdf
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and the
        // outcome is posted back with runOnUiThread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            runOnUiThread(() -> {
                // Only resultStatus 9000 counts as success. Any other status shows the failure
                // dialog and does not go through handlePayFailure.
                if ("9000".equals(result.get("resultStatus"))) {
                    onPaySuccess();
                } else {
                    showDialog(activity, "支付失败");
                }
            });
        }).start();
    }

}
