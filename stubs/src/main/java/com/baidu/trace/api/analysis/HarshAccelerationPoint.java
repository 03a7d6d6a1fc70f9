// Stand-in for Baidu Trace SDK: a point of harsh acceleration (m/s², km/h).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class HarshAccelerationPoint extends Point {
    private final double acceleration;
    private final double initialSpeed;
    private final double endSpeed;

    public HarshAccelerationPoint(Point at, double acceleration, double initialSpeed, double endSpeed) {
        this.location = at.getLocation();
        this.locTime = at.getLocTime();
        this.acceleration = acceleration;
        this.initialSpeed = initialSpeed;
        this.endSpeed = endSpeed;
    }

    public double getAcceleration() {
        return acceleration;
    }

    public double getInitialSpeed() {
        return initialSpeed;
    }

    public double getEndSpeed() {
        return endSpeed;
    }
}
