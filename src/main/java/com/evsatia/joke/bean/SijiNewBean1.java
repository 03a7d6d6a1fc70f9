/*
 * Stores one row of payment-recipient and order values together with a list of
 * GetFpTransportListForIncharge entries. Every value is a private field behind a getter and setter
 * with no logic between them. The boolean check is read through isCheck, the JavaBeans form for
 * boolean getters.
 */
package com.evsatia.joke.bean;

import java.util.List;

/**
 * Uninitialized fields take Java defaults: the int fields start at 0, the Strings and the list at
 * null, and check at false. As a result, a zero id or a null account name cannot be told apart
 * from one never set.
 */
public class SijiNewBean1 {

    private int id;
    private int freight_order_id;
    private String get_money_name;
    private String get_money_account;
    private String get_money_kh_bank;
    private int add_time;
    private String all_ids;
    private int is_ok;
    private int send_type;
    private boolean check;
    private int is_ok_two;
    /**
     * order_bank_id is a String while the other identifiers here are ints, so it is stored and
     * compared as text.
     */
    private String order_bank_id;
    private int order_goods_send_id;

    public String getOrder_bank_id() {
        return order_bank_id;
    }

    public void setOrder_bank_id(String order_bank_id) {
        this.order_bank_id = order_bank_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(int freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getGet_money_name() {
        return get_money_name;
    }

    public void setGet_money_name(String get_money_name) {
        this.get_money_name = get_money_name;
    }

    public String getGet_money_account() {
        return get_money_account;
    }

    public void setGet_money_account(String get_money_account) {
        this.get_money_account = get_money_account;
    }

    public String getGet_money_kh_bank() {
        return get_money_kh_bank;
    }

    public void setGet_money_kh_bank(String get_money_kh_bank) {
        this.get_money_kh_bank = get_money_kh_bank;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getAll_ids() {
        return all_ids;
    }

    public void setAll_ids(String all_ids) {
        this.all_ids = all_ids;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(int is_ok) {
        this.is_ok = is_ok;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public int getIs_ok_two() {
        return is_ok_two;
    }

    public void setIs_ok_two(int is_ok_two) {
        this.is_ok_two = is_ok_two;
    }

    public int getOrder_goods_send_id() {
        return order_goods_send_id;
    }

    public void setOrder_goods_send_id(int order_goods_send_id) {
        this.order_goods_send_id = order_goods_send_id;
    }

    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either are seen by both. The field stays null until set, so callers
     * must check before iterating.
     */
    private List<GetFpTransportListForIncharge>   freight_order_car_list;

    public List<GetFpTransportListForIncharge> getFreight_order_car_list() {
        return freight_order_car_list;
    }

    public void setFreight_order_car_list(List<GetFpTransportListForIncharge> freight_order_car_list) {
        this.freight_order_car_list = freight_order_car_list;
    }
}
