// Stand-in for Baidu Trace SDK: a point of harsh steering.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

public class HarshSteeringPoint extends Point {
    public enum TurnType { left, right }

    private final double centripetalAcceleration;
    private final TurnType turnType;
    private final double turnSpeed;

    public HarshSteeringPoint(Point at, double centripetalAcceleration, TurnType turnType, double turnSpeed) {
        this.location = at.getLocation();
        this.locTime = at.getLocTime();
        this.centripetalAcceleration = centripetalAcceleration;
        this.turnType = turnType;
        this.turnSpeed = turnSpeed;
    }

    public double getCentripetalAcceleration() {
        return centripetalAcceleration;
    }

    public TurnType getTurnType() {
        return turnType;
    }

    public double getTurnSpeed() {
        return turnSpeed;
    }
}
