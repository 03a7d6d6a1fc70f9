/*
 * Carries a single response string, which has package access and is null until set.
 */
package com.evsatia.joke.bean;

public class EmptyBean {

    String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

}
