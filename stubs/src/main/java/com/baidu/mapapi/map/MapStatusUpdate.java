// Stand-in for Baidu Map SDK: a change of map status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        return status != null ? status : new MapStatus.Builder(current).target(bounds.getCenter()).build();
    }
}
