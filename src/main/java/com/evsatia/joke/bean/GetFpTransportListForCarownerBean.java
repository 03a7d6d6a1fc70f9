/*
 * Holds one transport-list row for a car owner: the goods, the loading and unloading points,
 * freight and loss figures, and the ids, names and phones of the loading supervisor, unloading
 * supervisor and settlement clerk. It is a plain data holder. Each getter returns its field
 * unchanged and each setter overwrites it, with no checks and no links between fields. Money and
 * weight values are kept as String, so a caller must parse them before doing any arithmetic. The
 * int ids read 0 until they are set.
 */
package com.evsatia.joke.bean;

public class GetFpTransportListForCarownerBean {

    private String item_name;//货名
    /**
     * An int, so it is 0 until set; code that reads it cannot tell "not set" apart from a real
     * position id of 0.
     */
    private int loading_address_position_id;//装货地id
    private String loading_address;//装货地名称，标题
    private int unloading_address_position_id;//卸货地
    private String unloading_address;//卸货地名称
    /**
     * Its comment says it holds the total freight, while GetFreightOrderCarInfoBean keeps the
     * total in all_yun_fei and uses freight_price as a separate field, so check which meaning
     * applies before copying values between the two beans.
     */
    private String freight_price;//合计运费
    private String normal_loss_weight;//损耗
    /**
     * The three user ids here are ints, but the names and phones for the same people are separate
     * String fields further down; no setter keeps an id and its name and phone in step.
     */
    private int loading_in_charge_user_id;//装货主管Id
    private int unloading_in_charge_user_id;//卸货主管Id
    private int settlement_user_id;//结算员id
    /**
     * Kept apart from loading_address; setting one never changes the other, so a screen that needs
     * both must fill both.
     */
    private String loading_address_text;//装货点拼接数据
    private String unloading_address_text;//卸货点拼接数据
    private String settlement_user_zsname;//结算员姓名
    private String settlement_user_phone;//结算员电话
    /**
     * A String, like the other weights and amounts, so adding or comparing weights means parsing
     * first; an empty or non-numeric value is stored as is.
     */
    private String total_loading_net_weight;//合计装货净重
    private String unloading_in_charge_user_zsname;//卸货主管姓名
    private String unloading_in_charge_user_phone;//卸货主管电话
    private String loading_in_charge_user_zsname;//装货主管姓名
    private String loading_in_charge_user_phone;//装货主管电话

    /**
     * Accessor order does not follow field order; each getter or setter touches only the field of
     * the same name.
     */
    public String getTotal_loading_net_weight() {
        return total_loading_net_weight;
    }

    public void setTotal_loading_net_weight(String total_loading_net_weight) {
        this.total_loading_net_weight = total_loading_net_weight;
    }

    public String getUnloading_in_charge_user_zsname() {
        return unloading_in_charge_user_zsname;
    }

    public void setUnloading_in_charge_user_zsname(String unloading_in_charge_user_zsname) {
        this.unloading_in_charge_user_zsname = unloading_in_charge_user_zsname;
    }

    public String getUnloading_in_charge_user_phone() {
        return unloading_in_charge_user_phone;
    }

    public void setUnloading_in_charge_user_phone(String unloading_in_charge_user_phone) {
        this.unloading_in_charge_user_phone = unloading_in_charge_user_phone;
    }

    public String getLoading_in_charge_user_zsname() {
        return loading_in_charge_user_zsname;
    }

    public void setLoading_in_charge_user_zsname(String loading_in_charge_user_zsname) {
        this.loading_in_charge_user_zsname = loading_in_charge_user_zsname;
    }

    public String getLoading_in_charge_user_phone() {
        return loading_in_charge_user_phone;
    }

    public void setLoading_in_charge_user_phone(String loading_in_charge_user_phone) {
        this.loading_in_charge_user_phone = loading_in_charge_user_phone;
    }

    public String getSettlement_user_zsname() {
        return settlement_user_zsname;
    }

    public void setSettlement_user_zsname(String settlement_user_zsname) {
        this.settlement_user_zsname = settlement_user_zsname;
    }

    public String getSettlement_user_phone() {
        return settlement_user_phone;
    }

    public void setSettlement_user_phone(String settlement_user_phone) {
        this.settlement_user_phone = settlement_user_phone;
    }

    public String getLoading_address_text() {
        return loading_address_text;
    }

    public void setLoading_address_text(String loading_address_text) {
        this.loading_address_text = loading_address_text;
    }

    public String getUnloading_address_text() {
        return unloading_address_text;
    }

    public void setUnloading_address_text(String unloading_address_text) {
        this.unloading_address_text = unloading_address_text;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getLoading_address_position_id() {
        return loading_address_position_id;
    }

    public void setLoading_address_position_id(int loading_address_position_id) {
        this.loading_address_position_id = loading_address_position_id;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public void setLoading_address(String loading_address) {
        this.loading_address = loading_address;
    }

    public int getUnloading_address_position_id() {
        return unloading_address_position_id;
    }

    public void setUnloading_address_position_id(int unloading_address_position_id) {
        this.unloading_address_position_id = unloading_address_position_id;
    }

    public String getUnloading_address() {
        return unloading_address;
    }

    public void setUnloading_address(String unloading_address) {
        this.unloading_address = unloading_address;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    public int getLoading_in_charge_user_id() {
        return loading_in_charge_user_id;
    }

    public void setLoading_in_charge_user_id(int loading_in_charge_user_id) {
        this.loading_in_charge_user_id = loading_in_charge_user_id;
    }

    public int getUnloading_in_charge_user_id() {
        return unloading_in_charge_user_id;
    }

    public void setUnloading_in_charge_user_id(int unloading_in_charge_user_id) {
        this.unloading_in_charge_user_id = unloading_in_charge_user_id;
    }

    public int getSettlement_user_id() {
        return settlement_user_id;
    }

    public void setSettlement_user_id(int settlement_user_id) {
        this.settlement_user_id = settlement_user_id;
    }
}
