// Stand-in for Baidu Navi SDK: the SDK's logging, off as in a release build.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
    public static final boolean LOGGABLE = false;

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printException(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
