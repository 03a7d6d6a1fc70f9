// Stand-in for Baidu Trace SDK: receives the entity's real-time position.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.TraceLocation;

public abstract class OnEntityListener {
    public void onReceiveLocation(TraceLocation location) {
    }
}
