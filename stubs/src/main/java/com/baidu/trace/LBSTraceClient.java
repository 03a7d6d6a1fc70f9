// Stand-in for Baidu Trace SDK: while gathering, records the Location stand-in's positions under the trace's
// entity name (tests may add points with addPoint), and answers track and analysis queries from those points.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.HarshAccelerationPoint;
import com.baidu.trace.api.analysis.HarshBreakingPoint;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.SpeedingInfo;
import com.baidu.trace.api.analysis.SpeedingPoint;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.StatusCodes;
import com.baidu.trace.model.TraceLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LBSTraceClient {
    private static final Map<String, List<TrackPoint>> TRACKS = new HashMap<>();
    private static final String OK = "成功";
    private static final String NO_ENTITY = "指定entity_name不存在";
    private static final double SPEED_LIMIT_KMH = 120, HARSH_MS2 = 3;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Trace trace;
    private LocationClient gatherer;

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** Records a point (time in seconds) for an entity, as if it had been gathered. */
    public static synchronized void addPoint(String entityName, double latitude, double longitude, long locTime) {
        List<TrackPoint> points = TRACKS.get(entityName);
        if (points == null) {
            TRACKS.put(entityName, points = new ArrayList<>());
        }
        points.add(new TrackPoint(new LatLng(latitude, longitude), locTime));
    }

    public static synchronized void clearPoints() {
        TRACKS.clear();
    }

    /** The entity's points within the request's time span, oldest first; null if the entity has none. */
    private static synchronized List<TrackPoint> points(BaseRequest r) {
        List<TrackPoint> all = TRACKS.get(r.getEntityName());
        if (all == null) {
            return null;
        }
        List<TrackPoint> out = new ArrayList<>();
        for (TrackPoint p : all) {
            if (p.getLocTime() >= r.getStartTime() && (r.getEndTime() == 0 || p.getLocTime() <= r.getEndTime())) {
                out.add(p);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(a.getLocTime(), b.getLocTime()));
        return out;
    }

    /**
     * Both intervals are ignored in this stub, unlike the Trace SDK, where they set how often
     * positions are gathered and how often they are packed for upload; here points arrive only as
     * the Location stub delivers them.
     */
    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        main.post(() -> listener.onStartTraceCallback(0, OK));
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        stopGathering();
        this.trace = null;
        main.post(() -> listener.onStopTraceCallback(0, OK));
    }

    public void startGather(final OnTraceListener listener) {
        if (gatherer == null) {
            gatherer = new LocationClient(context);
            gatherer.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    Trace t = trace;
                    if (t != null && t.getEntityName() != null) {
                        addPoint(t.getEntityName(), location.getLatitude(), location.getLongitude(),
                                System.currentTimeMillis() / 1000);
                    }
                }
            });
            gatherer.start();
        }
        main.post(() -> listener.onStartGatherCallback(0, OK));
    }

    public void stopGather(final OnTraceListener listener) {
        stopGathering();
        main.post(() -> listener.onStopGatherCallback(0, OK));
    }

    private void stopGathering() {
        if (gatherer != null) {
            gatherer.stop();
            gatherer = null;
        }
    }

    /**
     * This stub does nothing here, unlike the Trace SDK, which stops the real-time location it
     * keeps running for queryRealTimeLoc.
     */
    public void stopRealTimeLoc() {
    }

    /**
     * The LocRequest is ignored in this stub, unlike the Trace SDK, which takes a fresh real-time
     * fix; here the answer is the newest stored point of the current trace's entity.
     */
    public void queryRealTimeLoc(LocRequest request, final OnEntityListener listener) {
        BaseRequest r = new LatestPointRequest();
        r.setEntityName(trace == null ? null : trace.getEntityName());
        List<TrackPoint> points = points(r);
        final TraceLocation loc = points == null || points.isEmpty()
                ? new TraceLocation(StatusCodes.ENTITY_NOT_EXIST, NO_ENTITY, 0, 0, null)
                : toLocation(points.get(points.size() - 1));
        main.post(() -> listener.onReceiveLocation(loc));
    }

    private static TraceLocation toLocation(TrackPoint p) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(p.getLocTime() * 1000));
        return new TraceLocation(0, OK, p.getLocation().latitude, p.getLocation().longitude, time);
    }

    public void queryHistoryTrack(HistoryTrackRequest r, final OnTrackListener listener) {
        List<TrackPoint> points = points(r);
        final HistoryTrackResponse response;
        if (points == null) {
            response = new HistoryTrackResponse(r.getTag(), StatusCodes.ENTITY_NOT_EXIST, NO_ENTITY, 0, null);
        } else {
            if (r.getSortType() == SortType.desc) {
                Collections.reverse(points);
            }
            int from = Math.min(points.size(), Math.max(0, r.getPageIndex() - 1) * r.getPageSize());
            List<TrackPoint> page = new ArrayList<>(points.subList(from, Math.min(points.size(), from + r.getPageSize())));
            response = new HistoryTrackResponse(r.getTag(), 0, OK, points.size(), page);
        }
        main.post(() -> listener.onHistoryTrackCallback(response));
    }

    public void queryLatestPoint(LatestPointRequest r, final OnTrackListener listener) {
        List<TrackPoint> points = points(r);
        final LatestPointResponse response = points == null || points.isEmpty()
                ? new LatestPointResponse(r.getTag(), StatusCodes.ENTITY_NOT_EXIST, NO_ENTITY, null)
                : new LatestPointResponse(r.getTag(), 0, OK, new LatestPoint(points.get(points.size() - 1)));
        main.post(() -> listener.onLatestPointCallback(response));
    }

    public void queryStayPoint(StayPointRequest r, final OnAnalysisListener listener) {
        List<TrackPoint> points = points(r);
        List<StayPoint> stays = new ArrayList<>();
        for (int i = 0; points != null && i < points.size(); ) {
            int j = i + 1;
            while (j < points.size() && metres(points.get(i), points.get(j)) <= r.getStayRadius()) {
                j++;
            }
            long start = points.get(i).getLocTime(), end = points.get(j - 1).getLocTime();
            if (end - start >= r.getStayTime()) {
                stays.add(new StayPoint(points.get(i), start, end));
            }
            i = j;
        }
        final StayPointResponse response = points == null
                ? new StayPointResponse(r.getTag(), StatusCodes.ENTITY_NOT_EXIST, NO_ENTITY, stays)
                : new StayPointResponse(r.getTag(), 0, OK, stays);
        main.post(() -> listener.onStayPointCallback(response));
    }

    public void queryDrivingBehavior(DrivingBehaviorRequest r, final OnAnalysisListener listener) {
        List<TrackPoint> points = points(r);
        List<SpeedingInfo> speedings = new ArrayList<>();
        List<HarshAccelerationPoint> accelerations = new ArrayList<>();
        List<HarshBreakingPoint> breakings = new ArrayList<>();
        List<SpeedingPoint> run = null;
        double lastSpeed = -1;
        for (int i = 1; points != null && i < points.size(); i++) {
            TrackPoint a = points.get(i - 1), b = points.get(i);
            long dt = b.getLocTime() - a.getLocTime();
            if (dt <= 0) {
                continue;
            }
            double speed = metres(a, b) / dt * 3.6;
            if (speed > SPEED_LIMIT_KMH) {
                if (run == null) {
                    speedings.add(new SpeedingInfo(run = new ArrayList<>()));
                }
                run.add(new SpeedingPoint(b, speed, SPEED_LIMIT_KMH));
            } else {
                run = null;
            }
            double acceleration = lastSpeed < 0 ? 0 : (speed - lastSpeed) / 3.6 / dt;
            if (acceleration > HARSH_MS2) {
                accelerations.add(new HarshAccelerationPoint(b, acceleration, lastSpeed, speed));
            } else if (acceleration < -HARSH_MS2) {
                breakings.add(new HarshBreakingPoint(b, acceleration, lastSpeed, speed));
            }
            lastSpeed = speed;
        }
        final DrivingBehaviorResponse response = new DrivingBehaviorResponse(r.getTag(),
                points == null ? StatusCodes.ENTITY_NOT_EXIST : 0, points == null ? NO_ENTITY : OK,
                speedings, accelerations, breakings);
        main.post(() -> listener.onDrivingBehaviorCallback(response));
    }

    private static double metres(TrackPoint a, TrackPoint b) {
        double lat1 = Math.toRadians(a.getLocation().latitude), lat2 = Math.toRadians(b.getLocation().latitude);
        double dLng = Math.toRadians(b.getLocation().longitude - a.getLocation().longitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
