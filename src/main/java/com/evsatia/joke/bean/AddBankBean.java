/*
 * Carries one order_bank_id string through a getter and setter, null until set.
 */
package com.evsatia.joke.bean;

public class AddBankBean {

    private String order_bank_id;

    public String getOrder_bank_id() {
        return order_bank_id;
    }

    public void setOrder_bank_id(String order_bank_id) {
        this.order_bank_id = order_bank_id;
    }
}
