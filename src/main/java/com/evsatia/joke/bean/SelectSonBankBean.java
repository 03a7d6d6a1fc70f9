/*
 * Wraps a list of bank entries, each an open_son_bank_name plus its code String, under the key
 * bank_son_info.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class SelectSonBankBean {

    private List<BankSonInfoBean> bank_son_info;

    /**
     * Returns the stored list itself, not a copy, and null if never set; any change to the
     * returned list changes this bean's contents.
     */
    public List<BankSonInfoBean> getBank_son_info() {
        return bank_son_info;
    }

    public void setBank_son_info(List<BankSonInfoBean> bank_son_info) {
        this.bank_son_info = bank_son_info;
    }

    /**
     * Static nested class, so elements can be created on their own without an outer instance; both
     * fields are plain Strings, null until set.
     */
    public static class BankSonInfoBean {

        private String open_son_bank_name;
        private String open_son_bank_name_code;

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
    }
}
