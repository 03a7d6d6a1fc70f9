/*
 * Shows a list of freight settlement records in a pull-to-refresh RecyclerView and lets the user
 * confirm a payment, open a driver list, or view a QR code for each record. The arguments
 * send_type and is_record, read in initView, choose the adapter's display type, which server list
 * call refreshData and loadData make, and which payment call a confirmed record triggers. Records
 * go into mDataHistory, the one list shared with the adapter; a failed request, or a success with
 * a non-null list, ends in loadFinishHistory, which redraws the adapter, stops the spinner and
 * toggles the "no data" label. A successful payment shows a toast and calls autoRefresh, which
 * reloads the list through the same refresh listener, and onStart reloads when the global AppState
 * flags are set.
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
import com.evsatia.joke.generalize.SettlementDriverListActivity;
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
import java.util.List;

/**
 * 功能：货款页面的“货运”Fragment
 */
public class FreightFragment extends BaseFragment {
    /**
     * Holds the ButterKnife bindings made in onCreateView; onDestroyView releases them, which sets
     * the three bound view fields back to null.
     */
    private Unbinder unbinder;
    private Context mContext;
    private SettlementMainAdapter mAdapterHistory;                      //历史记录适配器
    /**
     * Not read by showQrCode. The list the adapter shows, and showQrCode reads, is mDataHistory.
     */
    private List<AuditQrBean> mData = new ArrayList<>();
    /**
     * The adapter is given this exact list instance, so it is only ever cleared and appended in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<AuditQrBean> mDataHistory = new ArrayList<>();
    @BindView(R.id.rv_data)
    RecyclerView rvDataHistory;                                                 //历史记录数据的RecyclerView
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayoutHistory;                                    //历史记录SmartRefreshLayout刷新
    int current_page_num = 1;
    int page_size = 10000;
    @BindView(R.id.tv_no_data)
    TextView tvNoDataHistory;                                                   //历史记录无数据时显示“无数据”
    /**
     * Read from the arguments; 0 or 1 selects the adapter type and the QR branch, and it is sent
     * with both list requests.
     */
    int is_record;
    /**
     * Reset to 1 on refresh and raised by one on each load-more; with a page size of 10000 and
     * loadFinishHistory marking no more data after each load, the list behaves as a single page.
     */
    int current_page_num_history = 1;
    int page_size_history = 10000;
    private String mRole = "";
    private String mQr_url;
    String fp_qr_id = "";
    /**
     * True from the start of a list request until a finish method runs; while true, the touch
     * listener swallows touches so rows cannot be tapped while mDataHistory is being cleared and
     * refilled.
     */
    private boolean mIsRefreshing;                                            //刷新标记
    private OriginalMessageAuditAdapter2 mAdapter;
    private int send_type;
    private int is_send_receive = 0;
    /**
     * Display type passed to the adapter: 0 when is_record is 0, 3 when it is 1; any other
     * is_record keeps 0.
     */
    int type_history = 0;
    /**
     * order_bank_id, order_bank_ids and id are copied from the record in the payment dialog; the
     * payment methods read these fields, so they must be set before one of them is called.
     */
    private String order_bank_id = "";
    private String id;
    private boolean historyLoad = false;
    private boolean load = false;
    private boolean qingqiu1 = false, qingqiu2 = false, qingqiu1_new = false, qingqiu2_new = false;
    private List<AuditQrBean> mData1_new = new ArrayList<>();
    private List<AuditQrBean> mData1 = new ArrayList<>();
    private String goods_or_freight = "";
    private List<String> order_bank_ids = new ArrayList<>();
    /**
     * Time of the last accepted load in milliseconds, used by shortDistance; 0 means no load has
     * been accepted yet.
     */
    private long lastRefreshTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goods_payment_car, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host activity, used as the context for dialogs, intents and network calls.
        mContext = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first: it reads the arguments and installs the adapter and the
        // refresh listener that initData's autoRefresh relies on.
        initView();
        initData();
    }

    /**
     * Loads only when the view exists and no load was accepted in the last second; for example, if
     * onStart calls this right after onViewCreated did, the second call is skipped.
     */
    private void initData() {
        if (rvDataHistory != null) {
            if (shortDistance()) {
                return;
            }
            updateData();
        }
    }

    private void updateData() {
        if (rvDataHistory != null) {
            // autoRefresh starts the spinner and fires the OnRefreshListener, so the actual
            // request is made by refreshData, not here.
            refreshLayoutHistory.autoRefresh();
        }
    }

    private void initView() {
        // getArguments() must be non-null; a missing key reads as 0, which selects the first case
        // of each switch.
        send_type = getArguments().getInt("send_type");
        is_record = getArguments().getInt("is_record");

        // Fixed at 3 and sent with every getFpQrListForInChargeNew request.
        is_send_receive = 3;

        switch (is_record) {
            case 0:
                type_history = 0;
                break;
            case 1:
                type_history = 3;
                break;
        }
        /**
         * 历史记录
         */
        initHistoryRecyclerView();
    }

    /**
     * 确认付款 弹窗（历史记录）
     */
    private void confirmInfo_history(int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("确定付款吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list can be refreshed while the dialog is open, so the position is
                        // checked again against the current size.
                        if (position >= mDataHistory.size()) {
                            return;
                        }
                        AuditQrBean dataBean = mDataHistory.get(position);

                        // A null or empty id is stored as an empty string, so later requests never
                        // receive null here.
                        if (!TextUtils.isEmpty(dataBean.getOrder_bank_id())) {
                            order_bank_id = dataBean.getOrder_bank_id();
                        } else {
                            order_bank_id = "";
                        }

                        // Cleared on every confirmation so ids from a previously confirmed record
                        // are not sent with this one.
                        order_bank_ids.clear();
                        if (!CommonUtils.isListEmpty(dataBean.getOrder_bank_ids())) {
                            order_bank_ids.addAll(dataBean.getOrder_bank_ids());
                        }

                        id = dataBean.getId();
                        // send_type 0 pays by order_bank_id alone. Type 1 sends type "1" plus both
                        // ids. Types 2 and 3 use checkPhoneThree. Any other value sends nothing.
                        switch (send_type) {
                            case 0:
                                phoneCheck();
                                break;
                            case 1:
                                phoneCheck_new("1");
                                break;
                            case 2:
                            case 3:
                                phoneCheck_three();
                                break;
                        }

                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void initHistoryRecyclerView() {
        // Kept hidden until a load finishes and the finish method decides whether the list is
        // empty.
        tvNoDataHistory.setVisibility(View.GONE);
        rvDataHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterHistory = new SettlementMainAdapter(mContext, mDataHistory, type_history);
        rvDataHistory.setAdapter(mAdapterHistory);
        rvDataHistory.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the touch, which blocks scrolling and item clicks while
        // mIsRefreshing is set.
        rvDataHistory.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mAdapterHistory.setItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int whereClick) {
                // whereClick is the code the adapter reports for the tapped part of a row: 2
                // confirms payment, 1 opens the driver list, 3 shows the QR code.
                switch (whereClick) {
                    case 2:                                                    //确认付款
                        if (CommonUtils.isListEmpty(mDataHistory) || mDataHistory.size() <= position) {
                            return;
                        }
                        confirmInfo_history(position);
                        break;
                    case 1:                                                   //查看司机列表
                        if (!CommonUtils.isListEmpty(mDataHistory) && mDataHistory.size() > position) {
                            AuditQrBean dataBean = mDataHistory.get(position);
                            Intent intent = new Intent(mContext, SettlementDriverListActivity.class);
                            intent.putExtra("is_record", is_record);
                            // The same order_goods_send_id goes both to UserPrefs and to the
                            // fp_qr_id extra; the "" + concatenation turns a null value into the
                            // text "null".
                            UserPrefs.setFreightOrderId("" + dataBean.getOrder_goods_send_id());
                            intent.putExtra("cys_name", "" + dataBean.getType_of_goods());
                            intent.putExtra("fp_qr_id", "" + dataBean.getOrder_goods_send_id());
                            intent.putExtra("send_type", send_type);
                            intent.putExtra("order_bank_id", dataBean.getOrder_bank_id());
                            if (!TextUtils.isEmpty(dataBean.getAll_ids())) {
                                intent.putExtra("all_ids_siji", dataBean.getAll_ids());
                            }
                            // Always overwritten, with an empty string when the record has none,
                            // so the next screen never sees a value left over from an earlier
                            // record.
                            if (!TextUtils.isEmpty(dataBean.getJiesuan_user_id())) {
                                UserPrefs.setJiesuanUserId(dataBean.getJiesuan_user_id());
                            } else {
                                UserPrefs.setJiesuanUserId("");
                            }

                            startActivity(intent);
                        } else {
                            return;
                        }
                        break;
                    case 3:                                                    //查看二维码
                        showQrCode(position);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Pull-to-refresh and autoRefresh both arrive here and reload from page 1.
        refreshLayoutHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Load-more asks for the next page and appends it.
        refreshLayoutHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * 查看二维码
     */
    private void showQrCode(int position) {
        // Both branches read mDataHistory. Branch 0 takes the QR type from the item's send_type.
        // Branch 1 takes it from this fragment's send_type. In both, 0 or 2 map to type 0
        // and 1 maps to type 1. Any other value adds no type extra.
        switch (is_record) {
            case 0: {
                if (CommonUtils.isListEmpty(mDataHistory) || mDataHistory.size() <= position) {
                    return;
                }
                if (!CommonUtils.isListEmpty(mDataHistory)) {
                    AuditQrBean bean = mDataHistory.get(position);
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
            case 1: {
                if (CommonUtils.isListEmpty(mDataHistory) || mDataHistory.size() <= position) {
                    return;
                }
                if (!CommonUtils.isListEmpty(mDataHistory)) {
                    AuditQrBean bean = mDataHistory.get(position);
                    mQr_url = bean.getCode_url();

                    Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                    switch (send_type) {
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

    /**
     * 全局标记被置位时重新加载数据，3秒后清除标记
     */
    @Override
    public void onStart() {
        super.onStart();

        // onStart also runs on the first display and on return from other screens; the flags are
        // cleared 3000 ms later rather than at once, so an onStart within those 3 seconds also
        // reloads, subject to shortDistance.
        if (AppState.needReload || AppState.needRefresh) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.needReload = false;
                    AppState.needRefresh = false;
                }
            }, 3000);
            initData();
            historyLoad = false;
        }
    }

    /**
     * 分页获取运费列表
     */
    private void getfpqrlistforincharge_new(String sign, int current_page_num, int page_size) {
        // The sign argument carries goods_or_freight, which refreshData and loadData set to "1"
        // before calling.
        HttpRequestManager.getInstance().getFpQrListForInChargeNew(mContext, is_record, is_send_receive, sign, current_page_num, page_size, new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> response) {
                if (response != null) {
                    historyLoad = true;
                    parseFpqrlistforincharge_history(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (rvDataHistory != null) {
                    excetionData(is_record);
                }
            }
        });
    }

    private void getfpqrlistforincharge_three_settlement() {
        // Sends only is_record, with no page number or size, so load-more repeats the same
        // request.
        HttpRequestManager.getInstance().getAuditQrListThree(mContext, is_record, new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> response) {
                if (response != null) {
                    historyLoad = true;
                    parseFpqrlistforincharge_history(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (rvDataHistory != null) {
                    excetionData(is_record);
                }
            }
        });
    }

    /**
     * A failure keeps the rows already shown and only stops the spinner and updates the "no data"
     * label.
     */
    private void excetionData(int is_record) {
        historyLoad = false;
        loadFinishHistory();
    }

    /**
     * 解析获取的数据，并显示在界面中
     */
    private void parseFpqrlistforincharge_history(List<AuditQrBean> response) {
        // New rows are appended; refreshData clears the list first, so a refresh shows only fresh
        // rows while load-more adds after the existing ones.
        if (CommonUtils.isListEmpty(response)) {
            loadFinishHistory();
        } else {
            mDataHistory.addAll(response);
            loadFinishHistory();
        }
    }

    /**
     * 刷新完成，根据是否有数据显示“无数据”提示
     */
    private void refreshFinishHistory() {
        // The bound views are null after onDestroyView, so a callback arriving later returns here
        // without touching the UI.
        if (refreshLayoutHistory == null) return;
        mAdapterHistory.notifyDataSetChanged();

        // Unlike loadFinishHistory, this ends load-more normally, leaving the footer able to load
        // again.
        refreshLayoutHistory.finishLoadMore();
        refreshLayoutHistory.finishRefresh();
        if (CommonUtils.isListEmpty(mDataHistory)) {
            tvNoDataHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoDataHistory.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * 加载完成，根据是否有数据显示“无数据”提示
     */
    private void loadFinishHistory() {
        // Same guard as refreshFinishHistory for callbacks after the view is gone.
        if (refreshLayoutHistory == null) return;
        mAdapterHistory.notifyDataSetChanged();
        // Marks that no more data exists, which stops further load-more attempts from the footer.
        refreshLayoutHistory.finishLoadMoreWithNoMoreData();
        refreshLayoutHistory.finishRefresh();
        if (CommonUtils.isListEmpty(mDataHistory)) {
            tvNoDataHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoDataHistory.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * 历史记录下拉刷新，和进入页面数据加载
     */
    private void refreshData() {
        // Skipped once the view has been destroyed and the bound fields are null.
        if (rvDataHistory != null) {
            mIsRefreshing = true;
            current_page_num_history = 1;
            // The adapter shares this list, so it is told right after clearing; a RecyclerView
            // drawing a changed list without notification can throw an inconsistency error.
            mDataHistory.clear();
            mAdapterHistory.notifyDataSetChanged();

            goods_or_freight = "1";
            // send_type 0 and 1 use the paged list call, 2 uses the call with no paging, and any
            // other value makes no request.
            switch (send_type) {
                case 0:
                case 1:
                    getfpqrlistforincharge_new(goods_or_freight, current_page_num_history, page_size_history);
                    break;
                case 2:
                    getfpqrlistforincharge_three_settlement();
                    break;
            }

        }
    }

    /**
     * 加载更多
     */
    private void loadData() {
        if (rvDataHistory != null) {
            mIsRefreshing = true;
            // Raised before the request, so after a refresh on page 1 the first load-more asks for
            // page 2.
            current_page_num_history++;

            goods_or_freight = "1";
            switch (send_type) {
                case 0:
                case 1:
                    getfpqrlistforincharge_new(goods_or_freight, current_page_num_history, page_size_history);
                    break;
                case 2:
                    getfpqrlistforincharge_three_settlement();
                    break;
            }

        }
    }

    /**
     * 距上次调用不足1秒时返回true
     */
    private boolean shortDistance() {
        // lastRefreshTime starts at 0, so the first call always passes. A call 800 ms after an
        // accepted one returns true and leaves lastRefreshTime unchanged, so the 1-second window is
        // measured from the last accepted call.
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 支付 相关
     */
    private void phoneCheck() {
        // Pays with order_bank_id alone; a non-null success goes to parseJson, and a failure is
        // ignored with no message to the user.
        HttpRequestManager.getInstance().checkPhone(mContext, order_bank_id,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean response) {
                        if (response != null) {
                            parseJson();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the given type along with both order_bank_id and the order_bank_ids list.
     */
    private void phoneCheck_new(String type) {
        HttpRequestManager.getInstance().payDriverOrders(mContext, order_bank_id, type, order_bank_ids,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean response) {
                        if (response != null) {
                            parseJson();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the order_bank_ids list before the single order_bank_id; results are handled like the
     * other payment calls.
     */
    private void phoneCheck_three() {
        HttpRequestManager.getInstance().checkPhoneThree(mContext, order_bank_ids, order_bank_id,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean response) {
                        if (response != null) {
                            parseJson();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


    private void yunfei_ok() {
        HttpRequestManager.getInstance().confirmYunfeiOk(mContext, id,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean response) {
                        if (response != null) {
                            parseJson();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Does no parsing: it reports success and, through autoRefresh, triggers refreshData, which
     * clears and refetches the list.
     */
    private void parseJson() {
        CommonUtils.showToast("支付成功");
        historyLoad = false;
        if (refreshLayoutHistory != null) {
            refreshLayoutHistory.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the other methods check them for null before use.
        unbinder.unbind();
    }
}
