// Stand-in for Baidu Navi SDK: the turn-by-turn guidance screen.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, OnNavigationListener listener);

    void onDestroy(boolean isNaviEnd);

    /** Told when the guidance ends; no caller here implements it. */
    interface OnNavigationListener {
    }
}
