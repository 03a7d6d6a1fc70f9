/*
 * Shows a paged list of delivery-step records for the "type" passed in the fragment arguments, and
 * lets the user open a record's detail screen, cancel its order, chat with its user, or confirm
 * receipt of all its cars. All loading goes through the SmartRefreshLayout. A pull or autoRefresh
 * calls refreshData, which resets to page 1 and clears mData, and load-more calls loadData, which
 * advances the page. Both call getordergoodssendsteplist_three, whose rows parseJson appends
 * before refreshFinish or loadFinish closes the load. A successful cancel or receipt sets an
 * AppState flag and starts a new refresh, and onStart reloads when either flag is set. User info
 * fetched in onViewCreated is cached for the cancel paths that open the pay screen.
 */
package com.evsatia.joke.goods.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.evsatia.joke.adapter.DeliveryStatusCarsAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetordergoodssendsteplistBean;
import com.evsatia.joke.bean.OrderGoodsSendsStepBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.goods.activity.CarDetailActivity;
import com.evsatia.joke.goods.activity.PayActivityCars;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryStatusCarsFragment extends BaseFragment {

    /**
     * Assigned by the generated binding and set back to null in onDestroyView, which is why the
     * loading and finishing methods check refreshLayout or rvData for null before touching views.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private Context mContext;
    /**
     * Set to true by refreshData and loadData and back to false by refreshFinish or loadFinish;
     * while it is true, the list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;

    int order_goods_send_id;
    private DeliveryStatusCarsAdapter mAdapter;
    /**
     * Handed to the adapter and mutated in place; each change is followed by notifyDataSetChanged.
     */
    List<GetordergoodssendsteplistBean> mData = new ArrayList<>();

    /**
     * Set when a cancel is confirmed to freight price times current status count; for example,
     * 12.5 times 4 gives 50.
     */
    private BigDecimal mTotal;
    /**
     * These three are copied from the chosen record before a cancel so that parseCancelFreight can
     * pass them to the pay screen.
     */
    private String order_number;
    private String goods_price;
    private String demand_car;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_delivery_status, container, false);
        unbinder = ButterKnife.bind(this, view);
        // mContext is the hosting activity; it is used for the adapter, dialogs, intents and every
        // request.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bundle.getInt returns 0 when the key is absent, but null arguments would throw here.
        type = getArguments().getInt("type");

        // initRecyclerView must run first so the refresh listeners exist before initData can call
        // autoRefresh.
        initRecyclerView();
        initData();
        getuserinfo();

    }

    /**
     * Sent with every list request; the item-click listener's own type parameter shadows this
     * field.
     */
    private int type = 0;
    private String freight_order_id = "";
    private String freight_order_car_id = "";
    /**
     * Page numbers start at 1, and each request asks for page_size (7) rows.
     */
    int current_page_num = 1;
    int page_size = 7;

    /**
     * Stays false until setUserVisibleHint(true) arrives, so initData does not start any load
     * before then.
     */
    private boolean isVis = false;

    /**
     * This can arrive before the view exists; initData then does nothing because refreshLayout is
     * null, and onViewCreated calls it again later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Starts a refresh only when views are bound, the page is visible and no refresh was accepted
     * in the last second. Because && short-circuits, shortDistance runs only when isVis is true,
     * so calls made while hidden do not move lastRefreshTime.
     */
    private void initData() {
        if (refreshLayout != null) {
            if (isVis && !shortDistance()) {
                refreshLayout.autoRefresh();
            }
        }

    }

    private void initRecyclerView() {

        // Hidden until a load finishes and shows whether mData is empty.
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new DeliveryStatusCarsAdapter(mContext, mData));
        rvData.setItemAnimator(new DefaultItemAnimator());

        // swallow touches while a page is loading
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing)
                    return true;
                return false;
            }
        });
        // The type argument picks the action: 1 opens the detail screen, 2 cancels, 3 opens a chat
        // and 4 confirms receipt. Cases 2 and 4 run only through CommonUtils.invokeCallback with
        // their own codes.
        mAdapter.setOnItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // Repeated taps on the same view id in quick succession are dropped.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }

                if (CommonUtils.isListEmpty(mData)) {
                    return;
                }
                // A refresh may have cleared mData since the row was bound, so a stale position is
                // ignored instead of indexing out of range.
                if (mData.size() <= (position)) {
                    return;
                }

                switch (type) {
                    case 1:
                        itemClick1(position);
                        break;
                    case 2:
                        CommonUtils.invokeCallback(mContext, 86, new Task() {
                            @Override
                            public void execute() {
                                onItemClick2(position);
                            }
                        });
                        break;
                    case 3:
                        GetordergoodssendsteplistBean stepBean = mData.get(position);
                        CommonUtils.openChatByPhone(mContext, stepBean.getUser_id(), "");
                        break;
                    case 4:
                        CommonUtils.invokeCallback(mContext, 114, new Task() {
                            @Override
                            public void execute() {
                                confirmAll_three(position);
                            }
                        });
                        break;

                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // A pull restarts from page 1, and load-more fetches the next page.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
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
     * Opens CarDetailActivity with the record's order step as "type" and a fixed send_type of 2.
     * The contract path is added only when it is non-empty.
     */
    private void itemClick1(int position) {

        if (CommonUtils.isListEmpty(mData)) {
            return;
        }
        if (mData.size() <= (position)) {
            return;
        }

        GetordergoodssendsteplistBean stepBean = mData.get(position);
        Intent it;
        it = new Intent(mContext, CarDetailActivity.class);

        it.putExtra("type", stepBean.getOrder_step());
        it.putExtra("send_type", 2);
        it.putExtra("freight_order_id", stepBean.getFreight_order_id());
        it.putExtra("shengyu_num", stepBean.getShengyu_num());

        if (!TextUtils.isEmpty(stepBean.getContract_pdf_path())) {
            it.putExtra("contract_pdf_path", stepBean.getContract_pdf_path());
        }
        startActivity(it);

    }

    /**
     * Asks for confirmation first. The positive button rechecks the bounds because the list can be
     * refreshed while the dialog is open.
     */
    private void onItemClick2(final int position) {

        if (CommonUtils.isListEmpty(mData)) {
            return;
        }
        if (mData.size() <= (position)) {
            return;
        }

        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("确定要取消订单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }
                        GetordergoodssendsteplistBean stepBean = mData.get(position);
                        // The record's fields are copied into members because
                        // cancelfreightorder_three and parseCancelFreight read them from there
                        // rather than from the record.
                        freight_order_id = stepBean.getFreight_order_id();
                        mTotal = new BigDecimal(stepBean.getFreight_price())
                                .multiply(new BigDecimal(stepBean.getNow_status_num()));

                        order_number = stepBean.getOrder_number();
                        goods_price = stepBean.getGoods_price();
                        demand_car = stepBean.getDemand_car();

                        cancelfreightorder_three();

                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    /**
     * Copies the record's car ids into freight_order_car_ids once the user confirms, then sends
     * that list with all_confirmreceipt_three.
     */
    private void confirmAll_three(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("为保证运费不受影响，请在司机卸货后再点击确认收货？")
                .setPositiveButton("确认收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }
                        // Clearing first keeps ids from an earlier record out of the request; a
                        // record without ids sends an empty list.
                        freight_order_car_ids.clear();
                        if (!CommonUtils.isListEmpty(mData.get(position).getFreight_order_car_ids())) {
                            freight_order_car_ids.addAll(mData.get(position).getFreight_order_car_ids());
                        }
                        all_confirmreceipt_three();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void all_confirmreceipt_three() {
        HttpRequestManager.getInstance().confirmAllReceiptV2(mContext, freight_order_car_ids, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                CommonUtils.showToast("确认收货成功！");
                // Lets onStart trigger a reload later; autoRefresh reloads this list right away,
                // without initData's visibility and timing checks.
                AppState.carReceiptChanged = true;
                autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Confirms receipt for the single id in freight_order_car_id and refreshes on success;
     * failures are ignored.
     */
    private void confirmreceipt() {
        HttpRequestManager.getInstance().confirmCarReceipt(mContext, freight_order_car_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                CommonUtils.showToast("确认收货成功！");
                if (refreshLayout != null) refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Cancels the order in freight_order_id, which must already be set from the chosen record;
     * failures show nothing.
     */
    private void cancelfreightorder_three() {
        HttpRequestManager.getInstance().cancelFreightOrder(mContext, freight_order_id, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean result) {
                parseCancelFreight(result);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * error_code 1 means the cancel succeeded. Codes 2 and 3 open PayActivityCars with the same
     * extras except error_code and the open-pay count taken from user info. Any other code shows a
     * failure toast. The count is stored only if user info has loaded.
     */
    private void parseCancelFreight(CancelFreightOrderBean result) {
        if (result.getError_code() == 1) {
            AppState.cancelOrderChanged = true;
            CommonUtils.showToast("取消订单成功！");
            autoRefresh();
        } else if (result.getError_code() == 2) {
            Intent it = new Intent(mContext, PayActivityCars.class);
            it.putExtra("freight_order_id", freight_order_id);
            it.putExtra("error_code", 2);
            it.putExtra("order_number", order_number);

            if (!TextUtils.isEmpty(goods_price)) {
                it.putExtra("price", goods_price);
            }

            if (!TextUtils.isEmpty(demand_car)) {
                it.putExtra("grab_car", demand_car);
            }
            if (userInfoBean != null) {
                UserPrefs.setOpenPayNum(userInfoBean.getHuozhu_weiyue_three());
            }
            startActivity(it);
        } else if (result.getError_code() == 3) {
            Intent it = new Intent(mContext, PayActivityCars.class);
            it.putExtra("freight_order_id", freight_order_id);
            it.putExtra("error_code", 3);
            it.putExtra("order_number", order_number);

            if (!TextUtils.isEmpty(goods_price)) {
                it.putExtra("price", goods_price);
            }

            if (!TextUtils.isEmpty(demand_car)) {
                it.putExtra("grab_car", demand_car);
            }
            if (userInfoBean != null) {
                UserPrefs.setOpenPayNum(userInfoBean.getHuozhu_weiyue_ten());
            }
            startActivity(it);
        } else {
            CommonUtils.showToast("取消失败！");
        }
    }

    /**
     * Fetches page current_page_num with page_size rows for this fragment's type.
     */
    private void getordergoodssendsteplist_three() {
        // Only a non-null result is parsed. A failure rolls back the page and ends loading, the
        // latter only while the views are still bound.
        HttpRequestManager.getInstance().getOrderGoodsSendStepList(mContext, type, current_page_num, page_size, new ApiCallback<OrderGoodsSendsStepBean>() {
            @Override
            public void onSuccess(OrderGoodsSendsStepBean result) {
                if (result != null) {
                    parseJson(result);
                } else {
                    loadFinish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // loadData already advanced the page, so a failed page 3 goes back to 2 and the
                // next load-more retries 3; page 1 is never lowered.
                if (current_page_num > 1) {
                    current_page_num--;
                }
                if (rvData != null) {
                    loadFinish();
                }
            }
        });
    }

    /**
     * An empty page ends paging. Otherwise the rows are appended and the server's page info
     * decides: current page 3 of pageNum 3 calls loadFinish, while 2 of 3 calls refreshFinish and
     * leaves load-more on. getPage() must be non-null whenever rows are returned.
     */
    private void parseJson(OrderGoodsSendsStepBean result) {
        List<GetordergoodssendsteplistBean> list_data = result.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            mData.addAll(list_data);
            if (result.getPage().getCurrent_page_num() >= result.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null, and late network callbacks rely on the
        // null checks elsewhere.
        unbinder.unbind();
    }

    /**
     * Clears mData and notifies the adapter before the request, so old rows are not shown while
     * page 1 loads.
     */
    private void refreshData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getordergoodssendsteplist_three();
        }
    }

    /**
     * The page is advanced before the request; the failure handler undoes it.
     */
    private void loadData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            current_page_num++;
            getordergoodssendsteplist_three();
        }
    }

    /**
     * Ends both the refresh and load-more spinners but keeps load-more available, shows the empty
     * view when mData is empty, and unblocks touches.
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
     * Same as refreshFinish except that it marks the list as having no more data, so load-more
     * stops asking for pages.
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
     * Unlike initData, this ignores visibility and the one-second limit.
     */
    private void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Filled by confirmAll_three and read by all_confirmreceipt_three.
     */
    private List<String> freight_order_car_ids = new ArrayList<>();

    /**
     * Either AppState flag being set calls initData, which still checks visibility and the
     * one-second limit.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AppState.carReceiptChanged || AppState.cancelOrderChanged) {
            initData();
        }
    }

    /**
     * Holds the time of the last refresh initData accepted; its start value of 0 means the first
     * call is always accepted.
     */
    private long lastRefreshTime = 0;

    // true when called again within one second of the last accepted call
    private boolean shortDistance() {
        // Example: with the last accepted call at 10,000 ms, a call at 10,800 differs by 800,
        // which is not over 1000, so it returns true and keeps the stamp. A call at 11,200 is
        // accepted and becomes the new stamp.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Failures are ignored, so userInfoBean stays null and the cancel paths skip setting the pay
     * count.
     */
    private void getuserinfo() {
        HttpRequestManager.getInstance().getUserInfo(mContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                parseUserData(result);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Null until getUserInfo succeeds; read by parseCancelFreight.
     */
    private UserInfoBean userInfoBean;


    /**
     * The user's role decides which result fields go into UserPrefs for the open-pay count and the
     * open-pay switch.
     */
    private void parseUserData(UserInfoBean result) {
        userInfoBean = result;
        if (CommonUtils.isDriverRole()) {
            UserPrefs.setOpenPayNum(result.getOpen_pay_num());
        } else {
            UserPrefs.setOpenPayNum(result.getFreight_pay_num());
        }

        if (CommonUtils.isDriverRole()) {
            UserPrefs.setIsOpenPay(result.getIs_open_pay());
        } else {
            UserPrefs.setIsOpenPay(result.getChezhu_is_open_pay());
        }
    }

}
