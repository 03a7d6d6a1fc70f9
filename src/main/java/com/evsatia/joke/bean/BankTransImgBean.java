/*
 * Holds one file_url, readable through its getter only.
 */
package com.evsatia.joke.bean;

public class BankTransImgBean {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
