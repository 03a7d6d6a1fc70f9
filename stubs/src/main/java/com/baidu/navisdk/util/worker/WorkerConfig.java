// Stand-in for Baidu Navi SDK: how a background task is queued (priority, delay); the stand-in runs tasks in order.
package com.baidu.navisdk.util.worker;

public class WorkerConfig {
    public final int priority;
    public final int delay;

    public WorkerConfig(int priority, int delay) {
        this.priority = priority;
        this.delay = delay;
    }
}
