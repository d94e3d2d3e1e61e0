/*
 * Declares a chained builder for a RecordCommentTotalCountModel: a total count, an id, bind,
 * unbind and visibility listeners, span sizing and layout, each returning the builder.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface RecordCommentTotalCountModelBuilder {
  RecordCommentTotalCountModelBuilder setTotalCount(int totalCount);

  /**
   * Only the single long id is declared, with none of the text or number forms found in
   * RecordCommentMoreModelBuilder.
   */
  RecordCommentTotalCountModelBuilder id(long id);

  /**
   * The listener setters here use an On prefix, and each is typed to RecordCommentTotalCountModel
   * and DataBindingHolder.
   */
  RecordCommentTotalCountModelBuilder setOnBindListener(
      OnModelBoundListener<RecordCommentTotalCountModel, DataBindingHolder> onModelBoundListener);

  RecordCommentTotalCountModelBuilder setOnUnbindListener(
      OnModelUnboundListener<RecordCommentTotalCountModel, DataBindingHolder> onModelUnboundListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordCommentTotalCountModel, DataBindingHolder> onModelVisibilityChangedListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordCommentTotalCountModel, DataBindingHolder> onModelVisibilityStateChangedListener);

  RecordCommentTotalCountModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordCommentTotalCountModelBuilder layout(@LayoutRes int layoutRes);
}
