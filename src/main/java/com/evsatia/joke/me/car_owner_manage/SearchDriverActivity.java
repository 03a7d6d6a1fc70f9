/*
 * Shows drivers page by page from HttpRequestManager.getDriverList inside a SmartRefreshLayout.
 * When a row reports type 1, it calls assignDriverToCar with the car id from the user_car_id
 * extra. On success it puts driver_user_id and zsname on the starting intent, sets
 * AppState.driverChanged and finishes with RESULT_OK. Start-up, text edits and the search icon
 * call autoRefresh, which runs reloadFirstPage just as a pull-to-refresh does; load-more advances
 * page instead. driverList goes to the adapter, and each change to it is followed by
 * notifyDataSetChanged.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.VerificationDriverAddAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetDriverListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchDriverActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    String searchKeyword = "";
    /**
     * page counts from 1. It goes up before a load-more request and back down if that request
     * fails.
     */
    int page = 1;
    int pageSize = 7;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private VerificationDriverAddAdapter adapter;
    /**
     * Handed to the adapter in setupViews. Rows are cleared and appended in place, never
     * reassigned.
     */
    private List<GetDriverListBean.ListDataBean> driverList = new ArrayList<>();
    private Context mContext;
    /**
     * Read from the user_car_id extra and sent with the chosen driver to assignDriverToCar.
     */
    private String userCarId;
    /**
     * Set from the tapped row just before bindDriverToCar, then returned in the result intent.
     */
    String driverUserId;
    private String driverName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_driver);
        ButterKnife.bind(this);
        mContext = this;
        setupViews();
        // Runs after setupViews, so the refresh listeners and the adapter exist before
        // refreshLayout.autoRefresh() is called.
        readIntentExtras();
    }

    /**
     * Old rows are removed before the request, so the first page's response is appended to an
     * empty list.
     */
    private void reloadFirstPage() {
        page = 1;
        driverList.clear();
        adapter.notifyDataSetChanged();
        loadDrivers();
    }

    /**
     * Skips the request when rvData is null, which is the state unbind() leaves. page is advanced
     * first, so after page 1 has loaded this asks for page 2.
     */
    private void loadNextPage() {
        if (rvData != null) {
            page++;
            loadDrivers();
        }
    }

    private void readIntentExtras() {
        userCarId = getIntent().getStringExtra("user_car_id");
        // autoRefresh triggers the OnRefreshListener set in setupViews, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void setupViews() {
        tvTitle.setText("");
        etInputRealName.addTextChangedListener(searchTextWatcher);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new VerificationDriverAddAdapter(mContext, driverList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int index, int type) {
                // Only type 1 acts on a row. index is read from driverList, the list handed to
                // the adapter, so the two must stay the same list.
                if (type == 1) {
                    GetDriverListBean.ListDataBean listDataBean = driverList.get(index);
                    driverUserId = listDataBean.getDriver_user_id();
                    driverName = listDataBean.getDriver_zsname();
                    bindDriverToCar();
                }
            }

            @Override
            public void onItemClick(View view, int index) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * Requests the current page with pageSize rows. The other arguments are passed as fixed
     * values.
     */
    private void loadDrivers() {
        HttpRequestManager.getInstance().getDriverList(
                mContext,
                "1",
                page,
                pageSize,
                0,
                new ApiCallback<GetDriverListBean>() {
                    @Override
                    public void onSuccess(GetDriverListBean result) {
                        if (result != null) {
                            handleDriverList(result);
                        }
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        if (rvData != null) {
                            // A failed load-more rolls page back. For example, if page 3 fails,
                            // page returns to 2 and the next load-more asks for 3 again. A failed
                            // first page goes through onLoadFinished and is marked as having no
                            // more data.
                            if (page > 1) {
                                page--;
                                onLoadMoreFinished();
                            } else {
                                onLoadFinished();
                            }
                        }
                    }
                }
        );
    }


    /**
     * An empty page is treated as the end. Otherwise the rows are appended, and paging stops when
     * current_page_num reaches pageNum: 3 of 3 ends it, while 2 of 3 leaves load-more available.
     */
    private void handleDriverList(GetDriverListBean result) {
        List<GetDriverListBean.ListDataBean> list = result.getList_data();
        if (CommonUtils.isListEmpty(list)) {
            onLoadFinished();
        } else {
            driverList.addAll(list);
            if (result.getPage().getCurrent_page_num() >= result.getPage().getPageNum()) {
                //last page
                onLoadFinished();
            } else {
                onLoadMoreFinished();
            }
        }
    }

    /**
     * Ends both indicators and marks no more data, so no further load-more is offered. tvNoData
     * shows only when driverList is empty.
     */
    private void onLoadFinished() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(driverList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Same as onLoadFinished, except load-more stays available for the next page.
     */
    private void onLoadMoreFinished() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(driverList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit drops the current rows before refreshLayout.autoRefresh() is called.
            driverList.clear();
            adapter.notifyDataSetChanged();
            // Saved before autoRefresh, whose refresh listener runs reloadFirstPage.
            searchKeyword = editable.toString();
            refreshLayout.autoRefresh();
        }
    };

    /**
     * Writes onto the intent that started this screen and returns it as the result.
     * AppState.driverChanged is a shared flag that other code can read after this screen closes.
     */
    private void returnSelectedDriver() {
        Intent intent = getIntent();
        intent.putExtra("driver_user_id", driverUserId);
        intent.putExtra("zsname", driverName);
        setResult(RESULT_OK, intent);
        AppState.driverChanged = true;
        finish();
    }

    /**
     * The result is returned only after assignDriverToCar succeeds. On failure the screen stays open
     * with the current selection.
     */
    private void bindDriverToCar() {
        HttpRequestManager.getInstance().assignDriverToCar(
                mContext,
                driverUserId,
                userCarId,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean result) {
                        returnSelectedDriver();
                    }

                    @Override
                    public void onFailure(int status, String error) {

                    }
                }
        );
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        // Only iv_back is matched here; it closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void searchByKeyword() {
        // Reads the field directly, so a tap runs the search again even when the text has not
        // changed since the last edit.
        searchKeyword = this.etInputRealName.getText().toString();
        refreshLayout.autoRefresh();
    }

    /**
     * Takes no View, unlike the handler above; the binding calls this overload for iv_search.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        searchByKeyword();
    }
}
