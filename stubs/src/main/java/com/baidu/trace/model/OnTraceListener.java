// Stand-in for Baidu Trace SDK: receives the results of starting and stopping the trace service and gathering.
package com.baidu.trace.model;

public interface OnTraceListener {
    void onBindServiceCallback(int errorNo, String message);

    void onStartTraceCallback(int errorNo, String message);

    void onStopTraceCallback(int errorNo, String message);

    void onStartGatherCallback(int errorNo, String message);

    void onStopGatherCallback(int errorNo, String message);

    void onPushCallback(byte messageNo, PushMessage message);

    void onInitBOSCallback(int errorNo, String message);
}
