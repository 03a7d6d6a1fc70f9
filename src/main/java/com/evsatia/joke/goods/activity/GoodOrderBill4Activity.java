/*
 * Shows a two-page bills screen. Page 0 holds a CarsFragment and page 1 a YourGoodsFragment, both
 * in a NoScrollViewPager, with two title tabs that switch pages and a side drawer that opens the
 * history and overdue screens. onCreate inflates the layout, binds views, then builds the
 * fragments from the launch intent's "index" extra before handing them to the pager; that extra
 * also decides whether page 1 opens first. An intent delivered to the running activity reuses the
 * same extra to jump pages or tell the shown fragment to change its own page, relying on
 * currentPage, which the pager listener keeps current.
 */
package com.evsatia.joke.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.goods.fragment.CarsFragment;
import com.evsatia.joke.goods.fragment.PlatformGoodFragment;
import com.evsatia.joke.goods.fragment.YourGoodsFragment;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class GoodOrderBill4Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_good_bill)
    TextView tvGoodBill;
    @BindView(R.id.tv_history_bill)
    TextView tvHistoryBill;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data)
    NoScrollViewPager vpData;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_shixiao)
    TextView tvShixiao;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Created in initViewPager over the fragments list, which initFragments must fill first.
     */
    ViewPagerFragmentAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Launch mode from the "index" extra: 1 passes index 1 to the fragments, 2 opens on the
     * history tab, anything else uses defaults. onNewIntent reads it again.
     */
    private int tabIndex = 0;
    private Context context;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private int currentPage = 0;//货源或货单中当前选中的页面index
    private int defaultCondition = 1;//查询参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_good_order_bill3);
        ButterKnife.bind(this);
        // context must be set before setupViews, because showHistoryBill uses it to load the tab
        // background.
        context = this;
        setupViews();
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        // Ids match the @OnClick list. The record and overdue entries sit in the drawer, so they
        // close it after starting the next screen.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_good_bill://货单
                showGoodBill();
                break;
            case R.id.tv_history_bill://历史单
                showHistoryBill();
                break;
            case R.id.iv_right:
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_record:
                startActivity(new Intent(context, HistoryOrderBill4Activity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                startActivity(new Intent(context, OverdueBill4Activity.class));
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void setupViews() {
        // When getSeeHuoyun is false, the pager is hidden and the empty text is shown, but the
        // fragments are still created and attached below.
        if (!UserPrefs.getSeeHuoyun()) {
            vpData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        initFragments();
        initViewPager();
        // tabIndex holds the launch value here only because initFragments has just read it.
        if (tabIndex == 2) {//默认展示历史单
            showHistoryBill();
        }
    }

    private void initFragments() {
        tabIndex = getIntent().getIntExtra("index", 0);
        BaseFragment cars = new CarsFragment();
        BaseFragment yourGood = new YourGoodsFragment();
        // One Bundle is shared by both fragments, so both get the same arguments. Launching with
        // index 1 gives each {index=1, condition=1}; with index 0 or 2, only condition=1 is set.
        Bundle bundle = new Bundle();
        if (tabIndex == 1) {
            bundle.putInt("index", 1);
        }
        bundle.putInt("condition", defaultCondition);
        cars.setArguments(bundle);
        yourGood.setArguments(bundle);
        fragments.add(cars);
        fragments.add(yourGood);
    }

    private void initViewPager() {
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        vpData.setAdapter(pagerAdapter);
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps reach here too, since setCurrentItem fires onPageSelected when the page
                // changes; tapping the history tab makes currentPage 1.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 显示货单
     */
    private void showGoodBill() {
        // The chosen tab gets the rounded background and the other loses it; tvGoodBill pairs with
        // page 0, tvHistoryBill with page 1.
        tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    /**
     * 显示历史单
     */
    private void showHistoryBill() {
        tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 0, which matches no case, so such an intent changes nothing.
        tabIndex = intent.getIntExtra("index", 0);
        switch (tabIndex) {
            case 1:
                // currentPage indexes the same list the adapter shows, so 0 or 1 yields the
                // fragment on screen; toPage(1) runs only if that fragment is a
                // PlatformGoodFragment.
                BaseFragment currentFragment = fragments.get(currentPage);
                if (currentFragment instanceof PlatformGoodFragment) {
                    PlatformGoodFragment platformGoodFragment = (PlatformGoodFragment) currentFragment;
                    platformGoodFragment.toPage(1);
                }
                break;
            case 2:
                // Moves the pager straight to page 1 without showHistoryBill, so the tab
                // backgrounds keep their previous state.
                vpData.setCurrentItem(1);
                break;
        }
    }
}
