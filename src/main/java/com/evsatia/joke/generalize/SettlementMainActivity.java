/*
 * Shows a two-page settlement screen made of a pager with two fragments, a pair of tab labels that
 * choose the page, and a side drawer with entries for the record screen and for logging out.
 * onCreate sets the layout, binds the views, stores the context, and then builds the fragments and
 * the pager in that order, because the tab helpers need both the bound views and a filled adapter.
 * The tab labels and the pager index follow one convention: index 0 is the
 * GoodsPaymentCar2Fragment page and index 1 is the YouSettleFragment page. The back key is taken
 * over, so two presses within two seconds close every activity.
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
import com.evsatia.joke.generalize.fragment.GoodsPaymentCar2Fragment;
import com.evsatia.joke.generalize.fragment.YouSettleFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SettlementMainActivity extends BaseActivity {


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
    /**
     * Page list handed to the adapter; its order is the page order that showGoodBill and
     * showHistoryBill depend on, and initFragments must fill it before initViewPager passes it on.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private Context context;

    /**
     * Read from the "index" extra in initFragments; only the value 2 changes the start page, and
     * any other value, or no extra at all, leaves page 0 showing.
     */
    private int startIndex = 0;
    private int currentPage = 0;

    /**
     * Passed unchanged as "is_record" to both fragments; this screen always sends 0.
     */
    private int isRecord = 0;//是否查看往来记录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_main2);
        // Must follow setContentView, because binding searches the window's view hierarchy and
        // throws if a required view is missing.
        ButterKnife.bind(this);
        context = this;
        // Runs after context is assigned, because showHistoryBill loads its drawable through it.
        initViews();

    }


    /**
     * Calls arrive through the debouncing listeners set up by the binding, so a rapid second tap
     * on any of these six views is dropped.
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
                showGoodBill();
                break;
            case R.id.tv_history_bill:
                showHistoryBill();
                break;
            case R.id.tv_record:
                // Opens the record screen and closes the drawer, so the drawer is shut when the
                // user comes back.
                startActivity(new Intent(context, SettlementRecordActivity.class));
                drawerLayout.closeDrawers();

                break;
            case R.id.tv_shixiao:
                // Clears the saved login state before opening MainActivity, then finishes so that
                // this screen leaves the back stack.
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
        }

    }

    private void initViews() {
        initFragments();
        initViewPager();
        // Runs after initViewPager because showHistoryBill sets the pager's item and needs the
        // adapter in place; an intent with index 2 opens on page 1, while index 1 still opens on
        // page 0.
        if (startIndex == 2) {
            showHistoryBill();
        }

    }

    /**
     * 初始化页面
     */
    private void initFragments() {
        // getIntExtra returns 0 when the extra is absent.
        startIndex = getIntent().getIntExtra("index", 0);

        BaseFragment goodsPayment1 = new GoodsPaymentCar2Fragment();
        BaseFragment goodsPayment2 = new YouSettleFragment();
        // Each fragment gets its own Bundle: send_type differs per page (0 for the first page, 1
        // for the second), and is_record is the same for both.
        Bundle bundle0 = new Bundle();
        bundle0.putInt("is_record", isRecord);
        bundle0.putInt("send_type", 0);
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
                // Keeps currentPage in step with the pager on every selection, including
                // selections made through setCurrentItem.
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
        // Puts the highlight drawable on the chosen tab and clears the other tab's background,
        // then moves the pager, so these helpers never leave both tabs highlighted.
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


    /**
     * 获取是否有新版本
     */
    private void checkVersion() {
        HttpRequestManager.getInstance().getNewMobileVersion(context, new ApiCallback<GetNewMobileVersionBean>() {
            @Override
            public void onFailure(int errorCode, String msg) {


            }

            @Override
            public void onSuccess(GetNewMobileVersionBean model) {
                handleVersion(model);
            }
        });

    }

    /**
     * 处理版本信息
     */
    private void handleVersion(GetNewMobileVersionBean versionBean) {
        boolean isNewVersion = CommonUtils.isVersionNewer(versionBean.getVersion());
        versionBean.getIs_necessary();
        if (isNewVersion) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(versionBean));
            startActivity(intent);
            AppState.updateChecking = false;
        } else {
            AppState.updateChecking = false;
        }

    }


    //两次按下返回键退出程序
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, returns false without calling super, so the superclass's default back
        // handling does not run; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast; after that,
        // presses at 10000 and 11500 ms close the app on the second press, while presses at 10000
        // and 12500 ms show the toast twice.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            // Finishes every activity the app has open, not just this one.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }

    }
}
