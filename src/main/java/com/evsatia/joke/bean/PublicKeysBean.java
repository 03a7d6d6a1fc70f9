/*
 * Holds a single public_key String, readable only through its getter.
 */
package com.evsatia.joke.bean;

public class PublicKeysBean {

    private String public_key;

    public String getPublic_key() {
        return public_key;
    }
}
