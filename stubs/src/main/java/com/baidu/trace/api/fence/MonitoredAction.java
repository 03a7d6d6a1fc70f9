// Stand-in for Baidu Trace SDK: whether a fence was entered or left.
package com.baidu.trace.api.fence;

public enum MonitoredAction { enter, exit }
