/*
 * Shows the details of one freight order car and lets a driver confirm receipt. The car is
 * identified by the freight_order_car_id intent extra. onCreate binds the views and calls
 * initView, which reads the extras and starts loadCarInfo. The success callback of that request
 * passes the response to bindCarInfo, which fills the text fields and decides which sections and
 * the bottom button are visible. bindCarInfo also stores the map data, image lists and driver id
 * that the click handlers use later. Confirming receipt goes through a dialog and then to one of
 * three endpoints chosen by the send_type extra, with the confirmPending flag blocking repeated
 * requests.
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
 * 描述：货物信息
 */

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;      // 返回按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_distribution_name)
    RelativeLayout rlDistributionName;
    @BindView(R.id.ll_current_position)
    LinearLayout llCurrentPosition;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;// 确认收货按钮
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber; // 车辆调度的订单号
    @BindView(R.id.tv_weight)
    TextView tvWeight; // 吨位
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;     // 车牌号
    @BindView(R.id.tv_input_distribute_name)
    TextView tvInputDistributeName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.iv_load_list)
    ImageView ivLoadList;
    @BindView(R.id.tv_rough_weigh)
    TextView tvRoughWeigh;
    @BindView(R.id.tv_tare_weigh)
    TextView tvTareWeigh;
    @BindView(R.id.tv_net_weigh)
    TextView tvNetWeigh;
    @BindView(R.id.iv_unload_list)
    ImageView ivUnloadList;
    @BindView(R.id.tv_receive_weight)
    TextView tvReceiveWeight;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @BindView(R.id.tv_normal_loss_weight)
    TextView tvNormalLossWeight;
    @BindView(R.id.tv_real_wastage)
    TextView tvRealWastage;
    private Context activityContext;
    /**
     * Only the first entry of this list is shown in ivLoadList and opened when that image is
     * tapped. unloadingImages is handled the same way with ivUnloadList.
     */
    private List<String> loadingImages;// 装货图片
    private List<String> unloadingImages;// 卸货图片
    /**
     * Built by bindCarInfo. It is null until the car info loads, so the map button does nothing
     * before then.
     */
    private MapDataBean mapData;
    /**
     * Set from the loaded car info. It is passed to openChatByPhone when the distribution name row
     * is tapped.
     */
    private String driverUserId;// 与接单人沟通

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the current content view.
        setContentView(R.layout.activity_goods_detail2);
        ButterKnife.bind(this);
        initView();
    }

    private String freightOrderCarId;// 订单ID
    /**
     * True while no confirm request is running. Each confirm method clears it before sending and
     * sets it back only in onFailure. So after a successful confirm for send_type 0, 1 or 2, any
     * further confirmation sends nothing.
     */
    private boolean confirmPending = true;
    /**
     * Read from the send_type extra, with a default of 0. It chooses the confirm endpoint in
     * showConfirmDialog. When it is 2, it also lets type hide the freight row.
     */
    private int sendType = 0;
    private int type = 0;

    private void initView() {
        activityContext = this;
        tvTitle.setText("货物信息");
        tvFinish.setText("地图");
        tvFinish.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        freightOrderCarId = intent.getStringExtra("freight_order_car_id");
        sendType = intent.getIntExtra("send_type", 0);
        type = intent.getIntExtra("type", 0);
        // The freight price row llYunfei is hidden only for send_type 2 with type 1 or 2. For
        // example, send_type 2 with type 1 hides it, while send_type 1 with type 1 leaves it as
        // laid out.
        if (sendType == 2) {
            switch (type) {
                case 0:
                    break;
                case 1:
                case 2:
                    llYunfei.setVisibility(View.GONE);
                    break;
                default:
            }
        }
        // Runs last, after freightOrderCarId has been read, because the request is keyed on that
        // id.
        loadCarInfo();
    }

    @OnClick({R.id.iv_load_list, R.id.iv_unload_list, R.id.rl_distribution_name, R.id.iv_back, R.id.tv_finish, R.id.btn_confirm})
    public void onViewClicked(View view) {

        // A click that ClickUtils.isFastClick reports as too soon for this view id is ignored,
        // which keeps repeated taps from opening several screens or dialogs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                if (mapData != null) {
                    Intent intent = new Intent(activityContext, NewMapActivity.class);
                    // The map screen receives the whole MapDataBean as a JSON string under the
                    // bigMapData key.
                    intent.putExtra("bigMapData", GsonUtils.toJson(mapData));
                    startActivity(intent);
                }
                break;
            case R.id.btn_confirm:
                showConfirmDialog();
                break;
            case R.id.iv_load_list:
                // Only the first image is opened. An empty list does nothing.
                if (!CommonUtils.isListEmpty(loadingImages)) {
                    showPhoto(loadingImages.get(0));
                }
                break;
            case R.id.iv_unload_list:
                if (!CommonUtils.isListEmpty(unloadingImages)) {
                    showPhoto(unloadingImages.get(0));
                }
                break;
            case R.id.rl_distribution_name:
                CommonUtils.openChatByPhone(activityContext, driverUserId, "");
                break;
            default:
        }
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定要收货吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A send_type other than 0, 1 or 2 matches no case, so pressing the
                        // positive button then sends no request.
                        switch (sendType) {
                            case 0:
                                confirmReceiveType0();
                                break;
                            case 1:
                                confirmReceiveType1();
                                break;
                            case 2:
                                confirmReceiveType2();
                                break;
                        }

                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void confirmReceiveType0() {
        if (!confirmPending) {
            return;
        }
        // Cleared before the request starts, so confirming the dialog again while the request is
        // still running returns at the check above.
        confirmPending = false;
        HttpRequestManager.getInstance().confirmReceipt(activityContext, freightOrderCarId,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        // The button becomes unclickable and grey, and the shared flag
                        // receiptConfirmed is set, only after the server accepts.
                        btnConfirm.setClickable(false);
                        CommonUtils.showToast("确认收货成功！");
                        btnConfirm.setText("已确认收货");
                        AppState.receiptConfirmed = true;
                        btnConfirm.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_666666));

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Restored on failure so the user can try again. On success the flag stays
                        // false.
                        confirmPending = true;
                    }
                });
    }

    /**
     * Used for send_type 2. It follows the same guard and success handling as confirmReceiveType0,
     * but calls confirmCarReceipt.
     */
    private void confirmReceiveType2() {
        if (!confirmPending) {
            return;
        }
        confirmPending = false;
        HttpRequestManager.getInstance().confirmCarReceipt(activityContext, freightOrderCarId,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        btnConfirm.setClickable(false);
                        CommonUtils.showToast("确认收货成功！");
                        btnConfirm.setText("已确认收货");
                        AppState.receiptConfirmed = true;
                        btnConfirm.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_666666));

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        confirmPending = true;
                    }
                });
    }

    private void confirmReceiveType3() {
        HttpRequestManager.getInstance().confirmReceiptNew(activityContext, freightOrderCarId,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        btnConfirm.setClickable(false);
                        CommonUtils.showToast("确认收货成功！");
                        btnConfirm.setText("已确认收货");
                        AppState.receiptConfirmed = true;
                        btnConfirm.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_666666));

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        confirmPending = true;
                    }
                });
    }

    /**
     * Used for send_type 1. It follows the same guard and success handling, but calls
     * confirmReceiptFourCar.
     */
    private void confirmReceiveType1() {
        if (!confirmPending) {
            return;
        }
        confirmPending = false;
        HttpRequestManager.getInstance().confirmReceiptFourCar(activityContext, freightOrderCarId,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        btnConfirm.setClickable(false);
                        CommonUtils.showToast("确认收货成功！");
                        btnConfirm.setText("已确认收货");
                        AppState.receiptConfirmed = true;
                        btnConfirm.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_666666));

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        confirmPending = true;
                    }
                });
    }

    private void showPhoto(String imagePath) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // PhotoViewActivity receives the image path under the image key.
        intent.putExtra("image", imagePath);
        startActivity(intent);
    }


    private void hideReceiveInfo() {
        if (llReceiveInfo.getVisibility() != View.GONE) {
            llReceiveInfo.setVisibility(View.GONE);
        }
    }

    private void loadCarInfo() {
        // onFailure is empty, so a failed load leaves every view as the layout defines it, and
        // mapData stays null.
        HttpRequestManager.getInstance().getFreightOrderCarInfo(activityContext, this.freightOrderCarId,
                new ApiCallback<GetFreightOrderCarInfoBean>() {
                    @Override
                    public void onSuccess(GetFreightOrderCarInfoBean carInfo) {
                        // A null response is ignored in the same way as a failure.
                        if (carInfo != null) {
                            bindCarInfo(carInfo);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    private void bindCarInfo(GetFreightOrderCarInfoBean shipCarInfo) {
        driverUserId = shipCarInfo.getDriver_user_id();
        tvInputDistributeName.setText(shipCarInfo.getDistribution_zsname());
        tvCarNumber.setText(shipCarInfo.getCar_number());
        // The weight row is hidden only when the string is exactly 0.00. A value such as 0 or 0.0
        // keeps it visible. tvWeight still receives the text in every case.
        if ("0.00".equals(shipCarInfo.getDistribution_weight())) {
            llWeight.setVisibility(View.GONE);
        }
        tvWeight.setText(shipCarInfo.getDistribution_weight());
        tvOrderNumber.setText(shipCarInfo.getFreight_order_car_number());
        // Non-drivers never see the bottom button. For drivers, step 4 puts the confirm button
        // into its finished grey state, but llBottomButton stays hidden from the line below. Steps
        // 7, 10 and 12 show the bottom button only when UserPrefs.getConfirmShouhuo() is true.
        if (CommonUtils.isDriverRole()) {
            llBottomButton.setVisibility(View.GONE);
            switch (shipCarInfo.getFreight_car_step_id()) {
                case 4:
                    btnConfirm.setText("已确认收货");
                    btnConfirm.setClickable(false);
                    btnConfirm.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.color_666666));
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
            }
        } else {
            llBottomButton.setVisibility(View.GONE);
        }
        // Steps 1 and 8 hide both the send and receive sections, steps 2 and 9 show only the send
        // section, and any other step shows both. The unloading-time check further down can hide
        // the receive section again.
        switch (shipCarInfo.getFreight_car_step_id()) {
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

        // A new MapDataBean is built on every load. The driver id and the addresses are copied
        // only when they are non-empty, so otherwise those fields keep the bean's defaults.
        mapData = new MapDataBean();
        mapData.setLaty(shipCarInfo.getLaty());
        mapData.setLngx(shipCarInfo.getLngx());
        if (!TextUtils.isEmpty(shipCarInfo.getDriver_user_id())) {
            mapData.setDriver_user_id(shipCarInfo.getDriver_user_id());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getLoading_address())) {
            mapData.setLoading_address_text(shipCarInfo.getLoading_address());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getUnloading_address())) {
            mapData.setUnloading_address_text(shipCarInfo.getUnloading_address());
        }
        tvLocation.setText(shipCarInfo.getUser_location_text());
        mapData.setScan_time(shipCarInfo.getLoading_add_time());    //扫码时间
        mapData.setUnloading_time(shipCarInfo.getUnloading_add_time());

        // 获取装货图片
        loadingImages = shipCarInfo.getLoading_image();
        // These lists are kept for the image click handlers in onViewClicked.
        unloadingImages = shipCarInfo.getUnloading_image();
        // 初始化发货数据
        if (shipCarInfo.getLoading_add_time() != 0) { // 装货时间
            // A loading time of 0 counts as not loaded, and tvSendTime then keeps its layout text.
            tvSendTime.setText(CommonUtils.formatDateTimeSecs(shipCarInfo.getLoading_add_time()));
        }
        // 初始化收货数据
        if (shipCarInfo.getUnloading_add_time() == 0) { // 收货时间
            // A zero unloading time hides the receive section even for steps the earlier switch
            // showed, and a nonzero time never shows it again. For example, at step 9 with an
            // unloading time, tvReceiveTime is filled in but the section stays hidden.
            llReceiveInfo.setVisibility(View.GONE);  // 如果没有收货时间, 则隐藏
        }else {
            tvReceiveTime.setText(CommonUtils.formatDateTimeSecs(shipCarInfo.getUnloading_add_time()));
        }

        if (!CommonUtils.isListEmpty(loadingImages)) {
            ImageLoader.loadImage(activityContext, ivLoadList, loadingImages.get(0));
        }
        if (null != shipCarInfo.getLoading_sum_weight()){
        // The rough weight is set for any value that is not null, including an empty one. The
        // amounts below are set only when they are non-empty, and otherwise keep their layout
        // text.
        tvRoughWeigh.setText(shipCarInfo.getLoading_sum_weight());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getLoading_car_weight())) {
            tvTareWeigh.setText(shipCarInfo.getLoading_car_weight());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getLoading_weight())) {
            tvNetWeigh.setText(shipCarInfo.getLoading_weight());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getFreight_price())) {
            tvFreightPrice.setText(shipCarInfo.getFreight_price());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getGoods_price())) {
            tvGoodsPrice.setText(shipCarInfo.getGoods_price());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getNormal_loss_weight())) {
            tvNormalLossWeight.setText(shipCarInfo.getNormal_loss_weight());
        }
        if (!CommonUtils.isListEmpty(unloadingImages)) {
            ImageLoader.loadImage(activityContext, ivUnloadList, unloadingImages.get(0));
        }
        if (!TextUtils.isEmpty(shipCarInfo.getUnloading_weight())){
        tvReceiveWeight.setText(shipCarInfo.getUnloading_weight());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getUnloading_loss())){
        tvRealWastage.setText(shipCarInfo.getUnloading_loss());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getAll_yun_fei())){
        // The total freight fee shown is taken as the server sends it and is not worked out here
        // from the weights or prices above.
        tvTotalFee.setText(shipCarInfo.getAll_yun_fei());
        }
        if (!TextUtils.isEmpty(shipCarInfo.getCao_money())){
            tvGoodTotalMoney.setText(shipCarInfo.getCao_money());
        }
    }

}
