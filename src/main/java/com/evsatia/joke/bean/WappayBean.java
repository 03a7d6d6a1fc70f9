/*
 * Holds a single result String, with a getter and no setter.
 */
package com.evsatia.joke.bean;

public class WappayBean {

    private String result;

    public String getResult() {
        return result;
    }
}
