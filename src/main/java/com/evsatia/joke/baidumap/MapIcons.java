/*
 * Holds marker bitmaps that map screens share through static fields. initIcons builds them from
 * Android system drawables the first time it is called and does nothing after that. The fields
 * stay null until it runs.
 */
package com.evsatia.joke.baidumap;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * Marker icons of the track maps, made once by initIcons.
 */
public final class MapIcons {
    public static BitmapDescriptor startIcon;
    public static BitmapDescriptor endIcon;
    public static BitmapDescriptor pointIcon;
    public static BitmapDescriptor stayIcon;
    public static BitmapDescriptor gcodingIcon;

    private MapIcons() {
    }

    public static void initIcons() {
        // pointIcon stands for all five, since they are set together, so repeat calls create no
        // new descriptors.
        if (pointIcon != null) {
            return;
        }
        startIcon = BitmapDescriptorFactory.fromResource(android.R.drawable.presence_online);
        endIcon = BitmapDescriptorFactory.fromResource(android.R.drawable.presence_busy);
        pointIcon = BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation);
        stayIcon = BitmapDescriptorFactory.fromResource(android.R.drawable.presence_away);
        gcodingIcon = BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mapmode);
    }
}
