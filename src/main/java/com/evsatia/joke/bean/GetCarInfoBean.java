/*
 * Groups a car's user_car_id, car_number and weight with distribution_zsname, distribution_phone
 * and distribution_user_id as plain string fields, each reached through a getter and setter with
 * no checks. Every field, ids and weight included, is text and null until set, so weight must be
 * parsed before any numeric use.
 */
package com.evsatia.joke.bean;

public class GetCarInfoBean {
    private String weight;
    private String distribution_phone;
    private String user_car_id;

    public String getUser_car_id() {
        return user_car_id;
    }

    public void setUser_car_id(String user_car_id) {
        this.user_car_id = user_car_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    private String car_number;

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

    public String getDistribution_user_id() {
        return distribution_user_id;
    }

    public void setDistribution_user_id(String distribution_user_id) {
        this.distribution_user_id = distribution_user_id;
    }

    /**
     * These two fields are declared after their accessors, which Java permits, so their placement
     * has no effect.
     */
    private String distribution_zsname;
    private String distribution_user_id;
}
