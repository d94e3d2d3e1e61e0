package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.facedetect.bean.FaceImage;

/**
 * Fluent builder for a remind row that also carries a FaceImage. Every method returns the builder
 * so that calls can be chained.
 */
public interface ModelRecordAiRemindFaceImageBuilder {


  ModelRecordAiRemindFaceImageBuilder scanClose(OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener);

  ModelRecordAiRemindFaceImageBuilder scanClose(View.OnClickListener clickListener);

  ModelRecordAiRemindFaceImageBuilder faceImage(com.solderio.time.house.facedetect.bean.FaceImage faceImage);

  ModelRecordAiRemindFaceImageBuilder clickListener(OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener);

  ModelRecordAiRemindFaceImageBuilder clickListener(View.OnClickListener clickListener);

  ModelRecordAiRemindFaceImageBuilder aiIndex(int aiIndex);

  ModelRecordAiRemindFaceImageBuilder progress(int progress);

  ModelRecordAiRemindFaceImageBuilder hasPaused(boolean hasPaused);

  ModelRecordAiRemindFaceImageBuilder showSpace(boolean showSpace);

  ModelRecordAiRemindFaceImageBuilder aiCount(int aiCount);

  ModelRecordAiRemindFaceImageBuilder onBind(OnModelBoundListener<AiScanProgressModel, DataBindingHolder> onBindListener);

  ModelRecordAiRemindFaceImageBuilder onUnbind(OnModelUnboundListener<AiScanProgressModel, DataBindingHolder> onUnbindListener);

  ModelRecordAiRemindFaceImageBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityStateChangedListener);

  ModelRecordAiRemindFaceImageBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityChangedListener);
}
