// Stand-in for Baidu Trace SDK: the newest point of an entity.
package com.baidu.trace.api.track;

import com.baidu.trace.model.Point;

public class LatestPoint extends Point {
    public LatestPoint(Point p) {
        this.location = p.getLocation();
        this.locTime = p.getLocTime();
    }
}
