/*
 * Holds two Strings, code and verification_code, with getters only; neither is assigned in the
 * class.
 */
package com.evsatia.joke.bean;

public class ResetCodeBean {

    private String code;
    private String verification_code;

    public String getCode() {
        return code;
    }

    public String getVerification_code() {
        return verification_code;
    }
}
