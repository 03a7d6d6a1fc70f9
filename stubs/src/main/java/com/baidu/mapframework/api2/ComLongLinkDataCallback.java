// Stand-in for Baidu Navi SDK: receives data from the long-lived server link.
package com.baidu.mapframework.api2;

public interface ComLongLinkDataCallback {
}
