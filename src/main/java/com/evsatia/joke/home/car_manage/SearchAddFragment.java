/*
 * Lets the user search a paged list of drivers by name and add a chosen driver to their managed
 * drivers. A new search, from the keyboard's search action or the search icon, stores the typed
 * text in search_word and calls refreshData. refreshData resets current_page_num to 1, empties
 * mData and requests the first page, while load-more increments the page and appends the next page
 * to the same list. Every request ends in loadFinish or refreshFinish, which redraw the adapter,
 * close the refresh layout, toggle the no-data text and clear mIsRefreshing; while that flag is
 * set the list swallows touches. A confirmed add flags AppState.needRefreshDriverList, opens
 * DriverManageActivity and finishes the host activity.
 */
package com.evsatia.joke.home.car_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.SearchDriverAddAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.DriverListBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchAddFragment extends BaseFragment {

    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Host activity, obtained by a cast in onCreateView and used as the context for the adapter,
     * the requests and the intents; it is finished after a driver is added.
     */
    private AddDriverActivity mContext;
    /**
     * Set when a page request starts and cleared in loadFinish or refreshFinish; while true, the
     * list's touch listener consumes every touch, so rows can't be tapped while mData is being
     * rebuilt.
     */
    private boolean mIsRefreshing;
    private SearchDriverAddAdapter mAdapter;
    /**
     * Search text sent with every page request; it keeps its value across load-more, so later
     * pages follow the same query.
     */
    String search_word = "";
    /**
     * The page number counts from 1 and is the next page to request, with page_size rows per page;
     * after two load-mores, for example, it is 3 and the request asks for page 3 of 7 rows.
     */
    int current_page_num = 1, page_size=7;
    /**
     * List handed to the adapter in initView; it is cleared and appended in place and never
     * reassigned, and the adapter is then told through notifyDataSetChanged.
     */
    private List<DriverListBean.ListDataBean> mData = new ArrayList<>();

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_add, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast ties this fragment to AddDriverActivity as host; any other host activity makes
        // this line throw ClassCastException.
        mContext = (AddDriverActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // The first page is requested at once with the initial search_word, before the user types
        // anything.
        refreshData();
    }

    private void initView() {
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new SearchDriverAddAdapter(mContext, mData, 1));
        rvData.setItemAnimator(new DefaultItemAnimator());
        // The pull-to-refresh gesture is off; new queries start through searchMyData instead.
        refreshLayout.setEnableRefresh(false);
        // Returning true consumes the event, which blocks scrolling and row taps while a request
        // is in flight.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int action) {
                // Only action 1, add to driver management, is handled; other codes are
                // ignored.
                if (action == 1) {//添加进入司机管理
                    // The driver id is read from mData at the clicked position only when the Task
                    // executes, and is then sent to adddriverformanage.
                    CommonUtils.invokeCallback(mContext, 49, new Task() {
                        @Override
                        public void execute() {
                            DriverListBean.ListDataBean listDataBean = mData.get(position);
                            adddriverformanage(listDataBean.getDriver_user_id());
                        }
                    });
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


        // Only the keyboard's search action starts a query and is reported as handled; other
        // actions return false and get default handling.
        etInputRealName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMyData();
                    return true;
                }
                return false;
            }
        });



    }

    /**
     * Moves to the next page and fetches it; the rvData check skips the request once the views
     * have been unbound.
     */
    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;

            current_page_num++;

            searchdriverlist();
        }

    }

    /**
     * The list is emptied and the adapter notified before the request, so old rows vanish at once
     * and the first page is appended into an empty list.
     */
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;

            current_page_num = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();

            searchdriverlist();
        }
    }


    /**
     * 查询司机列表信息
     */
    private void searchdriverlist(){
        // Asks for page current_page_num of page_size rows matching search_word; a non-null body
        // goes to parseData, a null body just closes loading.
        HttpRequestManager.getInstance().searchDriverList(mContext, search_word, current_page_num, page_size, "", new ApiCallback<DriverListBean>() {
            @Override
            public void onSuccess(DriverListBean dataBean) {
                if (dataBean != null) {
                    parseData(dataBean);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed load-more rolls the counter back so the next attempt asks for the same
                // page; for example, if page 3 fails the counter returns to 2 and the next
                // load-more requests 3 again, while page 1 stays at 1.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                loadFinish();
            }
        });
    }

    /**
     * An empty page closes loading with no more data; otherwise the rows are appended and the page
     * info decides whether load-more stays open.
     */
    private void parseData(DriverListBean dataBean) {
        List<DriverListBean.ListDataBean> data_list = dataBean.getList_data();

        if (CommonUtils.isListEmpty(data_list)) {

            loadFinish();
        } else {

            mData.addAll(data_list);

            // With current 2 and pageNum 3, refreshFinish keeps load-more available; with current
            // 3 and pageNum 3, loadFinish closes it.
            if(dataBean.getPage().getCurrent_page_num() >=dataBean.getPage().getPageNum()){

                loadFinish();
            }else{

                refreshFinish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so the guards in loadData, refreshData,
        // loadFinish and refreshFinish return early for late callbacks.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        searchMyData();
    }

    /**
     * Copies the field's current text into search_word and restarts at page 1, so results of an
     * earlier query are dropped.
     */
    private void searchMyData(){

        search_word = etInputRealName.getText().toString();

        refreshData();
    }


    /**
     * 司机添加
     */
    private void adddriverformanage(String driverUserId){
        // A success with a non-null body moves on to parseAddDriveData.
        HttpRequestManager.getInstance().addDriverForManage(mContext, driverUserId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean dataBean) {
                if (dataBean != null) {
                    parseAddDriveData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    private void parseAddDriveData(){

        AppState.needRefreshDriverList = true;//司机列表标记为需要刷新

        // Opens the driver management screen with extra "witch" set to 0, then closes
        // DriverManageEmptyActivity and the host activity.
        Intent intent = new Intent(mContext, DriverManageActivity.class);
        intent.putExtra("witch", 0);
        startActivity(intent);

        com.blankj.utilcode.util.ActivityUtils.finishActivity(DriverManageEmptyActivity.class);
        mContext.finish();
    }

    /**
     * Runs for an empty page, a null body, a failure or the last page: it redraws, stops the
     * refresh spinner, marks load-more as having no more data, shows tvNoData only when mData is
     * empty and clears mIsRefreshing.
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

    /**
     * Does the same as loadFinish, except that load-more is finished normally and further pages
     * stay available.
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

    TextWatcher mTextWatcher1 =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            search_word = editable.toString();
            mData.clear();
            searchdriverlist();

        }
    };
}
