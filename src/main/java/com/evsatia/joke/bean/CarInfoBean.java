/*
 * Describes one vehicle: ids, owner name, plate, weight, resident address in three forms, document
 * images and an assessment result, each reachable only through its getter and setter. Images come
 * in pairs, a full value and a _thumb value stored separately, so setting one never updates the
 * other. List setters keep the caller's list object rather than a copy.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class CarInfoBean {

    /**
     * An int here, while AddCarBean holds user_car_id as a String, so moving the value between the
     * two needs parsing.
     */
    private int user_car_id;
    private String owername;
    private String car_number;
    /**
     * Weight is a String, so numeric comparisons need parsing first.
     */
    private String weight;
    /**
     * The three address fields are set independently, as a numeric position id, an address string
     * and a text form; nothing keeps them consistent.
     */
    private int resident_address_position_id;
    private String resident_address;
    private String resident_address_text;
    private String driving_license;
    private String driving_license_thumb;
    private String transport_number;
    private String transport_number_thumb;
    /**
     * Photo lists and their thumbnail lists are separate; nothing checks that they share length or
     * order.
     */
    private List<String> vehicle_ownership_photos;
    private List<String> vehicle_ownership_photos_thumb;
    /**
     * Assessment result as an int, with free text in assessment_reason beside it; the values it
     * may take are not checked here.
     */
    private int assessment;
    private String assessment_reason;

    public String getDriving_license() {
        return driving_license;
    }

    public void setDriving_license(String driving_license) {
        this.driving_license = driving_license;
    }

    public String getDriving_license_thumb() {
        return driving_license_thumb;
    }

    public void setDriving_license_thumb(String driving_license_thumb) {
        this.driving_license_thumb = driving_license_thumb;
    }

    public String getTransport_number() {
        return transport_number;
    }

    public void setTransport_number(String transport_number) {
        this.transport_number = transport_number;
    }

    public String getTransport_number_thumb() {
        return transport_number_thumb;
    }

    public void setTransport_number_thumb(String transport_number_thumb) {
        this.transport_number_thumb = transport_number_thumb;
    }

    public List<String> getVehicle_ownership_photos_thumb() {
        return vehicle_ownership_photos_thumb;
    }

    public void setVehicle_ownership_photos_thumb(List<String> vehicle_ownership_photos_thumb) {
        this.vehicle_ownership_photos_thumb = vehicle_ownership_photos_thumb;
    }

    public int getAssessment() {
        return assessment;
    }

    public void setAssessment(int assessment) {
        this.assessment = assessment;
    }

    public String getAssessment_reason() {
        return assessment_reason;
    }

    public void setAssessment_reason(String assessment_reason) {
        this.assessment_reason = assessment_reason;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    public void setUser_car_id(int user_car_id) {
        this.user_car_id = user_car_id;
    }

    public String getOwername() {
        return owername;
    }

    public void setOwername(String owername) {
        this.owername = owername;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getResident_address_position_id() {
        return resident_address_position_id;
    }

    public void setResident_address_position_id(int resident_address_position_id) {
        this.resident_address_position_id = resident_address_position_id;
    }

    public String getResident_address() {
        return resident_address;
    }

    public void setResident_address(String resident_address) {
        this.resident_address = resident_address;
    }

    public String getResident_address_text() {
        return resident_address_text;
    }

    public void setResident_address_text(String resident_address_text) {
        this.resident_address_text = resident_address_text;
    }

    public List<String> getVehicle_ownership_photos() {
        return vehicle_ownership_photos;
    }

    /**
     * Stores the given list reference as is; passing null makes the getter return null.
     */
    public void setVehicle_ownership_photos(List<String> vehicle_ownership_photos) {
        this.vehicle_ownership_photos = vehicle_ownership_photos;
    }
}
