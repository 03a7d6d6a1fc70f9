/*
 * Holds the details of one freight order as plain mutable fields, plus a list of per-car entries
 * of the nested FreightOrderCarListBean type. Nothing is computed or checked: each getter returns
 * exactly what was last set, so unset object fields read as null and unset int fields read as 0.
 * Weights and amounts are all strings, so any arithmetic or comparison has to parse them first and
 * cope with null or non-numeric text.
 */
package com.evsatia.joke.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike its nested car class, this class does not implement Serializable, so passing an instance
 * through Java object serialization fails with NotSerializableException even though its list
 * elements could be written.
 */
public class GetFreightOrderInfoBean {
    private String freight_order_number;
    private String owners_zsname;
    private String owners_user_id;
    private String owners_roles;
    /**
     * grab_weight is a string, with no unit or numeric format enforced by this class.
     */
    private String grab_weight;
    private String demand_car;
    private String add_time;
    /**
     * freight_step_id and status are primitives, so a value that was never set reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int freight_step_id;
    private int status;
    private String order_number;
    private String freight_step_text;

    /**
     * Nothing here ties total_distribution_weight to the sum of the distribution_weight values in
     * freight_order_car_list; the two are stored independently and can disagree.
     */
    private String total_distribution_weight;

    /**
     * Stays null until setFreight_order_car_list runs, so callers must handle null as well as an
     * empty list.
     */
    private List<FreightOrderCarListBean> freight_order_car_list;

    /**
     * There is no grab_car field, so this getter returns demand_car and "grab car" and "demand
     * car" are the same value on this object.
     */
    public String getGrab_car() {
        return demand_car;
    }

    /**
     * Writes demand_car, so it replaces whatever demand_car already held.
     */
    public void setGrab_car(String demand_car) {
        this.demand_car = demand_car;
    }

    public String getFreight_order_number() {
        return freight_order_number;
    }

    public void setFreight_order_number(String freight_order_number) {
        this.freight_order_number = freight_order_number;
    }

    public String getOwners_zsname() {
        return owners_zsname;
    }

    public void setOwners_zsname(String owners_zsname) {
        this.owners_zsname = owners_zsname;
    }

    public String getOwners_user_id() {
        return owners_user_id;
    }

    public void setOwners_user_id(String owners_user_id) {
        this.owners_user_id = owners_user_id;
    }

    public String getOwners_roles() {
        return owners_roles;
    }

    public void setOwners_roles(String owners_roles) {
        this.owners_roles = owners_roles;
    }

    public String getGrab_weight() {
        return grab_weight;
    }

    public void setGrab_weight(String grab_weight) {
        this.grab_weight = grab_weight;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getFreight_step_id() {
        return freight_step_id;
    }

    public void setFreight_step_id(int freight_step_id) {
        this.freight_step_id = freight_step_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getFreight_step_text() {
        return freight_step_text;
    }

    public void setFreight_step_text(String freight_step_text) {
        this.freight_step_text = freight_step_text;
    }

    public String getTotal_distribution_weight() {
        return total_distribution_weight;
    }

    public void setTotal_distribution_weight(String total_distribution_weight) {
        this.total_distribution_weight = total_distribution_weight;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's state.
     */
    public List<FreightOrderCarListBean> getFreight_order_car_list() {
        return freight_order_car_list;
    }

    /**
     * The parameter is typed ArrayList although the field and getter use List, so a caller holding
     * only a List must supply an ArrayList.
     */
    public void setFreight_order_car_list(ArrayList<FreightOrderCarListBean> freight_order_car_list) {
        this.freight_order_car_list = freight_order_car_list;
    }

    /**
     * One car's share of the order, with its own weights, step and driver details. The fixed
     * serialVersionUID of 1L keeps the serialized stream ID stable when fields are added or
     * removed, so compatible field changes still deserialize instead of failing on an ID mismatch.
     */
    public static class FreightOrderCarListBean  implements Serializable {
        private static final long serialVersionUID = 1L;

        private String freight_order_car_id;
        private String user_car_id;
        /**
         * loading_weight, unloading_weight and distribution_weight are separate strings, and
         * nothing here relates one to another.
         */
        private String loading_weight;
        private String unloading_weight;
        private String distribution_weight;
        /**
         * Defaults to 0 when unset. freight_car_step_text is stored separately and is never
         * derived from this id.
         */
        private int freight_car_step_id;
        private String freight_car_step_text;
        private String driver_user_id;
        private String all_yun_fei;
        private String cao_money;
        private String phone;
        private String car_number;


        public String getLoading_weight() {
            return loading_weight;
        }

        public void setLoading_weight(String loading_weight) {
            this.loading_weight = loading_weight;
        }

        public String getUnloading_weight() {
            return unloading_weight;
        }

        public void setUnloading_weight(String unloading_weight) {
            this.unloading_weight = unloading_weight;
        }

        public String getAll_yun_fei() {
            return all_yun_fei;
        }

        public void setAll_yun_fei(String all_yun_fei) {
            this.all_yun_fei = all_yun_fei;
        }

        public String getCao_money() {
            return cao_money;
        }

        public void setCao_money(String cao_money) {
            this.cao_money = cao_money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * These two fields sit after several methods but are ordinary instance fields, each set
         * only through its own setter.
         */
        private String distribution_zsname;
        private String user_location_text;

        public String getFreight_order_car_id() {
            return freight_order_car_id;
        }

        public void setFreight_order_car_id(String freight_order_car_id) {
            this.freight_order_car_id = freight_order_car_id;
        }

        public String getUser_car_id() {
            return user_car_id;
        }

        public void setUser_car_id(String user_car_id) {
            this.user_car_id = user_car_id;
        }

        public String getDistribution_weight() {
            return distribution_weight;
        }

        public void setDistribution_weight(String distribution_weight) {
            this.distribution_weight = distribution_weight;
        }

        public int getFreight_car_step_id() {
            return freight_car_step_id;
        }

        public void setFreight_car_step_id(int freight_car_step_id) {
            this.freight_car_step_id = freight_car_step_id;
        }

        public String getDriver_user_id() {
            return driver_user_id;
        }

        public void setDriver_user_id(String driver_user_id) {
            this.driver_user_id = driver_user_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getDistribution_zsname() {
            return distribution_zsname;
        }

        public void setDistribution_zsname(String distribution_zsname) {
            this.distribution_zsname = distribution_zsname;
        }

        public String getFreight_car_step_text() {
            return freight_car_step_text;
        }

        public void setFreight_car_step_text(String freight_car_step_text) {
            this.freight_car_step_text = freight_car_step_text;
        }

        public String getUser_location_text() {
            return user_location_text;
        }

        public void setUser_location_text(String user_location_text) {
            this.user_location_text = user_location_text;
        }
    }

}
