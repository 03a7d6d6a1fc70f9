// Stand-in for Baidu Map SDK: the options a map overlay is built from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
