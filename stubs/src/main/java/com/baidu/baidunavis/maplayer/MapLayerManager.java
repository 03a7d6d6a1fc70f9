// Stand-in for Baidu Navi SDK: the navigation map layer; the stand-in draws nothing and keeps only its listener.
package com.baidu.baidunavis.maplayer;

public class MapLayerManager {
    private static final MapLayerManager INSTANCE = new MapLayerManager();
    private MapLayerListener listener;

    public static MapLayerManager getInstance() {
        return INSTANCE;
    }

    public void setListener(MapLayerListener listener) {
        this.listener = listener;
    }

    public void clear() {
    }
}
