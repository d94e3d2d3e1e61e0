/*
 * Gson-mapped reply envelope implementing ApiResponse: the JSON keys ResultCode, __Cache__,
 * ResultMessage and Data fill the public fields, and the accessors read and write those fields
 * directly.
 */
package com.ralbetec.babybus.core.network;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求的基本数据对象
 */
public class BaseResponse<T> implements ApiResponse<T> {

    /**
     * 接口请求返回的code
     */
    @SerializedName("ResultCode")
    public String resultCode;
    /**
     * 验签
     */
    @SerializedName("__Cache__")
    public String sign;
    /**
     * 接口请求返回的msg
     */
    @SerializedName("ResultMessage")
    public String message;
    /**
     * 接口请求返回的数据
     */
    @SerializedName("Data")
    public T data;


    @Override
    public String getResultCode() {
        return resultCode;
    }

    @Override
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }


    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }


    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isSuccess() {
        // Success means the code is exactly the string "0", so a null code or "00" counts as
        // failure; calling equals on the literal avoids a null dereference.
        return "0".equals(resultCode);
    }

    @Override
    public String toString() {
        // Debug text only; the data part relies on the payload's own toString, and a null field
        // prints as null.
        return "resp{" +
                "status='" + resultCode + '\'' +
                ", sign='" + sign + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
