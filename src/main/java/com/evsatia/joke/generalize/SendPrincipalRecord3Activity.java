/*
 * Shows two pages of SendPrincipalCar2Fragment in a view pager, switched by two tab labels that
 * highlight the chosen tab. onCreate sets the layout and binds views, then initViews builds both
 * fragments and reads the "index" extra. It attaches the fragments through
 * ViewPagerFragmentAdapter, selects the second tab when index is 2, locks the drawer closed and
 * hides the right icon. onViewClicked dispatches clicks from six bound views. A version check
 * passes the server response to handleNewVersion, which opens VersionUpdateActivity when
 * CommonUtils reports a newer version and clears AppState.isVersionChecking.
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

public class SendPrincipalRecord3Activity extends BaseActivity {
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
     * Set to this in onCreate and used for intents and drawables; it is null before onCreate.
     */
    private Context context;
    /**
     * Page order follows list order: page 0 has send_type 2 and page 1 has send_type 1, which the
     * two tab methods rely on.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Only the value 2 changes the starting tab. For example, index 1 leaves the pager on page 0
     * because initViews tests for 2.
     */
    private int initialIndex = 0;
    /**
     * Last page reported by onPageSelected; it stays 0 until the user changes page.
     */
    private int currentPage = 0;
    ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Passed as "is_record" to both fragments, so both pages show records.
     */
    private int isRecord = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound above, because ButterKnife.bind on the next line
        // fails on a missing one.
        setContentView(R.layout.activity_send_principal2);
        // Binding must come after setContentView and before initViews, which dereferences vpData,
        // drawerLayout, ivBack and ivRight.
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
            // Starts a fresh instance of this screen with no "index" extra, so it opens on page 0,
            // then closes the drawer.
            case R.id.tv_record:
                startActivity(new Intent(context, SendPrincipalRecord3Activity.class));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // Clears the login state before opening MainActivity and finishing, so the new
                // screen starts logged out.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    private void initViews() {
        // Fragments must exist before the adapter is built, and initialIndex is read inside
        // initFragments, so it is only valid after this call.
        initFragments();
        setupViewPager();
        if (initialIndex == 2) {
            showHistoryBillTab();
        }
        // LOCK_MODE_LOCKED_CLOSED keeps the user from swiping the drawer open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    private void initFragments() {
        // Defaults to 0 when the launching intent has no "index" extra.
        initialIndex = getIntent().getIntExtra("index", 0);
        BaseFragment fragment1 = new SendPrincipalCar2Fragment();
        BaseFragment fragment2 = new SendPrincipalCar2Fragment();
        // Each fragment gets its own Bundle so that the two send_type values stay separate.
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

    private void setupViewPager() {
        // The adapter receives the fragment list, so adapter positions 0 and 1 match list order.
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
     * The tab methods keep exactly one tab highlighted: the chosen label gets the rounded
     * background, the other is cleared, and the pager moves to the matching page.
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
        // The request completes asynchronously. On failure nothing happens: no update screen is
        // opened and AppState.isVersionChecking is left unchanged.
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
        // CommonUtils decides from the server's version string whether an update is needed.
        boolean isNeedUpdate = CommonUtils.isVersionNewer(data.getVersion());
        data.getIs_necessary();
        if (isNeedUpdate) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            // The whole response is serialised to JSON under "new_version" for the update screen
            // to read.
            intent.putExtra("new_version", GsonUtils.toJson(data));
            startActivity(intent);
            // The checking flag is cleared in both branches, so a later check can run whatever the
            // outcome.
            AppState.isVersionChecking = false;
        } else {
            AppState.isVersionChecking = false;
        }
    }
}
