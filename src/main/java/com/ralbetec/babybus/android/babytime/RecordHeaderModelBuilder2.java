package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setter interface where every method returns the builder. Its lifecycle listener
 * setters are typed on ModelRecordHeaderWhiteMarginBindingModel, so an implementer's listeners
 * receive that model type.
 */
public interface RecordHeaderModelBuilder2 {

    RecordHeaderModelBuilder2 setLayout(@LayoutRes int layoutRes);

    RecordHeaderModelBuilder2 setId(long id);

    RecordHeaderModelBuilder2 setId(long id, long id2);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, long id2);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordHeaderModelBuilder2 setId(@Nullable Number... ids);

    RecordHeaderModelBuilder2 setOnModelBoundListener(OnModelBoundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeaderModelBuilder2 setOnModelUnboundListener(OnModelUnboundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeaderModelBuilder2 setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeaderModelBuilder2 setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeaderModelBuilder2 setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
