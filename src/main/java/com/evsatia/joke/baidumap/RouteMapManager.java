/*
 * Draws and animates a vehicle's track on a Baidu map through one shared instance. It shows a
 * planned route polyline, load and unload markers placed by geocoding two address strings, a car
 * marker, a current-position label, and a dotted line with a distance label from the newest
 * position to the unload point. initMap must run first, because it supplies the map, the geocoder
 * and the main-thread handler that later calls use. Geocoding runs as a state machine in geoState
 * (-1 no round, 0 load address pending, 1 unload address pending, 2 both answered). drawRoute and
 * drawPendingRoute defer themselves while a round is pending, and onGetGeoCodeResult replays them
 * once the state reaches 2. New points are either drawn at once by appendTrack or buffered by
 * recordPoint and replayed by animateTrack, whose background thread steps along each segment and
 * posts marker updates to the main looper; lastLat/lastLng and currentLatLng hold the newest
 * position that all these paths read and advance.
 */
package com.evsatia.joke.baidumap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;
import com.evsatia.joke.R;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.bean.LatLngBean;
import com.evsatia.joke.utils.ActionCallback;
import com.evsatia.joke.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 轨迹绘制
 */

public class RouteMapManager implements OnGetGeoCoderResultListener {
    public void setCallback(ActionCallback callback){
        this.callback=callback;
    }

    /**
     * Created in initMap and registered with this instance as listener, so both geocode and
     * reverse-geocode answers arrive in the two callbacks below.
     */
    private GeoCoder geoCoder = null;

    private ActionCallback callback;
    private Marker currentMarker;
    private Marker distanceMarker;
    Overlay alreadyRouteOverlay;
    /**
     * Bound to the main looper in initMap; animation threads post every marker and polyline change
     * through it so map objects are touched on the UI thread.
     */
    private Handler mainHandler;//处理主线程handler

    /**
     * Pause between animation steps; with the 0.0001-degree step from computeStep, a car moves
     * roughly that far every 80 ms.
     */
    private static final int SLEEP_MS = 80;             // 循环暂停毫秒数

    /**
     * Created eagerly at class load, so arrowIcon below is also loaded then, before initMap has
     * run.
     */
    private static RouteMapManager instance = new RouteMapManager();
    public BaiduMap baiduMap = null;
    private MapStatus mapStatus = null;
    public TextureMapView mapView = null;
    /**
     * A non-null value means the load marker is already on the map; drawLoadMarker then adds
     * nothing.
     */
    private Overlay loadMarker;
    private Overlay unloadMarker;
    /**
     * The moving vehicle icon; animateTrack and animateHistory return at once while it is null.
     */
    private Marker carMarker = null;
    private double loadLat;
    private double loadLng;
    private double unloadLat;
    private double unloadLng;
    private String loadAddress;
    private String unloadAddress;
    private String currentAddress;
    SortType sortType;

    private void clearLastPosition() {
        lastLat = 0;
        lastLng = 0;
    }


    /**
     * Newest drawn position, used as the start of the dotted line to the unload point and as the
     * car position in drawPendingRoute.
     */
    private double lastLng = 0;
    private double lastLat = 0;
    /**
     * Anchor for the next segment: appendTrack draws from here to the new point, and moveCarTo
     * starts from here.
     */
    public LatLng currentLatLng = null;
    public Overlay routeOverlay = null;
    /**
     * When true, drawRoute clears the whole map first; drawing an unrouted (yellow) route sets it
     * false and only reset sets it back.
     */
    private boolean clearOnUpdate = true;
    /**
     * -1 no geocode round, 0 waiting for the load address, 1 waiting for the unload address, 2
     * both answered.
     */
    private int geoState = -1;
    /**
     * Counts segments drawn by appendTrack since the last recenter; it wraps after six.
     */
    private int segmentCount = 0;

    private RouteRefreshTask refreshTask = null;
    private Timer timer = null;

    /**
     * Texture for the dotted segments drawn by appendTrack and animateTrack.
     */
    private BitmapDescriptor arrowIcon = BitmapDescriptorFactory
            .fromAsset("Icon_road_red_arrow.png");
    /**
     * Set when drawRoute arrived during a geocode round; onGetGeoCodeResult replays routePoints
     * once the round ends.
     */
    private boolean pendingRoute = false;
    private List<LatLng> historyPoints = new ArrayList<>();//历史轨迹集合
    /**
     * Buffer filled by recordPoint and drained by animateTrack, which leaves only the last entry
     * as the start of the next run.
     */
    private List<LatLngBean> latLngBeans = new ArrayList<>();
    /**
     * Last route handed to drawRoute, kept together with sortType and useRedRoute so a deferred
     * call can be replayed with the same arguments.
     */
    List<LatLng> routePoints = new ArrayList<>();
    private boolean useRedRoute = true;
    /**
     * Set when drawPendingRoute arrived before geocoding finished; replayed from
     * onGetGeoCodeResult.
     */
    private boolean pendingDraw = false;
    private int pendingRetries = 0;
    /**
     * Passed as the page number of every reverse-geocode request; nothing shown changes it from 0.
     */
    private int pageNum = 0;//地理编码


    /**
     * Private so getInstance is the only way to reach the single shared instance.
     */
    private RouteMapManager() {
    }

    public static RouteMapManager getInstance() {
        return instance;
    }

    /**
     * Must be called before any drawing or geocoding, since those methods use baiduMap, geoCoder
     * and mainHandler without creating them.
     */
    public void initMap(TextureMapView mapView) {
        this.mapView = mapView;
        baiduMap = mapView.getMap();
        mapView.showZoomControls(true);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        mainHandler = new Handler(Looper.getMainLooper());
        setupListeners();
    }

    /**
     * Forwards the host's lifecycle pause to the map view; does nothing once destroy has cleared
     * mapView.
     */
    public void pauseMap() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void resumeMap() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Returns the drawing state to its starting values and clears the map but keeps the map,
        // view and geocoder usable; clearOnUpdate goes back to true, so the next drawRoute clears
        // the canvas again.
        clearRoutes();
        latLngBeans.clear();
        segmentCount = 0;
        clearOnUpdate = true;
        loadLat = 0;
        loadLat = 0;
        unloadLat = 0;
        unloadLng = 0;
        lastLng = 0;
        lastLat = 0;
        geoState = -1;
        pendingRoute = false;
        pendingDraw = false;
        routePoints.clear();
        if (baiduMap != null) {
            baiduMap.clear();
        }
        historyPoints.clear();
        loadMarker = null;
        unloadMarker = null;
        currentLatLng = null;
    }

    /**
     * 释放地图资源
     */
    public void destroy() {
        // Unlike reset, this also destroys the geocoder and the map view and nulls baiduMap and
        // mapView, so later appendTrack and recordPoint calls return early and initMap must run
        // again before reuse.
        clearRoutes();
        latLngBeans.clear();
        segmentCount = 0;
        loadLat = 0;
        loadLat = 0;
        unloadLat = 0;
        unloadLng = 0;
        lastLng = 0;
        lastLat = 0;
        currentLatLng = null;
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        if (routeOverlay != null) {
            routeOverlay.remove();
            routeOverlay = null;
        }
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }
        mapStatus = null;
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    public void setupListeners() {

    }

    public void clearRoutes() {

    }

    public void clearOverlays() {

    }

    public void refreshLabels() {

    }

    /**
     * Runs on a Timer thread and replays whatever recordPoint has buffered; animateTrack itself
     * starts a further thread for the stepping.
     */
    private class RouteRefreshTask extends TimerTask {
        @Override
        public void run() {
            // 定时刷新轨迹
            animateTrack(latLngBeans);
        }
    }

    /**
     * Returns null for a null location or one within 1e-6 degrees of (0, 0) on both axes; WGS84
     * fixes are converted to the map's coordinate system, and other coordinate types pass through
     * unchanged.
     */
    public static LatLng toLatLng(TraceLocation loc) {
        if (loc == null) {
            return null;
        }
        double lat = loc.getLatitude();
        double lng = loc.getLongitude();
        if (Math.abs(lat - 0.0d) < 1.0E-6d && Math.abs(lng - 0.0d) < 1.0E-6d) {
            return null;
        }

        LatLng result = new LatLng(lat, lng);
        // The converter is told the input is GPS (WGS84); for example, a raw GPS fix is shifted
        // into map coordinates before it is drawn.
        if (CoordType.wgs84 == loc.getCoordType()) {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(result);
            result = converter.convert();
        }

        return result;
    }

    /**
     * Copies latitude and longitude into the trace SDK's type with no coordinate conversion; the
     * overload below does the reverse.
     */
    public static com.baidu.trace.model.LatLng toMapLatLng(LatLng latLng) {
        return new com.baidu.trace.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(com.baidu.trace.model.LatLng mapLatLng) {
        return new LatLng(mapLatLng.latitude, mapLatLng.longitude);
    }

    /**
     * Prefers the in-memory LastLocation values and falls back to the persisted string; if neither
     * holds a usable coordinate, nothing is drawn.
     */
    public void restoreLastLocation(MyApplication app) {
        if (!GeoMath.isEmptyCoordinate(LastLocation.lastLatitude, LastLocation.lastLongitude)) {
            onPosition(new LatLng(LastLocation.lastLatitude, LastLocation.lastLongitude), false);
            return;
        }
        String lastLocation = app.trackConf.getString("last_location", null);
        if (TextUtils.isEmpty(lastLocation)) {
            return;
        }
        // The stored value is ';'-separated with latitude in field 1 and longitude in field 2, so
        // "x;30.5;120.2" gives (30.5, 120.2); fewer than three fields or non-numeric text throws
        // here.
        String[] items = lastLocation.split(";");
        if (GeoMath.isEmptyCoordinate(Double.parseDouble(items[1]), Double.parseDouble(items[2]))) {
            return;
        }
        onPosition(new LatLng(Double.parseDouble(items[1]), Double.parseDouble(items[2])), false);
    }

    /**
     * The answer arrives asynchronously in onGetReverseGeoCodeResult, which replaces the
     * current-position label.
     */
    private void reverseGeocode(LatLng point) {

        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(point).newVersion(1).radius(0).pageNum(pageNum);
        geoCoder.reverseGeoCode(option);
    }

    public void onPosition(LatLng center, boolean isCal) {
    }

    /**
     * Draws one dotted, arrow-textured segment from currentLatLng to point at once; nothing
     * happens until currentLatLng has been set elsewhere, for example by drawRoute or
     * updateCarPosition.
     */
    public synchronized void appendTrack(LatLng point, String address, boolean isRealTime) {
        if (baiduMap == null || point == null) {
            return;
        }
        // An exact (0, 0) is treated as "no fix".
        if (point.latitude == 0 && point.longitude == 0) {
            return;
        }

        List<LatLng> locations = new ArrayList<>();
        // Repeated points and points whose address is the literal 未知 are dropped without moving
        // currentLatLng.
        if (currentLatLng != null && (point.longitude != currentLatLng.longitude || point.latitude != currentLatLng.latitude) && !"未知".equals(address)) {
            // Every seventh new point only recenters: points 1 to 6 each draw a segment and raise
            // the count to 6, and point 7 resets the count, centers the map on itself, and is not
            // drawn or stored, so the next segment starts from point 6.
            if (segmentCount >= 6) {
                segmentCount = 0;
                setMapCenter(point, baiduMap.getMapStatus().zoom);
                return;
            }
            segmentCount++;
            locations.add(currentLatLng);
            locations.add(point);
            PolylineOptions arrowOptions = new PolylineOptions().width(8).customTexture(arrowIcon)
                    .dottedLine(true)
                    .zIndex(7).points(locations);
            baiduMap.addOverlay(arrowOptions);
            // Runs before currentLatLng is updated, because moveCarTo walks from the old
            // currentLatLng to point.
            moveCarTo(point);
            drawAlreadyRoute();
            updateCurrentMarker(point, address);
            // Updated before the next line so that drawAlreadyRoute's next call starts its dotted
            // line here.
            lastLat = point.latitude;
            lastLng = point.longitude;
            this.currentLatLng = point;
        }
    }

    /**
     * Buffers a point for later animation instead of drawing it; unlike appendTrack, it sets
     * currentLatLng even for the first point and for points whose address is 未知.
     */
    public synchronized void recordPoint(LatLng point, String address, boolean isRealTime) {
        if (baiduMap == null || point == null) {
            return;
        }
        if (point.latitude == 0 && point.longitude == 0) {
            return;
        }
        // A point is buffered only when it differs from the previous one and has a known address,
        // so duplicates never reach animateTrack.
        if (currentLatLng != null && (point.longitude != currentLatLng.longitude || point.latitude != currentLatLng.latitude) && !"未知".equals(address)) {
            LatLngBean latLngBean = new LatLngBean();
            latLngBean.setLatLng(point);
            latLngBean.setPosition(address);
            latLngBeans.add(latLngBean);
            lastLat = point.latitude;
            lastLng = point.longitude;
        }
        this.currentLatLng = point;
    }

    /**
     * Replays buffered points on a new background thread: for each consecutive pair it points the
     * car toward the next point, then steps along the straight line between them and posts each
     * position to the main thread, sleeping SLEEP_MS between steps.
     */
    public void animateTrack(final List<LatLngBean> beans) {
        if (CommonUtils.isListEmpty(beans)) {
            return;
        }
        if (carMarker == null) {
            return;
        }
        new Thread() {
            public void run() {
                final List<LatLng> extractRoutes = new ArrayList<>();
                // Runs size-1 times, once per segment; a list holding one point draws nothing but
                // still reaches the final recenter.
                for (int x = 0; x < beans.size() - 1; x++) {
                    final LatLng from = beans.get(x).getLatLng();
                    final LatLng to = beans.get(x + 1).getLatLng();
                    final String address = beans.get(x + 1).getPosition();
                    if (carMarker != null) {
                        carMarker.setPosition(from);
                    }

                    // Heading is set on the main thread from the segment's two ends.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (baiduMap == null) {
                                return;
                            }
                            if (carMarker != null && from != null && to != null) {
                                carMarker.setRotate((float) GeoMath.rotationAngle(from, to));
                            }
                        }
                    });

                    extractRoutes.add(from);
                    // The stepping below models the segment as latitude = slope * longitude +
                    // intercept and walks along it by latitude, or by longitude when the slope is
                    // 0.
                    double slope = GeoMath.slope(from, to);

                    // goUp and goLeft record which side of the target the start lies on; they fix
                    // the sign of each step so it moves toward the target.
                    boolean goUp = from.latitude > to.latitude;
                    boolean goLeft = from.longitude > to.longitude;

                    // 每步向量
                    double intercept = GeoMath.intercept(slope, from);
                    // The step signs follow goLeft and goUp; the loop subtracts them, so a start
                    // north of the target gets a positive stepLat and latitude decreases.
                    double stepLng = goLeft ? GeoMath.stepLng(slope) : GeoMath.stepLng(slope) * -1;
                    double stepLat = goUp ? computeStep(slope) : -1 * computeStep(slope);
                    double nextLat = from.latitude;
                    double nextLng = from.longitude;
                    LatLng next;

                    // 终止条件是 当前位置坐标是否超过目标点
                    while (goUp == nextLat > to.latitude && goLeft == nextLng > to.longitude) {
                        // The loop keeps going while the position is still on the same side of the
                        // target on both axes and stops as soon as either coordinate passes it;
                        // the branch for Double.MAX_VALUE keeps longitude fixed and moves only
                        // latitude, as for a north-south segment.
                        if (slope == Double.MAX_VALUE) { // 斜率不存在
                            next = new LatLng(nextLat, nextLng);
                            nextLat -= stepLat;
                        } else if (slope == 0) { // 斜率为0
                            nextLng = nextLng - stepLng;
                            next = new LatLng(nextLat, nextLng);
                        } else {
                            // Solves the line equation for longitude at the current latitude,
                            // which puts each step on the segment.
                            next = new LatLng(nextLat, (nextLat - intercept) / slope);
                            nextLat -= stepLat;
                        }
                        // A computed (0, 0) is not drawn.
                        if (next.latitude != 0 || next.longitude != 0) {
                            extractRoutes.add(next);
                            // Once the list holds more than two points, it is rotated left by one
                            // so the first element moves to the end: [a, b, c] becomes [b, c, a].
                            if (extractRoutes.size() > 2) {
                                LatLng head = extractRoutes.get(0);
                                for (int i = 0; i < extractRoutes.size(); i++) {
                                    if (i == extractRoutes.size() - 1) {
                                        extractRoutes.set(i, head);
                                    } else {
                                        extractRoutes.set(i, extractRoutes.get(i + 1));
                                    }
                                }
                            }
                            final LatLng captured = next;
                            // Each step posts a new arrow polyline plus a refreshed distance line
                            // and current-position label, so one segment of many steps adds many
                            // overlays.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mapView == null) {
                                        return;
                                    }
                                    if (carMarker != null && captured != null) {
                                        // 更新执行动画的汽车位置
                                        carMarker.setPosition(captured);
                                        carMarker.setPositionWithInfoWindow(captured);
                                        PolylineOptions polyOptions = new PolylineOptions()
                                                .width(8).dottedLine(true)
                                                .customTexture(arrowIcon).zIndex(7)
                                                .points(extractRoutes);
                                        baiduMap.addOverlay(polyOptions);
                                        drawAlreadyRoute();
                                        updateCurrentMarker(captured, address);
                                    }
                                }
                            });
                            // An interrupt only cuts the current pause short; stepping continues.
                            try {
                                Thread.sleep(SLEEP_MS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Posted after every step, so it runs after the step updates queued before it: it
                // centers on the last buffered point and trims the list to that point, so the next
                // run starts where this one ended.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //绘制完后 设置中心点
                        setMapCenter(beans.get(beans.size() - 1).getLatLng(), baiduMap.getMapStatus().zoom);
                        LatLngBean latLngBean = beans.get(beans.size() - 1);
                        beans.clear();
                        beans.add(latLngBean);
                    }
                });
            }

        }.start();
    }

    /**
     * Builds a "当前位置:" label bitmap for the address and swaps out the previous label marker, so
     * only one current-position label exists at a time.
     */
    private void updateCurrentMarker(LatLng captured, String address) {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createLabelBitmap(createPopupBitmap(), "当前位置:" + address));
        OverlayOptions option = new MarkerOptions()
                .position(captured)
                .icon(descriptor)
                .zIndex(9).yOffset(-5);
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = addMarker(captured, descriptor, null);
        } else {
            currentMarker = addMarker(captured, descriptor, null);
        }
    }

    /**
     * Requires baiduMap to be set; the overlay is cast to Marker because MarkerOptions yields a
     * marker, and the bundle is attached only when it is non-null.
     */
    public Marker addMarker(LatLng point, BitmapDescriptor icon, Bundle bundle) {
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(icon)
                .zIndex(9).draggable(true);
        Marker marker = (Marker) baiduMap.addOverlay(option);
        if (bundle != null) {
            marker.setExtraInfo(bundle);
        }
        return marker;
    }

    /**
     * The first call only creates the car marker; later calls move it from currentLatLng, or seed
     * currentLatLng when no position is known yet.
     */
    public void updateCarPosition(LatLng center) {
        if (carMarker == null) {
            carMarker = addMarker(center, MapIcons.pointIcon, null);
            return;
        }

        if (currentLatLng != null) {
            moveCarTo(center);
        } else {
            currentLatLng = center;
            carMarker.setPosition(center);
        }
    }

    /**
     * Precondition: carMarker and currentLatLng are non-null. It leaves currentLatLng unchanged,
     * so callers such as appendTrack must store the new position themselves.
     */
    public void moveCarTo(LatLng to) {
        carMarker.setPosition(currentLatLng);
        carMarker.setRotate((float) GeoMath.rotationAngle(currentLatLng, to));

        // Same line model as animateTrack: each latitude on the way is mapped to a longitude with
        // (lat - intercept) / slope.
        double slope = GeoMath.slope(currentLatLng, to);
        boolean goUp = currentLatLng.latitude > to.latitude;
        double intercept = GeoMath.intercept(slope, currentLatLng);
        double stepLng = goUp ? GeoMath.stepLng(slope) : -1 * GeoMath.stepLng(slope);
        double lat = currentLatLng.latitude;
        // Runs synchronously with no pause, moving both the car and the label marker along the
        // line until latitude passes the target.
        while (goUp == (lat > to.latitude)) {
            LatLng point;
            // For Double.MAX_VALUE, the longitude stays at the start's value.
            if (slope != Double.MAX_VALUE) {
                point = new LatLng(lat, (lat - intercept) / slope);
            } else {
                point = new LatLng(lat, currentLatLng.longitude);
            }
            if (carMarker != null) {
                carMarker.setPosition(point);
                carMarker.setPositionWithInfoWindow(point);
            }
            if (currentMarker != null) {
                currentMarker.setPosition(point);
            }
            lat -= stepLng;
        }

    }

    /**
     * 绘制规划路线
     */
    public synchronized void drawRoute(List<LatLng> points, SortType type, boolean isRouted) {
        // Remembered so a deferred call can be replayed by onGetGeoCodeResult with the same colour
        // choice.
        this.useRedRoute = isRouted;
        historyPoints.clear();
        //是否清除画布
        if (baiduMap != null && clearOnUpdate) {
            baiduMap.clear();
        }
        // An empty or null route removes the route line and, if the load point is known, falls
        // back to drawing the current position with markers.
        if (points == null || points.size() == 0) {
            if (routeOverlay != null) {
                routeOverlay.remove();
                routeOverlay = null;
            }
            if (loadLat != 0) {
                drawPendingRoute();
            }
            return;
        }
        // Stored before the deferral check below so the replay in onGetGeoCodeResult has the
        // points to draw.
        this.routePoints = points;
        sortType = type;
        /**
         * 地理编码状态
         */
        if (geoState == 0 || geoState == 1) {
            // While the load or unload address is still being geocoded, the markers could not be
            // placed yet, so the draw waits for the geocode callback.
            pendingRoute = true;
            return;
        }
        // Ends the geocode round: load and unload markers are drawn from coordinates already
        // stored.
        geoState = -1;
        /**
         * 单点绘制
         */
        if (points.size() == 1) {
            // A single point gets a plain marker, becomes the current and last position, and is
            // reverse-geocoded for its label.
            OverlayOptions option = new MarkerOptions()
                    .position(points.get(0))
                    .icon(MapIcons.pointIcon)
                    .zIndex(9).draggable(true);
            lastLng = points.get(0).longitude;
            lastLat = points.get(0).latitude;
            currentLatLng = points.get(0);
            baiduMap.addOverlay(option);
            // The no-argument Handler used next binds to the calling thread's looper, so this path
            // must run on a thread that has one.
            ReverseGeoCodeOption reverseOption = new ReverseGeoCodeOption()
                    .location(points.get(0)).newVersion(1).radius(0).pageNum(pageNum);
            geoCoder.reverseGeoCode(reverseOption);

            /**
             * 缩放视图
             */
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateToPoint(points.get(0), 15.0f);
                }
            }, 200);
            return;
        }
        /**
         * 路线绘制
         */
        LatLng last, secondLast;
        // With ascending sort the newest point is the last element, otherwise it is the first; the
        // point next to it is used only to turn the car. Two points are guaranteed here because
        // the one-point case already returned.
        if (type == SortType.asc) {
            lastLat = points.get(points.size() - 1).latitude;
            lastLng = points.get(points.size() - 1).longitude;
            last = points.get(points.size() - 1);
            secondLast = points.get(points.size() - 2);
        } else {
            lastLat = points.get(0).latitude;
            lastLng = points.get(0).longitude;
            last = points.get(0);
            secondLast = points.get(1);
        }
        // Makes the newest route point the anchor for later appendTrack and moveCarTo calls.
        currentLatLng = last;
        ReverseGeoCodeOption reverseOption = new ReverseGeoCodeOption()
                .location(last).newVersion(0).radius(0).pageNum(pageNum);
        geoCoder.reverseGeoCode(reverseOption);
        /**
         * 规划用车线路点集
         */
        PolylineOptions polyOptions = null;
        // A routed track is drawn red and cleared on the next update; an unrouted one is yellow
        // and switches clearOnUpdate off, so later draws add to it.
        if (isRouted) {
            polyOptions = new PolylineOptions().width(8).color(0xffff0000)
                    .zIndex(7).points(points);
        } else {
            polyOptions = new PolylineOptions().width(8).color(0xffffff00)
                    .zIndex(7).points(points);
            //绘制后不删除绘制
            clearOnUpdate = false;
        }

        // Markers and the dotted line go on before the route line; all three share z-index 7 to 9,
        // with markers on top.
        clearOverlays();
        drawLoadMarker();
        drawUnloadMarker();
        refreshLabels();
        drawAlreadyRoute();

        // Kept so an empty route can remove it later.
        routeOverlay = baiduMap.addOverlay(polyOptions);
        if (carMarker != null) {
            carMarker.remove();
        }
        // The car is recreated each time, flat and centered on the newest point, rotated from the
        // second-newest point toward it.
        OverlayOptions option = new MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f).zIndex(8)
                .icon(MapIcons.pointIcon)
                .position(last)
                .rotate((float) GeoMath.rotationAngle(secondLast, last));
        carMarker = (Marker) baiduMap.addOverlay(option);

        // Fits the whole route, then requests a zoom-15 animation to the newest point; both are
        // animated map status updates.
        zoomToBounds(points);
        animateToPoint(last, 15.0f);
    }

    /**
     * 缩放至范围内，划线路径等范围缩放
     */
    public void zoomToBounds(List<LatLng> points) {
        // Nothing happens for a null or empty list, since a bounds builder needs at least one
        // point.
        if (points == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        baiduMap.animateMapStatus(update);
    }

    /**
     * 缩放至点
     */
    public void animateToPoint(LatLng point, float zoom) {
        // Animated move; setMapCenter below applies the same kind of status at once with no
        // animation.
        mapStatus = new MapStatus.Builder().target(point).zoom(zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 设置地图中心点
     */
    public void setMapCenter(LatLng point, float zoom) {
        mapStatus = new MapStatus.Builder().target(point).zoom(zoom).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 缩小
     */
    public void zoomOut() {
        // One zoom level out around the current map target.
        setMapCenter(baiduMap.getMapStatus().target, baiduMap.getMapStatus().zoom - 1.0f);
    }

    public void geocodeLoadAddress(String beginAddr) {
        // Starts a geocode round; the unload address is geocoded from the callback, so
        // setUnloadAddress must be called before this answer arrives.
        geoState = 0;
        loadAddress = beginAddr;
        // The same string is passed as both city and address.
        geoCoder.geocode(new GeoCodeOption().city(beginAddr).address(beginAddr));
    }

    public void setUnloadAddress(String unloadAddr) {
        unloadAddress = unloadAddr;
    }

    public void setLastPosition(double latitude, double longtitude) {
        // Overrides the position used as the start of the dotted line and by drawPendingRoute.
        lastLng = longtitude;
        lastLat = latitude;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A failed lookup still advances the round, so a missing load point still leads to the
        // unload lookup, and a missing unload point still ends the round and replays deferred
        // draws.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // A failed load lookup leaves loadLat as it was, which is 0 after reset, so
            // drawLoadMarker skips the load marker.
            if (geoState == 0) {
                geoState = 1;
                CommonUtils.showToast("抱歉，未能找到装货点");
                // Chains the second request, so at most one geocode request of the round is in
                // flight at a time.
                geoCoder.geocode(new GeoCodeOption().city(unloadAddress).address(unloadAddress));
            } else {
                geoState = 2;
                CommonUtils.showToast("抱歉，未能找到卸货点");
                // The deferred route replay runs only when a route was actually stored.
                if (!CommonUtils.isListEmpty(routePoints) && pendingRoute) {
                    pendingRoute = false;
                    drawRoute(routePoints, sortType, useRedRoute);
                }
                if (pendingDraw) {
                    pendingDraw = false;
                    drawPendingRoute();
                }
            }
            return;
        }
        // Any state other than 0 is taken as the unload answer.
        if (geoState == 0) {
            geoState = 1;
            loadLng = result.getLocation().longitude;
            loadLat = result.getLocation().latitude;
            // Load coordinates are stored before the unload lookup starts so the replayed
            // drawRoute can place both markers.
            geoCoder.geocode(new GeoCodeOption().city(unloadAddress).address(unloadAddress));
        } else {
            // State 2 lets drawRoute and drawPendingRoute proceed instead of deferring again.
            geoState = 2;
            unloadLng = result.getLocation().longitude;
            unloadLat = result.getLocation().latitude;
            if (!CommonUtils.isListEmpty(routePoints) && pendingRoute) {
                pendingRoute = false;
                drawRoute(routePoints, sortType, useRedRoute);
            }
            if (pendingDraw) {
                pendingDraw = false;
                drawPendingRoute();
            }
        }

    }

    public void drawLoadMarker() {
        // A latitude of 0 is read as "no load point yet", so a point exactly on the equator would
        // not be drawn; the label overlay beside it is not kept and is removed only when the map
        // is cleared.
        if (loadLat != 0 && loadMarker == null) {
            LatLng point = new LatLng(loadLat, loadLng);
            OverlayOptions startMarkerOption = new MarkerOptions().
                    position(point).
                    icon(MapIcons.startIcon).
                    zIndex(9).
                    draggable(true);
            if (baiduMap != null) {
                loadMarker = baiduMap.addOverlay(startMarkerOption);
            }
            // The label sits 45 pixels above the marker so it does not cover the pin.
            if (loadAddress != null) {
                BitmapDescriptor addBitmap = BitmapDescriptorFactory.fromBitmap(createLabelBitmap(createPopupBitmap(), "装货地:" + loadAddress));
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(addBitmap)
                        .zIndex(9)
                        .yOffset(-45);
                baiduMap.addOverlay(option);
            }
        }
    }

    public void drawUnloadMarker() {
        // Same pattern as drawLoadMarker, but a longitude of 0 is what counts as "no unload
        // point".
        if (unloadLng != 0 && unloadMarker == null) {
            LatLng point = new LatLng(unloadLat, unloadLng);
            OverlayOptions endMarkerOption = new MarkerOptions().
                    position(point).
                    icon(MapIcons.endIcon).
                    zIndex(9).
                    draggable(true);
            if (baiduMap != null) {
                unloadMarker = baiduMap.addOverlay(endMarkerOption);
            }
            if (unloadAddress != null) {
                BitmapDescriptor addBitmap = BitmapDescriptorFactory.fromBitmap(createLabelBitmap(createPopupBitmap(), "卸货地:" + unloadAddress));
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(addBitmap)
                        .zIndex(9)
                        .yOffset(-45);
                baiduMap.addOverlay(option);
            }
        }
    }

    public void drawPendingRoute() {
        // Waits for the geocode round to finish; the callback calls this again once geoState is 2.
        if (geoState != 2) {
            pendingDraw = true;
            return;
        }
        // Consumes the finished round, so a later call defers again until another round completes.
        geoState = -1;
        // Uses the stored last position, not currentLatLng; the car is placed unrotated.
        LatLng location = new LatLng(lastLat, lastLng);
        MarkerOptions option = new MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f).icon(MapIcons.pointIcon)
                .position(location)
                .rotate(0);
        ReverseGeoCodeOption reverseOption = new ReverseGeoCodeOption().location(location).
                newVersion(0).radius(0).
                pageNum(pageNum);
        // The reverse-geocode answer replaces the current-position label asynchronously.
        geoCoder.reverseGeoCode(reverseOption);
        clearOverlays();
        baiduMap.addOverlay(option);
        drawLoadMarker();
        drawUnloadMarker();
        refreshLabels();
        drawAlreadyRoute();
        animateToPoint(location, 15.0f);
    }


    /**
     * 绘制当前位置与卸货地之间的虚线及距离
     */
    public void drawAlreadyRoute() {
        // Only drawn once an unload point is known; the previous line and distance label are
        // replaced, so one of each is on the map.
        if (unloadLng != 0) {
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(lastLat, lastLng));
            points.add(new LatLng(unloadLat, unloadLng));
            PolylineOptions polylineOptions = new PolylineOptions().
                            width(8).
                            color(ContextCompat.getColor(MyApplication.getInstance(), R.color.already_route)).
                            points(points).
                            zIndex(7).
                            dottedLine(true);
            if (baiduMap != null) {
                if (alreadyRouteOverlay != null) {
                    alreadyRouteOverlay.remove();
                    alreadyRouteOverlay = baiduMap.addOverlay(polylineOptions);
                } else {
                    alreadyRouteOverlay = baiduMap.addOverlay(polylineOptions);
                }
            }
            // The label sits at the plain average of both coordinates: (30.0, 120.0) and (31.0,
            // 121.0) give (30.5, 120.5).
            LatLng midpoint = new LatLng((unloadLat + lastLat) / 2, (unloadLng + lastLng) / 2);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createLabelBitmap(createPopupBitmap(), "距离" + CommonUtils.formatDistance(lastLat, lastLng, unloadLat, unloadLng)));
            OverlayOptions option = new MarkerOptions()
                    .position(midpoint)
                    .icon(descriptor);
            // The distance text comes from CommonUtils.formatDistance applied to the same two
            // coordinates as the line.
            if (distanceMarker != null) {
                distanceMarker.remove();
                distanceMarker = addMarker(midpoint, descriptor, null);
            } else {
                distanceMarker = addMarker(midpoint, descriptor, null);
            }
        }

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed lookup only shows a toast and leaves the existing label in place.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            CommonUtils.showToast("抱歉，未能找到当前位置");
            return;
        }
        // The label is placed at the location returned in the result.
        currentAddress = result.getAddress();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createLabelBitmap(createPopupBitmap(), "当前位置:"+result.getAddress()));
        OverlayOptions option = new MarkerOptions()
                .position(result.getLocation())
                .icon(descriptor)
                .zIndex(9).yOffset(-5);
        if (currentMarker!= null) {
            currentMarker.remove();
            currentMarker = addMarker(result.getLocation(), descriptor, null);
        } else {
            currentMarker = addMarker(result.getLocation(),descriptor,null);
        }
    }

    /**
     * Steps the car along historyPoints the same way animateTrack does, but moves only the car
     * marker, drawing no polyline or labels, and does not trim the list afterwards.
     */
    public void animateHistory() {
        if (CommonUtils.isListEmpty(historyPoints)) {
            return;
        }
        if (carMarker == null) {
            return;
        }

        new Thread() {
            public void run() {

                // historyPoints is read from this background thread while drawRoute clears the
                // same list.
                for (int x = 0; x < historyPoints.size() - 1; x++) {

                    final LatLng from = historyPoints.get(x);
                    final LatLng to = historyPoints.get(x + 1);
                    if (carMarker != null) {
                        carMarker.setPosition(from);
                    }

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (baiduMap == null) {
                                return;
                            }

                            if (carMarker != null && from != null && to != null) {
                                carMarker.setRotate((float) GeoMath.rotationAngle(from, to));
                            }
                        }
                    });

                    // Same line model and stopping rule as in animateTrack.
                    double slope = GeoMath.slope(from, to);

                    boolean goUp = from.latitude > to.latitude;
                    boolean goLeft = from.longitude > to.longitude;

                    // 每步向量
                    double intercept = GeoMath.intercept(slope, from);
                    double stepLng = goLeft ? GeoMath.stepLng(slope) : GeoMath.stepLng(slope) * -1;
                    double stepLat = goUp ? computeStep(slope) : -1 * computeStep(slope);
                    double nextLat = from.latitude;
                    double nextLng = from.longitude;
                    LatLng next;

                    // 终止条件是 当前位置坐标是否超过目标点
                    while (goUp == nextLat > to.latitude && goLeft == nextLng > to.longitude) {
                        if (slope == Double.MAX_VALUE) { // 斜率不存在
                            next = new LatLng(nextLat, nextLng);
                            nextLat -= stepLat;
                        } else if (slope == 0) { // 斜率为0
                            nextLng -= stepLng;
                            next = new LatLng(nextLat, nextLng);
                        } else {
                            next = new LatLng(nextLat, (nextLat - intercept) / slope);
                            nextLat -= stepLat;
                        }

                        // A computed (0, 0) is skipped, and its pause with it.
                        if (next.latitude != 0 || next.longitude != 0) {
                            final LatLng captured = next;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mapView == null) {
                                        return;
                                    }
                                    if (carMarker != null && captured != null) {
                                        // 更新执行动画的汽车位置
                                        carMarker.setPosition(captured);
                                        carMarker.setPositionWithInfoWindow(captured);
                                    }
                                }
                            });
                            try {
                                Thread.sleep(SLEEP_MS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }

        }.start();
    }

    /**
     * Returns the latitude part of a step 0.0001 degrees long along a line of the given slope; a
     * smaller step gives a smoother line.
     */
    private double computeStep(double slope) {
        // 绘制步长0.0001正好 轨迹不断裂，越小线条越平滑
        double stepLat = 0.0001;
        // Vertical and horizontal segments take the full step; the Double.MAX_VALUE case must be
        // caught here because slope * slope would overflow to infinity below.
        if (slope == Double.MAX_VALUE || slope == 0) {
            return stepLat;
        }
        // |0.0001 * s / sqrt(s^2 + 1)| is the sine component of the step; for slope 1 it gives
        // about 0.0000707.
        return Math.abs(stepLat * slope / Math.sqrt(slope * slope + 1));
    }


    /**
     * Decodes the popup drawable and copies it into a new ARGB_8888 bitmap that createLabelBitmap
     * uses as the label background.
     */
    private Bitmap createPopupBitmap() {
        BitmapFactory.Options options = null;
        Bitmap bmp = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(),
                R.drawable.popup, options);
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        canvas.drawBitmap(bmp, 0, 0, paint);
        canvas.save();
        canvas.restore();
        return output;
    }

    /**
     * Stretches the background to fit the text and draws the text on it in bold 25-pixel
     * black-coloured type.
     */
    private Bitmap createLabelBitmap(final Bitmap base, String text) {
        Paint paint = new Paint(Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(25);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.text_black));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // 23 pixels of padding on each side: the text starts at x = 23, so a text 200 pixels wide
        // gives a 246-pixel bitmap with the background's height.
        int w = bounds.width() + 46;
        int h = base.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        Rect src = new Rect(0, 0, base.getWidth(), base.getHeight()),
                dst = new Rect(0, 0, w, h);
        canvas.drawBitmap(base, src, dst, bitmapPaint);
        // The baseline is half the text height below the middle, raised 5 pixels, which centers
        // the glyphs roughly vertically.
        canvas.drawText(text, 23, h / 2 + bounds.height() / 2 - 5, paint);
        canvas.save();
        canvas.restore();

        return output;
    }

    /**
     * Takes two times in epoch seconds; it returns true only when the leftover minutes, after
     * whole days and hours are removed, exceed 5.
     */
    public boolean isGapOverFiveMinutes(long st, long et) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Seconds become milliseconds here; the format-then-parse round trip drops sub-second
            // precision.
            String startText = simpleDateFormat.format(new Date(st * 1000));
            String endText = simpleDateFormat.format(new Date(et * 1000));

            SimpleDateFormat parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = parse.parse(startText);
            Date endTime = parse.parse(endText);
            long diff;
            long days;
            long hours;
            long minutes;
            // Negative when et is before st, which leaves minutes non-positive and the result
            // false.
            diff = (endTime.getTime() - startTime.getTime());//这样得到的差值是毫秒级别
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            // A gap of 3720 s gives 0 days, 1 hour and 2 minutes, so the check below sees 2.
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

            Log.d("MapUtils", "差值:" + diff + "分钟" + minutes);
            // A parse failure falls through to the final return false.
            return minutes > 5;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
