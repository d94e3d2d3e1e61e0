/*
 * Chainable setters for an Epoxy data-binding model, AiScanProgressModel. They set scan progress
 * values (index, count, progress, paused flag, spacing) and the FaceImage it shows. They also
 * attach listeners for clicks, bind and unbind, and visibility. Both click targets, scanClose and
 * clickListener, come in two forms. One takes an Epoxy OnModelClickListener, which is given the
 * model and its DataBindingHolder. The other takes a plain View.OnClickListener.
 */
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
public interface AiScanProgressModelBuilder {


  /**
   * Use this form when the handler needs the clicked model and its holder as well as the view.
   */
  AiScanProgressModelBuilder scanClose(OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener);

  AiScanProgressModelBuilder scanClose(View.OnClickListener clickListener);

  AiScanProgressModelBuilder faceImage(com.solderio.time.house.facedetect.bean.FaceImage faceImage);

  AiScanProgressModelBuilder clickListener(OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener);

  AiScanProgressModelBuilder clickListener(View.OnClickListener clickListener);

  AiScanProgressModelBuilder aiIndex(int aiIndex);

  AiScanProgressModelBuilder progress(int progress);

  AiScanProgressModelBuilder hasPaused(boolean hasPaused);

  AiScanProgressModelBuilder showSpace(boolean showSpace);

  AiScanProgressModelBuilder aiCount(int aiCount);

  /**
   * Epoxy calls this listener after the model is bound to its holder, and the onUnbind listener
   * when the holder is released.
   */
  AiScanProgressModelBuilder onBind(OnModelBoundListener<AiScanProgressModel, DataBindingHolder> onBindListener);

  AiScanProgressModelBuilder onUnbind(OnModelUnboundListener<AiScanProgressModel, DataBindingHolder> onUnbindListener);

  /**
   * Receives Epoxy's visibility state changes, such as becoming visible, invisible or focused.
   */
  AiScanProgressModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityStateChangedListener);

  /**
   * Receives the visible share and pixel size of the view each time its visible area changes.
   */
  AiScanProgressModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityChangedListener);
}
