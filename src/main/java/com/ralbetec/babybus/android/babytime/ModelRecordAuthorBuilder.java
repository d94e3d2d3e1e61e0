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
public interface ModelRecordAuthorBuilder {

  /**
   * Layout Int for this model
   */
  ModelRecordAuthorBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every method returns the builder so calls can be chained.
   */
  ModelRecordAuthorBuilder id(long id);

  ModelRecordAuthorBuilder ids(long id1, long id2);

  ModelRecordAuthorBuilder shareClickListener(View.OnClickListener shareClickListener);

  ModelRecordAuthorBuilder longClickListener(View.OnLongClickListener longPressListener);

  ModelRecordAuthorBuilder boundListener(
      OnModelBoundListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  /**
   * This overloads shareClickListener(View.OnClickListener). A bare null argument fits both
   * overloads and will not compile unless it is cast.
   */
  ModelRecordAuthorBuilder shareClickListener(
      OnModelClickListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> shareClickListener);

  ModelRecordAuthorBuilder clickListener(
      OnModelLongClickListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  ModelRecordAuthorBuilder unboundListener(
      OnModelUnboundListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  ModelRecordAuthorBuilder visibilityChangedListener(
      OnModelVisibilityChangedListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  ModelRecordAuthorBuilder visibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordCommentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  ModelRecordAuthorBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelRecordAuthorBuilder idText(@Nullable CharSequence id);

  ModelRecordAuthorBuilder idTextWithLong(@Nullable CharSequence idPrefix,
      long idSuffix);

  /**
   * Varargs allow a call with only the prefix, which passes an empty suffix array.
   */
  ModelRecordAuthorBuilder idTextWithArray(@Nullable CharSequence idPrefix,
      @Nullable CharSequence... idSuffixes);

  ModelRecordAuthorBuilder date(String date);

  ModelRecordAuthorBuilder visible(boolean visible);

  /**
   * May be called with no arguments, which passes an empty array, or with null elements, since the
   * array is marked Nullable.
   */
  ModelRecordAuthorBuilder idNumbers(@Nullable Number... ids);

}
