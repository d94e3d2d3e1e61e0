package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.EpoxyModel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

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
public interface RecordBindingModelBuilder2 {
  RecordBindingModelBuilder2 layout(@LayoutRes int p0);

  RecordBindingModelBuilder2 id(long p0);

  RecordBindingModelBuilder2 id(long p0, long p1);

  RecordBindingModelBuilder2 onBound(OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onUnbound(OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onVisibilityStateChanged(OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onVisibilityChanged(OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  RecordBindingModelBuilder2 idText(@Nullable CharSequence p0);

  RecordBindingModelBuilder2 idWithNumber(@Nullable CharSequence p0, long p1);

  RecordBindingModelBuilder2 idWithSuffixes(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  RecordBindingModelBuilder2 recordVideoLength(String footerText);

  RecordBindingModelBuilder2 idNumbers(@Nullable Number... p0);

  RecordBindingModelBuilder2 id(@Nullable CharSequence p0);

  RecordBindingModelBuilder2 id(@Nullable CharSequence p0, long p1);

  RecordBindingModelBuilder2 id(@Nullable CharSequence p0, @Nullable CharSequence[] p1);

  RecordBindingModelBuilder2 id(@Nullable Number[] p0);
}
