/*
 * Holds one tracking record: a driver id, three long time values, two address texts and a
 * longitude and latitude pair, each with a plain getter and setter and no logic.
 */
package com.evsatia.joke.bean;

public class MapDataBean {
    /**
     * A long, as are loading_time and unloading_time, so unset times read 0; the unit of each
     * value is not defined here.
     */
    private long scan_time;
    /**
     * A String, while InformationInfoBean and LogisticsUserInfo hold user_id as an int.
     */
    private String driver_user_id; // 司机id
    private long loading_time; // 装货时间时间戳
    private long unloading_time; // 卸货时间时间戳
    private String loading_address_text; // 装货位置文本
    private String unloading_address_text; // 卸货位置文字

    /**
     * Both coordinates start at 0.0, so an unset position looks the same as a real point at 0.0,
     * 0.0.
     */
    private double lngx; // 经度
    private double laty; // 纬度

    public long getScan_time() {
        return scan_time;
    }

    public void setScan_time(long scan_time) {
        this.scan_time = scan_time;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public long getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(long loading_time) {
        this.loading_time = loading_time;
    }

    public long getUnloading_time() {
        return unloading_time;
    }

    public void setUnloading_time(long unloading_time) {
        this.unloading_time = unloading_time;
    }

    public String getLoading_address_text() {
        return loading_address_text;
    }

    public void setLoading_address_text(String loading_address_text) {
        this.loading_address_text = loading_address_text;
    }

    public String getUnloading_address_text() {
        return unloading_address_text;
    }

    public void setUnloading_address_text(String unloading_address_text) {
        this.unloading_address_text = unloading_address_text;
    }

    public double getLngx() {
        return lngx;
    }

    public void setLngx(double lngx) {
        this.lngx = lngx;
    }

    public double getLaty() {
        return laty;
    }

    public void setLaty(double laty) {
        this.laty = laty;
    }
}
