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
 * Builder for {@link ModelRecordUploadControllerBindingModel}.
 */
public interface ModelRecordUploadControllerModelBuilder {

    ModelRecordUploadControllerModelBuilder uploadControllerIcon(int icon);

    /**
     * Sets the id of the model.
     */
    ModelRecordUploadControllerModelBuilder setModelId(long id);

    /**
     * Like {@link #setModelId(long)} but builds the id from two longs.
     */
    ModelRecordUploadControllerModelBuilder setModelIdRange(long modelId, long modelStart);

    /**
     * The listener types are bound to ModelRecordUploadControllerBindingModel, so a listener typed
     * for another model class does not fit.
     */
    ModelRecordUploadControllerModelBuilder setBoundListener(OnModelBoundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordUploadControllerModelBuilder setUnboundListener(OnModelUnboundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordUploadControllerModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordUploadControllerModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Every method returns the builder so calls can be chained.
     */
    ModelRecordUploadControllerModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Like {@link #setModelId(long)} but allows a String.
     */
    ModelRecordUploadControllerModelBuilder setModelIdString(@Nullable CharSequence id);

    /**
     * Like {@link #setModelId(long)} but allows a String and a long.
     */
    ModelRecordUploadControllerModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long endIdInclusive);

    /**
     * Like {@link #setModelId(long)} but allows several Strings.
     */
    ModelRecordUploadControllerModelBuilder setModelIdStrings(@Nullable CharSequence id, @Nullable CharSequence... others);

    /**
     * Like {@link #setModelId(long)} but builds the id from several numbers.
     */
    ModelRecordUploadControllerModelBuilder setModelIds(@Nullable Number... others);

    /**
     * Sets the layout resource of the model in place of its default one.
     */
    ModelRecordUploadControllerModelBuilder setLayoutRes(@LayoutRes int layoutId);

}
