/*
 * Declares the setters for an empty-state record row: an image resource, title and description
 * strings, a month marker, and flags for adding records, showing a close tip and showing a space.
 * It also takes click and close-tip listeners. Each setter returns the builder. It declares no id,
 * layout or span-size setters, and its listener parameters use raw Epoxy types.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for the clickable record block model. Every method returns the builder, and
 * the listener types are parameterised on RecordEmptyBindingModel.
 */
public interface RecordEmptyBindingModelBuilder {


  /**
   * The image is a plain int with no resource annotation, so lint does not check what kind of
   * resource is passed.
   */
  RecordEmptyBindingModelBuilder recordEmptyImg(int recordEmptyImg);

  /**
   * This overloads closeTipsListener(OnModelClickListener), so a bare null argument fits both and
   * needs a cast.
   */
  RecordEmptyBindingModelBuilder closeTipsListener(View.OnClickListener closeTipsListener);

  RecordEmptyBindingModelBuilder onBind(OnModelBoundListener listener);

  RecordEmptyBindingModelBuilder closeTipsListener(OnModelClickListener listener);

  RecordEmptyBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  RecordEmptyBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  RecordEmptyBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  RecordEmptyBindingModelBuilder recordEmptyTitle(String recordEmptyTitle);

  RecordEmptyBindingModelBuilder canAddRecord(boolean canAddRecord);

  /**
   * This overloads clickListener(OnModelClickListener) in the same way, so a null argument also
   * needs a cast.
   */
  RecordEmptyBindingModelBuilder clickListener(View.OnClickListener clickListener);

  RecordEmptyBindingModelBuilder clickListener(OnModelClickListener listener);

  RecordEmptyBindingModelBuilder markerMonth(String markerMonth);

  RecordEmptyBindingModelBuilder showCloseTips(boolean showCloseTips);

  RecordEmptyBindingModelBuilder recordEmptyDesc(String recordEmptyDesc);

  RecordEmptyBindingModelBuilder showSpace(boolean showSpace);
}
