/*
 * Each call returns a new store: a disk-backed one built from a context, or the no-op one.
 */
package com.media.cache.store;

import android.content.Context;

public class CacheStoreFactory {

    public static CacheStore create(Context context) {
        return new DiskCacheStore(context);
    }

    public static CacheStore createNoOp() {
        return new NoOpCacheStore();
    }
}
