// Stand-in for Baidu Trace SDK: one stretch of speeding.
package com.baidu.trace.api.analysis;

import java.util.List;

public class SpeedingInfo {
    private final List<SpeedingPoint> points;

    public SpeedingInfo(List<SpeedingPoint> points) {
        this.points = points;
    }

    public List<SpeedingPoint> getPoints() {
        return points;
    }
}
