// Stand-in for Baidu Trace SDK: receives answers to analysis queries.
package com.baidu.trace.api.analysis;

public interface OnAnalysisListener {
    void onStayPointCallback(StayPointResponse response);

    void onDrivingBehaviorCallback(DrivingBehaviorResponse response);
}
