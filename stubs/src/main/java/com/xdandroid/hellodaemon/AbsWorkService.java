// Stand-in for HelloDaemon: a Service that asks its subclass whether to stop, whether its work runs, and starts it.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public abstract class AbsWorkService extends Service {
    /** True: the work is over and the service stops itself. */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /** True while the work runs; null or false: it is started. */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    @Nullable
    public abstract IBinder onBind(Intent intent, Void alwaysNullForApi);

    public abstract void onServiceKilled(Intent rootIntent);

    protected int onStart(Intent intent, int flags, int startId) {
        if (Boolean.TRUE.equals(shouldStopService(intent, flags, startId))) {
            stopWork(intent, flags, startId);
            stopSelf();
        } else if (!Boolean.TRUE.equals(isWorkRunning(intent, flags, startId))) {
            startWork(intent, flags, startId);
        }
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        onStart(intent, 0, 0);
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
    }

    @Override
    public void onDestroy() {
        onServiceKilled(null);
        super.onDestroy();
    }
}
