/*
 * Shows the orders for one status (the "condition" argument) in a pull-to-refresh list, with a
 * once-per-second countdown from a CountDownHelper attached to the RecyclerView. A refresh empties
 * mData and requests page 1 through getmanifestlist, and load-more asks for the next page.
 * parseJson turns each item's remaining seconds into a deadline, appends the items, and ends the
 * request with refreshFinish or loadFinish, which also set the empty-state text and clear
 * mIsRefreshing. Row actions open delivery-status, contract, payment or QR screens, or pick a new
 * unloading deadline that is sent to the server and may lead to payment or a refund call. initData
 * only runs while the page is visible and at most once per second, and onStart calls it again when
 * shared AppState flags are set.
 */
package com.evsatia.joke.goods.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.evsatia.joke.adapter.GoodsOrderBillAdapter3;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.goods.activity.ContractActivity;
import com.evsatia.joke.goods.activity.DeliveryStatusActivity;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.information.fragment.QrDownloadInformationActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.AdapterObserver;
import com.evsatia.joke.utils.confirm.CountDownHelper;
import com.evsatia.joke.utils.confirm.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeightFragment extends BaseFragment {

    /**
     * The adapter receives this same list instance, so every clear or append here is followed by
     * notifyDataSetChanged (refreshData, refreshFinish, loadFinish).
     */
    List<GetmanifestlistBean.ListDataBean> mData = new ArrayList<>();
    private int type = 0;
    /**
     * Order status read from the arguments in initView; it is passed to the adapter and sent as
     * the status of every list request.
     */
    private int condition = 1;
    int current_page_num = 1;
    /**
     * Requested page size; whether more pages exist is decided by the page counters in each
     * response (parseJson).
     */
    int page_size = 10000;
    /**
     * Set only by setUserVisibleHint; until a true hint arrives, initData does nothing.
     */
    private boolean isVis = false;
    private long lastRefreshTime = 0;
    /**
     * True from the start of a request until refreshFinish or loadFinish; while true the touch
     * listener consumes touches on the list, so rows can't be tapped while mData is being cleared
     * and refilled.
     */
    private boolean mIsRefreshing;
    private GoodsOrderBillAdapter3 mAdapter;
    /**
     * Created in initRecyclerView with a 1000 ms tick, shared with the adapter and attached to
     * rvData.
     */
    private AdapterObserver countDownCenter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private Unbinder unbinder;
    private Activity mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cars, container, false);
        // Fills rvData, refreshLayout and tvNoData; onDestroyView unbinds them back to null, which
        // is why the async callbacks check those fields for null.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // A missing "condition" key reads as 0, which is then used as the request status.
        condition = bundle.getInt("condition");
        initRecyclerView();
        // Covers a visibility hint that arrived before the view existed: that earlier initData
        // call returned at the rvData null check.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            // This can run before onCreateView; initData then returns at once because rvData is
            // still null.
            initData();
        }
    }

    /**
     * Throttles to one accepted call per 1000 ms. Only accepted calls update lastRefreshTime: calls at 0,
     * 600 and 1200 ms are accepted, rejected and accepted. Returns true when the caller should
     * skip.
     */
    private boolean shortDistance() {
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        }

        return true;
    }

    /**
     * Does not fetch directly: autoRefresh fires the OnRefreshListener from initRecyclerView,
     * which runs refreshData.
     */
    public void initData() {
        if (rvData == null) {
            return;
        }
        if (isVis) {
            if (shortDistance()) {
                return;
            }
            refreshLayout.autoRefresh();
        }
    }

    private void initRecyclerView() {

        countDownCenter = new CountDownHelper(1000, true);

        // Stays hidden until a request ends; refreshFinish and loadFinish then show it only when
        // mData is empty.
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new GoodsOrderBillAdapter3(mContext, mData, condition, countDownCenter));
        rvData.setItemAnimator(new DefaultItemAnimator());
        countDownCenter.attachToRecyclerView(rvData);

        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list neither scrolls nor clicks while
                // a request is running.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mAdapter.setClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int action) {
                // Action codes come from the adapter: 1 opens the row's main screen, 2 changes the
                // unloading date, 3 opens the QR screen, 4 reloads the list. Code 2 runs
                // choiceDate only through CommonUtils.invokeCallback with request code 113, which
                // decides when the Task executes.
                switch (action) {
                    case 1:
                        clickItem1(position);
                        break;
                    case 2:
                        CommonUtils.invokeCallback(mContext, 113, new Task() {
                            @Override
                            public void execute() {
                                choiceDate(position);
                            }
                        });
                        break;
                    case 3:
                        itemClick3(position);
                        break;
                    case 4:
                        refreshData();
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
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * Paid rows store weight and send id in UserPrefs, because DeliveryStatusActivity gets no
     * extras. Unpaid rows go to the contract screen when no contract is signed, and to PayActivity
     * otherwise.
     */
    private void clickItem1(int position) {
        if (CommonUtils.isListEmpty(mData)) return;
        // Positions beyond the list, as after a refresh cleared mData, are ignored.
        if (mData.size() > position) {
            GetmanifestlistBean.ListDataBean bean = mData.get(position);
            if (bean.getIs_pay_money() == 1) {
                UserPrefs.setTotalWeight(bean.getWeight());
                UserPrefs.setOrderGoodsSendId(bean.getOrder_goods_send_id());
                startActivity(new Intent(mContext, DeliveryStatusActivity.class));
            } else {
                if (bean.getIs_hetong_ok() == 0) {//未签合同
                    toContractActivity(bean);
                } else {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("price", bean.getFreight_price());
                    intent.putExtra("weight", bean.getWeight());
                    intent.putExtra("order_number", bean.getOrder_number());
                    startActivity(intent);
                }
            }

        }
    }

    private void itemClick3(int position) {
        if (CommonUtils.isListEmpty(mData)) return;
        if (mData.size() > position) {
            GetmanifestlistBean.ListDataBean bean = mData.get(position);
            Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
            intent.putExtra("url", bean.getCode_url());
            intent.putExtra("type", 0);
            startActivity(intent);
        }
    }

    /**
     * 跳转合同签署页面
     */
    private void toContractActivity(GetmanifestlistBean.ListDataBean bean) {
        // After starting ContractActivity the host activity is finished, so leaving the contract
        // screen does not return to this list.
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("type_of_goods", bean.getType_of_goods());
        intent.putExtra("freight_price", bean.getFreight_price());
        intent.putExtra("weight", bean.getWeight());
        intent.putExtra("send_begin_time", bean.getSend_begin_time());
        intent.putExtra("send_end_time", bean.getSend_end_time());
        intent.putExtra("receive_begin_time", bean.getReceive_begin_time());
        intent.putExtra("receive_end_time", bean.getReceive_end_time());
        intent.putExtra("loading_address", bean.getLoading_address());
        intent.putExtra("unloading_address", bean.getUnloading_address());
        intent.putExtra("settle_type", bean.getSettle_type());
        intent.putExtra("send_user_contact", bean.getSend_user_contact());
        intent.putExtra("receive_user_name", bean.getReceive_user_name());
        intent.putExtra("send_user_name", bean.getSend_user_name());
        intent.putExtra("receive_user_contact", bean.getReceive_user_contact());
        intent.putExtra("normal_loss_weight", bean.getNormal_loss_weight());
        intent.putExtra("goods_price", bean.getGoods_price());
        intent.putExtra("delivery_method", bean.getDelivery_method());
        intent.putExtra("order_number", bean.getOrder_number());
        intent.putExtra("order_goods_send_id", bean.getOrder_goods_send_id());
        startActivity(intent);
        mContext.finish();
    }

    /**
     * Copies values from the chosen row into fields, because the date picker and the server
     * replies that follow read them later; a second date change overwrites them.
     */
    private void choiceDate(int position) {
        if (CommonUtils.isListEmpty(mData)) return;
        if (mData.size() > position) {
            GetmanifestlistBean.ListDataBean bean = mData.get(position);
            // Exact decimal product of price and weight, e.g. "12.5" × "30" = 375.0, kept for
            // error code 2 in parseCancelFreight; a non-numeric string throws
            // NumberFormatException here.
            mTotal = new BigDecimal(bean.getFreight_price()).multiply(new BigDecimal(bean.getWeight()));
            freight_price = bean.getFreight_price();
            // The field named weight takes shixiao_number, and this value is what the code-2 path
            // sends to PayActivity as "weight".
            weight = bean.getShixiao_number();
            order_goods_send_id = bean.getOrder_goods_send_id();
            // Paid rows get a date picker. Unpaid rows take the same contract-or-pay branch as
            // clickItem1.
            if (bean.getIs_pay_money() == 1) {//点击延长卸货时间
                Calendar ca = Calendar.getInstance();
                mYear = ca.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, as DatePickerDialog expects; onDateSet adds 1 for
                // toTimeMillis, so picking 5 March passes month 3.
                mMonth = ca.get(Calendar.MONTH);
                mDay = ca.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month,
                                                  int dayOfMonth) {
                                // The deadline is set to 23:59:59 on the picked day, so the chosen
                                // date counts in full.
                                long timeMillis = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                                expiration_time = timeMillis;
                                editexpirationtime(timeMillis);
                            }
                        }, mYear, mMonth, mDay);
                // Days before today can't be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            } else {
                if (bean.getIs_hetong_ok() == 0) {//未签合同
                    toContractActivity(bean);
                } else {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("price", bean.getFreight_price());
                    intent.putExtra("weight", bean.getWeight());
                    intent.putExtra("order_number", bean.getOrder_number());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Used only to open the date picker on today's date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * The list is emptied and the adapter told before the request, so old rows disappear and the
     * response is appended to an empty list.
     */
    private void refreshData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        current_page_num = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getmanifestlist(condition, current_page_num, page_size);


    }

    /**
     * mData is kept, so the next page is appended after the current rows.
     */
    private void loadData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        current_page_num += 1;
        getmanifestlist(condition, current_page_num, page_size);
    }

    private void getmanifestlist(int status, int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getManifestList(mContext, status, current_page_num, page_size, new ApiCallback<GetmanifestlistBean>() {
            @Override
            public void onSuccess(GetmanifestlistBean getmanifestlistBean) {
                if (getmanifestlistBean != null) {
                    parseJson(getmanifestlistBean);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                // The view is gone, so nothing is left to update.
                if (rvData == null) {
                    return;
                }

                loadFinish();
            }
        });
    }

    /**
     * Filled by choiceDate and read in parseCancelFreight after the server replies.
     */
    private BigDecimal mTotal;
    private String lose_money;
    private String freight_price;
    private String weight;
    private String order_goods_send_id;
    private String order_number;
    /**
     * End-of-day millis from the date picker; sent in the edit and refund requests and to
     * PayActivity.
     */
    long expiration_time;

    private void parseJson(GetmanifestlistBean data) {

        List<GetmanifestlistBean.ListDataBean> list = data.getList_data();
        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
        } else {
            for (int i = 0; i < list.size(); i++) {
                GetmanifestlistBean.ListDataBean bean = list.get(i);
                // The server gives remaining seconds; adding the current seconds since boot gives
                // an absolute deadline on that clock. For example, 3600 s left at uptime 50000 s
                // gives 53600, and the time left at any later moment is 53600 minus the uptime
                // then. elapsedRealtime is unaffected by wall-clock changes.
                long expiration_last_time2 = bean.getExpiration_last_time2();
                // 系统开机到现在的秒数
                long time = SystemClock.elapsedRealtime() / 1000L;
                bean.setExpiration_last_time(expiration_last_time2 + time);
            }
            mData.addAll(list);
            // When the current page has reached the page count, loadFinish turns load-more off;
            // otherwise refreshFinish leaves it on. For example, page 1 of 1 ends with loadFinish.
            if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
        showCarView();

    }

    public void showCarView() {
        // Runs 1500 ms later on the looper of the calling thread, after every non-null response,
        // including an empty one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.showGuideOnce();
            }
        }, 1500);
    }

    /**
     * Differs from loadFinish only in leaving load-more enabled (finishLoadMore instead of
     * finishLoadMoreWithNoMoreData).
     */
    private void refreshFinish() {
        if (null == refreshLayout) {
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

    private void loadFinish() {
        if (null == refreshLayout) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownCenter != null) {
            countDownCenter.loadMore();
        }
    }

    /**
     * Sends the chosen deadline for the row cached in order_goods_send_id; onFailure is empty, so
     * a failed request changes nothing and shows no message.
     */
    private void editexpirationtime(long expiration_time) {
        HttpRequestManager.getInstance().editExpirationTime(mContext, order_goods_send_id, expiration_time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean bean) {
                if (bean != null) {
                    parseCancelFreight(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void parseCancelFreight(CancelFreightOrderBean bean) {
        // Code 1 means the extension is done, so the list reloads. Code 2 opens PayActivity with
        // the cached price, weight and deadline. Code 3 starts a refund with the server's order
        // number. Any other code does nothing.
        if (bean.getError_code() == 1) {//成功展期
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) refreshLayout.autoRefresh();
        } else if (bean.getError_code() == 2) {//按比例算需要赔偿多少
            BigDecimal lose_proportion = BigDecimal.valueOf(1);
            // mTotal × 1 rounded half-up to two decimals, e.g. 375.005 becomes "375.01".
            lose_money = mTotal.multiply(lose_proportion).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("error_code", 2);
            intent.putExtra("price", freight_price);
            intent.putExtra("weight", weight);
            intent.putExtra("expiration_time", expiration_time);
            intent.putExtra("order_number", bean.getOrder_number());
            startActivity(intent);
        } else if (bean.getError_code() == 3) {
            order_number = bean.getOrder_number();
            refund();
        }
    }

    /**
     * Needs order_number set by parseCancelFreight and expiration_time from the date picker before
     * it is called.
     */
    private void refund() {
        HttpRequestManager.getInstance().refundOrder(mContext, order_number, expiration_time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean bean) {
                if (bean != null) {
                    parseRefund(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void parseRefund(CancelFreightOrderBean bean) {
        // As in parseCancelFreight, only code 1 is a done extension; other codes change nothing.
        if (bean.getError_code() == 1) {
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initData still applies its visibility and one-second checks, so a hidden page does not
        // reload here. The flags are cleared 1000 ms later rather than at once, so they stay set
        // for that second.
        if (AppState.orderChanged || AppState.depositPaySuccess || AppState.ycPaySuccess || AppState.cancelPaySuccess) {
            initData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.ycPaySuccess = false;
                    AppState.orderChanged = false;
                    AppState.depositPaySuccess = false;
                    AppState.cancelPaySuccess = false;
                }
            }, 1000);

        }
    }
}
