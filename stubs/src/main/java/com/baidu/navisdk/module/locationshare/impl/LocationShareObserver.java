// Stand-in for Baidu Navi SDK: observes location sharing.
package com.baidu.navisdk.module.locationshare.impl;

public interface LocationShareObserver {
}
