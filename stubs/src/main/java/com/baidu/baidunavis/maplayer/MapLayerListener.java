// Stand-in for Baidu Navi SDK: listens to the navigation map layer.
package com.baidu.baidunavis.maplayer;

public interface MapLayerListener {
}
