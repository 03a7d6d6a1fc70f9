// Stand-in for Baidu Navi SDK: a named background task.
package com.baidu.navisdk.util.worker;

public abstract class WorkerTask<K, T> {
    protected final String taskName;
    protected final K inData;

    public WorkerTask(String taskName, K inData) {
        this.taskName = taskName;
        this.inData = inData;
    }

    protected abstract T execute();

    final T run() {
        return execute();
    }
}
