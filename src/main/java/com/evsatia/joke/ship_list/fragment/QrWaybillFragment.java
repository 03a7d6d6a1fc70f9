/*
 * Lists the car owner's QR waybills, filtered by the "type" argument, in an XRecyclerView that
 * provides its own pull-to-refresh and load-more. onActivityCreated and setUserVisibleHint call
 * initData. When the fragment is visible, bound and not throttled, it clears the list and requests
 * page 1 directly. Load-more requests the next page. Each response is copied into ItemOrderBean
 * rows appended to mData, the list the adapter shares. Tapping a row's detail action opens the
 * detail screen with the row's id and the fragment's type.
 */
package com.evsatia.joke.ship_list.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.QrWayBillAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetFpQrListForCarownerBean;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.qrcode.QrWaybillDetailActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QrWaybillFragment extends BaseFragment {

    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private Unbinder unbinder;
    private Context mContext;
    /**
     * Shared with the adapter by reference, so it is always changed in place.
     */
    private List<ItemOrderBean> mData = new ArrayList<>();
    private QrWayBillAdapter mAdapter;

    int current_page_num = 1;
    int page_size = 7;

    String loading_address = "";
    String unloading_address = "";
    private int type = 0;
    private boolean isVis = false;

    /**
     * Time in milliseconds of the last initData call that passed the throttle, with 0 letting the
     * first call through.
     */
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qr_waybill, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = this.getArguments();
        // The fragment needs an arguments bundle; getInt returns 0 if "type" is absent.
        type = bundle.getInt("type");
        initView();
        // Loads now if the visibility hint arrived before the views were bound.
        initData();
    }

    public void initData() {
        if (rvData == null) return;
        if (!isVis) return;
        // Checked last, because shortDistance moves lastRefreshTime even on the calls it lets through.
        if (shortDistance()) return;

        refreshData();
    }

    private void refreshData() {
        if (rvData == null) return;

        mData.clear();
        // The adapter is notified at once here, so the list shows empty during the request.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        // refreshFinish turns load-more off, so each refresh turns it back on.
        rvData.setLoadingMoreEnabled(true);
        current_page_num = 1;
        getfpqrlistforcarowner();
    }

    private void initView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QrWayBillAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setPullRefreshEnabled(true);
        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View v, int position, int action) {
                // Only action 1 is handled; other codes and plain item clicks do nothing.
                switch (action) {
                    case 1:
                        //查看详情
                        clickItem1(position);
                        break;
                }
            }
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        // The first callback reloads from page 1. The second advances the page, and onFailure
        // rolls it back, so the next load-more asks for the same page again.
        rvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                current_page_num++;
                getfpqrlistforcarowner();
            }
        });
    }

    private void clickItem1(int position) {
        Intent intent = new Intent(mContext, QrWaybillDetailActivity.class);
        // The row id holds fp_qr_id, and the fragment's type is passed as fp_transport_step.
        intent.putExtra("fp_qr_id", mData.get(position).getId());
        intent.putExtra("fp_transport_step", type);
        startActivity(intent);
    }

    /**
     * 获取车主运单列表
     */
    private void getfpqrlistforcarowner() {
        HttpRequestManager.getInstance().getFpQrListForCarOwner(mContext, type, current_page_num, page_size, new ApiCallback<GetFpQrListForCarownerBean>() {
            @Override
            public void onSuccess(GetFpQrListForCarownerBean data) {
                // A response that arrives after the view is unbound is dropped.
                if (rvData == null) return;
                if (null != data) {
                    parseFpQrListForCarowner(data);
                }
            }

            @Override
            public void onFailure(int state, String errorInfo) {
                // Rolling back before the view check keeps the counter right even when the view is
                // gone.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                if (rvData == null) return;
                tvNoData.setVisibility(View.VISIBLE);
                refreshFinish();
            }
        });
    }

    private void parseFpQrListForCarowner(GetFpQrListForCarownerBean data) {
        List<GetFpQrListForCarownerBean.ListDataBean> allData = data.getList_data();
        // An empty page shows the empty text only if nothing has been loaded before, then ends the
        // refresh and turns load-more off.
        if (CommonUtils.isListEmpty(allData)) {
            if (CommonUtils.isListEmpty(mData)) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
                //没有数据了
            }
            refreshFinish();
        } else {
            tvNoData.setVisibility(View.GONE);
            for (int i = 0; i < allData.size(); i++) {
                GetFpQrListForCarownerBean.ListDataBean bean = allData.get(i);
                ItemOrderBean item = new ItemOrderBean();
                item.setDelivery_person(bean.getZsname() + "");
                item.setGoodsWeight(bean.getTotal_loading_net_weight() + "");
                item.setId(bean.getFp_qr_id() + ""); //这里id表示fp_qr_id!!!!!!注意
                item.setPrice(bean.getFreight_price() + "");
                item.setReceiveAddress(bean.getUnloading_address() + "");
                item.setSendAddress(bean.getLoading_address() + "");
                item.setTitle(bean.getItem_name() + "");
                item.setCar_number(bean.getTotal_car_number()); //车辆
                item.setSend_type(item.getType());
                item.setGrab_car(item.getGrab_car());
                item.setType(type);
                mData.add(item);
            }
            // The adapter is notified once after all rows are added, not once per row.
            mAdapter.notifyDataSetChanged();

            // On the last page, for example 3 of 3, refreshFinish turns load-more off. Otherwise
            // loadFinish ends both indicators and leaves load-more on.
            if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                refreshFinish();
            } else {
                loadFinish();
            }
        }
    }

    /**
     * 结束刷新
     */
    private void loadFinish() {
        // Ends both the load-more footer and the refresh header, because the caller may be
        // finishing either one.
        rvData.loadMoreComplete();
        rvData.refreshComplete();
    }

    /**
     * 结束刷新
     */
    private void refreshFinish() {
        rvData.refreshComplete();
        // Loading more stays off until refreshData turns it on again.
        rvData.setLoadingMoreEnabled(false);
    }

    private boolean shortDistance() {
        // The comparison is strict: at 0 ms and 1000 ms the second call is rejected and the time
        // stays at 0, while a call at 1001 ms passes.
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {//距上次调用超过1秒才允许执行
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before initData so the visibility check there uses the new value.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {//加载可见的布局
            initData();
        }
    }
}
