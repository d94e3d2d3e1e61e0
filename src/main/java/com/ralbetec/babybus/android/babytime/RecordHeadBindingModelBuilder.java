/*
 * Declares a chainable setup interface for a record-head list model. It covers the layout, the
 * item id in numeric, ranged and text-keyed forms, the four Epoxy bind and visibility listeners,
 * span size, and the record's date, day and detail-page flag. Every method returns the builder, so
 * a whole setup fits in one expression. The interface keeps no state and leaves storage and checks
 * to its implementer.
 */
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
public interface RecordHeadBindingModelBuilder {
    RecordHeadBindingModelBuilder withLayoutRes(@LayoutRes int layoutRes);

    /**
     * A single numeric id; the other id forms below build an id from text keys or several numbers
     * instead.
     */
    RecordHeadBindingModelBuilder withId(long value);

    /**
     * As the parameter names say, both ends are inclusive.
     */
    RecordHeadBindingModelBuilder withIdRange(long startInclusive, long endInclusive);

    RecordHeadBindingModelBuilder withOnModelBoundListener(
            OnModelBoundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeadBindingModelBuilder withOnModelUnboundListener(
            OnModelUnboundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeadBindingModelBuilder withOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordHeadBindingModelBuilder withOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The annotation allows null here.
     */
    RecordHeadBindingModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecordHeadBindingModelBuilder withCharSequence(@Nullable CharSequence key);

    /**
     * Joins a text key and a number into one id; the key may be null.
     */
    RecordHeadBindingModelBuilder withCharSequenceId(@Nullable CharSequence key, long value);

    /**
     * Both the first key and the extra keys may be null, as the annotations allow.
     */
    RecordHeadBindingModelBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence... value);

    /**
     * Date and day are plain strings with no nullability annotation, so their format and null
     * handling rest with the implementer.
     */
    RecordHeadBindingModelBuilder withDate(String value);

    RecordHeadBindingModelBuilder withIsDetailPage(boolean value);

    /**
     * Varargs of numbers folded into one id; the array may be null.
     */
    RecordHeadBindingModelBuilder withNumbers(@Nullable Number... items);

    RecordHeadBindingModelBuilder withDay(String value);
}
