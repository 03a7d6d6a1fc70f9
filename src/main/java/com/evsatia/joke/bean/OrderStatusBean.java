/*
 * Holds an int id and a String title, readable through getters only.
 */
package com.evsatia.joke.bean;

public class OrderStatusBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
