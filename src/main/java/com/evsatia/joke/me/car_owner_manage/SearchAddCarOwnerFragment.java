/*
 * Searches car owners page by page and lets the user add one from the results. onViewCreated
 * builds the list and its adapter, then refreshData resets to page one and calls
 * searchCarOwnerList. Each response goes through parseData, which appends rows and decides whether
 * more pages may be loaded. The search button and the keyboard search action both store the typed
 * text as search_word and refresh. An item's add action runs addCarOwnerForLogistic through
 * CommonUtils.invokeCallback, and a non-null success leaves for CarOwnerManageActivity.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.SearchCarOwnerAddAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.SearchCarOwnerListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchAddCarOwnerFragment extends BaseFragment {

    private Unbinder unbinder;
    /**
     * Host activity, obtained by a cast in onCreateView, so any other host throws
     * ClassCastException.
     */
    private AddCarOwnerActivity mContext;

    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private SearchCarOwnerAddAdapter mAdapter;
    String search_word = "";
    /**
     * Paging state shared by every request. current_page_num is the page last asked for and starts
     * at 1. Each request asks for page_size rows, so with 7 rows per page, page 3 covers rows 15
     * to 21.
     */
    int current_page_num = 1;//当前页码
    int page_size = 7;//一页多少条记录
    /**
     * Backs the adapter directly. It is cleared on refresh and appended to by parseData, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<SearchCarOwnerListBean.ListDataBean> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_add_car_owner, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = (AddCarOwnerActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because refreshData calls mAdapter.notifyDataSetChanged and
        // mAdapter is only created in initView.
        initView();
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Resets in this order: empty the rows, re-enable load-more (a previous last page may have
        // turned it off), return to page 1, then request.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        rvData.setLoadingMoreEnabled(true);
        current_page_num = 1;
        searchCarOwnerList();
    }

    private void initView() {
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new SearchCarOwnerAddAdapter(mContext, mData));
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setPullRefreshEnabled(false);//下拉刷新
        rvData.setLoadingMoreEnabled(true);//上拉加载更多
        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                //1:添加
                if (type == 1) {
                    // The row is read from mData by position when the Task runs, not when the tap
                    // happens. The owner id is sent as its decimal string.
                    CommonUtils.invokeCallback(mContext, 167, new Task() {
                        @Override
                        public void execute() {
                            SearchCarOwnerListBean.ListDataBean bean = mData.get(position);
                            addCarOwnerForLogistic("" + bean.getCar_owner_user_id());
                        }
                    });
                }
            }

            @Override
            public void onItemClick(View view, int clickType) {

            }
        });
        rvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. onFailure steps it back, so the next
                // load-more retries the same page.
                current_page_num++;
                searchCarOwnerList();
            }
        });

        etInputRealName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMyData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求搜索车主列表
     */
    private void searchCarOwnerList() {
        HttpRequestManager.getInstance().searchCarOwnerList(mContext, search_word, current_page_num, page_size, new ApiCallback<SearchCarOwnerListBean>() {
            @Override
            public void onSuccess(SearchCarOwnerListBean searchCarOwnerListBean) {
                if (null != searchCarOwnerListBean) {
                    parseData(searchCarOwnerListBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: if loading page 3 fails, current_page_num goes back to 2 and load-more
                // stays enabled. A failure on page 1 instead shows the empty label and turns
                // load-more off.
                if (current_page_num > 1) {
                    current_page_num--;
                    loadFinish();
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    refreshFinish();
                }
            }
        });
    }

    private void parseData(SearchCarOwnerListBean bean) {
        List<SearchCarOwnerListBean.ListDataBean> list_data = bean.getList_data();
        // An empty page ends paging either way. The empty label appears only if nothing has been
        // loaded at all, so an empty page 4 after three full pages keeps those rows visible.
        if (CommonUtils.isListEmpty(list_data)) {
            if (CommonUtils.isListEmpty(mData)) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
            refreshFinish();
        } else {
            tvNoData.setVisibility(View.GONE);
            mData.addAll(list_data);
            mAdapter.notifyDataSetChanged();
            // If the current page is 2 and getPageNum returns 2, load-more is switched off. At
            // page 1 of 2 it stays on.
            if (bean.getPage().getCurrent_page_num() >= bean.getPage().getPageNum()) {
                //已是最后一页
                refreshFinish();
            } else {
                loadFinish();
            }
        }
    }

    /**
     * Ends the load-more and refresh indicators but leaves load-more enabled for the next page.
     */
    private void loadFinish() {
        rvData.loadMoreComplete();
        rvData.refreshComplete();
    }

    /**
     * Stops the refresh indicator and turns load-more off, marking the list as complete until
     * refreshData enables it again.
     */
    private void refreshFinish() {
        rvData.refreshComplete();
        rvData.setLoadingMoreEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * onFailure is empty, so a failed add leaves the list as it is. Only a non-null success body
     * leaves this screen.
     */
    private void addCarOwnerForLogistic(String userId) {
        HttpRequestManager.getInstance().addCarOwnerForLogistic(mContext, userId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (null != emptyBean) {
                    parseAddDriveData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Same hand-off as the manual form, except that "witch" is 0 here.
     */
    private void parseAddDriveData() {
        AppState.needRefresh = true;
        Intent intent = new Intent(mContext, CarOwnerManageActivity.class);
        intent.putExtra("witch", 0);
        startActivity(intent);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(CarOwnerManageEmptyActivity.class);
        mContext.finish();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        searchMyData();
    }

    /**
     * Takes the full current text as the new keyword and restarts from page 1, discarding the rows
     * loaded so far.
     */
    private void searchMyData() {
        search_word = etInputRealName.getText().toString();
        refreshData();
    }

    /**
     * 文本输入监听
     */
    TextWatcher mTextWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // On each edit the whole text becomes search_word and the list restarts from page one, so
        // every keystroke sends a new request.
        @Override
        public void afterTextChanged(Editable editable) {
            search_word = editable.toString();
            refreshData();
        }
    };
}
