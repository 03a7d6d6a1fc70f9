/*
 * Describes a car owner with contact, image and certification fields, plus the vehicles bound to
 * the owner as nested CarlistBean entries. Both levels are getter and setter holders with no
 * logic. The list fields keep whatever list object is assigned.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class CarOwnerInfo {

    // 车主详情
    private int car_owner_user_id;
    private String car_owner_name;
    private String contact_details;
    private String id_positive_image;
    private String avatar;
    /**
     * Certification status as an int; this class does not check its range.
     */
    private int certification_status;
    /**
     * Owner-level photos, kept apart from any vehicle's photos in CarInfoBean.
     */
    private List<String> ownership_photos;
    /**
     * Null until setCarlist runs, so callers that iterate it must handle null as well as an empty
     * list.
     */
    private List<CarlistBean> carlist;

    public int getCar_owner_user_id() {
        return car_owner_user_id;
    }

    public void setCar_owner_user_id(int car_owner_user_id) {
        this.car_owner_user_id = car_owner_user_id;
    }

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

    public List<String> getOwnership_photos() {
        return ownership_photos;
    }

    public void setOwnership_photos(List<String> ownership_photos) {
        this.ownership_photos = ownership_photos;
    }

    public List<CarlistBean> getCarlist() {
        return carlist;
    }

    public void setCarlist(List<CarlistBean> carlist) {
        this.carlist = carlist;
    }

    /**
     * Static nested class, so entries can be created without an enclosing CarOwnerInfo; each entry
     * carries its own id, plate, weight and distribution_zsname.
     */
    public static class CarlistBean {
        //车主名下绑定的车牌信息
        private int user_car_id;
        /**
         * car_number and weight are Strings, while user_car_id is an int, matching the types used
         * in CarInfoBean.
         */
        private String car_number;
        private String weight;
        private String distribution_zsname;

        public int getUser_car_id() {
            return user_car_id;
        }

        public void setUser_car_id(int user_car_id) {
            this.user_car_id = user_car_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getDistribution_zsname() {
            return distribution_zsname;
        }

        public void setDistribution_zsname(String distribution_zsname) {
            this.distribution_zsname = distribution_zsname;
        }
    }
}
