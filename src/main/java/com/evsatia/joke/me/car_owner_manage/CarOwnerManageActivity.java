/*
 * Lists the company's car owners under two tabs and loads them from the server whenever a tab is
 * chosen, on a new intent, or on resume when a shared refresh flag is set. The response replaces
 * the contents of owners, which the adapter reads. Item callbacks either open an owner's details
 * or, if the user may delete, confirm the removal, call the removal API and reload. Loading and
 * deleting depend on UserPrefs permission flags; adding is handed to
 * CarOwnerManageEmptyActivity.addCarOwner.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.CarOwnerVerificationAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetCarownerListBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主管理: the car owners of the transport company, verified (tab 0) or not (tab 1, the
 * "witch" extra picks it). A tap opens the owner and their cars; a long press removes the owner.
 */
public class CarOwnerManageActivity extends BaseActivity {
    /**
     * Only page 1 is requested, so at most this many owners are asked for per tab.
     */
    private static final int PAGE_SIZE = 100;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Shared with the adapter by reference; showList clears and refills it rather than replacing
     * it.
     */
    private final List<GetCarownerListBean.ListDataBean> owners = new ArrayList<>();
    private CarOwnerVerificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_owner_manage);
        ButterKnife.bind(this);
        tvTitle.setText("车主管理");
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarOwnerVerificationAdapter(this, owners);
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Without the delete permission this callback does nothing. With it, the owner at
                // index is captured now, so the dialog acts on that row even if the list reloads
                // meanwhile.
                if (UserPrefs.getDeleteCarOwner()) confirmDelete(owners.get(index));
            }

            @Override
            public void onItemSelected(View view, int index, int type) {
                Intent intent = new Intent(CarOwnerManageActivity.this, CarOwnerAndCarsInfoActivity.class);
                // The id is turned into a String by appending "", so the receiving screen must
                // read a String extra.
                intent.putExtra("car_owner_user_id", owners.get(index).getCar_owner_user_id() + "");
                startActivity(intent);
            }
        });
        rvData.setAdapter(adapter);
        tabLayout.addTab(tabLayout.newTab().setText("已认证"));
        tabLayout.addTab(tabLayout.newTab().setText("未认证"));
        // The listener is added after both tabs exist, so the automatic selection of the first tab
        // by the first addTab loads nothing. selectTab below starts the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadOwners();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        selectTab(getIntent());
    }

    private void selectTab(Intent intent) {
        // A "witch" value of 1 picks tab 1; any other value, including a missing extra, picks tab
        // 0.
        TabLayout.Tab tab = tabLayout.getTabAt(intent.getIntExtra("witch", 0) == 1 ? 1 : 0);
        // Selecting a tab that is already selected fires onTabReselected, which loads nothing, so
        // in that case the load is called directly.
        if (tab.isSelected()) loadOwners();
        else tab.select();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppState.refreshCarOwnerList || AppState.needRefresh) {
            // Both flags are cleared before loading, so one signal causes exactly one reload.
            AppState.refreshCarOwnerList = false;
            AppState.needRefresh = false;
            loadOwners();
        }
    }

    private void loadOwners() {
        // Without the list permission no request is sent and the screen shows the no-data text.
        if (!UserPrefs.getCarOwnerList()) {
            showList(null);
            return;
        }
        // Tab 1 (未认证) sends status "0", and tab 0 (已认证) sends "1".
        String status = tabLayout.getSelectedTabPosition() == 1 ? "0" : "1";
        HttpRequestManager.getInstance().getCarOwnerList(this, status, 1, PAGE_SIZE, new ApiCallback<GetCarownerListBean>() {
            @Override
            public void onSuccess(GetCarownerListBean data) {
                showList(data == null ? null : data.getList_data());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request only shows a toast and leaves the previous list on screen.
                CommonUtils.showToast(msg);
            }
        });
    }

    private void showList(List<GetCarownerListBean.ListDataBean> list) {
        owners.clear();
        if (list != null) owners.addAll(list);
        adapter.notifyDataSetChanged();
        // A null response, a null list and an empty list all end here with the no-data text shown.
        tvNoData.setVisibility(owners.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void confirmDelete(final GetCarownerListBean.ListDataBean owner) {
        new AlertDialog.Builder(this).setMessage("确定删除该车主吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HttpRequestManager.getInstance().deleteCarOwnerFromLogistic(CarOwnerManageActivity.this,
                                owner.getCar_owner_user_id() + "", new ApiCallback<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean data) {
                                        // Reloads whichever tab is selected when the delete
                                        // succeeds.
                                        loadOwners();
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String msg) {
                                        CommonUtils.showToast(msg);
                                    }
                                });
                    }
                }).setNegativeButton("取消", null).show();
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            // Any view other than the back icon is tv_add, the only other bound click.
            CarOwnerManageEmptyActivity.addCarOwner(this);
        }
    }
}
