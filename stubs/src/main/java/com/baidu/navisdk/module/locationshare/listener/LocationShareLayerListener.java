// Stand-in for Baidu Navi SDK: listens to the location-sharing map layer.
package com.baidu.navisdk.module.locationshare.listener;

import com.baidu.baidunavis.maplayer.MapLayerListener;

public class LocationShareLayerListener implements MapLayerListener {
}
