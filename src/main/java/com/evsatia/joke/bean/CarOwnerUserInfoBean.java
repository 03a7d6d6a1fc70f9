/*
 * Holds one car owner's profile as plain mutable fields, each with a getter and setter and no
 * logic between them, so values come out exactly as they were set. A few text fields start as
 * empty strings and sex starts at 1. Every other reference field starts null and the ints start at
 * 0, so an unset bean shows a mix of empty text and null. Lists are stored and returned by
 * reference, so changing a returned list changes the bean's own state.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class CarOwnerUserInfoBean {
    /**
     * date_of_birth, id_number and home_address start as "" rather than null, so reading them
     * before any setter gives empty text. A setter can still store null in them.
     */
    private String date_of_birth = "";
    private String id_number = "";
    private String home_address = "";
    /**
     * sex starts at 1, not 0, so an unset bean reports 1; the class gives neither value any
     * meaning of its own.
     */
    private int sex = 1;
    /**
     * This thumbnail list is separate from ownership_photos, and nothing here keeps the two lists
     * the same length or order.
     */
    private List<String> ownership_photos_thumb;
    private String id_positive_image_thumb;
    private String avatar_thumb;
    private String car_owner_address_position_id;
    private String car_owner_address_text;

    public String getCar_owner_address_text() {
        return car_owner_address_text;
    }

    public void setCar_owner_address_text(String car_owner_address_text) {
        this.car_owner_address_text = car_owner_address_text;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getHome_address() {
        return home_address;
    }

    public void setHome_address(String home_address) {
        this.home_address = home_address;
    }

    public List<String> getOwnership_photos_thumb() {
        return ownership_photos_thumb;
    }

    public void setOwnership_photos_thumb(List<String> ownership_photos_thumb) {
        this.ownership_photos_thumb = ownership_photos_thumb;
    }

    public String getId_positive_image_thumb() {
        return id_positive_image_thumb;
    }

    public void setId_positive_image_thumb(String id_positive_image_thumb) {
        this.id_positive_image_thumb = id_positive_image_thumb;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getCar_owner_address_position_id() {
        return car_owner_address_position_id;
    }

    public void setCar_owner_address_position_id(String car_owner_address_position_id) {
        this.car_owner_address_position_id = car_owner_address_position_id;
    }

    /**
     * user_id is a primitive int, so a missing value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    private String car_owner_name;
    private String contact_details;
    private String car_owner_address;
    private String id_positive_image;
    private String avatar;
    /**
     * certification_status is an int with no range check and reads 0 until set. refuse_description
     * is a separate field that nothing here clears or fills when the status changes.
     */
    private int certification_status;
    private String refuse_description;
    private List<String> ownership_photos;

    public String getCar_owner_name() {
        return car_owner_name;
    }

    public void setCar_owner_name(String car_owner_name) {
        this.car_owner_name = car_owner_name;
    }

    public String getContact_details() {
        return contact_details;
    }

    public void setContact_details(String contact_details) {
        this.contact_details = contact_details;
    }

    public String getCar_owner_address() {
        return car_owner_address;
    }

    public void setCar_owner_address(String car_owner_address) {
        this.car_owner_address = car_owner_address;
    }

    public String getId_positive_image() {
        return id_positive_image;
    }

    public void setId_positive_image(String id_positive_image) {
        this.id_positive_image = id_positive_image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public String getRefuse_description() {
        return refuse_description;
    }

    public void setRefuse_description(String refuse_description) {
        this.refuse_description = refuse_description;
    }

    public List<String> getOwnership_photos() {
        return ownership_photos;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getOwnership_photos.
     */
    public void setOwnership_photos(List<String> ownership_photos) {
        this.ownership_photos = ownership_photos;
    }
}
