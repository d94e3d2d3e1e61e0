package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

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
            com.airbnb.epoxy.at<RecordHeadBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordBuilder withOnModelUnboundListener(
            com.airbnb.epoxy.ax<RecordHeadBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordBuilder withOnModelVisibilityStateChangedListener(
            com.airbnb.epoxy.ay<RecordHeadBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordBuilder withOnModelVisibilityChangedListener(
            com.airbnb.epoxy.az<RecordHeadBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

    ModelRecordBuilder withCharSequence(@Nullable CharSequence key);

    ModelRecordBuilder withCharSequenceId(@Nullable CharSequence key, long value);

    ModelRecordBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence... value);

    ModelRecordBuilder withString(String value);

    ModelRecordBuilder withBoolean(boolean value);

    ModelRecordBuilder withNumbers(@Nullable Number... items);

    ModelRecordBuilder withStringValue(String value);
}
