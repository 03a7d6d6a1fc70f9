// Stand-in for Baidu Map SDK: builder for a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xff000000;
    private int width = 5;
    private int zIndex;
    private boolean dotted;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        Polyline p = new Polyline();
        // A null or one-point list still gives a line here; the SDK rejects fewer than two points
        // with IllegalArgumentException.
        p.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
        p.color = color;
        p.width = width;
        p.zIndex = zIndex;
        p.dotted = dotted;
        return p;
    }
}
