/*
 * Holds three independent int counts with plain getters and setters; nothing here keeps the counts
 * consistent with each other.
 */
package com.evsatia.joke.bean;

public class AddFreightOrderCarBeforeBean {

    //添加车辆之前车辆列表信息
    private int number_of_canuse;
    /**
     * Defaults to 0 when never set, so a missing value reads the same as a real count of zero.
     */
    private int number_of_needassessment;
    private int number_of_added;

    public int getNumber_of_canuse() {
        return number_of_canuse;
    }

    public void setNumber_of_canuse(int number_of_canuse) {
        this.number_of_canuse = number_of_canuse;
    }

    public int getNumber_of_needassessment() {
        return number_of_needassessment;
    }

    public void setNumber_of_needassessment(int number_of_needassessment) {
        this.number_of_needassessment = number_of_needassessment;
    }

    public int getNumber_of_added() {
        return number_of_added;
    }

    public void setNumber_of_added(int number_of_added) {
        this.number_of_added = number_of_added;
    }
}
