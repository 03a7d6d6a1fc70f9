// Stand-in for Baidu Trace SDK: result status codes.
package com.baidu.trace.model;

public final class StatusCodes {
    public static final int SUCCESS = 0;
    /** No track is kept for the entity asked about. */
    public static final int ENTITY_NOT_EXIST = 3003;

    private StatusCodes() {
    }
}
