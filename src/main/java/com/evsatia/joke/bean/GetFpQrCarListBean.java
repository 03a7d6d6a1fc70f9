/*
 * Holds one car row with an id, car and contact text, a driver id and a location text, all kept as
 * plain fields behind getters and setters.
 */
package com.evsatia.joke.bean;

public class GetFpQrCarListBean {

    private int freight_order_car_id;
    private String car_number;
    private String weight;
    private String distribution_zsname;
    private String distribution_phone;
    /**
     * Plain int that reads 0 until set, so an unset driver cannot be told apart from an id of 0.
     */
    private int driver_user_id;
    private String user_location_text;

    /**
     * This accessor pair is named fp_transport_id but reads and writes freight_order_car_id. No
     * getter or setter exists under the field's own name.
     */
    public int getFp_transport_id() {
        return freight_order_car_id;
    }

    public void setFp_transport_id(int fp_transport_id) {
        this.freight_order_car_id = fp_transport_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDistribution_zsname() {
        return distribution_zsname;
    }

    public void setDistribution_zsname(String distribution_zsname) {
        this.distribution_zsname = distribution_zsname;
    }

    public String getDistribution_phone() {
        return distribution_phone;
    }

    public void setDistribution_phone(String distribution_phone) {
        this.distribution_phone = distribution_phone;
    }

    public int getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(int driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getUser_location_text() {
        return user_location_text;
    }

    public void setUser_location_text(String user_location_text) {
        this.user_location_text = user_location_text;
    }
}
