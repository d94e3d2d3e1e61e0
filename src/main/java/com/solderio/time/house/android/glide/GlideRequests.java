/*
 * Narrows Glide's request manager so that the builders it hands out are typed as
 * GlideRequestBuilder and the options it stores are GlideRequestOptions. Builders are constructed
 * in one place, as(). The typed shortcuts and load overloads call the superclass, which returns a
 * builder for this manager, and then cast that builder down to the subtype. setRequestOptions
 * wraps any plain options before the superclass keeps them, so builders created later still see
 * the subtype.
 */
package com.solderio.time.house.android.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import java.io.File;
import java.net.URL;

public class GlideRequests extends com.bumptech.glide.RequestManager {

  /**
   * Only forwards its arguments. The superclass keeps them, and the glide and context fields it
   * exposes are what as() passes to each new builder.
   */
  public GlideRequests(@NonNull com.bumptech.glide.Glide glide,@NonNull com.bumptech.glide.manager.Lifecycle lifecycle,@NonNull com.bumptech.glide.manager.RequestManagerTreeNode requestTracker, @NonNull Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @NonNull
  @Override
  public GlideRequests applyDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
    // The cast holds because the superclass returns this same manager for chaining.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @Override
  @NonNull
  public GlideRequests setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @CheckResult
  @Override
  @NonNull
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every builder is created here with this manager as its owner. The casts in the methods below
    // rely on the superclass building its typed builders through this override.
    return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Bitmap> asBitmap() {
    // The superclass asks as() for a Bitmap builder and adds its bitmap decoding options. The
    // result is then cast back to the subtype.
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    return (GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequestBuilder<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<Drawable>) super.load(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable String string) {
    return (GlideRequestBuilder<Drawable>) super.load(string);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (GlideRequestBuilder<Drawable>) super.load(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable File file) {
    return (GlideRequestBuilder<Drawable>) super.load(file);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  @CheckResult
  @Override
  public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
    // Delegates like the other overloads. The superclass method is deprecated, which is why the
    // deprecation annotations and the warning suppression sit on this override.
    return (GlideRequestBuilder<Drawable>) super.load(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequestBuilder<Drawable>) super.load(bytes);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<Drawable> load(@Nullable Object object) {
    return (GlideRequestBuilder<Drawable>) super.load(object);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<File> downloadOnly() {
    // downloadOnly, download and asFile all yield File builders, and their casts depend on the
    // same routing through as().
    return (GlideRequestBuilder<File>) super.downloadOnly();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<File> download(@Nullable Object model) {
    return (GlideRequestBuilder<File>) super.download(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequestBuilder<File> asFile() {
    return (GlideRequestBuilder<File>) super.asFile();
  }

  // Options that are not yet GlideRequestOptions are wrapped before being applied.
  @Override
  protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions toSet) {
    // Options that are already the subtype are stored as they are. Otherwise a fresh
    // GlideRequestOptions takes every setting from toSet through apply before it is stored.
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }
}
