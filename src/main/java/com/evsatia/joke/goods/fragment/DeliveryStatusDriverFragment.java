/*
 * Shows a driver's paged list of freight-order cars for one status type, loaded from the server
 * through pull-to-refresh and load-more on a SmartRefreshLayout. A refresh, whether from a pull,
 * from becoming visible or from a return in onStart, resets to page 1 and clears mData. A
 * load-more asks for the next page, and parseJson appends each page before refreshFinish or
 * loadFinish ends the gesture and toggles the empty view. While a request is running,
 * mIsRefreshing makes the list swallow touches. Row actions open the car's detail screen, start a
 * chat by phone, or confirm receipt after a dialog, which sets a global AppState flag and reloads
 * the list.
 */
package com.evsatia.joke.goods.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.DeliveryStatusDriverAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.Getordergoodssendsteplist_newBean;
import com.evsatia.joke.goods.activity.GoodsDetailDriverActivity;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryStatusDriverFragment extends BaseFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Context mContext;
    private boolean mIsRefreshing;
    private BigDecimal mTotal;
    private Unbinder unbinder;
    private DeliveryStatusDriverAdapter mAdapter;
    /**
     * Passed to the adapter and changed only in place (clear, addAll), so every change here is
     * followed by notifyDataSetChanged.
     */
    List<Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean> mData = new ArrayList<>();
    /**
     * Status type read from the "type" argument; it goes to both the adapter and the list request.
     */
    private int type = 0;
    private String freight_order_id = "";
    private String freight_order_car_id = "";
    /**
     * Paging state: refreshData sets the page to 1, loadData adds 1 before each request, and each
     * request asks for page_size (7) rows.
     */
    int current_page_num = 1;
    int page_size = 7;
    /**
     * Set only by setUserVisibleHint; until it is true, initData never starts a refresh.
     */
    private boolean isVis = false;

    private List<String> freight_order_car_ids = new ArrayList<>();

    private String lose_money;
    private String order_number;
    int order_goods_send_id;
    /**
     * Time in milliseconds of the last auto-refresh that shortDistance let through; it starts at
     * 0, so the first check always passes.
     */
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_status, container, false);
        // ButterKnife finds the generated DeliveryStatusDriverFragment_ViewBinding, which fills
        // rvData, refreshLayout and tvNoData from this view.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt returns 0 when "type" is absent, but getArguments itself must not be null
        // here.
        type = getArguments().getInt("type");
        initRecyclerView();
        // Called again here because setUserVisibleHint can run before the views exist, and its
        // initData call then returns on a null refreshLayout.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
        if (isVisibleToUser){
            initData();
        }
    }

    /**
     * Starts a refresh only when the views are bound, the fragment is visible, and more than 1000
     * ms have passed since the last one; autoRefresh fires the OnRefreshListener, which leads to
     * refreshData.
     */
    private void initData() {
        if (refreshLayout == null) {
            return;
        }
        if (isVis){
            if (!shortDistance()){
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new DeliveryStatusDriverAdapter(mContext, mData, type));
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes every touch while a refresh or load-more is in progress; the
        // finish methods set mIsRefreshing back to false.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing){
                    // 下拉刷新或上拉加载中不能够点击其它
                    return true;
                }
                return false;
            }
        });
        mAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int what) {
                // A repeat tap that ClickUtils reports as too fast for this view id is dropped
                // before any action runs.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The adapter's action codes: 1 opens detail, 3 contacts the car's phone, 4
                // confirms receipt; any other code does nothing.
                switch (what) {
                    case 1:
                        itemClick1(position);
                        break;
                    case 3: //联系
                        // The position may be stale if a refresh cleared mData after the row was
                        // drawn, so it is bounds-checked before use.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            break;
                        }
                        Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean bean = mData.get(position);
                        CommonUtils.openChatByPhone(mContext, "", bean.getPhone());
                        break;
                    case 4: //确认收货
                        CommonUtils.invokeCallback(mContext, 0x72, new Task() {
                            @Override
                            public void execute() {
                                confirmAll(position);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    // 跳转详情页
    private void itemClick1(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean freightOrderCarListBean = mData.get(position);
        Intent intent = new Intent(mContext, GoodsDetailDriverActivity.class);
        // Only the car id is passed on; GoodsDetailDriverActivity reads it under the key
        // "freight_order_car_id".
        intent.putExtra("freight_order_car_id", freightOrderCarListBean.getFreight_order_car_id());
        startActivity(intent);
    }

    private void onItemClick2(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
    }

    // 确认收货
    private void confirmAll(final int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        AlertDialog.Builder builder =new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示").setMessage("确定要收货吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checked again because mData can be refreshed while the dialog is open.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }
                        Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean bean = mData.get(position);
                        // confirmreceipt_four reads this field rather than taking a parameter, so
                        // it must be set first.
                        freight_order_car_id = bean.getFreight_order_car_id();
                        confirmreceipt_four();
                    }
                }).setNegativeButton("取消",null).show();
    }

    // 确认收货
    private void confirmreceipt_new() {
        HttpRequestManager.getInstance().confirmReceiptNew(mContext, freight_order_car_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.receiptConfirmed = true;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    // 确认收货
    private void confirmreceipt_four() {
        HttpRequestManager.getInstance().confirmReceiptFourCar(mContext, freight_order_car_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                CommonUtils.showToast("确认收货成功！");
                // A global flag that onStart checks, so the list reloads when the fragment starts
                // again.
                AppState.receiptConfirmed = true;
                // Goes through autoRefresh, which skips the call when the view has already been
                // unbound.
                autoRefresh();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    // 取消订单
    private void cancelfreightorder() {
        HttpRequestManager.getInstance().cancelFreightOrder(mContext, freight_order_id,new ApiCallback<CancelFreightOrderBean>(){

            @Override
            public void onSuccess(final CancelFreightOrderBean bean) {
                parseCancelFreight(bean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    // 取消订单
    private void parseCancelFreight(final CancelFreightOrderBean bean) {
        if (bean.getError_code() == 1) {
            AppState.orderCancelled = true;
            CommonUtils.showToast("取消订单成功！");
            autoRefresh();
        } else if (bean.getError_code() == 2) {
            BigDecimal bigDecimal = BigDecimal.valueOf(0.5);
            lose_money = mTotal.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("freight_order_id", freight_order_id);
            intent.putExtra("error_code", 2);
            intent.putExtra("lose_money", lose_money);
            intent.putExtra("order_number", order_number);
            startActivity(intent);
        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(10);
            lose_money = mTotal.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("freight_order_id", freight_order_id);
            intent.putExtra("error_code", 3);
            intent.putExtra("lose_money", lose_money);
            intent.putExtra("order_number", order_number);
            startActivity(intent);
        }
    }

    // 发货状态列表
    private void getordergoodssendsteplist_new() {
        // Requests one page of cars for this status type using the current page number and page
        // size.
        HttpRequestManager.getInstance().getOrderGoodsSendStepListNew(mContext, type, current_page_num, page_size, new ApiCallback<Getordergoodssendsteplist_newBean>(){

            @Override
            public void onSuccess(final Getordergoodssendsteplist_newBean bean) {
                // A null response ends the gesture like a last page, so the spinner does not keep
                // running.
                if (bean != null){
                    parseJson(bean);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // rvData is null once onDestroyView has unbound the views; nothing is updated
                // then.
                if (rvData == null) {
                    return;
                }
                loadFinish();
            }
        });
    }

    private void parseJson(final Getordergoodssendsteplist_newBean bean) {
        // bean.getData() is dereferenced without a check. An empty page is treated as the end of
        // the data, and nothing is appended.
        List<Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean> orderlist = bean.getData().getFreight_order_car_list();
        if (CommonUtils.isListEmpty(orderlist)) {
            loadFinish();
            return;
        }
        // The totals are saved only when the server sends non-empty strings, so earlier stored
        // values survive blank responses.
        if (!TextUtils.isEmpty(bean.getData().getWeight())) {
            UserPrefs.setTotalWeight(bean.getData().getWeight());
        }
        if (!TextUtils.isEmpty(bean.getData().getAll_vehicles())) {
            UserPrefs.setTotalCar(bean.getData().getAll_vehicles());
        }
        // Appends to mData; refreshData has already cleared it for page 1, so pages build up in
        // order.
        mData.addAll(orderlist);
        // For example, page 3 of 3 calls loadFinish and marks no more data, while page 2 of 3
        // calls refreshFinish and leaves load-more enabled.
        if (bean.getPage().getCurrent_page_num() >= bean.getPage().getPageNum()){
            loadFinish();
        }else{
            refreshFinish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound views are null; the null checks on refreshLayout and rvData in
        // callbacks rely on this.
        unbinder.unbind();
    }

    private void refreshData() {
        if (refreshLayout == null) {
            return;
        }
        // Raised before the request so list touches are blocked until refreshFinish or loadFinish
        // clears it.
        mIsRefreshing = true;
        current_page_num = 1;
        mData.clear();
        // The adapter is told at once that the list is now empty, before the new page arrives.
        mAdapter.notifyDataSetChanged();
        getordergoodssendsteplist_new();
    }

    private void loadData() {
        if (refreshLayout == null) {
            return;
        }
        mIsRefreshing = true;
        current_page_num = current_page_num+1;
        getordergoodssendsteplist_new();
    }

    /**
     * Used when more pages remain: it redraws, stops both the refresh and load-more animations,
     * and shows tvNoData only if mData is empty.
     */
    private void refreshFinish() {
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(mData)){
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * Used for the last page, an empty page, a null response or a failure; it ends the refresh and
     * marks load-more as having no more data.
     */
    private void loadFinish() {
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(mData)){
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * Called from network callbacks that can arrive after the view is destroyed, hence the null
     * check.
     */
    private void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on start only when a receipt was confirmed or an order cancelled; initData still
        // applies its visibility and 1000 ms checks.
        if (AppState.receiptConfirmed || AppState.orderCancelled) {
            initData();
        }
    }

    // 检测短暂间隔时间(单位：毫秒)
    private boolean shortDistance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefreshTime > 1000) {
            lastRefreshTime = currentTimeMillis;
            return false;
        } else {
            return true;
        }
    }
}
