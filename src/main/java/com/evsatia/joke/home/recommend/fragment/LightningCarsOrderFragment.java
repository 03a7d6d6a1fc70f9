/*
 * Shows one tab's paged, pull-to-refresh list of orders, picked by the "type" argument. Type 0
 * loads grabbable order listings, and every other type loads freight orders through one of two
 * endpoints, chosen by the stored role. Each response is mapped into ItemOrderBean rows in mData,
 * which the adapter shares, and every request ends in loadFinish or refreshFinish. Those two stop
 * the layout's animation, toggle the empty message and clear mIsRefreshing. Loads start through
 * initData, from visibility changes, view creation or the shared AppState change flags. Row
 * buttons pass login, role and verification checks before opening detail, grab or send screens.
 */
package com.evsatia.joke.home.recommend.fragment;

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
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.adapter.LightningOrderAdapter2;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddFreightOrderCarBeforeBean;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.bean.GetFreightOrderFourBean;
import com.evsatia.joke.bean.GetFreightOrderListBean;
import com.evsatia.joke.bean.GetGraborderGoodList;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.information.fragment.QrDownloadInformationActivity;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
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

public class LightningCarsOrderFragment extends BaseFragment {

    /**
     * ButterKnife binds these views in onCreateView and sets them back to null on unbind, which is
     * what the rvData and refreshLayout null checks in this class rely on to tell whether the view
     * still exists.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private Unbinder unbinder;

    /**
     * The adapter holds this same list object. A page-1 response clears it, later pages append to
     * it, and click handlers index it by adapter position.
     */
    private List<ItemOrderBean> mData = new ArrayList<>();
    private Context mContext;
    public LightningOrderAdapter2 mAdapter;
    /**
     * Set true when a request is sent and cleared only by loadFinish or refreshFinish. While it is
     * true, the touch listener swallows touches on the list.
     */
    private boolean mIsRefreshing;
    /**
     * One-based page index. refreshData resets it to 1 and loadData raises it before sending, so
     * the callbacks read the page that was asked for. Example: a failed load of page 3 steps it
     * back to 2, so the next pull-up asks for page 3 again.
     */
    int current_page_num = 1;
    /**
     * Rows asked for per request. The four-car parser also compares the returned row count with it
     * to decide whether more pages remain.
     */
    int page_size = 7;
    /**
     * Address filters sent with the grab-list request. Nothing in this class changes them from
     * empty.
     */
    String loading_address = "";
    String unloading_address = "";
    String search_address = "";
    /**
     * Tab selector read from the arguments. 0 means the grab list. Any other value is sent to the
     * freight-order endpoints as their list type, stamped on every row, and used by one parser to
     * pick which weight field to show.
     */
    private int type = 0;
    /**
     * Sent with the grab-list request and copied onto every row. Role "12" lowers it to 1. In the
     * click handlers, 2 selects the car-count screens and any other value selects the weight-based
     * ones.
     */
    int send_type = 2;

    /**
     * Last value passed to setUserVisibleHint. initData does nothing while it is false.
     */
    private boolean isVis = false;
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lightning_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host activity serves as the context for the adapter, every request and every intent,
        // so it stays valid only while the fragment is attached.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null. A response arriving later still updates mData, but
        // loadFinish and refreshFinish return early.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created with an arguments bundle. If the bundle lacks the "type"
        // key, getInt returns 0 and the tab becomes the grab list.
        type = getArguments().getInt("type");
        // initView registers the refresh listener, so it must run before initData, whose
        // autoRefresh fires that listener.
        initView();

        // For a fragment in a pager, setUserVisibleHint can arrive before or after the view
        // exists. Both paths call initData, so whichever comes second starts the first load once
        // both conditions hold.
        initData();
    }

    /**
     * Runs only when the views are bound and the tab is visible. shortDistance is checked last, so
     * a call made while hidden does not use up the one-second window. autoRefresh plays the header
     * animation and fires onRefresh, which calls refreshData. Example: a visibility change and an
     * onStart within half a second give one request.
     */
    public void initData() {
        if (rvData != null && isVis) {
            if (!shortDistance()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            // The rows of page 1 replace the list when the response arrives. Any click handler
            // that reads mData must check the position against the current size.
            // Only a pull-to-refresh on a freight-order list updates the parent activity's picture
            // fragment; loading more pages does not.
            if (type != 0) {
                FragmentActivity activity = getActivity();
                if (activity instanceof CarOwnerMainActivity) {
                    ((CarOwnerMainActivity) activity).updatePictureFragment();
                }
                if (activity instanceof InformationMainActivity) {
                    ((InformationMainActivity) activity).updatePictureFragment();
                }
                // Role "12" reads the four-car endpoint, whose bean is parsed by the matching
                // parseFreightOrderList overload. Every other role reads getFreightOrderList.
                // loadData makes the same choice for later pages.
                if ("12".equals(UserPrefs.getRoles())) {
                    getfreightorderlist_four();
                } else {
                    getfreightorderlist_cars();
                }
            } else {
                getgrabordergoodlist();//获取可抢的极速配货单
            }
        }
    }

    /**
     * Used by pull-up. Because it also sets mIsRefreshing, touches on the list are blocked while
     * the next page loads.
     */
    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num++;
            if (type != 0) {
                if ("12".equals(UserPrefs.getRoles())) {
                    getfreightorderlist_four();
                } else {
                    getfreightorderlist_cars();
                }
            } else {
                getgrabordergoodlist();//获取可抢的极速配货单
            }
        }
    }

    private void initView() {
        // Only role "12" changes send_type, and every other role keeps 2. This has to happen
        // before the first request because the grab-list request sends send_type.
        switch (UserPrefs.getRoles()) {
            case "12":
                send_type = 1;
                break;
        }
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given mData itself, so the parsers change the list in place and then let
        // loadFinish or refreshFinish call notifyDataSetChanged.
        mAdapter = new LightningOrderAdapter2(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the list while a request is pending.
                // The list is replaced when the response arrives, so rows still on screen may be
                // about to change.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemSelected(View v, int position, int type) {
                // This type parameter is the adapter's action code for the tapped button and hides
                // the tab field of the same name: 1 opens details, 2 goes through the grab or send
                // checks, 3 opens the QR screen.
                switch (type) {
                    case 1:
                        clickItem1(position);
                        break;
                    case 2:
                        toAddCar(position);
                        break;
                    case 3:
                        itemClick3(position); //二维码下载
                        break;
                    default:
                        break;
                }
            }
        });

        // Pull-down runs refreshData for page 1 and pull-up runs loadData for the next page.
        // initData's autoRefresh also comes in through the refresh listener.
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

        // The grab list (type 0) is always shown. Freight-order lists are replaced by a
        // no-permission message when getMyBill is false.
        if (type != 0 && !UserPrefs.getMyBill()) {
            refreshLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("您无查看货单权限");
        }

    }

    /**
     * Opens the QR screen with the row's code_url. Only the four-car parser sets code_url on a
     * row. A position outside the current list does nothing.
     */
    private void itemClick3(int position) { //二维码下载
        if (!CommonUtils.isListEmpty(mData)) {
            if (mData.size() > position) {
                ItemOrderBean itemOrderBean = mData.get(position);
                Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
                intent.putExtra("url", itemOrderBean.getCode_url());
                intent.putExtra("type", 1);
                startActivity(intent);
                return;
            }
        }
    }


    /**
     * Reached only through toAddCar, after the token, role and verification checks have passed. It
     * picks the next screen from the row's type: 0 for grab-list rows, 1 to check the account's
     * cars first, and any other type for the in-progress detail screen.
     */
    private void clickItem2(final int position) {
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }
        if (!CommonUtils.isListEmpty(mData)) {
            if (mData.size() > position) {
                ItemOrderBean itemOrderBean = mData.get(position);
                switch (itemOrderBean.getType()) {
                    case 0:
                        // send_type is copied from the field onto every row, so all rows in one
                        // list take the same branch. Example: role "12" gives send_type 1 and
                        // opens LightningOrderActivity with the remaining weight and the price.
                        if (itemOrderBean.getSend_type() != 2) {
                            Intent intent = new Intent(mContext, LightningOrderActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("last_grab_weight", itemOrderBean.getGoodsWeight()); //货物重量标值
                            intent.putExtra("freight_price", itemOrderBean.getPrice()); //货物运费标值
                            startActivity(intent);
                        } else {
                            // In car mode, a row without a remaining-car value does nothing on
                            // tap, because LightningOrderCarActivity needs that value.
                            if (TextUtils.isEmpty(itemOrderBean.getGrab_car())) {
                                return;
                            }
                            Intent intent = new Intent(mContext, LightningOrderCarActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("grab_car", itemOrderBean.getGrab_car());
                            intent.putExtra("freight_price", itemOrderBean.getPrice()); //货物运费标值
                            intent.putExtra("normal_loss_weight", itemOrderBean.getNormal_loss_weight()); //损耗比例
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        addfreightordercarbefore(position);
                        break;
                    default:
                        Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                        intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                        intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                        intent.putExtra("type", itemOrderBean.getType());
                        intent.putExtra("send_type", itemOrderBean.getSend_type());
                        startActivity(intent);
                        break;
                }
                return;
            }
        }
    }

    /**
     * Opens a detail screen for the row. A missing token sends the user to login first. Types 0, 1
     * and 99 split between weight and car detail screens by send_type, and only 1 and 99 also pass
     * the freight order id. Every other type opens the in-progress detail screen with its
     * send_type.
     */
    private void clickItem1(int position) {
        if (TextUtils.isEmpty(UserPrefs.getToken())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (!CommonUtils.isListEmpty(mData)) {
            if (mData.size() > position) {
                ItemOrderBean itemOrderBean = mData.get(position);
                switch (itemOrderBean.getType()) {
                    case 0:
                        if (itemOrderBean.getSend_type() != 2) {
                            Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("type", itemOrderBean.getType());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("type", itemOrderBean.getType());
                            startActivity(intent);
                        }
                        break;
                    case 1:
                    case 99:
                        if (itemOrderBean.getSend_type() != 2) {
                            Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                            intent.putExtra("type", itemOrderBean.getType());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                            intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                            intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                            intent.putExtra("type", itemOrderBean.getType());
                            startActivity(intent);
                        }
                        break;
                    default:
                        Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                        intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                        intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                        intent.putExtra("type", itemOrderBean.getType());
                        intent.putExtra("send_type", itemOrderBean.getSend_type());
                        startActivity(intent);
                        break;
                }
                return;
            }
        }
    }

    /**
     * Requests the car list with the order list's current page and page size. An empty result
     * opens the add-car dialog and any car shows the car-send tip. Failures and null responses
     * show nothing.
     */
    private void getcarlist0(final int position) {
        HttpRequestManager.getInstance().getCarList(mContext, "0", current_page_num, page_size, "", 0,
                new ApiCallback<GetCarListBean>() {

                    @Override
                    public void onSuccess(GetCarListBean getCarListBean) {
                        if (getCarListBean == null) {
                            return;
                        }
                        if (!CommonUtils.isListEmpty(mData)) {
                            if (mData.size() > position) {
                                ItemOrderBean itemOrderBean = mData.get(position);
                                if (CommonUtils.isListEmpty(getCarListBean.getList_data())) {
                                    CommonUtils.showAddCarDialog(mContext);
                                } else {
                                    CommonUtils.showCarSendTip();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * Asks the server for the account's car counts before opening a send screen. Example: with 0
     * usable cars, 0 added gives the add-car dialog; 2 added with 1 under review gives the
     * car-send tip; 2 added with 0 under review gives the assign-driver dialog. With 1 or more
     * usable cars it opens the send screen that matches send_type. Failures are silent.
     */
    private void addfreightordercarbefore(final int position) {
        HttpRequestManager.getInstance().addFreightOrderCarBefore(
                mContext, new ApiCallback<AddFreightOrderCarBeforeBean>() {

                    @Override
                    public void onSuccess(final AddFreightOrderCarBeforeBean result) {
                        if (result == null) {
                            return;
                        }
                        if (!CommonUtils.isListEmpty(mData)) {
                            // The response arrives later, and a refresh may have replaced mData in
                            // the meantime. This bounds check keeps an old position from indexing
                            // past the end, but it cannot tell whether the row at that position is
                            // still the one tapped.
                            if (mData.size() > position) {
                                final ItemOrderBean itemOrderBean = mData.get(position);
                                if (result.getNumber_of_canuse() <= 0) {//可用车辆数
                                    if (result.getNumber_of_added() <= 0) {//车辆成功添加数量
                                        CommonUtils.showAddCarDialog(mContext);
                                    } else {
                                        if (result.getNumber_of_needassessment() > 0) {//待审车辆数
                                            CommonUtils.showCarSendTip();
                                        } else {
                                            CommonUtils.showAssignDriverDialog(mContext);
                                        }
                                    }
                                } else {
                                    if (itemOrderBean.getSend_type() != 2) {
                                        Intent intent = new Intent(mContext, SendOrderActivity.class);
                                        intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                                        intent.putExtra("last_grab_weight", itemOrderBean.getGoodsWeight());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, SendOrderCarActivity.class);
                                        intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                                        intent.putExtra("last_grab_car", itemOrderBean.getGrab_car());
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * Checks run in this order: no token goes to login, role "7" gets a no-permission toast, then
     * the stored verification state decides. "1" continues to clickItem2, "0" and "2" show the
     * auth dialog, "3" shows the auth tip, and any other value does nothing.
     */
    private void toAddCar(int position) {
        if (TextUtils.isEmpty(UserPrefs.getToken())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }
        switch (UserPrefs.getVerificationState()) {
            case "0":
                CommonUtils.showGrabAuthDialog(mContext);
                break;
            case "1":
                clickItem2(position);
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
     * Fetches grabbable listings for the current page. A null response ends the list through
     * loadFinish. A failure leaves the rows as they were and calls refreshFinish, so pull-up stays
     * available.
     */
    private void getgrabordergoodlist() {
        HttpRequestManager.getInstance().getGrabOrderGoodList(
                mContext, current_page_num, page_size, loading_address, unloading_address, "",
                send_type, new ApiCallback<GetGraborderGoodList>() {
                    @Override
                    public void onSuccess(GetGraborderGoodList getGraborderGoodList) {
                        if (getGraborderGoodList == null) {
                            loadFinish();
                            return;
                        }
                        parseGoodList(getGraborderGoodList);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Undoes loadData's increment so the failed page is asked for again. Page
                        // 1 stays at 1 because a refresh never incremented it.
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        if (rvData != null) {
                            refreshFinish();
                        }
                    }
                });
    }

    /**
     * Page 1 clears mData before the emptiness check, so a refresh that returns no rows empties
     * the list and shows the no-data text. Later pages append.
     */
    private void parseGoodList(GetGraborderGoodList data) {
        List<GetGraborderGoodList.ListDataBean> listDataBeans = data.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }
        if (CommonUtils.isListEmpty(listDataBeans)) {
            loadFinish();
            return;
        }
        for (int i = 0; i < listDataBeans.size(); i++) {
            GetGraborderGoodList.ListDataBean listDataBean = listDataBeans.get(i);
            ItemOrderBean itemOrderBean = new ItemOrderBean();
            // Appending "" turns each value into text, and a null field becomes the four letters
            // null on screen.
            itemOrderBean.setDelivery_person("" + listDataBean.getZsname()); //联系人
            // Shown as "begin~end". Because this line does not start with "", it is the first
            // operand that decides whether the + adds or joins text.
            itemOrderBean.setDelivery_time(listDataBean.getSend_begin_time() + "~" + listDataBean.getSend_end_time()); //送货时间
            itemOrderBean.setGoodsWeight("" + listDataBean.getLast_grab_weight()); //剩余重量
            itemOrderBean.setId("" + listDataBean.getOrder_goods_send_id()); //货单id
            itemOrderBean.setPrice("" + listDataBean.getFreight_price()); //货物运费
            itemOrderBean.setReceiveAddress("" + listDataBean.getUnloading_address()); //卸货地址
            itemOrderBean.setSendAddress("" + listDataBean.getLoading_address()); //送货地址
            itemOrderBean.setTitle("" + listDataBean.getType_of_goods()); //货物种类
            itemOrderBean.setValidity_period("" + listDataBean.getExpiration_time()); //货物抢货时限
            itemOrderBean.setSend_type(send_type);
            itemOrderBean.setGrab_car(listDataBean.getLast_grab_car()); //剩余车数
            itemOrderBean.setNormal_loss_weight(listDataBean.getNormal_loss_weight()); //损耗比例
            itemOrderBean.setType(type);
            mData.add(itemOrderBean);
        }

        // The page block from the server decides whether pull-up stays on. Example: page 3 of 3
        // calls loadFinish and ends the list, while page 2 of 3 calls refreshFinish and keeps
        // loading open.
        if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
            loadFinish();
        } else {
            refreshFinish();
        }
    }


    /**
     * new Handler() uses the calling thread's looper, so this must be called from a thread that
     * has one. One second later it asks the adapter for its guide, and mAdapter must already have
     * been created by initView.
     */
    public void showCarView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.showGuideIfNeeded();
            }
        }, 1000);
    }

    /**
     * Sends the tab type as the list type to the freight-order endpoint. Null and failure handling
     * match the grab-list request, including the page step-back.
     */
    private void getfreightorderlist_cars() {
        HttpRequestManager.getInstance().getFreightOrderList(
                mContext, type, current_page_num, page_size,
                new ApiCallback<GetFreightOrderListBean>() {
                    @Override
                    public void onSuccess(GetFreightOrderListBean getFreightOrderListBean) {
                        if (getFreightOrderListBean == null) {
                            loadFinish();
                            return;
                        }
                        parseFreightOrderList(getFreightOrderListBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        if (rvData != null) {
                            refreshFinish();
                        }
                    }
                });
    }

    /**
     * Same flow as getfreightorderlist_cars, on the four-car endpoint used for role "12". The
     * response bean has a flat row shape and goes to its own parser overload.
     */
    private void getfreightorderlist_four() {
        HttpRequestManager.getInstance().getFreightOrderListFourCar(
                mContext, type, current_page_num, page_size,
                new ApiCallback<GetFreightOrderFourBean>() {
                    @Override
                    public void onSuccess(GetFreightOrderFourBean getFreightOrderListBean) {
                        if (getFreightOrderListBean == null) {
                            loadFinish();
                            return;
                        }
                        parseFreightOrderList(getFreightOrderListBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        if (rvData != null) {
                            refreshFinish();
                        }
                    }
                });
    }

    /**
     * Rows come from a flat bean. Goods weight takes now_status_num unchanged. Id and car id are
     * set only when the response has them. Car count, total freight fee and the QR code url are
     * added.
     */
    private void parseFreightOrderList(GetFreightOrderFourBean data) {
        List<GetFreightOrderFourBean.ListDataBean> listDataBeans = data.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }
        if (CommonUtils.isListEmpty(listDataBeans)) {
            loadFinish();
        } else {
            for (int i = 0; i < listDataBeans.size(); i++) {
                GetFreightOrderFourBean.ListDataBean listDataBean = listDataBeans.get(i);
                ItemOrderBean itemOrderBean = new ItemOrderBean();
                itemOrderBean.setDelivery_person("" + listDataBean.getZsname());
                itemOrderBean.setDelivery_time(listDataBean.getSend_begin_time() + "~" + listDataBean.getSend_end_time());
                itemOrderBean.setGoodsWeight(listDataBean.getNow_status_num());
                itemOrderBean.setPrice("" + listDataBean.getFreight_price());
                itemOrderBean.setReceiveAddress("" + listDataBean.getUnloading_address());
                itemOrderBean.setSendAddress("" + listDataBean.getLoading_address());
                itemOrderBean.setTitle("" + listDataBean.getType_of_goods());
                itemOrderBean.setValidity_period("" + listDataBean.getExpiration_time());
                if (!TextUtils.isEmpty(listDataBean.getOrder_goods_send_id())) {
                    itemOrderBean.setId(listDataBean.getOrder_goods_send_id());
                }
                if (!TextUtils.isEmpty(listDataBean.getFreight_order_car_id())) {
                    itemOrderBean.setFreight_order_car_id(listDataBean.getFreight_order_car_id());
                }
                itemOrderBean.setSend_type(send_type);
                itemOrderBean.setNormal_loss_weight(listDataBean.getNormal_loss_weight());
                itemOrderBean.setType(type);
                itemOrderBean.setCar_number(listDataBean.getAll_car_num());
                itemOrderBean.setAll_yun_fei(listDataBean.getAll_yun_fei());
                itemOrderBean.setCode_url(listDataBean.getCode_url());
                mData.add(itemOrderBean);
            }
            // This endpoint's page info is never read, so a full page leaves further pages
            // loadable and a shorter page ends the list.
            if (listDataBeans.size() >= page_size) {
                refreshFinish();
            } else {
                loadFinish();
            }
        }

        // Three seconds after any parse, all four shared change flags are cleared, not only one
        // for this list. onStart reads these flags, so a list that starts after that no longer
        // reloads for the earlier change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.orderListChanged = false;
                AppState.carListChanged = false;
                AppState.freightListChanged = false;
                AppState.grabListChanged = false;
            }
        }, 3000);
    }

    /**
     * Each row has a nested send-info bean that holds most of the display fields. The order id,
     * freight order id, remaining cars and total fee come from the outer row.
     */
    private void parseFreightOrderList(GetFreightOrderListBean data) {
        List<GetFreightOrderListBean.ListDataBean> listDataBeans = data.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }
        if (CommonUtils.isListEmpty(listDataBeans)) {
            loadFinish();
        } else {
            for (int i = 0; i < listDataBeans.size(); i++) {
                GetFreightOrderListBean.ListDataBean listDataBean = listDataBeans.get(i);
                GetFreightOrderListBean.ListDataBean.OrderGoodsSendInfoBean infoBean = listDataBean.getOrder_goods_send_info();
                ItemOrderBean itemOrderBean = new ItemOrderBean();
                itemOrderBean.setDelivery_person("" + infoBean.getZsname());
                itemOrderBean.setDelivery_time(infoBean.getSend_begin_time() + "~" + infoBean.getSend_end_time());
                // The tab type picks which weight is shown. Example: type 4 shows
                // total_freight_weight and type 99 shows cancel_weight. Any type not listed leaves
                // goodsWeight unset on the row.
                switch (type) {
                    case 1:
                        itemOrderBean.setGoodsWeight("" + infoBean.getLast_distribution_weight());
                        break;
                    case 3:
                        itemOrderBean.setGoodsWeight("" + infoBean.getTotal_distribution_weight());
                        break;
                    case 4:
                        itemOrderBean.setGoodsWeight("" + infoBean.getTotal_freight_weight());
                        break;
                    case 5:
                        itemOrderBean.setGoodsWeight("" + infoBean.getTotal_unloading_weight());
                        break;
                    case 7:
                        itemOrderBean.setGoodsWeight("" + infoBean.getSucssess_weight());
                        break;
                    case 99:
                        itemOrderBean.setGoodsWeight("" + infoBean.getCancel_weight());
                        break;
                }
                itemOrderBean.setId("" + listDataBean.getOrder_goods_send_id());
                itemOrderBean.setPrice("" + infoBean.getFreight_price());
                itemOrderBean.setReceiveAddress("" + infoBean.getUnloading_address());
                itemOrderBean.setSendAddress("" + infoBean.getLoading_address());
                itemOrderBean.setTitle("" + infoBean.getType_of_goods());
                itemOrderBean.setValidity_period("" + infoBean.getExpiration_time());
                itemOrderBean.setFreight_order_id(listDataBean.getFreight_order_id());
                itemOrderBean.setSend_type(send_type);
                itemOrderBean.setGrab_car(listDataBean.getGrab_car());
                itemOrderBean.setNormal_loss_weight(infoBean.getNormal_loss_weight());
                itemOrderBean.setType(type);
                itemOrderBean.setCar_number(infoBean.getTotal_car_num());
                itemOrderBean.setAll_yun_fei(listDataBean.getAll_yun_fei());
                mData.add(itemOrderBean);
            }
            // When the page block or its current page number is missing, the list is treated as
            // finished and pull-up is turned off.
            if (data != null && data.getPage() != null && data.getPage().getCurrent_page_num() != null) {
                if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                    loadFinish();
                } else {
                    refreshFinish();
                }
            } else {
                loadFinish();
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.orderListChanged = false;
                AppState.carListChanged = false;
                AppState.freightListChanged = false;
                AppState.grabListChanged = false;
            }
        }, 3000);
    }

    /**
     * Used when no more pages remain, for an empty or null result, and on a last page. It updates
     * the adapter, stops both animations and tells the layout there is no more data to load.
     */
    private void loadFinish() {
        if (refreshLayout == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        // The empty message is changed only on tabs the user may view. On freight tabs without
        // getMyBill, tvNoData keeps the no-permission text set in initView.
        if (type == 0 || UserPrefs.getMyBill()) {
            if (CommonUtils.isListEmpty(mData)) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        // Cleared last, so touches stay blocked until the adapter has been told about the new
        // rows.
        mIsRefreshing = false;
    }

    /**
     * Used when more pages may follow, including after a failed request. Unlike loadFinish, it
     * leaves pull-up enabled.
     */
    private void refreshFinish() {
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
     * Starting at 0 means the first check always passes, since the current time minus 0 is far
     * above 1000 ms.
     */
    private long lastRefreshTime = 0;

    // true while less than a second has passed since the last accepted call
    private boolean shortDistance() {
        boolean same = false;
        // Throttle rule: only an accepted call moves lastRefreshTime. With calls at 5000, 5600 and 6100
        // ms, the first is accepted, the second returns true and leaves lastRefreshTime at 5000, and the
        // third is accepted because 1100 ms have passed.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            same = false;
            lastRefreshTime = System.currentTimeMillis();
        } else {
            same = true;
        }
        return same;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any of the four shared flags triggers a reload. initData still needs the views bound and
        // the tab visible, and it still applies the one-second throttle. The flags are cleared ten
        // seconds later whether or not a request was sent.
        if (AppState.orderListChanged || AppState.carListChanged || AppState.freightListChanged || AppState.grabListChanged) {
            initData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.orderListChanged = false;
                    AppState.carListChanged = false;
                    AppState.freightListChanged = false;
                    AppState.grabListChanged = false;
                }
            }, 10000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The value is stored before initData runs because initData reads isVis. A hint that
        // arrives before onCreateView finds rvData null and does nothing, and onActivityCreated
        // then makes the load.
        isVis = isVisibleToUser;

        if (isVisibleToUser) { //只让界面显示的时候加载
            initData();
        }
    }

    private void parseData(GetCarListBean bean) {
    }
}
