package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Builder interface for {@link RecordDetailAuthorBindingModel}.
 */
public interface RecordDetailAuthorModelBuilder {
  /**
   * @param layoutRes The layout resource to use for the model.
   */
  RecordDetailAuthorModelBuilder setLayout(@LayoutRes int layoutRes);

  RecordDetailAuthorModelBuilder setId(long id);

  RecordDetailAuthorModelBuilder setIdRange(long id1, long id2);

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  RecordDetailAuthorModelBuilder setModelBoundListener(
      OnModelBoundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  RecordDetailAuthorModelBuilder setModelUnboundListener(
      OnModelUnboundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  RecordDetailAuthorModelBuilder setModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Registers a listener that is invoked when the model's visibility state changes.
   */
  RecordDetailAuthorModelBuilder setModelVisibilityStateListener(
      OnModelVisibilityStateChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  RecordDetailAuthorModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordDetailAuthorModelBuilder setIdText(@Nullable CharSequence key);

  RecordDetailAuthorModelBuilder setIdWithNumber(@Nullable CharSequence key, long secondaryKey);

  RecordDetailAuthorModelBuilder setIdWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys);

  /**
   * setIdNumbers(null) passes a null array, since a single null matches Number[] directly.
   */
  RecordDetailAuthorModelBuilder setIdNumbers(@Nullable Number... keys);

  /**
   * A null date is stored as is and compares equal only to another null date.
   */
  RecordDetailAuthorModelBuilder date(String date);

  /**
   * Defaults to false, and reset() restores false.
   */
  RecordDetailAuthorModelBuilder hasLikes(boolean hasLikes);

  /**
   * Bound to the layout's author variable. Null is allowed and counts as a value distinct from any
   * text.
   */
  RecordDetailAuthorModelBuilder author(String author);
}
