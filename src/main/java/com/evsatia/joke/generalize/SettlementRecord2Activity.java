/*
 * Shows the same two-page layout as the settlement screen (activity_settlement_main2), but in
 * record mode: both fragments receive is_record 1, the first page is a PaymentCarFragment with
 * send_type 2, and the drawer is locked shut with its icon hidden. onCreate sets the layout, binds
 * the views, stores the context, and then builds the pages and the pager, which the tab helpers
 * need. The tab helpers switch between page 0 and page 1, and the order in which fragments are
 * added fixes which fragment each index shows. The back key is not overridden here.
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
import com.evsatia.joke.generalize.fragment.PaymentCarFragment;
import com.evsatia.joke.generalize.fragment.YouSettleFragment;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SettlementRecord2Activity extends BaseActivity {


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
    ViewPagerFragmentAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private Context context;

    private int startIndex = 0;
    private int currentPage = 0;

    /**
     * Always 1 on this screen and passed as "is_record" to both fragments.
     */
    private int isRecord = 1;//是否查看往来记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_main2);
        // Must come after setContentView so that the binding finds the layout's views; context is
        // stored next because the tab helpers load their drawable through it.
        ButterKnife.bind(this);
        context = this;
        initViews();

    }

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
                showGoodBill();
                break;
            case R.id.tv_history_bill:
                showHistoryBill();
                break;
            case R.id.tv_record:
                startActivity(new Intent(context, SettlementRecord2Activity.class));
                drawerLayout.closeDrawers();

                break;
            case R.id.tv_shixiao:
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }

    }

    private void initViews() {
        initFragments();
        initViewPager();
        // Only an "index" extra of 2 selects page 1 at start; this check runs after the adapter is
        // set so that setCurrentItem has a page to move to.
        if (startIndex == 2) {
            showHistoryBill();
        }

        // Locking the drawer closed stops a swipe from opening it, and hiding ivRight removes the
        // tap that calls openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Makes the back icon visible whatever visibility the layout gives it.
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);

    }

    /**
     * 初始化页面
     */
    private void initFragments() {
        startIndex = getIntent().getIntExtra("index", 0);

        BaseFragment goodsPayment1 = new PaymentCarFragment();
        BaseFragment goodsPayment2 = new YouSettleFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putInt("is_record", isRecord);
        // The first page gets send_type 2 and the second gets send_type 1, while both get the same
        // is_record value.
        bundle0.putInt("send_type", 2);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", isRecord);
        bundle1.putInt("send_type", 1);

        goodsPayment1.setArguments(bundle0);
        goodsPayment2.setArguments(bundle1);

        fragments.add(goodsPayment1);
        fragments.add(goodsPayment2);
    }


    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        pagerAdapter = new ViewPagerFragmentAdapter(
                getSupportFragmentManager(), fragments);
        vpData.setAdapter(pagerAdapter);
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated on every page selection, including those made by the tab helpers through
                // setCurrentItem.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 切换到第一个标签页
     */
    private void showGoodBill() {
        // Highlights the chosen tab, clears the other tab's background, then shows page 0;
        // showHistoryBill does the reverse for page 1.
        tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    /**
     * 切换到第二个标签页
     */
    private void showHistoryBill() {
        tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);

    }
}
