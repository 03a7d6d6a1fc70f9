/*
 * Shows a paged, pull-to-refresh list of one of two listing kinds, chosen by the "type" argument:
 * 0 loads the provide list and 1 loads the purchase list. Refresh resets to page 1 and clears
 * mData, and load-more moves to the next page. Both go through the same fetch method for the type.
 * Each response item is turned into a common ProvidePurchaseBean, with null fields stored as empty
 * strings, and appended to mData, which the adapter shares. refreshFinish or loadFinish then stops
 * the indicators, updates the empty-state text and clears mIsRefreshing, which blocks list touches
 * while a request is running.
 */
package com.evsatia.joke.home.recommend;

import android.content.Context;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.SupplyRecommendAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetProvideListBean;
import com.evsatia.joke.bean.GetPurchaseListBean;
import com.evsatia.joke.bean.ProvidePurchaseBean;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SupplyRecommendFragment extends BaseFragment {

    /**
     * The three bound views are set when onCreateView binds and are set back to null in
     * onDestroyView, so callbacks that arrive later must check for null first.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Unbinder unbinder;
    /**
     * Read from the fragment arguments; any value other than 0 or 1 means refresh and load-more
     * send no request.
     */
    private int type;
    /**
     * The adapter holds this same list instance, so it is only ever cleared or appended to, never
     * replaced; the adapter sees changes after notifyDataSetChanged.
     */
    private List<ProvidePurchaseBean> mData = new ArrayList<>();
    private SupplyRecommendAdapter mAdapter;
    /**
     * Set when a request starts and cleared by refreshFinish or loadFinish; the touch listener on
     * the list reads it.
     */
    private boolean mIsRefreshing;
    private Context mContext;

    /**
     * One-based page index sent with each request; refresh sets it back to 1 and load-more
     * increments it.
     */
    int current_page_num = 1;
    /**
     * Number of items asked for per page.
     */
    int page_size = 7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supply_recommend, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment has no arguments; if the key is missing, Bundle.getInt returns 0,
        // which selects the provide list.
        type = getArguments().getInt("type");
        // initView must run first because autoRefresh in initData fires the refresh listener that
        // initView installs.
        initView();
        initData();
    }

    private void initData() {
        // Runs the refresh animation and calls the OnRefreshListener, which leads to refreshData,
        // so the first load uses the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    private void refreshData() {
        // Skipped after the view is unbound, when rvData is null.
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            // Old rows are removed before the request, and the adapter is only notified when the
            // request finishes.
            mData.clear();
            switch (type) {
                case 0:
                    getprovidelist();
                    break;
                case 1:
                    getpurchaselist();
                    break;
            }
        }
    }

    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;
            // For example, page 2 becomes 3 before the request; if it fails, onFailure moves it
            // back to 2, so the next load-more asks for the same page again.
            current_page_num++;
            switch (type) {
                case 0:
                    getprovidelist();
                    break;
                case 1:
                    getpurchaselist();
                    break;
            }
        }
    }


    private void initView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new SupplyRecommendAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Swallow touches while a refresh or load is in progress
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot scroll or take clicks
                // until the flag is cleared.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int flag) {
                // Only selections reported with flag 1 are handled.
                if (flag == 1) {
                    clickItem1(position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void clickItem1(int position) {
        // With no stored user id, the login screen is opened instead.
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            switch (type) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    }

    private void getpurchaselist() {
        HttpRequestManager.getInstance().getPurchaseList(mContext, 0, current_page_num, page_size, new ApiCallback<GetPurchaseListBean>() {
            @Override
            public void onFailure(int code, String message) {
                // Undoes the increment from loadData; page 1 is left as is, so the index never
                // drops below 1.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                // The response can arrive after the view was destroyed, when the bound views are
                // null.
                if (rvData != null) {
                    refreshFinish();
                }
            }

            @Override
            public void onSuccess(GetPurchaseListBean getPurchaseListBean) {
                if (getPurchaseListBean != null) {
                    parsePurchaseListData(getPurchaseListBean);
                }
            }
        });
    }

    /**
     * Converts one purchase response page into ProvidePurchaseBean rows. Item fields map to id,
     * company, price, quantity, title and validity, and each null becomes "".
     */
    private void parsePurchaseListData(GetPurchaseListBean getPurchaseListBean) {
        List<GetPurchaseListBean.ListDataBean> list_data;
        list_data = getPurchaseListBean.getList_data();
        // An empty page adds nothing but still ends the request; after a refresh this leaves mData
        // empty, so the no-data text shows.
        if (CommonUtils.isListEmpty(list_data)) {
            refreshFinish();
        } else {
            for (int i = 0; i < list_data.size(); i++) {
                GetPurchaseListBean.ListDataBean bean = list_data.get(i);
                ProvidePurchaseBean dataBean = new ProvidePurchaseBean();
                if (bean.getPurchase_id() != null) {
                    dataBean.setId(bean.getPurchase_id());
                } else {
                    dataBean.setId("");
                }
                if (bean.getCompany_name() != null) {
                    dataBean.setDelivery_person(bean.getCompany_name());
                } else {
                    dataBean.setDelivery_person("");
                }
                if (bean.getPrice() != null) {
                    dataBean.setPrice(bean.getPrice());
                } else {
                    dataBean.setPrice("");
                }
                if (bean.getQuantity() != null) {
                    // The quantity gets a fixed unit suffix added to its text, so "5" is stored as
                    // "5" followed by that suffix.
                    dataBean.setShipments(bean.getQuantity() + "吨");
                } else {
                    dataBean.setShipments("");
                }
                if (bean.getTitle() != null) {
                    dataBean.setTitle(bean.getTitle());
                } else {
                    dataBean.setTitle("");
                }
                if (bean.getValidity_period() != null) {
                    dataBean.setValidity_period(bean.getValidity_period());
                } else {
                    dataBean.setValidity_period("");
                }
                mData.add(dataBean);
            }
            // For example, page 3 of 3 (page >= total) goes to refreshFinish, while page 1 of 3
            // goes to loadFinish.
            if (getPurchaseListBean.getPage().getPage() >= getPurchaseListBean.getPage().getTotal()) {
                refreshFinish();
            } else {
                loadFinish();
            }
        }
    }

    /**
     * Updates the list, ends the refresh, and ends load-more in the library's no-more-data state;
     * then it shows or hides the no-data text and unblocks touches.
     */
    private void loadFinish() {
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

    /**
     * Ends both indicators without the no-more-data state, then updates the list, the empty-state
     * text and mIsRefreshing in the same way as loadFinish.
     */
    private void refreshFinish() {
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
     * Works like getpurchaselist but calls the provide-list endpoint. On failure it rolls back the
     * page and finishes; on a non-null success it parses the response.
     */
    private void getprovidelist() {
        HttpRequestManager.getInstance().getProvideList(mContext, 0, current_page_num, page_size, new ApiCallback<GetProvideListBean>() {
            @Override
            public void onSuccess(GetProvideListBean getProvideListBean) {
                if (getProvideListBean != null) {
                    parseProvideListData(getProvideListBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (current_page_num > 1) {
                    current_page_num--;
                }
                if (rvData != null) {
                    refreshFinish();
                }
            }

        });
    }

    /**
     * Converts one provide response page into ProvidePurchaseBean rows. It uses the same
     * null-to-empty rule, with the shipments value in place of quantity and the provide id as the
     * id.
     */
    private void parseProvideListData(GetProvideListBean getProvideListBean) {
        List<GetProvideListBean.ListDataBean> list_data;
        list_data = getProvideListBean.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            refreshFinish();
        } else {
            for (int i = 0; i < list_data.size(); i++) {
                GetProvideListBean.ListDataBean bean = list_data.get(i);
                ProvidePurchaseBean dataBean = new ProvidePurchaseBean();
                if (bean.getTitle() != null) {
                    dataBean.setTitle(bean.getTitle());
                } else {
                    dataBean.setTitle("");
                }
                if (bean.getProvide_id() != null) {
                    dataBean.setId(bean.getProvide_id());
                } else {
                    dataBean.setId("");
                }
                if (bean.getCompany_name() != null) {
                    dataBean.setDelivery_person(bean.getCompany_name());
                } else {
                    dataBean.setDelivery_person("");
                }
                if (bean.getPrice() != null) {
                    if ("在线议价".equals(bean.getPrice())) {
                        dataBean.setPrice(bean.getPrice());
                    } else {
                        dataBean.setPrice("" + bean.getPrice());
                    }
                } else {
                    dataBean.setPrice("");
                }

                if (bean.getShipments() != null) {
                    // The same fixed unit suffix as for purchase quantities is added to the
                    // shipments value.
                    dataBean.setShipments(bean.getShipments() + "吨");
                } else {
                    dataBean.setShipments("");
                }

                if (bean.getValidity_period() != null) {
                    dataBean.setValidity_period(bean.getValidity_period());
                } else {
                    dataBean.setValidity_period("");
                }
                mData.add(dataBean);
            }
            // Uses the same page-against-total check as the purchase parser to choose between
            // refreshFinish and loadFinish.
            if (getProvideListBean.getPage().getPage() >= getProvideListBean.getPage().getTotal()) {
                refreshFinish();
            } else {
                loadFinish();
            }
        }

    }
}
