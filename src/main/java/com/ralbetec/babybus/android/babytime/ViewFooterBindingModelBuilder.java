/*
 * Declares the chainable setup for a footer list model. It sets footer text, layout, span size,
 * the four bind and visibility listeners typed on ViewFooterBindingModel, and the item id in
 * several forms. Every method returns the builder. Some id forms appear twice, once under the id
 * name and once under a descriptive name with the same parameters, so an implementer must supply
 * both.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * Chainable builder whose listener methods are typed with ViewFooterBindingModel, so an
 * implementing model must accept listeners typed for that model.
 */
public interface ViewFooterBindingModelBuilder {
    ViewFooterBindingModelBuilder layout(@LayoutRes int layoutRes);

    ViewFooterBindingModelBuilder id(long id);

    /**
     * Two longs combined into one id.
     */
    ViewFooterBindingModelBuilder id(long id, long offset);

    ViewFooterBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ViewFooterBindingModelBuilder id(@Nullable CharSequence key);

    ViewFooterBindingModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Same parameters as idWithSuffixes below; each is a separate method to implement.
     */
    ViewFooterBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The only method here that carries content; the others set the id, layout, span size and
     * listeners.
     */
    ViewFooterBindingModelBuilder footerText(String footerText);

    /**
     * Same parameter list as idNumbers below.
     */
    ViewFooterBindingModelBuilder id(@Nullable Number... otherIds);

  /**
   * The four listener setters take the Epoxy listener types bound to ViewFooterBindingModel and
   * its data-binding holder.
   */
  ViewFooterBindingModelBuilder onBound(OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  ViewFooterBindingModelBuilder onUnbound(OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  ViewFooterBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  ViewFooterBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  /**
   * Same parameter shape as id(CharSequence) above, under another name.
   */
  ViewFooterBindingModelBuilder idText(@Nullable CharSequence p0);

  /**
   * Same parameter shape as id(CharSequence, long) above.
   */
  ViewFooterBindingModelBuilder idWithNumber(@Nullable CharSequence p0, long p1);

  ViewFooterBindingModelBuilder idWithSuffixes(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  ViewFooterBindingModelBuilder idNumbers(@Nullable Number... p0);
}
