/*
 * Holds one order row as 22 private fields, each with a public getter and setter that only read or
 * assign it; nothing is validated or computed. Weights, price and ids are all kept as Strings, so
 * any arithmetic or comparison needs parsing by the caller. Only send_type and type are int. One
 * field, demand_car, is reached through accessors named for grab_car.
 */
package com.evsatia.joke.bean;

public class ItemOrderBean {

    /**
     * An int, so an unset value reads 0; the numbers used for each kind of order are not defined
     * here.
     */
    private int send_type; // 是否是下单|邀约单
    /**
     * A String here, while InformationInfoBean and LogisticsUserInfo hold user_id as an int, so
     * values passed between them need converting.
     */
    private String user_id;
    /**
     * totalWeight, goodsWeight and normal_loss_weight are separate Strings, and none is derived
     * from another here.
     */
    private String totalWeight; // 订单总运输重量
    private String zsname; // 货源
    private String car_number; // 车牌号
    private String code_url; // 解码的二维码url
    private String drvierTransportState; // 状态
    private String id; // 订单id
    private String title; // 标题
    /**
     * price and all_yun_fei are stored independently; nothing here computes one from the other.
     */
    private String price; // 运费
    private String validity_period; // 有效期限
    private String delivery_person;
    private String goodsWeight; // 货物重量
    private String sendAddress; // 发货地
    private String receiveAddress; // 收货地
    private String delivery_time; // 交货时间
    /**
     * The explicit 0 equals Java's default for an int field, so the initializer does not change
     * behaviour.
     */
    private int type = 0;  // 类型
    /**
     * Has no accessor under its own name. getGrab_car and setGrab_car read and write it, so a
     * search for demand_car accessors finds nothing.
     */
    private String demand_car;//每个订单需要的车数
    /**
     * freight_order_id and freight_order_car_id are set separately, and nothing here ties them to
     * id or to each other.
     */
    private String freight_order_id;//司机订单id
    private String freight_order_car_id;//车辆订单 id
    private String normal_loss_weight;
    private String all_yun_fei;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getAll_yun_fei() {
        return all_yun_fei;
    }

    public void setAll_yun_fei(String all_yun_fei) {
        this.all_yun_fei = all_yun_fei;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    /**
     * Returns demand_car, the same field that setGrab_car assigns; there is no grab_car field.
     */
    public String getGrab_car() {
        return demand_car;
    }

    public void setGrab_car(String demand_car) {
        this.demand_car = demand_car;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getDrvierTransportState() {
        return drvierTransportState;
    }

    public void setDrvierTransportState(String drvierTransportState) {
        this.drvierTransportState = drvierTransportState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public String getDelivery_person() {
        return delivery_person;
    }

    public void setDelivery_person(String delivery_person) {
        this.delivery_person = delivery_person;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getFreight_order_car_id() {
        return freight_order_car_id;
    }

    public void setFreight_order_car_id(String freight_order_car_id) {
        this.freight_order_car_id = freight_order_car_id;
    }
}
