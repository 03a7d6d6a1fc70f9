/*
 * Holds one company certification record as 21 private fields, each with a public getter and
 * setter that only read or assign it, with no checks or derived values. Five images are each kept
 * twice, as a full value and a _thumb value, and the two halves of each pair are set
 * independently. The address is held in three separate fields, company_address,
 * company_address_text and the int company_address_position_id, and nothing here keeps them
 * consistent.
 */
package com.evsatia.joke.bean;

public class LogisticsUserInfo {
    //证件照	缩略图
    private String legal_id_positive_image_thumb;
    // 身份证号
    private String id_number;

    //企业头像	缩略图
    private String legal_avatar_thumb;
    //营业执照(复印件,需加盖公章)	缩略图
    private String business_license_thumb;

    //道路运输经营许 可证	缩略图
    private String transport_license_thumb;
    //门首照	缩略图
    private String door_shot_thumb;

    /**
     * Stored beside the String company_address declared below. Each has its own setter, so one may
     * hold a value while the other stays null.
     */
    private String company_address_text; // 企业地址文本
    /**
     * Separate from contact_details; neither setter touches the other.
     */
    private String company_phone; // 企业电话

    /**
     * An int, so a record whose id was never set reads 0 rather than null.
     */
    private int user_id;
    private String company_name;
    private String legal_name;
    private String contact_details;
    /**
     * An int, so an unset position reads 0; it is never derived from either address string.
     */
    private int company_address_position_id;
    private String company_address;
    /**
     * Full-size partner of legal_id_positive_image_thumb. Like legal_avatar, business_license,
     * transport_license and door_shot, it is replaced without touching its thumbnail, so callers
     * must update both when an image changes.
     */
    private String legal_id_positive_image;
    private String legal_avatar;
    private String business_license;
    private String transport_license;
    private String door_shot;
    /**
     * An int, unlike the String state in InformationInfoBean, so it compares with == and reads 0
     * when unset; the meaning of each value is not defined here.
     */
    private int certification_status;
    private String refuse_description;

    public String getCompany_address_text() {
        return company_address_text;
    }

    public void setCompany_address_text(String company_address_text) {
        this.company_address_text = company_address_text;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    /**
     * id_number is declared among the thumbnail fields at the top but has ordinary accessors like
     * the rest.
     */
    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getLegal_id_positive_image_thumb() {
        return legal_id_positive_image_thumb;
    }

    public void setLegal_id_positive_image_thumb(String legal_id_positive_image_thumb) {
        this.legal_id_positive_image_thumb = legal_id_positive_image_thumb;
    }

    public String getLegal_avatar_thumb() {
        return legal_avatar_thumb;
    }

    public void setLegal_avatar_thumb(String legal_avatar_thumb) {
        this.legal_avatar_thumb = legal_avatar_thumb;
    }

    public String getBusiness_license_thumb() {
        return business_license_thumb;
    }

    public void setBusiness_license_thumb(String business_license_thumb) {
        this.business_license_thumb = business_license_thumb;
    }

    public String getTransport_license_thumb() {
        return transport_license_thumb;
    }

    public void setTransport_license_thumb(String transport_license_thumb) {
        this.transport_license_thumb = transport_license_thumb;
    }

    public String getDoor_shot_thumb() {
        return door_shot_thumb;
    }

    public void setDoor_shot_thumb(String door_shot_thumb) {
        this.door_shot_thumb = door_shot_thumb;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getContact_details() {
        return contact_details;
    }

    public void setContact_details(String contact_details) {
        this.contact_details = contact_details;
    }

    public int getCompany_address_position_id() {
        return company_address_position_id;
    }

    public void setCompany_address_position_id(int company_address_position_id) {
        this.company_address_position_id = company_address_position_id;
    }

    /**
     * Returns only the String form of the address; company_address_text and
     * company_address_position_id must be read separately.
     */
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

    /**
     * Returns the raw int as stored; no mapping to a label happens here.
     */
    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public String getRefuse_description() {
        return refuse_description;
    }

    public void setRefuse_description(String refuse_description) {
        this.refuse_description = refuse_description;
    }
}
