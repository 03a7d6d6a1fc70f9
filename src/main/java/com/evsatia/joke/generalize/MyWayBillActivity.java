/*
 * Shows a paged list of transport bills fetched from the server in an XRecyclerView with
 * pull-to-refresh and load-more. resetAndLoad and the load-more callback both set the loading flag
 * and call loadBills, which requests page currentPage with pageSize rows. A successful response is
 * appended to billList, the list the adapter was given, and completeLoading or completeLoadNoMore
 * then clears the flag and stops the list's indicators. While loading is true, two touch listeners
 * on the list swallow input, so scrolling, pulling and row taps are ignored mid-load. Tapping a
 * row reported with status 1 opens PickUpDetailActivity for that bill.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.evsatia.joke.adapter.MyBillAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetFpTransportListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyWayBillActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private Context context;
    private List<GetFpTransportListBean.ListDataBean> billList = new ArrayList<>();
    private MyBillAdapter billAdapter;
    /**
     * True from the moment a request starts until completeLoading or completeLoadNoMore runs; both
     * touch listeners return this value to block input.
     */
    private boolean loading;
    /**
     * One-based number of the last page requested; pageSize is the row count asked for in each
     * request.
     */
    int currentPage = 1;
    int pageSize = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_way_bill);
        ButterKnife.bind(this);
        context = this;
        //下拉刷新、上拉加载
        initViews();
        //初始化数据
        initData();
    }

    private void initViews() {
        tvTitle.setText("我的运单");
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        billAdapter = new MyBillAdapter(context, billList);
        rvData.setAdapter(billAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setPullRefreshEnabled(true);
        // Returning true consumes the event before the list's own onTouchEvent, which does the
        // scrolling and the pull gestures, so neither works while loading.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return loading;
            }
        });
        // Intercepting while loading keeps touches from the rows, so a row cannot be tapped while
        // billList is cleared and being refilled.
        rvData.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return loading;
            }
        });
        billAdapter.setItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int status) {
                //点击进入详情
                if (status == 1) {
                    //进入详情页面
                    openDetail(position);
                }

            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        rvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新，之后重置并加载
                resetAndLoad();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                loading = true;
                // The page is advanced before the request is sent. For example, after page 2 has
                // loaded, a load-more asks for page 3.
                currentPage = currentPage + 1;
                loadBills();
            }
        });

    }

    private void openDetail(int position) {
        // position indexes billList directly; the detail screen receives only the bill's
        // fp_transport_id plus the see flag, not the bill object.
        GetFpTransportListBean.ListDataBean listDataBean = billList.get(position);
        Intent intent = new Intent(context, PickUpDetailActivity.class);
        //1 表示查看详情
        intent.putExtra("see",1);
        intent.putExtra("fp_transport_id",listDataBean.getFp_transport_id());
        startActivity(intent);
    }

    private void resetAndLoad() {
        // Does nothing when the list view is not bound.
        if (rvData != null) {
            loading = true;
            // Clearing billList and notifying the adapter before the request empties the screen at
            // once, instead of leaving stale rows until the reply arrives.
            billList.clear();
            billAdapter.notifyDataSetChanged();
            // Load-more is switched back on here because completeLoadNoMore turns it off once the
            // last page has arrived.
            rvData.setLoadingMoreEnabled(true);
            currentPage = 1;
            loadBills();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        //开始加载数据
        resetAndLoad();
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back icon has an effect; clicks on tv_title also arrive here but match no
        // branch.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    //获取我的运单
    private void loadBills() {
        // When rvData is non-null, every outcome ends in completeLoading or completeLoadNoMore
        // (through onDataLoaded on success), and only those reset loading; otherwise the touch
        // listeners would keep blocking the list.
        HttpRequestManager.getInstance().getFpTransportList(context, currentPage, pageSize, new ApiCallback<GetFpTransportListBean>() {
            @Override
            public void onSuccess(GetFpTransportListBean data) {
                //数据加载
                if (data != null)
                    onDataLoaded(data);
                else if (rvData != null)
                    completeLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore, so a retry requests the same page: if page
                // 3 fails, currentPage returns to 2 and the next load-more asks for 3 again. Page
                // 1 is never stepped below 1.
                if (currentPage > 1)
                    currentPage = currentPage - 1;
                if (rvData != null)
                    completeLoading();
            }
        });
    }

    /**
     * Loading complete
     */
    private void completeLoading() {
        // Stops both the load-more footer and the refresh header, since the caller may have
        // started either one.
        rvData.loadMoreComplete();
        rvData.refreshComplete();
        loading = false;

    }

    private void completeLoadNoMore() {
        rvData.refreshComplete();
        // Turning load-more off after the last page stops requests past the end; resetAndLoad
        // turns it back on.
        rvData.setLoadingMoreEnabled(false);
        loading = false;
    }

    private void onDataLoaded(GetFpTransportListBean getFpTransportListBean) {
        List<GetFpTransportListBean.ListDataBean> list_data = getFpTransportListBean.getList_data();
        // An empty page leaves load-more enabled and currentPage advanced, so the next load-more
        // asks for the page after it.
        if (CommonUtils.isListEmpty(list_data)) {
            completeLoading();
        } else {
            tvNoData.setVisibility(View.GONE);
            billList.addAll(list_data);
            billAdapter.notifyDataSetChanged();
            // More pages remain while the reported current page number is below getPageNum. With 2
            // and 3, load-more stays on; with 3 and 3, it is switched off.
            if (getFpTransportListBean.getPage().getCurrent_page_num() <getFpTransportListBean.getPage().getPageNum() ){
                completeLoading();
            }else {
                completeLoadNoMore();
            }

        }
    }
}
