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
 * Despite the name, every listener type here is tied to BannerActivityModel. Beyond the shared id,
 * layout and span options, it adds a plain click listener, a model-typed click listener and the
 * bannerImage string.
 */
public interface ClickableModelBuilder {
  ClickableModelBuilder layout(@LayoutRes int arg0);

  ClickableModelBuilder id(long arg0);

  ClickableModelBuilder id(long arg0, long arg1);

  /**
   * This takes a plain View listener, while onClickListenerModel takes an OnModelClickListener typed on
   * BannerActivityModel and DataBindingHolder.
   */
  ClickableModelBuilder setOnClickListener(View.OnClickListener arg0);

  ClickableModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  ClickableModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  ClickableModelBuilder setOnId(long id);

  ClickableModelBuilder setOnIdRange(long idStart, long idEnd);

  ClickableModelBuilder setOnBind(OnModelBoundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClickableModelBuilder setOnModelClickListener(OnModelClickListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  ClickableModelBuilder setOnUnbind(OnModelUnboundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClickableModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClickableModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClickableModelBuilder setOnSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ClickableModelBuilder setOnKey(@Nullable CharSequence key);

  ClickableModelBuilder setOnKeyAndId(@Nullable CharSequence key, long id);

  ClickableModelBuilder setOnKeyAndIds(@Nullable CharSequence key, @Nullable CharSequence[] keys);

  ClickableModelBuilder setOnBannerImage(String bannerImage);

  ClickableModelBuilder setOnIds(@Nullable Number[] ids);
}
