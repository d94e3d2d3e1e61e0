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
public interface RecordListModelBuilder {
  RecordListModelBuilder setRecordPhotosAdapter(NineGridItem recordPhotosAdapter);

  RecordListModelBuilder setRecordPhotos(List recordPhotos);

  RecordListModelBuilder setModelId(long id);

  RecordListModelBuilder setModelIds(@Nullable Number... ids);

  RecordListModelBuilder setModelIdRange(long idStart, long idEnd);

  RecordListModelBuilder setModelIdString(@Nullable CharSequence id);

  RecordListModelBuilder setModelIdStrings(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  RecordListModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  RecordListModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordListModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordListModelBuilder setBoundListener(OnModelBoundListener<RecordPhotosModel, DataBindingHolder> boundListener);

  RecordListModelBuilder setUnboundListener(OnModelUnboundListener<RecordPhotosModel, DataBindingHolder> unboundListener);

  RecordListModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<RecordPhotosModel, DataBindingHolder> visibilityChangedListener);

  RecordListModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<RecordPhotosModel, DataBindingHolder> visibilityStateChangedListener);
}
