/*
 * Glide model loader that turns a SizedUrlKey and the target size into a URL string.
 * BaseGlideUrlLoader passes that string to the wrapped GlideUrl stream loader, and the optional
 * ModelCache lets built URLs be reused.
 */
package com.solderio.time.house.android.glide.cache;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public class SizedUrlLoader extends BaseGlideUrlLoader<SizedUrlKey> {
    public SizedUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, @Nullable ModelCache<SizedUrlKey, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    protected String buildCacheKey(SizedUrlKey model, int width, int height, Options options) {
        return model.buildKey(width, height);
    }

    @Override
    public boolean handles(SizedUrlKey model) {
        // Accepts every key, since isCacheable always returns true.
        return isCacheable(model);
    }

    @Override
    protected String getUrl(SizedUrlKey model, int width, int height, Options options) {
        // The fetch URL is the key string itself, so each requested size becomes a separate
        // request.
        return buildCacheKey(model, width, height, options);
    }

    public boolean isCacheable(SizedUrlKey model) {
        return true;
    }

}
