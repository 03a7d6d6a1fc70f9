/*
 * Shows a screen with two tabs backed by a pager of two fragments, a side drawer menu, an optional
 * version check and a double press on back to exit. onCreate inflates the layout, binds the views,
 * builds the fragments and the pager, and runs the version check only while a shared AppState flag
 * is set; a successful check clears that flag. Tapping a tab calls showGoodBill or
 * showHistoryBill, which highlight that tab and move the pager. The drawer entries either open the
 * record screen, or clear the login and go back to MainActivity.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class SendPrincipalActivity extends BaseActivity {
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
     * Filled by initFragments; list order is page order, so index 0 is the first tab and index 1
     * the second.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Read from the "index" intent extra; only the value 2 changes which page opens.
     */
    private int startIndex = 0;
    /**
     * Updated by the page listener each time a page is selected.
     */
    private int currentPage = 0;

    /**
     * Passed to both fragments as "is_record"; it is 0 on this screen.
     */
    private int isRecord = 0;
    private int defaultSendType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_principal2);
        // Binding must follow setContentView because it looks the ids up in the inflated layout,
        // and it must precede initData, which uses vpData and the tab views.
        ButterKnife.bind(this);

        context = this;

        initData();

        // A successful check sets the flag to false, so later screens skip it; a failed request
        // leaves it set, so the next onCreate tries again.
        if (AppState.needVersionCheck) {
            checkVersion();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Opens the side drawer; the tv_record and tv_shixiao entries below are its items.
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                showGoodBill();
                break;
            case R.id.tv_history_bill:
                showHistoryBill();
                break;
            case R.id.tv_record:
                startActivity(new Intent(context, SendPrincipalRecordActivity.class));
                // The drawer is closed after the record screen starts, so it is shut when the user
                // comes back.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // The login state is cleared before MainActivity starts, and this screen finishes
                // so back does not return to it.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }
    }

    private void initData() {
        initFragments();
        initViewPager();
        // An "index" of 2 selects the second page; 0, 1 or a missing extra leave the pager on its
        // first page.
        if (startIndex == 2) {
            showHistoryBill();
        }
    }

    private void initFragments() {
        startIndex = getIntent().getIntExtra("index", 0);

        // Both pages use the same fragment class and differ only in "send_type", which is 0 for
        // page 0 and 1 for page 1.
        SendPrincipalCar2Fragment fragment1 = new SendPrincipalCar2Fragment();
        SendPrincipalCar2Fragment fragment2 = new SendPrincipalCar2Fragment();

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

    private void initViewPager() {
        // The adapter takes the list that initFragments filled, so initFragments must run first or
        // the pager has no pages.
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
        // The chosen tab gets the rounded highlight drawable and the other tab's background is
        // removed; then the pager moves to the matching page, 0 here and 1 in showHistoryBill.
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

        // handleVersionResult runs when the request returns; a failure does nothing and leaves
        // AppState.needVersionCheck unchanged.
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
        // Only when isVersionNewer reports the server's version as newer does the update screen
        // open, and it receives the whole model as JSON under "new_version".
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

    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this skips super.onKeyDown and returns false, so handleBackPress
        // decides what happens instead of the default back handling; other keys keep the default
        // behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Works as a double press to exit. lastBackPressTime starts at 0, so the first press always
     * shows the toast and records the time t. A press at t+1500 (a gap of 1500, not over 2000)
     * finishes all activities. A press at t+2500 (a gap of 2500) shows the toast again and
     * restarts the window.
     */
    private void handleBackPress() {
        //两次间隔2秒后重新判断
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // finishAllActivities closes every activity the utility library tracks, not only this
            // one.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }
}
