/*
 * Holds one int freight_car_ower_id, 0 until setFreight_car_ower_id is called.
 */
package com.evsatia.joke.bean;

public class CarOwnerBean {

    //车主添加成功返回对象中获取车主id
    private int freight_car_ower_id;

    public int getFreight_car_ower_id() {
        return freight_car_ower_id;
    }

    public void setFreight_car_ower_id(int freight_car_ower_id) {
        this.freight_car_ower_id = freight_car_ower_id;
    }
}
