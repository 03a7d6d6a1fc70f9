/*
 * Holds one order step: an int id, a title, and a step_number that, unlike id, is kept as a
 * String.
 */
package com.evsatia.joke.bean;

public class GetOrderStepListBean {

    private int id;
    private String title;
    private String step_number;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStep_number() {
        return step_number;
    }
}
