/*
 * Shows the cars attached to one freight order and lets the user confirm receipt per car or for
 * all cars at once. The order id, mode codes, remaining-car count and contract path come from
 * intent extras in initViews. initData triggers the refresh layout, whose listener runs
 * onRefreshRequested, then loadOrderInfo, then bindOrderInfo, and every outcome ends in
 * finishRefresh. carList is the list the adapter was built with, so row positions reported by the
 * adapter index straight into it. isDataLoading blocks list touches during a load, and
 * isConfirmEnabled stops a second per-car confirm until the request fails or the following reload
 * finishes.
 */
package com.evsatia.joke.goods.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.CarDetailListAdapter2;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.me.CarOwnerAuthenticationActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.TransportCompanyAuthenticationActivity;
import com.evsatia.joke.me.authentication.InformationAuthenticationActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;
    @BindView(R.id.tv_carrier)
    TextView tvCarrier;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_have_driver)
    TextView tvHaveDriver;
    @BindView(R.id.tv_no_driver)
    TextView tvNoDriver;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_already_finish)
    TextView tvAlreadyFinish;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_carrier)
    LinearLayout llCarrier;
    /**
     * Created once in initRecyclerView with carList, orderType and sendType; each load ends with
     * notifyDataSetChanged on it.
     */
    private CarDetailListAdapter2 listAdapter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the "send_type" extra, default 0. It picks the load endpoint (1 versus the rest),
     * the per-car confirm endpoint (0, 1 or 2), the confirm-all dialog (0 or 2) and the header
     * layout.
     */
    private int sendType;
    /**
     * The same instance is handed to the adapter's constructor; bindOrderInfo clears and refills
     * it in place rather than assigning a new list.
     */
    private ArrayList<GetFreightOrderInfoBean.FreightOrderCarListBean> carList = new ArrayList<>();
    // 加载中时屏蔽列表触摸
    private boolean isDataLoading;
    // 防止重复提交单车确认收货
    private boolean isConfirmEnabled = true;
    private Context context;
    private String ownerUserId;
    /**
     * Stays null until the first bindOrderInfo, so a tap on the carrier row before the first load
     * does nothing.
     */
    private String ownerRoles;
    private String contractPdfPath;
    private String freightOrderId;
    private int orderType;
    private String remainingCarNum;

    int pageNumber = 1;
    int pageSize = 7;
    /**
     * Rebuilt from carList each time a confirm-all dialog is accepted, then sent as one request.
     */
    private List<String> freightOrderCarIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // Binding must come before initViews, which writes to the bound views, and context must be
        // set before initRecyclerView builds the adapter with it.
        ButterKnife.bind(this);
        this.context = this;
        initViews();
        // This is the first isFastClick call: lastClickTime is still 0, so the check passes and
        // the first load starts.
        initData();
    }

    private void initViews() {
        tvTitle.setText("车辆详情");
        Intent intent = getIntent();
        // Missing int extras default to 0, which selects the sendType 0 paths below.
        sendType = intent.getIntExtra("send_type", 0);
        orderType = intent.getIntExtra("type", 0);
        freightOrderId = intent.getStringExtra("freight_order_id");
        contractPdfPath = intent.getStringExtra("contract_pdf_path");
        remainingCarNum = intent.getStringExtra("shengyu_num");
        llCarNumber.setVisibility(View.GONE);
        // A "shengyu_num" of "3" shows "3车"; a missing or empty extra shows "0车".
        if (!TextUtils.isEmpty(remainingCarNum)) {
            tvNoDriver.setText(remainingCarNum + "车");
        } else {
            tvNoDriver.setText("0车");
        }

        // The contract link only becomes visible when a path was passed; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(contractPdfPath)) {
            tvFinish.setText("下载合同");
            tvFinish.setVisibility(View.VISIBLE);
        }

        // With sendType 2 and an orderType other than 0 or 1, neither block runs and llOne and
        // llThree keep their layout visibility.
        if (sendType == 2) {
            if (orderType == 0 || orderType == 1) {
                llOne.setVisibility(View.GONE);
                llThree.setVisibility(View.VISIBLE);
            }
        } else {
            llOne.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.GONE);
        }

        initRecyclerView();
    }

    public void initData() {
        // Guards against calls before ButterKnife has bound the views.
        if (rvData == null) {
            return;
        }
        // Example: onCreate calls this at time t, and onStart follows within a second when
        // AppState.needRefresh is set, so that second call returns here and only one load starts.
        if (isFastClick()) {
            return;
        }
        // autoRefresh fires the OnRefreshListener set in initRecyclerView, which starts the actual
        // request.
        refreshLayout.autoRefresh();
    }

    private long lastClickTime = 0L;

    /**
     * 距上次调用不足1秒时返回true
     */
    private boolean isFastClick() {
        // lastClickTime is updated only when a call is accepted. With an accepted call at 10000
        // ms, a call at 10400 returns true and one at 11001 passes.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * 初始化数据显示列表
     */
    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new CarDetailListAdapter2(context, carList, orderType, sendType);
        rvData.setAdapter(listAdapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a load is running, so rows cannot be
                // tapped while carList is being replaced.
                return isDataLoading;
            }
        });

        // There is no paging: each load replaces the whole list, so only pull-to-refresh is
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        listAdapter.setItemClickListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int direction) {
                // Taps repeated too quickly on the same view id are dropped.
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                // The adapter reports which part of a row was tapped as a direction code; any
                // other code is ignored.
                switch (direction) {
                    case 1://司机详情
                        openDriverDetail(position);
                        break;
                    case 2://司机电话
                        callDriver(position);
                        break;
                    case 3://确认收货
                        // The dialog is not opened directly; it is wrapped in a Task handed to
                        // CommonUtils.invokeCallback with code 114, and opens when that task
                        // executes.
                        CommonUtils.invokeCallback(context, 114, new Task() {
                            @Override
                            public void execute() {
                                showReceiptDialog(position);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onRefreshRequested();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * position is the row tapped when the dialog opens. Its car id is read from carList then and
     * kept for the confirm.
     */
    private void showReceiptDialog(int position) {
        final String freight_order_car_id = carList.get(position).getFreight_order_car_id();
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("为保证运费不受影响，请在司机卸货后再点击确认收货")
                .setPositiveButton("确认收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first press clears the flag; later presses return until onFailure or
                        // finishRefresh sets it back to true.
                        if (isConfirmEnabled) {
                            isConfirmEnabled = false;
                        } else {
                            return;
                        }
                        // Each sendType maps to a different endpoint; any other value sends
                        // nothing and the flag stays false until the next finishRefresh.
                        switch (sendType) {
                            case 0:
                                confirmCarReceiptByRole(freight_order_car_id);
                                break;
                            case 1:
                                confirmCarReceiptByOwner(freight_order_car_id);
                                break;
                            case 2:
                                confirmCarReceiptByType(freight_order_car_id);
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 确认收货
     */
    private void confirmCarReceipt(String carId) {
        // Sends the same confirmCarReceipt request with the same callbacks as
        // confirmCarReceiptByType.
        HttpRequestManager.getInstance().confirmCarReceipt(context, carId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                CommonUtils.showToast("确认收货成功！");
                // The flag is read in onStart, so an activity resumed later reloads; autoRefresh
                // reloads this list now, and its finishRefresh re-enables confirming.
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Re-enables confirming at once so the user can retry after a failed request.
                isConfirmEnabled = true;
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmCarReceiptByOwner(String carId) {
        // Used when sendType is 1; it calls the confirmReceiptFourCar endpoint.
        HttpRequestManager.getInstance().confirmReceiptFourCar(context, carId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                isConfirmEnabled = true;
            }
        });
    }

    private void callDriver(int position) {
        // position is the adapter row, so it must still be valid in carList; the driver's phone
        // from that row is passed with an empty first string.
        GetFreightOrderInfoBean.FreightOrderCarListBean carListBean = carList.get(position);
        CommonUtils.openChatByPhone(context, "", carListBean.getPhone());
    }

    /**
     * 确认收货
     */
    private void confirmCarReceiptByType(String carId) {
        // Used when sendType is 2.
        HttpRequestManager.getInstance().confirmCarReceipt(context, carId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                isConfirmEnabled = true;
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmCarReceiptByRole(String carId) {
        // Used when sendType is 0; it calls the confirmReceipt endpoint.
        HttpRequestManager.getInstance().confirmReceipt(context, carId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                isConfirmEnabled = true;
            }
        });
    }

    /**
     * 一键收货提示框
     */
    private void showConfirmAllDialog() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确认要收货吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing first keeps ids from an earlier confirmation from being sent
                        // twice; with an empty carList an empty id list is sent.
                        freightOrderCarIds.clear();
                        for (int i = 0; i < carList.size(); i++) {
                            freightOrderCarIds.add(carList.get(i).getFreight_order_car_id());
                        }
                        confirmAllReceipts();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 一键收货
     */
    private void confirmAllReceipts() {
        // Unlike the per-car confirms, this does not check or change isConfirmEnabled.
        HttpRequestManager.getInstance().confirmAllReceipt(context, freightOrderCarIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
                // The bottom confirm-all bar is hidden only after a successful request.
                llBottomButton.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 一键收货提示框（提醒司机卸货后再收货）
     */
    private void showConfirmAllWarningDialog() {
        // Same id collection as showConfirmAllDialog, but it shows the unload warning and sends
        // through confirmAllReceiptV2.
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("为保证运费不受影响，请在司机卸货后再点击确认收货？")
                .setPositiveButton("确认收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        freightOrderCarIds.clear();
                        for (int i = 0; i < carList.size(); i++) {
                            freightOrderCarIds.add(carList.get(i).getFreight_order_car_id());
                        }
                        confirmAllReceiptsWithDriver();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 一键收货
     */
    private void confirmAllReceiptsWithDriver() {
        HttpRequestManager.getInstance().confirmAllReceiptV2(context, freightOrderCarIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                CommonUtils.showToast("确认收货成功！");
                AppState.needRefresh = true;
                refreshLayout.autoRefresh();
                llBottomButton.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void openDriverDetail(int position)  {
        // The detail screen receives the current sendType and the row's car id, not the whole row.
        GetFreightOrderInfoBean.FreightOrderCarListBean carListBean = carList.get(position);
        Intent intent = new Intent(context, GoodsDetailDriverActivity.class);
        intent.putExtra("send_type", sendType);
        intent.putExtra("freight_order_car_id", carListBean.getFreight_order_car_id());
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.btn_confirm, R.id.ll_carrier})
    public void onViewClicked(View view) {
        // Debounced per view id, like the row actions.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish://下载合同
                downloadContract();
                break;
            case R.id.btn_confirm:
                //一键收货
                CommonUtils.invokeCallback(context, 114, new Task() {
                    @Override
                    public void execute() {
                        // Only sendType 0 and 2 have a confirm-all dialog; for 1 or any other
                        // value the button does nothing.
                        switch (sendType) {
                            case 0:
                                showConfirmAllDialog();
                                break;
                            case 2:
                                showConfirmAllWarningDialog();
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_carrier:
                openAuthentication();
                break;
        }
    }

    /**
     * 下载合同
     */
    private void downloadContract() {
        // The link only shows when a path was passed, but the check also covers taps while it is
        // hidden.
        if (TextUtils.isEmpty(contractPdfPath)) {
            return;
        }
        CommonUtils.downloadFile(context, contractPdfPath);
    }

    /**
     * 用外部应用打开链接
     */
    private void openUrl(String url) {
        // Opens the parsed URI with an ACTION_VIEW intent, so the system picks the handling app.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * 跳转到认证页面
     */
    private void openAuthentication() {
        // ownerRoles is filled by bindOrderInfo; before that it is null and the tap is ignored.
        if (TextUtils.isEmpty(ownerRoles)) {
            return;
        }
        Intent intent = null;
        // Roles are compared as strings; any value other than the four listed leaves intent null
        // and nothing opens.
        switch (ownerRoles) {
            case "5":
                intent = new Intent(context, TransportCompanyAuthenticationActivity.class);
                break;
            case "6":
                intent = new Intent(context, CarOwnerAuthenticationActivity.class);
                break;
            case "7":
                intent = new Intent(context, IdentityAuthenticationActivity.class);
                break;
            case "12":
                intent = new Intent(context, InformationAuthenticationActivity.class);
                break;
        }
        if (intent == null) {
            return;
        }
        // The order owner's id from the last load goes to the authentication screen as "userId".
        intent.putExtra("userId", ownerUserId);
        startActivity(intent);
    }

    /**
     * 加载订单信息
     */
    private void loadOrderInfo() {
        // sendType 1 loads through getFreightOrderInfoNew and every other value through
        // getFreightOrderInfo, with the same arguments and identical callbacks.
        if (sendType != 1) {
            HttpRequestManager.getInstance().getFreightOrderInfo(context, freightOrderId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
                @Override
                public void onSuccess(GetFreightOrderInfoBean bean) {
                    // A null body or a failure skips binding: the spinner stops and the flags
                    // reset, but carList keeps the rows from the previous load.
                    if (bean == null) {
                        finishRefresh();
                        return;
                    }
                    bindOrderInfo(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    finishRefresh();
                }
            });
        } else {
            HttpRequestManager.getInstance().getFreightOrderInfoNew(context, freightOrderId, orderType, new ApiCallback<GetFreightOrderInfoBean>() {
                @Override
                public void onSuccess(GetFreightOrderInfoBean bean) {
                    if (bean == null) {
                        finishRefresh();
                        return;
                    }
                    bindOrderInfo(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    finishRefresh();
                }
            });
        }
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderInfo(GetFreightOrderInfoBean bean) {
        // Overwrites the carrier role and user id used by openAuthentication with the values from
        // this response.
        ownerRoles = bean.getOwners_roles();
        String owners_zsname = bean.getOwners_zsname();
        // An empty name leaves the carrier label showing its previous text.
        if (!TextUtils.isEmpty(owners_zsname)) {
            tvCarrier.setText(owners_zsname);
        }
        ownerUserId = bean.getOwners_user_id();
        // Clearing before adding replaces the rows rather than appending, so repeated refreshes
        // never duplicate cars.
        carList.clear();
        if (!CommonUtils.isListEmpty(bean.getFreight_order_car_list())) {
            carList.addAll(bean.getFreight_order_car_list());
            // With 3 cars the header shows "(3)" and the count shows "3车"; a null or empty car
            // list shows "(0)" and "0车".
            tvCarNumber.setText("(" + carList.size() + ")");
            tvHaveDriver.setText(carList.size() + "车");
        } else {
            tvCarNumber.setText("(" + 0 + ")");
            tvHaveDriver.setText("0车");
        }

        // The count header is shown under the same conditions as in initViews: always unless
        // sendType is 2 with an orderType other than 0 or 1.
        if (sendType == 2) {
            if (orderType == 0 || orderType == 1) {
                llCarNumber.setVisibility(View.VISIBLE);
                // The cast needs rvData's parent to be a RelativeLayout. setMargins sets absolute
                // values, so repeating this on each refresh keeps a 30 dp top gap instead of
                // adding to it.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvData.getLayoutParams();
                layoutParams.setMargins(0, DensityUtils.dp2px(context, 30.0F), 0, 0);
                rvData.setLayoutParams(layoutParams);
            }
        } else {
            llCarNumber.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvData.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 30.0F), 0, 0);
            rvData.setLayoutParams(layoutParams);
        }

        // The adapter is notified only here, after carList has been replaced.
        finishRefresh();
    }

    /**
     * 刷新请求
     */
    private void onRefreshRequested() {
        if (rvData == null) {
            return;
        }
        // Set before the request so touches are blocked until finishRefresh clears it.
        isDataLoading = true;
        loadOrderInfo();
    }

    /**
     * 更新列表显示
     */
    private void onLoadMoreDone() {
        // Does the same work as finishRefresh except that it does not mark load-more as having no
        // more data.
        listAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(carList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        isConfirmEnabled = true;
        isDataLoading = false;
    }

    /**
     * 结束加载并更新列表显示
     */
    private void finishRefresh() {
        // Every load outcome ends here, so notifying the adapter, stopping the spinner and
        // resetting both flags happen in one place.
        listAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // Load-more is already disabled; this also marks the footer as having no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
        // The no-data text is shown for an empty list and hidden otherwise.
        if (CommonUtils.isListEmpty(carList)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        // Re-enables per-car confirming once fresh data is shown, which closes the window opened
        // by a successful confirm.
        isConfirmEnabled = true;
        isDataLoading = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs right after onCreate, where the one-second check in initData usually
        // drops this call; on a later return the reload happens whenever the shared flag is set.
        if (AppState.needRefresh) {
            initData();
        }
    }
}
