/*
 * Shows the detail lines of one transaction in a list, inside a window pinned to the bottom of the
 * screen at full width. onCreate sizes the window, binds the views, sets up the list, adapter and
 * refresh listeners, then reads the trading_id extra and starts an automatic refresh. A refresh
 * clears the list and sends the transaction-detail request. On success the list is replaced with
 * the returned lines; on failure the refresh is simply ended. Both paths clear the loading flag
 * that blocks list touches during the request.
 */
package com.evsatia.joke.me.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.PayDetailAdapter;
import com.evsatia.joke.bean.TransactionDetailBean;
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

public class DetailDialog extends AppCompatActivity {

    private DetailDialog context;
    private PayDetailAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_alipay_dialog)
    LinearLayout llAlipayDialog;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so replacing the list object would detach it from what the adapter
     * shows.
     */
    private List<String> dataList = new ArrayList<>();
    private boolean loading;
    String tradingId;
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Removing the decor padding and using full width with bottom gravity makes the activity's
        // window span the screen edge to edge along the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wlp);
        setContentView(R.layout.detail_dialog);
        // Binding must come before initViews, which uses the bound views. initViews must come
        // before initArguments so the refresh listener already exists when autoRefresh fires it.
        ButterKnife.bind(this);
        initViews();
        initArguments();
    }

    private void initArguments() {
        tradingId = getIntent().getStringExtra("trading_id");
        if (rvData != null) {
            // autoRefresh calls the OnRefreshListener set in initViews, which sends the first
            // request with the tradingId read just above.
            refreshLayout.autoRefresh();
        }
    }

    private void initViews() {
        context = this;
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PayDetailAdapter(context, dataList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());

        // Load-more is switched off, so in practice only pull-to-refresh and the automatic refresh
        // reach the listeners below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);


        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemSelected(View v, int itemPosition, int num) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                DetailDialog.this.onRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                DetailDialog.this.onLoadMore();

            }
        });

        // Block touches on the list while a request is in progress
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, which keeps the list from scrolling or taking
                // taps while dataList is being cleared and refilled.
                if (loading) {
                    return true;
                }
                return false;
            }
        });
    }

    private void onRefresh() {
        if (rvData != null) {
            loading = true;
            // Clearing and notifying before the request empties the visible list at once. If the
            // request then fails, the list stays empty and the no-data text is shown.
            pageIndex = 1;

            dataList.clear();
            adapter.notifyDataSetChanged();
            requestDetails();
        }
    }

    private void onLoadMore() {
        if (rvData != null) {
            loading = true;
            pageIndex++;
        }
    }

    //完成刷新
    private void finishRefreshing() {
        // Both finish methods end the refresh animation and show tvNoData exactly when dataList is
        // empty. For example, a failure after onRefresh cleared the list leaves zero items, so the
        // no-data text becomes visible.
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(dataList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        // Resetting the flag here, on both the success and the failure path, lets touches through
        // to the list again.
        loading = false;
    }

    //完成加载更多
    private void finishLoadingMore() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(dataList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        loading = false;
    }

    @OnClick({R.id.iv_back,
            R.id.ll_alipay_dialog
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_alipay_dialog:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing activity uses these enter and exit animations
        // instead of the default transition.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
    }


    private void requestDetails() {
        // The request carries only tradingId, so every refresh fetches the same full detail list.
        HttpRequestManager.getInstance().getBankTwoTransactionDetail(context, tradingId, new ApiCallback<TransactionDetailBean>() {
            @Override
            public void onSuccess(TransactionDetailBean result) {
                showDetails(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (rvData != null) {
                    finishRefreshing();
                }
            }
        });
    }

    private void showDetails(TransactionDetailBean result) {
        // The result replaces the list rather than appending to it, so each successful response
        // shows exactly its own lines. getDetail_list must return a non-null list, because addAll
        // dereferences it.
        List<String> list = result.getDetail_list();
        dataList.clear();
        dataList.addAll(list);
        // finishLoadingMore also calls finishRefresh, which ends the refresh that started this
        // request.
        finishLoadingMore();
    }
}
