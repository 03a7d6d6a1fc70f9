// Stand-in for ImageSelector: tells whether the device runs Android 10 (Q) or later.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
