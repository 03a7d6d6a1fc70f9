// Stand-in for Baidu Navi SDK: status of data from the long-lived server link.
package com.baidu.mapframework.api2;

public enum EComLongLinkStatus { OK, ERROR }
