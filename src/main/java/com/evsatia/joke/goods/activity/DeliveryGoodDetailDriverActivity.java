/*
 * Driver-side screen showing one goods order. After the views are bound, it fetches the order
 * detail using the id stored in UserPrefs and fills the labels from the response. When the order
 * names a carrier, it also fetches that carrier list into the RecyclerView. The same response
 * fills the fields the click handler reads later (share texts, contact numbers, service phone), so
 * those actions only have real data after the first request succeeds. Address rows open
 * ChoiceMapActivity, contact rows open a chat by phone number, and the carrier views dial the
 * service phone.
 */
package com.evsatia.joke.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.CysAdapter;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.bean.SelectCysBean;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机版货单详情
 */

public class DeliveryGoodDetailDriverActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.tv_qiangdan)
    TextView tvQiangdan;
    @BindView(R.id.tv_qiangdan_type)
    TextView tvQiangdanType;
    @BindView(R.id.tv_validate)
    TextView tvValidate;
    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.ll_send_responsible)
    LinearLayout llSendResponsible;
    @BindView(R.id.ll_reception_responsible)
    LinearLayout llReceptionResponsible;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_look_carrier)
    TextView tvLookCarrier;
    @BindView(R.id.fl_mask)
    RelativeLayout flMask;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private Context context;
    /**
     * Starts as the freight label prefix only; bindOrderInfo appends the price and the invitation
     * message, so the text is complete only after a successful load.
     */
    private String shareText = "运费：";
    private String routeText = "";
    /**
     * This list object is the one handed to the adapter, which is why showCysList refills it in
     * place instead of assigning a new list.
     */
    private List<SelectCysBean> cysList = new ArrayList<>();
    private CysAdapter cysAdapter;
    /**
     * Set only when the order's is_open_businessman value is non-empty, and then sent as the id
     * for getCysList.
     */
    private String carrierId;
    /**
     * Taken from getXinxi_phone in bindOrderInfo and dialed by callServicePhone for both
     * carrier-related clicks.
     */
    private String servicePhone;
    //订单状态ID
    private int freightCarStepId;
    /**
     * The four contact numbers are copied from the detail response and stay null until it arrives.
     */
    private String sendUserContact;
    private String receiveUserContact;
    private String sendResponsiblePhone;
    private String receptionResponsiblePhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_good_detail_driver);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout; initView must follow binding because it touches tvTitle and rvData.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Assigned first because the adapter, the requests and the drawable lookups all use this
        // field.
        context = this;
        tvTitle.setText("货单详情");
        // The adapter has to exist before the detail request, since the carrier-list callback
        // started from it calls notifyDataSetChanged.
        setupRecyclerView();
        loadOrderDetail();
    }

    private void setupRecyclerView() {
        rvData.setLayoutManager(new LinearLayoutManager(context));
        cysAdapter = new CysAdapter(context, cysList);
        rvData.setAdapter(cysAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Both callbacks have empty bodies, so taps on carrier rows have no effect.
        cysAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int value) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.iv_invite, R.id.ll_send_address, R.id.ll_receive_address, R.id.ll_send_people,
            R.id.ll_receive_people, R.id.ll_send_responsible, R.id.ll_reception_responsible, R.id.tv_look_carrier,R.id.tv_qiangdan_type,
            R.id.iv_close, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Uses the route and share texts built by bindOrderInfo; before that, routeText is
                // empty and shareText holds only the prefix.
                CommonUtils.shareWithTitleDesc(context, routeText, shareText);
                break;
            case R.id.iv_invite:
                CommonUtils.inviteFriends(context, routeText, shareText);
                break;
            case R.id.ll_send_address:
                // Passes the address exactly as displayed; openNavigation ignores an empty string.
                openNavigation(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openNavigation(tvReceiveAddress.getText().toString());
                break;
            case R.id.ll_send_people:
                CommonUtils.openChatByPhone(context, "", sendUserContact);
                break;
            case R.id.ll_receive_people:
                CommonUtils.openChatByPhone(context, "", receiveUserContact);
                break;
            case R.id.ll_send_responsible:
                CommonUtils.openChatByPhone(context, "", sendResponsiblePhone);
                break;
            case R.id.ll_reception_responsible:
                CommonUtils.openChatByPhone(context, "", receptionResponsiblePhone);
                break;
            case R.id.tv_look_carrier:
                callServicePhone();
                break;
            case R.id.iv_close:
                flMask.setVisibility(View.GONE);
                break;
            case R.id.tv_qiangdan_type:
                callServicePhone();
                break;
        }
    }

    //电话客服
    private void callServicePhone() {
        CommonUtils.callPhone(servicePhone);
    }

    private void loadOrderDetail() {
        // The order id is read from UserPrefs rather than from the launching Intent.
        HttpRequestManager.getInstance().getOrderGoodInfo(context, UserPrefs.getOrderGoodsSendId(), new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo data) {
                // A null response is skipped, and the failure body is empty, so in both cases the
                // labels keep their layout text.
                if (data != null) {
                    bindOrderInfo(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void bindOrderInfo(GetOrderGoodInfo data) {
        data.getUser_info();

        // The price label is overwritten only when the value is non-empty; the same guard is used
        // for the delivery method and the remark below.
        if (!TextUtils.isEmpty(data.getGoods_price())) {
            tvGoodPrice.setText(data.getGoods_price());
        }

        // Route text is the loading-side result of substringToCity, a hyphen, then the
        // unloading-side result.
        routeText = CommonUtils.substringToCity(data.getLoading_address()) + "-" + CommonUtils.substringToCity(data.getUnloading_address());
        // Appends to the current value, so a freight price of 120 gives "运费：120元/吨" followed by a
        // newline and the invitation sentence.
        shareText = shareText + data.getFreight_price() + "元/吨" + "\n我在速达网发布了运输单，价格优惠，赶快接单吧！";
        freightCarStepId = data.getFreight_car_step_id();
        tvGoodName.setText("" + data.getType_of_goods());
        // Send type 2 relabels the row as a vehicle demand and shows a count, for example
        // demand_car 3 gives "3辆"; any other type shows weight, for example 30 gives "30吨".
        if (data.getSend_type() != 2) {
            tvGoodWeight.setText(data.getWeight() + "吨");
        } else {
            tvGoodTitle.setText("需 求  车 辆：");
            tvGoodWeight.setText(data.getDemand_car() + "辆");
        }
        // Begin and end times are joined with "~" as one range per side.
        tvSendDate.setText(data.getSend_begin_time() + "~" + data.getSend_end_time());
        tvReceiveDate.setText(data.getReceive_begin_time() + "~" + data.getReceive_end_time());
        tvSendAddress.setText("" + data.getLoading_address());
        tvReceiveAddress.setText("" + data.getUnloading_address());
        tvGoodFee.setText("" + data.getFreight_price());
        tvSendPeople.setText("" + data.getSend_user_name());
        tvReceivePeople.setText("" + data.getReceive_user_name());
        if (!TextUtils.isEmpty(data.getDelivery_method())) {
            tvDeliveryMethod.setText(data.getDelivery_method());
        }
        if(!TextUtils.isEmpty(data.getOrder_description())) {
            tvMark.setText("" + data.getOrder_description());
        }
        tvNormalWastage.setText("" + data.getNormal_loss_weight());
        tvPublishTime.setText(data.getAdd_time());
        // Only settle types 1 (by original weight) and 2 (by received weight) set text; any other
        // value leaves the label as laid out.
        if(data.getSettle_type() == 1) {
            tvYunfeiJiesuan.setText("按原发重量结算");
        }else if(data.getSettle_type() == 2){
            tvYunfeiJiesuan.setText("按实收重量结算");
        }
        tvSendPrincipal.setText(data.getSend_responsible_user_name());
        tvReceivePrincipal.setText(data.getReception_responsible_user_name());
        tvSendNumber.setText("" + data.getOrder_number());
        tvPaymentMethod.setText("" + data.getIs_pay_money());
        // A non-empty value becomes the carrier id, the type label is styled as a blue underlined
        // link, and the carrier list is requested.
        if (!TextUtils.isEmpty(data.getIs_open_businessman())) {
            carrierId = data.getIs_open_businessman();
            tvQiangdanType.setText("查看承运商");
            tvQiangdanType.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
            tvQiangdanType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvQiangdanType.getPaint().setAntiAlias(true);//抗锯齿
            loadCysList();
        }
        sendUserContact = data.getSend_user_contact();
        receiveUserContact = data.getReceive_user_contact();
        sendResponsiblePhone = data.getSend_responsible_user_phone();
        receptionResponsiblePhone = data.getReception_responsible_user_phone();

        tvQiangdan.setText("承    运    人：");
        // This runs whether or not the block above did, so the label text is always replaced by
        // zsname; the colour and underline stay only if that block applied them.
        tvQiangdanType.setText(""+data.getZsname());
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.call_phone_icon);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size for the phone icon to appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvQiangdanType.setCompoundDrawables(null, null, drawable, null);
        // Read by callServicePhone when the carrier views are tapped.
        servicePhone = data.getXinxi_phone();

        tvValidate.setText(data.getExpiration_time());
    }

    private void loadCysList() {
        HttpRequestManager.getInstance().getCysList(context, carrierId, new ApiCallback<List<SelectCysBean>>() {
            @Override
            public void onSuccess(List<SelectCysBean> data) {
                // A null or empty result is ignored, leaving whatever entries were shown before.
                if (!CommonUtils.isListEmpty(data)) {
                    showCysList(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void showCysList(List<SelectCysBean> data) {
        // Clearing and refilling the shared list keeps the adapter's list reference valid before
        // the full refresh.
        cysList.clear();
        cysList.addAll(data);
        cysAdapter.notifyDataSetChanged();
    }

    //打开百度地图进行导航
    private void openNavigation(String locationAddress) {
        if(!TextUtils.isEmpty(locationAddress)) {
            Intent intent = new Intent(this, ChoiceMapActivity.class);
            // The address travels under the "address" extra for ChoiceMapActivity to read.
            intent.putExtra("address", locationAddress);
            startActivity(intent);
        }
    }

    //分享
    private void shareOrder() {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl", AppConfig.inviteUrl());
        // A step id of 5 selects the completed-trade title; every other id selects the
        // grab-the-order title.
        if(freightCarStepId != 5) {
            intent.putExtra("title", "我在速达网发布了一批货运大家快快抢单吧！！！");
        }else {
            intent.putExtra("title", "我在速达网完成了一笔交易,就等你了！！！");
        }
        // Built from the labels' displayed text, so it matches the order only after bindOrderInfo
        // has filled them.
        intent.putExtra("description", tvGoodName.getText() + "|共" + tvGoodWeight.getText() + "吨|" + tvGoodPrice.getText() + "元/吨");
        // The share image is the avatar stored in UserPrefs, not anything from the order.
        intent.putExtra("imageUrl", UserPrefs.getAvatarImage());

        startActivity(intent);
    }
}
