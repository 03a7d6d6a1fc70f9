/*
 * Shows a paged driver list for one assessment value taken from the fragment arguments, loading
 * lazily only when the fragment is visible and its views exist. initData checks for bound views,
 * visibility and a one-second throttle, then triggers the refresh layout. Its refresh and
 * load-more callbacks reset or advance current_page_num and call getDriverList. parseData appends
 * each page to mData and closes the refresh controls, marking no more data on an empty or final
 * page. The shared flag AppState.needRefreshDriverList makes onStart reload, and each successful
 * parse clears it.
 */
package com.evsatia.joke.home.car_manage;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.VerificationDriverAddAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetDriverListBean;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DriverVerificationFragment extends BaseFragment {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private DriverManageActivity mContext;
    /**
     * True while a request is pending. The touch listener swallows list touches during that time,
     * so rows cannot be tapped while mData is being cleared or refilled.
     */
    private boolean mIsRefreshing;
    /**
     * Last value given to setUserVisibleHint; until it is set to true, initData does nothing.
     */
    private boolean isVis;

    /**
     * Filled in onViewCreated before the first initData, and sent as a string with every list
     * request.
     */
    int assessment = 0;

    /**
     * 1-based page to request next. Refresh resets it to 1, load-more raises it, and a failed
     * request lowers it again when it is above 1.
     */
    int current_page_num = 1;
    int page_size = 7;

    private List<GetDriverListBean.ListDataBean> mData = new ArrayList<>();
    private VerificationDriverAddAdapter mAdapter;
    private long lastRefreshTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_verification, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Because of this cast, the fragment works only inside DriverManageActivity; any other
        // host throws ClassCastException.
        mContext = (DriverManageActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // getArguments must not be null here, so the fragment needs to be created with a Bundle. A
        // missing key gives 0.
        assessment = getArguments().getInt("assessment");
        // initView runs first so the refresh listeners are in place before initData may call
        // autoRefresh.
        initData();
    }

    private void initData() {
        // Also stops calls from setUserVisibleHint, which can come before onCreateView.
        if (rvData == null) { //页面初始化前进行拦截
            return;
        }
        if (!isVis) {
            return;
        }
        if (shortDistance()) {
            return;
        }
        // autoRefresh starts the refresh animation and fires the OnRefreshListener, which leads to
        // refreshData and the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Accepts a call only if more than 1000 ms have passed since the last accepted one, and only
     * accepted calls move lastRefreshTime. Calls at T, T+600 and T+1200 give accepted, rejected,
     * accepted.
     */
    private boolean shortDistance() {
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    private void getdriverlist() {
        // The callback can run after onDestroyView. Both handlers therefore check rvData, which
        // unbind sets to null, before touching any view.
        HttpRequestManager.getInstance().getDriverList(mContext, assessment + "", current_page_num, page_size, 1, new ApiCallback<GetDriverListBean>() {


            @Override
            public void onSuccess(GetDriverListBean data) {
                if (data != null && rvData != null) {
                    parseData(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from loadData, so the next load-more asks for the same page
                // again; page 1 is never lowered. No rows are added on failure.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                if (rvData != null) {
                    refreshFinish();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));//分割线
        rvData.setAdapter(mAdapter = new VerificationDriverAddAdapter(mContext, mData));
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // The bounds check covers a tap on a position past the end of a list that has just
                // been cleared or shortened.
                if (type == 1) { //查看
                    if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                        return;
                    }
                    if (!UserPrefs.getSeeDriver()) {
                        CommonUtils.showToast("您无查看司机权限");
                        return;
                    }
                    Intent intent = new Intent(mContext, IdentityAuthenticationActivity.class);
                    intent.putExtra("user_id", mData.get(position).getDriver_user_id());
                    startActivity(intent);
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        current_page_num = 1;
        // Clearing and notifying before the request empties the screen at once. parseData then
        // appends the new first page into the empty list.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getdriverlist();
    }

    /**
     * 加载更多
     */
    private void loadData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        current_page_num++;
        getdriverlist();
    }

    private void parseData(GetDriverListBean data) {
        List<GetDriverListBean.ListDataBean> list_data = data.getList_data();
        // An empty page ends paging through loadFinish. If nothing was loaded before, the no-data
        // text appears.
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            mData.addAll(list_data);
            // When the returned page reaches getPageNum(), loadFinish runs; for example, page 3 of
            // 3 goes to loadFinish and page 2 of 3 to refreshFinish.
            int currentPage = data.getPage().getCurrent_page_num();
            int pageCount = data.getPage().getPageNum();
            if (currentPage >= pageCount) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
        // Cleared on every successful response, empty or not, so onStart does not reload again
        // until another screen sets the flag.
        AppState.needRefreshDriverList = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initData's own checks still apply, so this reload happens only while visible and more
        // than a second after the last accepted one.
        if (AppState.needRefreshDriverList) {//添加司机或者审核刷新数据
            initData();
        }
    }

    /**
     * Differs from refreshFinish only in ending load-more with no more data, which keeps the
     * footer from asking for further pages.
     */
    private void loadFinish() {
        mAdapter.notifyDataSetChanged();
        //关闭刷新控件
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
     * Used after a failure or a page that is not the last. Load-more stays available, so the next
     * page can still be requested.
     */
    private void refreshFinish() {
        mAdapter.notifyDataSetChanged();
        //关闭刷新控件
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before initData runs, because initData reads isVis.
        isVis = isVisibleToUser;
        if (isVisibleToUser) { //可见时执行懒加载
            initData();
        }
    }
}
