package com.evsatia.joke.receiver;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.xdandroid.hellodaemon.AbsWorkService;

public class MyAbsWorkService extends AbsWorkService {

    @Override
    public Boolean a(Intent intent, int flags, int startId) {
        return true;
    }

    @Override
    public void a(Intent intent) {

    }

    @Override
    public void b(Intent intent, int flags, int startId) {
    }

    @Override
    public Boolean d(Intent intent, int flags, int startId) {
        return null;
    }

    @Override
    public void c(Intent intent, int flags, int startId) {
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    @Nullable
    @Override
    public IBinder a(Intent intent, Void v) {
        return null;
    }

}
