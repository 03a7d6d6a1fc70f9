/*
 * Holds two strings that are set and read independently. order_goods_send_id is a String here,
 * while AuditQrBean keeps a field of the same name as an int.
 */
package com.evsatia.joke.bean;

public class AddordersendBean {

    //添加货主订单返回参数对象
    private String order_goods_send_id;
    private String order_number;

    public String getOrder_goods_send_id() {
        return order_goods_send_id;
    }

    public void setOrder_goods_send_id(String order_goods_send_id) {
        this.order_goods_send_id = order_goods_send_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }
}
