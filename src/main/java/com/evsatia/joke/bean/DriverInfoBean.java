/*
 * Holds one driver's profile as plain mutable fields, each read and written through a getter and
 * setter with no validation or derived values. Field declarations are scattered between the
 * accessors, so the full field list is spread through the class. Every reference field starts null
 * and the ints start at 0. Unlike CarOwnerUserInfoBean, date_of_birth, id_number and home_address
 * have no empty-string defaults here.
 */
package com.evsatia.joke.bean;

public class DriverInfoBean {
    /**
     * user_id is a primitive int, so an unset value reads as 0.
     */
    private int user_id;
    private String username;
    private String telphone;
    private String identity_positive_image;
    private String avatar;
    private String avatar_thumb;
    private String other_image_thumb;
    private String id_number;
    private String date_of_birth;
    /**
     * sex defaults to 0 here, while CarOwnerUserInfoBean defaults it to 1, so code that handles
     * both must not assume the same unset value.
     */
    private int sex;
    private String position_text;
    private String driver_owner_address;
    private String home_address;
    /**
     * Each image has a full field and a *_thumb field that are set independently. Setting one
     * never updates the other, so a thumb can be null while the full image is present.
     */
    private String travel_image_thumb;

    public String getTravel_image_thumb() {
        return travel_image_thumb;
    }

    public void setTravel_image_thumb(String travel_image_thumb) {
        this.travel_image_thumb = travel_image_thumb;
    }

    public String getTravel_image() {
        return travel_image;
    }

    public void setTravel_image(String travel_image) {
        this.travel_image = travel_image;
    }

    /**
     * travel_image is declared after its accessors; Java allows fields anywhere in the class body,
     * so this order has no effect.
     */
    private String travel_image;

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    private String identity_positive_image_thumb;

    public String getDriver_address_position_id() {
        return driver_address_position_id;
    }

    public void setDriver_address_position_id(String driver_address_position_id) {
        this.driver_address_position_id = driver_address_position_id;
    }

    /**
     * driver_address_position_id is held as text, not as a number.
     */
    private String driver_address_position_id;

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPosition_text() {
        return position_text;
    }

    public void setPosition_text(String position_text) {
        this.position_text = position_text;
    }

    public String getDriver_owner_address() {
        return driver_owner_address;
    }

    public void setDriver_owner_address(String driver_owner_address) {
        this.driver_owner_address = driver_owner_address;
    }

    public String getHome_address() {
        return home_address;
    }

    public void setHome_address(String home_address) {
        this.home_address = home_address;
    }

    public String getIdentity_positive_image_thumb() {
        return identity_positive_image_thumb;
    }

    public void setIdentity_positive_image_thumb(String identity_positive_image_thumb) {
        this.identity_positive_image_thumb = identity_positive_image_thumb;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getOther_image_thumb() {
        return other_image_thumb;
    }

    public void setOther_image_thumb(String other_image_thumb) {
        this.other_image_thumb = other_image_thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * name, zsname and username are three separate strings, and none is filled from another, so a
     * caller must set each one it needs.
     */
    private String name;
    private String zsname;

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getIdentity_positive_image() {
        return identity_positive_image;
    }

    public void setIdentity_positive_image(String identity_positive_image) {
        this.identity_positive_image = identity_positive_image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOther_image() {
        return other_image;
    }

    public void setOther_image(String other_image) {
        this.other_image = other_image;
    }

    public int getAssessment() {
        return assessment;
    }

    public void setAssessment(int assessment) {
        this.assessment = assessment;
    }

    public String getAssessment_reason() {
        return assessment_reason;
    }

    public void setAssessment_reason(String assessment_reason) {
        this.assessment_reason = assessment_reason;
    }

    private String other_image;
    /**
     * assessment is an int with no range check and reads 0 until set. assessment_reason is
     * independent text that nothing clears when assessment changes.
     */
    private int assessment;
    private String assessment_reason;
}
