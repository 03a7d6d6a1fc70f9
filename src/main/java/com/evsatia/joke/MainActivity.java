/*
 * Hosts a three-page view pager with a row of radio-button tabs. On start it asks for location
 * permission (and, on API 28 and up, foreground-service permission); once granted, it starts
 * LocationService and tells the home page to locate. onCreate binds the views before the init
 * methods run, because those methods use the bound fields. currentTab is shared state: it comes
 * from the launching intent's AppState.TAB_INDEX extra, selectTab updates it, and the public page
 * methods read it to pick which fragment to call. Tapping the second or third tab opens
 * LoginActivity instead when no user id is stored, and leaving the app takes two back presses
 * within two seconds.
 */
package com.evsatia.joke;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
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
import com.evsatia.joke.activity.VersionUpdateActivity;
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
import com.evsatia.joke.service.LocationService;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Results that arrive with any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10000;
    /**
     * Same object as this, set in onCreate and used as the Context for intents and toasts.
     */
    private MainActivity activity;

    /**
     * Filled in by MainActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back
     * to null by its unbind.
     */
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
     * List order is tab order: index 0 is TextFragment, 1 is whatever waybillTab returns, 2 is
     * MeFragment2. The casts in updatePictureFragment, showDriverMask and showLocation depend on
     * these positions.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter pagerAdapter;

    /**
     * Index of the selected page; selectTab rewrites it on every page selection and tab click.
     */
    private int currentTab = 0;
    /**
     * Set only in handleVersionResponse, so downloadApk has a URL only after a version response
     * has arrived.
     */
    private String apkUrl;
    private PowerManager powerManager = null;
    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always fall outside the two-second window.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);
        activity = this;
        // Must follow setContentView so the views exist, and must precede the init calls, which
        // use vpMain and tv1 to tv3.
        ButterKnife.bind(this);
        initFragments();
        initViewPager();
        initTabState();
        requestPermissions();
    }

    private void startLocationService() {
        Intent intent = new Intent(activity, LocationService.class);
        startService(intent);
    }

    private void initFragments() {
        fragments.add(new TextFragment());//主页
        fragments.add(waybillTab());
        fragments.add(new MeFragment2());
        // Defaults to page 0 when the launching intent carries no such extra.
        currentTab = getIntent().getIntExtra(AppState.TAB_INDEX, 0);
    }

    /** The waybill tab's fragment; a role's host gives its own. */
    protected BaseFragment waybillTab() {
        return new WaybillFragment();
    }

    private void initViewPager() {
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(pagerAdapter);
        // Keeps the radio buttons and currentTab in step with the page the pager selects.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Positions 0 to 2 check exactly one button; 3 clears all three; any other value still updates
     * currentTab but leaves the buttons as they were.
     */
    private void selectTab(int position) {
        currentTab = position;
        switch (position) {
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

    private void initTabState() {
        vpMain.setCurrentItem(currentTab);
        // A value of -1 makes updateBadge hide the badge, so all three start hidden.
        updateBadge(-1, tv1);
        updateBadge(-1, tv2);
        updateBadge(-1, tv3);
    }

    /**
     * 更新角标个数
     */
    private void updateBadge(int num, TextView mTV) {
        // -1 hides the badge and -2 shows an empty 10 dp dot. 0 to 99 shows the number in a 16 dp
        // circle (7 shows "7"), 100 or more shows "99+" (150 shows "99+"), and any other negative
        // value hides it.
        if (num == -1) mTV.setVisibility(View.GONE);
        else if (num == -2) {
            mTV.setVisibility(View.VISIBLE);
            mTV.setText("");
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mTV.getLayoutParams();
            mParams.height = DensityUtils.dp2px(this, 10);
            mParams.width = DensityUtils.dp2px(this, 10);
            mTV.setLayoutParams(mParams);
        } else if (num >= 0 && num <= 99) {
            mTV.setVisibility(View.VISIBLE);
            mTV.setText(num + "");
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mTV.getLayoutParams();
            mParams.height = DensityUtils.dp2px(this, 16);
            mParams.width = DensityUtils.dp2px(this, 16);
            mTV.setLayoutParams(mParams);
        } else if (num >= 100) {
            mTV.setVisibility(View.VISIBLE);
            mTV.setText("99+");
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mTV.getLayoutParams();
            mParams.height = DensityUtils.dp2px(this, 16);
            mParams.width = DensityUtils.dp2px(this, 16);
            mTV.setTextSize(DensityUtils.sp2px(this, 3));
            mTV.setLayoutParams(mParams);
        } else mTV.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_1, R.id.rl_2, R.id.rl_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                selectTab(0);
                // selectTab runs first because the pager fires onPageSelected only when the page
                // actually changes; false switches pages without animation.
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.rl_2:
                // TextUtils.isEmpty treats null and "" the same, so either counts as logged out;
                // the tab then stays as it was.
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                selectTab(1);
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.rl_3:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                selectTab(2);
                vpMain.setCurrentItem(2, false);
                break;
        }
    }

    private void requestPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        collectMissingPermissions(missingPermissions);
        // The array holds only the missing permissions, so the check passes when nothing is
        // missing, since an empty array returns true. For example, below API 23 nothing is added
        // and onPermissionsGranted runs at once.
        if (checkPermissionAllGranted(missingPermissions.toArray(new String[missingPermissions.size()]))) {
            onPermissionsGranted();
        } else {
            // Only the missing permissions are requested; the answer comes back through
            // onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), REQUEST_CODE_PERMISSIONS);
        }
    }

    /**
     * Returns false at the first permission that is not granted, and true for an empty array.
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }

        // Starts false for an empty result array, which Android returns when the request is
        // cancelled, so a cancel is treated like a denial.
        boolean allGranted = grantResults.length > 0;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // When any permission is denied nothing further happens: the location service is not
        // started and the request is not repeated.
        if (allGranted) {
            onPermissionsGranted();
        }
    }

    /**
     * Reached either directly from requestPermissions when nothing is missing, or from the result
     * callback when every requested permission was granted.
     */
    private void onPermissionsGranted() {
        startLocationService();
        showLocation();
    }

    private boolean collectMissingPermissions(List<String> missingPermissions) {
        addPermissionIfMissing(missingPermissions, Manifest.permission.ACCESS_FINE_LOCATION);

        // FOREGROUND_SERVICE is only defined from API 28 (P), so it is checked only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addPermissionIfMissing(missingPermissions, Manifest.permission.FOREGROUND_SERVICE);
        }

        return missingPermissions.size() > 0;
    }

    private void addPermissionIfMissing(List<String> missingPermissions, String permission) {
        // Below API 23 nothing is added, because permissions there are granted at install and
        // checkSelfPermission is not available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)) {
                missingPermissions.add(permission);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called and the tab extra is not read, so a new intent leaves currentTab
        // and the shown page unchanged.
        super.onNewIntent(intent);

    }

    private void checkVersion() {
        // On failure the callback does nothing, so AppState.versionCheckPending keeps its previous
        // value.
        HttpRequestManager.getInstance().getNewMobileVersion(activity, new ApiCallback<GetNewMobileVersionBean>() {
            @Override
            public void onSuccess(GetNewMobileVersionBean data) {
                handleVersionResponse(data);
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    private void handleVersionResponse(final GetNewMobileVersionBean data) {
        final String newVersion = data.getVersion();
        // The server's apk path is appended directly to AppConfig.adminBaseUrl.
        apkUrl = AppConfig.adminBaseUrl + data.getApk_path();
        String longDescription = data.getDescription();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(longDescription, Html.FROM_HTML_MODE_LEGACY);
        } else {
            Html.fromHtml(longDescription);
        }

        boolean hasNewVersion = CommonUtils.isVersionNewer(newVersion);
        data.getIs_necessary();

        if (hasNewVersion) {
            // The whole response is passed to VersionUpdateActivity as JSON under the
            // "new_version" extra.
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(data));
            startActivity(intent);
            // Both branches clear the pending flag, so only a failed request leaves it set.
            AppState.versionCheckPending = false;
        } else {
            AppState.versionCheckPending = false;
        }
    }

    /**
     * Uses apkUrl from handleVersionResponse; isRequired becomes the configuration's
     * forced-upgrade flag, and the install page opens after the download.
     */
    private void downloadApk(boolean isRequired) {
        com.azhon.appupdate.config.UpdateConfiguration config = new com.azhon.appupdate.config.UpdateConfiguration();
        config.setJumpInstallPage(true);
        config.setForcedUpgrade(isRequired);
        com.azhon.appupdate.manager.DownloadManager.getInstance(this)
                .setApkName("example_app.apk")
                .setApkUrl(apkUrl)
                .setConfiguration(config)
                .setSmallIcon(R.drawable.smile_icon)
                .download();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The super call is skipped, so the default back behaviour
        // never runs and leaving happens only through handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        // A first press, or one more than 2000 ms after the last, only shows the toast and
        // restarts the window. A second press inside the window calls ActivityUtils.finishAllActivities().
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            Toast.makeText(this.activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    /**
     * Reloads the waybill page through initData, but only while that page (index 1) is the current
     * one.
     */
    public void updatePictureFragment() {
        if (!CommonUtils.isListEmpty(fragments)) {
            if (currentTab == 1) {
                ((WaybillFragment) fragments.get(currentTab)).initData();
            }
        }
    }

    /**
     * Shows the waybill page's mask, again only when index 1 is current.
     */
    public void showDriverMask() {
        if (!CommonUtils.isListEmpty(fragments)) {
            if (currentTab == 1) {
                ((WaybillFragment) fragments.get(currentTab)).showMasking();
            }
        }
    }

    /**
     * Called from onPermissionsGranted, but the home fragment is told to locate only when page 0
     * is current, so starting on another tab skips this call.
     */
    public void showLocation() {
        if (fragments.size() > 0) {
            if (currentTab == 0) {
                ((TextFragment) fragments.get(currentTab)).location();
            }
        }
    }

}
