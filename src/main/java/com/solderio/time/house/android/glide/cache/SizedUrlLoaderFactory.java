package com.solderio.time.house.android.glide.cache;

import com.bumptech.glide.load.c.g_2;
import com.bumptech.glide.load.c.m;
import com.bumptech.glide.load.c.n;
import com.bumptech.glide.load.c.o;
import com.bumptech.glide.load.c.r;

import java.io.InputStream;

public class SizedUrlLoaderFactory implements o<SizedUrlKey, InputStream> {
    /**
     * A single cache with capacity 500, shared by every loader this factory creates.
     */
    private final m<SizedUrlKey, g_2> cache = new m<>(500);

    @Override
    public n<SizedUrlKey, InputStream> a(r multiFactory) {
        n<g_2, InputStream> concreteLoader =
                multiFactory.b(g_2.class, InputStream.class);
        // Each call returns a new loader, but all of them reuse the same cache instance.
        return new SizedUrlLoader(concreteLoader, cache);
    }

    @Override
    public void a() {
    }
}
