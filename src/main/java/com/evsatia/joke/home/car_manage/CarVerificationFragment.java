/*
 * Shows a paged list of cars for the single certification state given by the "assessment"
 * argument. A pull-down refresh goes back to page one and empties the list, and a pull-up asks for
 * the next page. Both go through getcarlist, whose callback either appends rows in parseData or
 * ends the request in loadFinish or refreshFinish. mIsRefreshing is up from each request until one
 * of those two finishers runs, and while it is up, touches on the list are swallowed. initData
 * starts the automatic refreshes, on view creation, on becoming visible and on start when AppState
 * flags ask for it.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.VerificationCarAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.me.car_owner_manage.DistributionActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.manage.WrapContentLinearLayoutManager;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */

public class CarVerificationFragment extends BaseFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;

    /**
     * Sent as a string with each request, so 1 becomes "1"; it is read from the arguments in
     * onViewCreated.
     */
    int assessment = 0;//认证状态标记
    /**
     * Goes up by one for each load and back down by one when a load past page one fails.
     */
    int current_page_num = 1;   //当前页码
    int page_size = 7;  //每页条数

    private VerificationCarAdapter mAdapter;
    private List<GetCarListBean.ListDataBean> mData = new ArrayList<>();
    /**
     * Set by setUserVisibleHint; initData refreshes only while this is true.
     */
    private boolean isVis;
    /**
     * Nothing in this class changes it, so every request sends it empty.
     */
    private String keyword="";
    /**
     * Cast from getActivity, so a host other than CarManageActivity throws ClassCastException in
     * onCreateView.
     */
    private CarManageActivity mContext;

    private boolean mIsRefreshing;

    private long lastRefreshTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveBundle) {
        View view = inflater.inflate(R.layout.fragment_driver_verification, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext= (CarManageActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because autoRefresh fires the refresh listener that
        // initView installs.
        initView();
        //获取认证状态标记
        assessment = getArguments().getInt("assessment");
        initData();
    }

    private void initData() {
        // setUserVisibleHint can run before the view exists, so a null rvData skips the refresh.
        // shortDistance is checked last, so its timestamp moves only when a refresh really starts.
        if (rvData!=null&&isVis&&!shortDistance()) {
            refreshLayout.autoRefresh();//刚刚进入自动刷新
        }
    }

    private void getcarlist() {
        HttpRequestManager.getInstance().getCarList(mContext, assessment+"",current_page_num,page_size,keyword,0, new ApiCallback<GetCarListBean>() {
            @Override
            public void onSuccess(GetCarListBean model) {
                // The view may have been destroyed while the request was out, and unbind nulls
                // rvData, so this guard keeps cleared views from being touched.
                if (rvData==null) {
                    return;
                }
                if (model!=null) {
                   parseData(model);
                } else {
                    // A null body is handled like an empty page and stops further loading.
                    loadFinish();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from loadData so that a retry asks for the same page: a
                // failed page 3 puts the counter back to 2, and page 1 is never lowered.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                if (rvData!=null) {
                    loadFinish();

                }
            }


        });
    }

    //下拉刷新
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            // Clearing and notifying before the request makes the old rows disappear at once.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getcarlist();
        }
    }

    //上提加载
    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num++;
            getcarlist();
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initView(){
        rvData.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        rvData.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new VerificationCarAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);

        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the event, so the list cannot be scrolled or tapped while a
        // request is in flight.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });

        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int type) {
                // Only type 1 is handled; other types, like onItemClick, do nothing.
                if (type == 1) {
                    if (CommonUtils.isListEmpty(mData)) return;
                    if (!UserPrefs.getSeeCar()) {
                        CommonUtils.showToast("\u60a8\u65e0\u67e5\u770b\u8f66\u8f86\u6743\u9650");
                        return;
                    }
                    GetCarListBean.ListDataBean dataBean = mData.get(position);
                    // A car with assessment 1 opens DistributionActivity with its id as a string,
                    // so 42 becomes "42"; any other value goes through toAddCar.
                    if (dataBean.getAssessment()!=1) {
                        toAddCar(dataBean);
                    }else {
                        Intent intent = new Intent(mContext,DistributionActivity.class);
                        intent.putExtra("user_car_id",dataBean.getUser_car_id()+"");
                        startActivity(intent);
                    }
                }
            }

        });


        //刷新或加载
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

    /**
     * 操作车辆
     */
    private void toAddCar(GetCarListBean.ListDataBean dataBean) {
        // State "0" shows a tip, "1" opens AddCarActivity for this car and "2" shows the
        // authorization dialog; any other state does nothing.
        switch (UserPrefs.getVerificationState()) {
            case "0":
                CommonUtils.showAddAfterAuthTip();
                break;
            case "1":
                Intent intent = new Intent(mContext, AddCarActivity.class);
                intent.putExtra("user_car_id",dataBean.getUser_car_id()+"");
                startActivity(intent);
                break;
            case "2":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
        }
    }



    private void parseData(GetCarListBean model) {
        List<GetCarListBean.ListDataBean> listData = model.getList_data();

        if (CommonUtils.isListEmpty(listData)) {
            loadFinish();
        }else {
            mData.addAll(listData);

            // Once the server's current page reaches its page count, as in page 3 of 3, loading
            // more is switched off. Otherwise, as in page 2 of 3, the footer stays ready for the
            // next pull.
            if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }

        //重置刷新标记
        AppState.reloadCarList = false;
        AppState.needRefresh = false;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Either flag leads to the same initData, which shortDistance limits to one refresh per
        // second.
        if (AppState.needRefresh) {
            initData();
        }

        if (AppState.reloadCarList) {
            initData();
        }

    }

    //无更多数据、无数据或请求失败时调用此方法
    private void loadFinish(){
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();//结束刷新
        refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);//暂无数据
        }else {
            tvNoData.setVisibility(View.GONE);

        }
        mIsRefreshing = false;
    }

    private void refreshFinish() {
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();//加载完成
        refreshLayout.finishRefresh();//结束刷新
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);//暂无数据
        }else {
            tvNoData.setVisibility(View.GONE);

        }
        mIsRefreshing = false;

    }

    /**
     * 控制短时间刷新，1s之内
     */
    private boolean shortDistance() {
        long time = System.currentTimeMillis();
        // More than 1000 ms must pass after the last allowed refresh. At 1500 ms the call passes
        // and records the new time; at 800 ms it returns true and initData skips the refresh.
        if (time - lastRefreshTime > 1000) {
            lastRefreshTime = time;
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
        }
    }
}
