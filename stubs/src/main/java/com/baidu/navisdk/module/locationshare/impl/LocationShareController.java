// Stand-in for Baidu Navi SDK: starts and stops location sharing; the stand-in keeps only whether it runs.
package com.baidu.navisdk.module.locationshare.impl;

public class LocationShareController {
    private static final LocationShareController INSTANCE = new LocationShareController();
    private volatile boolean running;

    public static LocationShareController getInstance() {
        return INSTANCE;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
