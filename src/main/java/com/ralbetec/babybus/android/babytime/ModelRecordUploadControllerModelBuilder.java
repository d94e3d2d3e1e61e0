package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * Builder for {@link ModelRecordUploadControllerBindingModel}.
 */
public interface ModelRecordUploadControllerModelBuilder {

    /**
     * The implementation stores this value as the upload controller icon, not as a layout.
     * setLayoutResAlt sets the layout.
     */
    ModelRecordUploadControllerModelBuilder setLayoutRes(int icon);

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
    ModelRecordUploadControllerModelBuilder setBoundListener(com.airbnb.epoxy.at<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordUploadControllerModelBuilder setUnboundListener(com.airbnb.epoxy.ax<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordUploadControllerModelBuilder setVisibilityStateChangedListener(com.airbnb.epoxy.ay<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> listener);

    ModelRecordUploadControllerModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.az<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> listener);

    /**
     * Every method returns the builder so calls can be chained.
     */
    ModelRecordUploadControllerModelBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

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
    ModelRecordUploadControllerModelBuilder setLayoutResAlt(@LayoutRes int layoutId);

}
