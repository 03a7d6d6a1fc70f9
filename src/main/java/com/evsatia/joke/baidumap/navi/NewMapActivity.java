/*
 * Shows a driver's recorded route on a Baidu map for one shipment, overlays driving-behaviour and
 * stay-point analysis markers, and appends live positions. onCreate sets up the map and the trace
 * listeners, then loadMapData reads the shipment JSON, works out a time window and starts
 * queryHistoryTrack. historyListener collects the returned points, asks for further pages and
 * walks back through earlier time segments until earliestTime is reached, then draws the route and
 * may start LocationService. Positions pushed over EventBus as SocketBean code 9 are appended to
 * the route, and analysis results become markers that checkboxes show or hide and taps describe.
 * The time window fields and pageIndex are shared and changed by both the query methods and the
 * callbacks, so each query uses whatever the previous callback left there.
 */
package com.evsatia.joke.baidumap.navi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.HarshAccelerationPoint;
import com.baidu.trace.api.analysis.HarshBreakingPoint;
import com.baidu.trace.api.analysis.HarshSteeringPoint;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.SpeedingInfo;
import com.baidu.trace.api.analysis.SpeedingPoint;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.StatusCodes;
import com.baidu.trace.model.TransportMode;
import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.baidumap.GeoMath;
import com.evsatia.joke.baidumap.MapIcons;
import com.evsatia.joke.baidumap.MessageDialogHelper;
import com.evsatia.joke.baidumap.RouteMapManager;
import com.evsatia.joke.baidumap.TrackAnalysisInfoLayout;
import com.evsatia.joke.baidumap.TrackAnalysisPopup;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UserMsg;
import com.evsatia.joke.service.LocationService;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the map's marker-click listener in initMap. Its checkbox callback toggles the
 * analysis marker groups, and the checkbox ids also act as the type tags stored in each marker's
 * extras.
 */
public class NewMapActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BaiduMap.OnMarkerClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.map)
    TextureMapView map;
    /**
     * Held as a field so the anonymous listeners and the chat, dialog and service helpers get the
     * activity as their context without qualifying this.
     */
    private NewMapActivity activityContext;

    /**
     * Supplies mClient, which sends every trace query, and initRequest, which is applied to each
     * request object before it is filled in.
     */
    private MyApplication trackApp = null;// 轨迹服务应用,跟踪应用

    private MessageDialogHelper dialogHelper = null;//对话框帮助类
    /**
     * Obtained through RouteMapManager.getInstance() and used for all map drawing. It is reset in
     * onDestroy rather than just dropped.
     */
    private RouteMapManager mapHelper = null;
    /**
     * 历史轨迹查询请求
     */
    private HistoryTrackRequest historyRequest = new HistoryTrackRequest();
    /**
     * Built in initListeners, which initMap calls before loadMapData runs, so it is never null
     * when the first history query is sent. It also receives the latest-point query.
     */
    private OnTrackListener historyListener = null;

    /**
     * 轨迹分析弹窗
     */
    private TrackAnalysisPopup analysisPopup = null;

    /**
     * 轨迹分析数据覆盖物信息提示布局
     */
    private TrackAnalysisInfoLayout trackInfoLayout = null;

    /**
     * 轨迹分析数据覆盖物
     */
    private Marker selectedMarker = null;

    /**
     * 轨迹分析请求
     */
    private DrivingBehaviorRequest drivingRequest = new DrivingBehaviorRequest(); //驾驶行为请求
    /**
     * One object is reused by queryHistoryTrack and queryStayPoint. Each call runs initRequest on
     * it and then sets its fields again.
     */
    private StayPointRequest stayPointRequest = new StayPointRequest();          //停留点请求
    private OnAnalysisListener analysisListener = null;
    /**
     * 结束时间
     */
    private long endTime = GeoMath.nowSeconds();
    /**
     * 开始时间
     */
    private long startTime = endTime - 60 * 60;
    /**
     * The lower bound for walking backwards through history. It defaults to 24 hours before now
     * and is replaced by the scan time, or by the clamped start, in loadMapData.
     */
    private long earliestTime = endTime - 24 * 60 * 60;

    /**
     * 轨迹点集合
     */
    private List<LatLng> latLngPoints = new ArrayList<>();

    /**
     * 分析点集合
     */
    private List<Point> speedingPoints = new ArrayList<>();      // 超速点集合
    private List<Point> harshAccelPoints = new ArrayList<>();    // 急加速点集合
    private List<Point> harshBrakePoints = new ArrayList<>();    // 急刹车点集合
    private List<Point> harshSteerPoints = new ArrayList<>();    // 急转弯点集合
    private List<Point> stayPoints = new ArrayList<>();          // 停留点集合

    /**
     * 分析点覆盖物
     */
    private List<Marker> speedingMarkers = new ArrayList<>();    // 超速点覆盖物集合
    private List<Marker> harshAccelMarkers = new ArrayList<>();  // 急加速点覆盖物集合
    private List<Marker> harshBrakeMarkers = new ArrayList<>();  // 急刹车点覆盖物集合
    private List<Marker> harshSteerMarkers = new ArrayList<>();  // 急转弯点覆盖物集合
    private List<Marker> stayMarkers = new ArrayList<>();        // 停留点覆盖物集合

    /**
     * 分析点覆盖物可见性
     */
    private boolean speedingVisible = false;    // 超速点覆盖物可见性
    private boolean harshAccelVisible = false;  // 急加速点覆盖物可见性
    private boolean harshBrakeVisible = false;  // 急刹车点覆盖物可见性
    private boolean harshSteerVisible = false;  // 急转弯点覆盖物可见性
    private boolean stayVisible = false;        // 停留点覆盖物可见性

    /**
     * 排序规则
     */
    private SortType sortType = SortType.desc;
    /**
     * 页码索引
     */
    private int pageIndex = 1;
    /**
     * 上次分析时间
     */
    private long lastAnalysisTime = 0;
    /**
     * Marks the end of the trip and is used only for the 24-hour clamp. It is the unloading time
     * when one is known, and otherwise the current time.
     */
    private long unloadingTime = 0;
    /**
     * Zero means the shipment has no unloading time yet. In that case the history callback starts
     * LocationService after drawing, so live positions keep coming.
     */
    private long pendingUnloadTime = 0;
    private long unusedTime = 0;
    private long unusedTimestamp = 0;

    /**
     * The message code that makes the handler run queryLatestPoint.
     */
    private static final int REFRESH_WHAT = 2000;

    /**
     * Passed to every drawRoute call. It also decides whether a failed or empty history result
     * shows a dialog (true) or calls restartTracking (false with a non-zero loading time).
     */
    private boolean isRed = true;

    private MapDataBean mapData;
    private String loadingAddress;
    private String unloadingAddress;
    /**
     * Used as the trace entity name for every query and handed to the chat helpers and
     * LocationService. It stays null when the intent carried no map data.
     */
    String driverId;
    String address;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. Only REFRESH_WHAT messages do anything, and they trigger a latest-point query.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_WHAT) {
                queryLatestPoint();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_map);
        // Views must be bound before initViews touches tvTitle and llRight.
        ButterKnife.bind(this);
        activityContext = this;
        // Paired with the unregister in onDestroy. Without it onMessageEvent never receives socket
        // positions.
        EventBus.getDefault().register(this);

        // initViews must run first, because it builds mapHelper and the listeners that loadMapData
        // uses.
        initViews();
        loadMapData();
    }

    @OnClick({R.id.iv_back, R.id.iv_message, R.id.iv_voice})
    public void onViewClicked(View view) {
        // Voice and message both open a chat with driverId as the target. Back simply finishes the
        // activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_voice:
                CommonUtils.openChatByPhone(activityContext, driverId, "");
                break;
            case R.id.iv_message:
                CommonUtils.startPrivateChatByPhone(activityContext, driverId, "");
                break;
        }
    }

    private void initViews() {
        tvTitle.setText("司机位置");
        llRight.setVisibility(View.VISIBLE);
        trackApp = MyApplication.getInstance();
        initMap();
        // Called after initMap so the icon descriptors exist before any analysis or stay markers
        // are added.
        MapIcons.initIcons();
    }

    private void loadMapData() {
        // A missing or empty "bigMapData" extra skips everything below, so no query is sent and
        // the map keeps the location restored in initMap.
        String json = getIntent().getStringExtra("bigMapData");
        if (!TextUtils.isEmpty(json)) {
            mapData = GsonUtils.fromJson(json, MapDataBean.class);
            driverId = mapData.getDriver_user_id();
            loadingAddress = mapData.getLoading_address_text();
            // With no loading address the query uses the field defaults: endTime is now, startTime
            // is one hour earlier, and earliestTime is 24 hours earlier. So up to 24 hours are
            // fetched in backward segments, and no addresses or last position are set.
            if (TextUtils.isEmpty(loadingAddress)) {
                queryHistoryTrack();
            }else {
                unloadingAddress = mapData.getUnloading_address_text();
                if (!TextUtils.isEmpty(unloadingAddress)) {
                    mapHelper.setUnloadAddress(unloadingAddress);
                }
                if (!TextUtils.isEmpty(loadingAddress)) {
                    mapHelper.geocodeLoadAddress(loadingAddress);
                }
                // These two reassignments repeat values already read above, so they change
                // nothing.
                unloadingAddress = mapData.getUnloading_address_text();
                driverId = mapData.getDriver_user_id();
                mapHelper.setLastPosition(mapData.getLaty(), mapData.getLngx());
                // A scan time of zero means there is no start to the trip. Only a toast is shown
                // and no history is requested.
                if (mapData.getScan_time() != 0) {
                    startTime = mapData.getScan_time();
                    earliestTime = mapData.getScan_time();
                    // Without an unloading time, endTime stays at now and unloadingTime is set to
                    // now, so the window runs from the scan time up to the present.
                    if (mapData.getUnloading_time() != 0) {
                        unloadingTime = mapData.getUnloading_time();
                        endTime = mapData.getUnloading_time();
                        pendingUnloadTime = mapData.getUnloading_time();
                    } else {
                        unloadingTime = endTime;
                        pendingUnloadTime = 0;
                    }
                    // 地图只显示24小时
                    if (startTime + 24 * 60 * 60 <= unloadingTime) {
                        startTime = endTime - 24 * 60 * 60;
                        earliestTime = startTime;
                    }
                    queryHistoryTrack();
                } else {
                    CommonUtils.showToast("没有查到轨迹");
                }
            }
        }
    }


    private void initMap() {
        dialogHelper = new MessageDialogHelper();
        mapHelper = RouteMapManager.getInstance();
        mapHelper.initMap(map);
        mapHelper.baiduMap.setOnMarkerClickListener(this);
        // Restores the map to the application's last known location before any track is drawn.
        mapHelper.restoreLastLocation(trackApp);

        // 创建地图撒点点提示布局
        trackInfoLayout = new TrackAnalysisInfoLayout(this, mapHelper.baiduMap);
        // Must come last in setup: the query methods pass these listener fields to mClient, and
        // they would be null if a query ran first.
        initListeners();
    }

    /**
     * 分析按钮响应
     *
     * @param view
     */
    public void onTrackAnalysis(View view) {
        // The popup is created once and reused on later taps.
        if (analysisPopup == null) {
            analysisPopup = new TrackAnalysisPopup(this);
        }
        analysisPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // android7.0以下版本需要更新弹窗宽高
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            analysisPopup.update(analysisPopup.getWidth(), analysisPopup.getHeight());
        }

        // 每十分钟内只允许请求分析一次
        if (GeoMath.nowSeconds() - lastAnalysisTime > 10 * 60) {
            lastAnalysisTime = GeoMath.nowSeconds();

            // 清除原有数据
            speedingPoints.clear();
            harshAccelPoints.clear();
            harshBrakePoints.clear();
            stayPoints.clear();

            // 查询分析
            queryDrivingBehavior();
            queryStayPoint();
        }
    }

    /**
     * 查询历史轨迹
     */
    private void queryHistoryTrack() {
        // retryCount only ever increases, so at most 30 history queries (including page and
        // segment follow-ups) run for the lifetime of this activity. Any later call returns
        // without a request.
        if (retryCount > 29) {
            return;
        }
        retryCount++;
        // 创建纠偏选项实例
        ProcessOption processOption = new ProcessOption();
        // 需要去噪
        processOption.setNeedDenoise(true);
        // 需要抽稀
        processOption.setNeedVacuate(true);
        // 需要绑路
        processOption.setNeedMapMatch(true);

        processOption.setTransportMode(TransportMode.driving);

        // A stay-point query for the same window goes out alongside every history query, using 600
        // as the stay time and 20 as the stay radius. So each page or segment request also adds
        // stay points through analysisListener.
        trackApp.initRequest(stayPointRequest);
        stayPointRequest.setEntityName(driverId);
        stayPointRequest.setStartTime(startTime);
        stayPointRequest.setEndTime(endTime);
        stayPointRequest.setProcessOption(processOption);
        stayPointRequest.setStayTime(600);
        stayPointRequest.setStayRadius(20);
        stayPointRequest.setCoordTypeOutput(CoordType.bd09ll);
        trackApp.mClient.queryStayPoint(stayPointRequest, analysisListener);


        // The history request asks for processed points in bd09ll coordinates, sorted by sortType,
        // 5000 per page at pageIndex, with the same process option and driving supplement mode.
        // Its answer arrives in historyListener.onHistoryTrackCallback.
        trackApp.initRequest(historyRequest);
        // entity标识
        historyRequest.setEntityName(driverId);
        // 开始时间
        historyRequest.setStartTime(startTime);
        // 结束时间
        historyRequest.setEndTime(endTime);
        // 是否返回纠偏后轨迹
        historyRequest.setProcessed(true);
        // 设置排序方式
        historyRequest.setSortType(sortType);
        // 设置分页索引
        historyRequest.setPageIndex(pageIndex);
        // 设置坐标类型
        historyRequest.setCoordTypeOutput(CoordType.bd09ll);
        // 设置分页大小
        historyRequest.setPageSize(5000);
        // 设置纠偏选项
        historyRequest.setProcessOption(processOption);
        // 设置里程填充方式为驾车
        historyRequest.setSupplementMode(SupplementMode.driving);

        // 查询历史轨迹
        trackApp.mClient.queryHistoryTrack(historyRequest, historyListener);
        // Writes the application trace's entity name and the request's entity name to standard
        // output.
        System.out.println("trackApp.mTrace.entityName=" + trackApp.mTrace.getEntityName());
        System.out.println("historyTrackRequest.entityName=" + historyRequest.getEntityName());
    }

    /**
     * 查询实时位置
     */
    private void queryLatestPoint() {
        // Builds a fresh request each time, unlike the history and analysis requests, and asks for
        // the driver's current position with the same denoise, vacuate and map-match options.
        LatestPointRequest latestPointRequest = new LatestPointRequest();
        trackApp.initRequest(latestPointRequest);
        latestPointRequest.setEntityName(driverId);
        ProcessOption processOption = new ProcessOption();
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(true);
        processOption.setTransportMode(TransportMode.driving);
        latestPointRequest.setProcessOption(processOption);
        latestPointRequest.setCoordTypeOutput(CoordType.bd09ll);

        // 查询实时位置
        trackApp.mClient.queryLatestPoint(latestPointRequest, historyListener);
        System.out.println("trackApp.mTrace.entityName=" + trackApp.mTrace.getEntityName());
        System.out.println("latestPointRequest.entityName=" + historyRequest.getEntityName());
    }

    /**
     * 查询驾驶行为
     */
    private void queryDrivingBehavior() {
        // Uses the same time window as the history query, with no process option set.
        trackApp.initRequest(drivingRequest);
        drivingRequest.setEntityName(driverId);
        drivingRequest.setStartTime(startTime);
        drivingRequest.setEndTime(endTime);
        trackApp.mClient.queryDrivingBehavior(drivingRequest, analysisListener);
    }

    /**
     * 查询停留点
     */
    private void queryStayPoint() {
        // Shares the stayPointRequest object with queryHistoryTrack, so both results land in the
        // same stayPoints list through analysisListener.
        trackApp.initRequest(stayPointRequest);
        stayPointRequest.setEntityName(driverId);
        stayPointRequest.setStartTime(startTime);
        stayPointRequest.setEndTime(endTime);
        stayPointRequest.setStayTime(600);
        trackApp.mClient.queryStayPoint(stayPointRequest, analysisListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox ids double as marker type tags. The visibility flag is saved so that
        // markers added later by addMarkers start in the chosen state.
        switch (buttonView.getId()) {
            case R.id.chk_speeding:
                speedingVisible = isChecked;
                setMarkersVisible(speedingMarkers, speedingVisible);
                break;
            case R.id.chk_harsh_accel:
                harshAccelVisible = isChecked;
                setMarkersVisible(harshAccelMarkers, harshAccelVisible);
                break;
            case R.id.chk_harsh_breaking:
                harshBrakeVisible = isChecked;
                setMarkersVisible(harshBrakeMarkers, harshBrakeVisible);
                break;
            case R.id.chk_harsh_steering:
                harshSteerVisible = isChecked;
                setMarkersVisible(harshSteerMarkers, harshSteerVisible);
                break;
            case R.id.chk_stay_point:
                stayVisible = isChecked;
                setMarkersVisible(stayMarkers, stayVisible);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without extras, such as those not made by addMarkers, and hidden markers are
        // ignored and no info window opens.
        Bundle extraInfo = marker.getExtraInfo();
        if (null == extraInfo || !marker.isVisible()) {
            return false;
        }
        // The "type" value is the checkbox id that addMarkers stored for the point's class. It
        // picks which three key/value rows the info layout shows.
        switch (extraInfo.getInt("type")) {
            case R.id.chk_speeding:

                // If the expected key is missing, the layout keeps the text from the previously
                // tapped marker, yet the window still opens below.
                if (extraInfo.containsKey("actualSpeed")) {
                    trackInfoLayout.titleView.setText(R.string.track_analysis_speeding_title);
                    trackInfoLayout.keyView1.setText(R.string.actual_speed);
                    trackInfoLayout.valueView1.setText(
                            String.valueOf(extraInfo.getDouble("actualSpeed")));
                    trackInfoLayout.keyView2.setText(R.string.limit_speed);
                    trackInfoLayout.valueView2.setText(
                            String.valueOf(extraInfo.getDouble("limitSpeed")));
                    // Speeding has only two values, so the third row is blanked rather than left
                    // over from an earlier marker.
                    trackInfoLayout.keyView3.setText("");
                    trackInfoLayout.valueView3.setText("");
                }
                break;
            case R.id.chk_harsh_accel:
                if (extraInfo.containsKey("acceleration")) {
                    trackInfoLayout.titleView.setText(R.string.track_analysis_accel_title);
                    trackInfoLayout.keyView1.setText(R.string.acceleration);
                    trackInfoLayout.valueView1.setText(
                            String.valueOf(extraInfo.getDouble("acceleration")));
                    trackInfoLayout.keyView2.setText(R.string.initial_speed_2);
                    trackInfoLayout.valueView2.setText(
                            String.valueOf(extraInfo.getDouble("initialSpeed")));
                    trackInfoLayout.keyView3.setText(R.string.end_speed_2);
                    trackInfoLayout.valueView3.setText(
                            String.valueOf(extraInfo.getDouble("endSpeed")));
                }
                break;
            case R.id.chk_harsh_breaking:
                if (extraInfo.containsKey("acceleration")) {
                    trackInfoLayout.titleView.setText(R.string.track_analysis_breaking_title);
                    trackInfoLayout.keyView1.setText(R.string.acceleration);
                    trackInfoLayout.valueView1.setText(
                            String.valueOf(extraInfo.getDouble("acceleration")));
                    trackInfoLayout.keyView2.setText(R.string.initial_speed_1);
                    trackInfoLayout.valueView2.setText(
                            String.valueOf(extraInfo.getDouble("initialSpeed")));
                    trackInfoLayout.keyView3.setText(R.string.end_speed_1);
                    trackInfoLayout.valueView3.setText(
                            String.valueOf(extraInfo.getDouble("endSpeed")));
                }
                break;
            case R.id.chk_harsh_steering:
                if (extraInfo.containsKey("centripetalAcceleration")) {
                    trackInfoLayout.titleView.setText(R.string.track_analysis_steering_title);
                    trackInfoLayout.keyView1.setText(R.string.centripetal_acceleration);
                    trackInfoLayout.valueView1.setText(
                            String.valueOf(extraInfo.getDouble("centripetalAcceleration")));
                    trackInfoLayout.keyView2.setText(R.string.turn_type);
                    trackInfoLayout.valueView2.setText(
                            extraInfo.getString("turnType"));
                    trackInfoLayout.keyView3.setText(R.string.turn_speed);
                    trackInfoLayout.valueView3.setText(
                            String.valueOf(extraInfo.getDouble("turnSpeed")));
                }
                break;
            case R.id.chk_stay_point:
                if (extraInfo.containsKey("startTime")) {
                    trackInfoLayout.titleView.setText(R.string.track_analysis_stay_title);
                    trackInfoLayout.keyView1.setText(R.string.stay_start_time);
                    // Stay times are stored in seconds and multiplied by 1000 for formatTime. For
                    // example, 1600000000 becomes 1600000000000.
                    trackInfoLayout.valueView1.setText(GeoMath.formatTime(
                            extraInfo.getLong("startTime") * 1000));
                    trackInfoLayout.keyView2.setText(R.string.stay_end_time);
                    trackInfoLayout.valueView2.setText(GeoMath.formatTime(
                            extraInfo.getLong("endTime") * 1000));
                    trackInfoLayout.keyView3.setText(R.string.stay_duration);
                    trackInfoLayout.valueView3.setText(GeoMath.formatDuration(
                            extraInfo.getInt("duration")));
                }
                break;
            default:
                break;
        }

        // Remembered so setMarkersVisible can close the info window when this marker's group is
        // toggled.
        selectedMarker = marker;

        // 显示气泡信息窗
        InfoWindow infoWindow = new InfoWindow(trackInfoLayout.rootView, marker.getPosition(), -47);
        // The window is anchored at the marker's position and offset by -47 on the y axis, so it
        // sits above the icon.
        mapHelper.baiduMap.showInfoWindow(infoWindow);

        // Returns false in every case, including after the info window has been shown.
        return false;
    }

    /**
     * 清空轨迹数据列表
     */
    private void clearTrackLists() {
        // 清空超速点集合
        if (speedingPoints != null) {
            // Stay points are not cleared here, so a driving-behaviour refresh keeps the stay
            // points already collected.
            speedingPoints.clear();
        }
        // 清空急加速点集合
        if (harshAccelPoints != null) {
            harshAccelPoints.clear();
        }
        // 清空急刹车点集合
        if (harshBrakePoints != null) {
            harshBrakePoints.clear();
        }
        // 清空急转弯点集合
        if (harshSteerPoints != null) {
            harshSteerPoints.clear();
        }
    }

    private void refreshMap() {
        // Delegates to mapHelper to draw its pending route.
        mapHelper.drawPendingRoute();
    }

    /**
     * Counts history queries for the cap checked in queryHistoryTrack. Nothing resets it.
     */
    private int retryCount = 0;

    private void initListeners() {
        historyListener = new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // latLngPoints is set to null in onDestroy, so a callback that arrives after
                // destroy returns here.
                if (latLngPoints == null) {
                    return;
                }
                int total = response.getTotal();
                // On an error status the points gathered so far are still drawn, and the location
                // service is started when no unloading time is known.
                if (StatusCodes.SUCCESS != response.getStatus()) {
                    if (latLngPoints.size() > 0) {
                        mapHelper.drawRoute(latLngPoints, sortType, isRed);
                        if (pendingUnloadTime == 0) {
                            startLocationService();
                        }
                    }
                    // An error dialog is shown when isRed is set or the shipment has no loading
                    // time. Otherwise the flow continues with restartTracking.
                    if (isRed || mapData.getLoading_time() == 0 ) {
                        dialogHelper.showMessage(activityContext, response.getMessage());
                    } else {
                        restartTracking();
                    }
                } else if (0 == total) {
                    // 向前分段继续查询更早的轨迹
                    if (earliestTime < startTime) {
                        // An empty result moves the window one segment back: the old start becomes
                        // the new end, and the start steps back 34560 seconds but never below
                        // earliestTime. For example, start 100000 and earliest 50000 give the
                        // window 65440–100000, then 50000–65440, and then the walk stops.
                        endTime = startTime;
                        if (startTime - 34560L < earliestTime) {
                            startTime = earliestTime;
                        } else {
                            startTime = endTime - 34560L;
                        }
                        queryHistoryTrack();
                    } else {
                        // When the earliest segment is also empty, the outcome depends on whether
                        // anything was collected. Nothing means a no-data message (or
                        // restartTracking); otherwise the collected route is drawn.
                        if (latLngPoints.size() == 0) {
                            if (isRed || mapData.getLoading_time() == 0) {
                                dialogHelper.showMessage(activityContext, getString(R.string.no_track_data));
                            } else {
                                restartTracking();
                            }
                        } else {
                            mapHelper.drawRoute(latLngPoints, sortType, isRed);
                            if (pendingUnloadTime == 0) {
                                startLocationService();
                            }
                        }
                    }
                } else {
                    // Points are accumulated across pages and segments in latLngPoints, and they
                    // are drawn only when the walk is finished.
                    List<TrackPoint> points = response.getTrackPoints();
                    if (null != points) {
                        for (TrackPoint trackPoint : points) {
                            // Points at the zero location, and points whose location cannot be
                            // converted, are skipped and never reach the route.
                            if (!GeoMath.isZeroLocation(trackPoint.getLocation().getLatitude(),
                                    trackPoint.getLocation().getLongitude())) {
                                if (null != trackPoint.getLocation() && null != RouteMapManager.toLatLng(trackPoint
                                        .getLocation())) {
                                    latLngPoints.add(RouteMapManager.toLatLng(trackPoint.getLocation()));
                                }
                            }
                        }
                    }
                    // Pages of 5000. For example, total 12000 fetches page 1, then page 2 (12000 >
                    // 5000), then page 3 (12000 > 10000), and stops after page 3 because 12000 is
                    // not above 15000.
                    if (total > pageIndex * 5000) {
                        // 设置页码
                        historyRequest.setPageIndex(++pageIndex);
                        queryHistoryTrack();
                    } else {
                        if (earliestTime < startTime) {
                            // A new time segment starts again from page 1. Otherwise it would
                            // request the page index left over from the previous segment.
                            pageIndex = 1;
                            endTime = startTime;
                            if (startTime - 34560L < earliestTime) {
                                startTime = earliestTime;
                            } else {
                                startTime = endTime - 34560L;
                            }
                            queryHistoryTrack();
                        } else {
                            // The walk reached earliestTime, so the whole collected route is drawn
                            // once.
                            mapHelper.drawRoute(latLngPoints, sortType, isRed);
                            System.out.println("isRed=" + isRed);
                            // This branch runs only when isRed is false and the loading time is
                            // non-zero, which is the opposite of the dialog condition used above.
                            if (!isRed && mapData.getLoading_time() != 0) {
                                restartTracking();
                            }
                            if (pendingUnloadTime == 0) {
                                startLocationService();
                            }
                        }

                    }
                }
            }

            @Override
            public void onDistanceCallback(DistanceResponse response) {
                super.onDistanceCallback(response);
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                super.onLatestPointCallback(response);
            }

        };

        // Receives results from queryDrivingBehavior and from both stay-point queries, and turns
        // them into marker groups.
        analysisListener = new OnAnalysisListener() {

            // 查询停留点回调函数
            @Override
            public void onStayPointCallback(StayPointResponse response) {
                // stayPoints is null after onDestroy, so a late callback stops here.
                if (NewMapActivity.this.stayPoints == null) {
                    return;
                }
                if (StatusCodes.SUCCESS != response.getStatus()) {
                    // Resetting the throttle time lets the next analysis tap query again right
                    // away instead of waiting 10 minutes.
                    lastAnalysisTime = 0;
                    dialogHelper.showMessage(activityContext, response.getMessage());
                    return;
                }

                // 停留点个数
                int total = response.getStayPointNum();
                // With no stay points, any existing stay markers are left as they are.
                if (total == 0) {
                    return;
                }

                // 获取停留点信息
                List<StayPoint> stayPoints = response.getStayPoints();

                // New points are appended to the accumulated list, and all stay markers are
                // rebuilt from it. Clearing first stops older markers from being drawn twice.
                NewMapActivity.this.stayPoints.addAll(stayPoints);

                clearMarkers(stayMarkers);
                addMarkers(stayMarkers, NewMapActivity.this.stayPoints, stayVisible);
            }

            // 查询驾驶行为回调函数
            @Override
            public void onDrivingBehaviorCallback(DrivingBehaviorResponse response) {
                // speedingPoints is null after onDestroy, so late results are dropped.
                if (speedingPoints == null) {
                    return;
                }
                if (StatusCodes.SUCCESS != response.getStatus()) {
                    lastAnalysisTime = 0;
                    dialogHelper.showMessage(activityContext, response.getMessage());
                    return;
                }

                // 超速点个数
                int speedingNum = response.getSpeedingNum();
                // 急加速点个数
                int harshAccelerationNum = response.getHarshAccelerationNum();
                // 急刹车点个数
                int harshBreakingNum = response.getHarshBreakingNum();
                // 急转弯点个数
                int harshSteeringNum = response.getHarshSteeringNum();
                // When all four counts are zero the method returns, so the markers and lists from
                // an earlier analysis stay on the map.
                if ((speedingNum + harshAccelerationNum + harshBreakingNum + harshSteeringNum) == 0) {
                    return;
                }

                // 清空轨迹数据列表
                clearTrackLists();
                // 清空地图覆盖物
                clearAnalysisOverlay();
                addMarkers(stayMarkers, NewMapActivity.this.stayPoints, stayVisible);

                // 获取超速点信息
                List<SpeedingInfo> speedingList = response.getSpeedings();
                // Each speeding episode holds several points, and all of them are flattened into
                // one list.
                for (SpeedingInfo speedingInfo : speedingList) {
                    NewMapActivity.this.speedingPoints.addAll(speedingInfo.getPoints());
                }
                // 获取急加速点信息
                NewMapActivity.this.harshAccelPoints.addAll(response.getHarshAccelerationPoints());
                // 获取急刹车点信息
                NewMapActivity.this.harshBrakePoints.addAll(response.getHarshBreakingPoints());
                // 获取急转弯点信息
                NewMapActivity.this.harshSteerPoints.addAll(response.getHarshSteeringPoints());

                // Each group is added with its checkbox's current visibility, so unchecked groups
                // stay hidden until toggled.
                addMarkers(speedingMarkers, NewMapActivity.this.speedingPoints, speedingVisible);
                addMarkers(harshAccelMarkers, NewMapActivity.this.harshAccelPoints, harshAccelVisible);
                addMarkers(harshBrakeMarkers, NewMapActivity.this.harshBrakePoints, harshBrakeVisible);
                addMarkers(harshSteerMarkers, NewMapActivity.this.harshSteerPoints, harshSteerVisible);
            }
        };
    }

    /**
     * 添加分析点覆盖物
     *
     * @param markers
     * @param points
     * @param visibility
     */
    private void addMarkers(List<Marker> markers, List<? extends Point> points,
                            boolean visibility) {
        // The callers pass the field lists, which onDestroy sets to null, so a late call does
        // nothing.
        if (markers == null || points == null) {
            return;
        }

        for (Point point : points) {
            // Every marker starts with the general analysis icon. Only the stay-point branch below
            // replaces it.
            BitmapDescriptor icon = MapIcons.gcodingIcon;
            Marker marker = null;
            MarkerOptions markerOptions = null;
            Bundle bundle = new Bundle();

            // The subclass decides both the type tag and the extras that onMarkerClick reads back.
            // A point of any other class gets a bundle with no "type", so its tap falls to the
            // default case.
            if (point instanceof SpeedingPoint) {
                SpeedingPoint speedingPoint = (SpeedingPoint) point;
                bundle.putInt("type", R.id.chk_speeding);
                bundle.putDouble("actualSpeed", speedingPoint.getActualSpeed());
                bundle.putDouble("limitSpeed", speedingPoint.getLimitSpeed());
            } else if (point instanceof HarshAccelerationPoint) {
                HarshAccelerationPoint accelerationPoint = (HarshAccelerationPoint) point;
                bundle.putInt("type", R.id.chk_harsh_accel);
                bundle.putDouble("acceleration", accelerationPoint.getAcceleration());
                bundle.putDouble("initialSpeed", accelerationPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", accelerationPoint.getEndSpeed());
            } else if (point instanceof HarshBreakingPoint) {
                HarshBreakingPoint breakingPoint = (HarshBreakingPoint) point;
                bundle.putInt("type", R.id.chk_harsh_breaking);
                bundle.putDouble("acceleration", breakingPoint.getAcceleration());
                bundle.putDouble("initialSpeed", breakingPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", breakingPoint.getEndSpeed());
            } else if (point instanceof HarshSteeringPoint) {
                HarshSteeringPoint steeringPoint = (HarshSteeringPoint) point;
                bundle.putInt("type", R.id.chk_harsh_steering);
                bundle.putDouble("centripetalAcceleration",
                        steeringPoint.getCentripetalAcceleration());
                bundle.putString("turnType", steeringPoint.getTurnType().name());
                bundle.putDouble("turnSpeed", steeringPoint.getTurnSpeed());
            } else if (point instanceof StayPoint) {
                StayPoint stayPoint = (StayPoint) point;
                bundle.putInt("type", R.id.chk_stay_point);
                bundle.putLong("startTime", stayPoint.getStartTime());
                bundle.putLong("endTime", stayPoint.getEndTime());
                bundle.putInt("duration", stayPoint.getDuration());

                // Stay points get their own icon; the other types keep the analysis icon.
                icon = MapIcons.stayIcon;
            }

            // zIndex 9 places these markers above lower layers, and draggable lets the user move
            // them.
            markerOptions = new MarkerOptions()
                    .position(RouteMapManager.toLatLng(point.getLocation()))
                    .icon(icon).zIndex(9).draggable(true);
            marker = (Marker) (mapHelper.baiduMap.addOverlay(markerOptions));
            // The extras bundle is what onMarkerClick uses to find the type and fill in the info
            // window.
            marker.setExtraInfo(bundle);

            markers.add(marker);
        }

        // Applied to the whole list, including markers added earlier, after all new markers exist.
        setMarkersVisible(markers, visibility);
    }

    /**
     * 设置分析点覆盖物的可见性
     *
     * @param markers
     * @param visibility
     */
    private void setMarkersVisible(List<Marker> markers, boolean visibility) {
        // An empty or null list returns before the loop, so toggling a group with no markers does
        // not close the info window.
        if (markers == null || markers.isEmpty()) {
            return;
        }

        for (Marker marker : markers) {
            marker.setVisible(visibility);
        }

        // The info window closes whenever the selected marker belongs to this group, whether the
        // group is being shown or hidden.
        if (markers.contains(selectedMarker)) {
            // 清理信息窗口
            mapHelper.baiduMap.hideInfoWindow();
        }
    }

    /**
     * 清空分析覆盖物
     */
    public void clearAnalysisOverlay() {
        // Removes all five groups from the map and empties their lists. The point lists are left
        // untouched.
        clearMarkers(speedingMarkers);
        clearMarkers(harshAccelMarkers);
        clearMarkers(harshBrakeMarkers);
        clearMarkers(harshSteerMarkers);
        //清除轨迹上所有停留点
        clearMarkers(stayMarkers);
    }

    /**
     * 清空相应覆盖物列表
     *
     * @param markers
     */
    private void clearMarkers(List<Marker> markers) {
        // Each marker is removed from the map before the list is emptied. Clearing only the list
        // would leave the overlays drawn.
        if (markers == null) {
            return;
        }

        for (Marker marker : markers) {
            marker.remove();
        }

        markers.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards the activity lifecycle to the map, and onPause below does the same for pausing.
        mapHelper.resumeMap();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapHelper.pauseMap();

    }

    @Override
    protected void onDestroy() {
        // Clears and nulls the point lists, which makes the null guards at the top of the pending
        // callbacks return early.
        super.onDestroy();
        if(trackInfoLayout!=null){
            trackInfoLayout = null;
        }
        if(stayPoints!=null){
            stayPoints.clear();
        }
        if(latLngPoints!=null){
            latLngPoints.clear();
        }
        clearTrackLists();
        latLngPoints = null;
        speedingPoints = null;
        harshAccelPoints = null;
        harshSteerPoints = null;
        stayPoints = null;
        // Runs after the point lists are nulled but before the marker lists are, so the overlays
        // are still removed from the map.
        clearAnalysisOverlay();

        speedingMarkers = null;
        harshAccelMarkers = null;
        stayMarkers = null;

        // Stops the location service and clears the stored driver id.
        stopLocationService();
        EventBus.getDefault().unregister(this);
        // mapHelper is shared through getInstance, so its state is reset here when this screen
        // ends.
        mapHelper.reset();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketBean socketBean) {
        // Only socket messages with code 9 carry a driver position. Delivery on the main thread
        // lets mapHelper update the map directly.
        if (socketBean != null && socketBean.getCode() == 9) {
            showUserPosition(socketBean.getData());
        }
    }

    private void showUserPosition(UserMsg userMsg) {
        if (userMsg != null) {
            // The coordinates are converted through BigDecimal to doubles.
            double laty = new BigDecimal(userMsg.getLaty()).doubleValue();
            double lngx = new BigDecimal(userMsg.getLngx()).doubleValue();
            String address = userMsg.getPosition_text();
            // A position is skipped when either coordinate is exactly 0 or there is no address
            // text.
            if (laty != 0 && lngx != 0 && !TextUtils.isEmpty(address)) {

                LatLng desLatLng = new LatLng(laty, lngx);
                // The point is added to the drawn route together with its address.
                mapHelper.appendTrack(desLatLng, address, true);
            }
        }
    }

    private void startLocationService() {
        // Passes the driver id so the service can target that entity.
        Intent serIntent = new Intent(activityContext, LocationService.class);
        serIntent.putExtra("socket", 1);//1=use 2=stop
        serIntent.putExtra("driver_user_id", driverId);
        // Stores the driver id in preferences as well as in the intent. stopLocationService resets
        // it to an empty string.
        UserPrefs.setDriverUserId(driverId);
        startService(serIntent);
    }

    private void stopLocationService() {
        Intent serIntent = new Intent(activityContext, LocationService.class);
        serIntent.putExtra("socket", 2);//1=use 2=stop
        // Clears the stored driver id before asking the service to stop, using the same
        // startService call with the stop code.
        UserPrefs.setDriverUserId("");
        startService(serIntent);
    }

    private void restartTracking() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
