// Stand-in for Baidu Map SDK: builder for a Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;
    private float rotate;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    /**
     * Ignored here, as are flat, anchor and yOffset below.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        return this;
    }

    /** A marker needs an icon: as in the SDK, adding one without it throws. */
    @Override
    Overlay newOverlay() {
        if (icon == null) {
            throw new IllegalStateException("when you add marker, you must set the icon");
        }
        // Position is not checked here; the SDK also throws IllegalStateException for a marker
        // added without one.
        Marker m = new Marker();
        m.position = position;
        m.icon = icon;
        m.zIndex = zIndex;
        m.rotate = rotate;
        return m;
    }
}
