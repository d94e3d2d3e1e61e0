/*
 * Stores and fetches CacheResponse values by string key, and can empty itself.
 */
package com.media.cache.store;

import com.media.cache.CacheResponse;

public interface CacheStore {

    void put(String key, CacheResponse response);

    CacheResponse get(String key);

    void clear();
}
