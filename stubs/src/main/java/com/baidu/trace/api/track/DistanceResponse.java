// Stand-in for Baidu Trace SDK: the distance travelled in a time span (metres).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class DistanceResponse extends BaseResponse {
    private final double distance;

    public DistanceResponse(int tag, int status, String message, double distance) {
        super(tag, status, message);
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }
}
