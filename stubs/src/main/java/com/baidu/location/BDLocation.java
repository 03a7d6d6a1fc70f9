// Stand-in for Baidu Location SDK: one position fix.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Fixed here; the Baidu SDK gives each fix its own accuracy radius.
     */
    public float getRadius() {
        return 30f;
    }

    public String getCoorType() {
        return "bd09ll";
    }

    public int getLocType() {
        return 161;
    }

    public Address getAddress() {
        return address;
    }
}
