/*
 * Shows a pull-to-refresh list of payment rows, and lets the user open a row's detail list, view
 * its QR code or confirm a payment. The arguments choose the mode. With send_type 0 or 1, two list
 * requests fill separate buffers, and the buffers are merged into mData and sorted off the main
 * thread only after both callbacks have set their flags. With send_type 2, a single paged request
 * is used. Because mData backs the adapter, every load ends in refreshFinish or loadFinish, which
 * notify the adapter, stop the spinners and toggle the empty view. A confirmed payment stores the
 * row's bank ids in fields that the payment calls then read, and a success reloads the list.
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

public class GoodsPaymentCarFragment extends BaseFragment {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * The adapter is built over mData itself, so changes to mData become visible only after
     * notifyDataSetChanged in refreshFinish or loadFinish.
     */
    private OriginalMessageAuditAdapter2 mAdapter;
    private SettlementMainAdapter mAdapterHistory;

    /**
     * The rows on screen. refreshData clears it, and loadData keeps it so that the next results
     * are appended.
     */
    private List<AuditQrBean> mData = new ArrayList<>();
    private List<AuditQrBean> mDataHistory = new ArrayList<>();

    /**
     * Taken from the "is_record" argument. It sets type_history, is sent with every list request,
     * and chooses which list showQrCode reads (0 for mData, 1 for mDataHistory).
     */
    int is_record = 0;
    /**
     * The page requested. It is reset to 1 by refreshData, raised by loadData, and lowered again
     * when a send_type 2 request fails.
     */
    int current_page_num = 1;
    int page_size = 10000;
    int current_page_num_history = 1;
    int page_size_history = 10000;
    private String mRole = "";
    String fp_qr_id = "";
    /**
     * Fixed at 3 in initView and sent as-is with every list request.
     */
    private int is_send_receive = 0;
    private Context mContext;
    int type = 0;
    int type_history = 0;
    private String order_bank_id = "";
    private boolean historyLoad = false;
    private boolean load = false;
    /**
     * Set once the first request of a two-request round has answered, whether it succeeded or
     * failed. multiThread merges only when this and qingqiu1_new are both true.
     */
    private boolean qingqiu1 = false;
    private boolean qingqiu2 = false;
    private boolean qingqiu1_new = false;
    private boolean qingqiu2_new = false;

    /**
     * Buffers for a single round of the two requests. They are cleared before each round and
     * copied into mData by mergeData.
     */
    private List<AuditQrBean> mData1_new = new ArrayList<>();
    private List<AuditQrBean> mData1 = new ArrayList<>();

    /**
     * Taken from the "send_type" argument. Values 0 and 1 fire the two merged requests, and 2
     * fires the single paged request.
     */
    public int send_type;
    private String goods_or_freight = "0";

    /**
     * Bank ids chosen in the confirmation dialog and read later by phoneCheck or phoneCheck_new
     * when those requests are built.
     */
    private String mQr_url;
    private List<String> order_bank_ids = new ArrayList<>();
    private long lastRefreshTime = 0;
    /**
     * True while a load is running. The RecyclerView's touch listener swallows every touch during
     * that time.
     */
    private boolean mIsRefreshing;

    /**
     * Keeps the Unbinder so onDestroyView can release the bindings. mContext is the hosting
     * activity and is used for dialogs, intents and requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_payment_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView installs the adapter and the refresh listeners before initData calls
        // autoRefresh, whose onRefresh callback runs refreshData.
        initView();
        initData();
    }

    /**
     * The reload is skipped when the view is not bound or when shortDistance rejects a call made
     * within 1000 ms of the last accepted one.
     */
    public void initData() {
        if (rvData != null) {
            if (!shortDistance()) {
                updateData();
            }
        }
    }

    private void updateData() {
        if (rvData == null) {
            return;
        }
        // autoRefresh shows the header and fires the OnRefreshListener, so the actual loading
        // happens in refreshData.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        // getArguments() must not be null. A missing key reads as 0, and an is_record other than 0
        // or 1 leaves type_history at 0.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");
        is_send_receive = 3;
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
        mAdapter = new OriginalMessageAuditAdapter2(mContext, mData, type_history);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());

        // Returning true consumes the touch, which keeps rows from being clicked or scrolled while
        // mIsRefreshing is set.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int type) {
                // The adapter reports which control was hit: 1 opens the detail list, 2 asks for
                // payment confirmation, and 3 shows the QR code.
                switch (type) {
                    case 1:
                        // The bounds check protects against a position that was reported while
                        // mData was being cleared or refilled.
                        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
                            AuditQrBean bean = mData.get(position);
                            Intent intent = new Intent(mContext, AuditCarListActivity.class);
                            intent.putExtra("is_record", is_record);
                            // Rows with send_type 0 or 2 are identified by fp_qr_id and cys_name.
                            // Rows with send_type 1 use order_goods_send_id and type_of_goods
                            // under the same extra keys, so the next screen reads them the same
                            // way.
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
                                intent.putExtra("order_bank_id", bean.getOrder_bank_id());
                            }
                            if (!TextUtils.isEmpty(bean.getAll_ids())) {
                                intent.putExtra("all_ids_siji", bean.getAll_ids());
                            }
                            // Clearing the stored id when the row has none keeps a previous row's
                            // id from carrying over to this one.
                            if (!TextUtils.isEmpty(bean.getJiesuan_user_id())) {
                                UserPrefs.setJiesuanUserId(bean.getJiesuan_user_id());
                            } else {
                                UserPrefs.setJiesuanUserId("");
                            }
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
                            confirmInfo(position);
                        }
                        break;
                    case 3:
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
     * Runs after a bounds-checked click. The row is read again from mData when the positive button
     * is pressed.
     */
    private void confirmInfo(final int position) {
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("确定付款吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AuditQrBean bean = mData.get(position);
                        // An empty id leaves order_bank_id at the value from an earlier
                        // confirmation, while order_bank_ids is always rebuilt from this row.
                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            order_bank_id = bean.getOrder_bank_id();
                        }
                        order_bank_ids.clear();
                        if (!CommonUtils.isListEmpty(bean.getOrder_bank_ids())) {
                            order_bank_ids.addAll(bean.getOrder_bank_ids());
                        }
                        // Rows with send_type 0 or 2 go through checkPhone. Rows with send_type 1
                        // go through payDriverOrders with type "0", together with the collected
                        // order_bank_ids.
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
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Same flow as confirmInfo, except that it reads the row from mDataHistory and passes "1" as
     * the payDriverOrders type.
     */
    private void confirmInfo_history(final int position) {
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("确定付款吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AuditQrBean bean = mDataHistory.get(position);
                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            order_bank_id = bean.getOrder_bank_id();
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
                })
                .setNegativeButton("取消", null)
                .show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * For a send_type other than 0, 1 or 2, no "type" extra is added, and the activity gets only
     * "url".
     */
    private void showQrCode(int position) {
        switch (is_record) {
            case 0:
                if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
                    if (!CommonUtils.isListEmpty(mData)) {
                        AuditQrBean bean = mData.get(position);
                        mQr_url = bean.getCode_url();
                        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                        intent.putExtra("url", mQr_url);
                        switch (bean.getSend_type()) {
                            case 0:
                            case 2:
                                intent.putExtra("type", 0);
                                break;
                            case 1:
                                intent.putExtra("type", 1);
                                break;
                        }
                        startActivity(intent);
                    }
                }
                break;
            case 1:
                if (!CommonUtils.isListEmpty(mDataHistory) && mDataHistory.size() > position) {
                    if (!CommonUtils.isListEmpty(mDataHistory)) {
                        AuditQrBean bean = mDataHistory.get(position);
                        mQr_url = bean.getCode_url();
                        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                        switch (bean.getSend_type()) {
                            case 0:
                            case 2:
                                intent.putExtra("type", 0);
                                break;
                            case 1:
                                intent.putExtra("type", 1);
                                break;
                        }
                        intent.putExtra("url", mQr_url);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    //刷新数据
    @Override
    public void onStart() {
        super.onStart();
        // The flags stay set for 3000 ms after the reload. Any onStart in that time reloads again,
        // for example one at 2500 ms, while shortDistance still drops calls within 1000 ms of the
        // last accepted one.
        if (AppState.auditDone || AppState.bankCardApproved || AppState.transportListChanged) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.auditDone = false;
                    AppState.bankCardApproved = false;
                    AppState.transportListChanged = false;
                }
            }, 3000);
            initData();
            // Reset here. load is set back to true when a two-request response arrives.
            load = false;
        }
    }


    /**
     * First request of a two-request round. Success appends the page to mData1. Failure still
     * marks this half as answered, so the merge runs with whatever the other request returned.
     */
    private void getfpqrlistforincharge(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInCharge(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {
                if (model != null) {
                    load = true;
                    mData1.addAll(model.getList_data());
                    qingqiuData1(is_record);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (rvData != null) {
                    qingqiuData1(is_record);
                }
            }
        });
    }

    /**
     * Single-request mode (send_type 2). Success goes to parseFpqrlistforincharge_three.
     */
    private void getfpqrlistforincharge_three(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeThree(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {
                parseFpqrlistforincharge_three(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes loadData's increment so the next load asks for the same page again. For
                // example, if page 3 fails, the counter returns to 2 and the next loadData
                // requests 3. The guard keeps the page at 1 or above.
                if (GoodsPaymentCarFragment.this.current_page_num > 1) {
                    GoodsPaymentCarFragment.this.current_page_num--;
                }
                if (rvData != null) {
                    qingqiuData1(is_record);
                }
            }
        });
    }


    /**
     * Second request of the round. Its list goes to mData1_new, and goods_or_freight is always "0"
     * here.
     */
    private void getfpqrlistforincharge_new(String goods_or_freight, int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeNew(mContext, is_record, is_send_receive, goods_or_freight, current_page_num, page_size, new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> model) {
                if (model != null) {
                    load = true;
                    if (!CommonUtils.isListEmpty(model)) {
                        mData1_new.addAll(model);
                    }
                    qingqiuData1_new(is_record);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (rvData != null) {
                    qingqiuData1_new(is_record);
                }
            }
        });
    }

    /**
     * The parameter is not read. The method only records that this half of the round has answered.
     */
    private void qingqiuData1(int is_record) {
        qingqiu1 = true;
        multiThread();
    }


    private void qingqiuData1_new(int is_record) {
        qingqiu1_new = true;
        multiThread();
    }

    // Once both requests have answered, merges their results off the main thread and finishes loading.
    private void multiThread() {
        if (qingqiu1 && qingqiu1_new) {
            // subscribeOn moves mergeData to an io thread, and observeOn delivers onCompleted on
            // the Android main thread, where loadFinish can touch views.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mergeData();
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onNext(String model) {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onCompleted() {
                    loadFinish();
                }
            });
        }
    }

    /**
     * Appends mData1 first, then mData1_new, and then re-sorts the whole of mData by AuditQrBean's
     * natural ordering. After a load-more, earlier rows are therefore mixed in with the new ones
     * rather than kept on top.
     */
    private void mergeData() {
        if (!CommonUtils.isListEmpty(mData1)) {
            mData.addAll(mData1);
        }
        if (!CommonUtils.isListEmpty(mData1_new)) {
            mData.addAll(mData1_new);
        }
        Collections.sort(mData);
    }


    /**
     * An empty page ends loading with no more data. Otherwise the rows are appended, and the page
     * counters decide what happens next. For example, current page 2 of 3 calls refreshFinish and
     * leaves load-more on, while 3 of 3 calls loadFinish.
     */
    private void parseFpqrlistforincharge_three(GetFpQrListForInChargeBean model) {
        List<AuditQrBean> list_data = model.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            mData.addAll(list_data);

            if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    /**
     * Stops both spinners but leaves load-more available. It is used only when the single-request
     * mode has further pages.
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

    /**
     * Same as refreshFinish, but it marks the list as having no more data, so the footer stops
     * offering load-more.
     */
    private void loadFinish() {
        if (refreshLayout == null) return;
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
     * Starts a new round at page 1. Both flags are cleared so multiThread waits for fresh answers
     * from both requests.
     */
    private void refreshData() {
        if (rvData == null) {
            return;
        }

        mIsRefreshing = true;
        current_page_num = 1;
        mData.clear();
        mData1.clear();
        mData1_new.clear();
        qingqiu1 = false;
        qingqiu1_new = false;
        // Cases 0 and 1 issue the same pair of requests. The requests run at the same time, and
        // the flags handle whichever one answers first.
        switch (send_type) {
            case 0:
                getfpqrlistforincharge(current_page_num, page_size);
                getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                break;
            case 1:
                getfpqrlistforincharge(current_page_num, page_size);
                getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                break;
            case 2:
                getfpqrlistforincharge_three(current_page_num, page_size);
                break;
        }
    }

    /**
     * Unlike refreshData, it keeps mData. Only the per-round buffers and flags are reset, so the
     * next page is merged into the rows already shown.
     */
    private void loadData() {
        if (rvData == null) {
            return;
        }

        mIsRefreshing = true;
        current_page_num++;
        mData1.clear();
        mData1_new.clear();
        qingqiu1 = false;
        qingqiu1_new = false;
        switch (send_type) {
            case 0:
                getfpqrlistforincharge(current_page_num, page_size);
                getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                break;
            case 1:
                getfpqrlistforincharge(current_page_num, page_size);
                getfpqrlistforincharge_new(goods_or_freight, current_page_num, page_size);
                break;
            case 2:
                getfpqrlistforincharge_three(current_page_num, page_size);
                break;
        }
    }

    private boolean shortDistance() {
        // Throttle: only the first call in any 1000 ms window goes through, and only accepted
        // calls move the window. For example, accepted at 5000 ms, a call at 5800 is rejected (800
        // ≤ 1000) and one at 6001 is accepted. lastRefreshTime starts at 0, so the very first
        // call always passes.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Sends the order_bank_id stored by the dialog. Only a non-null success reloads the list, and
     * the failure branch leaves the list unchanged.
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
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * type is "0" when called from confirmInfo and "1" from confirmInfo_history. The bank ids come
     * from the order_bank_ids field filled by the dialog.
     */
    private void phoneCheck_new(String type) {
        HttpRequestManager.getInstance().payDriverOrders(mContext, order_bank_id, type, order_bank_ids, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                if (model != null) {
                    parseJson();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Shows a toast and calls autoRefresh, so the paid row's new state is loaded again through
     * refreshData.
     */
    private void parseJson() {
        CommonUtils.showToast("支付成功");
        refreshLayout.autoRefresh();
    }

}
