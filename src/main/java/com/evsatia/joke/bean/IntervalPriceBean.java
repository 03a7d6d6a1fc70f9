/*
 * Holds three String fields, shipments_1, shipments_2 and price, each starting as the empty
 * string, so getters return "" rather than null until set. The setters store any value, null
 * included, without checks.
 */
package com.evsatia.joke.bean;

public class IntervalPriceBean {
    private String shipments_1 = "";
    private String shipments_2 = "";
    private String price = "";

    public String getShipments_1() {
        return shipments_1;
    }

    public void setShipments_1(String shipments_1) {
        this.shipments_1 = shipments_1;
    }

    public String getShipments_2() {
        return shipments_2;
    }

    public void setShipments_2(String shipments_2) {
        this.shipments_2 = shipments_2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
