/*
 * Shows the add-driver screen as a tabbed pager whose pages depend on two user permissions in
 * UserPrefs: search-and-add and manual add. Titles and fragments are appended in the same order,
 * so tab i names page i.
 */
package com.evsatia.joke.home.car_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加司机: search-and-add and manual pages, each shown only with its permission.
 */
public class AddDriverActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_owner);
        ButterKnife.bind(this);
        tvTitle.setText("添加司机");
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        // The two checks are independent; with neither permission the pager gets no pages.
        if (UserPrefs.getAutoAddDriver()) {
            titles.add("搜索添加");
            fragments.add(new SearchAddFragment());
        }
        if (UserPrefs.getManualAddDriver()) {
            titles.add("手动添加");
            fragments.add(new ManualFragment());
        }
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        // With one page or none, a tab strip adds nothing, so it is hidden.
        if (fragments.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Back is the only click handled; it closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
