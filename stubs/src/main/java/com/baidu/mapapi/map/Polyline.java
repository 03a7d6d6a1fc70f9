// Stand-in for Baidu Map SDK: a line overlay through the points it was given.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;
    boolean dotted;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }
}
