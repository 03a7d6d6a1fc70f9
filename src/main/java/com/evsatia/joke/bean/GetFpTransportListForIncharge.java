/*
 * Holds one transport row as seen by a loading or unloading supervisor: the car, the assigned
 * driver, loading and unloading weights, freight and goods prices, per-stage checked or edited
 * markers, and a local isCheck selection flag. Copies come from clone(), which is a field-by-field
 * Object.clone. Every field is a boolean, a long or a String, so a copy shares no mutable state
 * with its source. equals treats two rows as the same whenever their id strings match, so list
 * lookups and removals find rows by id and ignore every other field.
 */
package com.evsatia.joke.bean;

import androidx.annotation.Nullable;

public class GetFpTransportListForIncharge implements Cloneable {

    /**
     * A local selection flag that equals ignores, so two rows with the same id but different
     * isCheck values still compare equal.
     */
    private boolean isCheck;
    private String id;
    private String car_number;
    private String distribution_zsname;
    private String distribution_phone;
    private long loading_add_time;
    private String driver_user_id;
    /**
     * The is_* markers are Strings, not booleans, so code must compare them against whatever
     * strings the data carries rather than test them as true or false.
     */
    private String is_loading_checked;
    private String loading_weight;
    private String is_loading_edited;
    private String is_unloading_checked;
    private String is_unloading_edited;
    private String is_settlement_edited;
    private String unloading_weight;
    private String unloading_loss;
    private String distribution_weight;
    private String all_yun_fei;
    private String cao_money;
    private String freight_price;
    private String goods_price;
    private String freight_order_car_id;
    private String loading_car_weight;
    private String loading_sum_weight;

    public String getFreight_order_car_id() {
        return freight_order_car_id;
    }

    public void setFreight_order_car_id(String freight_order_car_id) {
        this.freight_order_car_id = freight_order_car_id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCao_money() {
        return cao_money;
    }

    public void setCao_money(String cao_money) {
        this.cao_money = cao_money;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    /**
     * The accessor names differ from the field: getReal_receive_weight and setReal_receive_weight
     * read and write unloading_weight, and there is no getter or setter named after the field
     * itself.
     */
    public String getReal_receive_weight() {
        return unloading_weight;
    }

    public void setReal_receive_weight(String unloading_weight) {
        this.unloading_weight = unloading_weight;
    }

    /**
     * Same pattern as above: the real_sunhao accessors work on the unloading_loss field.
     */
    public String getReal_sunhao_weight() {
        return unloading_loss;
    }

    public void setReal_sunhao_weight(String unloading_loss) {
        this.unloading_loss = unloading_loss;
    }

    public String getAll_yun_fei() {
        return all_yun_fei;
    }

    public void setAll_yun_fei(String all_yun_fei) {
        this.all_yun_fei = all_yun_fei;
    }

    public String getDistribution_weight() {
        return distribution_weight;
    }

    public void setDistribution_weight(String distribution_weight) {
        this.distribution_weight = distribution_weight;
    }

    public String getIs_settlement_edited() {
        return is_settlement_edited;
    }

    public void setIs_settlement_edited(String is_settlement_edited) {
        this.is_settlement_edited = is_settlement_edited;
    }

    public String getIs_unloading_checked() {
        return is_unloading_checked;
    }

    public void setIs_unloading_checked(String is_unloading_checked) {
        this.is_unloading_checked = is_unloading_checked;
    }

    public String getIs_unloading_edited() {
        return is_unloading_edited;
    }

    public void setIs_unloading_edited(String is_unloading_edited) {
        this.is_unloading_edited = is_unloading_edited;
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

    public String getDistribution_phone() {
        return distribution_phone;
    }

    public void setDistribution_phone(String distribution_phone) {
        this.distribution_phone = distribution_phone;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getLoading_weight() {
        return loading_weight;
    }

    public void setLoading_weight(String loading_weight) {
        this.loading_weight = loading_weight;
    }

    /**
     * A long, so it reads 0 until set; this class does not show its unit.
     */
    public long getLoading_add_time() {
        return loading_add_time;
    }

    public void setLoading_add_time(long loading_add_time) {
        this.loading_add_time = loading_add_time;
    }

    public String getIs_loading_checked() {
        return is_loading_checked;
    }

    public void setIs_loading_checked(String is_loading_checked) {
        this.is_loading_checked = is_loading_checked;
    }

    public String getIs_loading_edited() {
        return is_loading_edited;
    }

    public void setIs_loading_edited(String is_loading_edited) {
        this.is_loading_edited = is_loading_edited;
    }

    @Override
    public Object clone() {
        GetFpTransportListForIncharge o = null;
        try {
            o = (GetFpTransportListForIncharge) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so a null argument returns false here before id is
        // touched.
        if (!(obj instanceof GetFpTransportListForIncharge)) {
            return false;
        }
        GetFpTransportListForIncharge listForIncharge = (GetFpTransportListForIncharge) obj;
        // Calls equals on this row's id directly, so this row's id must be non-null when it is
        // compared.
        return this.id.equals(listForIncharge.getId());
    }
}
