// Stand-in for Baidu Navi SDK: the route result page; there is none in the stand-in.
package com.baidu.navisdk.module.routeresult;

import android.os.Bundle;

public class RouteResultManager {
    private static final RouteResultManager INSTANCE = new RouteResultManager();

    public static RouteResultManager getInstance() {
        return INSTANCE;
    }

    public void update(Bundle bundle) {
    }
}
