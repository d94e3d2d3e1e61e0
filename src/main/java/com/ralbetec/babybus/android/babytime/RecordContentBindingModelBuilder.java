/*
 * Declares the chainable setters of a RecordContentBindingModel. Each method returns the builder,
 * so the id, layout, record text, shown line count, click handling and the bind and visibility
 * listeners can all be set in one expression. Every listener type is bound to
 * RecordContentBindingModel and Epoxy's DataBindingHolder, so callbacks get the model together
 * with its binding holder.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RecordContentBindingModelBuilder {
  RecordContentBindingModelBuilder id(long id);

  RecordContentBindingModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This click overload differs from the plain View listener above: it is typed to the model and
   * its DataBindingHolder.
   */
  RecordContentBindingModelBuilder clickListener(
      OnModelClickListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * The callback is marked nullable, so null may be passed.
   */
  RecordContentBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These id variants differ only in how the key is given: a text key, a key plus a number, a key
   * plus suffixes, or several numbers.
   */
  RecordContentBindingModelBuilder idText(@Nullable CharSequence key);

  RecordContentBindingModelBuilder recordText(String recordText);

  RecordContentBindingModelBuilder layout(@LayoutRes int layoutRes);

  RecordContentBindingModelBuilder showLines(int showLines);

  /**
   * onBind, onUnbind and the two visibility setters below register callbacks typed to this model
   * and its holder.
   */
  RecordContentBindingModelBuilder onBind(OnModelBoundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordContentBindingModelBuilder onUnbind(OnModelUnboundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordContentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordContentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
