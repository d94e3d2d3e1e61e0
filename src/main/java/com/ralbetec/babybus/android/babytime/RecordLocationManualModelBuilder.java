package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for a record location model. Each one returns the builder, so calls can be
 * strung together before the model is added.
 */
public interface RecordLocationManualModelBuilder {
  RecordLocationManualModelBuilder setPosition(int itemPosition);

  RecordLocationManualModelBuilder id(long id);

  RecordLocationManualModelBuilder idPair(long idPair1, long idPair2);

  RecordLocationManualModelBuilder clickListener(View.OnClickListener clickListener);

  RecordLocationManualModelBuilder onBindListener(
      OnModelBoundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener);

  RecordLocationManualModelBuilder onModelBoundListener(
      OnModelClickListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  RecordLocationManualModelBuilder onUnbindListener(
      OnModelUnboundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener);

  RecordLocationManualModelBuilder onVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener);

  RecordLocationManualModelBuilder onVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener);

  RecordLocationManualModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These id variants differ only in how the key is given: a text key, a key plus a number, a key
   * plus suffixes, a string, or several numbers.
   */
  RecordLocationManualModelBuilder idText(@Nullable CharSequence key);

  RecordLocationManualModelBuilder idWithNumber(@Nullable CharSequence baseKey, long number);

  RecordLocationManualModelBuilder idWithSuffixes(@Nullable CharSequence baseKey,
      @Nullable CharSequence...suffixKeys);

  RecordLocationManualModelBuilder idString(String key);

  RecordLocationManualModelBuilder idNumbers(@Nullable Number...ids);

  /**
   * Overrides the model's default layout resource.
   */
  RecordLocationManualModelBuilder layout(@LayoutRes int layoutRes);
}
