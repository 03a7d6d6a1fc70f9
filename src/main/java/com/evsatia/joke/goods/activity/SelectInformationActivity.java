/*
 * Lets the user pick a single carrier from a searchable server list and returns it to the caller
 * as JSON. It shares the carrier screen's layout, adapter and bean type. Entries from the
 * "information" intent extra seed selectedList, each search fetches rows into dataList, and rows
 * equal to a selected entry are ticked before the redraw. Ticking a row clears the earlier choice
 * so selectedList holds only the new one, and unticking removes it. Confirm or system back writes
 * selectedList into the result.
 */
package com.evsatia.joke.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.SelectCarrierAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.CysListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectInformationActivity extends BaseActivity {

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Context context;

    private String searchKey = "";

     /**
      * The adapter holds this same list, so it is cleared and refilled in place rather than
      * replaced.
      */
     private List<CysListBean.ListDataBean> dataList = new ArrayList<>();
    private List<CysListBean.ListDataBean> selectedList = new ArrayList<>();

    private SelectCarrierAdapter adapter;
     private String lastQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the carrier-selection layout, so the same view ids bind here.
        setContentView(R.layout.activity_select_carrier);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {
        //加载传递进来的数据
        String information = getIntent().getStringExtra("information");
        if (!TextUtils.isEmpty(information)){
            // Parses the extra as a JSON array of ListDataBean. A missing or empty extra leaves
            // nothing preselected.
            List<CysListBean.ListDataBean> childBeen = GsonUtils.fromJson(information,new TypeToken<ArrayList<CysListBean.ListDataBean>>(){}.getType());
            if (!CommonUtils.isListEmpty(childBeen)){
                selectedList.addAll(childBeen);
            }
        }
        // Fetches even without a preselection, so the list appears when the screen opens.
        get_depart_list();
    }

    private void initView() {
        context = this;
        tvTitle.setText("指定承运人");
        etInputRealName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a fetch; returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        initRecyclerView();
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes without setting a result, so the caller sees RESULT_CANCELED and no
                // selection.
                finish();
                break;
            case R.id.iv_search:
                onSearch();
                break;
            case R.id.btn_confirm:
                // Goes through onBackPressed, which sets the result before the activity finishes.
                onBackPressed();
                break;
        }
    }

    private void onSearch() {
        // An empty box makes the next fetch use an empty key.
        searchKey = etInputRealName.getText().toString();
        get_depart_list();
    }

    //承运商列表选择
    public void get_depart_list() {
        List<String> childUserIds = new ArrayList<>();
        if (!CommonUtils.isListEmpty(selectedList)){
            for (int i=0;i<selectedList.size();i++){
                childUserIds.add(selectedList.get(i).getUser_id());
            }
        }
        // Fetches rows for the current search key. onFailure does nothing, so a failed request
        // leaves the list as it was.
        HttpRequestManager.getInstance().getDepartListFour(context, searchKey, new ApiCallback<CysListBean>() {
            @Override
            public void onSuccess(CysListBean cysListBean) {
                showList(cysListBean);
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void showList(CysListBean cysListBean) {
        // Clearing first means an empty response leaves an empty list, and the else branch then
        // shows the no-data label.
        dataList.clear();
        if (!CommonUtils.isListEmpty(cysListBean.getList_data())){
            tvNoData.setVisibility(View.GONE);
            dataList.addAll(cysListBean.getList_data());
            // No notify happens on this branch; the redraw comes only from refreshChecked's
            // onCompleted, after restoreChecked has set the flags.
            refreshChecked();
        }else {
            tvNoData.setVisibility(View.VISIBLE);
            // Notifies so rows removed by clear() leave the screen.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ticks each row equal to an entry of selectedList. Flags are only ever set, never cleared,
     * and nothing happens when either list is empty.
     */
    private void restoreChecked() {
        if (!CommonUtils.isListEmpty(selectedList) && !CommonUtils.isListEmpty(dataList)){
            for (int i=0;i<dataList.size();i++){
                if (selectedList.contains(dataList.get(i))){
                    dataList.get(i).setChecked(1);
                }
            }
        }
    }

    private void refreshChecked() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                    restoreChecked();
                    subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(String result) {
                    }
                });
    }

    private void initRecyclerView() {
        tvNoData.setVisibility(View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvData.setAdapter(adapter = new SelectCarrierAdapter(context, dataList));
        rvData.setItemAnimator(new DefaultItemAnimator());

        // Both pull gestures are off, so the refresh and load-more listeners below do nothing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int num) {
                // Only events with num equal to 1 reach onItemChecked.
                if (num == 1) {
                    //选中的条目
                    onItemChecked(view, position);
                }
            }
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });
    }


    // 单选：清除之前的选择，只保留当前条目
    private void selectSingle(int pos){
        // Example: rows 0 to 2 with row 0 checked, and the user ticks row 2. selectedList is
        // emptied, row 0's flag is cleared, a clone of row 2 is added and row 2 is flagged,
        // leaving one selection.
        selectedList.clear();
        // The loop stops at the first checked row. If restoreChecked flagged several rows, because
        // the extra held several entries, only the first of them is cleared here.
        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).getChecked() == 1){
                dataList.get(i).setChecked(0);
                break;
            }
        }
        CysListBean.ListDataBean employeeBean = dataList.get(pos);
        if (!selectedList.contains(employeeBean)){
            selectedList.add((CysListBean.ListDataBean) employeeBean.clone());
        }
        dataList.get(pos).setChecked(1);
        // A full redraw is needed because another row's checkbox changes, not only the tapped one.
        adapter.notifyDataSetChanged();
    }

    // 点击时更改要编辑的数据
    private void onItemChecked(View view, int pos) {
        CheckBox checkBox = (CheckBox) view;
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
            selectSingle(pos);
        } else {
            // Unticking changes only this row's flag and entry, so no redraw is triggered here.
            dataList.get(pos).setChecked(0);
            CysListBean.ListDataBean listBean = dataList.get(pos);
            if (selectedList.contains(listBean)){
                selectedList.remove(listBean);
            }
        }

    }

    private void returnResult(){
        Intent data = new Intent();
        // With no selection the extra is omitted, so the caller gets RESULT_OK without an
        // "information" value.
        if (!CommonUtils.isListEmpty(selectedList)){
            data.putExtra("information",GsonUtils.toJson(selectedList));
        }
        setResult(RESULT_OK,data);
        // Finishing here closes the activity with the result just set, before onBackPressed goes
        // on to its superclass.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set and the activity finished before the superclass back handling runs.
        returnResult();
        super.onBackPressed();
    }

}
