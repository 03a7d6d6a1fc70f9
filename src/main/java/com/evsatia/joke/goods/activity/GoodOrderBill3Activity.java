/*
 * Builds one argument bundle from the index extra and condition(), lets addFragments create the
 * pages with it, then shows them in a pager. Two tab labels and two drawer entries drive
 * navigation. Subclasses override condition, addFragments, setupTitle and the two screen hooks;
 * setupTitle runs after the pages exist but before the adapter is set. The current page is
 * tracked, so a later intent with index 1 can reach the fragment on screen.
 */
package com.evsatia.joke.goods.activity;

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
 * Goods bill (0) and history bill (1) of the third generation, with a drawer to the history and
 * overdue lists. The "index" extra: 1 is passed on to the fragments, 2 opens the history page.
 * The history and overdue screens of the other generations are this screen with other pages.
 */
public class GoodOrderBill3Activity extends BaseActivity {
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
     * Page order is the pager's: index 0 is shown by tv_good_bill and index 1 by tv_history_bill.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * The last index extra received; onNewIntent overwrites it.
     */
    private int index = 0;
    /**
     * Updated by the page-change listener, so onNewIntent can find the fragment on screen; it is 0
     * until a page change is reported.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_order_bill3);
        ButterKnife.bind(this);
        // When UserPrefs.getSeeHuoyun() is false, the pager is hidden and the no-data text is
        // shown. The pages are still created below.
        if (!UserPrefs.getSeeHuoyun()) {
            vpData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        index = getIntent().getIntExtra("index", 0);
        // One Bundle object goes to every page through page(), so all pages see the same index and
        // condition. An index other than 1 is not written at all.
        Bundle bundle = new Bundle();
        if (index == 1) {
            bundle.putInt("index", 1);
        }
        bundle.putInt("condition", condition());
        addFragments(bundle);
        setupTitle();
        // Built after addFragments, because the adapter is handed this list.
        vpData.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        vpData.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
        // Runs after the adapter is set, so page 1 exists to be selected; index 2 also highlights
        // its label.
        if (index == 2) showHistoryBill();
    }

    /** The "condition" query argument of the pages: 1 current, 2 history, 3 overdue. */
    protected int condition() {
        // Written into the shared bundle in onCreate, so it reaches each page added by
        // addFragments.
        return 1;
    }

    protected void addFragments(Bundle bundle) {
        fragments.add(page(new PlatformGoodFragment(), bundle));
        fragments.add(page(new YourGoodsFragment(), bundle));
    }

    /** History and overdue screens lock the drawer; an overdue one shows one page under a title. */
    protected void setupTitle() {
    }

    protected void showSinglePage(String title) {
        // Locking the drawer closed and hiding iv_right together take away both the swipe and the
        // button that open it. A null title keeps the tab row and the default title.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivRight.setVisibility(View.GONE);
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            llTab.setVisibility(View.GONE);
        }
    }

    protected Class<?> historyScreen() {
        return HistoryOrderBill3Activity.class;
    }

    protected Class<?> overdueScreen() {
        return OverdueBill3Activity.class;
    }

    /**
     * Sets the given bundle as it is, so callers that pass one bundle to several fragments give
     * them all the same arguments.
     */
    protected static BaseFragment page(BaseFragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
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
                // The targets come from historyScreen() and overdueScreen(), so subclasses
                // redirect the drawer without touching this switch. The drawer is closed in both
                // cases.
                startActivity(new Intent(this, historyScreen()));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                startActivity(new Intent(this, overdueScreen()));
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void showGoodBill() {
        tvGoodBill.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    private void showHistoryBill() {
        tvHistoryBill.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        index = intent.getIntExtra("index", 0);
        if (index == 1) {
            // index 1 acts only when the visible page is a PlatformGoodFragment, moving it to its
            // page 1. index 2 selects pager page 1, and other values do nothing.
            BaseFragment fragment = fragments.get(currentPage);
            if (fragment instanceof PlatformGoodFragment) {
                ((PlatformGoodFragment) fragment).toPage(1);
            }
        } else if (index == 2) {
            vpData.setCurrentItem(1);
        }
    }
}
