package com.evsatia.joke.utils;

import java.util.Calendar;

/**
 * A simple helper to prevent taps from occurring in rapid succession.
 */
public class ClickThrottle  {
    /**
     * Only taps more than this many milliseconds apart pass. A tap exactly 1000 ms after the last
     * accepted one is still throttled.
     */
    private static final int MIN_INTERVAL_MS = 1000;

    private String tag;
    /**
     * Starts at 0, so the first tap always passes.
     */
    private long lastClickTime = 0L;

    public ClickThrottle(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * @return {@code true} if not enough time has passed since the last
     * time a user tapped the view
     */
    public boolean isFastClick() {
        Calendar c = Calendar.getInstance();
        long time = c.getTimeInMillis();
        long elapsed = time - lastClickTime;
        if (elapsed > MIN_INTERVAL_MS) {
            // Only an accepted tap moves the mark, so a run of rapid taps does not extend the
            // wait. For example, taps at 0, 500 and 1001 ms: 500 is blocked and 1001 passes.
            lastClickTime = time;
            return false;
        }
        return true;

    }
}
