// Stand-in for Baidu Trace SDK: one recorded point of a track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class TrackPoint extends Point {
    public TrackPoint(LatLng location, long locTime) {
        this.location = location;
        this.locTime = locTime;
    }
}
