/*
 * Wraps one user_driver_id int, which reads 0 until set.
 */
package com.evsatia.joke.bean;

public class DriverBean {
    private int user_driver_id;

    public int getUser_driver_id() {
        return user_driver_id;
    }

    public void setUser_driver_id(int user_driver_id) {
        this.user_driver_id = user_driver_id;
    }
}
