/*
 * Shows a list of audit QR entries for the signed-in role and reloads it through pull-to-refresh
 * and load-more. For send_type 0 or 1, a refresh or load-more sends two list requests at once.
 * Each callback sets its own flag and calls multiThread. Only the second one to arrive finds both
 * flags set, so it alone starts the merge into mData, which sorts and then finishes the load. For
 * send_type 2 a single paged request appends straight to mData. Item clicks index into mData by
 * position and store the chosen order and settlement ids in UserPrefs before opening the next
 * screen.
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

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscriber;

public class SendPrincipalCarFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so null checks on these fields tell late network callbacks whether the view still exists.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * Built in initRecyclerView from mData and type. refreshFinish and loadFinish notify it after
     * mData changes.
     */
    private OriginalMessageAuditAdapter2 mAdapter;

    private Unbinder unbinder;

    private OriginalMessageAuditAdapter2 mAdapterHistory;
    /**
     * The list on screen, which clicks index by position; refreshData clears it, and mergeData or
     * parseFpqrlistforincharge_three adds to it.
     */
    private List<AuditQrBean> mData = new ArrayList<>();
    /**
     * showQrCode reads this list instead of mData when is_record is 1.
     */
    private List<AuditQrBean> mDataHistory = new ArrayList<>();
    /**
     * mData1 and mData1_new hold the results of the two parallel requests until mergeData appends
     * them to mData. Both are cleared before every new request pair.
     */
    private List<AuditQrBean> mData1 = new ArrayList<>();
    private List<AuditQrBean> mDataHistory1 = new ArrayList<>();
    private List<AuditQrBean> mData1_new = new ArrayList<>();
    private List<AuditQrBean> mDataHistory1_new = new ArrayList<>();
    /**
     * Read from the fragment arguments: 0 for pending records, 1 for history. It selects type and
     * is sent with every list request.
     */
    int is_record = 0;
    /**
     * Set to 1 on refresh and raised by one on each load-more. Only the send_type 2 failure path
     * lowers it again.
     */
    int current_page_num = 1;
    int page_size = 10000;
    int current_page_num_history = 1;
    int page_size_history = 10000;
    private Context mContext;
    private String mRole = "";
    String fp_qr_id = "";
    /**
     * Read from the arguments in initView. It picks the requests: 0 and 1 both send the
     * two-request pair, 2 sends the single paged request, and any other value sends nothing.
     */
    public int send_type;
    /**
     * 1 for role "9", 2 for role "10", otherwise left at 0. It is passed to every list request.
     */
    private int is_send_receive = 0;
    /**
     * Adapter mode from role and is_record: role "9" gives 2 or 5, role "10" gives 1 or 4, and any
     * other role keeps 0.
     */
    int type = 0;
    private String mQr_url;
    private String order_bank_id = "";

    /**
     * True from the start of refreshData or loadData until refreshFinish or loadFinish. While it
     * is true the list swallows touches.
     */
    private boolean mIsRefreshing;

    private boolean historyLoad = false;   //历史单据是否刷新的标志
    private boolean load = false;  //待审核单据是否加载成功的标志

    /**
     * qingqiu1 and qingqiu1_new are reset before each request pair and set by qingqiuData1 and
     * qingqiuData1_new. multiThread merges only when both are true.
     */
    private boolean qingqiu1 = false;  //请求接口1标志
    private boolean qingqiu2 = false;  //请求接口2标志
    private boolean qingqiu1_new = false;  //请求新接口1标志
    private boolean qingqiu2_new = false;  //请求新接口2标志

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(R.layout.fragment_goods_payment_car, container, false);

        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);

        mContext = getActivity();

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();

        // initView must run first, because it reads role and arguments and installs the refresh
        // listener that the autoRefresh in initData fires.
        initView();
        initData();
    }


    /**
     * 获取界面所有二维码信息
     */
    private void initData() {
        //发起网络请求得到数据
        if (rvData != null && shortDistance() == false) {
            // shortDistance rejects a call within 1000 ms of the last accepted one, so
            // back-to-back calls from onViewCreated and onStart start only one refresh.
            updateData();

        }
    }

    /**
     * 重置获取界面信息状态，同时获取界面信息
     */
    private void updateData() {
        if (rvData != null) {
            // autoRefresh shows the refresh header and fires the OnRefreshListener, which runs
            // refreshData.
            refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        mRole = UserPrefs.getRole();
        // Needs non-null arguments; a missing key reads as 0 through Bundle.getInt.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");

        // Example: role "10" with is_record 1 gives is_send_receive 2 and type 4. An is_record
        // other than 0 or 1 leaves type at 0 while still setting is_send_receive.
        switch (mRole) {
            case "9":
                switch (is_record){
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
                switch (is_record){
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
        // Hidden until the first load ends and refreshFinish or loadFinish decides on the empty
        // message.
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new OriginalMessageAuditAdapter2(mContext, mData, type));
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes every touch while a load is pending. During that time mData can
        // be cleared or rebuilt before the adapter is notified.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //用于监听跳转
        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View v, int position, int id) {
                // id comes from the adapter: 1 and 2 open the car list, 3 opens the QR code.
                switch (id) {
                    case 1: { //跳转到车辆列表界面

                        // The size check drops clicks whose position no longer exists in mData.
                        if (CommonUtils.isListEmpty(mData) == false && mData.size() > position) {
                            AuditQrBean bean = mData.get(position);
                            Intent intent = new Intent(mContext, AuditCarListActivity.class);
                            intent.putExtra("is_record", is_record);
                            // Send types 0 and 2 pass fp_qr_id and cys_name, while 1 passes
                            // order_goods_send_id and type_of_goods. With any other value neither
                            // extra is set and the stored order id is not updated.
                            switch (bean.getSend_type()) {
                                case 0:
                                case 2:
                                    UserPrefs.setFreightOrderId(bean.getFp_qr_id());
                                    intent.putExtra("cys_name", "" + bean.getCys_name());
                                    intent.putExtra("fp_qr_id", "" + bean.getFp_qr_id());
                                    break;
                                case 1:
                                    UserPrefs.setFreightOrderId("" + bean.getOrder_goods_send_id());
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

                            // Stored as "" when missing, so an id from a previously opened item is
                            // not carried to the next screen.
                            if (!TextUtils.isEmpty(bean.getJiesuan_user_id())) {
                                UserPrefs.setJiesuanUserId(bean.getJiesuan_user_id());
                            } else {
                                UserPrefs.setJiesuanUserId("");
                            }
                            startActivity(intent);

                        }
                        break;

                    }
                    case 2: { //跳转到车辆列表界面
                        AuditQrBean bean = mData.get(position);
                        //判断跳转界面
                        if (mRole.equals("11")) {
                            // Role "11" verifies payment through phoneCheck instead of opening a
                            // screen. The item's bank id is kept in a field because phoneCheck
                            // reads it from there.
                            order_bank_id = bean.getOrder_bank_id();
                            phoneCheck();   //验证手机网络请求
                        } else {
                            Intent intent = new Intent(mContext, AuditCarListActivity.class);
                            // Stored before the switch, so a send_type outside 0 to 2 still leaves
                            // fp_qr_id in UserPrefs.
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
                                    UserPrefs.setFreightOrderId("" + bean.getOrder_goods_send_id());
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
                    }
                    case 3://点击查看电子二维码
                        showQrCode(position);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }

        });
        // Pull-to-refresh restarts from page 1; load-more asks for the next page on top of the
        // current mData.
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


    //查看电子二维码
    private void showQrCode(int position) {
        // is_record picks the source list: 0 uses mData, 1 uses mDataHistory, and any other value
        // opens nothing.
        switch (is_record) {
            case 0: //未处理记录


                if (!CommonUtils.isListEmpty(mData) && mData.size() > position) {
                    if (CommonUtils.isListEmpty(mData) == false) {
                        final AuditQrBean bean = mData.get(position);
                        // The code URL is also kept in mQr_url before being passed as the "url"
                        // extra.
                        mQr_url = bean.getCode_url();
                        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                        intent.putExtra("url", mQr_url);
                        // QrDownloadInformationActivity gets type 0 for send types 0 and 2, and 1 for send
                        // type 1. Other values pass no type.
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

            case 1: //历史记录
                if (!CommonUtils.isListEmpty(mDataHistory) && mDataHistory.size() > position) {
                    if (CommonUtils.isListEmpty(mDataHistory) == false) {
                        final AuditQrBean bean = mDataHistory.get(position);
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
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any of the three shared AppState flags triggers a reload when the fragment becomes
        // visible again. The flags are cleared only after the delay, so for that time other code
        // checking them still sees them set.
        if (AppState.auditDone || AppState.bankCardApproved || AppState.transportListChanged) {
            // Handler() binds to the calling thread's Looper; onStart runs on the main thread, so
            // the reset runs there too.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AppState.auditDone = false;
                    AppState.bankCardApproved = false;
                    AppState.transportListChanged = false;
                }
            }, 3000L);  //延时3秒重置刷新标志

            // initData may still do nothing if shortDistance saw an accepted call under 1000 ms
            // ago.
            initData();
            load = false;
        }
    }


    /**
     * Adds list_data to mData1 on success and marks this half done through qingqiuData1, even when
     * bean is null. A failure marks it done only while the view exists.
     */
    private void getfpqrlistforincharge(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInCharge(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean bean) {
                if (bean != null) {
                    load = true;
                    mData1.addAll(bean.getList_data());
                }
                qingqiuData1(is_record);   //数据设置到界面
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (rvData != null) {
                    qingqiuData1(is_record);   //数据设置到界面
                }
            }
        });
    }


    /**
     * Second half of the pair, sent with an empty string argument. Only a non-empty list is
     * appended to mData1_new, but any success marks the half done.
     */
    private void getfpqrlistforincharge_new(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeNew(mContext, is_record, is_send_receive, "", current_page_num, page_size, new ApiCallback<List<AuditQrBean>>() {
            @Override
            public void onSuccess(List<AuditQrBean> list) {
                if (list != null) {
                    load = true;
                    if (!CommonUtils.isListEmpty(list)) {
                        mData1_new.addAll(list);
                    }
                }
                qingqiuData1_new(is_record);   //数据设置到界面
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (rvData != null) {
                    qingqiuData1_new(is_record);   //数据设置到界面
                }
            }
        });
    }


    /**
     * Single-request path for send_type 2. On success parseFpqrlistforincharge_three handles the
     * page directly.
     */
    private void getfpqrlistforincharge_three(int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getFpQrListForInChargeThree(mContext, is_record, is_send_receive, current_page_num, page_size, new ApiCallback<GetFpQrListForInChargeBean>() {
            @Override
            public void onSuccess(GetFpQrListForInChargeBean bean) {
                parseFpqrlistforincharge_three(bean);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // The page goes back down, never below 1, so the next load-more asks for the same
                // page again. Example: a failed page 3 leaves current_page_num at 2.
                if (SendPrincipalCarFragment.this.current_page_num > 1) {
                    SendPrincipalCarFragment.this.current_page_num--;
                }
                if (rvData != null) {
                    qingqiuData1(is_record);   //数据设置到界面
                }
            }
        });
    }

    private void excetionData(int number) {
        load = false;
        loadFinish();
    }

    /**
     * 标记接口1已返回，并尝试合并数据
     */

    private void qingqiuData1(int is_record) {
        qingqiu1 = true;
        // Whichever of the two callbacks arrives second finds both flags set and starts the merge.
        multiThread();

    }

    /**
     * 标记新接口1已返回，并尝试合并数据
     */

    private void qingqiuData1_new(int is_record) {
        qingqiu1_new = true;
        // Mirrors qingqiuData1 for the second request, so arrival order does not matter.
        multiThread();

    }

    /**
     * An empty list ends with no more data. Otherwise the page is appended to mData. Example:
     * current_page_num 2 against pageNum 3 calls refreshFinish and keeps load-more open; 3 against
     * 3 calls loadFinish.
     */
    private void parseFpqrlistforincharge_three(GetFpQrListForInChargeBean bean) {
        List<AuditQrBean> list = bean.getList_data();
        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
        } else {
            mData.addAll(list);
            if (bean.getPage().getCurrent_page_num() >= bean.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }

        }
    }


    /**
     * Ends both header and footer but leaves load-more enabled. The null check skips the work when
     * a callback arrives after the view was unbound.
     */
    private void refreshFinish() {
        if (refreshLayout == null) return;

        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty message follows mData, so it appears when a refresh returns nothing.
        if (CommonUtils.isListEmpty(mData)){
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }

    /**
     * Same as refreshFinish, except the footer is marked as having no more data. The merged
     * two-request path always ends here.
     */
    private void loadFinish() {
        if (refreshLayout == null) return;

        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();

        if (CommonUtils.isListEmpty(mData)){
            tvNoData.setVisibility(View.VISIBLE);
        }else {
            tvNoData.setVisibility(View.GONE);
        }
        mIsRefreshing = false;
    }


    /**
     * Resets page, lists and flags before sending, so the merge starts from an empty mData and
     * waits for both new responses.
     */
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            mData.clear();
            mData1.clear();
            mData1_new.clear();
            qingqiu1 = false;
            qingqiu1_new = false;
            // Cases 0 and 1 send the same pair; the split only reserves room for them to differ.
            switch (send_type) {
                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge(current_page_num, page_size);
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }
        }
    }

    //加载下一页
    private void loadData() {
        // Unlike refreshData, keeps mData and clears only the temporary lists. Merged results are
        // added and then the whole of mData is sorted again. Example: page 1 becomes 2.
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num++;
            mData1.clear();
            mData1_new.clear();
            qingqiu1 = false;
            qingqiu1_new = false;
            switch (send_type) {
                case 0:
                    getfpqrlistforincharge(current_page_num, page_size);
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 1:
                    getfpqrlistforincharge(current_page_num, page_size);
                    getfpqrlistforincharge_new(current_page_num, page_size);
                    break;
                case 2:
                    getfpqrlistforincharge_three(current_page_num, page_size);
                    break;
            }
        }
    }

    /**
     * Time in ms of the last refresh that shortDistance accepted; 0 means none yet.
     */
    private long lastRefreshTime = 0;

    /**
     * Returns false and records the time when more than 1000 ms have passed since the last
     * accepted call. For example, calls at 5000 and 5600 ms return false and then true. The first
     * call returns false because lastRefreshTime starts at 0.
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
     * 验证手机网络请求
     */
    private void phoneCheck() {
        // Checks the payment for the clicked item's order_bank_id. A non-null success reloads the
        // list through parseJson, and a failure is ignored.
        HttpRequestManager.getInstance().checkPhone(mContext, order_bank_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean resultBean) {
                if (resultBean != null) {
                    parseJson();   //网络请求返回值得处理
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }


    /**
     * 网络请求返回值得处理
     */

    private void parseJson() {
        CommonUtils.showToast("支付成功");
        historyLoad = false;
        // autoRefresh goes through the refresh listener, so the list is reloaded from page 1 by
        // refreshData.
        refreshLayout.autoRefresh();
    }

    /**
     * 判断是否两路接口返回值均得到，若得到则把两路合并补充到mData中
     */

    private void multiThread() {
        if (qingqiu1 && qingqiu1_new) {
            // Runs mergeData on an io thread and emits no items, only completion. loadFinish then
            // runs on the main thread, where the views can be touched.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    mergeData();
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    loadFinish();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(String s) {
                }
            });
        }
    }

    /**
     * 合并数据到mData中
     */

    private void mergeData() {
        // mData1 goes in before mData1_new, then Collections.sort orders mData by AuditQrBean's
        // own compareTo. That sort is stable, so entries that compare equal keep mData1's items
        // ahead.
        if (!CommonUtils.isListEmpty(mData1)) {
            mData.addAll(mData1);
        }
        if (!CommonUtils.isListEmpty(mData1_new)) {
            mData.addAll(mData1_new);
        }
        Collections.sort(mData);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so the rvData and refreshLayout checks in
        // pending callbacks skip UI work.
        unbinder.unbind();
    }

}
