// Stand-in for Baidu Trace SDK: coordinate systems.
package com.baidu.trace.model;

public enum CoordType { none, wgs84, gcj02, bd09ll }
