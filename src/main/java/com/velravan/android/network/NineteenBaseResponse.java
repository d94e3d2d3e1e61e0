/*
 * Holds a server answer, generic over its Data payload. Gson fills the fields through their
 * annotations.
 */
package com.velravan.android.network;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every Nineteen-style response: {"ResultCode", "ResultMessage", "Data"}.
 * ResultCode "0" means success.
 */
public class NineteenBaseResponse<T> {

    /**
     * Gson accepts either the capitalised key or the lower-case-first key. If both appear in one
     * JSON object, the one read last wins.
     */
    @SerializedName(value = "ResultCode", alternate = {"resultCode"})
    private String resultCode;

    @SerializedName(value = "ResultMessage", alternate = {"resultMessage"})
    private String resultMessage;

    /**
     * T comes from the declared response type. Data that is missing or null leaves this null.
     */
    @SerializedName(value = "Data", alternate = {"data"})
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
