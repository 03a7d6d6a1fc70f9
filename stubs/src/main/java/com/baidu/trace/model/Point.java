// Stand-in for Baidu Trace SDK: a located point with its time (seconds).
package com.baidu.trace.model;

public class Point {
    protected LatLng location;
    protected long locTime;
    protected CoordType coordType = CoordType.bd09ll;

    public LatLng getLocation() {
        return location;
    }

    public long getLocTime() {
        return locTime;
    }

    public CoordType getCoordType() {
        return coordType;
    }
}
