package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;

import java.util.List;

/**
 * Builder for {@link RecordUploadPhotoModel}.
 */
public interface MultiGridModelBuilder {
  /**
   * Every method returns the builder for chaining. A bare null passed to id is ambiguous between
   * the CharSequence and Number... overloads, so cast it to pick one.
   */
  MultiGridModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the id of the model.
   */
  MultiGridModelBuilder id(long id);

  /**
   * Like {@link #id(long)} but builds the id from two longs.
   */
  MultiGridModelBuilder id(long modelId, long modelStart);

  /**
   * The listener types are bound to RecordUploadPhotoModel and DataBindingEpoxyModel.DataBindingHolder.
   */
  MultiGridModelBuilder setBoundListener(com.airbnb.epoxy.OnModelBoundListener<RecordUploadPhotoModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  MultiGridModelBuilder setUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<RecordUploadPhotoModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  MultiGridModelBuilder setVisibilityChangedListener(
    com.airbnb.epoxy.OnModelVisibilityChangedListener<RecordUploadPhotoModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  MultiGridModelBuilder setVisibilityStateChangedListener(
    com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecordUploadPhotoModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  MultiGridModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * setGridImageAdapter is declared alongside setGridImageList, and the two are separate values on
   * the model.
   */
  MultiGridModelBuilder setGridImageAdapter(MultiGridAdapter gridImageAdapter);

  /**
   * Like {@link #id(long)} but allows a String.
   */
  MultiGridModelBuilder id(@Nullable CharSequence id);

  /**
   * Like {@link #id(long)} but allows a String and a long.
   */
  MultiGridModelBuilder id(@Nullable CharSequence id, long endIdInclusive);

  /**
   * Like {@link #id(long)} but allows several Strings.
   */
  MultiGridModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... others);

  /**
   * The List is raw, so the compiler does not check its element type.
   */
  MultiGridModelBuilder setGridImageList(List gridImageList);

  /**
   * Like {@link #id(long)} but builds the id from several numbers.
   */
  MultiGridModelBuilder id(@Nullable Number... others);
}
