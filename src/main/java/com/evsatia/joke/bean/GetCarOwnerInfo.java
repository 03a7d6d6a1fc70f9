/*
 * Carries one car owner's profile: a name, contact text, image references, a certification code
 * and a list of that owner's cars. Each car is a CarlistBean with an id, a car number, a weight
 * and a distribution name. Every member is a plain field with a getter and setter. Both lists are
 * stored and returned by reference without copying, so edits made through a returned list show up
 * in this object.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetCarOwnerInfo {

    private int car_owner_user_id;
    private String car_owner_name;
    private String contact_details;
    private String id_positive_image;
    private String avatar;
    /**
     * Raw int code with no meaning defined here. It reads 0 both when unset and when explicitly
     * set to 0.
     */
    private int certification_status;
    /**
     * Null until set. The element strings are held exactly as given, with no check on their form
     * or count.
     */
    private List<String> ownership_photos;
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
     * Per-car summary with the same four leading names as the row in GetCarListBean2 but none of
     * that row's other fields. It is a separate type, so values move between the two only field by
     * field.
     */
    public static class CarlistBean {
        /**
         * user_car_id : 80
         * car_number : 车辆
         * weight : 4.00
         * distribution_zsname : 客户资料
         */

        private int user_car_id;
        private String car_number;
        /**
         * Text, as the sample "4.00" above shows. The trailing zeros survive only because the
         * value is never parsed to a number here.
         */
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
