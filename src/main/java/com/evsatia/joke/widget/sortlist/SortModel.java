/*
 * Holds a contact's name and phone, readable only through its getters.
 */
package com.evsatia.joke.widget.sortlist;

/**
 * 通讯录联系人
 */
public class SortModel {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
