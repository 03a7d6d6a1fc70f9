// Stand-in for Baidu Navi SDK: the long-lived server link; the stand-in only keeps who is registered.
package com.baidu.navisdk.module.locationshare.network;

import com.baidu.mapframework.api2.ComLongLinkDataCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LongLinkManager {
    private static final LongLinkManager INSTANCE = new LongLinkManager();
    private final List<ComLongLinkDataCallback> callbacks = new CopyOnWriteArrayList<>();

    public static LongLinkManager getInstance() {
        return INSTANCE;
    }

    public void register(ComLongLinkDataCallback callback) {
        callbacks.add(callback);
    }

    public void unregister(ComLongLinkDataCallback callback) {
        callbacks.remove(callback);
    }
}
