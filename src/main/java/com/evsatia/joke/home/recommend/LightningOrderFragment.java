/*
 * Shows a paged, pull-to-refresh list of orders and sends taps on its rows to detail, grab or
 * dispatch screens. The int "type" argument picks the source: 0 requests the grab list through
 * getgrabordergoodlist, and any other value requests freight orders of that type through
 * getfreightorderlist. refreshData resets to page 1 and loadData moves to the next page. Each
 * response parser turns the server rows into ItemOrderBean entries in mData, which the adapter
 * shares, then calls loadFinish or refreshFinish to end the refresh UI and clear mIsRefreshing. A
 * load starts from initData only while the fragment is user-visible and more than 1000 ms after
 * the last accepted load; onStart also tries one when any AppState flag is set and clears those
 * flags 10 s later.
 */
package com.evsatia.joke.home.recommend;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.adapter.LightningOrderAdapter2;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddFreightOrderCarBeforeBean;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.bean.GetFreightOrderListBean;
import com.evsatia.joke.bean.GetGraborderGoodList;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.evsatia.joke.ship_list.SendOrderCarActivity;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
import com.evsatia.joke.ship_list.SendingOrderDetailActivity;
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
 * description：信息页   抢单页
 */
public class LightningOrderFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView;
     * refreshData, loadData, initData and the failure callbacks test it for null so that work
     * stops once the view is gone.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Empty-state label; initView also uses it for the no-permission message, and loadFinish and
     * refreshFinish then leave it alone.
     */
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * 数据集
     */
    private List<ItemOrderBean> mData = new ArrayList<>();

    /**
     * Handle from ButterKnife.bind; calling unbind on it nulls rvData, tvNoData and refreshLayout.
     */
    private Unbinder unbinder;
    /**
     * Host activity captured in onCreateView; it is used for the adapter, requests, intents and
     * dialogs.
     */
    private Context mContext;
    /**
     * Created in initView over mData itself, so notifyDataSetChanged after each parse shows the
     * new rows without a copy.
     */
    public LightningOrderAdapter2 mAdapter;
    /**
     * Its refresh and load-more listeners, set in initView, are the only callers of refreshData
     * and loadData.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 当前页码
     */
    int current_page_num = 1;
    /**
     * 每页数量
     */
    int page_size = 7;
    /**
     * Sent as the loading and unloading filters of the grab-list request; both start empty.
     */
    String loading_address = "";
    String unloading_address = "";
    String search_address = "";
    /**
     * Read from the arguments in onActivityCreated. 0 selects the grab list; other values go to
     * the freight-order request, choose which weight field is shown (1, 3, 4, 5, 7, 99) and are
     * stamped onto every row.
     */
    private int type = 0;

    /**
     * Sent with the grab-list request and copied into every row; the click handlers choose the car
     * variant of a screen when a row's send_type is 2.
     */
    int send_type = 0;
    /**
     * Set only by setUserVisibleHint; initData starts no load while it is false.
     */
    private boolean isVis = false;
    private boolean isFirst = true;
    /**
     * True from the start of a request until loadFinish or refreshFinish runs, including after a
     * failed request.
     */
    private boolean mIsRefreshing;

    /**
     * Inflates the layout and binds the view fields; mContext is captured here, before
     * onActivityCreated uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lightning_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, callbacks still in flight see null views, which is why the finish methods
        // and failure handlers check for null first.
        unbinder.unbind();
    }

    /**
     * The fragment must be created with an arguments Bundle; a Bundle without "type" reads as 0
     * and shows the grab list. type is read before initView because initView uses it for the
     * permission check.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("type");
        initView();
        initData();
    }

    /**
     * Starts a load with autoRefresh, which calls the refresh listener and so refreshData. Because
     * of &&, shortDistance runs only when isVis is true, so hidden attempts do not use up the
     * throttle window. Example: becoming visible at 0 ms loads; an onStart with a flag set at 400
     * ms is skipped; a call at 1500 ms loads.
     */
    public void initData() {
        if (rvData != null) {
            if (isVis && !shortDistance()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * =================刷新==========
     */
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            // The rows of page 1 replace the list when the response arrives. The adapter
            // shares this same list instance, so mData must never be reassigned.
            if (type != 0) {
                // A detached fragment has a null activity, so instanceof fails and the call is
                // skipped.
                FragmentActivity activity = getActivity();
                if (activity instanceof CarOwnerMainActivity) {
                    ((CarOwnerMainActivity) activity).updatePictureFragment();
                }
                getfreightorderlist();
            } else {
                getgrabordergoodlist();
            }
        }
    }

    /**
     * ==============加载===============
     */
    private void loadData() {
        // The page number is raised before the request and not rolled back on failure, so the next
        // load-more asks for the page after.
        if (rvData != null) {
            mIsRefreshing = true;
            ++current_page_num;
            if (type != 0) {
                getfreightorderlist();
            } else {
                getgrabordergoodlist();
            }
        }
    }

    private void initView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over mData itself; the listeners below depend on mAdapter being set
        // here.
        rvData.setAdapter(mAdapter = new LightningOrderAdapter2(mContext, mData));
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Swallows every touch while a request is pending. The list is replaced when a response
        // arrives, so scrolling or tapping in that gap would work on positions that are about to
        // change. mIsRefreshing is cleared only in loadFinish and refreshFinish.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // Menu id 1 opens the detail screens and id 2 starts the grab or dispatch flow; other ids
        // and plain item clicks do nothing.
        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View v, int pos) {

            }

            @Override
            public void onItemSelected(View v, int pos, int id) {
                switch (id) {
                    case 1:
                        clickItem1(pos);
                        break;
                    case 2:
                        toAddCar(pos);
                        break;
                    default:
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Freight-order lists are hidden when getMyBill is false; the type == 0 || getMyBill guard
        // in loadFinish and refreshFinish then keeps this message visible.
        if (type != 0) {
            if (!UserPrefs.getMyBill()) {
                refreshLayout.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("您无查看货单权限");
            }
        }
    }

    /**
     * Reached only from toAddCar once verification state "1" is passed. Each row carries this
     * fragment's own type, set by both parsers, so the branch taken depends on which list this
     * fragment shows.
     */
    private void clickItem2(int pos) {
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }
        // The tap may come after a refresh has replaced mData, so pos is checked against the
        // current size before get.
        if (CommonUtils.isListEmpty(mData)) {
            return;
        }
        if (mData.size() <= pos) {
            return;
        }
        ItemOrderBean bean = mData.get(pos);
        switch (bean.getType()) {
            case 0:
                // Send type 2 opens the car variant with grab_car and normal_loss_weight; any
                // other value opens the weight variant with last_grab_weight.
                if (bean.getSend_type() != 2) {
                    Intent intent = new Intent(mContext, LightningOrderActivity.class);
                    intent.putExtra("order_goods_send_id", bean.getId());
                    intent.putExtra("last_grab_weight", bean.getGoodsWeight());
                    intent.putExtra("freight_price", bean.getPrice());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LightningOrderCarActivity.class);
                    intent.putExtra("order_goods_send_id", bean.getId());
                    intent.putExtra("grab_car", bean.getGrab_car());
                    intent.putExtra("freight_price", bean.getPrice());
                    intent.putExtra("normal_loss_weight", bean.getNormal_loss_weight());
                    startActivity(intent);
                }
                break;
            case 1:
                // Type 1 rows need a server check of the user's cars before any screen opens.
                addfreightordercarbefore(pos);
                break;
            default:
                Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                intent.putExtra("order_goods_send_id", bean.getId());
                intent.putExtra("freight_order_id", bean.getFreight_order_id());
                intent.putExtra("type", bean.getType());
                intent.putExtra("send_type", bean.getSend_type());
                startActivity(intent);
                break;
        }
    }

    /**
     * A user without an id goes to login first. Comparing the literal with "7".equals gives false
     * for a null role instead of throwing.
     */
    private void clickItem1(int pos) {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if ("7".equals(UserPrefs.getRoles())) {
            return;
        }
        if (CommonUtils.isListEmpty(mData)) {
            return;
        }
        if (mData.size() <= pos) {
            return;
        }
        ItemOrderBean bean = mData.get(pos);
        // Types 1 and 99 pass freight_order_id to the detail screen; type 0 passes only the order
        // id and type. Any other type opens SendingOrderDetailActivity with send_type as well.
        switch (bean.getType()) {
            case 1:
            case 99:
                if (bean.getSend_type() != 2) {
                    Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                    intent.putExtra("order_goods_send_id", bean.getId());
                    intent.putExtra("freight_order_id", bean.getFreight_order_id());
                    intent.putExtra("type", bean.getType());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                    intent.putExtra("order_goods_send_id", bean.getId());
                    intent.putExtra("freight_order_id", bean.getFreight_order_id());
                    intent.putExtra("type", bean.getType());
                    startActivity(intent);
                }
                break;
            case 0:
                if (bean.getSend_type() != 2) {
                    Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("order_goods_send_id", bean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                    intent.putExtra("order_goods_send_id", bean.getId());
                    intent.putExtra("type", bean.getType());
                    startActivity(intent);
                }
                break;
            default:
                Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                intent.putExtra("order_goods_send_id", bean.getId());
                intent.putExtra("freight_order_id", bean.getFreight_order_id());
                intent.putExtra("type", bean.getType());
                intent.putExtra("send_type", bean.getSend_type());
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the user's car list with this fragment's paging values; an empty list opens the
     * add-car dialog, and otherwise a tip is shown. Failures are ignored.
     */
    private void getcarlist0(int pos) {
        HttpRequestManager.getInstance().getCarList(mContext, "0", current_page_num, page_size, "", 0,
                new ApiCallback<GetCarListBean>(
                ) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(GetCarListBean data) {
                        if (data == null) {
                            return;
                        }
                        if (CommonUtils.isListEmpty(mData)) {
                            return;
                        }
                        if (mData.size() <= pos) {
                            return;
                        }
                        ItemOrderBean item = mData.get(pos);
                        if (CommonUtils.isListEmpty(data.getList_data())) {
                            CommonUtils.showAddCarDialog(mContext);
                        } else {
                            CommonUtils.showCarSendTip();
                        }
                    }
                }

        );
    }

    private void parseData(GetCarListBean data) {

    }

    /**
     * Asks the server for the user's car counts before dispatching row pos. The response arrives
     * later, so the row is looked up again and the call stops if pos is no longer in range.
     */
    private void addfreightordercarbefore(int pos) {
        HttpRequestManager.getInstance().addFreightOrderCarBefore(mContext, new ApiCallback<AddFreightOrderCarBeforeBean>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(AddFreightOrderCarBeforeBean data) {
                if (data == null) {
                    return;
                }
                if (CommonUtils.isListEmpty(mData)) {
                    return;
                }
                if (mData.size() <= pos) {
                    return;
                }
                ItemOrderBean item = mData.get(pos);
                // Example: canuse 0, added 2, needassessment 0 opens the assign-driver dialog;
                // canuse 0 and added 0 opens the add-car dialog; canuse 1 opens a send screen.
                if (data.getNumber_of_canuse() <= 0) {
                    if (data.getNumber_of_added() <= 0) {
                        CommonUtils.showAddCarDialog(mContext);
                    } else {
                        if (data.getNumber_of_needassessment() > 0) {
                            CommonUtils.showCarSendTip();
                        } else {
                            CommonUtils.showAssignDriverDialog(mContext);
                        }
                    }
                } else {
                    // Send type 2 opens SendOrderCarActivity with last_grab_car; any other value
                    // opens SendOrderActivity with last_grab_weight.
                    if (item.getSend_type() != 2) {
                        Intent intent = new Intent(mContext, SendOrderActivity.class);
                        intent.putExtra("freight_order_id", item.getFreight_order_id());
                        intent.putExtra("last_grab_weight", item.getGoodsWeight());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SendOrderCarActivity.class);
                        intent.putExtra("freight_order_id", item.getFreight_order_id());
                        intent.putExtra("last_grab_car", item.getGrab_car());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Checks login, then role, then verification state; only state "1" goes on to clickItem2.
     * getVerificationState must not return null, because a switch on a null String throws
     * NullPointerException.
     */
    private void toAddCar(int pos) {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }
        String verificationState = UserPrefs.getVerificationState();
        // States "0" and "2" both open the auth dialog, "3" shows a tip, and other values do
        // nothing.
        switch (verificationState) {
            case "0":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
            case "1":
                clickItem2(pos);
                break;
            case "2":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
            case "3":
                CommonUtils.showGrabAuthTip();
                break;
            default:
                break;
        }
    }

    /**
     * 抢货单列表
     */
    private void getgrabordergoodlist() {
        // Requests the current page of the grab list with page_size rows and the address filters.
        // A null result is treated as a final, empty page.
        HttpRequestManager.getInstance().getGrabOrderGoodList(mContext, current_page_num, page_size, loading_address, unloading_address, "",
                send_type, new ApiCallback<GetGraborderGoodList>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        // refreshFinish keeps load-more open, so pulling up again retries; it also
                        // clears mIsRefreshing so the list takes touches again.
                        if (rvData != null) {
                            refreshFinish();
                        }
                    }

                    @Override
                    public void onSuccess(GetGraborderGoodList result) {
                        if (result == null) {
                            loadFinish();
                            return;
                        }
                        parseGoodList(result);
                    }
                });
    }

    /**
     * Page 1 clears mData before the empty check, so an empty first page leaves the list empty and
     * loadFinish decides whether to show the label.
     */
    private void parseGoodList(GetGraborderGoodList result) {
        List<GetGraborderGoodList.ListDataBean> list = result.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }
        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
            return;
        }

        for (int i = 0, size = list.size(); i < size; i++) {
            GetGraborderGoodList.ListDataBean bean = list.get(i);
            ItemOrderBean itemBean = new ItemOrderBean();
            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            itemBean.setDelivery_person(bean.getZsname() + "");
            // The time range is shown as begin~end, for example "A" and "B" become "A~B".
            itemBean.setDelivery_time(bean.getSend_begin_time() + "~" + bean.getSend_end_time());
            itemBean.setGoodsWeight(bean.getLast_grab_weight() + "");
            itemBean.setId(bean.getOrder_goods_send_id() + "");
            itemBean.setPrice(bean.getFreight_price() + "");
            itemBean.setReceiveAddress(bean.getUnloading_address() + "");
            itemBean.setSendAddress(bean.getLoading_address() + "");
            itemBean.setTitle(bean.getType_of_goods() + "");
            itemBean.setValidity_period(bean.getExpiration_time() + "");
            // The fragment's send_type is used here, not a value from the row.
            itemBean.setSend_type(send_type);
            itemBean.setGrab_car(bean.getLast_grab_car());
            itemBean.setNormal_loss_weight(bean.getNormal_loss_weight());
            itemBean.setType(type);
            mData.add(itemBean);
        }
        // When the server's current page has reached pageNum, loadFinish stops further load-more;
        // otherwise refreshFinish keeps it open. Example: current 2 and pageNum 3 keeps it open,
        // and 3 and 3 stops it.
        if (result.getPage().getCurrent_page_num() >= result.getPage().getPageNum()) {
            loadFinish();
        } else {
            refreshFinish();
        }
    }

    /**
     * The Handler is bound to the looper of the calling thread, and mAdapter must already exist,
     * so this may only run after initView.
     */
    public void showCarView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.showGuideIfNeeded();
            }
        }, 1000);
    }

    private void getfreightorderlist() {
        // type is sent as the list selector along with the page number and size.
        HttpRequestManager.getInstance().getFreightOrderList(mContext, type, current_page_num, page_size, new ApiCallback<GetFreightOrderListBean>() {

            @Override
            public void onFailure(int code, String msg) {
                if (rvData != null) {
                    refreshFinish();
                }
            }

            @Override
            public void onSuccess(GetFreightOrderListBean result) {
                if (result == null) {
                    loadFinish();
                    return;
                }
                parseFreightOrderList(result);
            }
        });
    }

    /**
     * Works like parseGoodList but reads most fields from each row's order_goods_send_info. It
     * also sets freight_order_id and the car count, and then clears all four AppState flags, even
     * when the page is empty.
     */
    private void parseFreightOrderList(GetFreightOrderListBean result) {
        List<GetFreightOrderListBean.ListDataBean> list = result.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }
        if (CommonUtils.isListEmpty(list)) {
            loadFinish();
        } else {
            for (int i = 0, size = list.size(); i < size; i++) {
                GetFreightOrderListBean.ListDataBean bean = list.get(i);
                GetFreightOrderListBean.ListDataBean.OrderGoodsSendInfoBean infoBean = bean.getOrder_goods_send_info();
                ItemOrderBean itemBean = new ItemOrderBean();
                itemBean.setDelivery_person(infoBean.getZsname() + "");
                itemBean.setDelivery_time(infoBean.getSend_begin_time() + "~" + infoBean.getSend_end_time());
                // 按列表类型显示对应的重量
                switch (type) {
                    case 1:
                        itemBean.setGoodsWeight(infoBean.getLast_distribution_weight() + "");
                        break;
                    case 3:
                        itemBean.setGoodsWeight(infoBean.getTotal_distribution_weight() + "");
                        break;
                    case 4:
                        itemBean.setGoodsWeight(infoBean.getTotal_freight_weight() + "");
                        break;
                    case 5:
                        itemBean.setGoodsWeight(infoBean.getTotal_unloading_weight() + "");
                        break;
                    case 7:
                        itemBean.setGoodsWeight(infoBean.getSucssess_weight() + "");
                        break;
                    case 99:
                        itemBean.setGoodsWeight(infoBean.getCancel_weight() + "");
                        break;
                }
                itemBean.setId(bean.getOrder_goods_send_id() + "");
                itemBean.setPrice(infoBean.getFreight_price() + "");
                itemBean.setReceiveAddress(infoBean.getUnloading_address() + "");
                itemBean.setSendAddress(infoBean.getLoading_address() + "");
                itemBean.setTitle(infoBean.getType_of_goods() + "");
                itemBean.setValidity_period(infoBean.getExpiration_time() + "");
                itemBean.setFreight_order_id(bean.getFreight_order_id());
                itemBean.setSend_type(send_type);
                itemBean.setGrab_car(bean.getGrab_car());
                itemBean.setType(type);
                itemBean.setCar_number(infoBean.getTotal_car_num());
                itemBean.setNormal_loss_weight(infoBean.getNormal_loss_weight());
                mData.add(itemBean);
            }
            // A missing page or current page number counts as the last page, so load-more stops
            // instead of throwing.
            if (result != null && result.getPage() != null && result.getPage().getCurrent_page_num() != null) {
                if (result.getPage().getCurrent_page_num() >= result.getPage().getPageNum()) {
                    loadFinish();
                } else {
                    refreshFinish();
                }
            } else {
                loadFinish();
            }
        }
        // Clearing the flags here stops onStart from loading again for the same change;
        // mClearFlags does the same thing on a timer.
        AppState.needRefresh = false;
        AppState.needReload = false;
        AppState.needUpdate = false;
        AppState.dataChanged = false;
    }

    /**
     * 加载完成
     */
    private void loadFinish() {
        // Used for the last page, an empty page and a null result. It stops load-more, ends any
        // refresh and clears mIsRefreshing.
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        // With no permission, an empty list hides the label on the grab list, and the freight list
        // keeps its permission message.
        if (type == 0 || UserPrefs.getMyBill()) {
            if (CommonUtils.isListEmpty(mData)) {
                if (UserPrefs.getMyBill()) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        mIsRefreshing = false;
    }

    /**
     * 刷新结束
     */
    private void refreshFinish() {
        // Used after a page that has more pages behind it and after failures; load-more stays
        // open, and an empty list shows the label.
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (type == 0 || UserPrefs.getMyBill()) {
            if (CommonUtils.isListEmpty(mData)) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        mIsRefreshing = false;
    }

    /**
     * Read and written only by shortDistance; 0 lets the first load through.
     */
    private long lastRefreshTime = 0;

    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     */
    private final Handler mFlagHandler = new Handler();

    /**
     * Clears the same four flags as the end of parseFreightOrderList, so flags that never led to a
     * load do not stay set.
     */
    private final Runnable mClearFlags = new Runnable() {
        @Override
        public void run() {
            AppState.needRefresh = false;
            AppState.needReload = false;
            AppState.needUpdate = false;
            AppState.dataChanged = false;
        }
    };

    /**
     * Throttles loads. It returns false and stores the current time only when more than 1000 ms
     * have passed since the last accepted call; otherwise it returns true. The stored time is not
     * moved on rejected calls, so a burst of calls cannot push the window forward. lastRefreshTime starts
     * at 0, so the first call always passes.
     */
    private boolean shortDistance() {
        //与上次记录的系统时间进行比较，判断是否大于1秒
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Any set flag triggers a load attempt, which is still subject to visibility and the throttle.
     * Removing the pending reset first keeps only one reset queued: an onStart at 0 s and another
     * at 4 s move the reset from 10 s to 14 s.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AppState.needRefresh || AppState.needReload || AppState.needUpdate || AppState.dataChanged) {
            initData();
            mFlagHandler.removeCallbacks(mClearFlags);
            mFlagHandler.postDelayed(mClearFlags, 10000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling the reset keeps the flags set while the fragment is stopped, so the next
        // onStart sees them again.
        mFlagHandler.removeCallbacks(mClearFlags);
    }

    /**
     * This may be called before views exist; initData then does nothing, and onActivityCreated
     * calls it again once the views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVis = isVisibleToUser;
        if (isVisibleToUser)
            initData();
    }
}
