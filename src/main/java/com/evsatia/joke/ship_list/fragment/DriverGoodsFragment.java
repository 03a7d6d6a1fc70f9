/*
 * Shows a driver's freight orders, filtered by the "type" argument, as a paged list in a
 * RecyclerView inside a SmartRefreshLayout. Loading starts only when the fragment is visible, its
 * views are bound and the one-second throttle allows it. setUserVisibleHint, onViewCreated and
 * onStart all lead to initData, which triggers autoRefresh. The refresh listener restarts at page
 * 1, and load-more asks for the next page. Each response is copied into ItemOrderBean rows
 * appended to mData, which the adapter shares, and then refreshFinish or loadFinish stops the
 * indicators, toggles the empty text and clears mIsRefreshing. Row actions open the waybill
 * screen, a map for an address, or a chat with the order's user.
 */
package com.evsatia.joke.ship_list.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.adapter.DriverGoodsAdapter;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetFreightOrderCarListBean;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.driver.WaybillActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DriverGoodsFragment extends BaseFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Released in onDestroyView, which sets the bound view fields to null; later code checks
     * rvData or refreshLayout for null to tell that the view is gone.
     */
    private Unbinder unbinder;
    private Context mContext;
    /**
     * The adapter is given this same list instance, so rows are changed in place and a
     * notifyDataSetChanged call is enough. Assigning a new list here would detach it from the
     * adapter.
     */
    private List<ItemOrderBean> mData = new ArrayList<>();
    private DriverGoodsAdapter mAdapter;
    /**
     * Set to true while a request is running and cleared only by refreshFinish or loadFinish; the
     * touch listener on the list swallows events while it is true.
     */
    private boolean mIsRefreshing;

    /**
     * Pages are numbered from 1, and each request asks for page_size rows.
     */
    int current_page_num = 1;
    int page_size = 7;

    String loading_address = "";
    String unloading_address = "";
    /**
     * Read from the arguments in onViewCreated, sent with every request and stored on each row.
     */
    private int type = 0;
    /**
     * Mirrors the last setUserVisibleHint value; initData does nothing while it is false.
     */
    private boolean isVis = false;

    /**
     * Time in milliseconds of the last initData call that passed the throttle; at 0 the first call
     * always passes.
     */
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_driver_goods, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Holds the activity, and is still set after the view is destroyed.
        mContext = getActivity();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvData, tvNoData and refreshLayout to null, so request callbacks that arrive
        // afterwards find rvData null and return.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        // The fragment must be created with an arguments bundle. getInt returns 0 when the "type"
        // key is absent.
        type = bundle.getInt("type");
        initView();
        // Covers the case where the visibility hint arrived before the views were bound and
        // initData returned early then.
        initData();
    }

    /**
     * After a 1000 ms delay, asks the adapter to show its first-run guide, but only if the
     * fragment was visible when this was called. The Handler posts to the looper of the calling
     * thread.
     */
    public void showCarView() {
        if (isVis) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mAdapter.showGuideIfFirstRun();
                }
            }, 1000);
        }
    }

    /**
     * The throttle check comes last because shortDistance moves lastRefreshTime. Checking it earlier
     * would let a call made while invisible or unbound use up the one-second window.
     */
    public void initData() {
        if (rvData == null) return;
        if (!isVis) return;
        if (shortDistance()) return;

        // autoRefresh shows the refresh header and fires the OnRefreshListener, so the actual
        // reload runs through refreshData.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 外部标记需要刷新时重新加载
        if (AppState.needRefreshDriverGoods) {
            // The flag is cleared before initData, so it is used up even when initData returns
            // early because the fragment is hidden or throttled.
            AppState.needRefreshDriverGoods = false;
            initData();
        }
    }

    private void refreshData() {
        if (rvData == null) return;

        mIsRefreshing = true;
        // The adapter is not notified until the request finishes. Until then, mIsRefreshing blocks
        // touches on the list while it shows stale rows.
        mData.clear();

        current_page_num = 1;
        getfreightordercarlist();
    }


    private void loadData() {
        if (rvData == null) return;

        mIsRefreshing = true;

        // The page number is rolled back if the request fails, so the next load-more asks for
        // the same page again.
        current_page_num = current_page_num + 1;
        getfreightordercarlist();
    }

    private void initView() {
        tvNoData.setVisibility(View.GONE);

        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DriverGoodsAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the event, so the list can't be scrolled or tapped while a
        // request is running.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正在刷新时拦截触摸事件
                if (mIsRefreshing) return true;
                return false;
            }
        });
        // The adapter reports row actions as codes 1 to 4. Any other code, and a plain item click,
        // does nothing.
        mAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View v, int position, int action) {
                switch (action) {
                    case 1:
                        //查看运单
                        clickItem1(position);
                        break;
                    case 2:
                        //装货地导航
                        itemClick2(position);
                        break;
                    case 3:
                        //目的地导航
                        itemClick3(position);
                        break;
                    case 4:
                        //联系货主
                        itemClick4(position);
                        break;
                }
            }

            @Override
            public void onItemClick(View v, int position) {

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * 联系货主
     */
    private void itemClick4(int position) {
        // The size check skips positions past the end, for example after a refresh has cleared
        // mData.
        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
            String user_id = mData.get(position).getUser_id();
            CommonUtils.startPrivateChatByPhone(mContext, user_id, "");
        }
    }

    /**
     * 目的地导航-卸货地
     */
    private void itemClick3(int position) {
        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
            ItemOrderBean bean = mData.get(position);
            toChoiceMap(bean.getReceiveAddress());
        }
    }

    /**
     * 装货地导航
     */
    private void itemClick2(int position) {
        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
            toChoiceMap(mData.get(position).getSendAddress());
        }
    }

    /**
     * Does nothing for a null or empty address; otherwise hands the address to the map screen
     * under the "address" key.
     */
    public void toChoiceMap(String address) {
        if (!TextUtils.isEmpty(address)) {
            Intent intent = new Intent(mContext, ChoiceMapActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }

    /**
     * 查看运单
     */
    private void clickItem1(int position) {
        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
            ItemOrderBean bean = mData.get(position);
            Intent intent = new Intent(mContext, WaybillActivity.class);
            // The row id holds the order_goods_send_id copied in parseFreightOrderList.
            intent.putExtra("order_goods_send_id", bean.getId());
            intent.putExtra("freight_order_car_id", bean.getFreight_order_car_id());
            intent.putExtra("freight_order_id", bean.getFreight_order_id());
            startActivity(intent);
        }
    }

    /**
     * 获取车主货运单列表 getfreightordercarlist
     */
    private void getfreightordercarlist() {
        // The request carries type, current_page_num and page_size; the callback either appends
        // rows or rolls back the page.
        HttpRequestManager.getInstance().getFreightOrderCarList(mContext, type, current_page_num, page_size, new ApiCallback<GetFreightOrderCarListBean>() {
            @Override
            public void onSuccess(GetFreightOrderCarListBean data) {
                // Only non-null data is parsed.
                if (null != data) {
                    parseFreightOrderList(data);
                }
            }

            @Override
            public void onFailure(int state, String errorInfo) {
                // The page is rolled back before the view check, so the counter is right even when
                // the view is gone. A failed page-1 refresh stays at 1.
                if (current_page_num > 1) current_page_num = current_page_num - 1;
                if (rvData == null) return;

                refreshFinish();
            }
        });
    }

    /**
     * 解析车主货运单列表 getfreightordercarlist
     */
    private void parseFreightOrderList(GetFreightOrderCarListBean data) {
        List<GetFreightOrderCarListBean.ListDataBean> allData = data.getList_data();
        if (CommonUtils.isListEmpty(allData)) {
            // An empty page ends both indicators, marks that there is no more data, and shows the
            // empty text if mData is also empty.
            loadFinish();
        } else {
            for (int i = 0; i < allData.size(); i++) {
                GetFreightOrderCarListBean.ListDataBean bean = allData.get(i);
                ItemOrderBean item = new ItemOrderBean();
                // Stores begin and end joined by "~", so times A and B become "A~B".
                item.setDelivery_time(bean.getSend_begin_time() + "~" + bean.getSend_end_time());
                // Appending "" turns each value into a String, and a null value becomes the text
                // "null".
                item.setGoodsWeight(bean.getDistribution_weight() + "");
                item.setId(bean.getOrder_goods_send_id() + "");
                item.setPrice(bean.getFreight_price() + "");
                item.setReceiveAddress(bean.getUnloading_address() + "");
                item.setSendAddress(bean.getLoading_address() + "");
                item.setTitle(bean.getType_of_goods() + "");
                item.setFreight_order_id(bean.getFreight_order_id());
                item.setFreight_order_car_id(bean.getFreight_order_car_id());
                item.setDrvierTransportState(bean.getFreight_car_step_text());
                item.setCar_number(bean.getCar_number());
                item.setZsname(bean.getZsname());
                item.setUser_id(bean.getUser_id());
                item.setSend_type(item.getType());
                item.setGrab_car(item.getGrab_car());
                item.setType(type);

                mData.add(item);
            }



            // If the returned page number has reached the page count, for example 3 of 3, loading
            // more is closed off; for 2 of 3, load-more stays open.
            if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                loadFinish();//加载全部
            } else {
                refreshFinish();
            }
        }

        // Runs after every non-null response, even an empty one, and only when the host is a
        // DriverMainActivity.
        final FragmentActivity activity = getActivity();
        if (activity instanceof DriverMainActivity) {
            ((DriverMainActivity) activity).showDriverMask();
        }
    }

    /**
     * 结束刷新
     */
    private void refreshFinish() {
        // Returns when the view has been unbound, which leaves mIsRefreshing unchanged.
        if (refreshLayout == null) return;

        mAdapter.notifyDataSetChanged();

        // Both indicators are finished because this one method ends either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        // Clearing the flag lets the touch listener pass events to the list again.
        mIsRefreshing = false;
    }

    /**
     * 结束刷新
     */
    private void loadFinish() {
        if (refreshLayout == null) return;

        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // Unlike refreshFinish, this tells the layout that no further pages exist.
        refreshLayout.finishLoadMoreWithNoMoreData();

        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }


    private boolean shortDistance() {
        // For example, calls at 0 ms and 600 ms: the second is rejected and lastRefreshTime stays at 0,
        // so a call at 1200 ms passes.
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {//距上次调用超过1秒才允许执行
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVis is updated before initData so that the visibility check there sees the new value.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {//加载可见的布局
            initData();
        }
    }
}
