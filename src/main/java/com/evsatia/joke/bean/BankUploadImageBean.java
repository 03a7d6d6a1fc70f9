/*
 * An image upload result: a media_id and a message, with getters only.
 */
package com.evsatia.joke.bean;

public class BankUploadImageBean {

    private String media_id;
    private String message;

    public String getMedia_id() {
        return media_id;
    }

    public String getMessage() {
        return message;
    }
}
