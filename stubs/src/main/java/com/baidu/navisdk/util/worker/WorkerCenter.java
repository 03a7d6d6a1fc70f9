// Stand-in for Baidu Navi SDK: runs background tasks on one worker thread.
package com.baidu.navisdk.util.worker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class WorkerCenter {
    private static final WorkerCenter INSTANCE = new WorkerCenter();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkerCenter");
        t.setDaemon(true);
        return t;
    });
    private final Map<WorkerTask<?, ?>, Future<?>> futures = new ConcurrentHashMap<>();

    public static WorkerCenter getInstance() {
        return INSTANCE;
    }

    public void submitNormalTask(final WorkerTask<?, ?> task, WorkerConfig config) {
        futures.put(task, executor.submit(task::run));
    }

    public boolean cancelTask(WorkerTask<?, ?> task, boolean mayInterrupt) {
        Future<?> f = futures.remove(task);
        return f != null && f.cancel(mayInterrupt);
    }
}
