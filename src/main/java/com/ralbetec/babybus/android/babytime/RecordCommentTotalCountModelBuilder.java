package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.DataBindingEpoxyModel;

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
  RecordCommentTotalCountModelBuilder setOnBindListener(OnModelBoundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener);

  RecordCommentTotalCountModelBuilder setOnUnbindListener(OnModelUnboundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener);

  RecordCommentTotalCountModelBuilder setTotalCount(int totalCount);

  RecordCommentTotalCountModelBuilder id(long id);

  RecordCommentTotalCountModelBuilder layout(@LayoutRes int layoutRes);

  RecordCommentTotalCountModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
