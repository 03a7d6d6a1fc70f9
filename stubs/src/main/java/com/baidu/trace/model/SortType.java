// Stand-in for Baidu Trace SDK: order of history points.
package com.baidu.trace.model;

public enum SortType { asc, desc }
