package com.ralbetec.babybus.android.babytime;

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
    ModelRecordAiRemindFaceImageBuilder configureOnBindListener(com.airbnb.epoxy.at<AiScanProgressModel, com.airbnb.epoxy.m.a_2> onModelBoundListener);

    ModelRecordAiRemindFaceImageBuilder configureClickListenerCallback(com.airbnb.epoxy.av<AiScanProgressModel, com.airbnb.epoxy.m.a_2> clickListenerCallback);

    ModelRecordAiRemindFaceImageBuilder configureOnUnbindListener(com.airbnb.epoxy.ax<AiScanProgressModel, com.airbnb.epoxy.m.a_2> onModelUnboundListener);

    ModelRecordAiRemindFaceImageBuilder configureOnVisibilityStateChangedListener(com.airbnb.epoxy.ay<AiScanProgressModel, com.airbnb.epoxy.m.a_2> onModelVisibilityStateChangedListener);

    ModelRecordAiRemindFaceImageBuilder configureOnVisibilityChangedListener(com.airbnb.epoxy.az<AiScanProgressModel, com.airbnb.epoxy.m.a_2> onModelVisibilityChangedListener);

    ModelRecordAiRemindFaceImageBuilder configureSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

    ModelRecordAiRemindFaceImageBuilder configureFaceImage(FaceImage faceImage);

    ModelRecordAiRemindFaceImageBuilder configureIdString(@Nullable CharSequence key);

    ModelRecordAiRemindFaceImageBuilder configureIdAndLong(@Nullable CharSequence str, long num);

    ModelRecordAiRemindFaceImageBuilder configureIdStrings(@Nullable CharSequence str, @Nullable CharSequence... others);

    ModelRecordAiRemindFaceImageBuilder configureShowSpace(boolean show);

    ModelRecordAiRemindFaceImageBuilder configureIds(@Nullable Number... ids);

    ModelRecordAiRemindFaceImageBuilder configureLayoutRes(int layoutRes);

    ModelRecordAiRemindFaceImageBuilder configureCloseAiRemind(View.OnClickListener closeAiRemindListener);

    ModelRecordAiRemindFaceImageBuilder configureCloseAiRemindCallback(com.airbnb.epoxy.av<AiScanProgressModel, com.airbnb.epoxy.m.a_2> closeAiRemindListenerCallback);

    /**
     * This shares a parameter type with configureShowSpace, and configureImageCountValue does the
     * same with configureImageCount. The interface alone does not separate their meanings.
     */
    ModelRecordAiRemindFaceImageBuilder configureShown(boolean show);

    ModelRecordAiRemindFaceImageBuilder configureImageCountValue(int imageCount);

    ModelRecordAiRemindFaceImageBuilder configureLayoutResource(@LayoutRes int layoutRes);
}
