/*
 * Holds one mobile app version record as plain fields with getters and setters. Nothing is parsed,
 * compared or validated, so every value is returned exactly as it was set.
 */
package com.evsatia.joke.bean;

public class GetNewMobileVersionBean {

    private int mobileversion_id;
    /**
     * version is a plain string with no comparison logic here. Comparing versions as strings
     * orders "1.10" before "1.9", because at the third character '1' sorts before '9'.
     */
    private String version;
    /**
     * A primitive that reads 0 when unset. This class gives no meaning to its values.
     */
    private int is_necessary;
    /**
     * apk_path and apk_platform_url are independent strings, and this class neither reads nor
     * checks either of them.
     */
    private String apk_path;
    private String apk_platform_url;
    private String add_time;
    private String description;


    public int getMobileversion_id() {
        return mobileversion_id;
    }

    public void setMobileversion_id(int mobileversion_id) {
        this.mobileversion_id = mobileversion_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIs_necessary() {
        return is_necessary;
    }

    public void setIs_necessary(int is_necessary) {
        this.is_necessary = is_necessary;
    }

    public String getApk_path() {
        return apk_path;
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }

    public String getApk_platform_url() {
        return apk_platform_url;
    }

    public void setApk_platform_url(String apk_platform_url) {
        this.apk_platform_url = apk_platform_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
