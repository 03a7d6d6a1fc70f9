/*
 * Carries a position text, two user ids, a user count, an int driver flag and the double values
 * laty and lngx, each behind a getter and setter with no logic. Unset Strings read as null and
 * unset numbers as 0 or 0.0.
 */
package com.evsatia.joke.bean;

public class UserMsg {
    public String getPosition_text() {
        return position_text;
    }

    public void setPosition_text(String position_text) {
        this.position_text = position_text;
    }

    private  String position_text;

    /**
     * laty and lngx default to 0.0, so an unset value cannot be told apart from a stored 0.0.
     */
    private double laty;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    private int  user_count;

    public int getIs_driver() {
        return is_driver;
    }

    public void setIs_driver(int is_driver) {
        this.is_driver = is_driver;
    }

    private int is_driver;

    public double getLngx() {
        return lngx;
    }

    public void setLngx(double lngx) {
        this.lngx = lngx;
    }

    public double getLaty() {
        return laty;
    }

    public void setLaty(double laty) {
        this.laty = laty;
    }

    private double lngx;

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    /**
     * driver_user_id is independent of user_id; setting one does not affect the other.
     */
    private String  driver_user_id;

}
