/*
 * Holds an int identifier and a string, each with a plain getter and setter; unset values read
 * back as 0 and null.
 */
package com.evsatia.joke.bean;

public class GetUserFpqrBean {

    private int fp_qr_id;
    private String encrypt_string;

    public int getFp_qr_id() {
        return fp_qr_id;
    }

    public void setFp_qr_id(int fp_qr_id) {
        this.fp_qr_id = fp_qr_id;
    }

    public String getEncrypt_string() {
        return encrypt_string;
    }

    public void setEncrypt_string(String encrypt_string) {
        this.encrypt_string = encrypt_string;
    }

}
