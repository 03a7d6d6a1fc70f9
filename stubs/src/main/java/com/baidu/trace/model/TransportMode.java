// Stand-in for Baidu Trace SDK: how the tracked entity travels.
package com.baidu.trace.model;

public enum TransportMode { driving, riding, walking }
