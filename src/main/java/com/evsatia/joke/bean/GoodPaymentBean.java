/*
 * Holds one package-private trading_id String, null until set, with a getter and setter.
 */
package com.evsatia.joke.bean;

public class GoodPaymentBean {
    String trading_id;

    public String getTrading_id() {
        return trading_id;
    }

    public void setTrading_id(String trading_id) {
        this.trading_id = trading_id;
    }
}
