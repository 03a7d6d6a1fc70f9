// Stand-in for Baidu Map SDK: start-up of the map SDK; the stand-in needs none.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
