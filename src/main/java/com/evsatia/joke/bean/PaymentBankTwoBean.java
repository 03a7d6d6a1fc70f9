/*
 * Carries one trading_id String, null until set, behind a plain getter and setter.
 */
package com.evsatia.joke.bean;

public class PaymentBankTwoBean {
    private String trading_id;

    public String getTrading_id() {
        return trading_id;
    }

    public void setTrading_id(String trading_id) {
        this.trading_id = trading_id;
    }
}
