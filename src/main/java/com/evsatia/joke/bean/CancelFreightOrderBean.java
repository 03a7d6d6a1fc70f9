/*
 * A cancel result: an int error_code and the order_number it concerns.
 */
package com.evsatia.joke.bean;

public class CancelFreightOrderBean {

    private int error_code;
    private String order_number;

    public int getError_code() {
        return error_code;
    }

    public String getOrder_number() {
        return order_number;
    }
}
