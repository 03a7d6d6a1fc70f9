/*
 * Holds one record of organization, settlement-account, identity-document, contact, bank and
 * balance details as plain mutable text, with one private String per value and a public getter and
 * setter pair for each. No method computes, validates or converts anything. Each setter stores the
 * reference it is given, and each getter returns the stored reference unchanged, so every value
 * stays null until its setter runs. Each field and its accessor pair share the same snake_case
 * stem, so JavaBeans introspection derives property names identical to the field names. Values can
 * be filled and read in any order, with no call sequence required.
 */
package com.evsatia.joke.bean;

/**
 * No constructor is declared, so the compiler-supplied no-argument constructor is the only way to
 * create an instance, and it leaves all fields null. There is no equals, hashCode or toString
 * override, so two instances holding identical text are still unequal under equals, because
 * Object's identity comparison applies.
 */
public class ShowBankMessageBean {

    /**
     * id and user_id are independent strings; nothing here links a record to a user or rejects
     * null or empty values for either one.
     */
    private String id;
    private String user_id;
    private String out_request_no;
    private String organization_type;
    /**
     * The business licence values, including its validity time, are kept as raw text. No date
     * parsing, format check or range check happens in this class, so any comparison must parse the
     * text in calling code.
     */
    private String short_name;
    private String business_license_number;
    private String business_license_company_name;
    private String business_license_company_address;
    private String business_license_valid_time;
    private String business_license_copy;
    /**
     * Settlement values that exist in both a plain and an _sm2 form are stored as two unrelated
     * fields. Setting one never updates or clears the other, so a caller that needs both must set
     * both.
     */
    private String settle_acct_type;
    private String settle_acct_bank_code;
    private String settle_acct_name;
    private String settle_acct_name_sm2;
    /**
     * The address code and branch code are free text beside the bank code; no lookup or
     * consistency check ties them together here.
     */
    private String settle_acct_bank_address_code;
    private String settle_acct_bank_branch_code;
    private String settle_acct_bank_acct_no;
    private String settle_acct_bank_acct_no_sm2;
    /**
     * Legal-person name and number follow the same pairing rule as the settlement fields: each
     * _sm2 field has its own setter and its own null default.
     */
    private String legal_person_id_card_name;
    private String legal_person_id_card_name_sm2;
    private String legal_person_id_card_type;
    private String legal_person_id_card_copy;
    private String legal_person_id_card_national;
    private String legal_person_id_card_number;
    private String legal_person_id_card_number_sm2;
    /**
     * The legal person's validity is one string, while the contact has both a single validity
     * string and a separate begin/end pair further down. Nothing keeps these forms in agreement.
     */
    private String legal_person_id_card_valid_time;
    /**
     * Mobile number and email also come in plain and _sm2 pairs that are stored independently,
     * with no format check on either form.
     */
    private String contact_mobile_number;
    private String contact_mobile_number_sm2;
    private String contact_email;
    private String contact_email_sm2;
    /**
     * Held like every other field, as the exact string passed to the setter; this class applies no
     * transformation to it.
     */
    private String password;
    /**
     * Province, city, bank names and their *_code companions are separate values. Nothing checks
     * that a code matches its name, so setting a name alone leaves the code null or unchanged.
     */
    private String province;
    private String city;
    private String open_bank_name;
    private String open_bank_name_code;
    private String open_son_bank_name;
    private String open_son_bank_name_code;
    /**
     * Contact name and number follow the same plain/_sm2 pairing as the legal-person fields, with
     * no link between the two members of a pair.
     */
    private String contact_id_card_name;
    private String contact_id_card_name_sm2;
    private String contact_id_card_number;
    private String contact_id_card_number_sm2;
    /**
     * This single validity string coexists with contact_id_card_valid_time_begin and _end.
     * Changing one of them does not change the others.
     */
    private String contact_id_card_valid_time;
    /**
     * Each document value has a companion *_img field. Both are plain strings that are set
     * separately, so either can be null while the other is filled.
     */
    private String contact_id_card_copy;
    private String contact_id_card_copy_img;
    private String contact_id_card_national;
    private String contact_id_card_national_img;
    /**
     * The begin and end values are not compared. An end earlier than its begin, or either one
     * missing, is stored exactly as given.
     */
    private String organization_cert_valid_time_begin;
    private String organization_cert_valid_time_end;
    private String contact_id_card_valid_time_begin;
    private String contact_id_card_valid_time_end;
    /**
     * Organization and tax registration numbers are plain text with no length or character check.
     */
    private String organization_cert_number;
    private String tax_registration_cert_number;
    /**
     * status and application_status are distinct fields. No allowed values or transitions are
     * enforced, so any string, including null, may replace either one at any time.
     */
    private String status;
    /**
     * These ids are stored beside the balance and settlement ids as separate strings; nothing
     * derives one from another.
     */
    private String mch_application_id;
    private String mch_id;
    private String acct_validation;
    private String balance_acct_id;
    private String rel_acct_no;
    private String settle_acct_id;
    private String application_status;
    private String create_time;
    /**
     * The money figures (settled, pending, expensing and can_withdraw_money) are text, so no
     * arithmetic relation such as a total is kept between them. A caller adding or comparing them
     * must parse each one and decide how to treat null or non-numeric text, for example treating
     * "10.50" plus null as 10.50 or as an error.
     */
    private String settled_amount;
    private String pending_amount;
    private String expensing_amount;

    /**
     * The accessors for can_withdraw_money come before its field declaration. This is legal
     * because instance methods may refer to fields declared anywhere in the class body.
     */
    public String getCan_withdraw_money() {
        return can_withdraw_money;
    }

    public void setCan_withdraw_money(String can_withdraw_money) {
        this.can_withdraw_money = can_withdraw_money;
    }

    /**
     * The only field declared after methods. It still defaults to null like the others and is
     * reached only through the pair above.
     */
    private String can_withdraw_money;

    /**
     * Returns the stored reference directly. A caller gets null until setSettled_amount has run,
     * so formatting code must handle that case.
     */
    public String getSettled_amount() {
        return settled_amount;
    }

    /**
     * Replaces the whole value and performs no parsing, so "abc" is accepted as readily as
     * "100.00".
     */
    public void setSettled_amount(String settled_amount) {
        this.settled_amount = settled_amount;
    }

    public String getPending_amount() {
        return pending_amount;
    }

    public void setPending_amount(String pending_amount) {
        this.pending_amount = pending_amount;
    }

    public String getExpensing_amount() {
        return expensing_amount;
    }

    public void setExpensing_amount(String expensing_amount) {
        this.expensing_amount = expensing_amount;
    }

    /**
     * Like every getter here, the value comes straight from the field with no defaulting, so an
     * unset id is null rather than an empty string.
     */
    public String getId() {
        return id;
    }

    /**
     * A later call overwrites an earlier one; passing null clears the value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOut_request_no() {
        return out_request_no;
    }

    public void setOut_request_no(String out_request_no) {
        this.out_request_no = out_request_no;
    }

    public String getOrganization_type() {
        return organization_type;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getBusiness_license_number() {
        return business_license_number;
    }

    public void setBusiness_license_number(String business_license_number) {
        this.business_license_number = business_license_number;
    }

    public String getBusiness_license_company_name() {
        return business_license_company_name;
    }

    public void setBusiness_license_company_name(String business_license_company_name) {
        this.business_license_company_name = business_license_company_name;
    }

    public String getBusiness_license_company_address() {
        return business_license_company_address;
    }

    public void setBusiness_license_company_address(String business_license_company_address) {
        this.business_license_company_address = business_license_company_address;
    }

    public String getBusiness_license_valid_time() {
        return business_license_valid_time;
    }

    public void setBusiness_license_valid_time(String business_license_valid_time) {
        this.business_license_valid_time = business_license_valid_time;
    }

    public String getBusiness_license_copy() {
        return business_license_copy;
    }

    public void setBusiness_license_copy(String business_license_copy) {
        this.business_license_copy = business_license_copy;
    }

    public String getSettle_acct_type() {
        return settle_acct_type;
    }

    public void setSettle_acct_type(String settle_acct_type) {
        this.settle_acct_type = settle_acct_type;
    }

    public String getSettle_acct_bank_code() {
        return settle_acct_bank_code;
    }

    public void setSettle_acct_bank_code(String settle_acct_bank_code) {
        this.settle_acct_bank_code = settle_acct_bank_code;
    }

    public String getSettle_acct_name() {
        return settle_acct_name;
    }

    public void setSettle_acct_name(String settle_acct_name) {
        this.settle_acct_name = settle_acct_name;
    }

    /**
     * The _sm2 getter reads only its own field, so it returns null even when the plain
     * settle_acct_name has been set.
     */
    public String getSettle_acct_name_sm2() {
        return settle_acct_name_sm2;
    }

    public void setSettle_acct_name_sm2(String settle_acct_name_sm2) {
        this.settle_acct_name_sm2 = settle_acct_name_sm2;
    }

    public String getSettle_acct_bank_address_code() {
        return settle_acct_bank_address_code;
    }

    public void setSettle_acct_bank_address_code(String settle_acct_bank_address_code) {
        this.settle_acct_bank_address_code = settle_acct_bank_address_code;
    }

    public String getSettle_acct_bank_branch_code() {
        return settle_acct_bank_branch_code;
    }

    public void setSettle_acct_bank_branch_code(String settle_acct_bank_branch_code) {
        this.settle_acct_bank_branch_code = settle_acct_bank_branch_code;
    }

    public String getSettle_acct_bank_acct_no() {
        return settle_acct_bank_acct_no;
    }

    public void setSettle_acct_bank_acct_no(String settle_acct_bank_acct_no) {
        this.settle_acct_bank_acct_no = settle_acct_bank_acct_no;
    }

    public String getSettle_acct_bank_acct_no_sm2() {
        return settle_acct_bank_acct_no_sm2;
    }

    public void setSettle_acct_bank_acct_no_sm2(String settle_acct_bank_acct_no_sm2) {
        this.settle_acct_bank_acct_no_sm2 = settle_acct_bank_acct_no_sm2;
    }

    public String getLegal_person_id_card_name() {
        return legal_person_id_card_name;
    }

    public void setLegal_person_id_card_name(String legal_person_id_card_name) {
        this.legal_person_id_card_name = legal_person_id_card_name;
    }

    public String getLegal_person_id_card_name_sm2() {
        return legal_person_id_card_name_sm2;
    }

    public void setLegal_person_id_card_name_sm2(String legal_person_id_card_name_sm2) {
        this.legal_person_id_card_name_sm2 = legal_person_id_card_name_sm2;
    }

    public String getLegal_person_id_card_type() {
        return legal_person_id_card_type;
    }

    public void setLegal_person_id_card_type(String legal_person_id_card_type) {
        this.legal_person_id_card_type = legal_person_id_card_type;
    }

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

    public String getLegal_person_id_card_number() {
        return legal_person_id_card_number;
    }

    public void setLegal_person_id_card_number(String legal_person_id_card_number) {
        this.legal_person_id_card_number = legal_person_id_card_number;
    }

    public String getLegal_person_id_card_number_sm2() {
        return legal_person_id_card_number_sm2;
    }

    public void setLegal_person_id_card_number_sm2(String legal_person_id_card_number_sm2) {
        this.legal_person_id_card_number_sm2 = legal_person_id_card_number_sm2;
    }

    public String getLegal_person_id_card_valid_time() {
        return legal_person_id_card_valid_time;
    }

    public void setLegal_person_id_card_valid_time(String legal_person_id_card_valid_time) {
        this.legal_person_id_card_valid_time = legal_person_id_card_valid_time;
    }

    public String getContact_mobile_number() {
        return contact_mobile_number;
    }

    public void setContact_mobile_number(String contact_mobile_number) {
        this.contact_mobile_number = contact_mobile_number;
    }

    public String getContact_mobile_number_sm2() {
        return contact_mobile_number_sm2;
    }

    public void setContact_mobile_number_sm2(String contact_mobile_number_sm2) {
        this.contact_mobile_number_sm2 = contact_mobile_number_sm2;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getContact_email_sm2() {
        return contact_email_sm2;
    }

    public void setContact_email_sm2(String contact_email_sm2) {
        this.contact_email_sm2 = contact_email_sm2;
    }

    /**
     * Returns exactly what setPassword stored, or null if it was never called.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOpen_bank_name() {
        return open_bank_name;
    }

    public void setOpen_bank_name(String open_bank_name) {
        this.open_bank_name = open_bank_name;
    }

    public String getOpen_bank_name_code() {
        return open_bank_name_code;
    }

    public void setOpen_bank_name_code(String open_bank_name_code) {
        this.open_bank_name_code = open_bank_name_code;
    }

    public String getOpen_son_bank_name() {
        return open_son_bank_name;
    }

    public void setOpen_son_bank_name(String open_son_bank_name) {
        this.open_son_bank_name = open_son_bank_name;
    }

    public String getOpen_son_bank_name_code() {
        return open_son_bank_name_code;
    }

    public void setOpen_son_bank_name_code(String open_son_bank_name_code) {
        this.open_son_bank_name_code = open_son_bank_name_code;
    }

    public String getContact_id_card_name() {
        return contact_id_card_name;
    }

    public void setContact_id_card_name(String contact_id_card_name) {
        this.contact_id_card_name = contact_id_card_name;
    }

    public String getContact_id_card_name_sm2() {
        return contact_id_card_name_sm2;
    }

    public void setContact_id_card_name_sm2(String contact_id_card_name_sm2) {
        this.contact_id_card_name_sm2 = contact_id_card_name_sm2;
    }

    public String getContact_id_card_number() {
        return contact_id_card_number;
    }

    public void setContact_id_card_number(String contact_id_card_number) {
        this.contact_id_card_number = contact_id_card_number;
    }

    public String getContact_id_card_number_sm2() {
        return contact_id_card_number_sm2;
    }

    public void setContact_id_card_number_sm2(String contact_id_card_number_sm2) {
        this.contact_id_card_number_sm2 = contact_id_card_number_sm2;
    }

    public String getContact_id_card_valid_time() {
        return contact_id_card_valid_time;
    }

    public void setContact_id_card_valid_time(String contact_id_card_valid_time) {
        this.contact_id_card_valid_time = contact_id_card_valid_time;
    }

    public String getContact_id_card_copy() {
        return contact_id_card_copy;
    }

    public void setContact_id_card_copy(String contact_id_card_copy) {
        this.contact_id_card_copy = contact_id_card_copy;
    }

    /**
     * Reads only the *_img field; a set contact_id_card_copy does not make this non-null.
     */
    public String getContact_id_card_copy_img() {
        return contact_id_card_copy_img;
    }

    public void setContact_id_card_copy_img(String contact_id_card_copy_img) {
        this.contact_id_card_copy_img = contact_id_card_copy_img;
    }

    public String getContact_id_card_national() {
        return contact_id_card_national;
    }

    public void setContact_id_card_national(String contact_id_card_national) {
        this.contact_id_card_national = contact_id_card_national;
    }

    public String getContact_id_card_national_img() {
        return contact_id_card_national_img;
    }

    public void setContact_id_card_national_img(String contact_id_card_national_img) {
        this.contact_id_card_national_img = contact_id_card_national_img;
    }

    /**
     * Returns the stored begin text untouched, so callers comparing it with the end value must
     * parse both themselves.
     */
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

    public String getOrganization_cert_number() {
        return organization_cert_number;
    }

    public void setOrganization_cert_number(String organization_cert_number) {
        this.organization_cert_number = organization_cert_number;
    }

    public String getTax_registration_cert_number() {
        return tax_registration_cert_number;
    }

    public void setTax_registration_cert_number(String tax_registration_cert_number) {
        this.tax_registration_cert_number = tax_registration_cert_number;
    }

    /**
     * Any string may come back here, including values never seen before, since the setter accepts
     * anything.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMch_application_id() {
        return mch_application_id;
    }

    public void setMch_application_id(String mch_application_id) {
        this.mch_application_id = mch_application_id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getAcct_validation() {
        return acct_validation;
    }

    public void setAcct_validation(String acct_validation) {
        this.acct_validation = acct_validation;
    }

    public String getBalance_acct_id() {
        return balance_acct_id;
    }

    public void setBalance_acct_id(String balance_acct_id) {
        this.balance_acct_id = balance_acct_id;
    }

    public String getRel_acct_no() {
        return rel_acct_no;
    }

    public void setRel_acct_no(String rel_acct_no) {
        this.rel_acct_no = rel_acct_no;
    }

    public String getSettle_acct_id() {
        return settle_acct_id;
    }

    public void setSettle_acct_id(String settle_acct_id) {
        this.settle_acct_id = settle_acct_id;
    }

    /**
     * Independent of getStatus: the two may hold different or contradictory values, and neither
     * getter consults the other.
     */
    public String getApplication_status() {
        return application_status;
    }

    public void setApplication_status(String application_status) {
        this.application_status = application_status;
    }

    /**
     * Creation time is whatever text was stored. It is not filled in automatically when the object
     * is built, so it stays null unless set.
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * Accepts any text; no timestamp format is required or produced.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
