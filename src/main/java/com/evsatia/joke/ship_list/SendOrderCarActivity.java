/*
 * Lets the user pick vehicles for a freight order. It loads the user's car list from the server
 * and shows it in a RecyclerView with pull-to-refresh and a search box. It then either collects
 * several cars for dispatch or hands one picked car back to the caller. Every load goes refresh or
 * loadMore, then requestCarList, then handleCarList, and ends in onDataLoaded or onLoadFailed,
 * which clear the shared loading flag that blocks list touches. Ticks live in selectedCars and are
 * re-marked on reloaded rows by user_car_id. The choice extra picks the mode, and selectState with
 * lastGrabCar drives the confirm button text and the AppState tab flag set after a successful
 * dispatch.
 */
package com.evsatia.joke.ship_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.SendOrderCarAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.home.car_manage.AddCarActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewActionListener;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SendOrderCarActivity extends BaseActivity {
    private int selectedCount = 0;

    /**
     * Sent to getCarList as the string "1".
     */
    int carType = 1;
    int page = 1;
    /**
     * Load-more is disabled in initView, so each refresh asks for page 1 with up to 10000 cars in
     * one request.
     */
    int pageSize = 10000;
    private String keyword = "";       //搜索关键字
    private List<GetCarListBean.ListDataBean> carList = new ArrayList<>();
    /**
     * Cars ticked in multi-select mode; kept across refreshes and passed as is to
     * addFreightOrderCarV2 by submitDispatch.
     */
    private List<GetCarListBean.ListDataBean> selectedCars = new ArrayList<>();
    private SendOrderCarAdapter adapter;
    private String freightOrderId = "";  //货单id
    private int choice = 0; //0 多选派单，其他 单选车辆并返回
    private final int maxCount = 19;
    /**
     * After initData trims it, this holds the remaining count as a numeric string, which
     * onCarItemChecked parses with Integer.parseInt on every tick.
     */
    private String lastGrabCar;  //剩余抢单车辆数
    /**
     * Starts at 0 and, after the first tick, is only ever set to 1 or 2.
     */
    private int selectState = 0; //0:待选择 1：已选完 2:未选完
    private Context context;
    private boolean overWeight = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.card_search)
    CardView cardSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Every edit stores the box text as keyword and reloads from page 1, so the next getCarList
     * request carries the new search text.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            keyword = s.toString();
            refresh();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout size fixed when the keyboard opens and pans the window
        // instead.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_send_order);
        // Must run before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        freightOrderId = intent.getStringExtra("freight_order_id");
        choice = intent.getIntExtra("choice", 0);
        lastGrabCar = intent.getStringExtra("last_grab_car");//剩余抢车单
        String lastgrab = lastGrabCar;
        // A value such as "3车" is cut to "3" by dropping its last character, so the count shown
        // and parsed later is digits only.
        if (lastgrab.contains("车")){
            lastGrabCar = lastgrab.substring(0,lastgrab.length()-1);
        }

        btnConfirm.setText("确认派单（剩余待派" + lastGrabCar + "车）");
        // In single-pick mode (choice other than 0) there is no dispatch button; tapping a row
        // returns that car instead.
        if (choice == 0) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
        // The first call always refreshes, because lastClickTime starts at 0 and isFastClick sees
        // a gap of more than 1000 ms.
        refreshIfStale();
    }

    /**
     * Refreshes unless the previous accepted call came less than a second ago, per isFastClick;
     * the rvData check skips work once views are unbound.
     */
    private void refreshIfStale() {
        if (rvData != null) {
            if (isFastClick()) {} else {
                refresh();
            }
        }
    }

    /**
     * Clears carList before the request so handleCarList appends the fresh results to an empty
     * list.
     */
    private void refresh() {
        if (rvData != null) {
            loading = true;
            page = 1;
            carList.clear();
            requestCarList();
        }
    }

    /**
     * Advances to the next page and appends its results; requestCarList's onFailure steps page
     * back if the request fails.
     */
    private void loadMore() {
        if (rvData != null) {
            loading = true;
            page++;
            requestCarList();
        }

    }

    private void initView() {
        tvTitle.setText("派单");
        etInputRealName.addTextChangedListener(searchWatcher);
        tvFinish.setText("添加车辆");
        tvFinish.setVisibility(View.VISIBLE);

        rvData.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        adapter = new SendOrderCarAdapter(context, carList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());

        rvData.setNestedScrollingEnabled(true);
        // While loading is true every touch is consumed, so the list can't be scrolled or tapped
        // mid-load.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (loading) { //  防止 快速加载数据
                    return true;
                }
                return false;
            }
        });


        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int selectedItem) {

            }

            @Override
            public void onItemSelected(View view, int position, int checked) {//选择车辆
                // Only checked == 1 is forwarded; onCarItemChecked then reads the row's CheckBox
                // to tell a tick from an untick.
                if (checked == 1) { //车辆被选中
                    onCarItemChecked(view, position);
                }
            }
        });

        adapter.setWeightListener(new ViewActionListener() {
            @Override
            public void onViewAction(View view, int position, String weight) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    //选中车辆
    private void onCarItemChecked(View view, int position) {
        // In multi-select mode the CheckBox state decides: unticked removes the first selected car
        // with the same plate number, ticked appends a clone of the row unless all cars are
        // already placed.
        if (choice == 0) {
            CheckBox ck = view.findViewById(R.id.cb_check);
            GetCarListBean.ListDataBean current = carList.get(position);
            GetCarListBean.ListDataBean carCopy = (GetCarListBean.ListDataBean) carList.get(position).clone();
            if (!ck.isChecked()) {          //取消选的车辆
                String carNumber = current.getCar_number(); //获取车辆车牌号
                for (int i = 0; i < selectedCars.size(); i++) {
                    if (carNumber.equals(selectedCars.get(i).getCar_number())) {
                        selectedCars.remove(i);
                        break;
                    }
                }
            } else {
                // Once the selected count has reached lastGrabCar no more ticks are allowed, and
                // the box is reset to unchecked.
                if (selectState == 1) {//已选完，不可勾选
                    CommonUtils.showToast("您的货物已派单完毕，无法再继续派单");
                    ck.setChecked(false);
                    return;
                }
                selectedCars.add(carCopy);
            }
            // Example: with lastGrabCar "3", two ticks give 2 < 3, so selectState is 2 and the
            // button shows 1 car left; a third tick makes it 1 and shows the done label.
            if (selectedCars.size() < Integer.parseInt(lastGrabCar)) {
                selectState = 2;
                btnConfirm.setText("确认派单（剩余待派" + (Integer.parseInt(lastGrabCar) - selectedCars.size()) + "车）");
            } else {
                selectState = 1;
                btnConfirm.setText("确认派单（已派完）");
            }
        } else {
            // Puts the row's user_car_id into the launching intent and hands it back as the
            // RESULT_OK data.
            Intent intent = getIntent();
            intent.putExtra("user_car_id", carList.get(position).getUser_car_id());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Repeat taps that ClickUtils.isFastClick reports for the same view id are dropped before
        // the switch.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                startActivity(new Intent(context, AddCarActivity.class));
                break;
            case R.id.btn_confirm:
                confirmDispatch();
                break;

        }
    }

    /**
     * Needs at least one selected car and no overweight flag before it passes submitDispatch to
     * CommonUtils.invokeCallback as a Task.
     */
    private void confirmDispatch() {
        if (selectedCars.size() < 1) {
            CommonUtils.showToast("至少选择一辆车");
            return;
        }
        if (overWeight) {
            CommonUtils.showToast("派单重量不可超出车身载重");
            return;
        }
        CommonUtils.invokeCallback(context, 85, new Task() {
            @Override
            public void execute() {
                submitDispatch();
            }
        });
    }

    /**
     * True from the start of a load until onDataLoaded or onLoadFailed; the list's touch listener
     * uses it to block input.
     */
    private boolean loading;
    /**
     * Incremented for each request; callbacks compare their captured seq to it, so only the newest
     * response is applied and one that arrives late is dropped.
     */
    private int requestSeq = 0;

    private void requestCarList() {
        final int seq = ++requestSeq;
        HttpRequestManager.getInstance().getCarList(context, carType + "", page, pageSize, keyword, 1, new ApiCallback<GetCarListBean>() {
            @Override
            public void onSuccess(GetCarListBean bean) {
                if (bean != null && seq == requestSeq) {
                    handleCarList(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // If a later page fails, page steps back so the next loadMore asks for the same
                // page again.
                if (seq == requestSeq && page > 1) {
                    page--;
                }
                if (rvData != null && seq == requestSeq) {
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * An empty or missing list ends the load through onLoadFailed; otherwise rows are appended and
     * re-marked before onDataLoaded. The guide is scheduled in both cases.
     */
    private void handleCarList(GetCarListBean bean) {
        List<GetCarListBean.ListDataBean> carData = bean.getList_data();
        if (CommonUtils.isListEmpty(carData)) {
            onLoadFailed();
        } else {
            carList.addAll(carData);
            syncCheckedStateAsync();
        }
        showCarView();

    }

    private void syncCheckedState() {
        //将所有被选中的车辆还原到刷新后的数据中
        if (!CommonUtils.isListEmpty(selectedCars) && !CommonUtils.isListEmpty(carList)) {
            // Each reloaded row whose user_car_id matches a selected car gets that car's weight as
            // its check weight and checked = 1, so ticks survive a refresh; the scan costs rows
            // times selections.
            for (int i = 0; i < carList.size(); i++) {
                for (int j = 0; j < selectedCars.size(); j++) {
                    if (carList.get(i).getUser_car_id().equals(selectedCars.get(j).getUser_car_id())) {
                        carList.get(i).setCheckWeight(selectedCars.get(j).getWeight());
                        carList.get(i).setChecked(1);
                    }
                }
            }
        }
    }

    private void syncCheckedStateAsync() {
        // subscribeOn and observeOn both use the main thread, so syncCheckedState runs on the UI
        // thread; completion leads to onDataLoaded and an exception to onLoadFailed.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> observer) {
                syncCheckedState();
                observer.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                onDataLoaded();
            }

            @Override
            public void onError(Throwable e) {
                onLoadFailed();
            }

            @Override
            public void onNext(String s) {
            }
        });
    }

    /**
     * Redraws the list, ends both the refresh and load-more spinners, shows the empty label only
     * when carList is empty, and clears loading.
     */
    private void onDataLoaded() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(carList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        loading = false;
    }

    /**
     * Same as onDataLoaded except that load-more is ended with the no-more-data state.
     */
    private void onLoadFailed() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(carList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        loading = false;
    }


    public void showCarView() {
        // Posts adapter.showGuide on the current thread's Looper after a 1000 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.showGuide();
            }
        }, 1000);
    }

    private void submitDispatch() {
        // On success selectState 2 sets jumpToQrcodeFirstTab and 1 sets jumpToQrcodeSecondTab,
        // then both detail screens and this one are closed; a null body or a failure leaves the
        // screen open.
        HttpRequestManager.getInstance().addFreightOrderCarV2(context, selectedCars, freightOrderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                if (bean != null) {
                    if (selectState == 2) {
                        AppState.jumpToQrcodeFirstTab = true;
                    } else if (selectState == 1) {
                        AppState.jumpToQrcodeSecondTab = true;
                    }
                    ActivityUtils.finishActivity(SendingOrderDetailActivity.class);
                    ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before the reload so each change triggers one refresh;
        // refreshIfStale still skips it if a refresh ran under a second ago, as right after
        // onCreate.
        if (AppState.carListChanged) {
            AppState.carListChanged = false;
            refreshIfStale();
        }
    }

    private long lastClickTime = 0;

    /**
     * Returns false and stamps the time only when more than 1000 ms have passed since the last
     * stamp; a call 600 ms later returns true and leaves the stamp unchanged.
     */
    private boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD > 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }
}
