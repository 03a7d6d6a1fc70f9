// Stand-in for Baidu Navi SDK: a location-sharing event.
package com.baidu.navisdk.framework.message.bean;

public class LocationShareMessage {
    public final int type;

    public LocationShareMessage(int type) {
        this.type = type;
    }
}
