/*
 * Shows a two-page order bill list. onCreate inflates the layout, binds the views and calls
 * setupViews, which builds two fragments that share one argument Bundle and hands them to a pager.
 * The index extra of the starting Intent chooses the first page and is also passed into the
 * fragments. onNewIntent reads index again when the running activity receives a new Intent. Two
 * header labels switch pages and move the highlight background between them, while onPageSelected
 * records the visible page so that onNewIntent can reach the right fragment.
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
import com.evsatia.joke.goods.fragment.PlatformGoodFragment;
import com.evsatia.joke.goods.fragment.YourGoodsFragment;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Order bill list with two pages.
 */
public class HistoryOrderBill3Activity extends BaseActivity {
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
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  /**
   * Built in initViewPager from the fragments list, so it serves whatever that list holds at that
   * moment.
   */
  ViewPagerFragmentAdapter pagerAdapter;

  /**
   * Page 0 is PlatformGoodFragment and page 1 is YourGoodsFragment. onNewIntent indexes this list
   * with currentPage, so this order has to match the pager's order.
   */
  private List<BaseFragment> fragments = new ArrayList<>();

  /**
   * The last index extra read. A value of 1 adds index=1 to the fragment arguments, and a value of
   * 2 selects the second page.
   */
  private int index = 0;

  private Context context;

  /**
   * Never changed in the shown code. It goes into the fragment arguments under the key
   * "condition".
   */
  private int condition = 2;

  /**
   * Updated only by onPageSelected and read by onNewIntent to pick the visible fragment.
   */
  private int currentPage = 0;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_good_order_bill3);
    // Must come after setContentView, because binding looks up views in the inflated layout and
    // fails if any are missing.
    ButterKnife.bind(this);
    context = this;
    setupViews();
  }

  @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id
      .tv_record, R.id.tv_shixiao})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_good_bill:
        showGoodBill();
        break;
      case R.id.tv_history_bill:
        showHistoryBill();
        break;
      case R.id.iv_right:
        drawerLayout.openDrawer(drawerContent);
        break;
      case R.id.tv_record:
        // Starts another instance of this same class. Whether an existing instance is reused, so
        // that onNewIntent runs, depends on the launch mode declared for the activity.
        startActivity(new Intent(context, HistoryOrderBill3Activity.class));
        drawerLayout.closeDrawers();
        break;
      case R.id.tv_shixiao:
        Intent intent = new Intent(context, OverdueBill3Activity.class);
        startActivity(intent);
        drawerLayout.closeDrawers();
        break;
    }
  }

  private void setupViews() {
    // Show the empty view instead of the pages when the user check fails.
    if (!UserPrefs.getSeeHuoyun()) {
      vpData.setVisibility(View.GONE);
      tvNoData.setVisibility(View.VISIBLE);
    }
    // Locking it closed stops edge swipes from opening the drawer. The openDrawer call in
    // onViewClicked can still open it.
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    ivRight.setVisibility(View.GONE);
    // initFragments has to run first, because it fills the list that the adapter is built from and
    // also sets index.
    initFragments();
    initViewPager();

    // index was just set by initFragments. For an extra of 2 the second page is selected and
    // highlighted. With 0 or 1 the pager stays on page 0 and the backgrounds are left as the
    // layout set them.
    if (index == 2) showHistoryBill();
  }

  private void initFragments() {
    index = getIntent().getIntExtra("index", 0);

    PlatformGoodFragment platformGoodFragment = new PlatformGoodFragment();
    YourGoodsFragment yourGoodsFragment = new YourGoodsFragment();

    Bundle fragmentBundle = new Bundle();
    fragmentBundle.putInt("condition", condition);

    // Example: with index=1 the Bundle holds condition=2 and index=1. With any other value it
    // holds only condition=2.
    if (index == 1) {
      fragmentBundle.putInt("index", 1);
    }

    // Both fragments receive the same Bundle object, so their arguments are identical.
    platformGoodFragment.setArguments(fragmentBundle);
    yourGoodsFragment.setArguments(fragmentBundle);

    fragments.add(platformGoodFragment);
    fragments.add(yourGoodsFragment);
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
        // Keeps currentPage in step with the pager so that onNewIntent targets the fragment that
        // is showing.
        currentPage = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void showGoodBill() {
    // Highlights the tapped label and clears the other one before changing the page, so the label
    // backgrounds and the page stay in step.
    tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable
        .circle_rectangle_0f85ff_20));
    tvHistoryBill.setBackground(null);
    vpData.setCurrentItem(0);
  }

  private void showHistoryBill() {
    tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable
        .circle_rectangle_0f85ff_20));
    tvGoodBill.setBackground(null);
    vpData.setCurrentItem(1);
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the values 1 and 2 do anything; any other value, including the default 0, leaves the
    // screen unchanged. The fragments' existing arguments are not rebuilt.
    index = intent.getIntExtra("index", 0);
    switch (index) {
      case 1:
        // Example: with index=1 and currentPage 0, PlatformGoodFragment gets toPage(1). With
        // currentPage 1 the fragment is a YourGoodsFragment, it fails the instanceof check, and
        // nothing happens.
        BaseFragment baseFragment = fragments.get(currentPage);
        if (baseFragment instanceof PlatformGoodFragment) {
          ((PlatformGoodFragment) baseFragment).toPage(1);
        }
        break;
      case 2:
        // Moves to page 1 without the background swap that showHistoryBill does, so the header
        // highlight keeps its previous state.
        vpData.setCurrentItem(1);
        break;
    }
  }
}
