/*
 * Runs the app's main screen: a view pager that does not swipe, holding three fragment pages,
 * under a bottom bar of three tab layouts, each with a radio button and a badge label. onCreate
 * builds the page list, attaches it to the pager, takes the start page from the launching intent,
 * hides every badge and then asks for location permissions. Once all of them are held, the first
 * page is told to start locating if it is the one showing. Page changes and tab taps both end in
 * selectTab, which keeps the radio buttons in step with the shared currentTab field. showLocation
 * and updatePictureFragment read that field to choose which page to touch, and tabs two and three
 * open only when a user id is stored.
 */
package com.evsatia.joke.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.fragment.MeFragment2;
import com.evsatia.joke.fragment.TextFragment;
import com.evsatia.joke.fragment.WaybillFragment;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerMainActivity extends BaseActivity {

    /**
     * Passed to ActivityCompat.requestPermissions and matched in onRequestPermissionsResult, so
     * only the answer to this request is acted on.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10000;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Pages in pager order: 0 is TextFragment, 1 is WaybillFragment, 2 is MeFragment2;
     * showLocation and updatePictureFragment cast by these indices, so reordering the list breaks
     * those casts.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Index of the page on screen; set from the intent extra in initFragments and again by
     * selectTab.
     */
    private int currentTab = 0;//默认选中
    /**
     * Passed to WaybillFragment as its "type" argument; this class never changes it from 0.
     */
    private int initialTab = 0;//默认选中
    private CarOwnerMainActivity activity;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Full download address built in handleVersionInfo and read by downloadApk; it is null until a
     * version reply has been handled.
     */
    private String apkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_car_owner_main);
        activity = this;
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede the init calls that use them.
        ButterKnife.bind(this);
        // Runs before initViewPager, which hands this list to the adapter, and before
        // initTabBadges, which moves to the currentTab read here.
        initFragments();
        initViewPager();
        initTabBadges();
        // Comes last, so the pages exist when showLocation is called straight away because every
        // permission is already held.
        requestPermissions();

    }

    ViewPagerFragmentAdapter pagerAdapter;

    private void initFragments() {
        fragments.add(new TextFragment());

        WaybillFragment waybillFragment = new WaybillFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this value from its arguments as "type".
        bundle.putInt("type", initialTab);
        waybillFragment.setArguments(bundle);

        fragments.add(waybillFragment);
        fragments.add(new MeFragment2());

        // A missing extra falls back to page 0; the value is only applied later, in initTabBadges.
        currentTab = getIntent().getIntExtra(AppState.EXTRA_SELECTED_TAB, 0);
    }

    private void initViewPager() {
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(pagerAdapter);
        // With three pages the limit is 2, so every page stays alive and keeps its state while the
        // user switches tabs.
        vpMain.setOffscreenPageLimit(fragments.size() - 1);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the page is changed from code rather than by a
                // tab tap.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 切换底部选项卡的选中状态
     *
     * @param tab 选项卡下标
     */
    private void selectTab(int tab) {
        // Stored first, so later lookups by index see the new page; 3 clears all three buttons,
        // and any other unmatched value only updates currentTab.
        currentTab = tab;
        switch (tab) {
            case 0:
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                break;
            case 1:
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
                break;
            case 2:
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
                break;
            case 3:
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                break;
        }

    }

    private void initTabBadges() {
        vpMain.setCurrentItem(currentTab);//设置当前页
        // A count of -1 hides the badge, so every tab starts with no badge showing.
        setBadgeCount(-1, tv1);
        setBadgeCount(-1, tv2);
        setBadgeCount(-1, tv3);
    }

    /**
     * 设置消息
     *
     * @param count -1表示默认 不显示红点 -2表示显示红点
     * @param label
     */
    private void setBadgeCount(int count, TextView label) {
        // Example: 0 or -1 hides the badge, -2 shows an empty 10dp dot, 5 shows "5" in a 16dp
        // circle, 150 shows "99+", and any other negative hides it.
        if (count == -1 || count == 0) {
            label.setVisibility(View.GONE);
        } else if (count == -2) {
            label.setVisibility(View.VISIBLE);
            label.setText("");
            // The cast needs the label's parent to be a RelativeLayout; the changed size takes
            // effect only once it is set back with setLayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(CarOwnerMainActivity.this, 10);
            layoutParams.width = DensityUtils.dp2px(CarOwnerMainActivity.this, 10);
            label.setLayoutParams(layoutParams);
        } else if (count > 0 && count <= 99) {
            label.setVisibility(View.VISIBLE);
            label.setText(count + "");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(CarOwnerMainActivity.this, 16);
            layoutParams.width = DensityUtils.dp2px(CarOwnerMainActivity.this, 16);
            label.setLayoutParams(layoutParams);
        } else if (count >= 100) {
            label.setVisibility(View.VISIBLE);
            label.setText("99+");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(CarOwnerMainActivity.this, 16);
            layoutParams.width = DensityUtils.dp2px(CarOwnerMainActivity.this, 16);
            label.setTextSize(DensityUtils.sp2px(CarOwnerMainActivity.this, 3));
            label.setLayoutParams(layoutParams);
        } else {
            label.setVisibility(View.GONE);
        }
    }

    /**
     * Drives the third tab's badge; 0 is mapped to -1, so it hides, and other counts follow the
     * rules in setBadgeCount.
     */
    public void showMePoint(int count) {
        if (count == 0) {
            setBadgeCount(-1, tv3);
        } else {
            setBadgeCount(count, tv3);
        }
    }

    // =====================================================
    //                 底部选项卡点击
    // =====================================================
    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                selectTab(0);
                // Passing false switches the page at once, with no slide animation.
                vpMain.setCurrentItem(0, false);
                break;

            case R.id.rl_2:
                // A non-empty stored user id counts as logged in; otherwise the current tab stays
                // as it is and the login screen opens.
                if (!TextUtils.isEmpty(UserPrefs.getUserId())) {
                    selectTab(1);
                    vpMain.setCurrentItem(1, false);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.rl_3:
                //判断是否为登录状态
                if (!TextUtils.isEmpty(UserPrefs.getUserId())) {
                    selectTab(2);
                    vpMain.setCurrentItem(2, false);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
        }
    }

    // =====================================================
    //                  权限请求 + 权限结果回调
    // =====================================================

    /**
     * 启动时检查权限
     * 如果有权限未授予 则申请权限
     * 如果全部权限都已经开启 则初始化定位参数
     */
    private void requestPermissions() {
        // Gets only permissions not yet granted: before Android 6, or when all are held, it stays
        // empty, so the all-granted check loops over nothing and returns true.
        List<String> permissionList = new ArrayList<>();
        collectMissingPermissions(permissionList);
        if (checkPermissionAllGranted(permissionList.toArray(new String[permissionList.size()]))) {
            onPermissionsReady();
        } else {
            // The user's answer comes back through onRequestPermissionsResult with this same
            // request code.
            ActivityCompat.requestPermissions(this,
                    permissionList.toArray(new String[permissionList.size()]),
                    REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * 检查是否拥有权限
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    /**
     * 权限申请结果回调 此方法系统自动调用
     * 有权限未授予则关闭页面
     * 如果全部权限都已经开启 则初始化定位参数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request dialog is interrupted, leads to neither
        // locating nor closing.
        if (requestCode == REQUEST_CODE_PERMISSIONS && grantResults.length > 0) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    // One denied permission is enough to close the screen.
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                // 如果所有的权限都授予了, 则初始化定位
                onPermissionsReady();
            } else {
                // 有权限未授予, 关闭页面
                finish();
            }
        }
    }

    /**
     * 全部权限都已经开启 则初始化定位参数
     */
    private void onPermissionsReady() {
        showLocation();
    }

    /**
     * 打开定位
     */
    public void showLocation() {
        // Locating starts only if the first page is showing; on the other tabs nothing happens,
        // and the cast depends on index 0 being the TextFragment.
        if (fragments.size() > 0) {
            if (currentTab == 0) {
                TextFragment textFragment = (TextFragment) fragments.get(currentTab);
                textFragment.location();
            }
        }
    }

    private boolean collectMissingPermissions(List<String> needRequestPemissionList) {
        addPermissionIfMissing(needRequestPemissionList, Manifest.permission.ACCESS_FINE_LOCATION);
        // The foreground-service permission exists only from API 28, so it is added only on those
        // devices.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//android 9
            addPermissionIfMissing(needRequestPemissionList, Manifest.permission.FOREGROUND_SERVICE);
        }
        // Reports whether anything is missing; requestPermissions checks the list itself and does
        // not use this result.
        return needRequestPemissionList.size() > 0;
    }

    private void addPermissionIfMissing(List<String> permissionList, String permission) {
        // Before API 23 permissions are granted at install time, so nothing is added, and
        // checkSelfPermission, which needs API 23, is not called.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
    }

    // =====================================================
    //           版本更新 checkAppUpdate + handleVersionInfo
    // =====================================================
    private void checkAppUpdate() {
        // The reply comes back through the callback; a failure is dropped with no message to the
        // user.
        HttpRequestManager.getInstance().getNewMobileVersion(activity, new ApiCallback<GetNewMobileVersionBean>() {
            @Override
            public void onSuccess( GetNewMobileVersionBean entity) {
                handleVersionInfo(entity);
            }

            @Override
            public void onFailure( int errorCode, String message) {
            }
        });
    }

    private void handleVersionInfo(GetNewMobileVersionBean getNewMobileVersionBean) {

        String serverVersion = getNewMobileVersionBean.getVersion();//服务器的版本名 统一的
        String apkPath = getNewMobileVersionBean.getApk_path();
        // Kept in a field so downloadApk can use the address later.
        apkUrl = AppConfig.adminBaseUrl + apkPath;
        String versionDes = getNewMobileVersionBean.getDescription();
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // form; either way the markup is reduced to plain text.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            versionDes = Html.fromHtml(versionDes, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            versionDes = Html.fromHtml(versionDes).toString();
        }

        // Comparing the server's version string with the installed version is left to
        // CommonUtils.isVersionNewer.
        boolean isNeedUpdate = CommonUtils.isVersionNewer(serverVersion);
        getNewMobileVersionBean.getIs_necessary();
        if (isNeedUpdate) {//判断版本是否一样
            Intent intent = new Intent(CarOwnerMainActivity.this, VersionUpdateActivity.class);
            // The whole reply goes to the update screen as JSON in the "new_version" extra.
            intent.putExtra("new_version", GsonUtils.toJson(getNewMobileVersionBean));
            startActivity(intent);
            // The shared updateChecking flag is cleared on both branches once the reply has been
            // handled.
            AppState.updateChecking = false;
        } else {
            AppState.updateChecking = false;
        }
    }

    private void downloadApk() {
        // Fetches from apkUrl into a file named app_update.apk, so handleVersionInfo must have set
        // the address first.
        com.azhon.appupdate.manager.DownloadManager.getInstance(this)
                .setApkName("app_update.apk")
                .setApkUrl(apkUrl)
                .setSmallIcon(R.drawable.smile_icon)
                .download();//下载
    }

    // =====================================================
    //           返回键退出 handleBackPress + onKeyDown
    // =====================================================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for back, so the default back handling never runs here and
        // handleBackPress alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, so the second one exits; a
        // press at 12001 ms is more than 2000 ms later, so it shows the toast again and restarts
        // the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Finishes every activity on the app's stack, not just this one.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    /**
     * 刷新运单页面数据
     */
    public void updatePictureFragment() {
        if (!CommonUtils.isListEmpty(fragments)) {
            // Reloads the waybill page only when it is showing; the cast depends on index 1 being
            // the WaybillFragment.
            if (currentTab == 1) {
                WaybillFragment waybillFragment = (WaybillFragment) fragments.get(currentTab);
                waybillFragment.initData();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If any of these shared flags is set, the pager moves to page 1; this method does not
        // clear them, so every start repeats the jump while they stay set.
        if (AppState.openMessageTab || AppState.openOrderTab || AppState.openMineTab || AppState.openCarTab) {
            vpMain.setCurrentItem(1);
        }
        if (AppState.openWaybillTab || AppState.openTransportTab || AppState.openAccountTab || AppState.openSettingsTab) {
            vpMain.setCurrentItem(1);
        }
    }
}
