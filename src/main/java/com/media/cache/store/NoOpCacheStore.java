/*
 * Store that keeps nothing: put and clear do nothing and get always returns null, so every lookup
 * misses.
 */
package com.media.cache.store;

import com.media.cache.CacheResponse;

public class NoOpCacheStore implements CacheStore {

    @Override
    public void put(String url, CacheResponse response) {
    }

    @Override
    public CacheResponse get(String url) {
        return null;
    }

    @Override
    public void clear() {
    }
}
