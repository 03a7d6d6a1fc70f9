/*
 * Holds user_id, zsname, phone and avatarimage as Strings. Because it implements Serializable and
 * every field is a String, the whole object can be put in an Intent extra or written to an object
 * stream.
 */
package com.evsatia.joke.bean;

import java.io.Serializable;

public class RongUserInfoBean implements Serializable {

    private String user_id;
    private String zsname;
    private String phone;
    private String avatarimage;

    public String getUser_id() {
        return user_id;
    }

    public String getZsname() {
        return zsname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatarimage() {
        return avatarimage;
    }
}
