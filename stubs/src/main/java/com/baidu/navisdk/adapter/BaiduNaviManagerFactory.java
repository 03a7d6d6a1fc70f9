// Stand-in for Baidu Navi SDK: engine start-up reports success through the listener; route planning reports a ready route
// (message 8000) to the handler; no route is computed or drawn (guidance shows a blank view) and nothing is spoken.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.List;

public final class BaiduNaviManagerFactory {
    private static boolean inited;

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return new IBaiduNaviManager() {
            @Override
            public boolean isInited() {
                return inited;
            }

            @Override
            public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
                listener.initStart();
                listener.onAuthResult(0, "");
                inited = true;
                listener.initSuccess();
            }
        };
    }

    public static IBNTTSManager getTTSManager() {
        return config -> { };
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return (List<BNRoutePlanNode> nodes, int preference, Bundle bundle, Handler handler) -> {
            if (handler != null) {
                handler.sendEmptyMessage(8000);
            }
        };
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return new IBNRouteGuideManager() {
            @Override
            public View onCreate(Activity activity, OnNavigationListener listener) {
                return new View(activity);
            }

            @Override
            public void onDestroy(boolean isNaviEnd) {
            }
        };
    }
}
