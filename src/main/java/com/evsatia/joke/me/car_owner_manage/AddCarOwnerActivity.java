/*
 * Screen for adding a car owner, offering a search page and a manual-entry page in a ViewPager
 * under a TabLayout. onCreate inflates the layout, binds the views, then initView sets the title
 * and builds the tabs. Which pages exist depends on two permission flags read from UserPrefs, and
 * the tab strip is hidden unless both are granted.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class AddCarOwnerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_owner);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Must be set before setupTabs, which uses context to load the divider drawable.
        context = this;
        tvTitle.setText("添加车主");
        setupTabs();
        // Hiding the strip when either flag is false leaves one page, or none if both are false,
        // with no visible tabs, so the user sees only that page's content.
        if (!UserPrefs.getAddCarOwner() || !UserPrefs.getSearchAddCarOwner()) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {

        // A tap on the title also reaches this method through the click annotation, but only the
        // back arrow matches and does anything.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void setupTabs() {
        List<String> titls = new ArrayList<>();
        titls.add("搜索添加");
        titls.add("手动添加");
        //Setting the width of the tab of the TabLayout to have the same width。
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setting dividers
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.layout_divider_vertical));
        for (int i = 0; i < titls.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titls.get(i)));
        }
        List<BaseFragment> fragments = new ArrayList<>();
        SearchAddCarOwnerFragment searchAddCarOwnerFragment = new SearchAddCarOwnerFragment();
        ManualCarOwnerFragment manualCarOwnerFragment = new ManualCarOwnerFragment();
        // Page order follows the flags: with both granted, search is page 0 and manual is page 1;
        // with only manual granted, manual becomes page 0.
        if (UserPrefs.getSearchAddCarOwner()) {
            fragments.add(searchAddCarOwnerFragment);
        }
        if (UserPrefs.getAddCarOwner()) {
            fragments.add(manualCarOwnerFragment);
        }
        TabFragmentAdapter tabFragmentAdapter =
                new TabFragmentAdapter(getSupportFragmentManager(), fragments, titls);
        viewPager.setAdapter(tabFragmentAdapter);
        // Links tabs and pager so that picking a tab and swiping stay in step; TabLayout rebuilds
        // its tabs from the adapter at this call.
        tabLayout.setupWithViewPager(viewPager);
    }
}
