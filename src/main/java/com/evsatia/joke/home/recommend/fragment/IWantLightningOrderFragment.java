/*
 * Shows a paged list of orders from the server, filtered by a load place and a discharge place
 * that the user picks from a province, city and area grid. onActivityCreated reads the arguments,
 * initView wires both lists and the refresh listeners, and initData starts a refresh. A refresh
 * runs refreshData, then getgrabordergoodlist, then parseGoodList, and ends in loadFinish or
 * refreshFinish. The picker walks down the place levels one server request at a time, building a
 * name in sb and ids in chinaDepth, and a finished pick reloads the list from page 1. Taps on an
 * order go through login, role and verification checks before opening a detail screen chosen by
 * item type and send_type.
 */
package com.evsatia.joke.home.recommend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.CityAdapter;
import com.evsatia.joke.adapter.LightningOrderAdapter2;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddFreightOrderCarBeforeBean;
import com.evsatia.joke.bean.CityBean;
import com.evsatia.joke.bean.GetGraborderGoodList;
import com.evsatia.joke.bean.ItemOrderBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order list and the place picker live in one layout. The flags choiceLoadPlace and
 * choiceDischargePlace decide which address field receives a finished pick.
 */
public class IWantLightningOrderFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_line1)
    View llLine1;
    @BindView(R.id.tv_load_place)
    TextView tvLoadPlace;
    @BindView(R.id.tv_discharge_place)
    TextView tvDischargePlace;
    @BindView(R.id.ll_choice_place)
    LinearLayout llChoicePlace;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.fl_confirm)
    LinearLayout flConfirm;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The host activity, captured in onCreateView; it serves as context for adapters, requests and
     * dialogs, and iv_back finishes it.
     */
    private Activity mContext;
    private LightningOrderAdapter2 mAdapter;
    /**
     * After any call to showLoadPlace or showDischargePlace, at most one of these two flags is
     * true, because each method clears the other flag before toggling its own.
     */
    private boolean choiceLoadPlace = false;//选择发车地
    private boolean choiceDischargePlace = false;//选择落车地
    private CityAdapter mAddressAdapter;
    /**
     * Shared with CityAdapter by reference, so parseData refills it in place and then notifies the
     * adapter.
     */
    private List<CityBean.ListPositonBean> mAddressData = new ArrayList<>();
    /**
     * Maps a depth string ("1", "2" or "3") to the position id of the place tapped at that depth;
     * choiceCity reads "1" and choiceArea reads "2" to ask for that place's children again.
     */
    private Map<String, String> chinaDepth = new HashMap<>();
    /**
     * Shared with LightningOrderAdapter2; it is cleared only when a page-1 reply arrives, and
     * later pages are appended.
     */
    private List<ItemOrderBean> mData = new ArrayList<>();
    /**
     * True while a list request is running; the touch listener on rvData swallows events until
     * loadFinish or refreshFinish resets it.
     */
    private boolean mIsRefreshing;
    /**
     * Pages start at 1, with 7 orders per page.
     */
    int current_page_num = 1;
    int page_size = 7;
    /**
     * These three filters go with every list request; search_address is always set together with
     * loading_address.
     */
    String loading_address = "";//发车地
    String search_address = "";//查询
    String unloading_address = "";//落车地
    /**
     * Read from the arguments, sent with each list request and stamped on every item built in
     * parseGoodList.
     */
    private int send_type = 0;
    /**
     * Read from the arguments; only 0 lets refreshData send a request, and parseGoodList copies
     * this value into every item's type.
     */
    private int type = 0;//0抢单列表
    /**
     * position_id and depth are sent unchanged with every place request; parent_position_id is
     * cleared by choiceProvince and set to the tapped place's id by clickCity.
     */
    String position_id = "";
    String depth = "1";
    String parent_position_id = "";
    /**
     * Holds the chosen place names joined with no separator, province first; it becomes the
     * address text when a pick finishes.
     */
    private StringBuffer sb = new StringBuffer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_i_want_lightning_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why refreshData and loadData test rvData
        // first.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment needs an arguments bundle, and getArguments() must not be null; a missing
        // key reads as 0.
        send_type = getArguments().getInt("send_type");
        type = getArguments().getInt("type");
        // initView must run first, because the autoRefresh in initData fires the refresh listener
        // that initView installs.
        initView();
        initData();
    }

    /**
     * rvData is null after onDestroyView unbinds the views, so a late call does nothing. Only type
     * 0 sends a request after the page is reset; page 1 replaces the list when it arrives.
     */
    private void refreshData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num = 1;
            if (type == 0) {
                getgrabordergoodlist();//抢单列表
            }
        }
    }

    /**
     * The page number goes up before the request. The failure callback steps it back, so a retried
     * load-more asks for the same page. Unlike refreshData, this sends a request whatever the
     * type.
     */
    private void loadData() {
        if (rvData != null) {
            mIsRefreshing = true;
            current_page_num++;
            getgrabordergoodlist();//抢单列表
        }
    }

    private void initData() {
        // autoRefresh shows the header and fires the OnRefreshListener. Every filter change calls
        // this, so it always restarts at page 1.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        tvTitle.setText("我要抢单");
        // Place names are laid out four to a row.
        rvAddress.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvAddress.setAdapter(mAddressAdapter = new CityAdapter(mContext, mAddressData));
        rvAddress.setItemAnimator(new DefaultItemAnimator());

        //触摸时
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mAddressAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int tag) {
                // Only tag 1 from CityAdapter is handled; other tags are ignored.
                if (tag == 1) {
                    clickCity(position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Hidden at start; loadFinish and refreshFinish set it from whether mData is empty.
        tvNoData.setVisibility(View.GONE);

        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter = new LightningOrderAdapter2(mContext, mData));
        rvData.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int tag) {
                // Tag 1 opens the order detail through clickItem1, and tag 2 runs the car
                // registration checks through toAddCar; other tags do nothing.
                switch (tag) {
                    case 1:
                        //抢单
                        clickItem1(position);
                        break;
                    case 2:
                        //车辆登记上车前判断
                        toAddCar(position);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Pulling down restarts from page 1, and pulling up asks for the next page.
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

    @OnClick({R.id.iv_back, R.id.tv_load_place, R.id.tv_discharge_place, R.id.tv_province, R.id.tv_area, R.id.tv_city, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mContext.finish();
                break;
            case R.id.tv_load_place:
                //选择发车地
                showLoadPlace();
                break;
            case R.id.tv_discharge_place:
                //选择落车地
                showDischargePlace();
                break;
            case R.id.tv_province:
                //选择省
                choiceProvince();
                break;
            case R.id.tv_area:
                //选择区
                choiceArea();
                break;
            case R.id.tv_city:
                //选择市
                choiceCity();
                break;
            // Reset does the same as tapping the province label: the picker starts again at the
            // top level.
            case R.id.btn_reset:
                //重新选择
                choiceProvince();
                break;
            case R.id.btn_confirm:
                //确认选择
                selectFinish();
                break;
        }
    }

    /**
     * Toggles the picker for the discharge field and closes the load-field picker first if it is
     * open. An open field shows arrow_right_20 and a closed one arrow_down. Opening always
     * restarts at provinces. parseData and selectFinish also call this while the flag is true, so
     * that they close the picker.
     */
    private void showDischargePlace() {
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_right_20);
        // / 这一步必须要做,否则不会显示.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
        // / 这一步必须要做,否则不会显示.
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        if (choiceLoadPlace) {
            choiceLoadPlace = false;
            hiddenChoicePlace();
            tvLoadPlace.setCompoundDrawables(null, null, drawableDown, null); //设置右图标
        }

        if (choiceDischargePlace) {
            choiceDischargePlace = false;
            hiddenChoicePlace();
            tvDischargePlace.setCompoundDrawables(null, null, drawableDown, null); //设置右图标
        } else {
            choiceDischargePlace = true;
            showChoicePlace();
            tvDischargePlace.setCompoundDrawables(null, null, drawableRight, null); //设置右图标
            choiceProvince();
        }
        // The confirm bar is hidden on every toggle; clickCity shows it again once a place is
        // tapped.
        if (flConfirm.getVisibility() != View.GONE) {
            flConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showDischargePlace for the load field: it closes the discharge picker, then toggles
     * this one and restarts at provinces when opening.
     */
    private void showLoadPlace() {
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_right_20);
        // / 这一步必须要做,否则不会显示.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
        // / 这一步必须要做,否则不会显示.
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        if (choiceDischargePlace) {
            choiceDischargePlace = false;
            hiddenChoicePlace();
            tvDischargePlace.setCompoundDrawables(null, null, drawableDown, null); //设置右图标
        }

        if (choiceLoadPlace) {
            choiceLoadPlace = false;
            hiddenChoicePlace();
            tvLoadPlace.setCompoundDrawables(null, null, drawableDown, null); //设置右图标
        } else {
            choiceLoadPlace = true;
            showChoicePlace();
            tvLoadPlace.setCompoundDrawables(null, null, drawableRight, null); //设置右图标
            choiceProvince();
        }
        if (flConfirm.getVisibility() != View.GONE) {
            flConfirm.setVisibility(View.GONE);
        }
    }

    //显示省市县列表
    private void showChoicePlace() {
        if (llPlace.getVisibility() != View.VISIBLE) {
            llPlace.setVisibility(View.VISIBLE);
        }
    }

    //隐藏省市县
    private void hiddenChoicePlace() {
        if (llPlace.getVisibility() != View.GONE) {
            llPlace.setVisibility(View.GONE);
        }
    }

    //中国地址列表
    private void getchinaposition() {
        // Asks for the children of parent_position_id. A null reply is ignored and leaves the grid
        // unchanged.
        HttpRequestManager.getInstance().getChinaPosition(mContext,
                position_id, depth, parent_position_id, new ApiCallback<CityBean>() {
                    @Override
                    public void onSuccess(CityBean cityBean) {
                        if (cityBean != null) {
                            parseData(cityBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed place request leaves the order list's loading state as it is.
                        mAddressAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A non-empty reply replaces the grid with the next level down. An empty reply means the
     * tapped place has no children, so sb is final: it is written to the open field, the picker
     * closes, and the list reloads.
     */
    private void parseData(CityBean cityBean) {
        List<CityBean.ListPositonBean> listPositonBeanList = cityBean.getList_positon();
        // The grid is emptied before refilling, so an empty reply leaves it blank after the notify
        // at the end.
        mAddressData.clear();
        if (!CommonUtils.isListEmpty(listPositonBeanList)) {
            mAddressData.addAll(listPositonBeanList);
        } else {
            //完成
            if (choiceDischargePlace) {
                // showDischargePlace runs while the flag is true, so it closes the picker and
                // clears the flag. With at most one flag set, only one of these two branches runs.
                tvDischargePlace.setText(sb.toString());
                showDischargePlace();
                unloading_address = sb.toString();
                // Reloads the order list from page 1 with the new unloading filter.
                initData();
            }
            if (choiceLoadPlace) {
                tvLoadPlace.setText(sb.toString());
                showLoadPlace();
                loading_address = sb.toString();
                search_address = sb.toString();
                // The load field fills both loading_address and search_address before the reload.
                initData();
            }
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 选择完成
     */

    private void selectFinish() {
        // Confirm accepts a partial pick, such as a province alone. The open picker closes, and
        // the list reloads only when sb is non-empty and differs from the current filter. For
        // example, if unloading_address is "AB" and sb is "AB", no request is sent.
        if (choiceDischargePlace) {
            showDischargePlace();
            if (!TextUtils.isEmpty(sb.toString()) && !unloading_address.equals(sb.toString())) {
                tvDischargePlace.setText(sb.toString());
                unloading_address = sb.toString();
                initData();
            }
        }
        // If the discharge branch ran, choiceLoadPlace is already false here, so the load branch
        // is skipped.
        if (choiceLoadPlace) {
            showLoadPlace();
            if (!TextUtils.isEmpty(sb.toString()) && !loading_address.equals(sb.toString())) {
                tvLoadPlace.setText(sb.toString());
                loading_address = sb.toString();
                search_address = sb.toString();
                initData();
            }
        }
    }

    /**
     * 选择城市列表
     *
     * @param position
     */
    private void clickCity(int position) {
        // The tapped place's id becomes the parent for the next request and is stored under its
        // depth in chinaDepth.
        parent_position_id = mAddressData.get(position).getPosition_id() + "";
        // getDepth must not return null, because a switch on a null String throws
        // NullPointerException. A depth other than "1", "2" or "3" still records the id and
        // fetches children, but leaves sb unchanged.
        String currentDepth = mAddressData.get(position).getDepth();
        String area_name = mAddressData.get(position).getArea_name();
        chinaDepth.put(currentDepth, parent_position_id);
        switch (currentDepth) {
            case "1":
                //省
                sb = new StringBuffer("");
                tvProvince.setText(area_name);
                sb.append(area_name);
                break;
            case "2":
                tvCity.setText(area_name);
                tvCity.setVisibility(View.VISIBLE);
                sb.append(area_name);
                break;
            case "3":
                tvArea.setVisibility(View.VISIBLE);
                tvArea.setText(area_name);
                sb.append(area_name);
                break;
        }
        // Fetching the children leads to parseData, which either fills the next level or finishes
        // the pick.
        getchinaposition();
        if (flConfirm.getVisibility() != View.VISIBLE) {
            flConfirm.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Goes back to the area level under the chosen city and trims sb to the province and city
     * text. For example, if the province label is "ABC" and the city label is "DE", the prefix
     * length is 5 and an sb of "ABCDEFG" becomes "ABCDE".
     */
    private void choiceArea() {
        tvArea.setText("请选择区");
        parent_position_id = chinaDepth.get("2");
        tvProvince.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.VISIBLE);
        tvArea.setVisibility(View.VISIBLE);
        String prefix = tvProvince.getText().toString() + tvCity.getText().toString();
        if (sb != null)
            sb.delete(prefix.length(), sb.toString().length());
        getchinaposition();
    }

    /**
     * Goes back to the city level under the chosen province, hides the area label and trims sb to
     * the length of the province label text.
     */
    private void choiceCity() {
        tvCity.setText("请选择市");
        tvArea.setText("请选择区");
        parent_position_id = chinaDepth.get("1");
        tvProvince.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.VISIBLE);
        tvArea.setVisibility(View.GONE);
        String prefix = tvProvince.getText().toString();
        if (sb != null)
            sb.delete(prefix.length(), sb.toString().length());
        getchinaposition();
    }


    /**
     * Restarts the picker at the top level and hides the confirm bar. sb itself is replaced only
     * when a depth-1 place is tapped in clickCity.
     */
    private void choiceProvince() {
        tvProvince.setText("请选择省");
        tvCity.setText("请选择市");
        tvArea.setText("请选择区");
        tvProvince.setVisibility(View.VISIBLE);
        tvCity.setVisibility(View.GONE);
        tvArea.setVisibility(View.GONE);
        parent_position_id = "";
        hiddenButton();
        getchinaposition();
    }

    private void hiddenButton() {
        if (flConfirm.getVisibility() != View.GONE) {
            flConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Asks a logged-out user to log in first. Role "7" is refused with a toast. Only verification
     * state "1" goes on to clickItem2: "0" and "2" show the auth dialog, "3" shows a tip, and any
     * other value does nothing.
     */
    private void toAddCar(int position) {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            //先判断权限
            if ("7".equals(UserPrefs.getRoles())) {
                CommonUtils.showToast("司机暂未开通此权限！");
                return;
            }
            String stringVerificationState = UserPrefs.getVerificationState();
            switch (stringVerificationState) {
                case "0":
                    //未认证
                    CommonUtils.showGrabAuthDialog(mContext);
                    break;
                case "1":
                    //认证通过
                    clickItem2(position);
                    break;
                case "2":
                    //认证中
                    CommonUtils.showGrabAuthDialog(mContext);
                    break;
                case "3":
                    //认证失败
                    CommonUtils.showGrabAuthTip();
                    break;
            }
        }
    }

    /**
     * Chooses the car registration screen from the item's type. Because parseGoodList stamps every
     * item with the fragment's type, this local type equals the type argument.
     */
    private void clickItem2(int position) {
        //先判断权限
        if ("7".equals(UserPrefs.getRoles())) {
            CommonUtils.showToast("司机暂未开通此权限！");
            return;
        }

        // A position outside mData, for example after a refresh shrank the list, does nothing.
        if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
            return;
        }
        ItemOrderBean item = mData.get(position);
        int type = item.getType();
        switch (type) {
            case 0:
                //抢到单 补充登记
                if (item.getSend_type() == 2) {
                    if (TextUtils.isEmpty(item.getGrab_car())) {
                        return;
                    }
                    Intent intent = new Intent(mContext, LightningOrderCarActivity.class);
                    intent.putExtra("order_goods_send_id", item.getId());
                    intent.putExtra("grab_car", item.getGrab_car());
                    intent.putExtra("freight_price", item.getPrice());
                    intent.putExtra("normal_loss_weight", item.getNormal_loss_weight());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LightningOrderActivity.class);
                    intent.putExtra("order_goods_send_id", item.getId());
                    intent.putExtra("last_grab_weight", item.getGoodsWeight());
                    intent.putExtra("freight_price", item.getPrice());
                    startActivity(intent);
                }
                break;
            case 1:
                //需要判断
                addfreightordercarbefore(position);
                break;
            default://初始发货
                Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                intent.putExtra("order_goods_send_id", item.getId());
                intent.putExtra("freight_order_id", item.getFreight_order_id());
                intent.putExtra("type", item.getType());
                intent.putExtra("send_type", item.getSend_type());
                startActivity(intent);
                break;
        }

    }

    /**
     * 没有登记车辆之前的判断
     *
     * @param position
     */
    private void addfreightordercarbefore(int position) {
        // The reply arrives later, so the position is checked again against mData, which a refresh
        // may have cleared in the meantime.
        HttpRequestManager.getInstance().addFreightOrderCarBefore(mContext, new ApiCallback<AddFreightOrderCarBeforeBean>() {
            @Override
            public void onSuccess(AddFreightOrderCarBeforeBean addFreightOrderCarBeforeBean) {
                if (addFreightOrderCarBeforeBean != null) {
                    if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                        return;
                    }
                    ItemOrderBean item = mData.get(position);

                    // With no usable car, one of three prompts shows and nothing opens. With no
                    // car added, it offers to add one. With added cars and a positive count
                    // needing assessment, it shows the send tip; otherwise it shows the
                    // assign-driver dialog.
                    if (addFreightOrderCarBeforeBean.getNumber_of_canuse() <= 0) {
                        //车辆  0辆 未新增车辆 ，>0辆 新增未送审
                        if (addFreightOrderCarBeforeBean.getNumber_of_added() <= 0) {
                            CommonUtils.showAddCarDialog(mContext);
                        } else {
                            //车辆 0辆 到经理未分配，>0辆  到司机未提交审核
                            if (addFreightOrderCarBeforeBean.getNumber_of_needassessment() > 0) {
                                //到司机未提交审核
                                CommonUtils.showCarSendTip();
                            } else {
                                //0辆到经理未分配
                                CommonUtils.showAssignDriverDialog(mContext);
                            }
                        }
                        return;
                    }

                    //登记车辆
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

            // A failed check shows nothing and opens no screen.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Opens the order detail for a tapped grab button, after a login check. The item type picks
     * the screen: 99 and 1 share a branch that passes freight_order_id, 0 leaves it out, and any
     * other type opens SendingOrderDetailActivity with send_type as well.
     */
    private void clickItem1(int position) {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            //抢单
            if (CommonUtils.isListEmpty(mData) || mData.size() <= position) {
                return;
            }
            ItemOrderBean item = mData.get(position);
            int type = item.getType();
            switch (type) {
                case 99:
                case 1:
                    //零担或者零担初始发货  或者 补充登记
                    if (item.getSend_type() != 2) {
                        Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                        intent.putExtra("order_goods_send_id", item.getId());
                        intent.putExtra("freight_order_id", item.getFreight_order_id());
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                        intent.putExtra("order_goods_send_id", item.getId());
                        intent.putExtra("freight_order_id", item.getFreight_order_id());
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                    }
                    break;
                case 0:
                    //抢单后初始发单
                    if (item.getSend_type() != 2) {
                        Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                        intent.putExtra("order_goods_send_id", item.getId());
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                        intent.putExtra("order_goods_send_id", item.getId());
                        intent.putExtra("type", item.getType());
                        startActivity(intent);
                    }
                    break;
                default://初始发货
                    Intent intent = new Intent(mContext, SendingOrderDetailActivity.class);
                    intent.putExtra("order_goods_send_id", item.getId());
                    intent.putExtra("freight_order_id", item.getFreight_order_id());
                    intent.putExtra("type", item.getType());
                    intent.putExtra("send_type", item.getSend_type());
                    startActivity(intent);
                    break;
            }

        }
    }

    /**
     * 抢单列表
     */
    private void getgrabordergoodlist() {
        // Sends the current page, the page size, the three address filters and send_type. A null
        // reply is treated as no more data.
        HttpRequestManager.getInstance().getGrabOrderGoodList(mContext, current_page_num, page_size, loading_address, unloading_address, search_address, send_type,
                new ApiCallback<GetGraborderGoodList>() {
                    @Override
                    public void onSuccess(GetGraborderGoodList getGraborderGoodList) {
                        if (getGraborderGoodList != null) {
                            parseGoodList(getGraborderGoodList);
                        } else {
                            loadFinish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only a load-more is rolled back. For example, if page 3 fails the
                        // counter returns to 2 and the next pull asks for 3 again, while a failed
                        // page 1 stays at 1.
                        if (current_page_num > 1) {
                            current_page_num--;
                        }
                        refreshFinish();
                    }
                });
    }


    /**
     * Each reply entry is copied into an ItemOrderBean. Page 1 first clears mData, so a refresh
     * replaces the list and later pages append to it.
     */
    private void parseGoodList(GetGraborderGoodList getGraborderGoodList) {
        List<GetGraborderGoodList.ListDataBean> listDataBeanList = getGraborderGoodList.getList_data();
        if (current_page_num == 1) {
            mData.clear();
        }

        // An empty page ends paging through loadFinish; if it was page 1, the cleared list shows
        // the empty text.
        if (CommonUtils.isListEmpty(listDataBeanList)) {
            loadFinish();
            return;
        } else {
            for (int i = 0; i < listDataBeanList.size(); i++) {
                GetGraborderGoodList.ListDataBean listDataBean = listDataBeanList.get(i);
                ItemOrderBean itemOrderBean = new ItemOrderBean();
                // Joining with "" turns a null value into the text "null" instead of leaving the
                // field null.
                itemOrderBean.setDelivery_person(listDataBean.getZsname() + "");
                // The delivery time is shown as begin and end joined by "~".
                itemOrderBean.setDelivery_time(listDataBean.getSend_begin_time() + "~" + listDataBean.getSend_end_time());
                itemOrderBean.setGoodsWeight(listDataBean.getLast_grab_weight() + "");
                itemOrderBean.setId(listDataBean.getOrder_goods_send_id() + "");
                itemOrderBean.setPrice(listDataBean.getFreight_price() + "");
                itemOrderBean.setReceiveAddress(listDataBean.getUnloading_address() + "");
                itemOrderBean.setSendAddress(listDataBean.getLoading_address() + "");
                itemOrderBean.setTitle(listDataBean.getType_of_goods() + "");
                itemOrderBean.setValidity_period(listDataBean.getExpiration_time() + "");
                // send_type and type come from the fragment's arguments, not from the reply.
                itemOrderBean.setSend_type(send_type);
                itemOrderBean.setGrab_car(listDataBean.getLast_grab_car());
                itemOrderBean.setNormal_loss_weight(listDataBean.getNormal_loss_weight());
                itemOrderBean.setType(type);
                mData.add(itemOrderBean);
            }
            // getPage() must not be null; its page number is compared as the total page count
            // against the server's current page.
            int total_page_num = getGraborderGoodList.getPage().getPageNum();

            // For example, a current page of 3 out of 3 marks no more data, while 2 out of 3 keeps
            // load-more available.
            if (getGraborderGoodList.getPage().getCurrent_page_num() >= total_page_num) {
                loadFinish();
            } else {
                refreshFinish();
            }
        }


    }

    /**
     * Clears mIsRefreshing and shows the empty text when mData is empty. It is used when no more
     * pages remain and when the grab-list reply is empty or null.
     */
    private void loadFinish() {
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
     * Unlike loadFinish, this leaves load-more available. It runs after a failed request and after
     * a page that is not the last.
     */
    private void refreshFinish() {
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

}
