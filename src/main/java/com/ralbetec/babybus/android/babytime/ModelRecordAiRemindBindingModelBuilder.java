/*
 * Declares the setters that configure a record AI reminder row in one chained expression, and each
 * returns the builder. Besides id, layout and span options, it carries an image list, an image
 * count, a show-space flag, a click listener and a close action. The click and close actions each
 * come as a plain View listener and as an OnModelClickListener under a separate name. The listener
 * parameters use raw Epoxy types, so the compiler checks no model or holder type argument.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.List;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for the AI import row. Every method returns the builder, so calls can be
 * written one after another.
 */
public interface ModelRecordAiRemindBindingModelBuilder {
    ModelRecordAiRemindBindingModelBuilder layout(int layoutRes);

    ModelRecordAiRemindBindingModelBuilder id(long id);

    ModelRecordAiRemindBindingModelBuilder id(long id, long id2);

    ModelRecordAiRemindBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ModelRecordAiRemindBindingModelBuilder show(boolean showSpace);

  ModelRecordAiRemindBindingModelBuilder configureImageCount(int imageCount);

  ModelRecordAiRemindBindingModelBuilder configureId(long id);

  ModelRecordAiRemindBindingModelBuilder configureIdRange(long rangeStart, long rangeEnd);

  ModelRecordAiRemindBindingModelBuilder configureClickListener(View.OnClickListener clickListener);

  /**
   * Because the listener type is raw, a listener declared for any model and holder is accepted
   * without a cast.
   */
  ModelRecordAiRemindBindingModelBuilder configureOnBindListener(OnModelBoundListener onModelBoundListener);

  ModelRecordAiRemindBindingModelBuilder configureClickListenerCallback(OnModelClickListener clickListenerCallback);

  ModelRecordAiRemindBindingModelBuilder configureOnUnbindListener(OnModelUnboundListener onModelUnboundListener);

  ModelRecordAiRemindBindingModelBuilder configureOnVisibilityChangedListener(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  ModelRecordAiRemindBindingModelBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  ModelRecordAiRemindBindingModelBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelRecordAiRemindBindingModelBuilder configureIdString(@Nullable CharSequence key);

  ModelRecordAiRemindBindingModelBuilder configureIdAndLong(@Nullable CharSequence str, long num);

  /**
   * This uses varargs. configureIdStrings("a") passes an empty others array, while
   * configureIdStrings("a", "b", "c") passes {"b", "c"}.
   */
  ModelRecordAiRemindBindingModelBuilder configureIdStrings(@Nullable CharSequence str, @Nullable CharSequence... others);

  /**
   * This takes a raw List, so the element type is not checked at compile time. The signature
   * accepts any list, including an empty one.
   */
  ModelRecordAiRemindBindingModelBuilder configureRecordAiRemindImages(List aiImages);

  ModelRecordAiRemindBindingModelBuilder configureShowSpace(boolean show);

  /**
   * configureIds() with no arguments passes an empty array. configureIds((Number[]) null) passes
   * null itself, and configureIds(1, 2L) boxes to Integer and Long.
   */
  ModelRecordAiRemindBindingModelBuilder configureIds(@Nullable Number... ids);

  ModelRecordAiRemindBindingModelBuilder configureLayoutRes(@LayoutRes int layoutRes);

  /**
   * The close action has two setters with different names: this one takes a plain View listener,
   * and configureCloseAiRemindCallback takes a raw OnModelClickListener.
   */
  ModelRecordAiRemindBindingModelBuilder configureCloseAiRemind(View.OnClickListener closeAiRemindListener);

  ModelRecordAiRemindBindingModelBuilder configureCloseAiRemindCallback(OnModelClickListener closeAiRemindListenerCallback);
}
