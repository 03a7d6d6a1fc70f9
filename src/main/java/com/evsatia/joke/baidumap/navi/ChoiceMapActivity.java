/*
 * Lets the user drive to an address passed in the launching intent, either inside the app through
 * the Baidu navigation SDK or by handing the destination to an installed external map app.
 * onCreate starts up to three asynchronous jobs: navigation engine setup (after runtime
 * permissions), geocoding the address into destination coordinates, and a one-off device location
 * fix when no position is cached in AppState. Each job's callback, and a tap on the first option,
 * goes through tryStartRoute. That method plans a route only once all coordinates are known and
 * the engine is ready. A planned route opens DemoGuideActivity, while a route, geocode or engine
 * failure finishes the activity.
 */
package com.evsatia.joke.baidumap.navi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.baidumap.NaviKeys;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the geocoder listener itself, so the geocode request made in onCreate reports back to
 * onGetGeoCodeResult on this activity.
 */
public class ChoiceMapActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.tv_my_map)
    TextView tvMyMap;
    @BindView(R.id.tv_baidu)
    TextView tvBaidu;
    @BindView(R.id.tv_gaode)
    TextView tvGaode;
    private Context activityContext;
    /**
     * Shared by engine init and the TTS config, so both use the same folder under the app's
     * external Downloads path.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    //导航类需要申请的权限
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    //动态申请权限的请求码
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Set by ensureAppDir and passed to engine init; it stays null when external storage is
     * unavailable, and then the engine is never initialized.
     */
    private String sdcardPath = null;

    private GeoCoder geoCoder = null;
    private BNRoutePlanNode startNode = null;
    private BNRoutePlanNode endNode = null;
    /**
     * True until a route plan starts; tryStartRoute clears it first, so later callbacks or taps
     * cannot plan a second route.
     */
    private boolean routePending = true;
    /**
     * Set only after the engine is ready, either because it was already initialized or through
     * initSuccess.
     */
    private boolean naviInited = false;
    /**
     * A value of exactly 0 means "position unknown" to onPermissionsGranted and tryStartRoute;
     * initNavi seeds it from AppState.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Stays 0 until geocoding succeeds, and that blocks route planning.
     */
    private double destLatitude;
    private double destLongitude;
    private String city;
    private String address;
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_choice_map);
        ButterKnife.bind(this);
        activityContext = ChoiceMapActivity.this;
        initNavi();
        address = getIntent().getStringExtra("address");
        // Must come after initNavi because geoCoder is created there; the answer arrives in
        // onGetGeoCodeResult.
        geoCoder.geocode(new GeoCodeOption().city(address).address(address));
    }

    private void initNavi() {
        // The engine is initialized only when the app's external directory exists or can be
        // created; otherwise naviInited stays false and in-app routing never starts, while the
        // external-app options remain available.
        if (ensureAppDir()) {
            initBaiduNavi();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // Cached coordinates avoid a fresh location request; a zero in either one triggers that
        // request in onPermissionsGranted.
        currentLongitude = AppState.currentLongitude;
        currentLatitude = AppState.currentLatitude;
        // Only storage permission is requested here; once it is granted, the location fallback may
        // start. A denial is ignored and leaves the cached coordinates as they are.
        AndPermission.with(activityContext)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(this::onPermissionsGranted)
                .onDenied(ChoiceMapActivity::onPermissionsDenied).start();
    }

    private void onPermissionsGranted(List<String> list) {
        // Either coordinate being exactly 0 counts as unknown; for example, a cached latitude of 0
        // with a real longitude still starts a fresh fix.
        if(currentLongitude ==0||currentLatitude==0){
            startBaiduLocation();
        }
    }

    @OnClick({R.id.tv_my_map, R.id.tv_baidu, R.id.tv_gaode, R.id.tv_tencent, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_map:
                // Uses the same gate as the asynchronous callbacks, so a tap before geocoding or
                // engine setup has finished, or after a route was already started, does nothing
                // visible.
                tryStartRoute();
                break;
            case R.id.tv_baidu:
                navigateByBaidu();
                break;
            case R.id.tv_gaode:
                navigateByGaode();
                break;
            case R.id.tv_tencent:
                navigateByTencent();
                break;
            // Closes the chooser without launching anything.
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void tryStartRoute() {
        // All four conditions must hold, and whichever asynchronous event supplies the last one
        // triggers planning. Example: geocoding returns first and sets destLatitude while
        // naviInited is still false, so this returns; later initSuccess sets naviInited and calls
        // here again, and the route is planned. Only latitudes are tested, so a longitude of 0
        // does not block.
        if (currentLatitude == 0 || destLatitude == 0 || !routePending || !naviInited) {
            //尚未获取到起终点位置或导航引擎未就绪时，不去算路
            return;
        }
        // Cleared before planning so any later call returns at the check above, which makes
        // planning happen at most once per activity.
        routePending = false;
        startNode = new BNRoutePlanNode.Builder()
                .latitude(currentLatitude)
                .longitude(currentLongitude)
                .build();
        // The destination node uses the original address text as its name and description, because
        // geocoding supplies only coordinates here.
        endNode = new BNRoutePlanNode.Builder()
                .latitude(destLatitude)
                .longitude(destLongitude)
                .name(address)
                .description(address)
                .build();
        planRoute(startNode, endNode);
    }

    private static void onPermissionsDenied(List<String> data) {
        // 权限被拒绝时不做处理
    }

    private void navigateByGaode() {
        if (CommonUtils.isPackageInstalled(activityContext, "com.autonavi.minimap")) {
            // The destination comes from geocoding; the activity finishes after the handoff, so
            // the chooser is gone when the user returns.
            double[] destination = new double[]{destLatitude, destLongitude};
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            // The address text is concatenated into the query as it is, alongside the geocoded
            // latitude and longitude.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=amap" + "&dlat=" + destination[0]
                    + "&dlon=" + destination[1] + "&dname=" + address + "&dev=" + 0 + "&t=" + 1));
            startActivity(intent);
            finish();
        } else {
            // Shown when the package check fails; the chooser stays open so another option can be
            // picked.
            CommonUtils.showToast("您未安装高德地图！");
        }
    }

    private void navigateByTencent() {
        if (CommonUtils.isPackageInstalled(activityContext, "com.tencent.map")) {
            double[] destination = new double[]{destLatitude, destLongitude};
            // tocoord is written latitude first, then longitude, separated by a comma.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + address
                    + "&tocoord=" + destination[0] + "," + destination[1] + "&referer={示例应用}");
            Intent intent = new Intent();
            intent.setData(uri);
            startActivity(intent);
            finish();
        } else {
            CommonUtils.showToast("您未安装腾讯地图！");
        }
    }

    private void navigateByBaidu() {
        // Unlike the other two handoffs, this one shows a toast before launching.
        if (CommonUtils.isPackageInstalled(this, "com.baidu.BaiduMap")) {
            CommonUtils.showToast("即将用百度地图打开导航");

            Intent intent = new Intent();
            // The destination is given both by name and by a latlng pair; mode asks for a transit
            // route.
            intent.setData(Uri
                    .parse("baidumap://map/direction?"
                            //终点名称及经纬度
                            + "destination=name:" + address + "|latlng:" + destLatitude + "," + destLongitude
                            //交通出行方式
                            + "&mode=" + "transit"
                            + "&sy=3"
                            + "&index=0"
                            + "&target=1"));

            startActivity(intent);
            finish();
        } else {
            CommonUtils.showToast("您未安装百度地图！");
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Any geocoding failure ends the whole chooser, because without destination coordinates
        // neither in-app routing nor the handoffs have a target.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(activityContext, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Both coordinates are stored before tryStartRoute runs, since its gate reads destLatitude
        // and the end node reads both.
        destLongitude = geoCodeResult.getLocation().longitude;
        destLatitude = geoCodeResult.getLocation().latitude;
        Logger.d("onGetGeoCodeResult:" + geoCodeResult.getLocation().latitude);
        tryStartRoute();
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    /**
     * Returns false only when the external files directory is unavailable or mkdir throws; a
     * directory that already exists counts as success.
     */
    private boolean ensureAppDir() {
        sdcardPath = getAppDirPath();
        if (sdcardPath == null) {
            return false;
        }
        File file = new File(sdcardPath, APP_FOLDER_NAME);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private String getAppDirPath() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Null when external storage is unavailable, which callers treat as "cannot initialize".
        return dir == null ? null : dir.getAbsolutePath();
    }

    //初始化语音合成
    private void initTts() {
        // Uses the same root path and folder as engine init, plus credentials from NaviKeys; it
        // runs only from initSuccess, after the engine is ready.
        BNTTsInitConfig config = new BNTTsInitConfig.Builder()
                .context(activityContext)
                .sdcardRootPath(getAppDirPath())
                .appFolderName(APP_FOLDER_NAME)
                .appId(NaviKeys.getAppId())
                .appKey(NaviKeys.getAppKey())
                .secretKey(NaviKeys.getSecretKey())
                .build();
        BaiduNaviManagerFactory.getTTSManager().initTTS(config);
    }

    //算路，并开始导航
    private void planRoute(BNRoutePlanNode startNode, BNRoutePlanNode endNode) {
        // Start node first and destination second; the list order sets the direction of the route.
        List<BNRoutePlanNode> nodeList = new ArrayList<>();
        nodeList.add(startNode);
        nodeList.add(endNode);
        // The Handler is bound to the main looper so the result callbacks can start activities and
        // show toasts on the UI thread; message codes other than the two below are ignored.
        BaiduNaviManagerFactory.getRoutePlanManager()
                .routePlanToNavi(nodeList,
                        1,//算路方式
                        null,
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                switch (msg.what) {
                                    case 8000: {
                                        //算路成功
                                        Intent intent = new Intent(activityContext, DemoGuideActivity.class);
                                        startActivity(intent);
                                        finish();
                                        break;
                                    }
                                    case 1003: {
                                        // 算路失败
                                        Toast.makeText(activityContext, "算路失败", Toast.LENGTH_SHORT).show();
                                        finish();
                                        break;
                                    }
                                }

                            }
                        });
    }

    /**
     * Checks every entry in PERMISSIONS, location included, and returns false at the first one not
     * granted.
     */
    private boolean hasNaviPermissions() {
        PackageManager pm = getPackageManager();
        for (String permission : PERMISSIONS) {
            if (pm.checkPermission(permission, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void initBaiduNavi() {
        // Android 6.0 以上缺少权限时先动态申请，授权后再初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasNaviPermissions()) {
            // The early return leaves naviInited false; onRequestPermissionsResult later re-runs
            // this whole method, including this check.
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
            return;
        }

        // An engine left initialized by an earlier launch is reused without init, so initSuccess,
        // and with it initTts, is not called on this path.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            naviInited = true;
            tryStartRoute();
            return;
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this,
                sdcardPath,
                APP_FOLDER_NAME,
                new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, final String msg) {
                        // A non-zero status only shows a toast; it does not finish the activity.
                        if (0 != status) {
                            String result = "key校验失败, " + msg;
                            Toast.makeText(activityContext, result, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void initStart() {
                    }

                    @Override
                    public void initSuccess() {
                        // initTts is called before the route gate opens, so speech setup precedes
                        // any route planning.
                        initTts();
                        naviInited = true;
                        tryStartRoute();
                    }

                    @Override
                    public void initFailed(int errorCode) {
                        // Engine failure ends the chooser entirely, including the external-app
                        // options.
                        Toast.makeText(activityContext, "百度导航引擎初始化失败 " + errorCode, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry stops here with a toast and leaves the engine uninitialized. An empty
        // grantResults array skips the loop and re-enters initBaiduNavi, which re-checks the
        // permissions itself.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(activityContext, "缺少导航基本的权限!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            initBaiduNavi();
        }
    }

    private LocationManager locationManager;
    /**
     * Listener for the platform location provider; each fix replaces the current coordinates and
     * retries route planning.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            tryStartRoute();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    private void startNetworkLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有位置提供器
        if (locationManager != null) {
            // Proceeds if either fine or coarse location is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> providers = locationManager.getAllProviders();
            // Only the network provider is used, and only when it exists and is enabled; with 0 ms
            // and 0 m minimums every update is delivered until onDestroy removes the listener.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果是Network
                String provider = LocationManager.NETWORK_PROVIDER;
                boolean enabled = locationManager.isProviderEnabled(provider);
                if (enabled) {
                    locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each resource is released only if it was created; locationManager and locationClient
        // exist only after a location request was started.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (locationClient != null) {
            //关闭前台定位
            locationClient.disableLocInForeground(true);
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    private void reservedJ() {
    }

    /**
     * An inner class, so it writes the activity's coordinates directly; like the platform
     * listener, it retries route planning on each fix.
     */
    public class BaiduLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            // getAddress is filled because startBaiduLocation asks for address information.
            String position_text = location.getAddress().address;
            Logger.d("position_text:" + position_text);
            tryStartRoute();
        }
    }

    private void startBaiduLocation() {
        // Created on demand, which is why onDestroy checks it for null before stopping.
        locationClient = new LocationClient(activityContext);
        LocationClientOption option = new LocationClientOption();
        BaiduLocationListener myListener = new BaiduLocationListener();
        locationClient.registerLocationListener(myListener);//注册监听函数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//坐标类型
        // A span of 0 asks for a single fix rather than periodic updates.
        option.setScanSpan(0);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        option.setNeedDeviceDirect(true);//设置是否需要设备方向结果
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        // This later call overrides the setIsNeedLocationDescribe(true) above, so location
        // descriptions are not requested.
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.SetIgnoreCacheException(false);
        option.setOpenGps(false);
        option.setIsNeedAltitude(false);
        locationClient.setLocOption(option);
        locationClient.start();
    }


}
