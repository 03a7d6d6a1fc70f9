/*
 * Shows a scrollable list of the user's shipping bills, loaded from the server through
 * HttpRequestManager.getManifestListNew for a filter value read from the fragment arguments.
 * Pulling down, or initData when the fragment is visible and has not reloaded in the last second,
 * clears the shared mData list and fetches page 1. Pulling up fetches the next page, and parseJson
 * appends the results before refreshFinish or loadFinish repaint the adapter and end the
 * SmartRefreshLayout animation. While a fetch runs, mIsRefreshing makes the list's touch listener
 * consume touches. Row actions from the adapter open detail, shipment or QR screens or, after
 * confirmation, close a bill and reload; onStart also reloads when any of four global AppState
 * flags is set.
 */
package com.evsatia.joke.goods.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.GoodsOrderBil2Adapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.goods.activity.ContractActivity;
import com.evsatia.joke.goods.activity.DeliveryStatusDriverActivity;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.information.fragment.QrDownloadInformationActivity;
import com.evsatia.joke.goods.activity.Shipment2Activity;
import com.evsatia.joke.goods.activity.Shipment3Activity;
import com.evsatia.joke.goods.activity.ShipmentActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.AdapterObserver;
import com.evsatia.joke.utils.confirm.CountDownHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的运单
 */
public class YourGoodsFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView sets rvData,
     * refreshLayout and tvNoData back to null, which is why later callbacks check those fields
     * before using them.
     */
    private Unbinder unbinder;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private GoodsOrderBil2Adapter mAdapter;
    /**
     * Rows shown by the list, handed to the adapter when it is built; refreshData clears it and
     * parseJson appends to it, with notifyDataSetChanged called after clearing and again in
     * refreshFinish or loadFinish after appending.
     */
    List<GetmanifestlistBean.ListDataBean> mData = new ArrayList<>();

    private AdapterObserver countDownCenter;
    /**
     * True from the start of a page request until refreshFinish or loadFinish runs; while true,
     * the touch listener on rvData consumes the touches it receives.
     */
    private boolean mIsRefreshing;
    private Activity mContext;
    private int type = 0;
    /**
     * Filter value sent with every list request and given to the adapter; the default 1 is
     * replaced in initView by the "condition" argument.
     */
    private int condition = 1;
    /**
     * Page requested next: refreshData resets it to 1, loadData increments it, and a failed
     * request steps it back down, never below 1. page_size is passed unchanged as the request's
     * page size.
     */
    int current_page_num = 1;
    int page_size = 10000;
    /**
     * Last value passed to setUserVisibleHint; initData only triggers a reload while it is true,
     * and it starts false.
     */
    private boolean isVis = false;
    /**
     * Wall-clock time in milliseconds of the last reload accepted by shortDistance; starting at 0
     * lets the first check pass.
     */
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cars, container, false);
        // Fills rvData, refreshLayout and tvNoData through the generated
        // YourGoodsFragment_ViewBinding; initRecyclerView relies on them being set.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Requires an arguments Bundle: without one, getArguments() returns null and this throws,
        // while a Bundle without the key yields 0. It must run before initRecyclerView because the
        // adapter is constructed with condition.
        condition = getArguments().getInt("condition");
        initRecyclerView();
        // Has an effect only if the visible hint is already true; otherwise the first load comes
        // from setUserVisibleHint.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
        // May be called before onCreateView when the fragment is hosted in a pager; initData then
        // returns without loading because rvData is still null.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Throttle check: returns true (too soon) when at most 1000 ms have passed since the last
     * accepted call; otherwise it records the current time and returns false. Calls at 5000, 5600
     * and 6200 ms return false, true, false, because 600 ≤ 1000 and 1200 > 1000 are both measured
     * from the accepted 5000, and a rejected call does not move the timestamp.
     */
    private boolean shortDistance() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastRefreshTime) > 1000) {
            lastRefreshTime = currentTime;
            return false;
        }
        return true;
    }


    public void initData() {
        if (rvData != null) {
            // isVis is tested first, so a call while invisible never consumes the one-second
            // window in shortDistance. autoRefresh shows the refresh header and fires the
            // OnRefreshListener set in initRecyclerView, which calls refreshData.
            if (isVis && !shortDistance()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRecyclerView() {
        countDownCenter = new CountDownHelper(1000, true);
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same mData instance that refreshData and parseJson modify, plus
        // condition, which initView set just before.
        rvData.setAdapter(mAdapter = new GoodsOrderBil2Adapter(mContext, mData, condition));
        rvData.setItemAnimator(new DefaultItemAnimator());
        countDownCenter.attachToRecyclerView(rvData);
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果是正在刷新的状态，则不传递点击事件
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mAdapter.setItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int id) {
                // Action ids sent by the adapter: 1 opens the delivery status screen, 2 the
                // shipment screen, 3 asks to close the bill and 4 opens the QR screen; any other
                // id is ignored. Each handler rechecks position against mData, which a refresh may
                // have emptied in the meantime.
                switch (id) {
                    case 1:
                        clickItem1(position);
                        break;
                    case 2:
                        againBill(position);
                        break;
                    case 3:
                        closeBill(position);
                        break;
                    case 4:
                        itemClick3(position);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // Pull-down, or autoRefresh from initData and the close and extend paths, reloads from
        // page 1; pull-up requests the following page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }


        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    private void clickItem1(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean entity = mData.get(position);

        // Weight and id are handed to the delivery status screen through UserPrefs, not as intent
        // extras.
        UserPrefs.setTotalWeight(entity.getWeight());

        UserPrefs.setOrderGoodsSendId(entity.getOrder_goods_send_id());
        startActivity(new Intent(mContext, DeliveryStatusDriverActivity.class));

    }

    private void itemClick3(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean entity = mData.get(position);
        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
        intent.putExtra("url", entity.getCode_url());
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    private void closeBill(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean entity = mData.get(position);
        // Read before the dialog, so the confirmed close uses this bill's id even if the list
        // reloads while the dialog is open.
        String orderId = entity.getOrder_goods_send_id();
        new android.app.AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("为保证运输通畅，请在运输全部完成的情况下关闭货单，关闭货单后运输中的司机不能扫码卸货！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button sends the close request; the cancel button, with
                        // a null listener, just dismisses the dialog.
                        order_close_four(orderId);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void order_close(String orderId) {
        HttpRequestManager.getInstance().closeOrderNew(mContext, orderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    parseClose();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Asks the server to close the bill; a non-null success body leads to parseClose, and the
     * failure callback leaves the list unchanged.
     */
    private void order_close_four(String orderId) {
        HttpRequestManager.getInstance().closeOrderFourCar(mContext, orderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    parseClose();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    private void parseClose() {
        CommonUtils.showToast("关闭成功！");
        // refreshLayout is null if the view was destroyed before the response arrived; otherwise
        // the list reloads so the closed bill's new state is shown.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Opens a shipment screen for the bill at position, passing its order_goods_send_id together
     * with an "index" extra.
     */
    private void againBill(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean entity = mData.get(position);
        String order_goods_send_id = entity.getOrder_goods_send_id();

        switch (3) {
            case 0:
            case 3:
                Intent shipment3Intent = new Intent(mContext, Shipment3Activity.class);
                shipment3Intent.putExtra("index", 1);
                shipment3Intent.putExtra("order_goods_send_id", order_goods_send_id);
                startActivity(shipment3Intent);
                break;
            case 1:
                Intent shipment2Intent = new Intent(mContext, Shipment2Activity.class);
                shipment2Intent.putExtra("index", 1);
                shipment2Intent.putExtra("order_goods_send_id", order_goods_send_id);
                startActivity(shipment2Intent);
                break;
            case 2:
                Intent shipmentIntent = new Intent(mContext, ShipmentActivity.class);
                shipmentIntent.putExtra("index", 0);
                shipmentIntent.putExtra("order_goods_send_id", order_goods_send_id);
                startActivity(shipmentIntent);
                break;
        }
    }

    private void toContractActivity(GetmanifestlistBean.ListDataBean entity) {
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("type_of_goods", entity.getType_of_goods());
        intent.putExtra("freight_price", entity.getFreight_price());// 运费
        intent.putExtra("weight", entity.getWeight());
        intent.putExtra("send_begin_time", entity.getSend_begin_time());
        intent.putExtra("send_end_time", entity.getSend_end_time());
        intent.putExtra("receive_begin_time", entity.getReceive_begin_time());
        intent.putExtra("receive_end_time", entity.getReceive_end_time());
        intent.putExtra("loading_address", entity.getLoading_address());
        intent.putExtra("unloading_address", entity.getUnloading_address());
        intent.putExtra("settle_type", entity.getSettle_type());// 结算方式
        intent.putExtra("send_user_contact", entity.getSend_user_contact());
        intent.putExtra("receive_user_name", entity.getReceive_user_name());
        intent.putExtra("send_user_name", entity.getSend_user_name());
        intent.putExtra("receive_user_contact", entity.getReceive_user_contact());
        intent.putExtra("normal_loss_weight", entity.getNormal_loss_weight());// 合理损耗率
        intent.putExtra("goods_price", entity.getGoods_price());// 货物实际金额
        intent.putExtra("delivery_method", entity.getDelivery_method());
        intent.putExtra("order_number", entity.getOrder_number());
        intent.putExtra("order_goods_send_id", entity.getOrder_goods_send_id());
        startActivity(intent);
        mContext.finish();
    }

    /**
     * Order values captured from a row for the expiry-change flow; editexpirationtime,
     * parseCancelFreight and refund read them later, so they must be set before those run.
     */
    private BigDecimal mTotal;
    private int mYear;
    private int mMonth;
    private int mDay;
    private String freight_price;//运费单价
    private String weight;
    private String order_goods_send_id;
    private String order_number;
    private String lose_money;//损失的钱，指定多交的钱
    long expiration_time;//有效期

    private void choiceDate(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean entity = mData.get(position);
        BigDecimal mFreightPrice = new BigDecimal(entity.getFreight_price());
        BigDecimal mWeight = new BigDecimal(entity.getWeight());//货物量
        mTotal = mFreightPrice.multiply(mWeight);//总金额

        freight_price = entity.getFreight_price();//运费单价
        weight = entity.getShixiao_number();//货物量
        order_goods_send_id = entity.getOrder_goods_send_id();
        int isPayMoney = entity.getIs_pay_money();
        if (isPayMoney == 1) {
            final Calendar ca = Calendar.getInstance();
            mYear = ca.get(Calendar.YEAR);
            mMonth = ca.get(Calendar.MONTH);
            mDay = ca.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    month++;
                    long time = CommonUtils.toTimeMillis(year, month, dayOfMonth, 23, 59, 59);
                    expiration_time = time;
                    editexpirationtime(time);
                }
            }, mYear, mMonth, mDay);
            dpd.getDatePicker().setMinDate(System.currentTimeMillis());
            dpd.show();
        } else {
            int isHetong = entity.getIs_hetong_ok();//是否签合同了
            if (isHetong == 0) {//没签
                toContractActivity(entity);
            } else {
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("price", entity.getFreight_price());//运费单价
                intent.putExtra("weight", entity.getWeight());//货物量
                intent.putExtra("order_number", entity.getOrder_number());
                startActivity(intent);
            }
        }
    }

    private void refreshData() {
        if (rvData == null) {
            return;
        }
        // Set before the list is cleared, so the touch listener consumes touches while mData is
        // empty and loading.
        mIsRefreshing = true;

        current_page_num = 1;
        // Clearing and notifying before the request makes the old rows disappear at once; a failed
        // request then leaves an empty list, and loadFinish shows tvNoData.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getmanifestlist_new(condition, current_page_num, page_size);
    }

    private void loadData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        // Incremented before the request; onFailure in getmanifestlist_new steps it back, so after
        // page 3 fails the counter returns to 2 and the next pull-up asks for page 3 again.
        current_page_num++;
        getmanifestlist_new(condition, current_page_num, page_size);
    }

    /**
     * The parameters shadow the fields of the same names, which is why onFailure uses
     * YourGoodsFragment.this.current_page_num to roll back the field. A null body is treated as
     * the last page.
     */
    private void getmanifestlist_new(int condition, int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getManifestListNew(mContext, condition, current_page_num, page_size, new ApiCallback<GetmanifestlistBean>() {
            @Override
            public void onSuccess(GetmanifestlistBean data) {
                if (data != null) {
                    parseJson(data);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (YourGoodsFragment.this.current_page_num > 1) {
                    YourGoodsFragment.this.current_page_num--;
                }
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }

    private void getmanifestlist_four(int condition, int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getManifestListThree(mContext, condition, current_page_num, page_size, new ApiCallback<GetmanifestlistBean>() {
            @Override
            public void onSuccess(GetmanifestlistBean data) {
                if (data != null) {
                    parseJson(data);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }

    private void parseJson(GetmanifestlistBean data) {
        List<GetmanifestlistBean.ListDataBean> list_data = data.getList_data();
        // An empty page ends paging: loadFinish stops further load-more and, when mData is also
        // empty, shows tvNoData.
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            for (int i = 0; i < list_data.size(); i++) {
                GetmanifestlistBean.ListDataBean entity = list_data.get(i);
                // Turns each row's getExpiration_last_time2 value into a point on the
                // elapsedRealtime clock in whole seconds: 300 received when elapsedRealtime is
                // 8,000,500 ms becomes 300 + 8000 = 8300, with integer division dropping the 500
                // ms. Unlike wall-clock time, elapsedRealtime is not changed when the user sets
                // the device clock.
                entity.setExpiration_last_time(entity.getExpiration_last_time2() + SystemClock.elapsedRealtime() / 1000);
            }
            mData.addAll(list_data);
            // The server's page info decides whether more pages exist: with current page 1 and
            // getPageNum 3, refreshFinish keeps pull-up enabled; at page 3 of 3, or beyond,
            // loadFinish marks no more data.
            if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    /**
     * Ends both the refresh and load-more animations but leaves load-more available, then repaints
     * mData and shows tvNoData only when the list is empty. It returns early once the view is
     * unbound.
     */
    private void refreshFinish() {
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * Same as refreshFinish except for finishLoadMoreWithNoMoreData, which stops the layout from
     * offering further pull-up loads.
     */
    private void loadFinish() {
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; responses arriving afterwards reach the null checks
        // in the callbacks and finish methods.
        unbinder.unbind();
        if (countDownCenter != null) {
            countDownCenter.loadMore();
        }
    }

    /**
     * 修改订单有效期
     */
    private void editexpirationtime(long time) {
        // Sends the stored order_goods_send_id with the new time; parseCancelFreight handles the
        // response, and a failure leaves the screen unchanged.
        HttpRequestManager.getInstance().editExpirationTime(mContext, order_goods_send_id, time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean data) {
                if (data != null) {

                    parseCancelFreight(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * error_code drives the next step: 1 means the extension was accepted and the list reloads; 2
     * opens PayActivity with error_code 2 and the stored price, weight and expiration_time; 3
     * records the returned order number and calls refund. Any other code does nothing.
     */
    private void parseCancelFreight(CancelFreightOrderBean data) {
        if (data.getError_code() == 1) {
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();//刷新页面
            }
        } else if (data.getError_code() == 2) {// 跳转支付运输费
            BigDecimal lose_price = BigDecimal.valueOf(1);
            lose_money = mTotal.multiply(lose_price).setScale(2, BigDecimal.ROUND_HALF_UP).toString();//损失的钱
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("error_code", 2);
            intent.putExtra("price", freight_price);//运费单价
            intent.putExtra("weight", weight);//货物量
            intent.putExtra("expiration_time", expiration_time);
            intent.putExtra("order_number", data.getOrder_number());
            startActivity(intent);

        } else if (data.getError_code() == 3) {// 执行退款操作
            order_number = data.getOrder_number();
            // refund reads order_number and expiration_time from fields, so order_number is stored
            // first.
            refund();
        }
    }

    private void refund() {
        HttpRequestManager.getInstance().refundOrder(mContext, order_number, expiration_time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean data) {
                if (data != null) {
                    parseRefund(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Only error_code 1 gives feedback and reloads; other codes are ignored.
     */
    private void parseRefund(CancelFreightOrderBean data) {
        if (data.getError_code() == 1) {
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();//刷新页面
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each flag is app-wide state set elsewhere, and any one of them requests a reload.
        // initData still performs that reload only when the fragment is visible and outside the
        // one-second throttle.
        if (AppState.needRefreshGoods || AppState.ycPaySuccess || AppState.cancelPaySuccess || AppState.depositPaySuccess) {
            initData();
            // The flags are reset one second later on this thread's Looper rather than at once, so
            // other readers of AppState during that second still see them set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.cancelPaySuccess = false;
                    AppState.needRefreshGoods = false;
                    AppState.ycPaySuccess = false;
                    AppState.depositPaySuccess = false;
                }
            }, 1000);


        }
    }
}
