/*
 * Shows the details of one freight order car, fetched by the id passed in the launching intent,
 * and lets a driver confirm receipt. onCreate binds the views and calls init, which reads the
 * "freight_order_car_id" and "send_type" extras and starts loadOrderInfo. Its success callback
 * hands the response to bindOrderInfo, which fills the text views, picks which sections and
 * whether the confirm bar are visible from the step id, and keeps the image lists and a
 * MapDataBean for later taps. onViewClicked routes taps, and the confirm dialog picks a receipt
 * endpoint by send type, with confirmAllowed shared by the guarded confirm methods so a second
 * request cannot start while one is pending.
 */
package com.evsatia.joke.goods.activity;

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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.baidumap.navi.NewMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFreightOrderCarInfoBean;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;

import java.util.List;

/**
 * Screen showing a freight order car's loading and unloading data, with a receipt confirmation for
 * drivers.
 */
public class GoodsDetailDriverActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_load_list)
    ImageView ivLoadList;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.iv_unload_list)
    ImageView ivUnloadList;
    @BindView(R.id.tv_receive_weight)
    TextView tvReceiveWeight;
    @BindView(R.id.tv_real_wastage)
    TextView tvRealWastage;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_rough_weigh)
    TextView tvRoughWeigh;
    @BindView(R.id.tv_tare_weigh)
    TextView tvTareWeigh;
    @BindView(R.id.tv_net_weigh)
    TextView tvNetWeigh;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_normal_loss_weight)
    TextView tvNormalLossWeight;//运输损耗
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_distribution_name)
    RelativeLayout rlDistributionName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_input_distribute_name)
    TextView tvInputDistributeName;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;


    /**
     * Sent to the server both to load the details and with every receipt confirmation; null if the
     * intent lacked the extra.
     */
    private String freightOrderCarId;
    private Context context;
    /**
     * Set only in bindOrderInfo, so a tap on the distribution row before the details arrive passes
     * null to openChatByPhone.
     */
    private String driverUserId;
    /**
     * Only the first entry of this list and of the unloading list is ever shown or opened.
     */
    private List<String> loadingImages;
    private List<String> unloadingImages;
    /**
     * Read from the "send_type" extra with default 0; showConfirmDialog maps 0, 1 and 2 to three
     * endpoints, and any other value makes the positive button do nothing.
     */
    private int sendType;
    /**
     * Duplicate-request guard: a guarded confirm method clears it before sending and restores it
     * only on failure, so after a success every later confirm returns early.
     */
    private boolean confirmAllowed = true;
    /**
     * Stays null until bindOrderInfo runs, which makes the map tap a no-op before the details
     * load.
     */
    private MapDataBean mapData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_driver);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        context = this;

        tvTitle.setText("货物信息");
        tvFinish.setText("地图");

        // The map label gets its text but starts GONE, and a GONE view takes no taps, so the
        // tv_finish case is unreachable while it stays hidden.
        tvFinish.setVisibility(View.GONE);


        Intent intent = getIntent();
        freightOrderCarId = intent.getStringExtra("freight_order_car_id");
        sendType = intent.getIntExtra("send_type", 0);

        // The request is asynchronous; every field that bindOrderInfo fills stays null until its
        // callback runs.
        loadOrderInfo();
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.iv_load_list, R.id.rl_distribution_name, R.id.iv_unload_list, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view id are dropped before any action runs.
        if (ClickUtils.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                if (mapData != null) {
                    Intent intent = new Intent(context, NewMapActivity.class);
                    // The map data travels as a JSON string under "bigMapData", so NewMapActivity
                    // receives a serialized copy rather than this object.
                    intent.putExtra("bigMapData", GsonUtils.toJson(mapData));
                    startActivity(intent);
                }
                break;
            case R.id.iv_load_list:
                if (!CommonUtils.isListEmpty(loadingImages)) {
                    // Opens only the first loading image, even when the list holds several.
                    openPhoto(loadingImages.get(0));
                }
                break;

            case R.id.iv_unload_list:
                if (!CommonUtils.isListEmpty(unloadingImages)) {
                    openPhoto(unloadingImages.get(0));
                }
                break;
            case R.id.rl_distribution_name:
                CommonUtils.openChatByPhone(context, driverUserId, "");
                break;
            case R.id.btn_confirm:
                // Nothing is sent here; the request starts only from the dialog's positive button.
                showConfirmDialog();
                break;
        }
    }

    /**
     * Hands a single image URL to PhotoViewActivity under the "image" key.
     */
    private void openPhoto(String imageUrl) {
        Intent intent = new Intent(GoodsDetailDriverActivity.this, PhotoViewActivity.class);
        intent.putExtra("image", imageUrl);
        startActivity(intent);
    }

    /**
     * Changes visibility only when the section is not already GONE.
     */
    private void hideReceiveInfo() {
        if (llReceiveInfo.getVisibility() != View.GONE) {
            llReceiveInfo.setVisibility(View.GONE);
        }
    }

    private void loadOrderInfo() {

        // A null response is ignored and onFailure is empty, so on either the screen keeps its
        // layout defaults and every data field stays null.
        HttpRequestManager.getInstance().getFreightOrderCarInfo(context, freightOrderCarId, new ApiCallback<GetFreightOrderCarInfoBean>() {
            @Override
            public void onSuccess(GetFreightOrderCarInfoBean responseData) {
                if (responseData != null) {
                    bindOrderInfo(responseData);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void bindOrderInfo(GetFreightOrderCarInfoBean responseData) {

        // The loading weight goes into tvWeight unconditionally and, further down, into tvNetWeigh
        // only when it is non-empty.
        driverUserId = responseData.getDriver_user_id();
        tvInputDistributeName.setText(responseData.getDistribution_zsname());
        tvCarNumber.setText(responseData.getCar_number());
        tvWeight.setText(responseData.getLoading_weight());
        tvOrderNumber.setText(responseData.getFreight_order_car_number());


        // Confirm bar rules: step 4 shows a grey, non-clickable "已确认收货" button; steps 7, 10 and 12
        // show an active "确认收货" only when UserPrefs.getConfirmShouhuo() is true; non-driver roles
        // never see the bar.
        if (CommonUtils.isDriverRole()) {
            // Hidden first so that any step not handled below, or a 7/10/12 step where
            // getConfirmShouhuo is false, leaves the confirm bar hidden.
            llBottomButton.setVisibility(View.GONE);
            switch (responseData.getFreight_car_step_id()) {
                case 4:
                    btnConfirm.setText("已确认收货");
                    btnConfirm.setClickable(false);//设置不能点击
                    btnConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_666666));
                    llBottomButton.setVisibility(View.VISIBLE);
                    break;
                case 7:
                case 10:
                case 12:
                    if (UserPrefs.getConfirmShouhuo()) {
                        btnConfirm.setText("确认收货");
                        llBottomButton.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    llBottomButton.setVisibility(View.GONE);
                    break;
            }
        } else {
            llBottomButton.setVisibility(View.GONE);
        }


        // Section visibility by step, independent of the role check: 1 or 8 hides both, 2 or 9
        // shows only the send section, any other step shows both; the receive section can still be
        // hidden again by the unloading-time check below.
        switch (responseData.getFreight_car_step_id()) {
            case 1:
            case 8:
                llSendInfo.setVisibility(View.GONE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
            case 2:
            case 9:
                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
            default:
                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.VISIBLE);
                break;
        }

        // A new MapDataBean replaces the previous one on each bind; driver and address fields are
        // copied only when non-empty, so blank values leave the bean's defaults in place.
        mapData = new MapDataBean();
        mapData.setLaty(responseData.getLaty());
        mapData.setLngx(responseData.getLngx());
        if (!TextUtils.isEmpty(responseData.getDriver_user_id())) {
            mapData.setDriver_user_id(responseData.getDriver_user_id());
        }
        if (!TextUtils.isEmpty(responseData.getLoading_address())) {
            mapData.setLoading_address_text(responseData.getLoading_address());
        }
        if (!TextUtils.isEmpty(responseData.getUnloading_address())) {
            mapData.setUnloading_address_text(responseData.getUnloading_address());
        }
        tvLocation.setText(responseData.getUser_location_text());
        // The loading time is what the map data carries as its scan time.
        mapData.setScan_time(responseData.getLoading_add_time());
        mapData.setUnloading_time(responseData.getUnloading_add_time());

        loadingImages = responseData.getLoading_image();
        unloadingImages = responseData.getUnloading_image();
        // A loading time of 0 counts as missing and leaves the send time text unchanged.
        if (responseData.getLoading_add_time() != 0) {
            tvSendTime.setText(CommonUtils.formatDateTimeSecs(responseData.getLoading_add_time()));
        }

        // A zero unloading time hides the receive section even if the step switch showed it; for
        // example step 3 falls to the default case, shows both, and then loses the receive section
        // here.
        if (responseData.getUnloading_add_time() == 0) {
            hideReceiveInfo();
        } else {
            tvReceiveTime.setText(CommonUtils.formatDateTimeSecs(responseData.getUnloading_add_time()));
        }

        if (!CommonUtils.isListEmpty(loadingImages)) {
            ImageLoader.loadImage(context, ivLoadList, loadingImages.get(0));
        }

        //上半部分
        if (responseData.getLoading_sum_weight() != null) {
            tvRoughWeigh.setText(responseData.getLoading_sum_weight());
        }

        if (!TextUtils.isEmpty(responseData.getLoading_car_weight())) {
            tvTareWeigh.setText(responseData.getLoading_car_weight());
        }

        if (!TextUtils.isEmpty(responseData.getLoading_weight())) {
            tvNetWeigh.setText(responseData.getLoading_weight());
        }
        if (!TextUtils.isEmpty(responseData.getFreight_price())) {
            tvFreightPrice.setText(responseData.getFreight_price());
        }
        if (!TextUtils.isEmpty(responseData.getGoods_price())) {
            tvGoodsPrice.setText(responseData.getGoods_price());
        }
        if (!TextUtils.isEmpty(responseData.getNormal_loss_weight())) {
            tvNormalLossWeight.setText(responseData.getNormal_loss_weight());
        }

        //下半部分
        if (!CommonUtils.isListEmpty(unloadingImages)) {
            ImageLoader.loadImage(context, ivUnloadList, unloadingImages.get(0));
        }
        if (!TextUtils.isEmpty(responseData.getUnloading_weight())) {
            tvReceiveWeight.setText(responseData.getUnloading_weight());
        }
        if (!TextUtils.isEmpty(responseData.getUnloading_loss())) {
            tvRealWastage.setText(responseData.getUnloading_loss());
        }
        if (!TextUtils.isEmpty(responseData.getAll_yun_fei())) {
            tvTotalFee.setText(responseData.getAll_yun_fei());
        }
        if (!TextUtils.isEmpty(responseData.getCao_money())) {
            tvGoodTotalMoney.setText(responseData.getCao_money());
        }
    }


    /**
     * Plain receipt confirmation for send type 0. On success the button turns grey, unclickable
     * and relabelled, and AppState.receiptConfirmed becomes true, while confirmAllowed stays false
     * so any later dialog confirm returns early.
     */
    private void confirmReceiptPlain() {
        // Blocks a second request while one is pending or after one has succeeded.
        if (!confirmAllowed) return;
        confirmAllowed = false;
        HttpRequestManager.getInstance().confirmReceipt(context, freightOrderCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean responseData) {
                btnConfirm.setClickable(false);
                CommonUtils.showToast("确认收货成功！");
                btnConfirm.setText("已确认收货");
                AppState.receiptConfirmed = true;
                btnConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_666666));
            }
            @Override
            public void onFailure(int stateCode, String msg) {
                confirmAllowed = true;
            }
        });
    }

    /**
     * Asks before confirming; the negative button has no listener, so it only closes the dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定要收货吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: send_type 1 from the intent calls confirmReceiptFourCar, while
                        // 5 falls to default and sends nothing.
                        switch (sendType) {
                            case 0:
                                confirmReceiptPlain();
                                break;
                            case 1:
                                confirmReceiptFourCar();
                                break;
                            case 2:
                                confirmCarReceipt();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Uses the confirmCarReceipt endpoint; on failure it sets confirmAllowed back to true.
     */
    private void confirmCarReceipt() {
        // Same guard as the plain path: the flag is cleared before the request so a second dialog
        // confirm returns early.
        if (!confirmAllowed) return;
        confirmAllowed = false;
        HttpRequestManager.getInstance().confirmCarReceipt(context, freightOrderCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean responseData) {
                btnConfirm.setClickable(false);
                CommonUtils.showToast("确认收货成功！");
                btnConfirm.setText("已确认收货");
                AppState.receiptConfirmed = true;
                btnConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onFailure(int stateCode, String msg) {
                confirmAllowed = true;
            }
        });
    }

    /**
     * Uses the confirmReceiptNew endpoint; on failure it sets confirmAllowed back to true.
     */
    private void confirmReceiptRetryable() {
        // Unlike the three guarded methods, this one sends its request without reading or clearing
        // confirmAllowed, so each call starts a new request.
        HttpRequestManager.getInstance().confirmReceiptNew(context, freightOrderCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean responseData) {
                btnConfirm.setClickable(false);
                CommonUtils.showToast("确认收货成功！");
                btnConfirm.setText("已确认收货");
                AppState.receiptConfirmed = true;
                btnConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onFailure(int stateCode, String msg) {
                confirmAllowed = true;
            }
        });
    }

    /**
     * Uses the confirmReceiptFourCar endpoint; success puts the button into the same finished state as
     * the other paths.
     */
    private void confirmReceiptFourCar() {
        // Send type 1 path, guarded the same way; the flag is restored only in onFailure.
        if (!confirmAllowed) return;
        confirmAllowed = false;
        HttpRequestManager.getInstance().confirmReceiptFourCar(context, freightOrderCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean responseData) {
                btnConfirm.setClickable(false);
                CommonUtils.showToast("确认收货成功！");
                btnConfirm.setText("已确认收货");
                AppState.receiptConfirmed = true;
                btnConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onFailure(int stateCode, String msg) {
                confirmAllowed = true;
            }
        });
    }

}
