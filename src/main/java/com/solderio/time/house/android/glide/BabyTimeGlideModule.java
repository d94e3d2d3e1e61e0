package com.solderio.time.house.android.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.glide.cache.SizedUrlKey;
import com.solderio.time.house.android.glide.cache.SizedUrlLoaderFactory;

import java.io.InputStream;

/**
 * The app's Glide module: registers the size-keyed URL loader so that {@link SizedUrlKey} models
 * (the photo pager's {@code DefaultSizedUrlKey}) load through Glide's URL stack.
 */
public final class BabyTimeGlideModule extends AppGlideModule {

  /**
   * The disk cache lives in the folder that the settings' ImageCacheManager measures and clears; Glide keeps its
   * request under its own id, so views the app tags itself (positions) can be loaded into.
   */
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_catch", DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
    ViewTarget.setTagId(R.id.glide_tag);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    registry.prepend(SizedUrlKey.class, InputStream.class, new SizedUrlLoaderFactory());
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
