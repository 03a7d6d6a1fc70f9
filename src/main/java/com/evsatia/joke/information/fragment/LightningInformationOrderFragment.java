/*
 * Runs a paged, pull-to-refresh order list inside one tab. A refresh or load-more gesture picks
 * one of three HTTP requests using the type argument and the stored role. Each reply is mapped
 * into ItemOrderBean rows in mData, and loadFinish or refreshFinish then redraws the adapter and
 * decides whether more pages may be loaded. current_page_num and mIsRefreshing are shared by all
 * request callbacks, and a failed page rolls the page number back. Item buttons pass through
 * login, role and verification checks before opening a detail, grab or send screen, while the
 * AppState flags trigger a reload in onStart and are cleared by delayed timers.
 */
package com.evsatia.joke.information.fragment;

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
import com.evsatia.joke.adapter.LightningOrderInformationAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddFreightOrderCarBeforeBean;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.bean.GetFreightOrderFourBean;
import com.evsatia.joke.bean.GetFreightOrderListBean;
import com.evsatia.joke.bean.GetGraborderGoodList;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.information.SendingOrderInformationDetailActivity;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.evsatia.joke.ship_list.SendOrderCarActivity;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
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
 * Order list for one tab. A type of 0 lists grab-able goods from getGrabOrderGoodList; any other
 * type lists freight orders, using getFreightOrderListFourCar for role "12" and getFreightOrderList
 * for every other role. Loading runs only when the view exists, the tab is visible and the
 * one-second throttle allows it.
 */
public class LightningInformationOrderFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, where unbinding nulls
     * these fields; that is why the loaders and finishers check rvData or refreshLayout for null
     * before touching the UI from late callbacks.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Backing list handed to the adapter in initView and changed in place: it is cleared on
     * refresh and appended to per page. The adapter only sees changes after notifyDataSetChanged
     * in loadFinish or refreshFinish, and the click handlers index into it by adapter position.
     */
    private List<ItemOrderBean> mData = new ArrayList<>();

    public LightningOrderInformationAdapter mAdapter;

    /**
     * One-based page number. loadData raises it before requesting, and each onFailure lowers it
     * again when it is above 1, so a failed load-more retries the same page next time.
     */
    int current_page_num = 1;
    /**
     * Sent as the page size to every list request; the four-car parser also compares the reply
     * length against it to decide whether more pages exist.
     */
    int page_size = 7;
    /**
     * Passed as address filters to getGrabOrderGoodList; this class never assigns them, so they
     * stay empty strings here.
     */
    String loading_address = "";
    String unloading_address = "";
    String search_address = "";
    /**
     * Read from the "type" argument. Besides choosing the request, it is sent as the status filter
     * to both freight-order requests, stamped on every row, and in the standard freight parser it
     * picks which weight field is shown.
     */
    private int type = 0;//0 抢单界面  非0 运输单子

    /**
     * Starts at 2 and becomes 1 only for role "12" in initView. It is sent with the grab request
     * and stamped on every row, where the click handlers branch on whether it equals 2.
     */
    int send_type = 2;//1 四零车 2整车界面
    private Unbinder unbinder;
    /**
     * Last value given to setUserVisibleHint; initData does nothing while it is false.
     */
    private boolean isVis = false;
    private Context mContext;
    /**
     * True from the start of refreshData or loadData until loadFinish or refreshFinish runs. While
     * it is true the RecyclerView touch listener swallows touches, so rows cannot be tapped while
     * mData is cleared or refilled and the adapter is not yet notified.
     */
    private boolean mIsRefreshing;
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lightning_order, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so HTTP replies that arrive later skip
        // their UI work through the null guards.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here. A missing "type" key reads as 0 and so selects the
        // grab list.
        type = getArguments().getInt("type");
        // initView must run before initData, because initData's autoRefresh fires the refresh
        // listener that initView installs.
        initView();
        initData();
    }

    public void initData() {
        if (rvData == null) return;
        if (!isVis) return;
        if (shortDistance()) return;
        // autoRefresh starts the refresh animation and calls the OnRefreshListener, so every first
        // load goes through refreshData and the layout's refresh state.
        refreshLayout.autoRefresh();
    }

    private void refreshData() {
        if (rvData == null) return;
        // The page resets to 1 and the list is emptied at once, but the adapter is not notified
        // until the reply is handled; the touch block keeps stale rows from being tapped in
        // between.
        mIsRefreshing = true;
        current_page_num = 1;
        mData.clear();
        if (type != 0) {
            // Only freight tabs, and only on a full refresh rather than load-more, ask the host
            // activity to update its picture fragment; any other host activity is left alone.
            FragmentActivity activity = getActivity();
            if (activity instanceof CarOwnerMainActivity) {
                ((CarOwnerMainActivity) activity).updatePictureFragment();
            }
            if (activity instanceof InformationMainActivity) {
                ((InformationMainActivity) activity).updatePictureFragment();
            }
            // loadData repeats the same role check, so refresh and load-more always hit the same
            // endpoint for a given role.
            String roles = UserPrefs.getRoles();
            if ("12".equals(roles)) {
                getfreightorderlist_four();
            } else {
                getfreightorderlist_cars();
            }
        } else {
            getgrabordergoodlist();
        }
    }

    private void loadData() {
        if (rvData == null) return;
        mIsRefreshing = true;
        // The page is raised before the request and lowered by onFailure. For example, at page 2 a
        // load-more asks for page 3; if it fails the counter returns to 2, and the next pull-up
        // asks for page 3 again.
        current_page_num++;
        if (type != 0) {
            String roles = UserPrefs.getRoles();
            if ("12".equals(roles)) {
                getfreightorderlist_four();
            } else {
                getfreightorderlist_cars();
            }
        } else {
            getgrabordergoodlist();
        }
    }

    private void initView() {
        // A switch on a String throws NullPointerException when it is null, so getRoles() must
        // return a value here; any role other than "12" keeps send_type at 2.
        String roles = UserPrefs.getRoles();
        switch (roles) {
            case "12":
                send_type = 1;
                break;
        }
        // The empty-state text stays hidden until a load result decides on it.
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LightningOrderInformationAdapter(mContext, mData);
        rvData.setAdapter(mAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // Returning true consumes the touch event, which blocks scrolling and taps during any
        // load.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // The type parameter of onItemSelected hides the field of the same name. Code 1 opens a
        // detail screen, 2 runs the grab or send flow, and 3 opens the QR screen; any other code
        // is ignored.
        mAdapter.setItemClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int type) {
                switch (type) {
                    case 1:
                        clickItem1(position);
                        break;
                    case 2:
                        toAddCar(position);
                        break;
                    case 3:
                        itemClick3(position);
                        break;
                }
            }
        });

        // A pull-down reloads from page 1 and a pull-up fetches the next page.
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
        // Freight tabs without bill permission hide the list and show the permission text. The
        // finishers only touch tvNoData when type is 0 or getMyBill() is true, so this text stays
        // visible even though initData still sends the request.
        if (type != 0) {
            if (!UserPrefs.getMyBill()) {
                refreshLayout.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("您无查看货单权限");
            }
        }
    }

    /**
     * Position is checked against mData because the list may have changed since the adapter drew
     * the row. code_url is set only by the four-car parser, and the QR screen is always opened
     * with type 1.
     */
    private void itemClick3(int position) {
        if (CommonUtils.isListEmpty(mData)) return;
        if (mData.size() <= position) return;
        ItemOrderBean itemOrderBean = mData.get(position);
        Intent intent = new Intent(mContext, QrDownloadInformationActivity.class);
        intent.putExtra("url", itemOrderBean.getCode_url());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Role "7" is stopped with a toast. Row type 0 opens a grab screen chosen by send_type, type 1
     * first checks vehicle availability through addfreightordercarbefore, and every other type
     * opens the sending detail screen.
     */
    private void clickItem2(int position) {
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }
        if (CommonUtils.isListEmpty(mData)) return;
        if (mData.size() <= position) return;
        ItemOrderBean itemOrderBean = mData.get(position);
        switch (itemOrderBean.getType()) {
            case 0:
                if (itemOrderBean.getSend_type() != 2) {
                    Intent intent = new Intent(mContext, LightningOrderActivity.class);
                    intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                    intent.putExtra("last_grab_weight", itemOrderBean.getGoodsWeight());
                    intent.putExtra("freight_price", itemOrderBean.getPrice());
                    startActivity(intent);
                } else {
                    // A row with an empty grab_car value cannot start a car grab, so the tap is
                    // silently ignored.
                    if (TextUtils.isEmpty(itemOrderBean.getGrab_car())) return;
                    Intent intent = new Intent(mContext, LightningOrderCarActivity.class);
                    intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                    intent.putExtra("grab_car", itemOrderBean.getGrab_car());
                    intent.putExtra("freight_price", itemOrderBean.getPrice());
                    intent.putExtra("normal_loss_weight", itemOrderBean.getNormal_loss_weight());
                    startActivity(intent);
                }
                break;
            case 1:
                addfreightordercarbefore(position);
                break;
            default:
                Intent intent = new Intent(mContext, SendingOrderInformationDetailActivity.class);
                intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                intent.putExtra("type", itemOrderBean.getType());
                intent.putExtra("send_type", itemOrderBean.getSend_type());
                startActivity(intent);
                break;
        }
    }

    /**
     * A user without a stored id is sent to login instead. Types 99 and 1 pass freight_order_id
     * along, type 0 does not, send_type 2 selects the car detail screen in both cases, and any
     * other type opens the sending detail screen.
     */
    private void clickItem1(int position) {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (CommonUtils.isListEmpty(mData)) return;
        if (mData.size() <= position) return;
        ItemOrderBean itemOrderBean = mData.get(position);
        switch (itemOrderBean.getType()) {
            case 99:
            case 1:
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
            default:
                Intent intent = new Intent(mContext, SendingOrderInformationDetailActivity.class);
                intent.putExtra("order_goods_send_id", itemOrderBean.getId());
                intent.putExtra("freight_order_id", itemOrderBean.getFreight_order_id());
                intent.putExtra("type", itemOrderBean.getType());
                intent.putExtra("send_type", itemOrderBean.getSend_type());
                startActivity(intent);
                break;
        }
    }

    private void getcarlist0(int position) {
        HttpRequestManager.getInstance().getCarList(mContext, "0", current_page_num, page_size, "", 0, new ApiCallback<GetCarListBean>() {
            @Override
            public void onSuccess(GetCarListBean model) {
                if (model == null) return;
                if (CommonUtils.isListEmpty(mData)) return;
                if (mData.size() <= position) return;
                ItemOrderBean itemOrderBean = mData.get(position);
                if (CommonUtils.isListEmpty(model.getList_data())) {
                    CommonUtils.showAddCarDialog(mContext);
                } else {
                    CommonUtils.showCarSendTip();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * The request is asynchronous, so position is checked again against mData when the reply
     * arrives. If the reply reports usable vehicles, the send screen opens. Otherwise a zero added
     * count shows the add-car dialog, a pending assessment shows a tip, and anything else shows
     * the assign-driver dialog. Example: canuse 0, added 2, needassessment 0 leads to the
     * assign-driver dialog.
     */
    private void addfreightordercarbefore(int position) {
        HttpRequestManager.getInstance().addFreightOrderCarBefore(mContext, new ApiCallback<AddFreightOrderCarBeforeBean>() {
            @Override
            public void onSuccess(AddFreightOrderCarBeforeBean model) {
                if (model == null) return;
                if (CommonUtils.isListEmpty(mData)) return;
                if (mData.size() <= position) return;
                ItemOrderBean itemOrderBean = mData.get(position);
                if (model.getNumber_of_canuse() <= 0) {
                    if (model.getNumber_of_added() <= 0) {
                        CommonUtils.showAddCarDialog(mContext);
                        return;
                    }
                    if (model.getNumber_of_needassessment() > 0) {
                        CommonUtils.showCarSendTip();
                    } else {
                        CommonUtils.showAssignDriverDialog(mContext);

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

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Checks run in this order: login, then role "7", then verification state. State "1" continues
     * to clickItem2, "0" and "2" show the auth dialog, "3" shows a tip, and any other value does
     * nothing. A null state would throw in the String switch.
     */
    private void toAddCar(int position) {

        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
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
        }
    }

    /**
     * A failure only lowers the page counter when it is above 1, so the counter never drops below
     * 1. Failures then call loadFinish, which puts the layout into its no-more-data state.
     */
    private void getgrabordergoodlist() {
        HttpRequestManager.getInstance().getGrabOrderGoodList(mContext, current_page_num, page_size, loading_address,
                unloading_address, "", send_type, new ApiCallback<GetGraborderGoodList>() {
                    @Override
                    public void onSuccess(GetGraborderGoodList model) {
                        // A null reply is handled like an empty page.
                        if (model == null) {
                            loadFinish();
                            return;
                        }
                        parseGoodList(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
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
     * Each field is prefixed with "" to make a String, so a null field becomes the text "null".
     * The delivery time is begin and end joined by "~". An empty page calls loadFinish, which on a
     * refresh leaves the list empty and shows the no-data text.
     */
    private void parseGoodList(GetGraborderGoodList model) {
        List<GetGraborderGoodList.ListDataBean> list_data = model.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {
            ItemOrderBean itemOrderBean;
            for (int i = 0; i < list_data.size(); i++) {
                GetGraborderGoodList.ListDataBean listDataBean = list_data.get(i);
                itemOrderBean = new ItemOrderBean();
                itemOrderBean.setDelivery_person("" + listDataBean.getZsname());
                itemOrderBean.setDelivery_time(listDataBean.getSend_begin_time() + "~" + listDataBean.getSend_end_time());
                itemOrderBean.setGoodsWeight("" + listDataBean.getLast_grab_weight());
                itemOrderBean.setId("" + listDataBean.getOrder_goods_send_id());
                itemOrderBean.setPrice("" + listDataBean.getFreight_price());
                itemOrderBean.setReceiveAddress("" + listDataBean.getUnloading_address());
                itemOrderBean.setSendAddress("" + listDataBean.getLoading_address());
                itemOrderBean.setTitle("" + listDataBean.getType_of_goods());
                itemOrderBean.setValidity_period("" + listDataBean.getExpiration_time());
                itemOrderBean.setSend_type(send_type);
                itemOrderBean.setGrab_car(listDataBean.getLast_grab_car());
                itemOrderBean.setNormal_loss_weight(listDataBean.getNormal_loss_weight());
                itemOrderBean.setType(type);
                mData.add(itemOrderBean);
            }
            // Every non-empty reply must carry page info here. A reply for page 3 of 3 ends the
            // list, while page 2 of 3 keeps load-more enabled.
            if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }
    }

    private void parseData(GetCarListBean model) {

    }


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on the main
     * thread. mAdapter must already exist, which means initView has run; the guide appears one
     * second later.
     */
    public void showCarView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.showGuide();
            }
        }, 1000);
    }

    /**
     * type is sent as the status filter. The failure handling matches the grab request: roll the
     * page back when it is above 1, then finish with no more data.
     */
    private void getfreightorderlist_cars() {
        HttpRequestManager.getInstance().getFreightOrderList(mContext, type, current_page_num, page_size, new ApiCallback<GetFreightOrderListBean>() {
            @Override
            public void onSuccess(GetFreightOrderListBean model) {
                if (model == null) {
                    loadFinish();
                    return;
                }
                parseFreightOrderList(model);
            }

            @Override
            public void onFailure(int code, String msg) {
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
     * Used only for role "12". Its reply is parsed by the overload that takes
     * GetFreightOrderFourBean, and its failures are handled the same way.
     */
    private void getfreightorderlist_four() {
        HttpRequestManager.getInstance().getFreightOrderListFourCar(mContext, type, current_page_num, page_size, new ApiCallback<GetFreightOrderFourBean>() {
            @Override
            public void onSuccess(GetFreightOrderFourBean model) {
                if (model == null) {
                    loadFinish();
                    return;
                }
                parseFreightOrderList(model);
            }

            @Override
            public void onFailure(int code, String msg) {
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
     * The weight shown is now_status_num, used without the "" conversion. The id and car id are
     * only set when non-empty, so otherwise the row keeps whatever the new ItemOrderBean holds.
     * This is the only parser that sets code_url, which the QR button needs.
     */
    private void parseFreightOrderList(GetFreightOrderFourBean model) {
        List<GetFreightOrderFourBean.ListDataBean> list_data = model.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {

            ItemOrderBean itemOrderBean;
            for (int i = 0; i < list_data.size(); i++) {
                GetFreightOrderFourBean.ListDataBean listDataBean = list_data.get(i);
                itemOrderBean = new ItemOrderBean();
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
            // This endpoint's answer carries no page info, so a full page leaves further pages
            // loadable and a shorter page ends the list.
            if (list_data.size() >= page_size) {
                refreshFinish();
            } else {
                loadFinish();
            }
        }

        // Three seconds after any reply is parsed, including an empty one, all four AppState flags
        // are cleared, so a later onStart does not reload unless something sets a flag again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.needRefresh = false;
                AppState.needReload = false;
                AppState.needUpdate = false;
                AppState.needSync = false;
            }
        }, 3000);
    }

    /**
     * Each entry's order_goods_send_info must be non-null, since it is read before any check. The
     * rows take their id, freight_order_id, grab_car and freight total from the entry, and the
     * other fields from the nested info.
     */
    private void parseFreightOrderList(GetFreightOrderListBean model) {
        List<GetFreightOrderListBean.ListDataBean> list_data = model.getList_data();
        if (CommonUtils.isListEmpty(list_data)) {
            loadFinish();
        } else {

            ItemOrderBean itemOrderBean;
            for (int i = 0; i < list_data.size(); i++) {
                GetFreightOrderListBean.ListDataBean listDataBean = list_data.get(i);
                GetFreightOrderListBean.ListDataBean.OrderGoodsSendInfoBean order_goods_send_info = listDataBean.getOrder_goods_send_info();
                itemOrderBean = new ItemOrderBean();
                itemOrderBean.setDelivery_person("" + order_goods_send_info.getZsname());
                itemOrderBean.setDelivery_time(order_goods_send_info.getSend_begin_time() + "~" + order_goods_send_info.getSend_end_time());

                // The tab's type chooses the weight field. For example, type 5 shows the total
                // unloading weight and 99 the cancelled weight; types other than 1, 3, 4, 5, 7 and
                // 99 leave the weight unset.
                switch (type) {
                    case 1:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getLast_distribution_weight());
                        break;
                    case 3:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getTotal_distribution_weight());
                        break;
                    case 4:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getTotal_freight_weight());
                        break;
                    case 5:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getTotal_unloading_weight());
                        break;
                    case 7:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getSucssess_weight());
                        break;
                    case 99:
                        itemOrderBean.setGoodsWeight("" + order_goods_send_info.getCancel_weight());
                        break;
                    default:
                        break;
                }

                itemOrderBean.setId("" + listDataBean.getOrder_goods_send_id());
                itemOrderBean.setPrice("" + order_goods_send_info.getFreight_price());
                itemOrderBean.setReceiveAddress("" + order_goods_send_info.getUnloading_address());
                itemOrderBean.setSendAddress("" + order_goods_send_info.getLoading_address());
                itemOrderBean.setTitle("" + order_goods_send_info.getType_of_goods());
                itemOrderBean.setValidity_period("" + order_goods_send_info.getExpiration_time());
                itemOrderBean.setFreight_order_id(listDataBean.getFreight_order_id());
                itemOrderBean.setSend_type(send_type);
                itemOrderBean.setGrab_car(listDataBean.getGrab_car());
                itemOrderBean.setNormal_loss_weight(order_goods_send_info.getNormal_loss_weight());
                itemOrderBean.setType(type);
                itemOrderBean.setCar_number(order_goods_send_info.getTotal_car_num());
                itemOrderBean.setAll_yun_fei(listDataBean.getAll_yun_fei());
                mData.add(itemOrderBean);
            }
            // Missing page info or a missing current page number ends the list, just like reaching
            // the last page.
            if (model != null && model.getPage() != null && model.getPage().getCurrent_page_num() != null) {
                if (model.getPage().getCurrent_page_num() >= model.getPage().getPageNum()) {
                    loadFinish();
                } else {
                    refreshFinish();
                }
            }else{
                loadFinish();
            }

        }

        // This timer clears all four AppState flags three seconds after parsing, the same as in
        // the four-car parser.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.needRefresh = false;
                AppState.needReload = false;
                AppState.needUpdate = false;
                AppState.needSync = false;
            }
        }, 3000);
    }

    /**
     * Used for the last page, an empty page, a null reply and a failure. It ends both the refresh
     * and the load-more and sets no-more-data, so pulling up stays disabled. The empty-state text
     * is updated only when the permission text is not showing, and finally the touch block is
     * released.
     */
    private void loadFinish() {
        if (refreshLayout == null) return;
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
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
     * Used when more pages remain. It differs from loadFinish only in calling finishLoadMore,
     * which keeps load-more available.
     */
    private void refreshFinish() {
        if (refreshLayout == null) return;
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
     * Time in milliseconds of the last accepted initData call; only shortDistance reads or writes
     * it.
     */
    private long lastRefreshTime = 0;

    /**
     * Throttle for initData. It returns true when called within 1000 ms of the last accepted call.
     * lastRefreshTime moves only on an accepted call, so with an accepted call at t=5000, calls at 5400
     * and 5900 are rejected and the next call at 6100 is accepted. The first call always passes
     * because lastRefreshTime starts at 0.
     */
    private boolean shortDistance() {
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any set flag triggers initData, which can still return early, for example on a hidden
        // tab. The flags are cleared ten seconds later whether or not a load ran.
        if (AppState.needRefresh || AppState.needReload || AppState.needUpdate || AppState.needSync) {
            initData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppState.needRefresh = false;
                    AppState.needReload = false;
                    AppState.needUpdate = false;
                    AppState.needSync = false;
                }
            }, 10000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onCreateView. In that case initData stops at the rvData check,
        // and the initData call in onActivityCreated performs the first load once the views exist
        // and isVis is already stored.
        isVis = isVisibleToUser;
        if (isVis) {
            initData();
        }
    }

}
