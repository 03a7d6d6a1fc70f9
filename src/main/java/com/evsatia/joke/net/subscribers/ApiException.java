/*
 * Unchecked error that carries a numeric result code and a message text, and ProgressSubscriber
 * maps caught failures onto these codes and their paired message constants.
 */
package com.evsatia.joke.net.subscribers;

public class ApiException extends RuntimeException  {
    public int resultCode;
    public String msg;

    public static final int Code_TimeOut = 1000;
    public static final int Code_UnConnected = 1001;
    public static final int Code_Other = 1003;
    public static final int Code_Null = 1004;
    public static final int WEB_ERROR = 1005;

    public static final String SOCKET_TIMEOUT_EXCEPTION = "";
    public static final String CONNECT_EXCEPTION = "";
    public static final String MALFORMED_OTHER_EXCEPTION = "";
    public static final String MALFORMED_JSON_EXCEPTION = "";

    public static final int Code_MalformedJson = 1020;

    /**
     * The text is kept in msg and not passed to RuntimeException, so getMessage() returns null.
     */
    public ApiException(int code, String msg) {
        this.resultCode = code;
        this.msg=msg;
    }

}
