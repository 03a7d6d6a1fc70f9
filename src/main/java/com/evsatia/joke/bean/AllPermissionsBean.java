/*
 * One permission entry: its id, key and an int is_have, exposed through getters only.
 */
package com.evsatia.joke.bean;

public class AllPermissionsBean {

    private String id;
    private String key;
    private int is_have;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getIs_have() {
        return is_have;
    }
}
