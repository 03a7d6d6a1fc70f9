/*
 * Pairs a Baidu map LatLng coordinate with a position string. Both are set and read through plain
 * setters and getters, with no checks.
 */
package com.evsatia.joke.bean;

import com.baidu.mapapi.model.LatLng;

public class LatLngBean {

    private LatLng latLng;
    private String position;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
