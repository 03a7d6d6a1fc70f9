/*
 * Holds a zsname and a phone String, with getters only.
 */
package com.evsatia.joke.bean;

public class SelectCysBean {

    private String zsname;
    private String phone;

    public String getZsname() {
        return zsname;
    }

    public String getPhone() {
        return phone;
    }
}
