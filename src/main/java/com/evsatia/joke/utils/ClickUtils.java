/*
 * Keeps one ClickThrottle per view id in a static SparseArray, created on first use, and answers
 * fast-click checks through it. The same id on different screens shares one throttle for the life
 * of the process.
 */
package com.evsatia.joke.utils;

import android.util.SparseArray;

/**
 * 按 view id 防抖：同一 id 在 ClickThrottle 的间隔内重复点击视为快速点击
 */
public class ClickUtils {
    private static final SparseArray<ClickThrottle> THROTTLES = new SparseArray<>();

    public static boolean isFastClick(int viewId) {
        ClickThrottle throttle = THROTTLES.get(viewId);
        if (throttle == null) {
            THROTTLES.put(viewId, throttle = new ClickThrottle(String.valueOf(viewId)));
        }
        return throttle.isFastClick();
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastClick(viewId);
    }
}
