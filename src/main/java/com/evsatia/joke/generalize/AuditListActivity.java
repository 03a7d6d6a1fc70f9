/*
 * Shows a pull-to-refresh list of audit users loaded through HttpRequestManager; a row action can
 * open a chat by that user's phone number. onCreate binds the views, configures the RecyclerView
 * and the refresh layout, then triggers an automatic refresh. The refresh listener empties the
 * list and sends the request, and the callback appends the results and closes the refresh
 * indicator. A loading flag shared by these steps makes the list ignore touches while a request is
 * running. Coming back to the screen reloads the list when AppState.auditApplied is set.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.AuditListAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetchargeuserlistapiBean;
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

public class AuditListActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private AuditListAdapter adapter;
    /**
     * Changed only in place and followed by notifyDataSetChanged after each change, so the
     * adapter's view of it stays current.
     */
    private List<GetchargeuserlistapiBean> dataList = new ArrayList<>();
    /**
     * True from the start of a refresh or load-more until onLoadFinished runs; while it is set,
     * the touch listener swallows touches on the list.
     */
    private boolean loading;
    /**
     * Reset to 1 on refresh and incremented on each load-more.
     */
    int pageIndex = 1;
    int pageSize = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Starts a refresh only when the views are bound and no call got through within the last
     * second. autoRefresh fires the refresh listener, which runs onRefresh.
     */
    public void initData() {
        if (rvData != null && !isFastClick()) {
            refreshLayout.autoRefresh();
        }
    }

    private long lastClickTime = 0;
    /**
     * Accepts a call and records its time when more than 1000 ms have passed since the last
     * accepted one. For example, with lastClickTime at 5000, a call at 5600 returns true and
     * leaves the time unchanged, while a call at 6100 returns false and stores 6100.
     */
    private boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    private void initView() {
        tvTitle.setText("审核人列表");
        context =this;
        setupViews();
    }

    private void setupViews() {
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter = new AuditListAdapter(context,dataList));
        // Load-more is turned off here, so the load-more listener registered below stays wired but
        // the gesture is disabled.
        refreshLayout.setEnableLoadMore(false);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the event, so scrolling and row taps are ignored while loading;
        // returning false lets the RecyclerView handle the event as usual.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // block touches while a request is running
                if (loading) {
                    return true;
                }
                return false;
            }
        });
        adapter.setListener(new ViewItemListener(){

            @Override
            public void onItemSelected(View view, int position, int type) {
                // Only item events of type 1 act, by opening a chat for that row's phone; other
                // types and plain item clicks do nothing.
                if (type == 1) {
                    callPhone(position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新监听
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AuditListActivity.this.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AuditListActivity.this.onLoadMore();

            }
        });
    }

    private void callPhone(int position) {
        // Guards against stale positions. For example, if a refresh has just emptied the list,
        // size 0 and position 3 make the method return without reading the list.
        if (CommonUtils.isListEmpty(dataList) || dataList.size() <= position) return;
        String phone = dataList.get(position).getPhone();
        CommonUtils.openChatByPhone(context,"",phone);
    }

    /**
     * The handler switches on the view id; only the back and add ids do anything, and any other id
     * falls through the switch.
     */
    @OnClick({2131298213, 2131300601, 2131297387})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                openAddActivity();
                break;
        }
    }

    private void openAddActivity() {
        startActivity(new Intent(context,AddAuditActivity.class));
    }

    /**
     * Goes back to the first page and empties the list before the request, so no rows show until
     * the response arrives. The null check skips everything once the views are unbound.
     */
    private void onRefresh() {
        if (rvData == null) {
            return;
        }
        loading = true;
        pageIndex = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
        requestAuditList();
    }
    private void onLoadMore() {
        if (rvData == null) {
            return;
        }
        loading = true;
        pageIndex++;
        requestAuditList();
    }

    /**
     * Every outcome that reaches the UI ends in onLoadFinished, which clears loading. A null model
     * closes the refresh and leaves the list unchanged.
     */
    private void requestAuditList() {
        HttpRequestManager.getInstance().getChargeUserListApi(context, "", new ApiCallback<List<GetchargeuserlistapiBean>>() {
            @Override
            public void onSuccess(List<GetchargeuserlistapiBean> model) {
                if (model != null) {
                    addData(model);
                } else {
                    onLoadFinished();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Returns early once the views have been cleared, so the indicators and the
                // empty-state panel are not touched.
                if (rvData == null) {
                    return;
                }
                onLoadFinished();
            }
        });
    }

    private void addData(List<GetchargeuserlistapiBean> model){
        // An empty page adds nothing but still finishes the load, so the empty-state panel can
        // appear.
        if (!CommonUtils.isListEmpty(model)) {
            dataList.addAll(model);
        }
        onLoadFinished();
    }

    private void onRefreshFinished(){
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        //检查没用数据的时候提示没有数据的界面
        if(CommonUtils.isListEmpty(dataList)){
            rlNoData.setVisibility(View.VISIBLE);
        }else {
            rlNoData.setVisibility(View.GONE);
        }
        loading = false;
    }
    /**
     * Closes both indicators and marks that there is no more data, then shows the empty-state
     * panel when the list has no rows. Clearing loading last turns touches on the list back on.
     */
    private void onLoadFinished() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        //检查没用数据的时候提示没有数据的界面
        if(CommonUtils.isListEmpty(dataList)){
            rlNoData.setVisibility(View.VISIBLE);
        }else {
            rlNoData.setVisibility(View.GONE);
        }
        loading = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is consumed before reloading so a later onStart does not reload again. initData
        // may still skip the reload when the previous accepted call came less than a second
        // earlier, for example the refresh started by onCreate.
        if(AppState.auditApplied){
            AppState.auditApplied = false;
            initData();
        }
    }
}
