/*
 * Lists rows from getOrderGoodsSendStepListFourCar for the type in the fragment arguments, paging
 * 7 rows at a time into mData, which the adapter shares. Refresh and load-more requests end in
 * refreshFinish or loadFinish, with mIsRefreshing blocking row touches until then. Rows open
 * CarDetailActivity with send_type 1 or a chat with the row's department user; no cancel or
 * receipt request is sent here. onStart reads the AppState flags that DeliveryStatusFragment sets,
 * and initData gates each automatic refresh on visibility and a 1000 ms interval.
 */
package com.evsatia.joke.goods.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.evsatia.joke.adapter.DeliveryStatusInformationAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetOrderGoodsSendStepListFourBean;
import com.evsatia.joke.goods.activity.CarDetailActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Same paging and refresh flow as DeliveryStatusFragment, over getOrderGoodsSendStepListFourCar, with
 * only detail and chat actions.
 */
public class DeliveryStatusInformationFragment extends BaseFragment {
    private String lose_money;
    private BigDecimal mTotal;
    int order_goods_send_id;
    private String order_number;
    /**
     * Shared by reference with the adapter, so each clear or addAll needs a notifyDataSetChanged;
     * page 1 replaces it and later pages are appended.
     */
    List<GetOrderGoodsSendStepListFourBean.ListDataBean> mData = new ArrayList<GetOrderGoodsSendStepListFourBean.ListDataBean>();
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private Context mContext;
    private DeliveryStatusInformationAdapter mAdapter;
    private boolean mIsRefreshing;
    /**
     * Taken from the arguments and used three ways: as the request filter, by the adapter, and as
     * the type extra for the detail screen.
     */
    private int type = 0;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private String freight_order_id = "";
    private String freight_order_car_id = "";
    /**
     * Pages start at 1 with 7 rows; loadData increments before the request and a failure steps
     * back.
     */
    int current_page_num = 1;
    int page_size = 7;
    /**
     * Last setUserVisibleHint value; while false, initData loads nothing.
     */
    private boolean isVis = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_status, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null or this throws; a missing key yields 0.
        type = getArguments().getInt("type");
        // Listeners must be installed first, since autoRefresh reaches refreshData only through
        // the refresh listener.
        initRecyclerView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before the views exist; initData then does nothing, and the stored flag lets
        // onViewCreated load instead.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Loads only when the views exist, the page is visible and shortDistance accepts the call, so
     * onViewCreated, setUserVisibleHint and onStart firing close together refresh once.
     */
    private void initData() {
        if (refreshLayout != null) {
            if (isVis) {
                if (!shortDistance()) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Unlike the status list's adapter, this one also receives type.
        mAdapter = new DeliveryStatusInformationAdapter(mContext, mData, type);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes touches while a request is in flight, so taps cannot hit rows
        // that are being replaced.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
        mAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int index) {
                // Repeated taps on the same view id within ClickUtils' interval are dropped.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // 1 opens details, with bounds checked inside itemClick1; 2 opens a chat; other
                // indexes do nothing.
                switch (index) {
                    case 1:
                        itemClick1(position);
                        break;
                    case 2:
                        // Checked here because case 2 reads mData directly.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            break;
                        }
                        GetOrderGoodsSendStepListFourBean.ListDataBean bean = mData.get(position);
                        // Passes both the department user id and phone, where the status list
                        // passes user_id and an empty phone.
                        CommonUtils.openChatByPhone(mContext, bean.getDepartment_user_id(),
                                bean.getDepartment_user_phone());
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

    private void itemClick1(final int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetOrderGoodsSendStepListFourBean.ListDataBean bean = mData.get(position);
        Intent intent = new Intent(mContext, CarDetailActivity.class);
        // Sends this fragment's type rather than a per-row step, send_type 1, and the row's
        // order_goods_send_id under the freight_order_id key.
        intent.putExtra("type", type);
        intent.putExtra("send_type", 1);
        intent.putExtra("freight_order_id", bean.getOrder_goods_send_id());
        startActivity(intent);
    }

    /**
     * 装货单
     */
    private void getordergoodssendsteplist_four() {
        // Same request shape as the status list: type, page number and page size, with the result
        // going to parseJson or loadFinish.
        HttpRequestManager.getInstance().getOrderGoodsSendStepListFourCar(mContext, type, current_page_num, page_size,
                new ApiCallback<GetOrderGoodsSendStepListFourBean>() {
                    @Override
                    public void onSuccess(GetOrderGoodsSendStepListFourBean model) {
                        if (model != null) {
                            parseJson(model);
                        } else {
                            loadFinish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes loadData's increment so a later load-more asks for the same page;
                        // page 1 is left as is, and unbound views skip the finish.
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        if (rvData != null) {
                            loadFinish();
                        }
                    }
                });
    }

    private void parseJson(GetOrderGoodsSendStepListFourBean model) {
        List<GetOrderGoodsSendStepListFourBean.ListDataBean> list_data = model.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            mData.addAll(list_data);
            // Stops paging once the server's current page reaches pageNum: 3 of 3 ends load-more,
            // while 2 of 3 keeps it open.
            if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which turns later callbacks into no-ops through their null
        // checks.
        unbinder.unbind();
    }

    /**
     * Resets to page 1 and empties mData with an adapter notify before the request, so old rows
     * disappear at once.
     */
    private void refreshData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getordergoodssendsteplist_four();
        }
    }

    private void loadData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            current_page_num++;
            getordergoodssendsteplist_four();
        }
    }

    /**
     * More pages remain: ends both spinners, keeps load-more enabled, and shows tv_no_data only
     * for an empty mData.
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
     * Last page, empty page, null body or failure: ends the refresh and marks load-more as having
     * no more data.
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

    private void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This class only reads the flags, so a set flag makes every start attempt initData, which
        // is still gated by visibility and time.
        if (AppState.receiptConfirmed) {
            initData();
        } else if (AppState.orderCancelled) {
            initData();
        }
    }

    /**
     * Time of the last refresh that shortDistance accepted; 0 before the first.
     */
    private long lastRefreshTime = 0;

    /**
     * Returns true within 1000 ms of the last accepted call, and rejected calls do not move
     * lastRefreshTime. Calls at t, t+400 and t+1200 are accepted, rejected, accepted.
     */
    private boolean shortDistance() {
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }
}
