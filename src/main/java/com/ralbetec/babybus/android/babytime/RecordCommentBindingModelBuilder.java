/*
 * Declares the chained setters that fill in a RecordCommentBindingModel: ids, layout, span size,
 * the bind, unbind, click and visibility listeners, and the recordComment and recordDetail values.
 * Each setter returns the builder so calls can be strung together.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link RecordCommentBindingModel}.
 */
public interface RecordCommentBindingModelBuilder {

  /**
   * Layout Int for this model
   */
  RecordCommentBindingModelBuilder layout(@LayoutRes int layoutRes);

  RecordCommentBindingModelBuilder id(long id);

  /**
   * ids is the two-number form of id. Both return the builder, so either can start a chain.
   */
  RecordCommentBindingModelBuilder ids(long id1, long id2);

  RecordCommentBindingModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Like clickListener, longClickListener has both a View overload and an Epoxy-model overload, so
   * a plain null must be cast to choose one.
   */
  RecordCommentBindingModelBuilder longClickListener(View.OnLongClickListener longPressListener);

  /**
   * The listener setters take typed Epoxy interfaces, so callbacks receive
   * RecordCommentBindingModel and its DataBindingHolder without casts.
   */
  RecordCommentBindingModelBuilder boundListener(
      OnModelBoundListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  /**
   * This overloads clickListener(View.OnClickListener). A bare null argument fits both
   * overloads and will not compile unless it is cast.
   */
  RecordCommentBindingModelBuilder clickListener(
      OnModelClickListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  RecordCommentBindingModelBuilder longClickListener(
      OnModelLongClickListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> longClickListener);

  RecordCommentBindingModelBuilder unboundListener(
      OnModelUnboundListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  RecordCommentBindingModelBuilder visibilityChangedListener(
      OnModelVisibilityChangedListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  RecordCommentBindingModelBuilder visibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  RecordCommentBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordCommentBindingModelBuilder idText(@Nullable CharSequence id);

  RecordCommentBindingModelBuilder idTextWithLong(@Nullable CharSequence idPrefix,
      long idSuffix);

  /**
   * When only a prefix is passed, idSuffixes arrives as an empty array. An explicit null can also
   * reach it, as its annotation allows.
   */
  RecordCommentBindingModelBuilder idTextWithArray(@Nullable CharSequence idPrefix,
      @Nullable CharSequence... idSuffixes);

  RecordCommentBindingModelBuilder recordComment(String recordComment);

  /**
   * recordDetail is a primitive boolean, so unlike recordComment it cannot be set to null through
   * this builder.
   */
  RecordCommentBindingModelBuilder recordDetail(boolean recordDetail);

  /**
   * As a varargs method, idNumbers(1, 2L, 3.0) passes a Number array of three boxed values.
   */
  RecordCommentBindingModelBuilder idNumbers(@Nullable Number... ids);

}
