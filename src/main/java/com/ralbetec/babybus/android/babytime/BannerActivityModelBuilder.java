/*
 * Declares the chainable setters that configure a banner row model in one expression, for example
 * id(1).setOnBannerImage(url).setOnClickListener(l), since each returns
 * BannerActivityModelBuilder. The interface holds no state and imposes no call order. Ids can be
 * given as one long, a pair of longs, a text key alone, with a long or with more keys, or an array
 * of numbers.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Every listener type here is tied to BannerActivityModel. Beyond the shared id,
 * layout and span options, it adds a plain click listener, a model-typed click listener and the
 * bannerImage string.
 */
public interface BannerActivityModelBuilder {
  BannerActivityModelBuilder layout(@LayoutRes int arg0);

  BannerActivityModelBuilder id(long arg0);

  BannerActivityModelBuilder id(long arg0, long arg1);

  /**
   * This takes a plain View listener, while onClickListenerModel takes an OnModelClickListener typed on
   * BannerActivityModel and DataBindingHolder.
   */
  BannerActivityModelBuilder setOnClickListener(View.OnClickListener arg0);

  BannerActivityModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  BannerActivityModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  BannerActivityModelBuilder setOnId(long id);

  BannerActivityModelBuilder setOnIdRange(long idStart, long idEnd);

  /**
   * The type arguments must be exactly BannerActivityModel and DataBindingHolder, because generics
   * are invariant. A listener declared for another model does not compile here.
   */
  BannerActivityModelBuilder setOnBind(OnModelBoundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerActivityModelBuilder setOnModelClickListener(OnModelClickListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  BannerActivityModelBuilder setOnUnbind(OnModelUnboundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerActivityModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerActivityModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  BannerActivityModelBuilder setOnSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BannerActivityModelBuilder setOnKey(@Nullable CharSequence key);

  BannerActivityModelBuilder setOnKeyAndId(@Nullable CharSequence key, long id);

  /**
   * This takes a plain array, not varargs. A caller with one extra key must wrap it, as
   * setOnKeyAndIds("a", new CharSequence[]{"b"}), or pass null.
   */
  BannerActivityModelBuilder setOnKeyAndIds(@Nullable CharSequence key, @Nullable CharSequence[] keys);

  BannerActivityModelBuilder setOnBannerImage(String bannerImage);

  /**
   * This is also a plain array. setOnIds(1L, 2L) does not compile; write setOnIds(new Number[]{1L,
   * 2L}).
   */
  BannerActivityModelBuilder setOnIds(@Nullable Number[] ids);
}
