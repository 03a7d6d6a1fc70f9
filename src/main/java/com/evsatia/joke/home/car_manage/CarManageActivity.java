/*
 * Shows the user's cars in two tabs, verified and unverified. Each tab is a
 * CarVerificationFragment, told which list to show through its assessment argument. The witch
 * intent extra chooses the starting tab both at creation and when a new intent arrives. The add
 * button leads to AddCarActivity only for one verification state; other states show a dialog or a
 * tip instead.
 */
package com.evsatia.joke.home.car_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理: verified and unverified cars in two tabs; the "witch" extra picks the tab.
 */
public class CarManageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Kept so onNewIntent can refresh the pages after switching tab.
     */
    private TabFragmentAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_manage);
        ButterKnife.bind(this);
        tvTitle.setText("车辆管理");
        tvAdd.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        titles.add("已认证");
        titles.add("未认证");
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            BaseFragment fragment = new CarVerificationFragment();
            Bundle bundle = new Bundle();
            // Tab 0 gets assessment 1 and tab 1 gets 0, so the flag is the reverse of the tab
            // index.
            bundle.putInt("assessment", i == 0 ? 1 : 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // witch is a tab index that defaults to 0 when absent; a value of 1 opens the unverified
        // tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("witch", 0));
        // Without the car-list permission the tabs are still built but hidden, and the no-data
        // text is shown instead.
        if (!UserPrefs.getCarList()) {
            llList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // Only state 1 opens AddCarActivity. States 0 and 2 show the authentication
                // dialog, state 3 shows a tip, and any other value does nothing.
                switch (UserPrefs.getVerificationState()) {
                    case "0":
                    case "2":
                        CommonUtils.showGrabAuthDialog(this);
                        break;
                    case "1":
                        startActivity(new Intent(this, AddCarActivity.class));
                        break;
                    case "3":
                        CommonUtils.showAddAfterAuthTip();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity takes its tab from the new intent and falls back to 0 when the extra
        // is absent, rather than keeping the current tab.
        viewPager.setCurrentItem(intent.getIntExtra("witch", 0));
        tabAdapter.notifyDataSetChanged();
    }
}
