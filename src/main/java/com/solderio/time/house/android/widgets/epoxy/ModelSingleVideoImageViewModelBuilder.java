/*
 * Declares the chained setter contract for a list item that shows a ModelSingleVideoImageView,
 * with every method returning the builder so calls can be chained. Listener callbacks are typed on
 * ModelSingleVideoImageViewModel and ModelSingleVideoImageView. Unlike the single-image builder,
 * the identity setters are all overloads of id, chosen at compile time from the argument types,
 * and the int array of spacing goes through padding.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Builder methods for models that show a {@link ModelSingleVideoImageView}.
 */
public interface ModelSingleVideoImageViewModelBuilder {
  ModelSingleVideoImageViewModelBuilder id(long id);

  /**
   * Two longs select this overload; a single long goes to id(long).
   */
  ModelSingleVideoImageViewModelBuilder id(long idLeft, long idRight);

  ModelSingleVideoImageViewModelBuilder onClickListener(
      @Nullable View.OnClickListener onClickListener);

  /**
   * Each listener setter takes a callback typed on the model and view, so handlers receive both
   * without casting.
   */
  ModelSingleVideoImageViewModelBuilder onModelBoundListener(
      OnModelBoundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onBoundListener);

  ModelSingleVideoImageViewModelBuilder onModelClickListener(
      @Nullable OnModelClickListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelClickListener);

  ModelSingleVideoImageViewModelBuilder onModelUnboundListener(
      OnModelUnboundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onUnboundListener);

  ModelSingleVideoImageViewModelBuilder onModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onVisibilityChangedListener);

  ModelSingleVideoImageViewModelBuilder onModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onVisibilityStateChangedListener);

  ModelSingleVideoImageViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelSingleVideoImageViewModelBuilder recordFile(@Nullable RecordFile recordFile);

  /**
   * A single CharSequence selects this overload; adding a long or more CharSequences picks one of
   * the two below.
   */
  ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence charSequence);

  ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence charSequence,
      long id);

  /**
   * The varargs form also accepts just one CharSequence, but overload resolution prefers
   * id(CharSequence) for that call.
   */
  ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence charSequence,
      @Nullable CharSequence... charSequenceArray);

  ModelSingleVideoImageViewModelBuilder detailpage(boolean detailpage);

  /**
   * The NonNull annotation marks the int array as required to be non-null.
   */
  ModelSingleVideoImageViewModelBuilder padding(@NonNull int[] margins);

  /**
   * Varargs are tried last: an Integer argument unboxes and widens to id(long) first, while an
   * argument typed Number or Double lands here.
   */
  ModelSingleVideoImageViewModelBuilder id(@Nullable Number... numbers);
}
