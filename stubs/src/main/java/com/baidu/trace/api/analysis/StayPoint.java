// Stand-in for Baidu Trace SDK: a place the entity stayed at, with start and end time (seconds).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class StayPoint extends Point {
    private final long startTime;
    private final long endTime;

    public StayPoint(Point at, long startTime, long endTime) {
        this.location = at.getLocation();
        this.locTime = startTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDuration() {
        return (int) (endTime - startTime);
    }
}
