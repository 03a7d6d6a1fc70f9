/*
 * Shows one settlement's driver groups, each holding car orders, lets the user tick groups or
 * everything, totals the freight of ticked cars and submits a payment. Intent extras decide which
 * list request runs (sendType 1 is paged, 2 is the record list, and 0 and 3 load nothing) and
 * whether the pay bar can appear (only for recordType 0). Loading starts with
 * refreshLayout.autoRefresh and goes through refreshData or loadMoreData to a request.
 * onListLoaded then appends to siJiList, the list handed to the adapter, and finishLoading redraws
 * the rows and clears isLoading. Check changes from the adapter rewrite the flags in siJiList and
 * then recompute the total and the select-all box; a successful payment refreshes the list again.
 */
package com.evsatia.joke.generalize;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.SettlementDriverListAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFpTransportListForIncharge;
import com.evsatia.joke.bean.SijiNewBean1;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.confirm.OnItemLongClickListener;
import com.evsatia.joke.utils.confirm.OnItemRangeClickListener;
import com.evsatia.joke.utils.confirm.OnSwipeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SettlementDriverListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private SettlementDriverListAdapter adapter;
    /**
     * Cached result of isAllItemsChecked, written by refreshAllCheckFlag and read by
     * updateAllCheckView.
     */
    private boolean allChecked = false;
    /**
     * From the "is_record" extra; it is passed to the adapter and the list requests, and only the
     * value 0 lets finishLoading show the car-number and pay bars.
     */
    private int recordType = 0;
    String fpQrId = "";
    /**
     * pageNum is reset to 1 by refreshData, raised by loadMoreData and sent with each paged
     * request together with pageSize.
     */
    int pageNum = 1;
    int pageSize = 10000;
    /**
     * True from the start of a refresh or load-more until finishLoading runs; the row touch
     * interceptor reads it.
     */
    private boolean isLoading;
    private String allIdsSiji = "";
    /**
     * From the "send_type" extra; it picks both the list request in refreshData and loadMoreData
     * and the payment request in payByType.
     */
    private int sendType = 0;
    private List<SijiNewBean1> siJiList = new ArrayList<>();
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private String orderBankId = "";
    private String extraId = "";
    private String pendingId = "";
    /**
     * Rebuilt on every pay tap from the checked groups' order_bank_id values and read by the
     * payment requests.
     */
    private List<String> selectedBankIds = new ArrayList<>();
    private Context mContext;
    /**
     * Starting at 0 makes the first updateData pass the one-second guard.
     */
    private long lastRefreshTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_driver_list);
        ButterKnife.bind(this);
        mContext = this;
        getData();
        initView();
    }

    /**
     * Only orderBankId is turned from null into an empty string; fpQrId and allIdsSiji stay null
     * when their extras are absent.
     */
    private void getData() {
        Intent intent = getIntent();
        recordType = intent.getIntExtra("is_record", 0);
        fpQrId = intent.getStringExtra("fp_qr_id");
        allIdsSiji = intent.getStringExtra("all_ids_siji");
        sendType = intent.getIntExtra("send_type", 0);
        orderBankId = intent.getStringExtra("order_bank_id");
        if (TextUtils.isEmpty(orderBankId)){
            orderBankId = "";
        }
        String cysName = intent.getStringExtra("cys_name");
        if (!TextUtils.isEmpty(cysName)){
            tvTitle.setText(cysName);
        }
        // Both bars start hidden and only finishLoading reveals them, once it knows the list is
        // non-empty and recordType is 0.
        llCarNumber.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        updateData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvData.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider_inset));
        rvData.addItemDecoration(itemDecoration);
        // Intercepting while loading keeps touches from the rows, so rows cannot be tapped while
        // siJiList is cleared and being refilled. A stale position could otherwise index past its end.
        rvData.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return isLoading;
            }
        });
        // The adapter gets siJiList itself, so the rows reflect siJiList after each
        // notifyDataSetChanged call.
        adapter = new SettlementDriverListAdapter(this, siJiList, recordType);
        rvData.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
        initListeners();
    }

    /**
     * Clears the list and redraws before the request is sent, so the old rows disappear at once
     * and the new page-1 result is appended to an empty list.
     */
    private void refreshData() {
        if (rvData != null) {
            isLoading = true;
            pageNum = 1;
            siJiList.clear();
            adapter.notifyDataSetChanged();
            switch (sendType) {
                case 0:
                    break;
                case 1:
                    loadPagedList();
                    break;
                case 2:
                    loadRecordList();
                    break;
                case 3:
                    break;
            }
        }
    }

    /**
     * Unlike refreshData this keeps the current rows and raises pageNum first, so a paged result
     * is appended after them.
     */
    private void loadMoreData() {
        if (rvData != null) {
            isLoading = true;
            pageNum++;
            switch (sendType) {
                case 0:
                    break;
                case 1:
                    loadPagedList();
                    break;
                case 2:
                    loadRecordList();
                    break;
                case 3:
                    break;
            }
        }
    }

    /**
     * Fetches the record list in one unpaged request; a non-null result goes through onListLoaded,
     * and a failure only ends the loading state.
     */
    private void loadRecordList() {
        HttpRequestManager.getInstance().getSijiListThree(mContext, fpQrId, recordType, orderBankId, new ApiCallback<List<SijiNewBean1>>() {
            @Override
            public void onSuccess(List<SijiNewBean1> data) {
                if (data != null) {
                    onListLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (rvData != null) {
                    finishLoading();
                }
            }
        });
    }

    /**
     * On failure pageNum is rolled back only above 1: if a load-more from page 1 to 2 fails,
     * pageNum returns to 1, so the next load-more asks for page 2 again.
     */
    private void loadPagedList() {
        HttpRequestManager.getInstance().getSijiNewList(mContext, fpQrId, recordType, 3, allIdsSiji, "1", orderBankId, pageNum, pageSize, new ApiCallback<List<SijiNewBean1>>() {
            @Override
            public void onSuccess(List<SijiNewBean1> data) {
                if (data != null) {
                    onListLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (rvData != null) {
                    finishLoading();
                }
            }
        });
    }

    private void onListLoaded(List<SijiNewBean1> data) {
        cbAllCheck.setChecked(false);//加载数据时重置全选
        tvAll.setText("全选");
        // An empty or null-free empty result adds nothing, but finishLoading still runs so the
        // spinner stops and the empty view can show.
        if (!CommonUtils.isListEmpty(data)) {
            siJiList.addAll(data);
        }
        finishLoading();
    }

    private void finishRefreshing() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(siJiList)) {
            tvNoData.setVisibility(View.VISIBLE);
            llCarNumber.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (recordType == 0) {
                llCarNumber.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
            } else {
                llCarNumber.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
            }
        }
        isLoading = false;
    }

    /**
     * Returns early when refreshLayout is null, leaving isLoading as it was.
     */
    private void finishLoading() {
        if (refreshLayout == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // Reporting no more data after every load, including a page-1 refresh, makes the footer
        // stop offering load-more.
        refreshLayout.finishLoadMoreWithNoMoreData();
        // Empty list: the no-data text shows and both bars hide. Non-empty with recordType 0: both
        // bars show. Non-empty otherwise: both bars hide.
        if (CommonUtils.isListEmpty(siJiList)) {
            tvNoData.setVisibility(View.VISIBLE);
            llCarNumber.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (recordType == 0) {
                llCarNumber.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
            } else {
                llCarNumber.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
            }
        }
        // Cleared last so the row touch interceptor stays active until the rows and bars are
        // updated.
        isLoading = false;
    }

    /**
     * 刷新列表
     */
    public void updateData() {
        // autoRefresh makes the layout call its refresh listener, which runs refreshData, so this
        // is the entry point for a full reload.
        if (rvData == null) {
            return;
        }
        if (isRecentlyRefreshed()) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    // 1 秒内不重复刷新
    private boolean isRecentlyRefreshed() {
        // Calls that pass store the current time, while skipped calls leave it unchanged. For
        // example, calls at 0 ms, 600 ms and 1200 ms: the first passes, the second is skipped, and
        // the third passes because 1200 ms have passed since the stored time.
        long elapsed = System.currentTimeMillis() - lastRefreshTime;
        if (elapsed > 1000L) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * 初始化点击事件
     */
    private void initListeners() {
        // A group checkbox sets the group and every car in it to the same state, then redraws,
        // recomputes the total and re-evaluates the select-all box; group must be a valid index
        // into siJiList.
        adapter.setDriverCheckListener(new OnSwipeListener() {
            @Override
            public void onItemSwiped(boolean isCheck, View view, int group) {
                siJiList.get(group).setCheck(isCheck);
                int size = siJiList.get(group).getFreight_order_car_list().size();
                for (int i = 0; i < size; i++) {
                    siJiList.get(group).getFreight_order_car_list().get(i).setCheck(isCheck);
                }
                adapter.notifyDataSetChanged();
                updateTotalMoney();
                updateAllCheckState();
            }
        });
        // A group long-click only recomputes the total from the cars' current check flags.
        adapter.setGroupCheckListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int groupPosition) {
                updateTotalMoney();
            }
        });
        adapter.setCarClickListener(new OnItemRangeClickListener() {
            @Override
            public void onItemRangeClick(View view, int group, int child) {
                // The tapped car is found by group and child index, and its id goes to
                // AuditDetailActivity as a string together with sendType.
                GetFpTransportListForIncharge tagBean = siJiList.get(group).getFreight_order_car_list().get(child);
                Intent intent = new Intent(mContext, AuditDetailActivity.class);
                intent.putExtra("send_type", sendType);
                intent.putExtra("is_send_receive", 4);
                intent.putExtra("fp_transport_id", tagBean.getFreight_order_car_id() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Sums all_yun_fei over the checked cars only. For example, ticked cars of 12.5 and 7.25 and
     * one unticked car show "¥19.75", and an empty list shows "¥0".
     */
    private void updateTotalMoney() {
        BigDecimal money = new BigDecimal("0");
        int groupCount = siJiList.size();
        for (int i = 0; i < groupCount; i++) {
            int size = siJiList.get(i).getFreight_order_car_list().size();
            for (int j = 0; j < size; j++) {
                if (siJiList.get(i).getFreight_order_car_list().get(j).isCheck()) {
                    money = money.add(new BigDecimal(siJiList.get(i).getFreight_order_car_list().get(j).getAll_yun_fei()));
                } else {
                    // Any unticked car clears the select-all box, but tvAll keeps its label here;
                    // updateAllCheckView is what keeps the two in line.
                    cbAllCheck.setChecked(false);
                }
            }
        }
        tvMoney.setText("¥" + money.toString());
    }

    @OnClick({R.id.iv_back, R.id.cb_all_check, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_all_check:
                // A CheckBox has already toggled itself when its click is delivered, so
                // toggleAllCheck reads the new state.
                toggleAllCheck();
                break;
            case R.id.btn_pay:
                showPayConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * 显示付款确认对话框
     */
    private void showPayConfirm() {
        // Cleared first so ids from an earlier tap are not sent again; only group flags are read,
        // not the flags of individual cars.
        selectedBankIds.clear();
        int groupCount = siJiList.size();
        for (int i = 0; i < groupCount; i++) {
            SijiNewBean1 groupItem = siJiList.get(i);
            if (groupItem.isCheck()) {
                selectedBankIds.add(groupItem.getOrder_bank_id());
            }
        }
        // With no checked group the user gets a toast and no dialog; otherwise the payment is sent
        // only after the dialog is confirmed.
        if (!CommonUtils.isListEmpty(selectedBankIds)) {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("确定要付款吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            payByType();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            CommonUtils.showToast("请至少选择一项！");
        }
    }

    private void payByType() {
        // sendType 0 pays by orderBankId alone, 1 sends the selected ids with type "1", and 2 and
        // 3 send the selected ids by freight; any other value sends nothing.
        switch (sendType) {
            case 0:
                payAllOrders();
                break;
            case 1:
                paySelectedByType("1");
                break;
            case 2:
            case 3:
                payByFreight();
                break;
        }
    }

    /**
     * 全选/全不选切换
     */
    private void toggleAllCheck() {
        // The label names the action of the next tap, so a ticked box reads "全不选".
        if (cbAllCheck.isChecked()) {
            tvAll.setText("全不选");
        } else {
            tvAll.setText("全选");
        }
        applyAllCheck(cbAllCheck.isChecked());
    }

    /**
     * 更新全选状态
     */
    private void updateAllCheckState() {
        // Both the work and the callback are scheduled on the main thread, so the flag is computed
        // and the box updated in a later main-loop pass; the empty onError means a failure leaves
        // the box as it was.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                refreshAllCheckFlag();
                subscriber.onCompleted();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        updateAllCheckView();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    private void refreshAllCheckFlag() {
        allChecked = isAllItemsChecked();
    }

    /**
     * Only group flags are checked. An empty list returns false, so the select-all box is never
     * ticked when there are no rows.
     */
    private boolean isAllItemsChecked() {
        if (!CommonUtils.isListEmpty(siJiList)) {
            int count = siJiList.size();
            for (int i = 0; i < count; i++) {
                if (!siJiList.get(i).isCheck()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Group and car flags are set together, so after select-all or clear-all every group agrees
     * with all of its cars.
     */
    private void setAllItemsChecked(boolean isChecked) {
        if (isChecked) {
            int groupCount = siJiList.size();
            for (int i = 0; i < groupCount; i++) {
                siJiList.get(i).setCheck(true);
                int childCount = siJiList.get(i).getFreight_order_car_list().size();
                for (int j = 0; j < childCount; j++) {
                    siJiList.get(i).getFreight_order_car_list().get(j).setCheck(true);
                }
            }
        } else {
            int groupCount = siJiList.size();
            for (int i = 0; i < groupCount; i++) {
                siJiList.get(i).setCheck(false);
                int childCount = siJiList.get(i).getFreight_order_car_list().size();
                for (int j = 0; j < childCount; j++) {
                    siJiList.get(i).getFreight_order_car_list().get(j).setCheck(false);
                }
            }
        }
    }

    private void updateAllCheckView() {
        if (allChecked) {
            cbAllCheck.setChecked(true);
            tvAll.setText("全不选");
        } else {
            cbAllCheck.setChecked(false);
            tvAll.setText("全选");
        }
    }

    /**
     * isChecked is captured when the call is made; the flags change in call, and the rows and
     * total are refreshed in onCompleted after it.
     */
    private void applyAllCheck(boolean isChecked) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                setAllItemsChecked(isChecked);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        refreshAfterCheckAll();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    private void refreshAfterCheckAll() {
        adapter.notifyDataSetChanged();
        updateTotalMoney();
    }

    private void submitSelectedPayments() {
        HttpRequestManager.getInstance().payDriverOrders(mContext, orderBankId, "1", selectedBankIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    onPaySuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void payAllOrders() {
        // Sends only orderBankId, not selectedBankIds; as in the other payment methods, a failure
        // leaves the screen unchanged and success needs a non-null body.
        HttpRequestManager.getInstance().checkPhone(mContext, orderBankId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    onPaySuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void payByFreight() {
        // Sends the checked groups' ids and orderBankId for sendType 2 and 3.
        HttpRequestManager.getInstance().checkPhoneThree(mContext, selectedBankIds, orderBankId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    onPaySuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void paySelectedByType(String payType) {
        // Used for sendType 1 with payType "1" and sends the checked groups' ids.
        HttpRequestManager.getInstance().payDriverOrders(mContext, orderBankId, payType, selectedBankIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    onPaySuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sets the shared AppState flag and calls refreshLayout.autoRefresh() directly, which skips
     * updateData's one-second guard.
     */
    private void onPaySuccess() {
        CommonUtils.showToast("支付成功");
        // Sets a shared flag that stays true after this activity ends, so it is visible outside
        // this screen.
        AppState.needReload = true;
        refreshLayout.autoRefresh();
    }


}
