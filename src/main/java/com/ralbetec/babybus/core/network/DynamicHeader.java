package com.ralbetec.babybus.core.network;

import java.io.IOException;

import okhttp3.Request;

/**
 * 请求加密接口
 */
public interface DynamicHeader {

    /**
     * Request header whose value names the implementing class; RequestUtils.resolveHeader
     * instantiates it through its public no-argument constructor.
     */
    String DYNAMIC_HEADER_KEY = "dynamic-header";

    /**
     * 供外部调用，返回加密后的Request及字符串
     *
     * @param request Request
     * @return 加密后的Request
     */
    Request getHeaderStr(Request request) throws IOException;

    /**
     * 获取XXteaKey
     *
     * @return 返回XXteaKey
     */
    String getXXteaKey();

    /**
     * 获取ProductID
     *
     * @return 返回ProductID
     */
    String getProductID();

    /**
     * 获取SecretKey
     *
     * @return 返回SecretKey
     */
    String getSecretKey();
}
