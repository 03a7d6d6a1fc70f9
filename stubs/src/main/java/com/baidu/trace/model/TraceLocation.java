// Stand-in for Baidu Trace SDK: a real-time position of the entity.
package com.baidu.trace.model;

public class TraceLocation {
    public String message;
    private final int status;
    private final double latitude;
    private final double longitude;
    private final String time;

    public TraceLocation(int status, String message, double latitude, double longitude, String time) {
        this.status = status;
        this.message = message;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public CoordType getCoordType() {
        return CoordType.bd09ll;
    }

    /** The fix time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }
}
