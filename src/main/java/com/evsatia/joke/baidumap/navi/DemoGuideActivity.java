/*
 * Hosts the navigation SDK's route guidance view and passes create and destroy through to its
 * route guide manager.
 */
package com.evsatia.joke.baidumap.navi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/**
 * Turn-by-turn guidance of the route ChoiceMapActivity planned, in the navigation SDK's own view.
 */
public class DemoGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this, null);
        // If the SDK returns no view, the screen stays empty instead of failing in setContentView.
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    protected void onDestroy() {
        // The guide manager is torn down before the activity's own onDestroy runs.
        BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false);
        super.onDestroy();
    }
}
