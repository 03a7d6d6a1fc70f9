/*
 * Shows a paged list of transaction records between startTime and endTime, fetched through
 * HttpRequestManager.showBankList. A refresh resets page to 1 and empties records before
 * requesting, while load-more raises page and appends. Each response goes through handleRecords,
 * which adds the items and then calls finishLoading or finishWithNoMoreData to redraw, close the
 * refresh indicators, toggle the empty text and clear isLoading. Picking a time stores it in the
 * bound chosen by timeField and starts a fresh refresh. Selecting an item with state 1 opens
 * TransactionDetailActivity with that record's id.
 */
package com.evsatia.joke.me.wallet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TransactionRecordAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ShowListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity {

    private Context context;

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
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_choice_time)
    LinearLayout llChoiceTime;
    @BindView(R.id.ll_line1)
    View llLine1;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private TransactionRecordAdapter adapter;

    /**
     * Chooses which bound the next picked time updates: 1 sets startTime and 2 sets endTime. At 0,
     * before any time row is clicked, the apply methods change nothing but still refresh.
     */
    private int timeField = 0;
    // 2019-01-01 00:00 (UTC+8)
    long startTime = 1546272000000L;
    long endTime = System.currentTimeMillis();
    /**
     * Set when a reload or load-more starts and cleared by either finish method; while it is true,
     * touches on the list are swallowed.
     */
    private boolean isLoading;

    /**
     * One-based page index sent to the server. loadMoreRecords raises it before the request and
     * onFailure steps it back, so a failed load of page 3 leaves page at 2 for the next try.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * Passed to the adapter when it is created; it is cleared on reload and appended per page, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<ShowListBean.ListBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);
        initViews();
        // autoRefresh fires the OnRefreshListener set in initViews, so the first page is loaded
        // through reloadRecords.
        startRefresh();
    }

    private void initViews() {
        context = this;
        tvTitle.setText("交易记录");
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter = new TransactionRecordAdapter(context, records));
        rvData.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int state) {
                // Only state 1 opens the detail screen; other states are ignored.
                if (state == 1) {
                    openDetail(position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreRecords();
            }
        });
        // Block touches on the list while a request is running
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isLoading) {
                    return true;
                }
                return false;
            }
        });
    }

    private void startRefresh() {
        refreshLayout.autoRefresh();
    }

    private void openDetail(int position) {
        // Rejects a position that is stale after a reload has cleared or shrunk the list.
        if (!CommonUtils.isListEmpty(records) && records.size() > position) {
            String id = records.get(position).getId();
            Intent intent = new Intent(TransactionRecordActivity.this, TransactionDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_start_time, R.id.ll_end_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_start_time:
                // Set before the picker opens so that its selection callback knows which bound to
                // update.
                timeField = 1;
                showTimePicker();
                break;
            case R.id.ll_end_time:
                timeField = 2;
                showTimePicker();
                break;
            default:
                break;
        }
    }

    private void showStartDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                applyPickedDate(year, month, dayOfMonth);
            }
        }, year, month, day);
        datePickerDialog.getDatePicker();
        datePickerDialog.show();
    }

    private void showTimePicker() {
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date is passed on as epoch milliseconds and stored unchanged as the
                // bound.
                applyPickedTime(date.getTime());
            }
        }).build().show();

    }

    private void applyPickedDate(int year, int month, int dayOfMonth) {
        switch (timeField) {
            case 1:
                // DatePicker months are zero-based, so month + 1 converts them. The start is the
                // first second of the day and the end the last, so choosing the same day for both
                // covers that whole day.
                startTime = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 0, 0, 0);
                tvStartTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                break;
            case 2:
                endTime = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                tvEndTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                break;
            default:
                break;
        }
        startRefresh();
    }

    private void applyPickedTime(long timeMillis) {
        switch (timeField) {
            case 1:
                startTime = timeMillis;
                tvStartTime.setText(CommonUtils.formatDate(timeMillis));
                break;
            case 2:
                endTime = timeMillis;
                tvEndTime.setText(CommonUtils.formatDate(timeMillis));
                break;
            default:
                break;
        }
        // Reloads from page 1 so the list matches the new range.
        startRefresh();
    }

    private void requestRecords() {
        // page, startTime and endTime are read when the call is made, so callers must update page
        // before calling.
        HttpRequestManager.getInstance().showBankList(context, startTime, endTime, page, pageSize, new ApiCallback<ShowListBean>() {
            @Override
            public void onSuccess(ShowListBean data) {
                if (data != null) {
                    handleRecords(data);
                }
            }

            @Override
            public void onFailure(int status, String message) {
                // A failed request ends loading the same way as an empty page.
                if (page > 1) {
                    page--;
                }
                finishLoading();
            }
        });
    }

    private void handleRecords(final ShowListBean listBean) {
        List<ShowListBean.ListBean> data = listBean.getList();
        if (CommonUtils.isListEmpty(data)) {
            finishLoading();
        } else {
            // The totals are carried on the first item of the page
            data.get(0).setAll_money_in(listBean.getAll_money().getAll_money_in());
            data.get(0).setAll_money_out(listBean.getAll_money().getAll_money_out());
            records.addAll(data);
            // When current_page_num reaches the server's page count, for example page 3 of 3,
            // load-more ends in the no-more-data state; otherwise it stays available.
            if (listBean.getPage().getCurrent_page_num() >= listBean.getPage().getPageNum()) {
                finishWithNoMoreData();
            } else {
                finishLoading();
            }
        }
    }

    private void reloadRecords() {
        // The binding's unbind sets rvData to null, so a refresh callback arriving after that is
        // ignored.
        if (rvData != null){
            isLoading = true;
            page = 1;
            // Clearing and notifying before the request removes rows from the old range at once,
            // and page-1 results are not appended to them.
            records.clear();
            adapter.notifyDataSetChanged();
            requestRecords();
        }
    }

    private void loadMoreRecords() {
        if (rvData != null){
            isLoading = true;
            // Raised before the request so requestRecords asks for the next page.
            page++;
            requestRecords();
        }
    }

    /**
     * Redraws the list, shows the empty text only when no records are held, and clears isLoading.
     * It differs from finishLoading only in the refresh-layout calls.
     */
    private void finishWithNoMoreData() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(records)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        isLoading = false;
    }

    /**
     * Closes both indicators because it ends either a refresh or a load-more; unlike the
     * no-more-data path, load-more stays enabled.
     */
    private void finishLoading() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(records)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        isLoading = false;
    }

}
