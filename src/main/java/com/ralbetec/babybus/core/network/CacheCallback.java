/*
 * Callback through which cache interception hands back one header key-value pair.
 */
package com.ralbetec.babybus.core.network;

/**
 * 本地缓存拦截器返回回调接口
 */

public interface CacheCallback {

    void onResult(KeyValuePair headerPair);
}
