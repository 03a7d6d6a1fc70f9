/*
 * Runs as a background service that tracks a logged-in user with role "7", reports each position,
 * and keeps a WebSocket connection open. onStartCommand chooses a mode from the "socket" extra. In
 * mode 0, the trace client callbacks run in a chain: bind, then start trace, then start gather,
 * and then polling plus the socket and its heartbeat. Each poll asks the application for the
 * current location, which reaches the entity or track listener. That listener converts the point
 * and starts a reverse geocode, and the geocode result is uploaded by HTTP once and then over the
 * socket every time. The started/registered flags live on MyApplication and are shared with other
 * code, and onDestroy tears everything down.
 */
package com.evsatia.joke.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TraceLocation;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.SplashActivity;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.baidumap.GeoMath;
import com.evsatia.joke.baidumap.LastLocation;
import com.evsatia.joke.baidumap.MessageDialogHelper;
import com.evsatia.joke.baidumap.RouteMapManager;
import com.evsatia.joke.baidumap.TrackReceiver;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.SocketMessages;
import com.evsatia.joke.utils.UserPrefs;
import com.orhanobut.logger.Logger;
import com.xdandroid.hellodaemon.AbsWorkService;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class LocationService extends AbsWorkService {
    private String driverUserId = "";
    // 是否需要通过接口上报位置
    private boolean addressPending = true;
    public static final String TAG = "WebSocketService";
    // 地理编码
    private GeoCoder geoCoder = null;
    private OnGetGeoCoderResultListener geoCoderListener = null;
    private MyApplication app = null;

    private Button unusedButton = null;
    private Button button = null;

    private NotificationManager notificationManager = null;

    private PowerManager.WakeLock wakeLock = null;
    private TrackReceiver trackReceiver = null;
    private PowerManager powerManager = null;
    private Context appContext;
    private OnTraceListener traceListener = null;
    /**
     * 轨迹监听器
     */
    private OnTrackListener trackListener = null;
    /**
     * Entity监听器
     */
    private OnEntityListener entityListener = null;

    /**
     * Created when the field is initialised, so the no-argument Handler binds to the looper of the
     * thread that builds the service, and every PollingTask runs on that thread.
     */
    private CallbackHandler callbackHandler = new CallbackHandler();
    private RouteMapManager locationConverter = null;
    private PollingTask pollingTask = null;
    /**
     * PollingTask reads this flag before it reschedules itself, so a task that is already queued
     * stops after its next run once stopPolling clears the flag.
     */
    private boolean polling = true;
    /**
     * Incremented after each fence alarm, so each alarm posts a separate notification instead of
     * replacing the previous one.
     */
    private int notificationId = 10;

    /**
     * Passed to startPolling when gathering starts, in seconds; with 10 a location request is made
     * every 10 seconds.
     */
    public int intervalSeconds = 10;
    private MessageDialogHelper traceManager = null;
    private String serverUrl = AppConfig.socketUrl;
    /**
     * connecting and connected together make connectWebSocket return early. They are written from
     * OkHttp callback threads and read on the heartbeat thread.
     */
    private boolean connecting = false;
    // socket链接成功
    private boolean connected = false;
    /**
     * Used both as the first delay and as the repeat period of heartbeatTask, so the first
     * reconnect check comes 5000 ms after the heartbeat thread starts.
     */
    private int scanIntervalMs = 5000;
    private String resolvedUrl = "";
    WebSocket webSocket;

    /**
     * Re-posts itself on workHandler after each run, so it repeats every scanIntervalMs until
     * stopHeartbeat removes it and nulls the handler. Each run calls connectWebSocket, which does
     * nothing while a connection is open or in progress.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            connectWebSocket();
            if (workHandler != null) {
                workHandler.postDelayed(this, scanIntervalMs);
            }
        }
    };
    /**
     * Created inside the heartbeat thread, so it is bound to that thread's looper rather than the
     * main one.
     */
    private Handler workHandler;
    /**
     * Stops startHeartbeatThread from starting a second looper thread; only stopHeartbeat resets
     * it.
     */
    private boolean looperStarted = false;
    private LocationClient mLocationClient;
    /**
     * Keeps its last value when the service is restarted with a null intent, so the same branch of
     * onStartCommand runs again.
     */
    private int socketType;

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return true;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {

    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {

    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {

    }

    @Override
    public boolean stopService(Intent intent) {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept for the HTTP upload and for the logout called from socket callbacks.
        appContext = this;
        // Must run before onStartCommand, because traceService and the listeners use app and the
        // geocoder that this sets up.
        handleEvent();
    }

    @Override
    public void onDestroy() {
        // 销毁服务
        stopPolling();
        stopHeartbeat();
        unregisterScreenReceiver();
        releaseTrack();
        super.onDestroy();
    }

    /**
     * Resets addressPending so that the next upload after a restart goes through HTTP once more.
     * Stopping gather only starts an asynchronous request; onStopGatherCallback then stops the
     * trace. The geocoder is destroyed and nulled here, and reverseGeocode recreates it when it is
     * next needed.
     */
    public void releaseTrack() {
        addressPending = true;
        // 停止采集
        if (app.isGatherStarted) {
            app.mClient.stopGather(traceListener);
        }

        // 停止定位服务
        if (mLocationClient != null) {
            mLocationClient.disableLocInForeground(true);
            mLocationClient.stop();
        }

        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    /**
     * Mode 0, which is also the default when the extra is missing, starts tracing. Mode 1 connects
     * the socket and starts the heartbeat. Mode 2 stops the heartbeat, which also closes the
     * socket. Any other value does nothing, and START_STICKY asks the system to restart the
     * service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            socketType = intent.getIntExtra("socket", 0);
            // getStringExtra gives null when the extra is missing, so this may overwrite the field
            // with null.
            driverUserId = intent.getStringExtra("driver_user_id");
        }
        switch (socketType) {
            case 0:
                traceService();
                break;
            case 1:
                connectWebSocket();
                startHeartbeatThread();
                break;
            case 2:
                stopHeartbeat();
                break;
        }
        return START_STICKY;
    }

    private void handleEvent() {
        // The listeners only read app when their callbacks fire, so they can be created before app
        // is assigned on the next line.
        initListeners();
        app = MyApplication.getInstance();
        // 定位
        locationConverter = RouteMapManager.getInstance();
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 地址解析
        geoCoder = GeoCoder.newInstance();
        geoCoderListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A result with no location, or with a latitude of exactly 0, is dropped, so a
                // failed reverse geocode never reaches uploadLocation.
                if (result != null && result.getLocation() != null && result.getLocation().latitude != 0) {

                    uploadLocation(result.getLocation().latitude, result.getLocation().longitude,
                            result.getAddress());
                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
    }

    /**
     * With no stored user id, tracking is released instead of started. Only role "7" starts a
     * trace, and only while the app flag says none is running. The entity name is set to the user
     * id, and the chain continues in onBindServiceCallback and onStartTraceCallback.
     */
    private void traceService() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            releaseTrack();
            return;
        }
        if ("7".equals(UserPrefs.getRoles())) {
            if (!app.isTraceStarted) {
                app.mTrace.setEntityName(UserPrefs.getUserId());
                GeoMath.setTraceEntity(UserPrefs.getUserId());
                app.mClient.startTrace(app.mTrace, traceListener);
            }
        }
    }

    private void initListeners() {
        // 初始化轨迹监听器
        trackListener = new OnTrackListener() {

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                // A non-zero status means the latest-point query failed, so nothing is geocoded or
                // recorded.
                if (response.getStatus() != 0) {
                    return;
                }
                LatestPoint point = response.getLatestPoint();
                if (null == point || GeoMath.isInvalidPoint(point.getLocation().getLatitude(),
                        point.getLocation().getLongitude())) {
                    return;
                }
                // A null from the conversion means the point could not be turned into a LatLng,
                // and the update is skipped.
                LatLng currentLatLng = locationConverter.toLatLng(point.getLocation());
                if (null == currentLatLng) {
                    return;
                }
                // 换经纬度转为地址
                reverseGeocode(currentLatLng);

                // 更新最后一次的经纬度和时间
                LastLocation.lastTime = point.getLocTime();
                // The last known location is updated as soon as the geocode request is sent; the
                // address arrives later through geoCoderListener.
                LastLocation.lastLatitude = currentLatLng.latitude;
                LastLocation.lastLongitude = currentLatLng.longitude;
            }

        };

        // 初始化Entity监听器
        entityListener = new OnEntityListener() {
            @Override
            public void onReceiveLocation(TraceLocation location) {
                System.out.println("location=" + location.toString() + ":" + location.getLatitude() + ":" + location.message);
                // A failed fix is dropped, and the next poll issues a fresh request anyway.
                if (location.getStatus() != 0) {
                    // 定位失败不重试
                    return;
                }

                // 判断是否为无效坐标
                if (GeoMath.isInvalidPoint(location.getLatitude(), location.getLongitude())) {
                    return;
                }

                // Same steps as the track listener: validate, convert, start a geocode, then
                // record the time and coordinates.
                LatLng currentLatLng = locationConverter.toLatLng(location);
                if (null == currentLatLng) {
                    return;
                }


                reverseGeocode(currentLatLng);

                LastLocation.lastTime = GeoMath.toMillis(location.getTime());
                LastLocation.lastLatitude = currentLatLng.latitude;
                LastLocation.lastLongitude = currentLatLng.longitude;

            }

        };

        // 初始化轨迹服务监听器
        traceListener = new OnTraceListener() {

            // 绑定服务回调接口
            @Override
            public void onBindServiceCallback(int errorNo, String message) {

                // Starts the trace whatever errorNo is, as long as the app flag says it has not
                // started yet.
                if (!app.isTraceStarted) {
                    app.mClient.startTrace(app.mTrace, traceListener);
                }
                Logger.d(String.format("onBindServiceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启服务回调接口

            @Override
            public void onStartTraceCallback(int errorNo, String message) {

                // A code of zero, or any code of 10003 or above, counts as started: the flag is
                // stored in trackConf, the screen receiver is registered and gathering begins. A
                // smaller non-zero code calls startTrace again while the flag is still unset, so
                // failures retry through this same callback.
                if (0 == errorNo || 10003 <= errorNo) {
                    app.isTraceStarted = true;
                    SharedPreferences.Editor editor = app.trackConf.edit();
                    editor.putBoolean("is_trace_started", true);
                    editor.apply();
                    startRegisterScreen();
                    if (!app.isGatherStarted) {
                        app.mClient.startGather(traceListener);
                    }
                } else if (10005 != errorNo && !app.isTraceStarted) {
                    app.mClient.startTrace(app.mTrace, traceListener);
                }
                Logger.d(String.format("onStartTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止服务回调接口

            @Override
            public void onStopTraceCallback(int errorNo, String message) {

                // A code of 0 or 11004 counts as stopped: both flags and their stored keys are
                // cleared and the receiver is removed. Any other code repeats stopTrace and halts
                // polling while the trace is still flagged as running.
                if (0 == errorNo || 11004 == errorNo) {
                    app.isTraceStarted = false;
                    app.isGatherStarted = false;
                    SharedPreferences.Editor editor = app.trackConf.edit();
                    editor.remove("is_trace_started");
                    editor.remove("is_gather_started");
                    editor.apply();
                    unregisterScreenReceiver();
                } else {
                    if (app.isTraceStarted) {
                        app.mClient.stopTrace(app.mTrace, traceListener);
                        stopPolling();
                    }
                }
                Logger.d(String.format("onStopTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启采集回调接口

            @Override
            public void onStartGatherCallback(int errorNo, String message) {
                // Reporting starts here: a code of 0 or 12003 marks gathering as started, starts
                // polling every intervalSeconds, opens the socket and starts the reconnect
                // heartbeat. Other codes retry startGather while the flag is still unset.
                if (0 == errorNo || 12003 == errorNo) {
                    app.isGatherStarted = true;
                    SharedPreferences.Editor editor = app.trackConf.edit();
                    editor.putBoolean("is_gather_started", true);
                    editor.apply();
                    startPolling(intervalSeconds);
                    //webSocket长连接
                    connectWebSocket();
                    // 定期检查并重连webSocket
                    startHeartbeatThread();
                } else {
                    if (!app.isGatherStarted) {
                        app.mClient.startGather(traceListener);
                    }
                }
                Logger.d(String.format("onStartGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止采集回调接口

            @Override
            public void onStopGatherCallback(int errorNo, String message) {
                // Gathering must stop before the trace does. On 0 or 13003 the trace stop is
                // requested and polling, heartbeat and socket are all shut down; other codes
                // repeat stopGather.
                if (0 == errorNo || 13003 == errorNo) {
                    app.isGatherStarted = false;
                    SharedPreferences.Editor editor = app.trackConf.edit();
                    editor.remove("is_gather_started");
                    editor.apply();
                    if (app.isTraceStarted) {
                        // 停止采集成功后停止服务
                        app.mClient.stopTrace(app.mTrace, traceListener);
                        stopPolling();
                        stopHeartbeat();
                    }
                } else {
                    if (app.isGatherStarted) {
                        app.mClient.stopGather(traceListener);
                    }
                }
                Logger.d(String.format("onStopGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 推送回调接口
            @Override
            public void onPushCallback(byte messageNo, PushMessage message) {
                // Only message numbers 0x03 and 0x04 are handled. The text names 0x03 as a cloud
                // fence and 0x04 as a local one, and any other push is ignored.
                if (messageNo < 0x03 || messageNo > 0x04) {
                    return;
                }
                FenceAlarmPushInfo alarmPushInfo = message.getFenceAlarmPushInfo();
                if (null == alarmPushInfo) {
                    return;
                }

                // The point's loc time is multiplied by 1000 before formatting, and the
                // enter/leave wording follows the monitored action.
                StringBuffer notifyText = new StringBuffer().append("您于")
                        .append(GeoMath.formatTime(alarmPushInfo.getCurrentPoint().getLocTime() * 1000L))
                        .append(alarmPushInfo.getMonitoredAction() == MonitoredAction.enter ? "进入" : "离开")
                        .append(messageNo == 0x03 ? "云端" : "本地").append("围栏：").append(alarmPushInfo.getFenceName());
                // The alarm is only posted above API 16. On API 26 and up, the "location" channel
                // is created and attached before the notification is built.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    android.app.Notification.Builder alarmBuilder = new android.app.Notification.Builder(app)
                            .setContentTitle(getResources().getString(R.string.alarm_push_title))
                            .setContentText(notifyText.toString()).setSmallIcon(R.mipmap.ic_launcher)
                            .setWhen(System.currentTimeMillis());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(new NotificationChannel("location", "location_channel", NotificationManager.IMPORTANCE_HIGH));
                        alarmBuilder.setChannelId("location");
                    }
                    android.app.Notification notification = alarmBuilder.build();
                    notificationManager.notify(notificationId++, notification);
                }
            }

            @Override
            public void onInitBOSCallback(int errorNo, String message) {

            }
        };
    }


    /**
     * Track记录回调Handler
     */
    static class CallbackHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Only the base behaviour is used; the handler acts as a timer that runs PollingTask
            // on its looper.
            super.handleMessage(msg);
        }
    }

    /**
     * Track记录轮询周期任务
     */

    class PollingTask implements Runnable {
        /**
         * In seconds; run converts it to milliseconds, so 10 gives postDelayed(this, 10000).
         */
        private int interval = 0;

        public PollingTask(int interval) {
            this.interval = interval;
        }

        @Override
        public void run() {
            if (polling) {
                // The application's location request answers through entityListener or
                // trackListener, which then geocode and upload.
                app.getCurrentLocation(entityListener, trackListener);
                callbackHandler.postDelayed(this, interval * 1000);
            }
        }
    }

    /**
     * 开启Track记录轮询周期任务
     *
     * @param interval 轮询间隔，单位：秒
     */
    public void startPolling(int interval) {
        // The first run happens at once through post. Each call makes a new task, and stopPolling
        // removes only the latest one, but the shared polling flag stops any older task on its
        // next run.
        polling = true;
        pollingTask = new PollingTask(interval);
        callbackHandler.post(pollingTask);
    }

    /**
     * 停止Track记录轮询周期任务
     */
    public void stopPolling() {
        polling = false;
        if (null != callbackHandler && null != pollingTask) {
            callbackHandler.removeCallbacks(pollingTask);
        }
        // 停止实时定位
        if (app.mClient != null) {
            // Also stops real-time location on the trace client, so polling and location stop
            // together.
            app.mClient.stopRealTimeLoc();
        }
    }

    /**
     * 熄屏状态监听器
     */
    private void startRegisterScreen() {
        // The registration flag lives on the application, so only one screen receiver is
        // registered at a time. The wake lock is created once and given to TrackReceiver.
        if (app.isRegisterReceiver) {
            return;
        }
        if (null == wakeLock) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "io.dcloud.YOUR_APP_ID:track upload");
        }
        if (null == trackReceiver) {
            trackReceiver = new TrackReceiver(wakeLock);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Listens for the trace library's GPS status broadcast as well as the screen and unlock
        // events.
        filter.addAction("com.baidu.trace.action.GPS_STATUS");
        app.registerReceiver(trackReceiver, filter);
        app.isRegisterReceiver = true;

    }

    /**
     * 解除熄屏状态监听器
     */
    private void unregisterScreenReceiver() {
        // Does nothing unless the app flag says a receiver is registered, so repeated teardown
        // calls are harmless.
        if (!app.isRegisterReceiver) {
            return;
        }
        if (null != trackReceiver) {
            app.unregisterReceiver(trackReceiver);
        }
        app.isRegisterReceiver = false;
    }

    private void reverseGeocode(LatLng currentLatLng) {
        // Asks for the new-version result at radius 0, first page; the answer arrives
        // asynchronously in geoCoderListener, which calls uploadLocation.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(currentLatLng).newVersion(1).radius(0)
                .pageNum(1);
        // releaseTrack destroys and nulls the geocoder, so it is rebuilt here with the same
        // listener when needed.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        }
        geoCoder.reverseGeoCode(option);
    }

    /**
     * 上传当前位置
     *
     * @param latitude
     * @param longitude
     * @param address
     */
    private void uploadLocation(double latitude, double longitude, String address) {
        // Uploads only when a user id is stored and the role is "7"; for anyone else the location
        // is dropped.
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {

            return;
        }
        if ("7".equals(UserPrefs.getRoles())) {
            // 只通过接口上报一次，之后经socket发送
            if (addressPending) {
                addressPending = false;
                HttpRequestManager.getInstance().rememberLocation(appContext, latitude, longitude, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                    }

                    @Override
                    public void onSuccess(EmptyBean bean) {
                    }
                });
            }
            SocketMessages.sendLocation(latitude, longitude, address);
        }
    }

    /**
     * 百度定位监听器
     */
    public class BaiduLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Handles fixes from the location client started by startLocationClient.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            location.getRadius();
            location.getCoorType();
            location.getLocType();
            String address = location.getAddress().address;
            // A fix with no address is skipped, so nothing is uploaded until one is available.
            if (TextUtils.isEmpty(address)) {
                return;
            }
            // 去掉地址前两个字
            String shortAddress = address.substring(2, address.length());
            // Stored in AppState before the upload so that other code can read the latest
            // position.
            AppState.currentLatitude = latitude;
            AppState.currentLongitude = longitude;
            // 上传地址
            uploadLocation(latitude, longitude,shortAddress);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            Logger.d("onLocDiagnosticMessage=" + locType + ":" + diagnosticType + ":" + diagnosticMessage);
            // Non-empty diagnostics from the location client are shown to the user as a toast as
            // well as logged.
            if (!TextUtils.isEmpty(diagnosticMessage)) {
                CommonUtils.showToast(diagnosticMessage);
            }
        }
    }

    /**
     * 百度定位
     */
    private void startLocationClient(int locationIntervalMs) {
        // The client and its options are set up only once; later calls skip straight to the
        // foreground notification, which starts the client again.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            BaiduLocationListener locationListener = new BaiduLocationListener();
            // 注册百度定位监听器
            mLocationClient.registerLocationListener(locationListener);
            // 高精度定位模式：同时使用网络定位和GPS定位
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 是否打开gps
            option.setOpenGps(true);
            // 返回百度经纬度坐标
            option.setCoorType("bd09ll");
            // 获取定位结果的时间间隔，单位ms
            option.setScanSpan(locationIntervalMs);
            // 定位返回的BDLocation包含地址信息
            option.setIsNeedAddress(true);
            // 是否包含位置语义化结果
            option.setIsNeedLocationDescribe(true);
            // 是否需要设备方向
            option.setNeedDeviceDirect(true);
            // 是否当gps有效时按照1S/1次频率输出GPS结果
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(true);
            // 是否获取位置描述信息
            option.setIsNeedLocationDescribe(false);
            // 是否获取周边poi信息
            option.setIsNeedLocationPoiList(false);
            option.SetIgnoreCacheException(false);

            option.setOpenGps(true);

            option.setIsNeedAltitude(false);
            mLocationClient.setLocOption(option);
        }
        showForegroundNotification();
    }

    /**
     * Builds the notification that tapping opens SplashActivity, then hands it to the location
     * client under id 1002 so it runs in the foreground, and starts it. mLocationClient has to be
     * created first, or nothing is started.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showForegroundNotification() {
        // 注册service 声明为前台Service
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        Intent nfIntent = new Intent(this, SplashActivity.class);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setContentTitle("物流助手") // 设置通知栏标题
                .setSmallIcon(R.drawable.smile_icon)
                .setContentText("正在获得定位") // 设置通知栏显示内容
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis()); // 通知产生的时间，会在通知信息里显示
        //兼容8.0 service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // Required on API 26 and above for the notification to show; it reuses the same
            // "location" channel as the fence alarms.
            NotificationChannel notificationChannel = new NotificationChannel("location", "location_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("location");
        }

        Notification notification = builder.build();
        // Replaces any default flags with sound only.
        notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
        if (mLocationClient != null) {
            mLocationClient.enableLocInForeground(1002, notification);
            mLocationClient.start();
        }
    }

    /**
     * Returns early while a connection is open or being made. With no socket object it builds a
     * client with 5-second timeouts and begins connecting. If a socket object is still held while
     * both flags are false (onFailure leaves it set), the call only closes and clears it, and the
     * next heartbeat tick then reconnects, about 10 seconds after the failure.
     */
    private void connectWebSocket() {
        Logger.d("connecting=" + connecting + ":" + "connected=" + connected);
        if (connecting || connected) {
            return;
        }
        try {
            if (webSocket == null) {
                final OkHttpClient client = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .readTimeout(5L, TimeUnit.SECONDS)
                        .writeTimeout(5L, TimeUnit.SECONDS)
                        .connectTimeout(5L, TimeUnit.SECONDS)
                        .build();
                // Copies the configured AppConfig.socketUrl; the request is built from the copy.
                resolvedUrl = serverUrl;


                final Request request = new Request.Builder().url(resolvedUrl).build();
                // Set before the asynchronous connect, so heartbeat ticks during the handshake do
                // not open a second connection.
                connecting = true;
                Logger.d("WebSocket地址:" + resolvedUrl);

                client.newWebSocket(request, new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        super.onOpen(webSocket, response);
                        Logger.d("onOpen:" + response.toString());
                        try {
                            // The socket is kept and also published in AppState.webSocket for
                            // other code, and the flags are switched before the user and status
                            // are registered.
                            LocationService.this.webSocket = webSocket;
                            connected = true;
                            connecting = false;
                            AppState.webSocket = LocationService.this.webSocket;
                            registerDevice();
                        } catch (Exception e) {
                            Logger.d("onOpen: " + e.getMessage());
                        }
                    }


                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        super.onClosing(webSocket, code, reason);
                        // Clearing both flags and the references lets the next heartbeat tick
                        // start a fresh connection.
                        connected = false;
                        connecting = false;
                        LocationService.this.webSocket = null;
                        AppState.webSocket = null;
                        Logger.d("onClosed: " + code + "|" + reason);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        super.onMessage(webSocket, text);
                        Logger.d("onTextMessage: " + text);
                        // A "token is invalid" message logs the user out. "pong" replies are
                        // ignored, and any other non-empty text is parsed as a server message.
                        if (!TextUtils.isEmpty(text) && text.contains("token is invalid")) {
                            CommonUtils.logoutAndGoHome(appContext);
                        } else {
                            if ("pong".equals(text)) {
                                return;
                            }
                            // 处理下发消息
                            if (!TextUtils.isEmpty(text)) {
                                handleSocketMessage(text);
                            }
                        }
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                        super.onFailure(webSocket, t, response);
                        // The socket field is left set here, so the next connectWebSocket call
                        // closes it before a new connection is built.
                        connected = false;
                        connecting = false;
                        AppState.webSocket = null;
                        Logger.d("onFailure: " + t.getCause());

                    }


                });
                // Each attempt builds its own client, and its dispatcher's executor is shut down
                // right after the socket is requested.
                client.dispatcher().executorService().shutdown();

            } else {
                closeWebSocket();
            }
        } catch (Exception e) {
            Logger.d("WebSocketException2: " + e.getMessage());
            // Resetting connecting after an exception lets the next heartbeat tick try again.
            connecting = false;
        }


    }

    private void closeWebSocket() {
        if (webSocket != null) {
            // Closes with the standard normal-closure code 1000 and drops the reference, so a
            // later connect starts over.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    /**
     * 处理下发消息
     *
     * @param message 消息内容
     */
    private void handleSocketMessage(String message) {
        // The text is parsed as a SocketBean. Code 10 closes the socket; any other code is posted
        // to EventBus subscribers.
        SocketBean socketBean = com.blankj.utilcode.util.GsonUtils.fromJson(message, SocketBean.class);
        // 关闭连接
        if (socketBean.getCode() == 10) {
            closeWebSocket();
        } else {
            EventBus.getDefault().post(socketBean);

        }
    }

    /**
     * 连接成功后注册当前用户及状态
     */
    private void registerDevice() {
        // Every user sends its user id. Role "7" then reports status 1; any other role reports
        // status 0 and also sends the stored driver user id when there is one.
        if ("7".equals(UserPrefs.getRoles())) {
            SocketMessages.sendUserId();
            SocketMessages.sendDriverStatus(1);
        } else {
            SocketMessages.sendUserId();
            SocketMessages.sendDriverStatus(0);
            if (!TextUtils.isEmpty(UserPrefs.getDriverUserId())) {
                SocketMessages.sendDriverId(UserPrefs.getDriverUserId());

            }
        }
    }

    /**
     * The thread prepares its own looper, creates workHandler on it and schedules the first tick
     * after scanIntervalMs. Looper.loop blocks until stopHeartbeat quits the looper.
     */
    private void startHeartbeatThread() {
        if (looperStarted) {
            return;
        }
        looperStarted = true;
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                // 工作handler
                workHandler = new Handler();
                workHandler.postDelayed(heartbeatTask, scanIntervalMs);
                Looper.loop();
            }
        });
        thread.start();
    }

    /**
     * 结束心跳
     */
    private void stopHeartbeat() {
        if (workHandler != null) {
            // Quitting the looper ends the heartbeat thread. Resetting looperStarted lets
            // startHeartbeatThread create a new thread later.
            workHandler.getLooper().quit();
            workHandler.removeCallbacks(heartbeatTask);
            workHandler = null;
            looperStarted = false;
        }
        // 关闭webSocket
        if (webSocket != null) {
            // Stopping the heartbeat also closes the socket with code 1000 and clears the shared
            // AppState reference.
            webSocket.close(1000, null);
            webSocket = null;
        }
        AppState.webSocket = null;
    }

}
