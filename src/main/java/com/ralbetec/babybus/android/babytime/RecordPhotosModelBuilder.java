/*
 * Declares the fluent setup for a record photo-grid model. The calls set a grid-item adapter and
 * the photo list as content, plus id, layout, span size and four listeners typed on
 * RecordPhotosModel. Every method returns the builder for chaining. No state is kept here; how the
 * values are stored is left to the implementer.
 */
package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import com.solderio.time.house.android.ui.adapter.NineGridItem;
import java.util.List;

/**
 * Builder interface for {@link RecordPhotosModel}.
 */
public interface RecordPhotosModelBuilder {
  RecordPhotosModelBuilder setRecordPhotosAdapter(NineGridItem recordPhotosAdapter);

  /**
   * A raw List, so the element type is not checked when the photos are set.
   */
  RecordPhotosModelBuilder setRecordPhotos(List recordPhotos);

  RecordPhotosModelBuilder setModelId(long id);

  /**
   * Several numbers folded into one id; the array may be null.
   */
  RecordPhotosModelBuilder setModelIds(@Nullable Number... ids);

  /**
   * Id built from two longs; the names suggest start and end, but the interface sets no rule on
   * them.
   */
  RecordPhotosModelBuilder setModelIdRange(long idStart, long idEnd);

  RecordPhotosModelBuilder setModelIdString(@Nullable CharSequence id);

  RecordPhotosModelBuilder setModelIdStrings(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  /**
   * Text key and number joined into one id; the key may be null.
   */
  RecordPhotosModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  RecordPhotosModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordPhotosModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed on RecordPhotosModel and its data-binding holder, so only listeners
   * written for that model fit.
   */
  RecordPhotosModelBuilder setBoundListener(OnModelBoundListener<RecordPhotosModel, DataBindingHolder> boundListener);

  RecordPhotosModelBuilder setUnboundListener(OnModelUnboundListener<RecordPhotosModel, DataBindingHolder> unboundListener);

  RecordPhotosModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordPhotosModel, DataBindingHolder> visibilityStateChangedListener);

  RecordPhotosModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordPhotosModel, DataBindingHolder> visibilityChangedListener);
}
