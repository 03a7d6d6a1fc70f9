package com.evsatia.joke.baidumap;

/**
 * The last position the trace reported, kept for the map screens while the app runs.
 */
public final class LastLocation {
    public static double lastLatitude = 0;
    public static double lastLongitude = 0;
    public static long lastTime = 0;

    private LastLocation() {
    }
}
