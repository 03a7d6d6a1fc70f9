/*
 * Holds one offer row with id, title, price, shipments, delivery_person and validity_period, all
 * as Strings with plain setters.
 */
package com.evsatia.joke.bean;

public class ProvidePurchaseBean {

    private String id;
    private String title;
    /**
     * price and shipments are text, so a caller must parse them before any arithmetic. The setters
     * store whatever they receive, including null or empty strings.
     */
    private String price;
    private String shipments;
    private String delivery_person;
    /**
     * validity_period is stored as given, with no date parsing and no range check.
     */
    private String validity_period;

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

    public String getShipments() {
        return shipments;
    }

    public void setShipments(String shipments) {
        this.shipments = shipments;
    }

    public String getDelivery_person() {
        return delivery_person;
    }

    public void setDelivery_person(String delivery_person) {
        this.delivery_person = delivery_person;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }
}
