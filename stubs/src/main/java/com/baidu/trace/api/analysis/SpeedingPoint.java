// Stand-in for Baidu Trace SDK: a point driven faster than the limit (km/h).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class SpeedingPoint extends Point {
    private final double actualSpeed;
    private final double limitSpeed;

    public SpeedingPoint(Point at, double actualSpeed, double limitSpeed) {
        this.location = at.getLocation();
        this.locTime = at.getLocTime();
        this.actualSpeed = actualSpeed;
        this.limitSpeed = limitSpeed;
    }

    public double getActualSpeed() {
        return actualSpeed;
    }

    public double getLimitSpeed() {
        return limitSpeed;
    }
}
