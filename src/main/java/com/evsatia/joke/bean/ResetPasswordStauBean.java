/*
 * Holds one int password status, 0 until set; the accessors say password_statu while the field
 * says password_status.
 */
package com.evsatia.joke.bean;

public class ResetPasswordStauBean {

    private int password_status;

    /**
     * Matching by accessor name sees the key password_statu, while matching by field name sees
     * password_status.
     */
    public int getPassword_statu() {
        return password_status;
    }

    public void setPassword_statu(int password_statu) {
        this.password_status = password_statu;
    }
}
