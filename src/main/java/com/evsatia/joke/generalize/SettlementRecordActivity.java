/*
 * Shows settlement records on two pager pages, a GoodsPaymentCar2Fragment first and a
 * YouSettleFragment second, switched by two tab labels. onCreate sets the layout, binds the views
 * and calls initViews. initViews fills the fragment list, hands it to the pager adapter, and moves
 * to the second page when the intent's "index" extra is 2. The show methods keep the tab highlight
 * and the pager page matched. The drawer starts locked closed and its icon hidden.
 */
package com.evsatia.joke.generalize;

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

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.generalize.fragment.GoodsPaymentCar2Fragment;
import com.evsatia.joke.generalize.fragment.YouSettleFragment;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SettlementRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_good_bill)
    TextView tvGoodBill;
    @BindView(R.id.tv_history_bill)
    TextView tvHistoryBill;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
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

    /**
     * Assigned in onCreate before initViews, because showHistoryBill needs it for
     * ContextCompat.getDrawable.
     */
    private Context context;

    /**
     * Position 0 is the GoodsPaymentCar2Fragment with send_type 0; position 1 is the
     * YouSettleFragment with send_type 1.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    ViewPagerFragmentAdapter adapter;

    /**
     * Only the extra value 2 changes the starting page. Any other value, or no extra, keeps
     * position 0.
     */
    private int initialIndex = 0;        // 第一次进来的位置
    /**
     * Kept current by the page-selected callback in initViewPager.
     */
    private int currentPage = 0;// 当前ViewPager所在页面索引
    /**
     * Sent as "is_record" to both pages and never changed here.
     */
    private int isRecord = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as SettlementRecord3Activity, so it must contain every id bound here.
        setContentView(R.layout.activity_settlement_main2);
        // Must follow setContentView and precede initViews, which uses the bound drawer, icons and
        // pager.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    /**
     * A single handler for six ids; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // ivRight is set to GONE in initViews, so this branch is reachable only if the icon is
            // shown again.
            case R.id.iv_right:  // 打开右侧导航
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                showGoodBill();
                break;
            case R.id.tv_history_bill:
                showHistoryBill();
                break;
            case R.id.tv_record:    // 结算记录
                // Opens another SettlementRecordActivity with no "index" extra, so it starts on
                // position 0, then closes this instance's drawer.
                startActivity(new Intent(context, SettlementRecordActivity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:   // 失效
                // Clears the login state, then opens MainActivity and finishes this screen,
                // removing it from the back stack.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    private void initViews() {
        initFragments();
        initViewPager();
        // Worked example: index 2 calls showHistoryBill and selects pager position 1. Index 1 or 0
        // stays on position 0 without changing the tab backgrounds.
        if (initialIndex == 2) {
            showHistoryBill();
        }
        // Stops edge swipes from opening the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * 初始化 Fragments
     */
    private void initFragments() {
        // Read here, which is why initFragments must run before the index check in initViews.
        initialIndex = getIntent().getIntExtra("index", 0);
        // Unlike SettlementRecord3Activity, the first page uses a different fragment class, and
        // its send_type is 0.
        BaseFragment settle1 = new GoodsPaymentCar2Fragment();
        BaseFragment settle2 = new YouSettleFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", isRecord);
        bundle1.putInt("send_type", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("is_record", isRecord);
        bundle2.putInt("send_type", 1);
        settle1.setArguments(bundle1);
        settle2.setArguments(bundle2);
        fragments.add(settle1);
        fragments.add(settle2);
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        // The adapter wraps the list filled in initFragments, so both fragments must already be in
        // it.
        vpData.setAdapter(adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        vpData
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    // Records the position only; the tab backgrounds are updated only by
                    // showGoodBill and showHistoryBill.
                    @Override
                    public void onPageSelected(int position) {
                        // 手动滚动切换记录当前页面
                        currentPage = position;
                    }
                });
    }

    /**
     * 切换显示第一页数据
     */
    private void showGoodBill() {
        // Highlights the first tab, clears the second tab's background, and moves to position 0.
        tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    /**
     * 切换显示第二页数据
     */
    private void showHistoryBill() {
        // The mirror of showGoodBill for the second tab and position 1.
        tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }
}
