package com.evsatia.joke.baidumap;

import com.baidu.mapapi.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time and coordinate helpers of the map and trace screens. Trace times are in seconds.
 */
public final class GeoMath {
    /** Step of the moving-car animation in degrees; 0.0001 keeps the drawn track unbroken. */
    private static final double STEP = 0.0001;
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The user and the trace entity the app tracks (the entity is the user id). */
    public static String userId = "";
    public static String traceEntity = "";

    private GeoMath() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setTraceEntity(String entity) {
        traceEntity = entity;
    }

    /** Now, in seconds, as the trace requests and the scan times count it. */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getCurrentTime() {
        return nowSeconds();
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** Seconds as hours, minutes and seconds, e.g. 3725 gives "1小时2分5秒". */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) text.append(hours).append("小时");
        if (hours > 0 || minutes > 0) text.append(minutes).append("分");
        return text.append(seconds % 60).append("秒").toString();
    }

    /** A time like "2020-01-02 03:04:05" in milliseconds; 0 when it can't be read. */
    public static long toMillis(String time) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The SDK reports a missing fix as (0, 0). */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return Math.abs(latitude) < 1e-6 && Math.abs(longitude) < 1e-6;
    }

    public static boolean isZeroLocation(double latitude, double longitude) {
        return isZeroPoint(latitude, longitude);
    }

    public static boolean isEmptyCoordinate(double latitude, double longitude) {
        return isZeroPoint(latitude, longitude);
    }

    public static boolean isInvalidPoint(double latitude, double longitude) {
        return isZeroPoint(latitude, longitude) || Math.abs(latitude) > 90 || Math.abs(longitude) > 180;
    }

    /** Slope of the segment in the (longitude, latitude) plane; Double.MAX_VALUE when vertical. */
    public static double slope(LatLng from, LatLng to) {
        if (to.longitude == from.longitude) {
            return Double.MAX_VALUE;
        }
        return (to.latitude - from.latitude) / (to.longitude - from.longitude);
    }

    public static double intercept(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /** Longitude step along a segment of this slope (a plain step when it is flat or vertical). */
    public static double stepLng(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return STEP;
        }
        return Math.abs(STEP / Math.sqrt(slope * slope + 1));
    }

    /** Marker rotation from north, counter-clockwise in degrees, to face from one point to the other. */
    public static double rotationAngle(LatLng from, LatLng to) {
        return -Math.toDegrees(Math.atan2(to.longitude - from.longitude, to.latitude - from.latitude));
    }
}
