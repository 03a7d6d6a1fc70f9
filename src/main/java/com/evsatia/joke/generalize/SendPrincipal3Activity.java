/*
 * Drives a two-page screen with a side drawer, using the activity_send_principal2 layout. Both
 * pages are SendPrincipalCar2Fragment instances: page 0 has send_type 2 and page 1 has send_type
 * 1. onCreate binds views, builds the pages, attaches them to the pager and, while
 * AppState.needVersionCheck is set, requests the latest mobile version through HttpRequestManager.
 * Tab clicks switch pages and move the highlight. Drawer items open SendPrincipalRecord3Activity,
 * or clear the login state and return to MainActivity. The back key needs two presses within two
 * seconds to finish every activity.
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

public class SendPrincipal3Activity extends BaseActivity {

    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Assigned in onCreate; showHistoryBill, the tab handlers and the toast all read it, so it
     * must be set before initPages.
     */
    private Context context;
    /**
     * Page order equals list order: index 0 is the send_type 2 fragment, index 1 the send_type 1
     * fragment.
     */
    private List<BaseFragment> fragments = new ArrayList();
    /**
     * Taken from the intent's "index" extra, defaulting to 0; only 2 opens the second page first.
     */
    private int startIndex = 0;
    private int currentPage = 0;
    private int is_record = 0;
    private int send_type = 1;
    /**
     * Milliseconds of the last back press that showed the toast; starting at 0 makes the first
     * press always show it.
     */
    private long lastBackPressTime = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    ViewPagerFragmentAdapter viewPagerAdapter;

    @BindView(R.id.vp_data)
    NoScrollViewPager vpData;

    @BindView(R.id.tv_title)
    TextView tvTitle = null;

    @BindView(R.id.tv_good_bill)
    TextView tvGoodBill = null;

    @BindView(R.id.tv_record)
    TextView tvRecord = null;

    @BindView(R.id.tv_shixiao)
    TextView tvShixiao = null;

    @BindView(R.id.tv_history_bill)
    TextView tvHistoryBill = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id bound in this class must exist in activity_send_principal2.
        setContentView(R.layout.activity_send_principal2);
        // Binding must come before initPages, which reads vpData and the tab views.
        ButterKnife.bind(this);
        this.context = this;
        initPages();
        if (AppState.needVersionCheck) {
            // Skipped once dealNewVersion has cleared the static flag after a successful reply.
            checkNewVersion();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_right:
                // Opens the drawer at its content panel; the record item below closes it after
                // starting its screen.
                this.drawerLayout.openDrawer(this.drawerContent);
                return;
            case R.id.tv_good_bill:
                showGoodBill();
                return;
            case R.id.tv_history_bill:
                showHistoryBill();
                return;
            case R.id.tv_record:
                startActivity(new Intent(this.context, SendPrincipalRecord3Activity.class));
                this.drawerLayout.closeDrawers();
                return;
            case R.id.tv_shixiao:
                // Login state is cleared first, then MainActivity starts and this screen finishes,
                // so back does not return here.
                CommonUtils.clearLoginState();
                startActivity(new Intent(this.context, MainActivity.class));
                finish();
                return;
            default:
                return;
        }
    }

    private void initPages() {
        createFragments();
        bindPagerAdapter();
        // The pager already has its adapter at this point, so moving to page 1 works; any "index"
        // value but 2 keeps page 0 and the layout's default tab backgrounds.
        if (this.startIndex == 2) {
            showHistoryBill();
        }
    }

    private void createFragments() {
        this.startIndex = getIntent().getIntExtra("index", 0);
        SendPrincipalCar2Fragment sendPrincipalCar2Fragment = new SendPrincipalCar2Fragment();
        SendPrincipalCar2Fragment sendPrincipalCar2Fragment2 = new SendPrincipalCar2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("is_record", this.is_record);
        // Both pages are the same fragment class, so send_type (2 here, 1 for the second) is what
        // sets them apart; is_record stays 0 because nothing in this class assigns it.
        bundle.putInt("send_type", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("is_record", this.is_record);
        bundle2.putInt("send_type", 1);
        sendPrincipalCar2Fragment.setArguments(bundle);
        sendPrincipalCar2Fragment2.setArguments(bundle2);
        this.fragments.add(sendPrincipalCar2Fragment);
        this.fragments.add(sendPrincipalCar2Fragment2);
    }

    private void bindPagerAdapter() {
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this.fragments);
        this.viewPagerAdapter = viewPagerFragmentAdapter;
        this.vpData.setAdapter(viewPagerFragmentAdapter);
        // Of the three callbacks only onPageSelected acts, storing the newly shown page in
        // currentPage.
        this.vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SendPrincipal3Activity.this.currentPage = position;
            }
        });
    }

    private void showGoodBill() {
        // Selecting a tab gives it the rounded highlight, strips the other tab's background, and
        // then moves the pager to page 0; showHistoryBill mirrors this for page 1.
        this.tvGoodBill.setBackground(ContextCompat.getDrawable(this.context, R.drawable.circle_rectangle_0f85ff_20));
        this.tvHistoryBill.setBackground(null);
        this.vpData.setCurrentItem(0);
    }

    private void showHistoryBill() {
        this.tvHistoryBill.setBackground(ContextCompat.getDrawable(this.context, R.drawable.circle_rectangle_0f85ff_20));
        this.tvGoodBill.setBackground(null);
        this.vpData.setCurrentItem(1);
    }

    private void checkNewVersion() {
        HttpRequestManager.getInstance().getNewMobileVersion(this.context, new ApiCallback<GetNewMobileVersionBean>() {
            // Errors are ignored and the flag stays set, so a later onCreate asks again.
            @Override
            public void onFailure(int resultCode, String errorMsg) {
            }

            @Override
            public void onSuccess(GetNewMobileVersionBean bean) {
                SendPrincipal3Activity.this.dealNewVersion(bean);
            }
        });
    }

    private void dealNewVersion(GetNewMobileVersionBean bean) {
        // Only when CommonUtils.isVersionNewer reports the server version as newer does
        // VersionUpdateActivity open, receiving the bean serialized to JSON under "new_version".
        boolean isVersionNewer = CommonUtils.isVersionNewer(bean.getVersion());
        bean.getIs_necessary();
        if (isVersionNewer) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(bean));
            startActivity(intent);
            // Cleared on both paths, so any successful reply stops further checks from this
            // screen.
            AppState.needVersionCheck = false;
            return;
        }
        AppState.needVersionCheck = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys keep the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back is handled here instead of in super.onKeyDown, so a single press does not close the
        // screen.
        dealExitApp();
        return false;
    }

    private void dealExitApp() {
        // Example: with lastBackPressTime at 5000, a press at 6200 gives 1200, which is within
        // 2000, so all activities finish. A press at 8000 gives 3000, so the toast shows and 8000
        // becomes the new reference.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            Toast.makeText(this.context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }
}
