// Stand-in for Baidu Trace SDK: a message pushed to the entity (fence alarms).
package com.baidu.trace.model;

import com.baidu.trace.api.fence.FenceAlarmPushInfo;

public class PushMessage {
    private final FenceAlarmPushInfo fenceAlarmPushInfo;

    public PushMessage(FenceAlarmPushInfo fenceAlarmPushInfo) {
        this.fenceAlarmPushInfo = fenceAlarmPushInfo;
    }

    public FenceAlarmPushInfo getFenceAlarmPushInfo() {
        return fenceAlarmPushInfo;
    }
}
