/*
 * Shows a pull-to-refresh list of payment rows in a RecyclerView and lets the user open a row's
 * details, view its QR code or confirm a payment. Every reload goes through the refresh listener
 * into refreshData, whether it comes from a pull, initData, onStart or a successful payment.
 * refreshData clears mData, resets the page to 1 and picks one of three list requests by
 * send_type. Each request's parser appends rows to mData and ends the load with refreshFinish or
 * loadFinish, which redraw the adapter and show the empty text when mData is empty. Payment
 * confirmation copies the row's bank ids into fields that phoneCheck or phoneCheck_new then send,
 * and while a load runs mIsRefreshing blocks touches on the list.
 */
package com.evsatia.joke.generalize.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.OriginalMessageAuditAdapter2;
import com.evsatia.joke.adapter.SettlementMainAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AuditQrBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFpQrListForInChargeBean;
import com.evsatia.joke.generalize.AuditCarListActivity;
import com.evsatia.joke.information.fragment.QrDownloadInformationActivity;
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
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscriber;

public class GoodsPaymentCar2Fragment extends BaseFragment {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Unbinder unbinder;

    /**
     * Built over mData; refreshData, refreshFinish and loadFinish call notifyDataSetChanged on it
     * after mData changes.
     */
    private OriginalMessageAuditAdapter2 mAdapter;
    /**
     * Rows shown in the list in both is_record modes. The parsers and mergeData append to it,
     * refreshData clears it, and the click handlers index into it by adapter position.
     */
    private List<AuditQrBean> mData = new ArrayList<>();

    private SettlementMainAdapter mAdapterHistory;
    private List<AuditQrBean> mDataHistory = new ArrayList<>();

    /**
     * True from the start of refreshData or loadData until refreshFinish or loadFinish runs; while
     * true, the list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;

    private Context mContext;

    int is_record = 0;//是否是历史记录TAG
    private String mQr_url;

    /**
     * Page sent with the list requests. It is reset to 1 on refresh, raised by loadData, and
     * lowered after a failed request, but never below 1.
     */
    int current_page_num = 1;
    int page_size = 10000;//默认展示条数
    int current_page_num_history = 1;
    int page_size_history = 10000;//默认展示条数
    private String mRole = "";
    String fp_qr_id = "";
    /**
     * Set to 3 in initView and passed unchanged to all three list requests.
     */
    private int is_send_receive = 0;
    int type = 0;
    int type_history = 0;
    /**
     * Bank id of the row chosen in the payment dialog, read by phoneCheck and phoneCheck_new when
     * they build their requests.
     */
    private String order_bank_id = "";
    private boolean historyLoad = false;
    private boolean load = false;
    /**
     * multiThread merges only once both qingqiu1 and qingqiu1_new are true; refreshData and
     * loadData reset both to false.
     */
    private boolean qingqiu1 = false;
    private boolean qingqiu2 = false;
    private boolean qingqiu1_new = false;
    private boolean qingqiu2_new = false;
    /**
     * Staging lists that mergeData appends to mData; both are cleared at the start of every
     * refresh and load.
     */
    private List<AuditQrBean> mData1_new = new ArrayList<>();
    private List<AuditQrBean> mData1 = new ArrayList<>();
    public int send_type;
    private String goods_or_freight = "0";
    /**
     * Bank ids of the row chosen in the payment dialog. The list is cleared and refilled on each
     * confirmation and sent by phoneCheck_new.
     */
    private List<String> order_bank_ids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_payment_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The hosting activity, used as the context for the adapter, dialogs, intents and
        // requests.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }


    /**
     * Starts a refresh only when the views are bound and the throttle accepts the call; a rejected
     * call is dropped, not queued.
     */
    public void initData() {
        //一秒内重复调用不再刷新
        if(rvData!=null){
            if (shortDistance()) {
                return;
            }
            updateData();
        }
    }
    /**
     * autoRefresh shows the refresh header and fires the OnRefreshListener set in
     * initRecyclerView, so the actual reload happens in refreshData.
     */
    private void updateData() {
        if (rvData != null) {
            refreshLayout.autoRefresh();
        }
    }
    private void initView() {
        // getArguments must be non-null here. A missing key reads as 0, which selects the
        // non-record mode and send_type 0.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");
        is_send_receive = 3;
        // is_record 1 gives type_history 3 and is_record 0 gives 0; any other value leaves
        // type_history at its initial 0.
        switch (is_record) {
            case 0:
                type_history = 0;
                break;
            case 1:
                type_history = 3;
                break;
        }
        initRecyclerView();
    }
    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives type_history, so initView must set it before this call.
        rvData.setAdapter(mAdapter = new OriginalMessageAuditAdapter2(mContext, mData,type_history));
        rvData.setItemAnimator(new DefaultItemAnimator());

        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or clicked
                // while mData is being cleared and refilled.
                return mIsRefreshing ? true : false;
            }
        });
        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // type is the action the adapter reports: 1 opens the row's details, 2 asks to
                // confirm payment, and 3 shows the row's QR code. Other values do nothing.
                switch (type) {
                    case 1:
                        // Guards against a click that arrives after mData has shrunk, for example
                        // right after a refresh cleared it.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) return;
                        AuditQrBean bean = mData.get(position);
                        Intent intent = new Intent(mContext, AuditCarListActivity.class);
                        intent.putExtra("is_record", is_record);
                        // For send_type 0 and 2 the detail screen gets fp_qr_id and cys_name. For
                        // send_type 1 it gets order_goods_send_id and type_of_goods under the same
                        // extra names. The "" + prefix turns a null value into the text "null".
                        // Other send types add neither extra and leave the stored freight order id
                        // unchanged.
                        switch (bean.getSend_type()) {
                            case 0:
                            case 2:
                                UserPrefs.setFreightOrderId(bean.getFp_qr_id());
                                intent.putExtra("cys_name", "" + bean.getCys_name());
                                intent.putExtra("fp_qr_id", "" + bean.getFp_qr_id());
                                break;
                            case 1:
                                UserPrefs.setFreightOrderId("" + bean.getOrder_goods_send_id());
                                intent.putExtra("fp_qr_id", "" + bean.getOrder_goods_send_id());
                                intent.putExtra("cys_name", "" + bean.getType_of_goods());
                                break;
                        }
                        intent.putExtra("send_type", bean.getSend_type());
                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            intent.putExtra("order_bank_id",  bean.getOrder_bank_id());
                        }
                        if (!TextUtils.isEmpty(bean.getAll_ids())) {
                            intent.putExtra("all_ids_siji",  bean.getAll_ids());
                        }
                        // The stored Jiesuan user id is reset to an empty string when the row has
                        // none, so an earlier row's value does not carry over to the next screen.
                        if (!TextUtils.isEmpty(bean.getJiesuan_user_id())) {
                            UserPrefs.setJiesuanUserId(  bean.getJiesuan_user_id());
                        } else {
                            UserPrefs.setJiesuanUserId("");
                        }
                        startActivity(intent);
                        break;
                    case 2://确认付款
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) return;

                            confirmInfo(position);


                        break;
                    case 3://流水码
                        showQrCode(position);
                        break;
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
     * Shows a confirm dialog. The positive button copies the row's bank ids into order_bank_id and
     * order_bank_ids and sends the payment request that matches its send_type; cancel does
     * nothing.
     */
    private void confirmInfo(int position) {
        new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("确定付款吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position was captured when the dialog opened, and a refresh in the
                        // meantime can shrink mData, so it is checked again here.
                        if (position >= mData.size()) {
                            return;
                        }
                        AuditQrBean bean = mData.get(position);
                        // order_bank_id is set to "" when this row has none, and
                        // order_bank_ids is always cleared first.
                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            order_bank_id =  bean.getOrder_bank_id();
                        } else {
                            order_bank_id = "";
                        }
                        order_bank_ids.clear();
                        if (!CommonUtils.isListEmpty(bean.getOrder_bank_ids())) {
                            order_bank_ids.addAll(bean.getOrder_bank_ids());
                        }

                        // send_type 0 and 2 go through phoneCheck with only order_bank_id.
                        // send_type 1 goes through phoneCheck_new with is_history "0" and the id
                        // list. Other send types send nothing.
                        switch (bean.getSend_type()) {
                            case 0:
                            case 2:
                                phoneCheck();
                                break;
                            case 1:
                                phoneCheck_new("0");
                                break;
                        }

                    }
                }).setNegativeButton("取消", null).show();
    }
    /**
     * Same flow as confirmInfo, but it reads mDataHistory, sends is_history "1" for send_type 1,
     * and keeps the previous order_bank_id when the row has none.
     */
    private void confirmInfo_history(int position) {
        new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("确定付款吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AuditQrBean bean = mDataHistory.get(position);
                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            order_bank_id =  bean.getOrder_bank_id();
                        }
                        order_bank_ids.clear();
                        if (!CommonUtils.isListEmpty(bean.getOrder_bank_ids())) {
                            order_bank_ids.addAll(bean.getOrder_bank_ids());
                        }

                        switch (bean.getSend_type()) {
                            case 0:
                            case 2:
                                phoneCheck();
                                break;
                            case 1:
                                phoneCheck_new("1");
                                break;
                        }

                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Both is_record values read mData, which the adapter shows in either mode. Send type 1 maps to extra
     * type 1, and types 0 and 2 map to 0. Other send types add no type extra.
     */
    private void showQrCode(int position) {
        switch (is_record) {
            case 0:
                if (CommonUtils.isListEmpty(mData) || mData.size() <= position) return;
                if (CommonUtils.isListEmpty(mData)) return;
                AuditQrBean auditQrBean_siji = mData.get(position);
                mQr_url = auditQrBean_siji.getCode_url();
                Intent qrIntent;
                qrIntent = new Intent(mContext, QrDownloadInformationActivity.class);
                qrIntent.putExtra("url", mQr_url);
                switch (auditQrBean_siji.getSend_type()) {
                    case 0:
                    case 2:
                        qrIntent.putExtra("type", 0);
                        break;
                    case 1:
                        qrIntent.putExtra("type", 1);
                        break;
                }
                startActivity(qrIntent);
                break;
            case 1:
                if (CommonUtils.isListEmpty(mData) || mData.size() <= position)
                    return;
                if (CommonUtils.isListEmpty(mData)) return;
                AuditQrBean auditQrBean_siji__history = mData.get(position);
                mQr_url = auditQrBean_siji__history.getCode_url();
                Intent historyQrIntent;
                historyQrIntent = new Intent(mContext, QrDownloadInformationActivity.class);
                switch (auditQrBean_siji__history.getSend_type()) {
                    case 0:
                    case 2:
                        historyQrIntent.putExtra("type", 0);
                        break;
                    case 1:
                        historyQrIntent.putExtra("type", 1);
                        break;
                }
                historyQrIntent.putExtra("url", mQr_url);
                startActivity(historyQrIntent);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flags are cleared 3000 ms later rather than at once, so they stay set for anything
        // that reads them in that window. The reload itself still passes through initData's
        // one-second throttle.
        if (AppState.auditDone || AppState.bankCardApproved || AppState.transportListChanged) {
            // A Handler made with no arguments uses the current thread's looper, here the main
            // thread, so the reset runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.auditDone = false;
                    AppState.bankCardApproved = false;
                    AppState.transportListChanged = false;
                }
            }, 3000);
            initData();
            load = false;
        }
    }

    /**
     * send_type 0 path. A non-null success result goes through the same parser as send_type 2; a
     * failure ends the load.
     */
    private void getfpqrlistforincharge(int current_page_num, int page_size) {
        // The page arguments shadow the fields of the same names; is_record and is_send_receive
        // are read from the fields.
        HttpRequestManager.getInstance().getFpQrListForInCharge(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {
                if (model != null) {
                    parseFpqrlistforincharge_three(model);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // Inside the callback the parameter name would not reach the field, so the outer
                // instance is named. After a failed load-more of page 3, the field returns to 2,
                // and the next load-more asks for page 3 again.
                if (GoodsPaymentCar2Fragment.this.current_page_num > 1) {
                    GoodsPaymentCar2Fragment.this.current_page_num--;
                }
                // rvData is null once the view is unbound, so a response arriving after that does
                // not touch the UI.
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }

    /**
     * send_type 2 path. It uses the same response type and parser as send_type 0, and success
     * hands the model straight to parseFpqrlistforincharge_three.
     */
    private void getfpqrlistforincharge_three(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeThree(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {
                parseFpqrlistforincharge_three(model);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // Same rollback of the field as in getfpqrlistforincharge.
                if (GoodsPaymentCar2Fragment.this.current_page_num > 1) {
                    GoodsPaymentCar2Fragment.this.current_page_num--;
                }
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }

    /**
     * send_type 1 path. The response body is a plain list with no paging info; a failure ends
     * the load.
     */
    private void getfpqrlistforincharge_new(String goodsOrFreight, int current_page_num, int page_size) {
        // goodsOrFreight comes from goods_or_freight, which stays "0" in the shown code.
        HttpRequestManager.getInstance().getFpQrListForInChargeNew(mContext, is_record, is_send_receive, goodsOrFreight, current_page_num, page_size,
                new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> model) {
                if (model != null) {
                    parseFpqrlistforincharge(model);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (GoodsPaymentCar2Fragment.this.current_page_num > 1) {
                    GoodsPaymentCar2Fragment.this.current_page_num--;
                }
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }
    /**
     * Marks the first merge source as ready and tries the merge, which waits until the second
     * source is also marked.
     */
    private void qingqiuData1(int is_record) {
        qingqiu1=true;
        multiThread();
    }
    private void qingqiuData1_new(int is_record) {
        qingqiu1_new=true;
        multiThread();
    }
    /**
     * Runs only when both sources are ready. mergeData runs on an RxJava io thread, then
     * onCompleted calls loadFinish on the Android main thread. No onNext is emitted, and the empty
     * onError ignores errors.
     */
    private void multiThread() {
        if(qingqiu1&&qingqiu1_new){
            Observable mObservable = Observable.create(new Observable.OnSubscribe(){
                @Override
                public void call(Object o) {
                    runMerge((Subscriber) o);
                }

                public void runMerge(Subscriber<? super String> mSubscriber) {
                    mergeData();
                    mSubscriber.onCompleted();
                }
            });

            Subscriber mSubscriber;

            mSubscriber = new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    loadFinish();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(String s) {
                    handleNextString(s);
                }

                public void handleNextString(String s) {
                }
            };

            mObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(mSubscriber);
        }
    }
    /**
     * 数据合并
     */
    private void mergeData() {
        // Appends mData1, then mData1_new, to the rows already in mData and sorts the whole list
        // by AuditQrBean's natural ordering; existing rows are kept, not replaced.
        if(!CommonUtils.isListEmpty(mData1) ){
            mData.addAll(mData1);
        }
        if(!CommonUtils.isListEmpty(mData1_new) ){
            mData.addAll(mData1_new);
        }
        Collections.sort(mData);
    }
    private void parseFpqrlistforincharge_three(GetFpQrListForInChargeBean json_data) {
        List<AuditQrBean> list_data = json_data.getList_data();
        // An empty page ends loading with no more data and adds nothing to mData.
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
            return;
        }
        mData.addAll(list_data);
        // The response's page numbers decide whether more pages remain. At 3 of 3, loading ends
        // with no more data; at 1 of 3, refreshFinish leaves load-more enabled for loadData.
        if (json_data.getPage().getCurrent_page_num() >= json_data.getPage().getPageNum()) {
            loadFinish();
        } else {
            refreshFinish();
        }
    }

    /**
     * send_type 1 responses carry no page info, so every result ends with loadFinish, and
     * load-more is disabled after the first response.
     */
    private void parseFpqrlistforincharge(List<AuditQrBean> list_data) {
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
            return;
        }
        mData.addAll(list_data);
        loadFinish();
    }
    /**
     * Ends both the refresh and load-more animations but leaves load-more available. refreshLayout
     * is null after onDestroyView, so a late response returns early.
     */
    private void refreshFinish() {
        if(refreshLayout==null){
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
    /**
     * Like refreshFinish, but finishLoadMoreWithNoMoreData marks the list as complete, so the
     * footer shows that no more rows remain.
     */
    private void loadFinish() {
        if(refreshLayout==null){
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
     * Reloads from page 1. It clears mData and notifies the adapter at once so no stale positions
     * stay on screen, resets the merge sources and flags, then calls the request for send_type.
     * Any other send_type starts no request, so no finish method runs.
     */
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mData1.clear();
            mData1_new.clear();
            qingqiu1=false;
            qingqiu1_new=false;
            switch (send_type) {
                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }
        }
    }

    /**
     * Keeps mData so new rows are appended. The page number advances before the request, and
     * onFailure rolls it back, so the next load-more asks for the same page again.
     */
    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num++;//加载更多
            mData1.clear();
            mData1_new.clear();
            qingqiu1=false;
            qingqiu1_new=false;
            switch (send_type) {
                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }
        }
    }

    /**
     * Time in ms of the last call that shortDistance let through; 0 until then.
     */
    private long lastRefreshTime;

    /**
     * Returns true when 1000 ms or less have passed since the last accepted call. Only accepted
     * calls update lastRefreshTime, so rejected calls do not extend the window. Because
     * lastRefreshTime starts at 0, the first call is always accepted.
     */
    private boolean shortDistance() {
        // For calls at 5000 and 5800 ms, the gap of 800 is not over 1000, so the second call
        // returns true. A call at 6100 passes and moves the window to start there.
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * Sends order_bank_id. A non-null success result shows a toast and reloads through parseJson;
     * a failure leaves the list as it is.
     */
    private void phoneCheck() {
        HttpRequestManager.getInstance().checkPhone(mContext, order_bank_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {

                if (model != null) {
                    parseJson();
                }
            }
            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }
    /**
     * Sends order_bank_id, is_history ("0" from confirmInfo, "1" from confirmInfo_history) and
     * order_bank_ids; results are handled as in phoneCheck.
     */
    private void phoneCheck_new(String is_history) {
        HttpRequestManager.getInstance().payDriverOrders(mContext, order_bank_id,is_history, order_bank_ids,new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {

                if (model != null) {
                    parseJson();
                }
            }
            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }
    /**
     * autoRefresh fires the refresh listener, so the list reloads from page 1 after a payment.
     */
    private void parseJson() {
        CommonUtils.showToast("支付成功");
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which is why the network callbacks and finish
        // methods check rvData or refreshLayout before touching views.
        unbinder.unbind();
    }

}
