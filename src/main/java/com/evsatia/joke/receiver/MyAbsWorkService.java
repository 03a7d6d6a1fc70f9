/*
 * A background work service built on the daemon library's AbsWorkService that does no work of its
 * own. shouldStopService always answers true, and startWork, stopWork and onServiceKilled do
 * nothing. isWorkRunning answers null instead of a Boolean value, and binding returns no IBinder.
 */
package com.evsatia.joke.receiver;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.xdandroid.hellodaemon.AbsWorkService;

public class MyAbsWorkService extends AbsWorkService {

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return true;
    }

    @Override
    public void onServiceKilled(Intent intent) {

    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return null;
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

}
