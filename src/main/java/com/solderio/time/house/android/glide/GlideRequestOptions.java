/*
 * Narrows the return type of a few RequestOptions calls to GlideRequestOptions, so chained calls
 * stay typed as this class. Each override only casts the result of the matching base method.
 */
package com.solderio.time.house.android.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * @see RequestOptions
 */
@SuppressWarnings("deprecation")
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * The cast assumes the base method returns an instance of this subclass, whether that is this
   * object or a copy made from it.
   */
  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * Accepts a null drawable, in line with the base method's Nullable parameter.
   */
  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  /**
   * Takes a drawable resource id; this overload and the Drawable one above are chosen by argument
   * type.
   */
  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions placeholder(@DrawableRes int id) {
    return (GlideRequestOptions) super.placeholder(id);
  }

  /**
   * Sets the drawable shown when the load fails, given as a resource id.
   */
  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions error(@DrawableRes int id) {
    return (GlideRequestOptions) super.error(id);
  }

  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  /**
   * Merges the other options into this one; the result is cast back, the same way as the other
   * overrides.
   */
  @Override
  @NonNull
  @CheckResult
  public final GlideRequestOptions apply(@NonNull RequestOptions other) {
    return (GlideRequestOptions) super.apply(other);
  }

  /**
   * clone keeps the runtime class, so the cast to GlideRequestOptions holds.
   */
  @Override
  @CheckResult
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
