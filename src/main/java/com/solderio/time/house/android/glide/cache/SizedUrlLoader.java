package com.solderio.time.house.android.glide.cache;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.c.m;
import com.bumptech.glide.load.c.n;
import com.bumptech.glide.load.j;

/**
 * Loader for SizedUrlKey models; the cache key is whatever the model builds for the requested
 * size.
 */
public class SizedUrlLoader extends com.bumptech.glide.load.c.a.a_2 {
    public SizedUrlLoader(n concreteLoader, @Nullable m modelCache) {
        super(concreteLoader, modelCache);
    }

    protected String buildCacheKey(SizedUrlKey model, int width, int height, j options) {
        return model.buildKey(width, height);
    }

    @Override
    public boolean a(Object model) {
        // Throws ClassCastException for any model that is not a SizedUrlKey.
        return isCacheable((SizedUrlKey) model);
    }

    @Override
    protected String a_(Object model, int width, int height, j options) {
        return buildCacheKey((SizedUrlKey) model, width, height, options);
    }

    /**
     * Always true, so every SizedUrlKey model is accepted.
     */
    public boolean isCacheable(SizedUrlKey model) {
        return true;
    }

}
