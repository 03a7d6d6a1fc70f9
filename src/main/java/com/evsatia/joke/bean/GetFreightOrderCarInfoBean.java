/*
 * Holds the details of one car on a freight order: the money figures, the loading and unloading
 * weights and photo lists, the current step id and text, the map position, and the order and car
 * identifiers. It is a passive data holder. Every accessor reads or replaces exactly one field,
 * and no value is derived from another or checked. Money and weight figures are Strings that must
 * be parsed before use. The numeric fields hold Java defaults (0, 0.0 or 0L) until they are set.
 * The two image lists are stored and returned by reference.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFreightOrderCarInfoBean {

    /**
     * all_yun_fei, cao_money, freight_price and goods_price are separate strings; the bean never
     * computes the total from the parts, so whoever sets them keeps them consistent.
     */
    private String all_yun_fei;//运费合计
    private String cao_money;//草帽费
    private String freight_price;//运费
    private String normal_loss_weight;//损耗
    private String goods_price;//货物单价
    private String user_location_text;//定位地址
    /**
     * This field's comment calls it a balance. In GetFpTransportListForIncharge, the same field
     * name is exposed through the real_sunhao accessors.
     */
    private String unloading_loss;//结余
    private String loading_car_weight;//装货车重
    private String loading_sum_weight;//装货累计重量
    private String driver_user_id;//司机Id
    private String distribution_weight;//指定配送重量
    /**
     * An int here, while GetFpTransportListForIncharge and GetFreightOrderFourBean.ListDataBean
     * hold freight_order_car_id as a String, so moving the id between them needs a conversion.
     */
    private int freight_order_car_id;//货单车表id
    private String car_number;//车牌号
    private String distribution_zsname;//指定配送人实际姓名
    private String loading_weight;//装货净重
    private String unloading_weight;//卸货净重
    /**
     * The list is held by reference: setLoading_image keeps the caller's list, and
     * getLoading_image hands back that same list, or null if it was never set. Changes made
     * through either side show up in both.
     */
    private List<String> loading_image;//装货照片
    private List<String> unloading_image;//卸货照片
    private String unloading_description;//卸货描述
    /**
     * The step values 1 to 6 come only from this comment; setFreight_car_step_id accepts any int,
     * and the value is 0 until set.
     */
    private int freight_car_step_id;//货单状态 1-车已到家 2-已从家里出发 3-抵达装货地点 4-已装完货物 5-抵达卸货地点 6-卸货完成
    /**
     * Not derived from freight_car_step_id; changing the id leaves this text as it was.
     */
    private String freight_car_step_text;
    private String freight_order_car_number;//货单号码
    private String loading_address;//装货地点
    private String unloading_address;//卸货地点
    private String distribution_phone;
    /**
     * lngx and laty are doubles that start at 0.0, so an unset position reads as (0.0, 0.0) and
     * cannot be told apart from a real point at those coordinates.
     */
    private double lngx;//经度
    private double laty;//纬度
    /**
     * Longs that read 0 until set; this class does not show their unit.
     */
    private long loading_add_time;//上次上传数据时间
    private long unloading_add_time;
    private String freight_order_id;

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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getUser_location_text() {
        return user_location_text;
    }

    public void setUser_location_text(String user_location_text) {
        this.user_location_text = user_location_text;
    }

    public String getUnloading_loss() {
        return unloading_loss;
    }

    public void setUnloading_loss(String unloading_loss) {
        this.unloading_loss = unloading_loss;
    }

    public String getLoading_car_weight() {
        return loading_car_weight;
    }

    public void setLoading_car_weight(String loading_car_weight) {
        this.loading_car_weight = loading_car_weight;
    }

    public String getLoading_sum_weight() {
        return loading_sum_weight;
    }

    public void setLoading_sum_weight(String loading_sum_weight) {
        this.loading_sum_weight = loading_sum_weight;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getDistribution_weight() {
        return distribution_weight;
    }

    public void setDistribution_weight(String distribution_weight) {
        this.distribution_weight = distribution_weight;
    }

    public int getFreight_order_car_id() {
        return freight_order_car_id;
    }

    public void setFreight_order_car_id(int freight_order_car_id) {
        this.freight_order_car_id = freight_order_car_id;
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

    public List<String> getLoading_image() {
        return loading_image;
    }

    public void setLoading_image(List<String> loading_image) {
        this.loading_image = loading_image;
    }

    public List<String> getUnloading_image() {
        return unloading_image;
    }

    public void setUnloading_image(List<String> unloading_image) {
        this.unloading_image = unloading_image;
    }

    public String getUnloading_description() {
        return unloading_description;
    }

    public void setUnloading_description(String unloading_description) {
        this.unloading_description = unloading_description;
    }

    public int getFreight_car_step_id() {
        return freight_car_step_id;
    }

    public void setFreight_car_step_id(int freight_car_step_id) {
        this.freight_car_step_id = freight_car_step_id;
    }

    public String getFreight_order_car_number() {
        return freight_order_car_number;
    }

    public void setFreight_order_car_number(String freight_order_car_number) {
        this.freight_order_car_number = freight_order_car_number;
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

    public String getDistribution_phone() {
        return distribution_phone;
    }

    public void setDistribution_phone(String distribution_phone) {
        this.distribution_phone = distribution_phone;
    }

    public String getFreight_car_step_text() {
        return freight_car_step_text;
    }

    public void setFreight_car_step_text(String freight_car_step_text) {
        this.freight_car_step_text = freight_car_step_text;
    }

    public double getLngx() {
        return lngx;
    }

    /**
     * The parameter is spelled lnxg, but it is stored into lngx, the field that getLngx returns.
     */
    public void setLngx(double lnxg) {
        this.lngx = lnxg;
    }

    public double getLaty() {
        return laty;
    }

    public void setLaty(double laty) {
        this.laty = laty;
    }

    public long getLoading_add_time() {
        return loading_add_time;
    }

    public void setLoading_add_time(long loading_add_time) {
        this.loading_add_time = loading_add_time;
    }

    public long getUnloading_add_time() {
        return unloading_add_time;
    }

    public void setUnloading_add_time(long unloading_add_time) {
        this.unloading_add_time = unloading_add_time;
    }

    public String getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

}
