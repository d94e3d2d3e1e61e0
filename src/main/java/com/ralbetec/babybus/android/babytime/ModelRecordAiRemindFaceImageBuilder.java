package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.facedetect.bean.FaceImage;

/**
 * Fluent builder for a remind row that also carries a FaceImage. Every method returns the builder
 * so that calls can be chained.
 */
public interface ModelRecordAiRemindFaceImageBuilder {
    ModelRecordAiRemindFaceImageBuilder configureImageCount(int imageCount);

    ModelRecordAiRemindFaceImageBuilder configureId(long id);

    ModelRecordAiRemindFaceImageBuilder configureIdRange(long rangeStart, long rangeEnd);

    ModelRecordAiRemindFaceImageBuilder configureClickListener(View.OnClickListener clickListener);

    /**
     * The listener and callback types are parameterised on AiScanProgressModel, so implementations
     * pass that model type to them.
     */
    ModelRecordAiRemindFaceImageBuilder configureOnBindListener(OnModelBoundListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    ModelRecordAiRemindFaceImageBuilder configureClickListenerCallback(OnModelClickListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> clickListenerCallback);

    ModelRecordAiRemindFaceImageBuilder configureOnUnbindListener(OnModelUnboundListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    ModelRecordAiRemindFaceImageBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    ModelRecordAiRemindFaceImageBuilder configureOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    ModelRecordAiRemindFaceImageBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ModelRecordAiRemindFaceImageBuilder configureFaceImage(FaceImage faceImage);

    ModelRecordAiRemindFaceImageBuilder configureIdString(@Nullable CharSequence key);

    ModelRecordAiRemindFaceImageBuilder configureIdAndLong(@Nullable CharSequence str, long num);

    ModelRecordAiRemindFaceImageBuilder configureIdStrings(@Nullable CharSequence str, @Nullable CharSequence... others);

    ModelRecordAiRemindFaceImageBuilder configureShowSpace(boolean show);

    ModelRecordAiRemindFaceImageBuilder configureIds(@Nullable Number... ids);

    ModelRecordAiRemindFaceImageBuilder configureLayoutRes(int layoutRes);

    ModelRecordAiRemindFaceImageBuilder configureCloseAiRemind(View.OnClickListener closeAiRemindListener);

    ModelRecordAiRemindFaceImageBuilder configureCloseAiRemindCallback(OnModelClickListener<AiScanProgressModel, DataBindingEpoxyModel.DataBindingHolder> closeAiRemindListenerCallback);

    /**
     * This shares a parameter type with configureShowSpace, and configureImageCountValue does the
     * same with configureImageCount. The interface alone does not separate their meanings.
     */
    ModelRecordAiRemindFaceImageBuilder configureShown(boolean show);

    ModelRecordAiRemindFaceImageBuilder configureImageCountValue(int imageCount);

    ModelRecordAiRemindFaceImageBuilder configureLayoutResource(@LayoutRes int layoutRes);
}
