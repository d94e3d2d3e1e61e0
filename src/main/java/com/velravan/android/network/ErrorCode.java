package com.velravan.android.network;

/**
 * HTTP-style codes the client gives to calls that failed before a server answer: a connection
 * failure, a server failure seen as an exception, or anything else. All are 400 or above, so
 * Retrofit's Response.error accepts them.
 */
public enum ErrorCode {
    CONNECT_ERROR(600),
    SERVER_ERROR(601),
    UNKNOWN_ERROR(602);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
