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
 * Fluent builder whose methods each return the builder for chaining. The listener parameters are
 * typed on RecordHeadBindingModel, so an implementer must accept those listener types.
 */
public interface ModelRecordBuilder {
    ModelRecordBuilder withLayoutRes(@LayoutRes int layoutRes);

    ModelRecordBuilder withId(long value);

    /**
     * As the parameter names say, both ends are inclusive.
     */
    ModelRecordBuilder withIdRange(long startInclusive, long endInclusive);

    ModelRecordBuilder withOnModelBoundListener(
            OnModelBoundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordBuilder withOnModelUnboundListener(
            OnModelUnboundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordBuilder withOnModelVisibilityStateChangedListener(
            OnModelVisibilityChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordBuilder withOnModelVisibilityChangedListener(
            OnModelVisibilityStateChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ModelRecordBuilder withCharSequence(@Nullable CharSequence key);

    ModelRecordBuilder withCharSequenceId(@Nullable CharSequence key, long value);

    ModelRecordBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence... value);

    ModelRecordBuilder withString(String value);

    ModelRecordBuilder withBoolean(boolean value);

    ModelRecordBuilder withNumbers(@Nullable Number... items);

    ModelRecordBuilder withStringValue(String value);
}
