/*
 * Holds one profile record, a person's or a company's, as 33 private fields, each with a public
 * getter and setter that only read or assign the field, with no checks, copying or derived values.
 * A caller fills the object through the setters and reads it back field by field. No method calls
 * another, so call order does not matter. Three images are each kept twice, as a full value and a
 * _thumb value, and the two halves of each pair are set independently.
 */
package com.evsatia.joke.bean;

/**
 * 个人信息 企业信息
 */
public class InformationInfoBean {
    /**
     * The three _thumb fields pair with id_zimage, id_fimage and pic_mentou below. Setting a full
     * image leaves its thumbnail as it was, so callers must update both when an image changes.
     */
    private String id_zimage_thumb; //身份证正面 缩略图
    private String id_fimage_thumb; //身份证反面 缩略图
    private String pic_mentou_thumb; //个人门透视片 缩略图

    /**
     * An int, so a record whose id was never set reads 0, not null; ItemOrderBean keeps its
     * user_id as a String instead.
     */
    private int user_id; // 用户id
    /**
     * Because one field serves both kinds of profile, its value alone does not show which kind the
     * record holds.
     */
    private String qyname; // 企业名称|个人姓名
    private String code; // 企业代码
    private String trademark; // 商标
    private String present; // 委托人姓名
    private String license; // 营业执照号码
    private String contacts; // 联系人姓名
    /**
     * Holds a single value with no _thumb partner, unlike the identity and door images.
     */
    private String contacts_image; // 联系人头像
    /**
     * phone, fixed_phone and company_phone are three separate fields, and no setter copies one
     * into another.
     */
    private String phone; // 企业手机号
    /**
     * Declared as Object, as is detailed_address, so any value can be stored, whether a String or
     * a nested structure. Callers must check the runtime type and cast before use.
     */
    private Object company_address;
    private Object detailed_address;
    private String fixed_phone; // 企业固定电话号码
    private String email; // 邮箱
    private String id_number; // 身份证号
    private String id_zimage; // 身份证正面图片
    private String id_fimage; // 身份证反面图片
    private String permit; // 许可证
    private String voucher; // 凭证
    private String aptitude; // 资质
    private String classify;
    private String industry;
    /**
     * time is a String and certification_time an int; both are stored as given and never converted
     * into each other here.
     */
    private String time;
    private int certification_time;
    /**
     * Held as a String, so checks on it need equals rather than ==.
     */
    private String state; // 审核状态
    private String reason;
    private String company_phone; // 电话
    /**
     * An int, so an unset position reads 0; it is not kept in step with company_address_detail or
     * company_address.
     */
    private int company_address_position_id; // 位置code
    private String company_address_detail; // 详细地址
    private String pic_mentou; // 门透视片

    /**
     * Declared apart from the others, with its accessors placed right after user_id's.
     */
    private String roles;

    public String getId_zimage_thumb() {
        return id_zimage_thumb;
    }

    public void setId_zimage_thumb(String id_zimage_thumb) {
        this.id_zimage_thumb = id_zimage_thumb;
    }

    public String getId_fimage_thumb() {
        return id_fimage_thumb;
    }

    public void setId_fimage_thumb(String id_fimage_thumb) {
        this.id_fimage_thumb = id_fimage_thumb;
    }

    public String getPic_mentou_thumb() {
        return pic_mentou_thumb;
    }

    public void setPic_mentou_thumb(String pic_mentou_thumb) {
        this.pic_mentou_thumb = pic_mentou_thumb;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getQyname() {
        return qyname;
    }

    public void setQyname(String qyname) {
        this.qyname = qyname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_image() {
        return contacts_image;
    }

    public void setContacts_image(String contacts_image) {
        this.contacts_image = contacts_image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored reference unchanged with static type Object, so the caller decides how to
     * read it.
     */
    public Object getCompany_address() {
        return company_address;
    }

    public void setCompany_address(Object company_address) {
        this.company_address = company_address;
    }

    public Object getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(Object detailed_address) {
        this.detailed_address = detailed_address;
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

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getId_zimage() {
        return id_zimage;
    }

    public void setId_zimage(String id_zimage) {
        this.id_zimage = id_zimage;
    }

    public String getId_fimage() {
        return id_fimage;
    }

    public void setId_fimage(String id_fimage) {
        this.id_fimage = id_fimage;
    }

    public String getPermit() {
        return permit;
    }

    public void setPermit(String permit) {
        this.permit = permit;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getAptitude() {
        return aptitude;
    }

    public void setAptitude(String aptitude) {
        this.aptitude = aptitude;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns 0 when the value was never set, since int fields start at 0.
     */
    public int getCertification_time() {
        return certification_time;
    }

    public void setCertification_time(int certification_time) {
        this.certification_time = certification_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public int getCompany_address_position_id() {
        return company_address_position_id;
    }

    public void setCompany_address_position_id(int company_address_position_id) {
        this.company_address_position_id = company_address_position_id;
    }

    public String getCompany_address_detail() {
        return company_address_detail;
    }

    public void setCompany_address_detail(String company_address_detail) {
        this.company_address_detail = company_address_detail;
    }

    public String getPic_mentou() {
        return pic_mentou;
    }

    public void setPic_mentou(String pic_mentou) {
        this.pic_mentou = pic_mentou;
    }
}
