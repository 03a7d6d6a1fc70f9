/*
 * Shows a pull-to-refresh list of AuditQrBean rows and opens detail, payment or QR screens from
 * them. initView reads the user role from UserPrefs and the is_record and send_type arguments to
 * choose the adapter's list type and the is_send_receive value. send_type picks which of three
 * HttpRequestManager list requests refreshData and loadData send. Replies are appended to mData,
 * the list handed to the adapter, and then refreshFinish or loadFinish ends the refresh, shows or
 * hides the empty text and clears mIsRefreshing, which the touch interceptor reads. onStart
 * reloads the list when shared AppState flags are set.
 */
package com.evsatia.joke.generalize.fragment;

import android.content.Context;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendPrincipalCar2Fragment extends BaseFragment {

    /**
     * Filled by SendPrincipalCar2Fragment_ViewBinding during onCreateView and set back to null by
     * unbind in onDestroyView, which is why later code checks rvData or refreshLayout for null
     * before touching views.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Context mContext;

    /**
     * Passed to the adapter when it is built; the fragment clears and appends to this list and
     * then calls notifyDataSetChanged, so rows change through this list.
     */
    private List<AuditQrBean> mData = new ArrayList<>();
    private OriginalMessageAuditAdapter2 mAdapter;

    private List<AuditQrBean> mDataHistory = new ArrayList<>();
    private OriginalMessageAuditAdapter2 mAdapterHistory;

    /**
     * Partial results that mergeData appends to mData; refreshData and loadData clear both this
     * list and mData1_new before each request.
     */
    private List<AuditQrBean> mData1 = new ArrayList<>();

    private List<AuditQrBean> mDataHistory1 = new ArrayList<>();

    private List<AuditQrBean> mData1_new = new ArrayList<>();
    private List<AuditQrBean> mDataHistory1_new = new ArrayList<>();

    private Unbinder unbinder;

    private String mQr_url;

    /**
     * Read from the fragment arguments; the switches in initView and showQrCode act on 0 and 1.
     */
    int is_record = 0;

    /**
     * Read from the fragment arguments; 0, 1 and 2 each select a different list request in
     * refreshData and loadData.
     */
    public int send_type;

    /**
     * Reset to 1 by refreshData, raised by one in loadData, and lowered by one by a failed request
     * while it is above 1. With a page size of 10000 one page usually holds the whole list.
     */
    int current_page_num = 1;
    int page_size = 10000;

    int current_page_num_history = 1;
    int page_size_history = 10000;

    private String mRole = "";

    String fp_qr_id = "";

    /**
     * Set to 1 for role "9" and 2 for role "10" in initView; for any other role it stays 0. It is
     * sent with every list request.
     */
    private int is_send_receive = 0;
    int type = 0;//列表类型
    /**
     * Copied from the tapped row just before phoneCheck sends it.
     */
    private String order_bank_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_payment_car, container, false);
        // Binds the three @BindView fields to views in the inflated layout; the Unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // initView has to run first: it sets send_type, type and mAdapter, and the refresh that
        // initData starts goes through refreshData, which needs them.
        initView();
        initData();
    }


    private void initData() {
        if (rvData != null) {
            // shortDistance returns true for a call within 1000 ms of the last accepted one, so a
            // second call in that window starts no refresh.
            if (!shortDistance()) {//避免短时间内重复刷新数据
                updateData();
            }
        }
    }

    private void updateData() {
        if (rvData != null) {
            // autoRefresh starts the layout's refresh, which calls the OnRefreshListener set in
            // initRecyclerView and so reaches refreshData.
            refreshLayout.autoRefresh();
        }
    }

    private void initView() {

        mRole = UserPrefs.getRole();//获取用户权限

        // getArguments must not be null here; a missing key reads as 0.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");


        // Role "9" maps is_record 0 to type 2 and 1 to type 5; role "10" maps 0 to type 1 and 1 to
        // type 4. Any other role or is_record leaves type at 0.
        switch (mRole) {

            case "9":
                switch (is_record) {

                    case 0:
                        type = 2;
                        break;
                    case 1:
                        type = 5;
                        break;

                }
                is_send_receive = 1;
                break;

            case "10":
                is_send_receive = 2;
                switch (is_record) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 4;
                        break;
                }
                break;

        }


        initRecyclerView();
    }

    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // The list type from initView tells the adapter which variant of the rows to show.
        mAdapter = new OriginalMessageAuditAdapter2(mContext, mData, type);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Intercepting while a refresh or load runs keeps touches from the rows, so items cannot be
        // clicked in that time. loadFinish and refreshFinish set the flag back to false.
        rvData.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return mIsRefreshing;
            }
        });

        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemSelected(View v, int position, int flag) {

                switch (flag) {

                    case 1://详情
                        // A position from an older layout can point past the end of mData after a
                        // refresh has cleared it, so such taps are ignored.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }

                        AuditQrBean bean = mData.get(position);

                        Intent intent = new Intent(mContext, AuditCarListActivity.class);
                        intent.putExtra("is_record", is_record);

                        // For send_type 0 and 2 the row is keyed by fp_qr_id and labelled by
                        // cys_name; for 1 by order_goods_send_id and type_of_goods. Any other
                        // value adds neither extra. The id is stored in UserPrefs before the
                        // activity starts.
                        switch (bean.getSend_type()) {

                            case 0:
                            case 2:
                                UserPrefs.setFreightOrderId(bean.getFp_qr_id());
                                intent.putExtra("cys_name", "" + bean.getCys_name());
                                intent.putExtra("fp_qr_id", "" + bean.getFp_qr_id());
                                break;

                            case 1:
                                UserPrefs.setFreightOrderId(bean.getOrder_goods_send_id() + "");
                                intent.putExtra("cys_name", "" + bean.getType_of_goods());
                                intent.putExtra("fp_qr_id", "" + bean.getOrder_goods_send_id());
                                break;


                        }


                        if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                            intent.putExtra("order_bank_id", bean.getOrder_bank_id());
                        }

                        intent.putExtra("send_type", bean.getSend_type());


                        if (!TextUtils.isEmpty(bean.getAll_ids())) {
                            intent.putExtra("all_ids_siji", bean.getAll_ids());
                        }

                        // The stored settlement user id is replaced with an empty string when the
                        // row has none, so an id from an earlier row is not kept.
                        if (!TextUtils.isEmpty(bean.getJiesuan_user_id())) {
                            UserPrefs.setJiesuanUserId(bean.getJiesuan_user_id());
                        } else {
                            UserPrefs.setJiesuanUserId("");
                        }


                        startActivity(intent);

                        break;
                    case 2://支付
                        bean = mData.get(position);
                        // Role "11" pays directly through phoneCheck with the row's order_bank_id;
                        // every other role opens the same detail screen as flag 1.
                        if (mRole.equals("11")) {
                            order_bank_id = bean.getOrder_bank_id();
                            phoneCheck();
                        } else {
                            intent = new Intent(mContext, AuditCarListActivity.class);
                            UserPrefs.setFreightOrderId(bean.getFp_qr_id());
                            intent.putExtra("is_record", is_record);
                            switch (bean.getSend_type()) {
                                case 0:
                                case 2:
                                    UserPrefs.setFreightOrderId(bean.getFp_qr_id());
                                    intent.putExtra("cys_name", "" + bean.getCys_name());
                                    intent.putExtra("fp_qr_id", "" + bean.getFp_qr_id());
                                    break;
                                case 1:
                                    UserPrefs.setFreightOrderId(bean.getOrder_goods_send_id() + "");
                                    intent.putExtra("cys_name", "" + bean.getType_of_goods());
                                    intent.putExtra("fp_qr_id", "" + bean.getOrder_goods_send_id());
                                    break;
                            }
                            intent.putExtra("send_type", bean.getSend_type());
                            if (!TextUtils.isEmpty(bean.getOrder_bank_id())) {
                                intent.putExtra("order_bank_id", bean.getOrder_bank_id());
                            }
                            if (!TextUtils.isEmpty(bean.getAll_ids())) {
                                intent.putExtra("all_ids_siji", bean.getAll_ids());
                            }

                            if (!TextUtils.isEmpty(bean.getJiesuan_user_id())) {
                                UserPrefs.setJiesuanUserId(bean.getJiesuan_user_id());
                            } else {
                                UserPrefs.setJiesuanUserId("");
                            }
                            startActivity(intent);
                        }

                        break;


                    case 3://查看二维码
                        showQrCode(position);
                        break;


                }
            }
        });

        // Pull-down calls refreshData, which restarts from page 1; pull-up calls loadData, which
        // asks for the next page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }
        });


    }

    //查看二维码
    private void showQrCode(int position) {

        // is_record 0 and 1 both read from mData, the list the adapter shows. Any other value
        // opens nothing.
        switch (is_record) {
            case 0:

                if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                    return;
                }

                if (CommonUtils.isListEmpty(mData)) {
                    return;
                }
                AuditQrBean bean = mData.get(position);
                // The row's code URL is also kept in mQr_url.
                mQr_url = bean.getCode_url();
                Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                intent.putExtra("url", mQr_url);
                // The "type" extra is 0 for send_type 0 and 2 and 1 for send_type 1; any other
                // send_type adds no "type" extra.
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

                break;
            case 1:
                if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                    return;
                }

                if (CommonUtils.isListEmpty(mData)) {
                    return;
                }
                bean = mData.get(position);
                mQr_url = bean.getCode_url();
                intent = new Intent(mContext, QrDownloadInformationActivity.class);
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

                break;


        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (AppState.auditDone || AppState.bankCardApproved || AppState.transportListChanged) {
            // The shared flags are cleared only after 3000 ms, so other screens that start in that
            // window still see them set.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AppState.auditDone = false;
                    AppState.bankCardApproved = false;
                    AppState.transportListChanged = false;
                }
            }, 3000);
            // The reload still goes through the 1000 ms check in initData, so it is skipped if a
            // refresh was accepted less than a second ago.
            initData();
            load = false;
        }
    }

    private void getfpqrlistforincharge(int current_page_num, int page_size) {
        // Sends is_record and is_send_receive with the page values, and the reply is parsed by the
        // same method as the send_type 2 request.
        HttpRequestManager.getInstance().getFpQrListForInCharge(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {
                if (model != null) {
                    parseFpqrlistforincharge_three(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The parameter current_page_num hides the field, so the field is reached through
                // SendPrincipalCar2Fragment.this. A load that moved from page 1 to 2 and then
                // fails sets it back to 1.
                if (SendPrincipalCar2Fragment.this.current_page_num > 1) {
                    SendPrincipalCar2Fragment.this.current_page_num--;
                }
                if (rvData != null) {
                    excetionData(is_record);
                }
            }
        });

    }

    private void getfpqrlistforincharge_new(int current_page_num, int page_size) {

        // The reply here is a plain list with no paging data, so parseFpqrlistforincharge always
        // ends with loadFinish.
        HttpRequestManager.getInstance().getFpQrListForInChargeNew(mContext, is_record, is_send_receive, "", current_page_num, page_size, new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> model) {
                if (model != null) {
                    parseFpqrlistforincharge(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (SendPrincipalCar2Fragment.this.current_page_num > 1) {
                    SendPrincipalCar2Fragment.this.current_page_num--;
                }
                if (rvData != null) {
                    excetionData(is_record);
                }
            }
        });
    }

    private void getfpqrlistforincharge_three(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeThree(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean model) {

                parseFpqrlistforincharge_three(model);

            }

            @Override
            public void onFailure(int code, String msg) {
                if (SendPrincipalCar2Fragment.this.current_page_num > 1) {
                    SendPrincipalCar2Fragment.this.current_page_num--;
                }
                // A failure here ends the refresh or load through excetionData.
                if (rvData != null) {
                    excetionData(is_record);
                }
            }
        });
    }


    private void excetionData(int is_record) {
        // Ends the pull with loadFinish, so the layout is marked as having no more data after a
        // failure.
        load = false;
        loadFinish();
    }

    //全部读取完毕，通知adapter刷新数据（第一个接口）
    private void qingqiuData1(int is_send_receive) {

        // multiThread merges only after both this flag and qingqiu1_new are true; refreshData and
        // loadData reset both to false.
        qingqiu1 = true;
        multiThread();

    }

    //全部读取完毕，通知adapter刷新数据（第二个接口）
    private void qingqiuData1_new(int is_send_receive) {

        qingqiu1_new = true;
        multiThread();

    }

    private void parseFpqrlistforincharge_three(GetFpQrListForInChargeBean model) {

        // Paging decides the end state. With current page 1 of 3, refreshFinish leaves load-more
        // open; with page 3 of 3, loadFinish marks the list as complete. getPage must not be null
        // when the list has items.
        List<AuditQrBean> list = model.getList_data();

        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
        } else {
            mData.addAll(list);
            if (model.getPage().getCurrent_page_num() < model.getPage().getPageNum()) {
                refreshFinish();
            } else {
                loadFinish();
            }

        }

    }


    private void parseFpqrlistforincharge(List<AuditQrBean> list) {

        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
        } else {
            mData.addAll(list);
            loadFinish();

        }

    }

    //结束刷新
    private void refreshFinish() {
        // After onDestroyView the bound views are null, so a reply that arrives late returns here
        // without touching views.
        if (refreshLayout == null) return;
        mAdapter.notifyDataSetChanged();
        // Unlike loadFinish, this ends load-more without the no-more-data state, so a further
        // pull-up can ask for the next page.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        // Clearing the flag lets the touch interceptor pass taps to the rows again.
        mIsRefreshing = false;
    }

    //结束加载
    private void loadFinish() {
        if (refreshLayout == null) return;
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // finishLoadMoreWithNoMoreData marks the list as complete, which is the end state for
        // single-page replies and failures.
        refreshLayout.finishLoadMoreWithNoMoreData();


        if (CommonUtils.isListEmpty(mData)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }


    //刷新
    private void refreshData() {

        if (rvData != null) {
            // Set before the request goes out, so row taps are blocked until a finish method
            // clears the flag.
            mIsRefreshing = true;
            current_page_num = 1;

            // The adapter is notified right after the clear so it does not keep showing rows that
            // mData no longer holds.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mData1.clear();
            mData1_new.clear();

            qingqiu1 = false;

            qingqiu1_new = false;

            // Only send_type 0, 1 and 2 send a request.
            switch (send_type) {

                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }


        }

    }

    //加载
    private void loadData() {

        if (rvData != null) {
            mIsRefreshing = true;
            // The page counter is raised before the request and lowered again by the failure
            // callbacks.
            current_page_num++;

            mData1.clear();
            mData1_new.clear();


            qingqiu1 = false;

            qingqiu1_new = false;

            switch (send_type) {

                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }


        }

    }

    private long lastRefreshTime = 0;

    /**
     * Debounce window of 1000 ms, measured from the last call that returned false. Example: with
     * lastRefreshTime at 0 the first call returns false and stores t; a call at t+400 returns true
     * and leaves t stored; a call at t+1200 returns false and stores t+1200.
     */
    private boolean shortDistance() {
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;

        } else {

            return true;
        }

    }


    /**
     * 付款
     */
    private void phoneCheck() {
        // Sends order_bank_id from the tapped row; a non-null success reply goes to parseJson, and
        // a failure does nothing.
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
     * Runs only when checkPhone returns a non-null body. A failed payment shows nothing and does not
     * refresh.
     */
    private void parseJson() {
        CommonUtils.showToast("支付成功");
        historyLoad = false;
        // Reloads the list from page 1 through the OnRefreshListener.
        refreshLayout.autoRefresh();
    }


    /**
     * When both flags are set, mergeData runs on an io-scheduler thread and loadFinish runs on the
     * Android main thread from onCompleted.
     */
    private void multiThread() {
        //合并两个异步请求后，再执行刷新操作
        if (qingqiu1 && qingqiu1_new) {

            Observable<String> mergeObservable = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mergeData();

                    subscriber.onCompleted();
                }
            });
            Subscriber<String> finishSubscriber = new Subscriber<String>() {
                @Override
                public void onNext(String value) {

                }

                @Override
                public void onCompleted() {
                    loadFinish();
                }

                @Override
                public void onError(Throwable e) {

                }
            };
            mergeObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(finishSubscriber);

        }
    }


    //合并列表数据
    private void mergeData() {

        if (!CommonUtils.isListEmpty(mData1)) {

            mData.addAll(mData1);
        }
        if (!CommonUtils.isListEmpty(mData1_new)) {

            mData.addAll(mData1_new);
        }

        // AuditQrBean must be Comparable; the merged rows follow its compareTo order.
        Collections.sort(mData);


    }

    /**
     * Read by the item touch interceptor in initRecyclerView and set by refreshData, loadData and
     * both finish methods.
     */
    private boolean mIsRefreshing;//上拉、下拉刷新时标记，用于防止下拉时点击item的问题

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three bound view fields to null; callbacks that arrive later check for this.
        unbinder.unbind();
    }

    /**
     * The shown code only ever sets these to false.
     */
    private boolean historyLoad = false;
    private boolean load = false;

    private boolean qingqiu1 = false;
    private boolean qingqiu2 = false;

    private boolean qingqiu1_new = false;
    private boolean qingqiu2_new = false;

}
