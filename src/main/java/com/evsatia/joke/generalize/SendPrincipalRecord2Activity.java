/*
 * Shows a second version of the two-tab screen that reuses the SendPrincipalActivity layout and
 * click handling, but gives its two fragments "is_record" 1. initData builds a first page and a
 * second page from two different fragment classes and attaches them to the pager, and it may open
 * on the second page. It also locks the drawer shut, hides the menu button and forces the back
 * arrow visible. The tab methods highlight one tab and move the pager, as on the main screen.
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

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.activity.VersionUpdateActivity;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.generalize.fragment.CarsOrWeightFragment;
import com.evsatia.joke.generalize.fragment.SendPrincipalCarFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SendPrincipalRecord2Activity extends BaseActivity {
    private Context context;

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
     * Filled by initFragments in page order; the adapter shows the pages in this order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Comes from the "index" intent extra; only 2 changes the opening page.
     */
    private int startIndex = 0;
    /**
     * Updated by the page listener on each page selection.
     */
    private int currentPage = 0;

    /**
     * Sent to both fragments as "is_record"; it is 1 on this screen.
     */
    private int isRecord = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as SendPrincipalActivity, so every id bound and switched on below
        // exists here as well.
        setContentView(R.layout.activity_send_principal2);
        // Must follow setContentView and come before initData, which uses the bound views.
        ButterKnife.bind(this);

        context = this;

        initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // ivRight is set to GONE in initData, so a tap can reach this branch only if that
                // view is shown again.
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                showGoodBill();
                break;
            case R.id.tv_history_bill:
                showHistoryBill();
                break;
            case R.id.tv_record:
                // Starts another instance of this same activity on top of the current one, then
                // closes the drawer.
                startActivity(new Intent(context, SendPrincipalRecord2Activity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // The login is cleared before MainActivity opens, and finish keeps back from
                // returning here.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    private void initData() {
        initFragments();
        initViewPager();
        // An "index" of 2 opens on the second page; any other value or a missing extra leaves the
        // first.
        if (startIndex == 2) {
            showHistoryBill();
        }

        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe; the menu
        // button is hidden to match, and ivBack is made visible so the screen can still be left.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    private void initFragments() {
        startIndex = getIntent().getIntExtra("index", 0);

        // Page 0 is CarsOrWeightFragment with "send_type" 2, and page 1 is
        // SendPrincipalCarFragment with "send_type" 1.
        CarsOrWeightFragment fragment1 = new CarsOrWeightFragment();
        SendPrincipalCarFragment fragment2 = new SendPrincipalCarFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", isRecord);
        bundle1.putInt("send_type", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("is_record", isRecord);
        bundle2.putInt("send_type", 1);

        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    private void initViewPager() {
        // initFragments must already have filled the list when the adapter is built.
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);

        vpData.setAdapter(pagerAdapter);
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showGoodBill() {
        // The selected tab gets the rounded highlight drawable and the other tab loses its
        // background; then the pager goes to page 0 here, or to page 1 in showHistoryBill.
        tvGoodBill.setBackground(ContextCompat
                .getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    private void showHistoryBill() {
        tvHistoryBill.setBackground(ContextCompat
                .getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }

    private void checkVersion() {

        // A failed request does nothing, so AppState.needVersionCheck keeps its value.
        HttpRequestManager.getInstance().getNewMobileVersion(context,
                new ApiCallback<GetNewMobileVersionBean>() {
                    @Override
                    public void onSuccess(GetNewMobileVersionBean model) {
                        handleVersionResult(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    private void handleVersionResult(GetNewMobileVersionBean model) {
        // When the server version counts as newer, the update screen receives the full model as
        // JSON under "new_version"; in both branches the shared flag ends up false.
        boolean isNewer = CommonUtils.isVersionNewer(model.getVersion());
        model.getIs_necessary();
        if (isNewer) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(model));
            startActivity(intent);
            AppState.needVersionCheck = false;
        } else {
            AppState.needVersionCheck = false;
        }
    }
}
