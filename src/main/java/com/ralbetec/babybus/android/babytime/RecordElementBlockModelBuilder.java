/*
 * Declares the setters for a record element block model that carries no data of its own.
 * Configuring one means choosing its layout, id, span size and lifecycle listeners in one chained
 * expression. The listener parameters are raw, fully qualified Epoxy types, so the compiler
 * accepts a listener declared for any model and holder.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * Chainable setup in which every method returns the builder. It offers only id, layout, span-size
 * and lifecycle-listener setters, and its listener setters take listeners typed to
 * RecordElementBlockModel with an DataBindingHolder holder.
 */
public interface RecordElementBlockModelBuilder {


  RecordElementBlockModelBuilder configureLayoutRes(@LayoutRes int p_layoutRes);

  RecordElementBlockModelBuilder configureId(long p_id);

  RecordElementBlockModelBuilder configureIdRange(long p_idStart, long p_idEnd);

  RecordElementBlockModelBuilder configureOnBindListener(com.airbnb.epoxy.OnModelBoundListener p_listener);

  RecordElementBlockModelBuilder configureOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener p_listener);

  RecordElementBlockModelBuilder configureOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener p_listener);

  RecordElementBlockModelBuilder configureOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener p_listener);

  RecordElementBlockModelBuilder configureSpanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride);

  RecordElementBlockModelBuilder configureIdString(@Nullable CharSequence p_id);

  /**
   * configureIdAndLong("a", 3) pairs a text key with a long.
   */
  RecordElementBlockModelBuilder configureIdAndLong(@Nullable CharSequence p_id, long p_posId);

  /**
   * This takes a plain array, not varargs. Call it as stringId("a", new CharSequence[]{"b"}) or
   * with null for p_moreIds.
   */
  RecordElementBlockModelBuilder stringId(@Nullable CharSequence p_id, @Nullable CharSequence[] p_moreIds);

  /**
   * numberId(new Number[]{1, 2L}) mixes boxed types, while a bare numberId(1, 2) does not compile.
   */
  RecordElementBlockModelBuilder numberId(@Nullable Number[] p_id);
}
