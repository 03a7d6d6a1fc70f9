/*
 * Shows a paged, pull-to-refresh list of delivery-step rows for the type value in the fragment
 * arguments. Each row can open a detail screen, cancel its order, open a chat or confirm receipt
 * for all its cars. Pull-to-refresh and load-more both call getordergoodssendsteplist, whose
 * callback appends the page to mData and ends in refreshFinish or loadFinish; mIsRefreshing blocks
 * row touches between those points. Cancel and receive first ask for confirmation in a dialog,
 * copy the row's values into fields, then send a request whose result refreshes the list or, for
 * cancel, may open PayActivity with a computed amount. The static AppState flags set on success
 * make onStart refresh again, subject to the visibility check and the 1000 ms gate in
 * shortDistance.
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
import com.evsatia.joke.adapter.DeliveryStatusAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetordergoodssendsteplistBean;
import com.evsatia.joke.bean.OrderGoodsSendsStepBean;
import com.evsatia.joke.goods.activity.CarDetailActivity;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryStatusFragment extends BaseFragment {
    /**
     * Both are filled only in the cancel path: mTotal in the dialog's confirm handler and
     * lose_money from it in parseCancelFreight, so parseCancelFreight relies on that handler
     * having run first.
     */
    private String lose_money;
    private BigDecimal mTotal;
    int order_goods_send_id;
    private String order_number;
    /**
     * Shared by reference with the adapter built in initRecyclerView, so each clear or addAll here
     * needs a notifyDataSetChanged afterwards; page 1 replaces the contents and later pages are
     * appended.
     */
    List<GetordergoodssendsteplistBean> mData = new ArrayList<GetordergoodssendsteplistBean>();
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private Context mContext;
    private DeliveryStatusAdapter mAdapter;
    /**
     * True from the moment refreshData or loadData sends a request until refreshFinish or
     * loadFinish runs; the touch listener on rvData returns it to swallow touches in between.
     */
    private boolean mIsRefreshing;
    /**
     * Read from the arguments in onViewCreated and sent with every list request as its filter
     * value.
     */
    private int type = 0;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Set from the chosen row just before cancelfreightorder and reused for PayActivity, so it
     * holds the most recent cancel target.
     */
    private String freight_order_id = "";
    private String freight_order_car_id = "";
    /**
     * Pages are numbered from 1 and hold 7 rows; refreshData resets to 1, loadData increments
     * before the request, and a failed request steps back by one.
     */
    int current_page_num = 1;
    int page_size = 7;
    /**
     * Mirrors the last setUserVisibleHint value; initData loads nothing while it is false, so a
     * page never marked visible stays empty.
     */
    private boolean isVis = false;
    /**
     * Reused buffer for confirmAll: cleared and refilled from the chosen row each time, then sent
     * by all_confirmreceipt.
     */
    private List<String> freight_order_car_ids = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_status, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views; the null checks on
        // refreshLayout elsewhere depend on that.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here or this throws; a Bundle without the key yields 0.
        type = getArguments().getInt("type");
        // The recycler and refresh listeners must exist before initData, because autoRefresh
        // reaches refreshData only through the listener installed in initRecyclerView.
        initRecyclerView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView, while refreshLayout is still null; initData then does
        // nothing, and the stored flag lets onViewCreated load the page instead.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Called from onViewCreated, setUserVisibleHint and onStart. It calls refreshLayout.autoRefresh() only
     * when the views exist, the page is visible, and more than 1000 ms have passed since the last
     * accepted call, so two of those paths running back to back act once.
     */
    private void initData() {
        if (refreshLayout != null) {
            if (isVis) {
                if (!shortDistance()) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeliveryStatusAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the event, so row taps are ignored while the list is being
        // cleared and reloaded and a position could point at a missing row.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
        mAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, final int position, int index) {
                // Repeated taps on the same view id within ClickUtils' interval are dropped.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Guards against a position left over from before a refresh emptied or shortened
                // mData.
                if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                    return;
                }
                // index picks the action from the adapter: 1 opens details, 2 cancels, 3 opens a
                // chat with the row's user_id and an empty phone, 4 confirms receipt; any other
                // value does nothing.
                switch (index) {
                    case 1:
                        itemClick1(position);
                        break;
                    case 2:
                        // The cancel flow runs from a Task handed to CommonUtils.invokeCallback;
                        // position is final so the Task can capture it.
                        CommonUtils.invokeCallback(mContext, 0x56, new Task() {
                            @Override
                            public void execute() {
                                onItemClick2(position);
                            }
                        });
                        break;
                    case 3:
                        GetordergoodssendsteplistBean bean = mData.get(position);
                        CommonUtils.openChatByPhone(mContext, bean.getUser_id(), "");
                        break;
                    case 4:
                        CommonUtils.invokeCallback(mContext, 0x72, new Task() {
                            @Override
                            public void execute() {
                                confirmAll(position);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // autoRefresh and the pull gesture both arrive here; load-more arrives through the next
        // listener.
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

    private void itemClick1(final int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        GetordergoodssendsteplistBean bean = mData.get(position);
        Intent intent = new Intent(mContext, CarDetailActivity.class);
        // The detail screen gets the row's order step as type, not this fragment's type, and
        // send_type 0, whereas DeliveryStatusInformationFragment sends 1.
        intent.putExtra("type", bean.getOrder_step());
        intent.putExtra("send_type", 0);
        intent.putExtra("freight_order_id", bean.getFreight_order_id());
        //合同
        if (!TextUtils.isEmpty(bean.getContract_pdf_path())) {
            intent.putExtra("contract_pdf_path", bean.getContract_pdf_path());
        }
        startActivity(intent);
    }

    /**
     * 取消
     */
    private void onItemClick2(final int position) {
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        // The row is read only after the user confirms, not when the dialog opens.
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("确定要取消订单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checked again because a refresh can replace mData while the dialog is
                        // showing.
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }
                        GetordergoodssendsteplistBean bean = mData.get(position);
                        freight_order_id = bean.getFreight_order_id();
                        // mTotal is freight price times the current count, e.g. 120.50 and 3 give
                        // 361.50; parseCancelFreight derives the charge from it.
                        mTotal = new BigDecimal(bean.getFreight_price())
                                .multiply(new BigDecimal(bean.getNow_status_num()));
                        order_number = bean.getOrder_number();
                        // The request reads freight_order_id set just above, so these assignments
                        // must come first.
                        cancelfreightorder();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 一键确认收货
     *
     * @param position
     */
    private void confirmAll(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("确定要收货吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                            return;
                        }
                        // Cleared first so ids from an earlier confirmation are not resent; a row
                        // with no ids sends an empty list.
                        freight_order_car_ids.clear();
                        if (!CommonUtils.isListEmpty(mData.get(position).getFreight_order_car_ids())) {
                            freight_order_car_ids.addAll(mData.get(position).getFreight_order_car_ids());
                        }
                        all_confirmreceipt();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void all_confirmreceipt() {
        HttpRequestManager.getInstance().confirmAllReceipt(mContext, freight_order_car_ids,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        CommonUtils.showToast("确认收货成功！");
                        // The static flag makes onStart of this fragment and of
                        // DeliveryStatusInformationFragment call initData when they start again.
                        AppState.receiptConfirmed = true;
                        // Refreshes directly, bypassing the visibility and 1000 ms gate in
                        // initData.
                        autoRefresh();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    private void confirmreceipt() {
        HttpRequestManager.getInstance().confirmReceipt(mContext, freight_order_car_id, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                CommonUtils.showToast("确认收货成功！");
                if (refreshLayout != null) refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void cancelfreightorder() {
        HttpRequestManager.getInstance().cancelFreightOrder(mContext, freight_order_id, new ApiCallback<CancelFreightOrderBean>() {
            @Override
            public void onSuccess(CancelFreightOrderBean model) {
                // Every reply reaching onSuccess is sorted by its error_code in
                // parseCancelFreight; failures show nothing.
                parseCancelFreight(model);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 取消订单
     *
     * @param model
     */
    private void parseCancelFreight(CancelFreightOrderBean model) {
        // Codes 2 and 3 both open PayActivity with an amount derived from mTotal; any code other
        // than 1, 2 or 3 only shows a toast.
        if (model.getError_code() == 1) {//success
            AppState.orderCancelled = true;
            CommonUtils.showToast("取消订单成功！");
            autoRefresh();
        } else if (model.getError_code() == 2) {
            // Half of mTotal, rounded half-up to 2 places: 361.50 gives 180.75, and 100.25 gives
            // 50.125, then 50.13.
            BigDecimal ratio = BigDecimal.valueOf(0.5);
            lose_money = mTotal.multiply(ratio).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent_cancel = new Intent(mContext, PayActivity.class);
            intent_cancel.putExtra("freight_order_id", freight_order_id);
            intent_cancel.putExtra("error_code", 2);
            intent_cancel.putExtra("lose_money", lose_money);
            intent_cancel.putExtra("order_number", order_number);
            startActivity(intent_cancel);
        } else if (model.getError_code() == 3) {
            // Ten times mTotal at 2 places: 361.50 gives 3615.00.
            BigDecimal ratio = BigDecimal.valueOf(10);
            lose_money = mTotal.multiply(ratio).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Intent intent_cancel = new Intent(mContext, PayActivity.class);
            intent_cancel.putExtra("freight_order_id", freight_order_id);
            intent_cancel.putExtra("error_code", 3);
            intent_cancel.putExtra("lose_money", lose_money);
            intent_cancel.putExtra("order_number", order_number);
            startActivity(intent_cancel);
        } else {//fail
            CommonUtils.showToast("取消失败！");
        }
    }

    /**
     * 装货单
     */
    private void getordergoodssendsteplist() {
        // Sends the current type, page number and page size; the callback routes the result to
        // parseJson or to loadFinish.
        HttpRequestManager.getInstance().getOrderGoodsSendStepList(mContext, type, current_page_num, page_size,
                new ApiCallback<OrderGoodsSendsStepBean>() {
                    @Override
                    public void onSuccess(OrderGoodsSendsStepBean model) {
                        if (model != null) {
                            parseJson(model);
                        } else {
                            // A null body is handled like the last page: the spinners stop and
                            // load-more is closed.
                            loadFinish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes loadData's increment so a later load-more asks for the same page;
                        // at page 1 nothing is undone. The rvData check skips the finish once the
                        // views are unbound.
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        if (rvData != null) {
                            loadFinish();
                        }
                    }
                });
    }

    private void parseJson(OrderGoodsSendsStepBean model) {
        List<GetordergoodssendsteplistBean> list_data = model.getList_data();
        // An empty page ends paging; mData keeps what earlier pages added.
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            mData.addAll(list_data);
            // Paging stops once the server's current page reaches its pageNum: 3 of 3 calls
            // loadFinish, while 2 of 3 calls refreshFinish and leaves load-more open.
            if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvData, refreshLayout and tvNoData through the generated binding, so callbacks
        // that arrive later return early on their null checks.
        unbinder.unbind();
    }

    /**
     * The list is emptied and the adapter told before the request. Touches stay blocked by
     * mIsRefreshing until a finish call.
     */
    private void refreshData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            getordergoodssendsteplist();
        }
    }

    private void loadData() {
        if (refreshLayout != null) {
            mIsRefreshing = true;
            // Incremented before the request; onFailure in getordergoodssendsteplist steps it
            // back.
            current_page_num++;
            getordergoodssendsteplist();
        }
    }

    /**
     * Used when more pages remain: ends both spinners but leaves load-more enabled, and shows
     * tv_no_data only when mData is empty.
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
     * Used for the last page, empty pages, null bodies and failures: ends the refresh and marks
     * load-more as having no more data.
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
     * Unlike initData, this skips the visibility and 1000 ms checks.
     */
    private void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either AppState flag leads to the same initData call; this method only reads the flags,
        // so every later start repeats the attempt while one stays set.
        if (AppState.receiptConfirmed) {
            initData();
        } else if (AppState.orderCancelled) {
            initData();
        }
    }

    /**
     * Time of the last refresh that shortDistance accepted.
     */
    private long lastRefreshTime = 0;

    /**
     * Returns true within 1000 ms of the last accepted call, and only accepted calls move
     * lastRefreshTime. With lastRefreshTime at 0 the first call always passes. Calls at t, t+400 and t+1200 are
     * accepted, rejected, accepted.
     */
    private boolean shortDistance() {
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }
}
