/*
 * Shows two SendPrincipalCar2Fragment pages in a view pager, switched by two highlighted tab
 * labels. onCreate sets the layout, binds views and calls initViews. initViews builds the
 * fragments with the "index" extra, attaches them through ViewPagerFragmentAdapter, and jumps to
 * the second page when index is 2. It also locks the drawer closed and hides the right icon.
 * onViewClicked handles six bound views, and handleNewVersion opens VersionUpdateActivity when
 * CommonUtils finds a newer version, clearing AppState.isVersionChecking.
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
import com.evsatia.joke.generalize.fragment.SendPrincipalCar2Fragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SendPrincipalRecordActivity extends BaseActivity {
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
     * Assigned in onCreate and used to build intents and load drawables; null until then.
     */
    private Context context;
    /**
     * Page 0 carries send_type 0 and page 1 carries send_type 1, matching the indices used by the
     * two tab methods.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Only 2 selects the second page; any other value, including the default 0, keeps page 0.
     */
    private int initialIndex = 0;
    /**
     * Updated by onPageSelected and stays 0 until the page changes.
     */
    private int currentPage = 0;
    ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Sent to both fragments as "is_record".
     */
    private int isRecord = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id bound above, because binding on the next line fails if one
        // is missing.
        setContentView(R.layout.activity_send_principal2);
        // Must follow setContentView and precede initViews, which uses the bound views.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_good_bill, R.id.tv_history_bill, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                showGoodBillTab();
                break;
            case R.id.tv_history_bill:
                showHistoryBillTab();
                break;
            case R.id.tv_record:
                // Opens another instance of this same screen without an "index" extra, so it
                // starts on page 0, and closes the drawer.
                startActivity(new Intent(context, SendPrincipalRecordActivity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // Login state is cleared before MainActivity opens and this screen finishes.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    private void initViews() {
        // initialIndex is set inside initFragments, so the index test below needs this call first,
        // and the adapter needs the fragment list.
        initFragments();
        setupViewPager();
        if (initialIndex == 2) {
            showHistoryBillTab();
        }
        // Locked closed, the drawer cannot be opened by a swipe.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    private void initFragments() {
        // Falls back to 0 when the intent carries no "index" extra.
        initialIndex = getIntent().getIntExtra("index", 0);
        BaseFragment fragment1 = new SendPrincipalCar2Fragment();
        BaseFragment fragment2 = new SendPrincipalCar2Fragment();
        // Separate Bundles keep each fragment's send_type distinct.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", isRecord);
        bundle1.putInt("send_type", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("is_record", isRecord);
        bundle2.putInt("send_type", 1);
        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    private void setupViewPager() {
        // Adapter positions follow the order of the fragment list.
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

    /**
     * Highlights one tab and clears the other's background, then moves the pager to the matching
     * page, so only one tab is highlighted at a time.
     */
    private void showGoodBillTab() {
        tvGoodBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvHistoryBill.setBackground(null);
        vpData.setCurrentItem(0);
    }

    private void showHistoryBillTab() {
        tvHistoryBill.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_0f85ff_20));
        tvGoodBill.setBackground(null);
        vpData.setCurrentItem(1);
    }

    /**
     * 检查新版本
     */
    private void checkNewVersion() {
        // Asynchronous request. A failure is ignored, leaving the screen as it is and
        // AppState.isVersionChecking unchanged.
        HttpRequestManager.getInstance().getNewMobileVersion(context, new ApiCallback<GetNewMobileVersionBean>() {

            @Override
            public void onSuccess(GetNewMobileVersionBean data) {
                handleNewVersion(data);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
            }
        });
    }

    private void handleNewVersion(GetNewMobileVersionBean data) {
        // CommonUtils decides from the returned version string whether an update is needed.
        boolean isNeedUpdate = CommonUtils.isVersionNewer(data.getVersion());
        data.getIs_necessary();
        if (isNeedUpdate) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            // The full response travels as JSON under "new_version" for the update screen.
            intent.putExtra("new_version", GsonUtils.toJson(data));
            startActivity(intent);
            // The flag is cleared whichever branch runs, so a later check is not blocked.
            AppState.isVersionChecking = false;
        } else {
            AppState.isVersionChecking = false;
        }
    }
}
