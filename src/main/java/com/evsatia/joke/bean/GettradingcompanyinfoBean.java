/*
 * Holds one record of company, legal-person and contact details as flat String and int fields with
 * getters and setters. It has no logic beyond storing values. Fields are declared in scattered
 * places among the methods, which Java allows because a method may use a field declared later in
 * the class. Two accessor pairs do not match their field names: the certification status and
 * refuse description accessors read and write the fields state and reason. Some String fields
 * start as "" and others as null, so an unset value reads differently depending on the field.
 */
package com.evsatia.joke.bean;

public class GettradingcompanyinfoBean {

    private String code;
    private String qyname;
    private String present;
    private String phone;
    private String id_number;
    /**
     * user_id is an int here, so an unset value reads as 0 rather than null.
     */
    private int user_id;

    /**
     * The accessors for legal_person_id_card_copy and legal_person_id_card_national sit above
     * those fields. Declaration order does not matter to methods. Both fields start as "", so
     * these getters return "" rather than null before any set.
     */
    public String getLegal_person_id_card_copy() {
        return legal_person_id_card_copy;
    }

    public void setLegal_person_id_card_copy(String legal_person_id_card_copy) {
        this.legal_person_id_card_copy = legal_person_id_card_copy;
    }

    public String getLegal_person_id_card_national() {
        return legal_person_id_card_national;
    }

    public void setLegal_person_id_card_national(String legal_person_id_card_national) {
        this.legal_person_id_card_national = legal_person_id_card_national;
    }

    private String id_zimage;
    /**
     * media_id and legal_person_id_card_copy are set to "" when the object is built, unlike
     * id_zimage just above, which stays null until set.
     */
    private String media_id="";
    private String legal_person_id_card_copy="";
    /**
     * 法人 身份证反面复印件
     * */
    private String legal_person_id_card_national="";
    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getId_zimage() {
        return id_zimage;
    }

    public void setId_zimage(String id_zimage) {
        this.id_zimage = id_zimage;
    }

    private String contacts_image;

    public String getContacts_image() {
        return contacts_image;
    }

    public void setContacts_image(String contacts_image) {
        this.contacts_image = contacts_image;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    private String license;
    private String contacts;

    private String zsname;

    public String getCompany_address_text() {
        return company_address_text;
    }

    public void setCompany_address_text(String company_address_text) {
        this.company_address_text = company_address_text;
    }

    private String company_address_text;

    public int getCompany_address_position_id() {
        return company_address_position_id;
    }

    public void setCompany_address_position_id(int company_address_position_id) {
        this.company_address_position_id = company_address_position_id;
    }

    private int company_address_position_id;

    /**
     * These accessors read and write the field state, not a field named certification_status. A
     * tool that matches by field name sees state, while one that matches by accessor name sees
     * certification_status; both refer to the same int, which defaults to 0.
     */
    public int getCertification_status() {
        return state;
    }

    public void setCertification_status(int state) {
        this.state = state;
    }

    /**
     * Likewise, getRefuse_description and setRefuse_description work on reason, which starts null.
     * Renaming either the field or the accessors changes only one of the two visible names.
     */
    public String getRefuse_description() {
        return reason;
    }

    public void setRefuse_description(String reason) {
        this.reason = reason;
    }

    private int state;
    private String reason;

    private String company_phone;
    private String fixed_phone;
    private String email;
    private String company_address_detail;

    /**
     * time is a String, so no parsing or time-zone handling happens in this class.
     */
    private String time;
    private String id_zimage_thumb;
    private String contacts_image_thumb;
    private String license_thumb;

    /**
     * id_fimage_thumb and id_fimage start as "", while id_zimage_thumb, contacts_image_thumb and
     * license_thumb start null. Checking for a missing image therefore needs both a null test and
     * an empty test across these fields.
     */
    public String getId_fimage_thumb() {
        return id_fimage_thumb;
    }

    public void setId_fimage_thumb(String id_fimage_thumb) {
        this.id_fimage_thumb = id_fimage_thumb;
    }

    private String id_fimage_thumb = "";

    public String getId_fimage() {
        return id_fimage;
    }

    public void setId_fimage(String id_fimage) {
        this.id_fimage = id_fimage;
    }

    private String id_fimage = "";

    /**
     * The three fields ending in _sm2 are separate from contacts, id_number and phone. Setting one
     * never changes its partner, and all three start as "".
     */
    private String contacts_sm2="";
    private String id_number_sm2="";
    private String phone_sm2="";
    /**
     * No access modifier: these are package-private, so other classes in com.evsatia.joke.bean
     * can read and write them directly, without going through the setters.
     */
    String company_address="";
    /**
     * The fields from company_address through license_qyname each start as "", so their getters
     * below return "" rather than null until a value is stored. A null stored through a setter or
     * by direct assignment is returned as is.
     */
    String legal_id_positive_image="";
    String  legal_avatar="";
    String business_license="";
    String  transport_license="";
    String door_shot="";
    /**
     * license_valid_time and card_valid_time are plain Strings; no date parsing or expiry check is
     * done here.
     */
    String license_valid_time="";
    String card_valid_time="";
    String license_qyname="";

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getLegal_id_positive_image() {
        return legal_id_positive_image;
    }

    public void setLegal_id_positive_image(String legal_id_positive_image) {
        this.legal_id_positive_image = legal_id_positive_image;
    }

    public String getLegal_avatar() {
        return legal_avatar;
    }

    public void setLegal_avatar(String legal_avatar) {
        this.legal_avatar = legal_avatar;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getTransport_license() {
        return transport_license;
    }

    public void setTransport_license(String transport_license) {
        this.transport_license = transport_license;
    }

    public String getDoor_shot() {
        return door_shot;
    }

    public void setDoor_shot(String door_shot) {
        this.door_shot = door_shot;
    }

    public String getLicense_valid_time() {
        return license_valid_time;
    }

    public void setLicense_valid_time(String license_valid_time) {
        this.license_valid_time = license_valid_time;
    }

    public String getCard_valid_time() {
        return card_valid_time;
    }

    public void setCard_valid_time(String card_valid_time) {
        this.card_valid_time = card_valid_time;
    }

    public String getLicense_qyname() {
        return license_qyname;
    }

    public void setLicense_qyname(String license_qyname) {
        this.license_qyname = license_qyname;
    }

    public String getContacts_sm2() {
        return contacts_sm2;
    }

    public void setContacts_sm2(String contacts_sm2) {
        this.contacts_sm2 = contacts_sm2;
    }

    public String getId_number_sm2() {
        return id_number_sm2;
    }

    public void setId_number_sm2(String id_number_sm2) {
        this.id_number_sm2 = id_number_sm2;
    }

    public String getPhone_sm2() {
        return phone_sm2;
    }

    public void setPhone_sm2(String phone_sm2) {
        this.phone_sm2 = phone_sm2;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getQyname() {
        return qyname;
    }

    public void setQyname(String qyname) {
        this.qyname = qyname;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public String getFixed_phone() {
        return fixed_phone;
    }

    public void setFixed_phone(String fixed_phone) {
        this.fixed_phone = fixed_phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany_address_detail() {
        return company_address_detail;
    }

    public void setCompany_address_detail(String company_address_detail) {
        this.company_address_detail = company_address_detail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    public String getId_zimage_thumb() {
        return id_zimage_thumb;
    }

    public void setId_zimage_thumb(String id_zimage_thumb) {
        this.id_zimage_thumb = id_zimage_thumb;
    }

    public String getContacts_image_thumb() {
        return contacts_image_thumb;
    }

    public void setContacts_image_thumb(String contacts_image_thumb) {
        this.contacts_image_thumb = contacts_image_thumb;
    }

    public String getLicense_thumb() {
        return license_thumb;
    }

    public void setLicense_thumb(String license_thumb) {
        this.license_thumb = license_thumb;
    }

}
