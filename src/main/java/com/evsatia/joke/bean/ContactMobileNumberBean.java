/*
 * A phone number with an int state, readable through getters only.
 */
package com.evsatia.joke.bean;

public class ContactMobileNumberBean {

    private String phone;
    private int state;

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }
}
