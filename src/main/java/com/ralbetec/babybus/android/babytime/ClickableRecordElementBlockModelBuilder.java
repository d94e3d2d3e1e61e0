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
public interface ClickableRecordElementBlockModelBuilder {


  ClickableRecordElementBlockModelBuilder recordEmptyImg(int recordEmptyImg);

  ClickableRecordElementBlockModelBuilder closeTipsListener(View.OnClickListener closeTipsListener);

  ClickableRecordElementBlockModelBuilder onBind(OnModelBoundListener listener);

  ClickableRecordElementBlockModelBuilder closeTipsListener(OnModelClickListener listener);

  ClickableRecordElementBlockModelBuilder onUnbind(OnModelUnboundListener listener);

  ClickableRecordElementBlockModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener listener);

  ClickableRecordElementBlockModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener listener);

  ClickableRecordElementBlockModelBuilder recordEmptyTitle(String recordEmptyTitle);

  ClickableRecordElementBlockModelBuilder canAddRecord(boolean canAddRecord);

  ClickableRecordElementBlockModelBuilder clickListener(View.OnClickListener clickListener);

  ClickableRecordElementBlockModelBuilder clickListener(OnModelClickListener listener);

  ClickableRecordElementBlockModelBuilder markerMonth(String markerMonth);

  ClickableRecordElementBlockModelBuilder showCloseTips(boolean showCloseTips);

  ClickableRecordElementBlockModelBuilder recordEmptyDesc(String recordEmptyDesc);

  ClickableRecordElementBlockModelBuilder showSpace(boolean showSpace);
}
