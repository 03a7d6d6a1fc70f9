/*
 * Holds one record as plain fields, each with a getter and setter, and does no validation, parsing
 * or derived values. Money, weight and count-like values such as grab_weight, freight_price,
 * all_money and shengyu_num are kept as String, so any arithmetic or formatting must parse them
 * first. all_car_num, order_step and is_show_cancel are int, and the three times are long. Until a
 * setter runs, String and List fields are null and int and long fields are 0, so a caller cannot
 * tell an unset number from a real zero.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetordergoodssendsteplistBean {

    /**
     * Field names are spelled exactly as they stand, underscores and huoyundan_nubmer included.
     * Renaming one changes the property name that any tool matching fields or accessors by name
     * will see.
     */
    private String id;
    private String user_id;
    private String order_number;
    private String zsname;
    private String phone;
    /**
     * send_begin_time and send_end_time are independent longs. Nothing here checks that the end is
     * not before the begin, and nothing fixes their unit.
     */
    private long send_begin_time;
    private long send_end_time;
    private String freight_order_id;
    private String grab_weight;
    private String freight_price;
    private long add_time;
    private String freight_order_number;
    private String huoyundan_nubmer;
    private String now_status_num;
    /**
     * all_car_num is an int while freight_order_car_ids holds a list, and no code here keeps the
     * count equal to the list size.
     */
    private int all_car_num;
    private String contract_pdf_path;
    private String all_money;
    private String cao_money;
    private int order_step;
    private List<String> freight_order_car_ids;
    private String wait_all_sunhao;
    private String goods_price;
    private String demand_car;
    /**
     * is_show_cancel is an int rather than a boolean, so this class does not limit it to 0 and 1;
     * whatever value is set is returned unchanged.
     */
    private int is_show_cancel;
    private String shengyu_num;

    public String getShengyu_num() {
        return shengyu_num;
    }

    public void setShengyu_num(String shengyu_num) {
        this.shengyu_num = shengyu_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDemand_car() {
        return demand_car;
    }

    public void setDemand_car(String demand_car) {
        this.demand_car = demand_car;
    }

    public int getIs_show_cancel() {
        return is_show_cancel;
    }

    public void setIs_show_cancel(int is_show_cancel) {
        this.is_show_cancel = is_show_cancel;
    }

    public String getContract_pdf_path() {
        return contract_pdf_path;
    }

    public void setContract_pdf_path(String contract_pdf_path) {
        this.contract_pdf_path = contract_pdf_path;
    }

    public String getCao_money() {
        return cao_money;
    }

    public void setCao_money(String cao_money) {
        this.cao_money = cao_money;
    }

    public String getAll_money() {
        return all_money;
    }

    public List<String> getFreight_order_car_ids() {
        return freight_order_car_ids;
    }

    public String getWait_all_sunhao() {
        return wait_all_sunhao;
    }

    public void setWait_all_sunhao(String wait_all_sunhao) {
        this.wait_all_sunhao = wait_all_sunhao;
    }

    /**
     * The list is stored by reference. The setter keeps the caller's list and the getter hands
     * that same object back, so adding to it through either side changes what this bean holds. An
     * unset list is null, not empty.
     */
    public void setFreight_order_car_ids(List<String> freight_order_car_ids) {
        this.freight_order_car_ids = freight_order_car_ids;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    /**
     * order_step is a plain int with no range check, so negative or very large values are stored
     * as given.
     */
    public int getOrder_step() {
        return order_step;
    }

    public void setOrder_step(int order_step) {
        this.order_step = order_step;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getSend_begin_time() {
        return send_begin_time;
    }

    public void setSend_begin_time(long send_begin_time) {
        this.send_begin_time = send_begin_time;
    }

    public long getSend_end_time() {
        return send_end_time;
    }

    public void setSend_end_time(long send_end_time) {
        this.send_end_time = send_end_time;
    }

    public String getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getGrab_weight() {
        return grab_weight;
    }

    public void setGrab_weight(String grab_weight) {
        this.grab_weight = grab_weight;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getFreight_order_number() {
        return freight_order_number;
    }

    public void setFreight_order_number(String freight_order_number) {
        this.freight_order_number = freight_order_number;
    }

    public String getHuoyundan_nubmer() {
        return huoyundan_nubmer;
    }

    public void setHuoyundan_nubmer(String huoyundan_nubmer) {
        this.huoyundan_nubmer = huoyundan_nubmer;
    }

    public String getNow_status_num() {
        return now_status_num;
    }

    public void setNow_status_num(String now_status_num) {
        this.now_status_num = now_status_num;
    }

    public int getAll_car_num() {
        return all_car_num;
    }

    public void setAll_car_num(int all_car_num) {
        this.all_car_num = all_car_num;
    }
}
