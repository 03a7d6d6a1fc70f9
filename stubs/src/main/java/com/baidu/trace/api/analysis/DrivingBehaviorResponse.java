// Stand-in for Baidu Trace SDK: the speeding and harsh driving found in a time span.
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DrivingBehaviorResponse extends BaseResponse {
    private final List<SpeedingInfo> speedings;
    private final List<HarshAccelerationPoint> harshAccelerationPoints;
    private final List<HarshBreakingPoint> harshBreakingPoints;
    /**
     * Harsh steering is never detected in this stub, so this list always stays empty, unlike the
     * Trace SDK, whose driving analysis also reports harsh steering points.
     */
    private final List<HarshSteeringPoint> harshSteeringPoints = new ArrayList<>();

    public DrivingBehaviorResponse(int tag, int status, String message, List<SpeedingInfo> speedings,
                                   List<HarshAccelerationPoint> accelerations, List<HarshBreakingPoint> breakings) {
        super(tag, status, message);
        this.speedings = speedings;
        this.harshAccelerationPoints = accelerations;
        this.harshBreakingPoints = breakings;
    }

    public int getSpeedingNum() {
        return speedings.size();
    }

    public int getHarshAccelerationNum() {
        return harshAccelerationPoints.size();
    }

    public int getHarshBreakingNum() {
        return harshBreakingPoints.size();
    }

    public int getHarshSteeringNum() {
        return harshSteeringPoints.size();
    }

    public List<SpeedingInfo> getSpeedings() {
        return speedings;
    }

    public List<HarshAccelerationPoint> getHarshAccelerationPoints() {
        return harshAccelerationPoints;
    }

    public List<HarshBreakingPoint> getHarshBreakingPoints() {
        return harshBreakingPoints;
    }

    public List<HarshSteeringPoint> getHarshSteeringPoints() {
        return harshSteeringPoints;
    }
}
