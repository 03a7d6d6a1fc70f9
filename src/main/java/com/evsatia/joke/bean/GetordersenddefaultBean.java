/*
 * Holds eleven String values with a plain getter and setter each and no logic: goods type, weight,
 * price, loading and unloading addresses with their details, and sender and receiver names and
 * contacts.
 */
package com.evsatia.joke.bean;

public class GetordersenddefaultBean {

    /**
     * Every field starts null, not empty, so a caller reading a bean that was never filled gets
     * null for each value.
     */
    private String type_of_goods;
    /**
     * weight and goods_price are Strings returned exactly as set, so no rounding or unit
     * conversion happens here. Any comparison or sum must parse them first.
     */
    private String weight;
    private String goods_price;
    /**
     * Each address comes as a pair: loading_address with loading_address_info, and
     * unloading_address with unloading_address_info. The two parts are set independently, and
     * nothing here joins them or keeps them consistent.
     */
    private String loading_address;
    private String loading_address_info;
    private String unloading_address;
    private String unloading_address_info;
    /**
     * send_user_contact and receive_user_contact are free Strings with no format check.
     */
    private String send_user_name;
    private String send_user_contact;
    private String receive_user_name;
    private String receive_user_contact;

    public String getType_of_goods() {
        return type_of_goods;
    }

    public void setType_of_goods(String type_of_goods) {
        this.type_of_goods = type_of_goods;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public void setLoading_address(String loading_address) {
        this.loading_address = loading_address;
    }

    public String getLoading_address_info() {
        return loading_address_info;
    }

    public void setLoading_address_info(String loading_address_info) {
        this.loading_address_info = loading_address_info;
    }

    public String getUnloading_address() {
        return unloading_address;
    }

    public void setUnloading_address(String unloading_address) {
        this.unloading_address = unloading_address;
    }

    public String getUnloading_address_info() {
        return unloading_address_info;
    }

    public void setUnloading_address_info(String unloading_address_info) {
        this.unloading_address_info = unloading_address_info;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public String getSend_user_contact() {
        return send_user_contact;
    }

    public void setSend_user_contact(String send_user_contact) {
        this.send_user_contact = send_user_contact;
    }

    public String getReceive_user_name() {
        return receive_user_name;
    }

    public void setReceive_user_name(String receive_user_name) {
        this.receive_user_name = receive_user_name;
    }

    public String getReceive_user_contact() {
        return receive_user_contact;
    }

    public void setReceive_user_contact(String receive_user_contact) {
        this.receive_user_contact = receive_user_contact;
    }
}
