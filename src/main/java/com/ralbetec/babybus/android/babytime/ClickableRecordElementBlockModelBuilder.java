package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Chainable builder for the clickable record block model. Every method returns the builder, and
 * the listener types are parameterised on RecordEmptyBindingModel.
 */
public interface ClickableRecordElementBlockModelBuilder {

    ClickableRecordElementBlockModelBuilder withLayoutRes(int p_defaultLayout);

    ClickableRecordElementBlockModelBuilder withId(long p_id);

    ClickableRecordElementBlockModelBuilder withIdRange(long p_idStart, long p_idEnd);

    /**
     * A plain View listener. setClickListenerCallback instead receives the model and holder as
     * well.
     */
    ClickableRecordElementBlockModelBuilder setClickListener(View.OnClickListener listener);

    ClickableRecordElementBlockModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableRecordElementBlockModelBuilder setClickListenerCallback(com.airbnb.epoxy.OnModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> p_listener);

    ClickableRecordElementBlockModelBuilder setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableRecordElementBlockModelBuilder setOnModelVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableRecordElementBlockModelBuilder setOnModelVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableRecordElementBlockModelBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride);

    ClickableRecordElementBlockModelBuilder withCharSequence(@Nullable CharSequence p_id);

    ClickableRecordElementBlockModelBuilder withCharSequenceId(@Nullable CharSequence p_id, long p_posId);

    ClickableRecordElementBlockModelBuilder withCharSequences(@Nullable CharSequence p_id, @Nullable CharSequence... p_moreIds);

    ClickableRecordElementBlockModelBuilder setRecordEmptyTitle(String title);

    ClickableRecordElementBlockModelBuilder withShown(boolean show);

    ClickableRecordElementBlockModelBuilder withNumbers(@Nullable Number... p_id);

    /**
     * Both setLayoutRes and withLayoutRes take a layout resource. Whichever is called last wins,
     * as far as the implementation writes one value.
     */
    ClickableRecordElementBlockModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Overloaded with an OnModelClickListener variant below. Passing a bare null literal is
     * ambiguous between the two overloads and does not compile without a cast.
     */
    ClickableRecordElementBlockModelBuilder setCloseTipsListener(View.OnClickListener listener);

    ClickableRecordElementBlockModelBuilder setCloseTipsListener(com.airbnb.epoxy.OnModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ClickableRecordElementBlockModelBuilder setMarkerMonth(String month);

    ClickableRecordElementBlockModelBuilder setCanAddRecord(boolean can);

    ClickableRecordElementBlockModelBuilder setRecordEmptyDesc(String rercordEmptyDesc);

    ClickableRecordElementBlockModelBuilder setShowCloseTips(boolean show);
}
