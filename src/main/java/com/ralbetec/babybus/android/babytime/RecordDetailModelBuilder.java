package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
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


  RecordDetailModelBuilder configureLayoutRes(@LayoutRes int p_layoutRes);

  RecordDetailModelBuilder configureId(long p_id);

  RecordDetailModelBuilder configureIdRange(long p_idStart, long p_idEnd);

  RecordDetailModelBuilder configureOnBindListener(com.airbnb.epoxy.OnModelBoundListener p_listener);

  RecordDetailModelBuilder configureOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener p_listener);

  RecordDetailModelBuilder configureOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener p_listener);

  RecordDetailModelBuilder configureOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener p_listener);

  RecordDetailModelBuilder configureSpanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride);

  RecordDetailModelBuilder configureIdString(@Nullable CharSequence p_id);

  RecordDetailModelBuilder configureIdAndLong(@Nullable CharSequence p_id, long p_posId);

  RecordDetailModelBuilder stringId(@Nullable CharSequence p_id, @Nullable CharSequence[] p_moreIds);

  RecordDetailModelBuilder numberId(@Nullable Number[] p_id);
}
