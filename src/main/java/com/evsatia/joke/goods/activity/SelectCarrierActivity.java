/*
 * Lets the user pick carriers from a searchable list fetched from the server and hands the chosen
 * ones back to the caller as JSON. Carriers chosen earlier arrive in the "businessman" intent
 * extra and seed selectedList. Every fetch sends their user ids along with the search key, and the
 * returned rows go into dataList, which the adapter displays. Rows already in selectedList get
 * their checked flag set before the list is redrawn, and ticking or unticking a checkbox edits
 * both lists. The confirm button and system back write selectedList into the result; the back icon
 * closes without one.
 */
package com.evsatia.joke.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

public class SelectCarrierActivity extends BaseActivity {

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

    /**
     * Text from the input box at the last search. It is empty until a search is made and is sent
     * with every fetch, including the first one from initData.
     */
    private String searchKey = "";

    /**
     * Rows of the latest response. The adapter holds this same list, so it is cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old rows.
     */
    private List<CysListBean.ListDataBean> dataList = new ArrayList<>();
    /**
     * Carriers the user has picked, kept across searches. returnResult sends this list back, and
     * cys_list reports its user ids to the server.
     */
    private List<CysListBean.ListDataBean> selectedList = new ArrayList<>();

    private SelectCarrierAdapter adapter;
    /**
     * While true, the RecyclerView's touch listener consumes every event, so the list can be
     * neither scrolled nor tapped.
     */
    private boolean touchLocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_carrier);
        ButterKnife.bind(this);

        // initView creates the adapter. initData's fetch ends in showList, which uses the adapter,
        // so initView must run first.
        initView();
        initData();
    }

    private void initData() {
        //加载传递进来的数据
        String businessman = getIntent().getStringExtra("businessman");
        if (!TextUtils.isEmpty(businessman)){
            // The extra is a JSON array of ListDataBean. A missing or empty extra skips parsing,
            // and the screen starts with nothing selected.
            List<CysListBean.ListDataBean> childBeen = GsonUtils.fromJson(businessman,new TypeToken<ArrayList<CysListBean.ListDataBean>>(){}.getType());
            if (!CommonUtils.isListEmpty(childBeen)){
                selectedList.addAll(childBeen);
            }
        }

        // Fetches even when nothing is preselected, so the list appears as soon as the screen
        // opens.
        cys_list();
    }

    private void initView() {
        context = this;
        tvTitle.setText("选择指定承运商");
        etInputRealName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a fetch. Returning false for any other
                // action leaves it to the default handling.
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
                // Finishes without calling returnResult, so the caller gets the default
                // RESULT_CANCELED and no carrier list.
                finish();
                break;
            case R.id.iv_search:
                onSearch();
                break;
            case R.id.btn_confirm:
                // Routed through onBackPressed, so the confirm button and the system back key both
                // set the result before closing.
                onBackPressed();
                break;
        }
    }

    private void onSearch() {
        // The box is read at search time, so an empty box resets the query to an empty key.
        searchKey = etInputRealName.getText().toString();
        cys_list();
    }

    //承运商列表选择
    public void cys_list() {
        // Example: two carriers selected with user ids "u1" and "u2" give ["u1","u2"]; with none
        // selected, an empty list is sent.
        List<String> childUserIds = new ArrayList<>();
        if (!CommonUtils.isListEmpty(selectedList)){
            for (int i=0;i<selectedList.size();i++){
                childUserIds.add(selectedList.get(i).getUser_id());
            }
        }
        HttpRequestManager.getInstance().getCysList(context, searchKey, childUserIds, new ApiCallback<CysListBean>() {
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
        // Clearing comes before the emptiness check, so an empty response also empties the list,
        // and the else branch then shows the no-data label.
        dataList.clear();
        if (!CommonUtils.isListEmpty(cysListBean.getList_data())){
            tvNoData.setVisibility(View.GONE);
            dataList.addAll(cysListBean.getList_data());
            // refreshChecked restores the checked state synchronously, so rows draw with it
            // already restored when the adapter is notified right after.
            refreshChecked();
            adapter.notifyDataSetChanged();
        }else {
            tvNoData.setVisibility(View.VISIBLE);
            // Still notifies, so rows removed by clear() disappear from the screen.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Flags as checked every row that equals an entry of selectedList, using the bean's equals
     * through contains. It only ever sets flags to 1 and never clears them, and it does nothing
     * when either list is empty.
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
        // The immediate scheduler runs restoreChecked on the calling thread. onCompleted is
        // delivered through the main-thread scheduler, so a second notifyDataSetChanged follows
        // later.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                    restoreChecked();
                    subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.immediate())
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

        // Both pull gestures are switched off, which leaves the refresh and load-more listeners
        // set below with nothing to do.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        rvData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (touchLocked) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        adapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int num) {
                // Only events the adapter reports with num equal to 1 reach onItemChecked; any
                // other value is ignored.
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

    // 点击时更改要编辑的数据
    private void onItemChecked(View view, int pos) {
        // The clicked view is cast to CheckBox. Its state after the click decides whether the row
        // is added to or removed from selectedList.
        CheckBox checkBox = (CheckBox) view;
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
            dataList.get(pos).setChecked(1);
            CysListBean.ListDataBean listBean = dataList.get(pos);
            // The contains check stops a carrier being added twice when its row is ticked again
            // after a new search. The stored entry is the bean's clone() result, not the row
            // object itself.
            if (!selectedList.contains(listBean)){
                selectedList.add((CysListBean.ListDataBean) listBean.clone());
            }
        } else {
            dataList.get(pos).setChecked(0);
            CysListBean.ListDataBean listBean = dataList.get(pos);
            // Removal matches by equals, the same test used when adding, so the stored entry for
            // this row is dropped.
            if (selectedList.contains(listBean)){
                selectedList.remove(listBean);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // returnResult has to run first, because super.onBackPressed finishes the activity and the
        // result must be set before that happens.
        returnResult();
        super.onBackPressed();
    }

    private void returnResult(){
        Intent data = new Intent();
        // With nothing selected the extra is left out, so the caller gets RESULT_OK with no
        // "businessman" value rather than an empty array.
        if (!CommonUtils.isListEmpty(selectedList)){
            data.putExtra("businessman",GsonUtils.toJson(selectedList));
        }
        setResult(RESULT_OK,data);
    }
}
