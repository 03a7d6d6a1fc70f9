/*
 * Shows one QR-code waybill as two collapsible sections: base info (goods, addresses, weight,
 * price and three contacts) and a list of cars. onCreate binds the views and sets up the car list
 * and its item listener. initData then reads the QR id and transport step from the launching
 * Intent and starts two independent requests. Their success callbacks fill the text views and
 * phone fields, and refill carList, the same list object the adapter holds. Address rows open a
 * map picker, contact rows open a chat by the stored phone, and each header toggles its section.
 */
package com.evsatia.joke.ship_list.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.QrCarListAdapter;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetFpQrCarListBean;
import com.evsatia.joke.bean.GetFpTransportListForCarownerBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.ArrayList;
import java.util.List;

public class QrWaybillDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.ll_unload_address)
    LinearLayout llUnloadAddress;
    @BindView(R.id.tv_send_weight)
    TextView tvSendWeight;
    @BindView(R.id.tv_send_unit_price)
    TextView tvSendUnitPrice;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.ll_send_people)
    LinearLayout llSendPeople;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.ll_receive_people)
    LinearLayout llReceivePeople;
    @BindView(R.id.tv_money_people)
    TextView tvMoneyPeople;
    @BindView(R.id.ll_money_people)
    LinearLayout llMoneyPeople;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private Context context;

    /**
     * The adapter is given this exact list object, so showCarList changes it in place instead of
     * assigning a new list; a new list would leave the adapter showing the old one.
     */
    private List<GetFpQrCarListBean> carList = new ArrayList<>();
    private QrCarListAdapter adapter;
    /**
     * Both flags start true, so the first tap on either header collapses its section and switches
     * its arrow to the right-pointing one.
     */
    private boolean baseInfoExpanded = true;
    private boolean carInfoExpanded = true;
    /**
     * Set only from the launching Intent; if the "fp_qr_id" extra is absent this stays null and is
     * still passed to both requests.
     */
    private String qrId;
    private int transportStep;

    /**
     * These stay null until showTransportInfo runs, so a contact tap before the transport info
     * arrives hands null to openChatByPhone.
     */
    private String sendPeoplePhone;
    private String receivePeoplePhone;
    private String moneyPeoplePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_waybill_detail);
        // Must come after setContentView, because the bound views are looked up in the content
        // view; every @BindView field is null until this call.
        ButterKnife.bind(this);
        context = this;
        
        // setupViews creates the adapter that showCarList later notifies, so it has to run before
        // initData starts the requests.
        setupViews();
        initData();
    }

    private void setupViews() {
        tvTitle.setText("详情");
        
        // 设置RecyclerView
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new QrCarListAdapter(context, carList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        
        rvData.setNestedScrollingEnabled(true);
        
        // Type 1 opens the sending-goods detail for the tapped car and type 2 opens a chat with
        // its distribution phone; other types and plain item clicks do nothing.
        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemSelected(View view, int position, int type) {
                switch (type) {
                    case 1:
                        Intent intent = new Intent(context, SendingGoodsDetailActivity.class);
                        // Concatenating with an empty string turns the id into a String, so the
                        // receiver reads it as a string extra.
                        intent.putExtra("fp_transport_id", carList.get(position).getFp_transport_id() + "");
                        startActivity(intent);
                        break;
                    case 2:
                        GetFpQrCarListBean item = carList.get(position);
                        CommonUtils.openChatByPhone(context, "", item.getDistribution_phone());
                        break;
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        qrId = intent.getStringExtra("fp_qr_id");
        // Defaults to 0 when the extra is missing; only the car-list request uses this value.
        transportStep = intent.getIntExtra("fp_transport_step", 0);
        
        // Both requests run independently and may finish in either order, which is fine because
        // each one fills different views.
        loadTransportInfo();
        loadCarList();
    }

    /**
     * ButterKnife wires these eight ids to this method through debouncing click listeners; the
     * switch matches on the id of the tapped view.
     */
    @OnClick({R.id.iv_back, R.id.tv_base_info, R.id.tv_car_info, 
              R.id.ll_send_people, R.id.ll_receive_people, R.id.ll_money_people,
              R.id.ll_load_address, R.id.ll_unload_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_base_info:
                toggleBaseInfo();
                break;
            case R.id.tv_car_info:
                toggleCarInfo();
                break;
            case R.id.ll_load_address:
                // The address is read back from the TextView, so it is whatever showTransportInfo
                // last set; before the data arrives it is empty and navigateToAddress does
                // nothing.
                navigateToAddress(tvLoadAddress.getText().toString());
                break;
            case R.id.ll_unload_address:
                navigateToAddress(tvUnloadAddress.getText().toString());
                break;
            case R.id.ll_send_people:
                CommonUtils.openChatByPhone(context, "", sendPeoplePhone);
                break;
            case R.id.ll_receive_people:
                CommonUtils.openChatByPhone(context, "", receivePeoplePhone);
                break;
            case R.id.ll_money_people:
                CommonUtils.openChatByPhone(context, "", moneyPeoplePhone);
                break;
        }
    }

    /**
     * Flips the flag, swaps the header's right-side arrow (right when collapsed, down when
     * expanded) and hides or shows the car list.
     */
    private void toggleCarInfo() {
        if (carInfoExpanded) {
            carInfoExpanded = false;
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_right_20);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // arrow would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCarInfo.setCompoundDrawables(null, null, drawable, null);
            // GONE rather than INVISIBLE, so the list stops taking space and the section shrinks
            // to its header.
            rvData.setVisibility(View.GONE);
        } else {
            carInfoExpanded = true;
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCarInfo.setCompoundDrawables(null, null, drawable, null);
            rvData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as toggleCarInfo, but it hides or shows the llBaseInfo container under the
     * base-info header.
     */
    private void toggleBaseInfo() {
        if (baseInfoExpanded) {
            baseInfoExpanded = false;
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_right_20);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBaseInfo.setCompoundDrawables(null, null, drawable, null);
            llBaseInfo.setVisibility(View.GONE);
        } else {
            baseInfoExpanded = true;
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBaseInfo.setCompoundDrawables(null, null, drawable, null);
            llBaseInfo.setVisibility(View.VISIBLE);
        }
    }

    private void navigateToAddress(String address) {
        // TextUtils.isEmpty covers both null and "", so an unloaded or blank address never opens
        // the map screen.
        if (!TextUtils.isEmpty(address)) {
            Intent intent = new Intent(this, ChoiceMapActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }

    private void loadCarList() {
        HttpRequestManager.getInstance()
                .getFpQrCarList(context, qrId, transportStep,
                        new ApiCallback<List<GetFpQrCarListBean>>() {
                            @Override
                            public void onSuccess(List<GetFpQrCarListBean> result) {
                                // A null result leaves the current list unchanged, and onFailure
                                // leaves the screen as it was.
                                if (result != null) {
                                    showCarList(result);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
    }

    private void loadTransportInfo() {
        HttpRequestManager.getInstance()
                .getFpTransportListForCarOwner(context, qrId,
                        new ApiCallback<GetFpTransportListForCarownerBean>() {
                            @Override
                            public void onSuccess(GetFpTransportListForCarownerBean bean) {
                                if (bean != null) {
                                    showTransportInfo(bean);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
    }

    /**
     * Copies the response into the views. For example, a weight of 30.5 shows as "30.5吨" and a
     * freight price of "120" shows as "120元/吨".
     */
    private void showTransportInfo(GetFpTransportListForCarownerBean bean) {
        tvGoodsName.setText(bean.getItem_name());
        tvLoadAddress.setText(bean.getLoading_address_text());
        tvUnloadAddress.setText(bean.getUnloading_address_text());
        tvSendWeight.setText(bean.getTotal_loading_net_weight() + "吨");
        tvSendPeople.setText(bean.getLoading_in_charge_user_zsname());
        
        // The price text is set only when the price is non-empty; otherwise the view keeps its
        // previous text.
        if (!TextUtils.isEmpty(bean.getFreight_price())) {
            tvSendUnitPrice.setText(bean.getFreight_price() + "元/吨");
        }
        
        tvReceivePeople.setText(bean.getUnloading_in_charge_user_zsname());
        tvMoneyPeople.setText(bean.getSettlement_user_zsname());
        
        // These phones are kept for the contact-row clicks in onViewClicked; the rows show only
        // the names.
        sendPeoplePhone = bean.getLoading_in_charge_user_phone();
        receivePeoplePhone = bean.getUnloading_in_charge_user_phone();
        moneyPeoplePhone = bean.getSettlement_user_phone();
    }

    private void showCarList(List<GetFpQrCarListBean> list) {
        // Replaces the contents rather than appending, so a repeated load shows only the latest
        // cars; notifyDataSetChanged then redraws every row.
        carList.clear();
        carList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
