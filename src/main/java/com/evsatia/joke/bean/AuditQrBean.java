/*
 * Holds one record's order, weight, money, address and account fields as plain getter and setter
 * pairs, and orders records by order_goods_send_id from highest to lowest through compareTo.
 * Several accessors are named differently from the field they touch. The Total_ accessors read and
 * write all_real_receive_weight, all_real_sunhao_weight and all_yun_fei. getFp_qr_id and
 * setFp_qr_id use freight_order_id. Weights and prices are kept as strings, so callers must parse
 * them before doing arithmetic.
 */
package com.evsatia.joke.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Natural ordering looks only at order_goods_send_id, so two records with the same id compare as 0
 * even if every other field differs; a TreeSet would keep just one of them.
 */
public class AuditQrBean implements Comparable<AuditQrBean> {
    private String id; //二维码
    private String all_ids; //装货单ids
    private String cao_money; //扣除款项
    private String freight_price;
    /**
     * 货物价值
     */
    private String goods_price;

    /**
     * 承运方id
     */
    private String carrier_user_id;
    /**
     * Typed as the concrete ArrayList, and the setter keeps the caller's list object itself, so
     * later changes by the caller show up here.
     */
    private ArrayList<String> fp_transport_id_list;
    /**
     * 是否添加运费收款信息
     */
    private int is_have_receipt;
    /**
     * 是否结款
     */
    private int is_finish;
    /**
     * 收款账户名
     */
    private String get_money_name;
    /**
     * 收款账户帐号
     */
    private String get_money_account;
    /**
     * 收款账户开户行
     */
    private String get_money_kh_bank;
    /**
     * 结款银行名ID
     */
    private String order_bank_id;
    private String jiesuan_user_id;

    private String driver_user_id;

    /**
     * Reached through getFp_qr_id and setFp_qr_id; no accessor is named after this field.
     */
    private String freight_order_id; //货运单id
    /**
     * 装货地址
     */
    private String loading_address;
    /**
     * 卸货地址
     */
    private String unloading_address;
    /**
     * 货物类型
     */
    private String type_of_goods;
    /**
     * 正常损耗
     */
    private String normal_loss_weight;
    /**
     * 总装货量
     */

    private String all_loading_weight;

    /**
     * Read and written through getTotal_unloading_weight and setTotal_unloading_weight.
     */
    private String all_real_receive_weight;

    /**
     * Read and written through getTotal_real_loss_weight and setTotal_real_loss_weight.
     */
    private String all_real_sunhao_weight;

    /**
     * Read and written through getTotal_freight_money and setTotal_freight_money.
     */
    private String all_yun_fei;
    /**
     * Typed as Object, so whatever structure is assigned is kept as is, and callers must cast it
     * before use.
     */
    private Object siji_list;

    private int car_num;
    private String code_url;
    private String cys_name;
    private String zsname;
    private String unloading_weight;

    /**
     * Held as an int so compareTo can compare it numerically. The default 0 sorts after every
     * positive id: for ids 0 and 5, the record with 5 comes first.
     */
    private int order_goods_send_id;
    private int send_type;
    private long send_begin_time;
    private long send_end_time;
    /**
     * Kept apart from the single order_bank_id string; the two are set independently and nothing
     * keeps them in step.
     */
    private List<String> order_bank_ids;


    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this bean's state.
     */
    public List<String> getOrder_bank_ids() {
        return order_bank_ids;
    }

    public void setOrder_bank_ids(List<String> order_bank_ids) {
        this.order_bank_ids = order_bank_ids;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getUnloading_weight() {
        return unloading_weight;
    }

    public void setUnloading_weight(String unloading_weight) {
        this.unloading_weight = unloading_weight;
    }

    public int getOrder_goods_send_id() {
        return order_goods_send_id;
    }

    public void setOrder_goods_send_id(int order_goods_send_id) {
        this.order_goods_send_id = order_goods_send_id;
    }

    public String getJiesuan_user_id() {
        return jiesuan_user_id;
    }

    public void setJiesuan_user_id(String jiesuan_user_id) {
        this.jiesuan_user_id = jiesuan_user_id;
    }

    public String getOrder_bank_id() {
        return order_bank_id;
    }

    public void setOrder_bank_id(String order_bank_id) {
        this.order_bank_id = order_bank_id;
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

    public String getAll_ids() {
        return all_ids;
    }

    public void setAll_ids(String all_ids) {
        this.all_ids = all_ids;
    }

    public String getCao_money() {
        return cao_money;
    }

    public void setCao_money(String cao_money) {
        this.cao_money = cao_money;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public ArrayList<String> getFp_transport_id_list() {
        return fp_transport_id_list;
    }

    public void setFp_transport_id_list(ArrayList<String> fp_transport_id_list) {
        this.fp_transport_id_list = fp_transport_id_list;
    }

    public int getIs_have_receipt() {
        return is_have_receipt;
    }

    public void setIs_have_receipt(int is_have_receipt) {
        this.is_have_receipt = is_have_receipt;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getTotal_unloading_weight() {
        return all_real_receive_weight;
    }

    public void setTotal_unloading_weight(String all_real_receive_weight) {
        this.all_real_receive_weight = all_real_receive_weight;
    }

    public String getTotal_real_loss_weight() {
        return all_real_sunhao_weight;
    }

    public void setTotal_real_loss_weight(String all_real_sunhao_weight) {
        this.all_real_sunhao_weight = all_real_sunhao_weight;
    }

    public String getTotal_freight_money() {
        return all_yun_fei;
    }

    public void setTotal_freight_money(String all_yun_fei) {
        this.all_yun_fei = all_yun_fei;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getFp_qr_id() {
        return freight_order_id;
    }

    public void setFp_qr_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public void setLoading_address(String loading_address) {
        this.loading_address = loading_address;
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

    public String getCarrier_user_id() {
        return carrier_user_id;
    }

    public void setCarrier_user_id(String carrier_user_id) {
        this.carrier_user_id = carrier_user_id;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    public String getType_of_goods() {
        return type_of_goods;
    }

    public void setType_of_goods(String type_of_goods) {
        this.type_of_goods = type_of_goods;
    }

    public String getAll_loading_weight() {
        return all_loading_weight;
    }

    public void setAll_loading_weight(String all_loading_weight) {
        this.all_loading_weight = all_loading_weight;
    }

    public int getCar_num() {
        return car_num;
    }

    public void setCar_num(int car_num) {
        this.car_num = car_num;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getCys_name() {
        return cys_name;
    }

    public void setCys_name(String cys_name) {
        this.cys_name = cys_name;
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

    public Object getSiji_list() {
        return siji_list;
    }

    public void setSiji_list(Object siji_list) {
        this.siji_list = siji_list;
    }


    /**
     * Returns -1 when this id is larger, so ascending sorts such as Collections.sort put the
     * largest id first. For ids 12 and 7, this gives -1 for 12 against 7, and 12 sorts before 7.
     * Comparing with relational operators rather than subtracting cannot overflow for far-apart
     * ids. A null argument throws NullPointerException on the field access.
     */
    @Override
    public int compareTo(AuditQrBean either) {
        if (this.order_goods_send_id > either.order_goods_send_id) {
            return -1;
        } else if (this.order_goods_send_id < either.order_goods_send_id) {
            return 1;
        } else {
            return 0;
        }
    }

}
