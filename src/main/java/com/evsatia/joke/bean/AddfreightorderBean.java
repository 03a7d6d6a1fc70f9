/*
 * Wraps a single freight_order_id string, null until setFreight_order_id is called.
 */
package com.evsatia.joke.bean;

public class AddfreightorderBean {

    //添加发货订单的bean
    private String freight_order_id;

    public String getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }
}
