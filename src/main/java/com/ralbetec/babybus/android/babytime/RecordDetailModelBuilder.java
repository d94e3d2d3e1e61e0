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
 * Chainable setup in which every method returns the builder. It offers only id, layout, span-size
 * and lifecycle-listener setters, and its listener setters take listeners typed to
 * RecordElementBlockModel with an DataBindingHolder holder.
 */
public interface RecordDetailModelBuilder {
  RecordDetailModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordDetailModelBuilder setId(long id);

  RecordDetailModelBuilder setIdRange(long id1, long id2);

  RecordDetailModelBuilder setModelBoundListener(OnModelBoundListener<RecordElementBlockModel, DataBindingHolder> listener);

  RecordDetailModelBuilder setModelUnboundListener(OnModelUnboundListener<RecordElementBlockModel, DataBindingHolder> listener);

  RecordDetailModelBuilder setModelVisibilityStateListener(OnModelVisibilityChangedListener<RecordElementBlockModel, DataBindingHolder> listener);

  RecordDetailModelBuilder setModelVisibilityListener(OnModelVisibilityStateChangedListener<RecordElementBlockModel, DataBindingHolder> listener);

  RecordDetailModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RecordDetailModelBuilder setIdString(@Nullable CharSequence key);

  RecordDetailModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  RecordDetailModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordDetailModelBuilder setIds(@Nullable Number... ids);
}
