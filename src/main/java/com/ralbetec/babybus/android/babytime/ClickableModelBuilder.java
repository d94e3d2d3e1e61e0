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

/**
 * Despite the name, every listener type here is tied to BannerActivityModel. Beyond the shared id,
 * layout and span options, it adds a plain click listener, a model-typed click listener and the
 * bannerImage string.
 */
public interface ClickableModelBuilder {
  ClickableModelBuilder layout(@LayoutRes int arg0);

  ClickableModelBuilder id(long arg0);

  ClickableModelBuilder id(long arg0, long arg1);

  /**
   * This takes a plain View listener, while onClickListenerModel takes av typed on
   * BannerActivityModel and DataBindingHolder.
   */
  ClickableModelBuilder setOnClickListener(View.OnClickListener arg0);

  ClickableModelBuilder onBound(OnModelBoundListener<BannerActivityModel, DataBindingHolder> arg0);

  ClickableModelBuilder onClickListenerModel(
      OnModelClickListener<BannerActivityModel, DataBindingHolder> arg0);

  ClickableModelBuilder onUnbound(
      OnModelUnboundListener<BannerActivityModel, DataBindingHolder> arg0);

  ClickableModelBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<BannerActivityModel, DataBindingHolder> arg0);

  ClickableModelBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingHolder> arg0);

  ClickableModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  ClickableModelBuilder idText(@Nullable CharSequence arg0);

  ClickableModelBuilder idWithNumber(@Nullable CharSequence arg0, long arg1);

  ClickableModelBuilder idWithSuffixes(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  ClickableModelBuilder bannerImage(String arg0);

  ClickableModelBuilder idNumbers(@Nullable Number... arg0);
}
