/*
 * Declares the chained setters through which a controller configures a LoadingBindingModel: id
 * variants, layout, span-size override and the four bind and visibility listeners. Each method
 * returns the builder so calls can be strung together, and LoadingBindingModel implements each one
 * by returning itself.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LoadingModelBuilder {
  LoadingModelBuilder layout(@LayoutRes int arg0);

  LoadingModelBuilder id(long arg0);

  LoadingModelBuilder id(long arg0, long arg1);

  LoadingModelBuilder onBound(OnModelBoundListener<LoadingBindingModel, DataBindingHolder> arg0);

  LoadingModelBuilder onUnbound(
      OnModelUnboundListener<LoadingBindingModel, DataBindingHolder> arg0);

  LoadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingBindingModel, DataBindingHolder> arg0);

  LoadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingBindingModel, DataBindingHolder> arg0);

  /**
   * A null callback is allowed, as the annotation states.
   */
  LoadingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  LoadingModelBuilder idText(@Nullable CharSequence arg0);

  LoadingModelBuilder idWithNumber(@Nullable CharSequence arg0, long arg1);

  /**
   * The base text is combined with each suffix given, which may be passed as separate arguments or
   * as an array.
   */
  LoadingModelBuilder idWithSuffixes(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  LoadingModelBuilder idNumbers(@Nullable Number... arg0);
}
