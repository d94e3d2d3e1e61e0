/*
 * Contract for a decoded API reply: a result code, a message, a sign string and a typed payload,
 * plus a success test.
 */
package com.ralbetec.babybus.core.network;

/**
 * base interface of api response
 */

public interface ApiResponse<T> {
    String getResultCode();

    void setResultCode(String code);

    String getMessage();

    void setMessage(String msg);

    String getSign();

    void setSign(String sign);

    T getData();

    void setData(T data);

    boolean isSuccess();
}
