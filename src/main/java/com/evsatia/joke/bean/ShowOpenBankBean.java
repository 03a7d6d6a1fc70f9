/*
 * Holds the details of one bank-account opening record as mutable strings and a few numbers. It
 * covers business licence and tax registration data, the settlement account and its bank branch,
 * the contact person's identity data, scanned image paths with thumbnails, sm2 counterparts of
 * several personal fields, and review outcome fields. Every getter and setter passes its value
 * through unchanged, with no validation, formatting or cross-field updates. Nothing links related
 * fields, so a caller that fills in one form of a value (plain and sm2, image and thumbnail,
 * begin, end and combined validity) must fill in the others itself.
 */
package com.evsatia.joke.bean;

/**
 * Has only the implicit no-argument constructor. Every String field starts as the empty string
 * except reason, which starts as null, and the int fields status and lenth start at 0. So an
 * instance that was never filled in returns "" from nearly every string getter but null from
 * getReason.
 */
public class ShowOpenBankBean {



    /**
     * These fields have no access modifier, so any class in com.evsatia.joke.bean can read or
     * write them directly without going through the setters.
     */
    String organization_cert_number="";//营业执照号码
    /**
     * The begin and end of the licence validity are two free-form strings. Nothing here parses
     * them, checks that begin precedes end, or combines them into organization_cert_valid_time,
     * which is set on its own.
     */
    String organization_cert_valid_time_begin="";//营业执照有效期起
    String organization_cert_valid_time_end="";//营业执照有效期止
    String tax_registration_cert_number="";//税务登记证号码
    /**
     * The settlement account number and name have sm2 counterparts further down. Setting the plain
     * value leaves the sm2 value at "" (and the reverse) unless the caller sets both.
     */
    String settle_acct_bank_acct_no="";//结算账号
    String settle_acct_name="";//结算账户名称
    String province="";//开户银行所在省份
    String open_bank_name="";//开户银行名称
    String open_son_bank_name="";//支行名称
    String contact_id_card_name="";//联系人姓名
    String contact_id_card_number="";//联系人身份证号卡号
    String contact_id_card_valid_time_begin="";//联系人证件有效期开始时间
    String contact_id_card_valid_time_end="";//联系人证件有效期结束时间
    String contact_mobile_number="";//联系人手机号码
    String contact_email="";//联系人电子邮箱
    /**
     * The branch code has package access, while the head-bank code open_bank_name_code, declared
     * near the end, is private and reachable only through its accessors.
     */
    String open_son_bank_name_code="";//支行人行号

    /**
     * Each sm2 field mirrors one plain contact or settlement field above but is stored separately.
     * This class converts nothing between them, so each holds only what the caller set.
     */
    String settle_acct_name_sm2="";//结算账户名称sm2
    String settle_acct_bank_acct_no_sm2="";//结算账号sm2
    String contact_mobile_number_sm2="";//手机号码sm2
    String contact_email_sm2="";//联系人电子邮箱sm2
    String contact_id_card_name_sm2="";//联系人姓名sm2
    String contact_id_card_number_sm2="";//联系人身份证号sm2


    /**
     * Original image paths and their thumbnail paths are four separate strings. A setter on an
     * original never updates the matching thumbnail, so a record can hold one without the other.
     */
    String contact_id_card_copy_img="";//身份证正面原图地址
    String contact_id_card_national_img="";//身份证反面原图地址
    String contact_id_card_copy_img_thumb="";//身份证正面略缩图
    String contact_id_card_national_img_thumb="";//身份证反面略缩图地址

    /**
     * This single validity string is separate from contact_id_card_valid_time_begin and
     * contact_id_card_valid_time_end, and none of the three is derived from the others.
     */
    String contact_id_card_valid_time="";//联系人证件有效期
    /**
     * These are distinct from contact_id_card_copy_img and contact_id_card_national_img above and
     * have their own accessors. Reading the wrong pair returns "" rather than the image value.
     */
    String contact_id_card_copy="";//法人身份证照片
    String contact_id_card_national="";//法人身份证国徽面

    /**
     * The licence and tax certificate each keep a copy value, an image path and a thumbnail path
     * as separate fields, in the same pattern as the identity card images.
     */
    String organization_cert_copy="";//营业执照扫描件
    String organization_cert_copy_img="";//营业执照扫描完图地址
    String organization_cert_copy_img_thumb="";//营业执照扫描完图地址thumb地址
    String organization_cert_valid_time="";//营业执照有效期
    String tax_registration_cert_copy="";//税务登记证扫描件
    String tax_registration_cert_copy_img="";//税务登记证原图地址

    String tax_registration_cert_copy_img_thumb="";//税务登记证略缩图

    /**
     * These accessors come before the verify_status field they use; Java resolves instance fields
     * regardless of declaration order, so the layout does not change behaviour.
     */
    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * Package-private and starting as "", so an unset review status reads as an empty string, not
     * null.
     */
    String verify_status="";

    public String getOrganization_cert_copy_img_thumb() {
        return organization_cert_copy_img_thumb;
    }

    /**
     * Like every setter here, it stores the given reference as is. Passing null replaces the ""
     * default, and the getter then returns null.
     */
    public void setOrganization_cert_copy_img_thumb(String organization_cert_copy_img_thumb) {

        this.organization_cert_copy_img_thumb = organization_cert_copy_img_thumb;
    }

    public String getTax_registration_cert_copy_img_thumb() {
        return tax_registration_cert_copy_img_thumb;
    }

    public void setTax_registration_cert_copy_img_thumb(String tax_registration_cert_copy_img_thumb) {
        this.tax_registration_cert_copy_img_thumb = tax_registration_cert_copy_img_thumb;
    }

    public String getOrganization_cert_copy() {
        return organization_cert_copy;
    }

    public void setOrganization_cert_copy(String organization_cert_copy) {
        this.organization_cert_copy = organization_cert_copy;
    }

    public String getOrganization_cert_copy_img() {
        return organization_cert_copy_img;
    }

    public void setOrganization_cert_copy_img(String organization_cert_copy_img) {
        this.organization_cert_copy_img = organization_cert_copy_img;
    }

    public String getOrganization_cert_valid_time() {
        return organization_cert_valid_time;
    }

    public void setOrganization_cert_valid_time(String organization_cert_valid_time) {
        this.organization_cert_valid_time = organization_cert_valid_time;
    }

    public String getTax_registration_cert_copy() {
        return tax_registration_cert_copy;
    }

    public void setTax_registration_cert_copy(String tax_registration_cert_copy) {
        this.tax_registration_cert_copy = tax_registration_cert_copy;
    }

    public String getTax_registration_cert_copy_img() {
        return tax_registration_cert_copy_img;
    }

    public void setTax_registration_cert_copy_img(String tax_registration_cert_copy_img) {
        this.tax_registration_cert_copy_img = tax_registration_cert_copy_img;
    }

    public String getContact_id_card_copy() {
        return contact_id_card_copy;
    }

    public void setContact_id_card_copy(String contact_id_card_copy) {
        this.contact_id_card_copy = contact_id_card_copy;
    }

    public String getContact_id_card_national() {
        return contact_id_card_national;
    }

    public void setContact_id_card_national(String contact_id_card_national) {
        this.contact_id_card_national = contact_id_card_national;
    }

    public String getContact_id_card_valid_time() {
        return contact_id_card_valid_time;
    }

    public void setContact_id_card_valid_time(String contact_id_card_valid_time) {
        this.contact_id_card_valid_time = contact_id_card_valid_time;
    }

    public String getContact_id_card_copy_img_thumb() {
        return contact_id_card_copy_img_thumb;
    }

    public void setContact_id_card_copy_img_thumb(String contact_id_card_copy_img_thumb) {
        this.contact_id_card_copy_img_thumb = contact_id_card_copy_img_thumb;
    }

    public String getContact_id_card_national_img_thumb() {
        return contact_id_card_national_img_thumb;
    }

    public void setContact_id_card_national_img_thumb(String contact_id_card_national_img_thumb) {
        this.contact_id_card_national_img_thumb = contact_id_card_national_img_thumb;
    }

    public String getContact_id_card_copy_img() {
        return contact_id_card_copy_img;
    }

    public void setContact_id_card_copy_img(String contact_id_card_copy_img) {
        this.contact_id_card_copy_img = contact_id_card_copy_img;
    }

    public String getContact_id_card_national_img() {
        return contact_id_card_national_img;
    }

    public void setContact_id_card_national_img(String contact_id_card_national_img) {
        this.contact_id_card_national_img = contact_id_card_national_img;
    }

    /**
     * Private with no initializer, so it is the only String field that reads as null before its
     * setter runs. Callers that concatenate it or call methods on it must allow for that.
     */
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * An int defaulting to 0, reached only through getState and setState. Under JavaBeans naming
     * those accessors form a property called state while the field is named status, so tools
     * matching by field name and by accessor see different names.
     */
    private int status;

    public int getState() {
        return status;
    }

    public void setState(int status) {
        this.status = status;
    }

    /**
     * Private and starting as "", unlike the package-private fields at the top, so other classes
     * in the package must change it through its accessors.
     */
    private String open_bank_name_code = "";

    public String getOpen_bank_name_code() {
        return open_bank_name_code;
    }

    public void setOpen_bank_name_code(String open_bank_name_code) {
        this.open_bank_name_code = open_bank_name_code;
    }

    /**
     * City is private while province is package-private. Both start as "" and neither is checked
     * against the other.
     */
    private String city = "";

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * An int defaulting to 0. Nothing in this class compares it with the length of any other
     * field, so it holds only what setLenth was given.
     */
    private int lenth ;

    public int getLenth() {
        return lenth;
    }

    public void setLenth(int lenth) {
        this.lenth = lenth;
    }

    public String getOrganization_cert_number() {
        return organization_cert_number;
    }

    /**
     * No format or length check is applied, so an empty or null licence number is stored as
     * readily as a filled one.
     */
    public void setOrganization_cert_number(String organization_cert_number) {
        this.organization_cert_number = organization_cert_number;
    }

    public String getOrganization_cert_valid_time_begin() {
        return organization_cert_valid_time_begin;
    }

    public void setOrganization_cert_valid_time_begin(String organization_cert_valid_time_begin) {
        this.organization_cert_valid_time_begin = organization_cert_valid_time_begin;
    }

    public String getOrganization_cert_valid_time_end() {
        return organization_cert_valid_time_end;
    }

    public void setOrganization_cert_valid_time_end(String organization_cert_valid_time_end) {
        this.organization_cert_valid_time_end = organization_cert_valid_time_end;
    }

    public String getTax_registration_cert_number() {
        return tax_registration_cert_number;
    }

    public void setTax_registration_cert_number(String tax_registration_cert_number) {
        this.tax_registration_cert_number = tax_registration_cert_number;
    }

    public String getSettle_acct_bank_acct_no() {
        return settle_acct_bank_acct_no;
    }

    public void setSettle_acct_bank_acct_no(String settle_acct_bank_acct_no) {
        this.settle_acct_bank_acct_no = settle_acct_bank_acct_no;
    }

    public String getSettle_acct_name() {
        return settle_acct_name;
    }

    public void setSettle_acct_name(String settle_acct_name) {
        this.settle_acct_name = settle_acct_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getOpen_bank_name() {
        return open_bank_name;
    }

    public void setOpen_bank_name(String open_bank_name) {
        this.open_bank_name = open_bank_name;
    }

    public String getOpen_son_bank_name() {
        return open_son_bank_name;
    }

    public void setOpen_son_bank_name(String open_son_bank_name) {
        this.open_son_bank_name = open_son_bank_name;
    }

    public String getContact_id_card_name() {
        return contact_id_card_name;
    }

    public void setContact_id_card_name(String contact_id_card_name) {
        this.contact_id_card_name = contact_id_card_name;
    }

    public String getContact_id_card_number() {
        return contact_id_card_number;
    }

    public void setContact_id_card_number(String contact_id_card_number) {
        this.contact_id_card_number = contact_id_card_number;
    }

    public String getContact_id_card_valid_time_begin() {
        return contact_id_card_valid_time_begin;
    }

    public void setContact_id_card_valid_time_begin(String contact_id_card_valid_time_begin) {
        this.contact_id_card_valid_time_begin = contact_id_card_valid_time_begin;
    }

    public String getContact_id_card_valid_time_end() {
        return contact_id_card_valid_time_end;
    }

    public void setContact_id_card_valid_time_end(String contact_id_card_valid_time_end) {
        this.contact_id_card_valid_time_end = contact_id_card_valid_time_end;
    }

    public String getContact_mobile_number() {
        return contact_mobile_number;
    }

    public void setContact_mobile_number(String contact_mobile_number) {
        this.contact_mobile_number = contact_mobile_number;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getOpen_son_bank_name_code() {
        return open_son_bank_name_code;
    }

    public void setOpen_son_bank_name_code(String open_son_bank_name_code) {
        this.open_son_bank_name_code = open_son_bank_name_code;
    }

    /**
     * Returns "" until setSettle_acct_name_sm2 is called, even if the plain settlement name has
     * already been set.
     */
    public String getSettle_acct_name_sm2() {
        return settle_acct_name_sm2;
    }

    public void setSettle_acct_name_sm2(String settle_acct_name_sm2) {
        this.settle_acct_name_sm2 = settle_acct_name_sm2;
    }

    public String getSettle_acct_bank_acct_no_sm2() {
        return settle_acct_bank_acct_no_sm2;
    }

    public void setSettle_acct_bank_acct_no_sm2(String settle_acct_bank_acct_no_sm2) {
        this.settle_acct_bank_acct_no_sm2 = settle_acct_bank_acct_no_sm2;
    }

    public String getContact_mobile_number_sm2() {
        return contact_mobile_number_sm2;
    }

    public void setContact_mobile_number_sm2(String contact_mobile_number_sm2) {
        this.contact_mobile_number_sm2 = contact_mobile_number_sm2;
    }

    public String getContact_email_sm2() {
        return contact_email_sm2;
    }

    public void setContact_email_sm2(String contact_email_sm2) {
        this.contact_email_sm2 = contact_email_sm2;
    }

    public String getContact_id_card_name_sm2() {
        return contact_id_card_name_sm2;
    }

    public void setContact_id_card_name_sm2(String contact_id_card_name_sm2) {
        this.contact_id_card_name_sm2 = contact_id_card_name_sm2;
    }

    public String getContact_id_card_number_sm2() {
        return contact_id_card_number_sm2;
    }

    /**
     * As with the other sm2 pairs, setting this leaves the plain contact_id_card_number untouched.
     */
    public void setContact_id_card_number_sm2(String contact_id_card_number_sm2) {
        this.contact_id_card_number_sm2 = contact_id_card_number_sm2;
    }
}
