package com.evsatia.joke.bean;

/**
 * Envelope of every reply: code 200 means success, then data holds the payload.
 */
public class ApiResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
