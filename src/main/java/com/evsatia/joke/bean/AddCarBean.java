/*
 * Pairs an int assessment with a user_car_id string; they read as 0 and null until their setters
 * are called.
 */
package com.evsatia.joke.bean;

public class AddCarBean {

    // 新增车辆成功返回对象
    private int assessment;
    private String user_car_id;

    public int getAssessment() {
        return assessment;
    }

    public void setAssessment(int assessment) {
        this.assessment = assessment;
    }

    public String getUser_car_id() {
        return user_car_id;
    }

    public void setUser_car_id(String user_car_id) {
        this.user_car_id = user_car_id;
    }
}
