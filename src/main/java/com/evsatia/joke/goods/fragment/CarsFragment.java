/*
 * Shows a paged list of manifest entries in a RecyclerView wrapped in a SmartRefreshLayout,
 * fetched by HttpRequestManager.getManifestList for the "condition" passed in the fragment
 * arguments. Pull-to-refresh clears the list and asks for page 1, and load-more asks for the next
 * page. Every response goes through parseJson and then loadFinish or refreshFinish, which close
 * the header or footer, set the empty label and clear mIsRefreshing. Row actions open the
 * contract, payment, delivery status or QR screens, or pick a new expiration date; the server's
 * reply to that date leads to a reload, the payment screen or a refund request. The fields set in
 * choiceDate carry one row's data through that chain of callbacks.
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
import com.evsatia.joke.adapter.GoodsOrderBillCarsAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.goods.activity.ContractCarsActivity;
import com.evsatia.joke.goods.activity.DeliveryStatusCarsActivity;
import com.evsatia.joke.goods.activity.PayActivityCars;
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

public class CarsFragment extends BaseFragment {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Unbinder unbinder;
    private Activity mContext;
    /**
     * Shared with the adapter by reference: it is only changed in place and followed by
     * notifyDataSetChanged, never reassigned, so the adapter always reads this same list.
     */
    List<GetmanifestlistBean.ListDataBean> mData = new ArrayList<>();
    private GoodsOrderBillCarsAdapter mAdapter;
    private int type = 0;
    /**
     * Overwritten from the arguments in initView; the initial 1 is only seen before the view
     * exists.
     */
    private int condition = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cars, container, false);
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
        // getArguments() must be non-null, so the fragment has to be created with a Bundle; a
        // missing "condition" key yields 0.
        condition = getArguments().getInt("condition");
        initRecyclerView();
        getuserinfo();
        initData();
    }

    /**
     * Set only by setUserVisibleHint, so a fragment that never gets that call stays false and
     * initData never loads on its own.
     */
    private boolean isVis = false;

    /**
     * initData needs both rvData bound and isVis true, so whichever of onViewCreated and
     * setUserVisibleHint(true) comes second starts the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
        }
    }
    private long lastRefreshTime = 0;
    /**
     * Returns false, and records the time, only when more than 1000 ms have passed since the last
     * accepted call. Example: accepted at 5000 ms, a call at 5600 ms is rejected and leaves the
     * stamp at 5000, so a call at 6001 ms is accepted again.
     */
    private boolean shortDistance() {
        if (System.currentTimeMillis() - lastRefreshTime > 1000) {// 距上次调用超过1000ms
            lastRefreshTime = System.currentTimeMillis();
           return false;
        }
        return true;
    }

    /**
     * autoRefresh runs the layout's refresh animation, which calls the onRefresh listener and so
     * refreshData. Nothing happens while the view is unbound, the page is hidden, or a refresh was
     * accepted under a second ago.
     */
    public void initData() {
        if (rvData != null && isVis) {
            if (!shortDistance()) {
                refreshLayout.autoRefresh();
            }
        }
    }
    /**
     * True from sending a manifest request until loadFinish or refreshFinish runs; read by the
     * touch listener below.
     */
    private boolean mIsRefreshing;
    private AdapterObserver countDownCenter;
    private void initRecyclerView() {
        // One 1000 ms countdown helper is shared by the adapter and attached to the list.
        // onDestroyView calls its loadMore().
        countDownCenter = new CountDownHelper(1 * 1000, true);
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(
                new LinearLayoutManager(mContext)
        );
        rvData.setAdapter(mAdapter = new GoodsOrderBillCarsAdapter(mContext, mData, condition, countDownCenter));
        rvData.setItemAnimator(new DefaultItemAnimator());
        countDownCenter.attachToRecyclerView(rvData);
        // While a request is in flight, touches are consumed so the list can't scroll. During that
        // time mData may already be cleared.
        rvData.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true; // 禁止滚动
                }
                return false;
            }
        });
        mAdapter.setClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemSelected(View view, int position, int itemId) {
                // The adapter reports which control in a row was used by itemId; ids other than 1
                // to 4 are ignored.
                switch (itemId) {
                    case 1:
                        clickItem1(position);
                        break;
                    case 2:
                        // choiceDate runs only as the Task handed to CommonUtils.invokeCallback,
                        // so whether and when the date picker opens depends on that helper.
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

    private void clickItem1(int position) {
        // Positions come from the adapter and may point past the list after refreshData has
        // cleared mData, so stale clicks stop here.
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean listDataBean = mData.get(position);
        // A paid row (is_pay_money 1) saves its demand_car and id to UserPrefs for the delivery
        // status screen. A row whose getIs_hetong_ok() is 0 goes to the contract screen. Any other
        // row goes to payment with its price, demand_car and order number.
        if (listDataBean.getIs_pay_money() == 1) {
            UserPrefs.setTotalWeight(listDataBean.getDemand_car());
            UserPrefs.setOrderGoodsSendId(listDataBean.getOrder_goods_send_id());
            startActivity(new Intent(mContext, DeliveryStatusCarsActivity.class));
        } else if (listDataBean.getIs_hetong_ok() == 0) {
            toContractActivity(listDataBean);
        } else {
            Intent intent = new Intent(mContext, PayActivityCars.class);
            intent.putExtra("price", listDataBean.getGoods_price());
            intent.putExtra("grab_car", listDataBean.getDemand_car());
            intent.putExtra("order_number", listDataBean.getOrder_number());
            startActivity(intent);
        }
    }

    private void itemClick3(int position) {
        // Same stale-position guard as in clickItem1.
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean listDataBean = mData.get(position);
        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
        intent.putExtra("url", listDataBean.getCode_url());
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**
     * Copies every field the contract screen reads into extras, then finishes the host activity,
     * so going back from that screen does not return to this list.
     */
    private void toContractActivity(GetmanifestlistBean.ListDataBean listDataBean) {
        Intent intent = new Intent(mContext, ContractCarsActivity.class);
        intent.putExtra("type_of_goods", listDataBean.getType_of_goods()); // 货品种类
        intent.putExtra("freight_price", listDataBean.getFreight_price()); // 货运单价
        intent.putExtra("weight", listDataBean.getWeight()); // 货物重量
        intent.putExtra("send_begin_time", listDataBean.getSend_begin_time()); // 装货开始时间
        intent.putExtra("send_end_time", listDataBean.getSend_end_time()); // 装货结束时间
        intent.putExtra("receive_begin_time", listDataBean.getReceive_begin_time()); // 卸货开始时间
        intent.putExtra("receive_end_time", listDataBean.getReceive_end_time()); // 卸货结束时间
        intent.putExtra("loading_address", listDataBean.getLoading_address());
        intent.putExtra("unloading_address", listDataBean.getUnloading_address());
        intent.putExtra("settle_type", listDataBean.getSettle_type()); // 结算方式
        intent.putExtra("send_user_contact", listDataBean.getSend_user_contact()); // 发货联系电话
        intent.putExtra("receive_user_name", listDataBean.getReceive_user_name()); // 收货人姓名
        intent.putExtra("send_user_name", listDataBean.getSend_user_name());   //发货人
        intent.putExtra("receive_user_contact", listDataBean.getReceive_user_contact()); // 收货联系电话
        intent.putExtra("normal_loss_weight", listDataBean.getNormal_loss_weight()); // 合理损耗
        intent.putExtra("goods_price", listDataBean.getGoods_price()); // 货物价格
        intent.putExtra("delivery_method", listDataBean.getDelivery_method()); // 提货方式
        intent.putExtra("order_number", listDataBean.getOrder_number()); // 订单号
        intent.putExtra("order_goods_send_id", listDataBean.getOrder_goods_send_id()); // 货源Id
        startActivity(intent);
        mContext.finish();
    }
    private int mYear;
    private int mMonth;
    private int mDay;
    private BigDecimal mTotal;
    private String demand_car;
    private String goods_price;
    private String freight_price;
    private String weight;
    private String order_goods_send_id;
    /**
     * Stores the row's values in fields because the date callback, editexpirationtime and
     * parseCancelFreight run after this method has returned and read them there. Only a paid row
     * gets the date picker; other rows take the same contract or payment route as clickItem1.
     */
    private void choiceDate(int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetmanifestlistBean.ListDataBean listDataBean = mData.get(position);
        demand_car = listDataBean.getDemand_car();
        goods_price = listDataBean.getGoods_price();
        // Multiplies freight_price by weight parsed as decimal strings, e.g. "12.5" × "30" gives
        // 375.0. This runs for every row before the branch, so both strings must parse even when
        // no date is picked.
        mTotal = new BigDecimal(listDataBean.getFreight_price()).multiply(new BigDecimal(listDataBean.getWeight()));
        freight_price = listDataBean.getFreight_price();
        // The weight field takes getShixiao_number(), while the product above uses getWeight().
        weight = listDataBean.getShixiao_number();
        order_goods_send_id = listDataBean.getOrder_goods_send_id();
        if (listDataBean.getIs_pay_money() == 1) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are 0-based, hence month + 1, and the time is pinned to
                    // 23:59:59. Example: 0-based month 4, day 9 is passed as month 5, day 9,
                    // 23:59:59.
                    expiration_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                    editexpirationtime(expiration_time);
                }
            }, mYear, mMonth, mDay);
            //设置可选取的最小日期为当前时间
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        } else if (listDataBean.getIs_hetong_ok() == 0) {
            toContractActivity(listDataBean);
        } else {
            Intent intent = new Intent(mContext, PayActivityCars.class);
            intent.putExtra("price", listDataBean.getGoods_price());
            intent.putExtra("grab_car", listDataBean.getDemand_car());
            intent.putExtra("order_number", listDataBean.getOrder_number());
            startActivity(intent);
        }
    }

    private void refreshData() {
        if (rvData == null ) {
            return;
        }
        mIsRefreshing = true;
        current_page_num = 1;
        // Clearing and notifying before the request keeps the adapter in step with the emptied
        // list while page 1 loads.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        getmanifestlist_three(condition, current_page_num, page_size);
    }

    private void loadData() {
        if (rvData == null) {
            return;
        }
        mIsRefreshing = true;
        // The page number advances before the request, and onFailure rolls it back, so the next
        // load-more asks for the same page again.
        current_page_num++;
        getmanifestlist_three(condition, current_page_num, page_size);
    }

    /**
     * The last page requested: refreshData resets it, loadData raises it and onFailure lowers it,
     * never below 1.
     */
    int current_page_num = 1;
    int page_size = 10000;

    /**
     * The parameters shadow the fields of the same names, so the failure callback reaches the
     * field through CarsFragment.this to roll back the page. A null reply ends loading as if no
     * more data existed.
     */
    private void getmanifestlist_three(int condition, int current_page_num, int page_size) {
        HttpRequestManager.getInstance().getManifestList(mContext, condition, current_page_num, page_size, new ApiCallback<GetmanifestlistBean>() {
            @Override
            public void onSuccess(GetmanifestlistBean getmanifestlistBean) {
                if (getmanifestlistBean != null) {
                    parseJson(getmanifestlistBean);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed load-more from page 1 to 2 returns to 1, while a failed refresh stays
                // at 1.
                if (CarsFragment.this.current_page_num > 1) {
                    CarsFragment.this.current_page_num--;
                }
                // rvData is null after onDestroyView, so a late failure leaves the unbound views
                // alone.
                if (rvData != null)
                loadFinish();
            }
        });
    }

    private void parseJson(GetmanifestlistBean getmanifestlistBean) {
        List<GetmanifestlistBean.ListDataBean> list_data = getmanifestlistBean.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            for (int i = 0; i < list_data.size(); i++) {
                GetmanifestlistBean.ListDataBean listDataBean = list_data.get(i);
                // Adds the current elapsed-realtime seconds to getExpiration_last_time2() and
                // stores the sum as expiration_last_time. Example: 120 received at 50 000 ms
                // elapsed gives 50 + 120 = 170. The sum is on the monotonic clock, so wall-clock
                // changes do not move it.
                long elapse = SystemClock.elapsedRealtime()/1000;
                long expiration = listDataBean.getExpiration_last_time2() + elapse;
                listDataBean.setExpiration_last_time(expiration);
            }
            mData.addAll(list_data);
            // When the page just returned is at or beyond the page count, load-more is closed with
            // no more data; otherwise refreshFinish leaves it open. Example: page 1 of 1 closes
            // it, page 1 of 3 does not.
            if (getmanifestlistBean.getPage().getCurrent_page_num() >= getmanifestlistBean.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
        // Runs after every parsed response, empty or not.
        showCarView();
    }

    /**
     * Posts showGuideIfNeeded to run 1500 ms later on a Handler bound to the calling thread's
     * looper.
     */
    public void showCarView() {
        //延迟1500ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.showGuideIfNeeded();
            }
        }, 1500);
    }

    /**
     * refreshLayout is nulled by unbind, so responses arriving after onDestroyView stop here.
     * Differs from loadFinish only in leaving load-more available.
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
     * Ends both the refresh and the load-more and marks the list as having no more data, so the
     * footer stops asking for pages.
     */
    private void loadFinish() {
        if (refreshLayout == null) {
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
     * unbind nulls rvData, refreshLayout and tvNoData; the null checks in refreshData, loadData,
     * onFailure and the finish methods rely on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownCenter != null) {
            countDownCenter.loadMore();
        }
    }

    /**
     * Sends the id saved by choiceDate with the new expiration; failures and null replies end the
     * chain without any message.
     */
    private void editexpirationtime(long expiration_time) {
        HttpRequestManager.getInstance().editExpirationTime(mContext, order_goods_send_id, expiration_time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean cancelFreightOrderBean) {
                if(cancelFreightOrderBean!=null) {
                    parseCancelFreight(cancelFreightOrderBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * The reply's error_code picks the next step. 1 shows a toast and reloads; 2 opens the payment
     * screen with the picked expiration time and the reply's order number; 3 stores that order
     * number and requests a refund. Other codes do nothing.
     */
    private void parseCancelFreight(CancelFreightOrderBean cancelFreightOrderBean) {
        if (cancelFreightOrderBean.getError_code() == 1) {
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) refreshLayout.autoRefresh();
        } else if (cancelFreightOrderBean.getError_code() == 2) {
            // mTotal × 1, rounded half up to 2 places; for example 375.0 becomes "375.00".
            BigDecimal percent = BigDecimal.valueOf(1);
            BigDecimal money = mTotal.multiply(percent);
            lose_money = money.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent = new Intent(mContext, PayActivityCars.class);
            intent.putExtra("error_code", 2);
            intent.putExtra("price", goods_price);
            intent.putExtra("grab_car", demand_car);
            intent.putExtra("expiration_time", expiration_time);
            intent.putExtra("order_number", cancelFreightOrderBean.getOrder_number());
            startActivity(intent);
        }else if (cancelFreightOrderBean.getError_code() == 3) {
            order_number = cancelFreightOrderBean.getOrder_number();
            refund();
        }
    }

    long expiration_time;
    private String lose_money;
    private String order_number;

    /**
     * Uses the order number from the error_code 3 reply and the expiration time picked in the date
     * dialog.
     */
    private void refund() {
        HttpRequestManager.getInstance().refundOrder(mContext, order_number, expiration_time, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean cancelFreightOrderBean) {
                if(cancelFreightOrderBean!=null) {
                    parseRefund(cancelFreightOrderBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Only error_code 1 is acted on, with a toast and a reload; any other reply is ignored.
     */
    private void parseRefund(CancelFreightOrderBean cancelFreightOrderBean) {
        if (cancelFreightOrderBean.getError_code() == 1) {
            CommonUtils.showToast("延长成功");
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }
    }

    /**
     * The four AppState flags are static and shared, so other screens can set them to ask for a
     * reload here. initData still applies its visibility and 1 s limits.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AppState.grabOrderPaid || AppState.sellerCancelPaid || AppState.cancelOrderPaid || AppState.pendingDataRefresh) {
            initData();
            // The flags are cleared 5 s later rather than at once, so other screens started within
            // that window also see them.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.cancelOrderPaid = false;
                    AppState.grabOrderPaid = false;
                    AppState.sellerCancelPaid = false;
                    AppState.pendingDataRefresh = false;
                }
            }, 5000);
        }
    }

    /**
     * The result only updates UserPrefs; failures are ignored and the list load does not wait for
     * it.
     */
    private void getuserinfo() {
        HttpRequestManager.getInstance().getUserInfo(mContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                parseUserData(userInfoBean);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * The same open-pay-number pref gets open_pay_num for the driver role and freight_pay_num
     * otherwise; is_open_pay is saved in both cases.
     */
    private void parseUserData(UserInfoBean userInfoBean) {
        if (CommonUtils.isDriverRole()) {
            UserPrefs.setOpenPayNum(userInfoBean.getOpen_pay_num());
        } else {
            UserPrefs.setOpenPayNum(userInfoBean.getFreight_pay_num());
        }
        UserPrefs.setIsOpenPay(userInfoBean.getIs_open_pay());
    }
}
