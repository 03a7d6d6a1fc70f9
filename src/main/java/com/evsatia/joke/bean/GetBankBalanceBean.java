/*
 * Holds account balance figures and flags as plain fields with getters and setters and no
 * arithmetic, so amounts come back as the same text that was stored. Money values are strings, so
 * summing or comparing them means parsing them first. is_open_first_in and status are ints that
 * read 0 when unset.
 */
package com.evsatia.joke.bean;

public class GetBankBalanceBean {
    private String bank_freeze_money;
    private String balance_acct_id;
    private int is_open_first_in;
    private String expensing_amount;
    private String pending_amount;
    /**
     * expensing_amount, pending_amount and settled_amount are separate strings, and nothing here
     * keeps can_use_money or any total consistent with them.
     */
    private String settled_amount;
    private String rel_acct_no;
    private int status;
    private String can_use_money;
    private String acct_type;
    /**
     * is_frozen is an Integer, not an int, so it is null when unset. Unboxing the result of
     * getIs_frozen into an int without a null check throws NullPointerException.
     */
    private Integer is_frozen;

    /**
     * verify_status has package access, not private, so code in the same package can read or write
     * it directly. It starts as "", so an unset value is empty text, not null.
     */
    String verify_status = "";

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getCan_use_money() {
        return can_use_money;
    }

    public void setCan_use_money(String can_use_money) {
        this.can_use_money = can_use_money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_open_first_in() {
        return is_open_first_in;
    }

    public void setIs_open_first_in(int is_open_first_in) {
        this.is_open_first_in = is_open_first_in;
    }

    public String getBank_freeze_money() {
        return bank_freeze_money;
    }

    public void setBank_freeze_money(String bank_freeze_money) {
        this.bank_freeze_money = bank_freeze_money;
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

    public String getSettled_amount() {
        return settled_amount;
    }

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

    public String getAcct_type() {
        return acct_type;
    }

    public void setAcct_type(String acct_type) {
        this.acct_type = acct_type;
    }

    public Integer getIs_frozen() {
        return is_frozen;
    }

    public void setIs_frozen(Integer is_frozen) {
        this.is_frozen = is_frozen;
    }
}
