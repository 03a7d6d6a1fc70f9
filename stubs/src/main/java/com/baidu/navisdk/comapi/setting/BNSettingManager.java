// Stand-in for Baidu Navi SDK: navigation settings, kept in memory; location sharing is off until set.
package com.baidu.navisdk.comapi.setting;

import android.content.Context;

public class BNSettingManager {
    private static boolean inited;
    private static boolean locationShareOpen;
    private static boolean locationShareUsing;

    public static boolean isPreferenceInited() {
        return inited;
    }

    public static void init(Context context) {
        inited = true;
    }

    public static boolean isLocationShareOpen() {
        return locationShareOpen;
    }

    public static boolean isLocationShareUsing() {
        return locationShareUsing;
    }

    public static void setLocationShareUsing(boolean using) {
        locationShareUsing = using;
    }
}
