/*
 * Shows one freight order's details, fetched from the server for the order id held in UserPrefs,
 * and lets the user call contacts, open a map for either address, share the route, and view the
 * carrier list. onCreate binds the views and calls initData, which wires the carrier RecyclerView
 * and starts loadOrderInfo. Its success callback hands the order to bindOrderInfo, which fills the
 * views and stores the contact phones, share texts and businessmanId in fields. A non-empty
 * businessmanId then starts loadCysList, whose rows replace the shared cysList. The click handler
 * reads those fields, so before the order arrives they are still at their defaults.
 */
package com.evsatia.joke.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class DeliveryGoodDetailActivity extends BaseActivity {


    /**
     * Holds cysList by reference, so updateCysList changes that same list in place and then
     * notifies the adapter.
     */
    private CysAdapter adapter;
    private List<SelectCysBean> cysList = new ArrayList<>();
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.ll_send_responsible)
    LinearLayout llSendResponsible;
    @BindView(R.id.tv_send_principal)
    TextView tvSendPrincipal;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_receive_principal)
    TextView tvReceivePrincipal;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_reception_responsible)
    LinearLayout llReceptionResponsible;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.tv_qiangdan_type)
    TextView tvQiangdanType;
    @BindView(R.id.tv_yunfei_jiesuan)
    TextView tvYunfeiJiesuan;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.ll_2)
    RelativeLayout ll2;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_look_carrier)
    TextView tvLookCarrier;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_validate)
    TextView tvValidate;
    @BindView(R.id.tv_qiangdan)
    TextView tvQiangdan;

    /**
     * businessmanId stays null until bindOrderInfo sees a non-empty value, and showCysMask checks
     * it. shareText starts as the fee label and bindOrderInfo appends to it, so a second bind
     * would append a second time.
     */
    private String businessmanId,routeText="",shareText = "运费：";
    /**
     * These stay null until bindOrderInfo runs, so a tap on a contact row before the order loads
     * passes null to openChatByPhone.
     */
    private String sendUserContact,receiveUserContact,sendResponsiblePhone,receptionResponsiblePhone;
    /**
     * Stays 0 until bindOrderInfo copies the order's step id.
     */
    private int freightCarStepId;
    @BindView(R.id.fl_mask)
    RelativeLayout flMask;
    /**
     * Assigned at the start of initData; the request, adapter and click code all use it, so none
     * of them may run earlier.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initData,
        // which writes to the bound views.
        setContentView(R.layout.activity_delivery_good_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = DeliveryGoodDetailActivity.this;
        tvTitle.setText("货单详情");
        //RecyclerView
        rvData.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the empty field list, which loadCysList fills later.
        adapter = new CysAdapter(context, cysList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(new ViewItemListener(){

            @Override
            public void onItemSelected(View view, int position, int isSelected) {

            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
         /*
         * 界面加载执行获取当前货单
         * */
        loadOrderInfo();

    }

    @OnClick({2131298278, 2131300575, 2131300444, 2131298546, 2131298530, 2131298226, 2131298213, 2131300601,
            2131300510, 2131298548, 2131298551, 2131298532, 2131298536})
    public void onViewClicked(View view) {
        // Any view id not matched below is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // Hides the carrier overlay that showCysMask made visible.
                flMask.setVisibility(View.GONE);
                break;
            case R.id.ll_send_people:
                // Each contact row passes its stored phone with an empty name.
                CommonUtils.openChatByPhone(context, "",sendUserContact);
                break;
            case R.id.ll_reception_responsible:
                CommonUtils.openChatByPhone(context, "",receptionResponsiblePhone);
                break;
            case R.id.ll_send_responsible:
                CommonUtils.openChatByPhone(context, "",sendResponsiblePhone);
                break;
            case R.id.ll_receive_people:
                CommonUtils.openChatByPhone(context, "",receiveUserContact);
                break;
            case R.id.ll_send_address:
                // The address is read back from the displayed text; openMap ignores it if the text
                // is empty.
                openMap(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:
                openMap(tvReceiveAddress.getText().toString());
                break;
            case R.id.tv_look_carrier:
                showCysMask();
                break;
            // This case opens the same overlay as the look-carrier link, which appears only after
            // an order with a carrier id has loaded.
            case R.id.tv_qiangdan_type:
                showCysMask();
                break;
            case R.id.tv_share:
                // Before the order loads, this shares an empty route and only the bare fee label.
                CommonUtils.shareWithTitleDesc(context,routeText,shareText);
                break;
            case R.id.iv_invite:
                CommonUtils.inviteFriends(context,routeText,shareText);
                break;
        }
    }

      /*
        * 显示承运商界面
        * */
    private void showCysMask() {
        // With no carrier id from the order, the tap does nothing.
        if (!TextUtils.isEmpty(businessmanId)) {
            flMask.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 获取当前货单信息
     * */
    private void loadOrderInfo() {
        // The call is asynchronous; on failure the views keep their layout defaults and the fields
        // stay unset.
        HttpRequestManager.getInstance().getOrderGoodInfo(context, UserPrefs.getOrderGoodsSendId() , new ApiCallback<GetOrderGoodInfo>() {
            @Override
            public void onSuccess(GetOrderGoodInfo data) {
                // A null body is ignored, so nothing is bound.
                if (data != null) {
                    bindOrderInfo(data);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
            }
        });
    }

    /*
     * 绑定货单信息
     * */
    private void bindOrderInfo(GetOrderGoodInfo data) {
        data.getUser_info();
        // An empty price leaves the layout's default text in place.
        if (!TextUtils.isEmpty(data.getGoods_price())) {
            tvGoodPrice.setText(data.getGoods_price());
        }
        //运费分享文本
        routeText = CommonUtils.substringToCity(data.getLoading_address())+"-"+CommonUtils.substringToCity(data.getUnloading_address());
        // For a freight price of 120, shareText becomes "运费：120元/吨" followed by a newline and the
        // invitation sentence.
        shareText = shareText+data.getFreight_price()+"元/吨\n我在示例物流发布了运输单，价格优惠，赶快接单吧！";
        //获取步骤标号
        freightCarStepId = data.getFreight_car_step_id();
        //货名
        tvGoodName.setText(data.getType_of_goods() + "");
        //发货类型为2时按车辆，否则按重量
        if (data.getSend_type() != 2) {
            tvGoodWeight.setText(data.getWeight() + "吨");
        } else {
            tvGoodTitle.setText("需 求  车 辆：");
            tvGoodWeight.setText(data.getDemand_car() + "辆");
        }
        //发货日期
        tvSendDate.setText(data.getSend_begin_time() + "~" + data.getSend_end_time());
        //收货日期
        tvReceiveDate.setText(data.getReceive_begin_time() + "~" + data.getReceive_end_time());
        //发货地
        tvSendAddress.setText(data.getLoading_address() + "");
        //收货地
        tvReceiveAddress.setText(data.getUnloading_address() + "");
        //运费
        tvGoodFee.setText(data.getFreight_price() + "");
        //货主姓名
        tvSendPeople.setText(data.getSend_user_name() + "");
        //收货人
        tvReceivePeople.setText(data.getReceive_user_name() + "");
        //配送方式
        if (!TextUtils.isEmpty(data.getDelivery_method())) {
            tvDeliveryMethod.setText(data.getDelivery_method());
        }
        //备注
        if (!TextUtils.isEmpty(data.getOrder_description())) {
            tvMark.setText(data.getOrder_description() + "");
        }
        //正常损耗
        tvNormalWastage.setText(data.getNormal_loss_weight() + "");
        //发布时间
        tvPublishTime.setText(data.getAdd_time());
        //运费结算
        switch (data.getSettle_type()) {
            case 1:
                tvYunfeiJiesuan.setText("按原发重量结算");
                break;
            case 2:
                tvYunfeiJiesuan.setText("按实收重量结算");
                break;
        }
        //发货责任人
        tvSendPrincipal.setText(data.getSend_responsible_user_name());
        //收货责任人
        tvReceivePrincipal.setText(data.getReception_responsible_user_name());

        //货单编号
        tvSendNumber.setText(data.getOrder_number() + "");
        //计费方式
        if (!TextUtils.isEmpty(data.getIs_pay_money())) {
            tvPaymentMethod.setText(data.getIs_pay_money() + "");
        }
        //承运商Id
        if (!TextUtils.isEmpty(data.getIs_open_businessman())) {
            businessmanId = data.getIs_open_businessman();
            tvQiangdanType.setText("查看承运商");
            tvQiangdanType.setTextColor(ContextCompat.getColor(context,R.color.color_0f85ff));
            // setFlags replaces all paint flags with the underline flag alone, so the next line
            // has to turn anti-aliasing back on.
            tvQiangdanType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            tvQiangdanType.getPaint().setAntiAlias(true); // 抗锯齿
            //承运商列表
            loadCysList();
        }

        //有效期
        tvValidate.setText(data.getExpiration_time());
        // The phones used by the contact click cases are set only here, after the views are
        // filled.
        sendUserContact = data.getSend_user_contact();
        receiveUserContact = data.getReceive_user_contact();
        sendResponsiblePhone = data.getSend_responsible_user_phone();
        receptionResponsiblePhone = data.getReception_responsible_user_phone();
    }


    /*
     * 获取承运商列表
     * */
    private void loadCysList() {
        // Requests the carriers for the stored businessmanId; a failure leaves the current list as
        // it is.
        HttpRequestManager.getInstance().getCysList(context, businessmanId, new ApiCallback<List<SelectCysBean>>() {
            @Override
            public void onSuccess(List<SelectCysBean> dataList) {
                // A null or empty result keeps the rows already shown rather than clearing them.
                if (!CommonUtils.isListEmpty(dataList)) {
                    updateCysList(dataList);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
            }
        });

    }

    private void updateCysList(List<SelectCysBean> dataList) {
        // Clearing and refilling the same list, instead of assigning a new one, keeps the adapter
        // pointed at the list it displays.
        cysList.clear();
        cysList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /*打开百度导航，地址*/
    private void openMap(String address) {
        // An empty address starts no activity.
        if (!TextUtils.isEmpty(address)) {
            Intent intent = new Intent(this, ChoiceMapActivity.class);
            // The address travels to the map screen under the key "address".
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }
        /*
        * 跳转分享页面
        * */
    private void shareToFriends() {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl",AppConfig.inviteUrl());
        if (freightCarStepId!=5){
            intent.putExtra("title","我在示例物流发布了一批货运大家快快抢单吧！！！");
        }else {
            intent.putExtra("title","我在示例物流完成了一笔交易,就等你了！！！");
        }
        intent.putExtra("description", tvGoodName.getText()+"|共"+tvGoodWeight.getText()+"吨|"+tvGoodPrice.getText()+"元/吨");
        intent.putExtra("imageUrl", UserPrefs.getAvatarImage());
        startActivity(intent);
    }
}
