/*
 * Builds SizedUrlLoaders over the GlideUrl-to-InputStream loader that Glide's
 * MultiModelLoaderFactory supplies, and every loader it builds shares one ModelCache.
 */
package com.solderio.time.house.android.glide.cache;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class SizedUrlLoaderFactory implements ModelLoaderFactory<SizedUrlKey, InputStream> {
    /**
     * Shared by every loader built here, and holds up to 500 entries.
     */
    private final ModelCache<SizedUrlKey, GlideUrl> cache = new ModelCache<>(500);

    @Override
    public ModelLoader<SizedUrlKey, InputStream> build(MultiModelLoaderFactory multiFactory) {
        ModelLoader<GlideUrl, InputStream> concreteLoader =
                multiFactory.build(GlideUrl.class, InputStream.class);
        return new SizedUrlLoader(concreteLoader, cache);
    }

    @Override
    public void teardown() {
    }
}
