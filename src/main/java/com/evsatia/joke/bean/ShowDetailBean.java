/*
 * Holds one balance-movement record, such as a withdrawal, as mutable fields with a getter and
 * setter each: account ids, amount, fee, status, timestamps, names and an electronic status with
 * its URL. Every field is a String except type, which is an int. Accessors only store and return
 * values, so String fields start as null while type starts at 0 until set.
 */
package com.evsatia.joke.bean;

/**
 * Only the implicit no-argument constructor exists, and no equals or hashCode override is present,
 * so instances compare by identity.
 */
public class ShowDetailBean {

    private String id;
    private String user_id;
    private String withdrawal_id;
    private String business_type;
    /**
     * balance_acct_id, pay_balance_acct_id and recv_balance_acct_id are three independent strings.
     * Any of them may be null, or equal to another one, without complaint.
     */
    private String balance_acct_id;
    /**
     * amount and service_fee are text with no relation kept between them, so a net figure must be
     * computed by the caller after parsing both.
     */
    private String amount;
    private String status;
    private String out_order_no;
    /**
     * created_at, finished_at and add_time are separate time strings. No ordering is checked, so
     * finished_at may be earlier than created_at or set while created_at is null.
     */
    private String created_at;
    private String finished_at;
    private String reason;
    private String service_fee;
    private String bank_memo;
    /**
     * The only primitive field: unset it reads as 0, not null. type_name is a separate String, so
     * after setType(3) type_name keeps whatever it held before.
     */
    private int type;
    private String add_time;
    private String pay_balance_acct_id;
    private String recv_balance_acct_id;
    private String product_name;
    private String type_name;
    private String contractnumber;
    private String get_money_account;
    private String get_money_person;
    /**
     * Status and URL are set independently, so a URL can be present while the status is null, or
     * the other way round.
     */
    private String electronic_status;
    private String electronic_url;

    public String getElectronic_status() {
        return electronic_status;
    }

    public void setElectronic_status(String electronic_status) {
        this.electronic_status = electronic_status;
    }

    public String getElectronic_url() {
        return electronic_url;
    }

    public void setElectronic_url(String electronic_url) {
        this.electronic_url = electronic_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWithdrawal_id() {
        return withdrawal_id;
    }

    public void setWithdrawal_id(String withdrawal_id) {
        this.withdrawal_id = withdrawal_id;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBalance_acct_id() {
        return balance_acct_id;
    }

    public void setBalance_acct_id(String balance_acct_id) {
        this.balance_acct_id = balance_acct_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getBank_memo() {
        return bank_memo;
    }

    public void setBank_memo(String bank_memo) {
        this.bank_memo = bank_memo;
    }

    /**
     * Returns a primitive, so a caller cannot tell an unset type from one explicitly set to 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPay_balance_acct_id() {
        return pay_balance_acct_id;
    }

    public void setPay_balance_acct_id(String pay_balance_acct_id) {
        this.pay_balance_acct_id = pay_balance_acct_id;
    }

    public String getRecv_balance_acct_id() {
        return recv_balance_acct_id;
    }

    public void setRecv_balance_acct_id(String recv_balance_acct_id) {
        this.recv_balance_acct_id = recv_balance_acct_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getContractnumber() {
        return contractnumber;
    }

    public void setContractnumber(String contractnumber) {
        this.contractnumber = contractnumber;
    }

    public String getGet_money_account() {
        return get_money_account;
    }

    public void setGet_money_account(String get_money_account) {
        this.get_money_account = get_money_account;
    }

    public String getGet_money_person() {
        return get_money_person;
    }

    /**
     * The last accessor, a plain overwrite like every setter here; passing null clears the stored
     * name.
     */
    public void setGet_money_person(String get_money_person) {
        this.get_money_person = get_money_person;
    }


}
