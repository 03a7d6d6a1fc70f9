/*
 * Holds one user row with name, zsname, phone and role_text, all as Strings. The class has only
 * getters and never assigns a field.
 */
package com.evsatia.joke.bean;

public class GetchargeuserlistapiBean {

    private String name;
    private String zsname;
    private String phone;
    private String role_text;

    public String getName() {
        return name;
    }

    public String getZsname() {
        return zsname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRole_text() {
        return role_text;
    }
}
