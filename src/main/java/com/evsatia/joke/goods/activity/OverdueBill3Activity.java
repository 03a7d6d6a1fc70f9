/*
 * Shows a single-page list screen. onCreate inflates the layout and binds views through
 * ButterKnife, then initViews hides the tab row and the right title-bar button, locks the drawer
 * shut and builds the pager. initFragments reads the "index" extra from the launching intent and
 * passes it, with a fixed condition of 3, to a PlatformGoodFragment, which becomes the pager's
 * only page. Clicks reach onViewClicked, which finishes, opens the drawer, switches pages or
 * starts another activity. The page listener writes currentPosition, and onNewIntent reads it to
 * pick the fragment that a later intent acts on.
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

public class OverdueBill3Activity extends BaseActivity {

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
    private Context context;

    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter adapter;

    /**
     * Holds the last "index" extra read. In initFragments a 1 adds an "index" argument to the
     * fragment; in onNewIntent a 1 or 2 picks a follow-up action.
     */
    private int index = 0;
    /**
     * Sent to the fragment as its "condition" argument. Nothing in this class reassigns it, so the
     * fragment built here always receives 3.
     */
    private int condition = 3;
    /**
     * The page the pager last reported as selected. It starts at 0, which matches the first page
     * before any listener callback runs.
     */
    private int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_order_bill3);
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    /**
     * One handler serves all six bound click targets and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                selectGoodBill();
                break;
            case R.id.tv_history_bill:
                selectHistoryBill();
                break;
            case R.id.tv_record:
                // The new screen is started first, then the drawer is closed so it is shut if the
                // user comes back here.
                startActivity(new Intent(context, HistoryOrderBill3Activity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // Launches this same activity class again. Whether that reuses this instance
                // through onNewIntent or creates a new one depends on the launch mode and intent
                // flags.
                startActivity(new Intent(context, OverdueBill3Activity.class));
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void initViews() {
        // When the preference is false, the pager is hidden and the no-data text is shown, but the
        // fragment and adapter are still built below.
        if (!UserPrefs.getSeeHuoyun()) {
            vpData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        // Locking the drawer closed stops a swipe from opening it. openDrawer in onViewClicked can
        // still open it, but ivRight, its trigger, is hidden on the next line.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("失效单");
        llTab.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        initFragments();
        initViewPager();

    }

    private void initFragments() {
        // getIntExtra returns 0 when the extra is absent, so only an explicit 1 adds the "index"
        // argument.
        index = getIntent().getIntExtra("index", 0);
        PlatformGoodFragment platformGoodFragment = new PlatformGoodFragment();
        YourGoodsFragment yourGoodsFragment = new YourGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("condition", condition);
        if (index == 1) {
            args.putInt("index", 1);
        }
        // Both fragments are handed the same Bundle instance as their arguments.
        platformGoodFragment.setArguments(args);
        yourGoodsFragment.setArguments(args);
        // Only platformGoodFragment goes into the list, so the pager has one page, at position 0.
        fragments.add(platformGoodFragment);
    }

    private void initViewPager() {
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        vpData.setAdapter(adapter);
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // This is the only callback with a body. It keeps currentPosition in step with the
            // pager.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }

    private void selectGoodBill() {
        tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        // Position 0 is the PlatformGoodFragment page. The highlight drawable moves to tvGoodBill
        // and tvHistoryBill loses its background.
        vpData.setCurrentItem(0);
    }

    private void selectHistoryBill() {
        tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, which lands in the case that does nothing.
        index = intent.getIntExtra("index", 0);
        switch (index) {
            case 0:
                break;
            case 1:
                // Looks up the fragment at the last selected page. toPage(1) is called only when
                // that fragment is a PlatformGoodFragment.
                BaseFragment baseFragment = fragments.get(currentPosition);
                if (baseFragment instanceof PlatformGoodFragment) {
                    ((PlatformGoodFragment) baseFragment).toPage(1);
                }
                break;
            case 2:
                // Requests pager position 1, the same request selectHistoryBill makes, but without
                // changing the tab backgrounds.
                vpData.setCurrentItem(1);
                break;
        }
    }
}
