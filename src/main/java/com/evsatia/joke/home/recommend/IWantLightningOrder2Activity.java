/*
 * Hosts one or more order-list fragments in a ViewPager beneath a header with two tab buttons.
 * onCreate binds the views and then runs initViews. initViews builds two
 * IWantLightningOrderFragment instances whose arguments differ only in "send_type", adds the ones
 * the fixed mode selects to the fragments list, and then wraps that list in the pager adapter.
 * Taps on the tab buttons restyle both buttons and move the pager to page 0 or 1. The back button
 * closes the activity.
 */
package com.evsatia.joke.home.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.home.recommend.fragment.IWantLightningOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：闪电接单
 */
public class IWantLightningOrder2Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set to this activity in onCreate; the tab methods use it to resolve colors and drawables
     * through ContextCompat.
     */
    private Context context;
    /**
     * List order is page order. initFragments must fill the list before initViewPager hands it to
     * the adapter.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter adapter;
    private int currentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_want_lightning_order2);
        // Must follow setContentView so the bound ids exist, and must precede initViews, which
        // touches llTab, tvTitle and vpData.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    private void initViews() {
        initFragments();
        initViewPager();
        // Runs after the adapter is attached, so a nonzero starting tab styles the second button
        // and selects page 1 only once pages exist.
        if (currentTab != 0)
            selectSecondTab();
    }

    private void initFragments() {
        getIntent();
        BaseFragment orderReceivingFragment = new IWantLightningOrderFragment();
        BaseFragment orderReceivingFragment2 = new IWantLightningOrderFragment();
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // Both fragments get type 0; only send_type differs, 0 for the first fragment and 2 for
        // the second.
        bundle.putInt("type", 0);
        bundle.putInt("send_type", 0);
        bundle2.putInt("type", 0);
        bundle2.putInt("send_type", 2);
        orderReceivingFragment.setArguments(bundle);
        orderReceivingFragment2.setArguments(bundle2);

        // 固定展示方式 3：只显示 send_type 为 2 的页面
        switch (3) {
            case 0:
                fragments.add(orderReceivingFragment2);
                llTab.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragments.add(orderReceivingFragment2);
                fragments.add(orderReceivingFragment);
                break;
            case 2:
                fragments.add(orderReceivingFragment);
                llTab.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Leaves the pager with a single page and hides the tab strip, so tv_one and
                // tv_two cannot be tapped; tvTitle takes the strip's place.
                fragments.add(orderReceivingFragment2);
                llTab.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initViewPager() {
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        vpData.setAdapter(adapter);
        // Every callback is empty, so swiping between pages does not restyle the tab buttons; only
        // the button clicks do.
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_one, R.id.tv_two})
    public void onViewClicked(View view) {
        // iv_back finishes the activity; tv_one and tv_two select page 0 and page 1.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                selectFirstTab();
                break;
            case R.id.tv_two:
                selectSecondTab();
                break;
        }
    }

    /**
     * 选择第一个tab
     */
    private void selectFirstTab() {
        // Gives tvOne the highlighted text color and background and gives tvTwo the white,
        // outlined style, then shows page 0.
        tvOne.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvOne.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_ffffff_left));
        tvTwo.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_ffffff_edge_right));
        vpData.setCurrentItem(0);
    }

    /**
     * 选择第二个tab
     */
    private void selectSecondTab() {
        // Mirror of selectFirstTab: highlights tvTwo, restyles tvOne, then shows page 1.
        tvTwo.setTextColor(ContextCompat.getColor(context, R.color.color_0f85ff));
        tvTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_ffffff_right));
        tvOne.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvOne.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_ffffff_edge_left));
        vpData.setCurrentItem(1);
    }
}
