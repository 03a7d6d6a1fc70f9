// Stand-in for Baidu Navi SDK: takes location-sharing messages; the stand-in has no screen to update and drops them.
package com.baidu.navisdk.module.locationshare.listener;

import com.baidu.mapframework.api2.ComLongLinkDataCallback;
import com.baidu.mapframework.api2.EComLongLinkStatus;

public class LocationShareLongLinkListener implements ComLongLinkDataCallback {
    public void dispatchMessage(EComLongLinkStatus status, int type, byte[] data, boolean isPush) {
    }
}
