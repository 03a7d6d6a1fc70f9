/*
 * Wraps a list of bank entries, each a name plus a code String, under the key bank_info.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class SelectBankBean {

    private List<BankInfoBean> bank_info;

    /**
     * Returns the stored list itself, not a copy, and null if it was never set, so check for null
     * before iterating.
     */
    public List<BankInfoBean> getBank_info() {
        return bank_info;
    }

    public void setBank_info(List<BankInfoBean> bank_info) {
        this.bank_info = bank_info;
    }

    /**
     * Static nested class, so each list element can be created without an outer SelectBankBean;
     * both fields are plain Strings, null until set.
     */
    public static class BankInfoBean {

        private String open_bank_name;
        private String open_bank_name_code;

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
    }
}
