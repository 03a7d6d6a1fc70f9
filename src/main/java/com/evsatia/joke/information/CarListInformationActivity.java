/*
 * Shows the cars on one freight order in a list and lets the user open a car's detail, chat with
 * its driver or dispatch it. initData reads the order id, type and send type from the launching
 * intent. initRecyclerView must come after it, because the adapter receives type and sendType when
 * it is built. loadCarList then fetches the order from one of two endpoints chosen by the stored
 * role, and showCarList refills the carList that the adapter shares. An OK result from the
 * dispatch screen triggers the same reload.
 */
package com.evsatia.joke.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.CarDetailListInformationAdapter;
import com.evsatia.joke.baidumap.navi.NewMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.goods.activity.GoodsDetailActivity;
import com.evsatia.joke.goods.activity.GoodsDetailDriverActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarListInformationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;
    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Holds this activity and is set in onCreate before any helper runs; the adapter, intents and
     * requests all use it.
     */
    private Context context;

    /**
     * freightOrderId is sent with every load request and forwarded to SendOrderActivity.
     */
    private String sendAddress, receiveAddress, freightOrderId;
    /**
     * Decides the adapter's setup and the branching below: 1 or 2 opens the map, and 1 to 3 allow
     * dispatch. A missing extra gives 0.
     */
    private int type;
    private int sendType;
    private CarDetailListInformationAdapter adapter;
    /**
     * One list instance that the adapter reads by reference; showCarList changes it in place and
     * never replaces it, so the adapter always sees current data.
     */
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList = new ArrayList<>();
    /**
     * Rebuilt on each map open and carries only the selected car's driver user id.
     */
    private MapDataBean mapData;

    /**
     * Request code that onActivityResult matches to recognise a return from the dispatch screen.
     */
    static final int REQUEST_SEND_ORDER = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list_information);
        ButterKnife.bind(this);
        context = this;

        // Order matters: the adapter needs type and sendType from initData, and loadCarList comes
        // last because showCarList notifies the adapter.
        initData();
        initRecyclerView();
        loadCarList();
    }

    private void initData() {
        tvTitle.setText("车辆详情");
        Intent intent = getIntent();
        sendAddress = intent.getStringExtra("send_address");                    // 发货地址
        receiveAddress = intent.getStringExtra("receive_address");              // 收货地址
        freightOrderId = intent.getStringExtra("freight_order_id");             // 货单id
        type = intent.getIntExtra("type", 0);
        sendType = intent.getIntExtra("send_type", 0);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        tvTitle.setText("车辆详情");
        rvData.setVisibility(View.VISIBLE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter = new CarDetailListInformationAdapter(context, carList, type, sendType));
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setNestedScrollingEnabled(true);
        // 不开启刷新和加载
        rvData.setLoadingMoreEnabled(false);
        rvData.setPullRefreshEnabled(false);
        // 设置监听器
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View parent, int position, int type) {
                switch (type) {
                    case 1:
                        openCarDetail(parent, position);
                        break;
                    case 2:
                        String phone = carList.get(position).getPhone();
                        CommonUtils.openChatByPhone(context, "", phone);
                        break;
                    case 3:
                        // Qualified with the activity so that the order-type field decides whether
                        // dispatch is offered, not the action parameter of the same name.
                        switch (CarListInformationActivity.this.type) {
                            case 1:
                            case 2:
                            case 3:
                                // 司机角色不能派单
                                if (!CommonUtils.isDriverRole()) {
                                    GetFreightOrderInfoBean.FreightOrderCarListBean applyUser = carList.get(position);
                                    Intent intent = new Intent(context, SendOrderActivity.class);
                                    // 货单id
                                    intent.putExtra("freight_order_id", freightOrderId);
                                    intent.putExtra("choice", 1);
                                    // Passes the selected car's distribution weight as
                                    // last_grab_weight, along with the order id and a fixed choice
                                    // of 1.
                                    intent.putExtra("last_grab_weight", applyUser.getDistribution_weight());
                                    // Started for a result so that an OK return reloads the list
                                    // through onActivityResult.
                                    startActivityForResult(intent, REQUEST_SEND_ORDER);
                                }
                                break;

                        }
                        break;
                }

            }

            @Override
            public void onItemClick(View parent, int position) {

            }
        });
    }

    /**
     * For type 1 or 2, opens the map showing only this car's driver, passed as JSON under
     * bigMapData. Otherwise it routes by the stored role: "12" goes to GoodsDetailDriverActivity
     * with the car id and send type, and any other role goes to GoodsDetailActivity, which also
     * gets type. For example, type 0 with role "5" opens GoodsDetailActivity with type 0.
     */
    private void openCarDetail(View parent, int position) {
        GetFreightOrderInfoBean.FreightOrderCarListBean freightOrderCarListBean = carList.get(position);
        switch (type) {
            case 1:
            case 2:
                mapData = new MapDataBean();
                mapData.setDriver_user_id(freightOrderCarListBean.getDriver_user_id());
                Intent intentMap = new Intent(context, NewMapActivity.class);
                intentMap.putExtra("bigMapData", GsonUtils.toJson(mapData));
                startActivity(intentMap);
                break;
            default:
                String roles = UserPrefs.getRoles();
                switch (roles) {
                    case "12":
                        GetFreightOrderInfoBean.FreightOrderCarListBean carBean = carList.get(position);
                        Intent driverIntent = new Intent(context, GoodsDetailDriverActivity.class);
                        driverIntent.putExtra("freight_order_car_id", carBean.getFreight_order_car_id());
                        driverIntent.putExtra("send_type", sendType);
                        startActivity(driverIntent);
                        break;
                    default:
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("freight_order_car_id", freightOrderCarListBean.getFreight_order_car_id());
                        intent.putExtra("type", type);
                        intent.putExtra("send_type", sendType);
                        startActivity(intent);
                        break;

                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEND_ORDER) {
            onSendOrderResult(data);
        }
    }

    /**
     * Refetches the whole order so the list and count reflect the dispatch just made.
     */
    private void onSendOrderResult(Intent data) {
        loadCarList();
    }

    /**
     * Role "12" calls getFreightOrderInfoNew and every other role calls getFreightOrderInfo. Both
     * send the order id and type, and both pass a non-null response to showCarList. After a
     * failure or a null response, the list and count keep their previous contents.
     */
    private void loadCarList() {
        String roles = UserPrefs.getRoles();
        if ("12".equals(roles)) {
                HttpRequestManager.getInstance().getFreightOrderInfoNew(context, freightOrderId, type, new ApiCallback<GetFreightOrderInfoBean>() {
                    @Override
                    public void onSuccess(GetFreightOrderInfoBean response) {
                        if (response != null) {
                            showCarList(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        } else {
                HttpRequestManager.getInstance().getFreightOrderInfo(context, freightOrderId, type, new ApiCallback<GetFreightOrderInfoBean>() {
                    @Override
                    public void onSuccess(GetFreightOrderInfoBean response) {
                        if (response != null) {
                            showCarList(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        }

    }

    private void showCarList(GetFreightOrderInfoBean response) {
        // Cleared first so that a reload replaces the rows instead of appending to them; if
        // isListEmpty reports the response's list empty, carList stays empty and the count reads
        // "(0)".
        carList.clear();
        List<GetFreightOrderInfoBean.FreightOrderCarListBean> freightOrderCarListBeans = response.getFreight_order_car_list();
        if (!CommonUtils.isListEmpty(freightOrderCarListBeans)) {
            carList.addAll(freightOrderCarListBeans);
        }
        // The count is written for every loaded list. For example, 3 cars show "(3)".
        tvCarNumber.setText("(" + carList.size() + ")");
        // A full refresh is needed because the rows were replaced in place.
        adapter.notifyDataSetChanged();
    }


}
