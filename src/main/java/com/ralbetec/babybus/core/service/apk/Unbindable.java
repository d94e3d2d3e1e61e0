/*
 * Implemented by AppDownloadViewHolder, whose unregister detaches it from the default EventBus.
 */
package com.ralbetec.babybus.core.service.apk;

/**
 * 可解绑接口
 * 用于包含了EventBus订阅逻辑的组件取消订阅。
 */
public interface Unbindable {
    void unregister();
}
