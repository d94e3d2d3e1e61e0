package com.ralbetec.babybus.core.network;

/**
 * 内部接口，请求任务停止
 */
public interface Cancelable {
    /**
     * 请求任务停止
     */
    void cancel();
}
