// Stand-in for Baidu Navi SDK: the turn-by-turn guidance screen.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, Bundle options);

    void onDestroy(boolean isNaviEnd);
}
