// Stand-in for Baidu Trace SDK: a query for places the entity stayed at (stay time in seconds, radius in metres).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseRequest;

public class StayPointRequest extends BaseRequest {
    private int stayTime = 600;
    private int stayRadius = 20;

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public int getStayRadius() {
        return stayRadius;
    }

    public void setStayRadius(int stayRadius) {
        this.stayRadius = stayRadius;
    }
}
