/*
 * Shows a pull-to-refresh list of transport records for an audit screen and lets the user approve
 * them one row at a time or as a checked batch. onCreate binds views, then initViews uses the
 * intent extras and the stored role to fix isSendReceive, the adapter's view type and queryFlag,
 * and only then initData starts an automatic refresh. The refresh listener clears the shared items
 * list and calls one of two loaders chosen by sendType; their callbacks append rows and end the
 * refresh, which also clears the loading flag that blocks touches on the list. Approvals are
 * routed by role and sendType to different request methods, and each successful one reloads the
 * list; a static AppState flag seen in onStart and a result from the bank card screen also reload.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.AuditCarListAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFpTransportListForIncharge;
import com.evsatia.joke.bean.SijiListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

public class AuditCarListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    @BindView(R.id.iv_message)
    ImageView ivMessage;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    private Context context;
    /**
     * Rows shown on screen; the adapter is built with this list and is notified after each change,
     * the loaders append to it and refreshList empties it, so it must keep being the same
     * instance.
     */
    private List<GetFpTransportListForIncharge> items = new ArrayList<>();
    /**
     * Read from the is_record extra; 0 selects the first table of view types in initViews and
     * enables the car number bar, and the value is sent with both list queries.
     */
    int isRecord = 0;
    String fpQrId = "";
    /**
     * Set back to 1 by refreshList and incremented by loadNextPage before the request is sent.
     */
    int currentPage = 1;
    int pageSize = 10000;
    private String role = "";
    /**
     * Id of the one row approved via item type 2; the single-record approval requests send this,
     * while the batch requests send selectedIds.
     */
    private String selectedId = "";
    /**
     * Taken unchanged from the all_ids_siji extra and forwarded to both list queries.
     */
    private String allSijiIds = "";
    /**
     * From the send_type extra; 1 loads through loadFilteredList and 0 or 2 through loadSijiList,
     * and all three values also pick the approval request.
     */
    private int sendType = 0;
    /**
     * Rebuilt before each approval: one id for a single-row approval, every checked id for
     * submitSelected; it is also handed to the bank card screen.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Set to 1, 2 or 3 for roles "9", "10" and "11" in initViews and stays 0 for any other role;
     * sent with list and single-approval requests.
     */
    int isSendReceive = 0;

    private AuditCarListAdapter adapter;
    private final int defaultPageSize = 20;
    /**
     * True from the start of a list request until finishRefresh or finishLoadMore runs; while true
     * the list's touch listener swallows every event.
     */
    private boolean loading;

    /**
     * Cached result of isAllChecked, read by updateAllCheckView to set the select-all box.
     */
    private boolean allChecked = false;

    /**
     * Replaced by an empty string in initData when the extra is missing, so the requests that send
     * it never get null.
     */
    private String orderBankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_car_list);
        ButterKnife.bind(this);
        context = this;
        // initViews must run after ButterKnife.bind because it uses the bound views, and before
        // initData because the refresh started there needs the adapter and the refresh listener.
        initViews();
        initData();
    }

    public void initData() {
        Intent intent = getIntent();
        fpQrId = intent.getStringExtra("fp_qr_id");
        allSijiIds = intent.getStringExtra("all_ids_siji");
        String cysName = intent.getStringExtra("cys_name");
        orderBankId = intent.getStringExtra("order_bank_id");
        if (TextUtils.isEmpty(orderBankId)) {
            orderBankId = "";
        }
        // The title text is replaced only when the cys_name extra is non-empty.
        if (!TextUtils.isEmpty(cysName)) {
            tvTitle.setText(cysName);
        }
        updateData();
    }

    /**
     * Returns without effect if views are not bound or if the last accepted call was at most one
     * second ago; otherwise autoRefresh shows the header and fires the refresh listener, which
     * calls refreshList.
     */
    public void updateData() {
        if (rvData == null) {
            return;
        }
        if (isRepeatClick()) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Starts at 0, so the first call to isRepeatClick always passes.
     */
    private long lastClickTime = 0;

    // Ignores calls that come within one second of the last accepted one
    private boolean isRepeatClick() {
        // Strictly greater than: a call exactly 1000 ms after the last accepted one is still
        // ignored, one at 1001 ms is accepted and becomes the new reference time.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }


    /**
     * Clears the rows and notifies the adapter before the request so the old rows disappear at
     * once; the loader callback then appends the fresh page.
     */
    private void refreshList() {
        if (rvData == null) {
            return;
        }
        loading = true;
        currentPage = 1;
        items.clear();
        adapter.notifyDataSetChanged();
        // Type 1 uses the incharge query, which also sends queryFlag and orderBankId; types 0 and
        // 2 share the paged query.
        switch (sendType) {
            case 0:
                loadSijiList();
                break;
            case 1:
                loadFilteredList();
                break;
            case 2:
                loadSijiList();
                break;
        }
    }

    /**
     * Called by the load-more listener; unlike refreshList it keeps the rows already shown so the
     * next page is appended after them.
     */
    private void loadNextPage() {
        if (rvData == null) {
            return;
        }
        loading = true;
        currentPage++;
        switch (sendType) {
            case 0:
                loadSijiList();
                break;
            case 1:
                loadFilteredList();
                break;
            case 2:
                loadSijiList();
                break;
        }
    }

    /**
     * Reads is_record and send_type, then maps the stored role to isSendReceive and the adapter
     * view type. Example: role "10" gives isSendReceive 2 and type 1 when isRecord is 0, and type
     * 4 otherwise; types 0 to 2 belong to isRecord 0 and 3 to 5 to any other value, and an unknown
     * role leaves both at 0.
     */
    private void initViews() {
        tvFinish.setText("通过");
        Intent intent = getIntent();
        isRecord = intent.getIntExtra("is_record", 0);
        sendType = intent.getIntExtra("send_type", 0);

        role = UserPrefs.getRole();

        // The car number bar starts hidden; finishRefresh and finishLoadMore show it for role "9"
        // when isRecord is 0 and rows exist.
        llCarNumber.setVisibility(View.GONE);
        int type = 0;
        if (isRecord == 0) {
            switch (role) {
                case "9":
                    isSendReceive = 1;
                    type = 2;
                    // Only role "9" with isRecord 0 makes the finish button visible here.
                    tvFinish.setVisibility(View.VISIBLE);
                    break;
                case "10":
                    isSendReceive = 2;
                    type = 1;
                    break;
                case "11":
                    isSendReceive = 3;
                    type = 0;
                    queryFlag = "0";
                    break;
            }
        } else {
            switch (role) {
                case "9":
                    isSendReceive = 1;
                    type = 5;
                    break;
                case "10":
                    isSendReceive = 2;
                    type = 4;
                    break;
                case "11":
                    isSendReceive = 3;
                    type = 3;
                    queryFlag = "0";
                    break;
            }
        }


        // Load-more is switched off, so each refresh fetches one page of up to pageSize rows.
        refreshLayout.setEnableLoadMore(false);

        rvData.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AuditCarListAdapter(context, items, type, sendType);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());

        // Block touches on the list while a page is loading
        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (loading) {
                    return true;
                }
                return false;
            }
        });

        // Copy of the view type kept final so the anonymous listener below can read it, since type
        // is reassigned in the switches.
        final int itemViewType = type;
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }

            @Override
            public void onItemSelected(View itemView, int position, int type) {
                if (CommonUtils.isListEmpty(items)) {
                    return;
                }
                if (items.size() <= position) {
                    return;
                }
                switch (type) {
                    case 1:
                    case 3:
                        GetFpTransportListForIncharge item = items.get(position);
                        Intent intent = new Intent(context, AuditDetailActivity.class);
                        // The id and flags are turned into strings by concatenation with an empty
                        // string.
                        intent.putExtra("fp_transport_id", "" + item.getId());
                        intent.putExtra("send_type", sendType);
                        intent.putExtra("is_send_receive", isSendReceive);
                        // For view types 2 and 5 the loading-checked flag is sent, otherwise the
                        // unloading-checked flag, both under the same is_unloading_checked key.
                        if (2 == itemViewType || 5 == itemViewType) {
                            intent.putExtra("is_unloading_checked", "" + item.getIs_loading_checked());
                        } else {
                            intent.putExtra("is_unloading_checked", "" + item.getIs_unloading_checked());
                        }
                        startActivity(intent);
                        break;
                    case 2:
                        selectAndSubmit(position);
                        break;
                    case 4:
                        updateItemCheck(itemView, position);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        cbAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is switched at once, then applyCheckAll writes the same state into
                // every row and redraws the list.
                if (cbAllCheck.isChecked()) {
                    tvAll.setText("全不选");
                } else {
                    tvAll.setText("全选");
                }
                applyCheckAll(cbAllCheck.isChecked());
            }
        });

    }

    /**
     * Recomputes allChecked from the rows; called from refreshAllCheckStatus.
     */
    private void updateAllCheckState() {
        allChecked = isAllChecked();
    }

    /**
     * An empty list counts as not all checked, so the select-all box stays unchecked when nothing
     * is shown. Example: three rows with two checked return false at the first unchecked row.
     */
    private boolean isAllChecked() {
        if (!CommonUtils.isListEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isCheck()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a non-empty list with no checked row; an empty list returns false.
     */
    private boolean isNoneChecked() {
        if (!CommonUtils.isListEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isCheck()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Both the recount and the view update run on the main thread, so rows and views are touched
     * only from the UI thread; onCompleted then syncs the box and its label.
     */
    private void refreshAllCheckStatus() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                updateAllCheckState();
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        updateAllCheckView();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }


    /**
     * The adapter is notified on completion and also on error, so the rows redraw whatever
     * happened while setting the flags.
     */
    private void applyCheckAll(final boolean checked) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                setAllItemsChecked(checked);
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        notifyAdapter();
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing for an empty list.
     */
    private void setAllItemsChecked(boolean checked) {
        if (!CommonUtils.isListEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(checked);
            }
        }
    }

    /**
     * setChecked does not fire the box's click listener, so updating it here does not call
     * applyCheckAll again.
     */
    private void updateAllCheckView() {
        if (allChecked) {
            cbAllCheck.setChecked(true);
            tvAll.setText("全不选");
        } else {
            cbAllCheck.setChecked(false);
            tvAll.setText("全选");
        }
    }

    /**
     * Copies the state of the row's cb_check box into the row's model, then recomputes the
     * select-all state; the item view must contain that checkbox.
     */
    private void updateItemCheck(View itemView, int position) {
        CheckBox cbCheck = itemView.findViewById(R.id.cb_check);
        if (cbCheck.isChecked()) {
            items.get(position).setCheck(true);
        } else {
            items.get(position).setCheck(false);
        }
        refreshAllCheckStatus();
    }


    /**
     * Approves one row, setting both selectedId and selectedIds to its id so either request family
     * has it. Role "9" goes through a confirm request first, other roles approve directly.
     * Example: role "10" with sendType 2 calls approveStepTwo, which sends passFreightThree.
     */
    private void selectAndSubmit(int position) {
        selectedId = items.get(position).getId();
        selectedIds.clear();
        selectedIds.add(selectedId);
        switch (role) {
            case "9":
                switch (sendType) {
                    case 0:
                        confirmAudit();
                        break;
                    case 1:
                        confirmAuditAlt();
                        break;
                    case 2:
                        confirmAudit();
                        break;
                }
                break;
            default:
                switch (sendType) {
                    case 0:
                        approveStepOne();
                        break;
                    case 1:
                        approveStepThree();
                        break;
                    case 2:
                        approveStepTwo();
                        break;
                }
                break;
        }
    }

    @OnClick({2131300377, 2131298213, 2131300237})
    public void onViewClicked(View view) {
        // Back closes the screen and the finish button submits the checked rows; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                submitSelected();
                break;
        }
    }

    /**
     * Collects checked ids in list order; when none is checked a toast is shown and no request is
     * sent. The routing by role and sendType is the same as in selectAndSubmit.
     */
    private void submitSelected() {
        selectedIds.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCheck()) {
                selectedIds.add(items.get(i).getId());
            }
        }
        if (CommonUtils.isListEmpty(selectedIds)) {
            CommonUtils.showToast("请至少选择一个");
            return;
        }
        switch (role) {
            case "9":
                switch (sendType) {
                    case 0:
                        confirmAudit();
                        break;
                    case 1:
                        confirmAuditAlt();
                        break;
                    case 2:
                        confirmAudit();
                        break;
                }
                break;
            default:
                switch (sendType) {
                    case 0:
                        approveStepOne();
                        break;
                    case 1:
                        approveStepThree();
                        break;
                    case 2:
                        approveStepTwo();
                        break;
                }
                break;
        }
    }

    /**
     * Passes the selected ids and sendType; request code 20 is matched in onActivityResult to
     * reload the list.
     */
    private void openAddBankCard() {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putStringArrayListExtra("all_ids", selectedIds);
        intent.putExtra("send_type", sendType);
        startActivityForResult(intent, 20);
    }


    /**
     * Sends currentPage and pageSize; a null result does nothing, and a failure ends the refresh
     * unless the views are no longer bound.
     */
    private void loadSijiList() {
        HttpRequestManager.getInstance().getSijiList(context, fpQrId, isRecord, isSendReceive, allSijiIds, currentPage, pageSize, new ApiCallback<SijiListBean>() {
            @Override
            public void onSuccess(SijiListBean data) {
                if (data != null) {
                    onSijiListLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                if (rvData == null) {
                    return;
                }
                finishRefresh();
            }
        });
    }


    /**
     * Empty unless initViews sets "0" for role "11"; only loadFilteredList sends it.
     */
    String queryFlag = "";

    /**
     * This query returns a plain list with no paging data, so onListLoaded always ends with no
     * more data.
     */
    private void loadFilteredList() {
        HttpRequestManager.getInstance().getSijiListForIncharge(context, fpQrId, isRecord, isSendReceive, allSijiIds, queryFlag, orderBankId, currentPage, pageSize, new ApiCallback<List<GetFpTransportListForIncharge>>() {
            @Override
            public void onSuccess(List<GetFpTransportListForIncharge> data) {
                if (data != null) {
                    onListLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                if (rvData == null) {
                    return;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Resets the select-all box and label for the new rows. Paging: page 1 of 3 calls
     * finishLoadMore so more can load, page 3 of 3 calls finishRefresh which marks no more data;
     * an empty list also calls finishRefresh.
     */
    private void onSijiListLoaded(SijiListBean data) {
        List<GetFpTransportListForIncharge> list = data.getList_data();
        cbAllCheck.setChecked(false);
        tvAll.setText("全选");
        if (CommonUtils.isListEmpty(list)) {
            finishRefresh();
        } else {
            items.addAll(list);
            if (data.getPage().getCurrent_page_num() >= data.getPage().getPageNum()) {
                finishRefresh();
            } else {
                finishLoadMore();
            }

        }
    }

    /**
     * Resets the select-all box, appends any rows, and always finishes as a last page.
     */
    private void onListLoaded(List<GetFpTransportListForIncharge> data) {
        cbAllCheck.setChecked(false);
        tvAll.setText("全选");
        if (!CommonUtils.isListEmpty(data)) {
            items.addAll(data);
        }
        finishRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before reloading so one change triggers one reload; the reload still
        // passes through the one-second guard in updateData.
        if (AppState.auditListChanged) {
            AppState.auditListChanged = false;
            updateData();
        }
    }

    /**
     * Single-row approval through passFreight with selectedId and isSendReceive; success sets
     * AppState.auditDone and reloads the list.
     */
    private void approveStepOne() {
        HttpRequestManager.getInstance().passFreight(context, selectedId, isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Same flow as approveStepOne but sends passFreightThree; used for sendType 2.
     */
    private void approveStepTwo() {
        HttpRequestManager.getInstance().passFreightThree(context, selectedId, isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Same flow as approveStepOne but sends passFreightNew; used for sendType 1.
     */
    private void approveStepThree() {
        HttpRequestManager.getInstance().passFreightNew(context, selectedId, isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Batch approval of selectedIds with orderBankId for sendType 0; success sets
     * AppState.auditDone and reloads.
     */
    private void submitBankAuditSendType0() {
        HttpRequestManager.getInstance().passAllFreight(context, selectedIds, orderBankId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Batch approval for sendType 2 through passAllFreightThree.
     */
    private void submitBankAuditSendType2() {
        HttpRequestManager.getInstance().passAllFreightThree(context, selectedIds, orderBankId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Batch approval for sendType 1 through passAllFreightNew.
     */
    private void submitBankAuditSendType1() {
        HttpRequestManager.getInstance().passAllFreightNew(context, selectedIds, orderBankId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Confirm request for the selected ids; after it succeeds, a stored jiesuan user id that is
     * non-empty and not "0" opens the bank card screen instead, otherwise the batch approval for
     * the current sendType is sent. Example: a stored "0" submits directly.
     */
    private void confirmAudit() {
        HttpRequestManager.getInstance().isAllPassFreight(context, selectedIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(UserPrefs.getJiesuanUserId()) && !"0".equals(UserPrefs.getJiesuanUserId())) {
                        openAddBankCard();
                    } else {
                        switch (sendType) {
                            case 0:
                                submitBankAuditSendType0();
                                break;
                            case 1:
                                submitBankAuditSendType1();
                                break;
                            case 2:
                                submitBankAuditSendType2();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Same as confirmAudit but the confirm request is isAllPassFreightNew; it is chosen for
     * sendType 1.
     */
    private void confirmAuditAlt() {
        HttpRequestManager.getInstance().isAllPassFreightNew(context, selectedIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(UserPrefs.getJiesuanUserId()) && !"0".equals(UserPrefs.getJiesuanUserId())) {
                        openAddBankCard();
                    } else {
                        switch (sendType) {
                            case 0:
                                submitBankAuditSendType0();
                                break;
                            case 1:
                                submitBankAuditSendType1();
                                break;
                            case 2:
                                submitBankAuditSendType2();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Approves selectedId through passUnloadingFpTransport; success sets AppState.auditDone and
     * reloads.
     */
    private void approveSingleRecord() {
        HttpRequestManager.getInstance().passUnloadingFpTransport(context, selectedId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                if (data != null) {
                    CommonUtils.showToast("审核成功");
                    AppState.auditDone = true;
                    refreshList();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }


    /**
     * Ends both the header and the footer without the no-more-data mark, so another page can still
     * load; shows the empty text or the car number bar and clears loading last.
     */
    private void finishLoadMore() {
        notifyAdapter();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (CommonUtils.isListEmpty(items)) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (isRecord == 0) {
                if ("9".equals(role)) {
                    llCarNumber.setVisibility(View.VISIBLE);
                }
            }
        }
        loading = false;
    }

    /**
     * Ends the refresh and marks no more data; an empty list shows the empty text and hides the
     * car number bar for role "9" when isRecord is 0, a non-empty one shows it.
     */
    private void finishRefresh() {
        notifyAdapter();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (CommonUtils.isListEmpty(items)) {
            tvNoData.setVisibility(View.VISIBLE);
            if (isRecord == 0) {
                if ("9".equals(role)) {
                    llCarNumber.setVisibility(View.GONE);
                }
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            if (isRecord == 0) {
                if ("9".equals(role)) {
                    llCarNumber.setVisibility(View.VISIBLE);
                }
            }
        }
        loading = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 20 reloads; refreshList is called directly, so the
        // one-second guard in updateData does not apply.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20:
                    refreshList();
                    break;
            }
        }
    }
}
