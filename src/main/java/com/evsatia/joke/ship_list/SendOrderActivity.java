/*
 * Lets a user choose which vehicles carry the remaining tonnage of a freight order. When it is
 * launched with a non-zero choice mode, it instead lets the user pick one vehicle and returns that
 * vehicle's id to the caller. requestCarList fetches the vehicle list, which is appended to
 * carList, re-marked with earlier selections and then redrawn; typing in the search box and
 * pull-to-refresh both restart that pipeline. Row callbacks from the adapter go to
 * onItemCheckChanged, onModifyClicked and onWeightChanged, which keep selectedCarList,
 * totalWeight, confirmState and overWeight in step and rewrite the confirm button with the tonnage
 * still to dispatch. Submitting sends selectedCarList with the order id and, on success, finishes
 * this screen and two detail screens.
 */
package com.evsatia.joke.ship_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.SendOrderAdapter;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

public class SendOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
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
    private Context context;
    /**
     * True from the moment a reload or page request starts until onLoadSuccess or onLoadFailed
     * runs; while it is true, the list's touch listener swallows every touch.
     */
    private boolean loading;
    /**
     * Sent to getCarList as a string and never changed in this class.
     */
    int pageNum = 1;
    /**
     * Page number sent with each request; refreshList resets it to 1 and loadMore increments it.
     */
    int pageIndex = 1;
    /**
     * Requested page size; since initViews disables load-more, each refresh fetches only page 1 at
     * this size.
     */
    int pageSize = 10000;
    /**
     * Tonnage still to dispatch, read from the launching intent with a trailing unit character
     * removed so that new BigDecimal can parse it; every balance calculation starts from this
     * value.
     */
    private String lastGrabWeight;
    /**
     * Current search text, sent with every list request; it starts empty.
     */
    private String searchKeyword = "";
    // 车辆列表
    private List<GetCarListBean.ListDataBean> carList = new ArrayList<>();
    // 待派货车辆列表
    private List<GetCarListBean.ListDataBean> selectedCarList = new ArrayList<>();
    /**
     * Sum of the weights stored in selectedCarList, kept up to date step by step by the three row
     * handlers rather than recomputed; submitOrder requires it to be above zero.
     */
    BigDecimal totalWeight = BigDecimal.valueOf(0);
    //运单id
    private String freightOrderId = "";
    /**
     * 0 selects multi-car dispatch with the confirm button shown; any other value makes a row
     * check return that car's user_car_id and finish the screen.
     */
    private int choiceMode = 0;
    private final int maxWeightLimit = 19;
    /**
     * 0 before any selection, 2 while tonnage remains, and 1 once totalWeight reaches or passes
     * lastGrabWeight; state 1 blocks further checks, and the state also chooses which waybill tab
     * opens after submitting.
     */
    private int confirmState = 0;
    /**
     * Set when the last weight entered or confirmed exceeds that car's capacity and cleared by the
     * next valid one; submitOrder refuses to send while it is set.
     */
    private boolean overWeight = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window so the focused weight field stays visible when the keyboard
        // opens, instead of resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_send_order_car);
        // Views must be bound before initViews uses them, and initViews must create the adapter
        // before loadIntentData starts the first request that fills it.
        ButterKnife.bind(this);
        context = this;
        initViews();
        loadIntentData();
    }


    private void loadIntentData() {
        Intent intent = getIntent();
        freightOrderId = intent.getStringExtra("freight_order_id");
        choiceMode = intent.getIntExtra("choice", 0);
        lastGrabWeight = intent.getStringExtra("last_grab_weight");
        // For example, "25吨" becomes "25"; the strip assumes the unit is the last character.
        if (lastGrabWeight.contains("吨"))
            lastGrabWeight = lastGrabWeight.substring(0, lastGrabWeight.length() - 1);
        btnConfirm.setText("确认派单（剩余待派" + lastGrabWeight + "吨）");
        if (choiceMode == 0)
            btnConfirm.setVisibility(View.VISIBLE);
        else
            btnConfirm.setVisibility(View.GONE);
        // The first load also goes through the one-second guard, so it sets lastClickTime.
        refreshIfIdle();
    }

    /**
     * Skips the reload if the views are unbound or if another guarded reload ran within the last
     * second (see isDoubleClick).
     */
    private void refreshIfIdle() {
        if (rvData == null || isDoubleClick()) {
            return;
        }
        refreshList();
    }

    /**
     * carList is cleared before the request is sent, so until the reply arrives and the adapter is
     * notified, the rows on screen no longer match carList.
     */
    private void refreshList() {
        if (rvData != null) {
            loading = true;
            pageIndex = 1;
            carList.clear();
            requestCarList();
        }
    }

    /**
     * Appends the next page to carList; it is called from the load-more listener, which initViews
     * turns off.
     */
    private void loadMore() {
        if (rvData != null) {
            loading = true;
            pageIndex++;
            requestCarList();
        }
    }

    private void initViews() {
        tvTitle.setText("派单");
        etInputRealName.addTextChangedListener(textWatcher);
        tvFinish.setText("添加车辆");
        tvFinish.setVisibility(View.VISIBLE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        adapter = new SendOrderAdapter(context, carList);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setNestedScrollingEnabled(true);
        // Returning true consumes the touch, so while loading no row can be checked or edited
        // against a carList that has been cleared but not yet redrawn.
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (loading) {
                    return true;
                }

                return false;
            }
        });
        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View itemView, int position, int action) {
                // The adapter reports action 1 for a checkbox toggle and 2 for the modify icon;
                // any other code is ignored.
                switch (action) {
                    case 1:
                        onItemCheckChanged(itemView, position);
                        break;
                    case 2:
                        onModifyClicked(itemView, position);
                        break;
                }
            }

            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        adapter.setWeightListener(new ViewActionListener() {
            @Override
            public void onViewAction(View itemView, int index, String content) {
                // Passes typed weights through with the row index, which onWeightChanged uses to
                // look up carList.
                onWeightChanged(itemView, index, content);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 using the current search text.
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Treats the checkbox's current state as the new one: unchecked removes the car from
     * selectedCarList and subtracts its dispatched weight, while checked adds a copy of the row
     * with its weight capped to what remains.
     */
    private void onItemCheckChanged(View itemView, int position) {
        if (choiceMode == 0) {
            CheckBox checkBox = itemView.findViewById(R.id.cb_check);
            ImageView ivModify = itemView.findViewById(R.id.iv_modify);
            TextView tvWeightName = itemView.findViewById(R.id.tv_weight_name);
            EditText etWeight = itemView.findViewById(R.id.et_weight);
            GetCarListBean.ListDataBean listDataBean = carList.get(position);
            // The copy is stored so that lowering its dispatched weight leaves the row's own
            // capacity in carList unchanged.
            GetCarListBean.ListDataBean dataBean = (GetCarListBean.ListDataBean) carList.get(position).clone();
            String normalWeight = listDataBean.getWeight();
            if (normalWeight.contains("吨")) {
                normalWeight = normalWeight.substring(0, normalWeight.length() - 1);
            }
            BigDecimal lastGrab = new BigDecimal(lastGrabWeight);
            // 未选中状态
            if (checkBox.isChecked() == false) {
                etWeight.setEnabled(false);
                etWeight.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                String carNo = listDataBean.getCar_number();

                // Cars are matched by car number; the loop stops at the first match, so only one
                // entry is removed.
                for (int i = 0; i < selectedCarList.size(); i++) {
                    if (carNo.equals(selectedCarList.get(i).getCar_number())) {
                        BigDecimal selectWeight = new BigDecimal(selectedCarList.get(i).getWeight());
                        totalWeight = totalWeight.subtract(selectWeight);
                        selectedCarList.remove(i);
                        tvWeightName.setText("载        重：");
                        etWeight.setText(normalWeight);
                        etWeight.setEnabled(false);
                        break;
                    }
                }
            }
            // 选中状态
            else {
                // Once the order is fully dispatched, a new check is undone at once and
                // totalWeight is left untouched.
                if (confirmState == 1) {
                    CommonUtils.showToast("您的货物已派单完毕，无法再继续派单");
                    checkBox.setChecked(false);
                    return;
                }
                BigDecimal currentWeight = new BigDecimal(normalWeight);
                totalWeight = totalWeight.add(currentWeight);
                // Example: with 30 t remaining, 20 t already selected and a 15 t car checked,
                // totalWeight becomes 35, 5 over; the car is given 30 - (35 - 15) = 10 t and
                // totalWeight is corrected to 30.
                if (lastGrab.compareTo(totalWeight) == -1) {
                    String callbackWeight = lastGrab.subtract((totalWeight.subtract(currentWeight))).toString();
                    // If the earlier selections already exceed the remainder, the difference is
                    // negative and the car is assigned 0 t.
                    if (callbackWeight.contains("-")) {
                        etWeight.setText("0");
                        dataBean.setWeight("0");
                    } else {
                        etWeight.setText(callbackWeight);
                        dataBean.setWeight(callbackWeight);
                        totalWeight = totalWeight.subtract(currentWeight).add(new BigDecimal(callbackWeight));
                    }
                }
                selectedCarList.add(dataBean);
                tvWeightName.setText("派        单：");
                etWeight.setEnabled(true);
                etWeight.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_f3ecdc));
            }
            // Recomputed after either branch: any tonnage left gives state 2 and shows the
            // remainder in the label, while zero or an overshoot gives state 1.
            if (lastGrab.compareTo(totalWeight) == 1) {
                confirmState = 2;
                btnConfirm.setText("确认派单（剩余待派" + (lastGrab.subtract(totalWeight)) + "吨）");
            } else {
                confirmState = 1;
                btnConfirm.setText("确认派单（已派完）");
            }
        } else {
            // Single-pick mode reuses the launching intent as the result, carrying the tapped
            // car's user_car_id back to the caller.
            Intent intent = getIntent();
            intent.putExtra("user_car_id", carList.get(position).getUser_car_id());
            setResult(Activity.RESULT_OK, intent);
            finish();

        }
    }

    /**
     * The icon's content description doubles as its state: "修改" means editing is off and a tap
     * unlocks the field, while any other value means a tap validates and commits the typed weight.
     */
    private void onModifyClicked(View itemView, int position) {
        ImageView ivModify = itemView.findViewById(R.id.iv_modify);
        EditText etWeight = itemView.findViewById(R.id.et_weight);
        String lastWeight = etWeight.getText().toString();
        BigDecimal lastGrab = new BigDecimal(lastGrabWeight);
        if (ivModify.getContentDescription().toString().equals("修改")) {
            ivModify.setContentDescription("确定");
            ivModify.setImageResource(R.drawable.finish_icon);
            etWeight.setEnabled(true);
        } else {
            GetCarListBean.ListDataBean listDataBean = carList.get(position);
            int selectedPosition = 0;
            for (int i = 0; i < selectedCarList.size(); i++) {
                if (selectedCarList.get(i).getCar_number().equals(listDataBean.getCar_number())) {
                    selectedPosition = i;
                    break;
                }
            }
            // An emptied field counts as 0 t.
            if (TextUtils.isEmpty(lastWeight)) {
                lastWeight = "0";
            }
            String capacity = listDataBean.getWeight();
            if (capacity.contains("吨")) {
                capacity = capacity.substring(0, capacity.length() - 1);
            }
            // Rejects a weight above the car's capacity: the label is refreshed and overWeight is
            // set, while the field stays editable and the icon unchanged so the user can correct
            // it.
            if (new BigDecimal(lastWeight).compareTo(new BigDecimal(capacity)) == 1) {
                CommonUtils.showToast("派单重量不可超出车身载重");
                btnConfirm.setText(lastGrab.compareTo(totalWeight) == 1 ? "确认派单（剩余待派" + (lastGrab.subtract(totalWeight)) + "吨）" : "确认派单（已派完）");
                overWeight = true;
                return;
            } else {
                overWeight = false;
            }
            GetCarListBean.ListDataBean selectedCar = selectedCarList.get(selectedPosition);
            // Swaps the entry's previous weight for the new one. Example: a total of 30 with this
            // car at 10 and a new entry of 6 gives 30 - 10 + 6 = 26, so 4 t remain if 30 were due.
            totalWeight = totalWeight.subtract(new BigDecimal(selectedCar.getWeight())).add(new BigDecimal(lastWeight));
            if (lastGrab.compareTo(totalWeight) == 1) {
                confirmState = 2;
                btnConfirm.setText("确认派单（剩余待派" + (lastGrab.subtract(totalWeight)) + "吨）");
            } else {
                confirmState = 1;
                btnConfirm.setText("确认派单（已派完）");
            }
            ivModify.setContentDescription("修改");
            ivModify.setImageResource(R.drawable.modify_icon);
            // The entry's weight is updated only after totalWeight, because the subtraction above
            // needs the old value.
            selectedCarList.get(selectedPosition).setWeight(lastWeight);
            etWeight.setEnabled(false);

        }

    }

    /**
     * Applies the same capacity check and total swap as onModifyClicked on each edit, but only for
     * an enabled field and only once at least one car is selected.
     */
    private void onWeightChanged(View itemView, int position, String weight) {
        if (CommonUtils.isListEmpty(selectedCarList)) {
            return;
        }
        EditText etWeight = itemView.findViewById(R.id.et_weight);
        // 不可操作的不执行
        if (etWeight.isEnabled() == false) {
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            weight = "0";
        }
        // A leading zero, including an empty field turned into "0", only shows a warning; the
        // value is still applied below.
        if (weight.startsWith("0"))
            CommonUtils.showToast("一辆车的派单重量不能小于1吨");
        BigDecimal lastGrab = new BigDecimal(lastGrabWeight);
        GetCarListBean.ListDataBean listDataBean = carList.get(position);
        int selectedPosition = 0;
        for (int i = 0; i < selectedCarList.size(); i++) {
            if (selectedCarList.get(i).getCar_number().equals(listDataBean.getCar_number())) {
                selectedPosition = i;
                break;
            }
        }
        String capacity = listDataBean.getWeight();
        if (capacity.contains("吨")) {
            capacity = capacity.substring(0, capacity.length() - 1);
        }
        if (new BigDecimal(weight).compareTo(new BigDecimal(capacity)) == 1) {
            CommonUtils.showToast("派单重量不可超出车身载重");
            btnConfirm.setText(lastGrab.compareTo(totalWeight) == 1 ? "确认派单（剩余待派" + (lastGrab.subtract(totalWeight)) + "吨）" : "确认派单（已派完）");
            overWeight = true;
            return;
        } else {
            overWeight = false;
        }
        GetCarListBean.ListDataBean selectedCar = selectedCarList.get(selectedPosition);
        totalWeight = totalWeight.subtract(new BigDecimal(selectedCar.getWeight())).add(new BigDecimal(weight));
        if (lastGrab.compareTo(totalWeight) == 1) {
            confirmState = 2;
            btnConfirm.setText("确认派单（剩余待派" + (lastGrab.subtract(totalWeight)) + "吨）");
        } else {
            confirmState = 1;
            btnConfirm.setText("确认派单（已派完）");
        }
        selectedCarList.get(selectedPosition).setWeight(weight);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit of the search box restarts the list from page 1 without the one-second
            // guard; requestSerial discards replies to earlier searches.
            searchKeyword = s.toString();
            refreshList();
        }
    };


    /**
     * Time of the last accepted guarded reload, in milliseconds since the epoch.
     */
    private long lastClickTime = 0;

    /**
     * Incremented for each list request; a reply is applied only if no newer request has been made
     * since.
     */
    private int requestSerial = 0;

    /**
     * Returns false and records the time when more than 1000 ms have passed since the last
     * accepted call, otherwise returns true without updating it, so a burst of calls lets through
     * one per second.
     */
    private boolean isDoubleClick() {
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    private SendOrderAdapter adapter;

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // isFastClick adds a per-view guard on top of the binding's debouncing listener.
        if (ClickUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // Opens car creation; on return, onStart reloads the list if
                // AppState.carListChanged was set in the meantime.
                startActivity(new Intent(context, AddCarActivity.class));
                break;
            case R.id.btn_confirm:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // A compareTo result below 1 means totalWeight is zero or negative, so no positive tonnage
        // has been selected.
        if (totalWeight.compareTo(new BigDecimal("0")) < 1) {
            CommonUtils.showToast("至少选择一辆车");
            return;
        }
        if (overWeight) {
            CommonUtils.showToast("派单重量不可超出车身载重");
            return;
        }
        // submitDispatch runs from the Task handed to invokeCallback, not directly from here.
        CommonUtils.invokeCallback(context, 85, new Task() {
            @Override
            public void execute() {
                submitDispatch();
            }
        });
    }

    private void requestCarList() {
        // Example: typing "a" then "ab" sends serials 1 and 2; if the reply to 1 arrives last it
        // is dropped, so carList holds only the rows for "ab".
        final int serial = ++requestSerial;
        HttpRequestManager.getInstance().getCarList(context, pageNum + "", pageIndex, pageSize, searchKeyword, 1, new ApiCallback<GetCarListBean>() {
            @Override
            public void onSuccess(GetCarListBean model) {
                if (model != null && serial == requestSerial)
                    onCarListLoaded(model);
            }

            @Override
            public void onFailure(int err, String msg) {
                // Failures of earlier requests are ignored as well, and the rvData check skips the
                // work once the views are unbound.
                if (rvData != null && serial == requestSerial)
                    onLoadFailed();
            }
        });
    }

    /**
     * An empty page goes to onLoadFailed, which also ends load-more; a non-empty one is appended
     * and re-marked before the redraw. The guide is scheduled either way.
     */
    private void onCarListLoaded(GetCarListBean model) {
        List<GetCarListBean.ListDataBean> list = model.getList_data();
        if (CommonUtils.isListEmpty(list)) {
            onLoadFailed();
        } else {
            carList.addAll(list);
            syncSelectionAsync();
        }
        showCarView();
    }

    /**
     * Restores the selection on freshly loaded rows: each row whose user_car_id matches a selected
     * entry gets checked set to 1 and that entry's dispatched weight as checkWeight, for the
     * adapter to redraw.
     */
    private void  markSelectedCars() {
        if (CommonUtils.isListEmpty(selectedCarList) || CommonUtils.isListEmpty(carList)) {
            return;
        }
        for (int i = 0; i < carList.size(); i++) {
            for (int j = 0; j < selectedCarList.size(); j++) {
                if (carList.get(i).getUser_car_id().equals(selectedCarList.get(j).getUser_car_id())) {
                    carList.get(i).setCheckWeight(selectedCarList.get(j).getWeight());
                    carList.get(i).setChecked(1);
                }
            }
        }
    }

    // 在主线程标记已选车辆，完成后在主线程刷新列表
    private void syncSelectionAsync() {
        // Both scheduler calls use the main thread, so the marking and the redraw in onCompleted
        // both run on the UI thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                markSelectedCars();
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                // The list is redrawn when this completes; an error takes the failure path
                // instead.
                onLoadSuccess();
            }

            @Override
            public void onError(Throwable e) {
                onLoadFailed();
            }

            @Override
            public void onNext(String result) {
            }
        });
    }

    /**
     * Redraws after carList changed, closes both refresh indicators, shows or hides the empty
     * notice and clears loading so touches work again.
     */
    private void onLoadSuccess() {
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
     * Does the same as onLoadSuccess but also marks load-more as having no more data; it handles
     * request errors, empty pages and marking errors.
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

    /**
     * Asks the adapter to show its guide 1000 ms after each load reply, posting on the looper of
     * the calling thread.
     */
    public void showCarView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                adapter.showGuide();
            }
        }, 1000);
    }

    /**
     * On a non-null reply, state 2 (tonnage left) sets the first waybill tab flag and state 1
     * (fully dispatched) the second; then the two detail screens and this one are finished.
     */
    private void submitDispatch() {
        HttpRequestManager.getInstance().addFreightOrderCarV1(context, selectedCarList, freightOrderId, new ApiCallback<EmptyBean>() {

            @Override
            public void onSuccess(EmptyBean model) {
                if (model != null) {
                    if (confirmState == 2) {
                        AppState.jumpToWaybillFirstTab = true;
                    } else if (confirmState == 1) {
                        AppState.jumpToWaybillSecondTab = true;
                    }
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SendingOrderDetailActivity.class);
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SendOrderDetailActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(int err, String msg) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared flag is cleared before reloading so that one change triggers one reload; the
        // reload still passes the one-second guard.
        if (AppState.carListChanged) {
            AppState.carListChanged = false;
            refreshIfIdle();
        }
    }
}
