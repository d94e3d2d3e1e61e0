package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Chained setters for RecordCommentTotalCountModel, each returning the builder so that calls can
 * be strung together.
 */
public interface RecordCommentTotalCountModelBuilder {
  /**
   * Takes a plain int, and the signature declares no range.
   */
  RecordCommentTotalCountModelBuilder setTotalCount(int totalCount);

  RecordCommentTotalCountModelBuilder id(long id);

  RecordCommentTotalCountModelBuilder idPair(long id1, long id2);

  RecordCommentTotalCountModelBuilder setOnBindListener(
      OnModelBoundListener<RecordCommentTotalCountModel, DataBindingHolder> onModelBoundListener);

  RecordCommentTotalCountModelBuilder setOnUnbindListener(
      OnModelUnboundListener<RecordCommentTotalCountModel, DataBindingHolder> onModelUnboundListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordCommentTotalCountModel, DataBindingHolder> onModelVisibilityChangedListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordCommentTotalCountModel, DataBindingHolder> onModelVisibilityStateChangedListener);

  RecordCommentTotalCountModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordCommentTotalCountModelBuilder idText(@Nullable CharSequence text);

  RecordCommentTotalCountModelBuilder idWithNumber(@Nullable CharSequence text, long id);

  /**
   * formatArgs is a nullable vararg, so passing no arguments or an explicit null both compile.
   */
  RecordCommentTotalCountModelBuilder idWithSuffixes(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs);

  /**
   * The numbers vararg is nullable as well.
   */
  RecordCommentTotalCountModelBuilder idNumbers(@Nullable Number... numbers);

  RecordCommentTotalCountModelBuilder layout(@LayoutRes int layoutRes);
}
