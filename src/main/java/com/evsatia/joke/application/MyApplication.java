package com.evsatia.joke.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.ProcessOption;
import com.evsatia.joke.utils.UserPrefs;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imkit.RongIM;

/**
 * The application: a context for helpers, the Baidu trace client and its saved state.
 */
public class MyApplication extends Application {
    /** Trace service id, IM key, crash/upgrade app id and its report server of the outside services; settings, override with -D. */
    public static final long SERVICE_ID = Long.getLong("trace.serviceId", 100000L);
    private static final String RONG_APP_KEY = System.getProperty("rong.appKey", "rong-app-key");
    private static final String BUGLY_APP_ID = System.getProperty("bugly.appId", "bugly-app-id");
    private static final String BUGLY_SERVER_URL = System.getProperty("bugly.serverUrl", "https://android.bugly.qq.com/rqd/async");

    private static MyApplication instance;
    private final AtomicInteger sequence = new AtomicInteger();

    public LBSTraceClient mClient = null;
    public Trace mTrace = null;
    public SharedPreferences trackConf = null;
    public boolean isTraceStarted = false;
    public boolean isGatherStarted = false;
    public boolean isRegisterReceiver = false;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        SDKInitializer.initialize(this);
        RongIM.init(this, RONG_APP_KEY);
        CrashReport.setServerUrl(BUGLY_SERVER_URL);
        Bugly.init(this, BUGLY_APP_ID, false);

        mClient = new LBSTraceClient(this);
        mTrace = new Trace(SERVICE_ID, UserPrefs.getUserId(), false);
        trackConf = getSharedPreferences("track_conf", Context.MODE_PRIVATE);
        // The started flags survive a restart of the process until the trace is stopped.
        isTraceStarted = trackConf.getBoolean("is_trace_started", false);
        isGatherStarted = trackConf.getBoolean("is_gather_started", false);
    }

    /** Tags a trace request and names the service it is for. */
    public void initRequest(BaseRequest request) {
        request.setTag(sequence.incrementAndGet());
        request.setServiceId(SERVICE_ID);
    }

    /**
     * While the trace gathers, the latest point comes from the trace service (trackListener);
     * otherwise the device's own fix is asked for (entityListener).
     */
    public void getCurrentLocation(OnEntityListener entityListener, OnTrackListener trackListener) {
        if (isTraceStarted && isGatherStarted) {
            LatestPointRequest request = new LatestPointRequest();
            initRequest(request);
            request.setEntityName(mTrace.getEntityName());
            ProcessOption processOption = new ProcessOption();
            processOption.setNeedDenoise(true);
            request.setProcessOption(processOption);
            mClient.queryLatestPoint(request, trackListener);
        } else {
            mClient.queryRealTimeLoc(new LocRequest(SERVICE_ID), entityListener);
        }
    }
}
