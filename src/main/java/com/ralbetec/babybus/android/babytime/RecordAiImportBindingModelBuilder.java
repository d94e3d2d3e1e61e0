/*
 * Declares the setters that configure an AI import prompt row: a baby avatar string, a show flag,
 * a click listener and a close action, plus layout, id, span size and lifecycle listeners. Each
 * setter returns the builder for chaining. The click and close actions each come as a plain
 * View.OnClickListener and as an OnModelClickListener typed on RecordAiImportBindingModel.
 * Text-key ids use text, textWithId and textWithTexts, and number ids use numbers.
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

/**
 * Builder for a growth history model. Every method returns the builder so calls can be chained.
 */
public interface RecordAiImportBindingModelBuilder {
    RecordAiImportBindingModelBuilder layout(@LayoutRes int layoutRes);

    RecordAiImportBindingModelBuilder id(long id);

    RecordAiImportBindingModelBuilder id(long id1, long id2);

    /**
     * The model-aware counterpart has a different name, onModelClickListener, so no overload
     * resolution is involved for the click action.
     */
    RecordAiImportBindingModelBuilder clickListener(View.OnClickListener listener);

    /**
     * Listeners passed to this and the other listener methods must be typed for
     * RecordAiImportBindingModel with a DataBindingHolder.
     */
    RecordAiImportBindingModelBuilder onBind(OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordAiImportBindingModelBuilder onModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordAiImportBindingModelBuilder onUnbind(OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordAiImportBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordAiImportBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RecordAiImportBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecordAiImportBindingModelBuilder babyAvatar(String babyAvatar);

    RecordAiImportBindingModelBuilder show(boolean show);

    RecordAiImportBindingModelBuilder setCloseAiImport(View.OnClickListener closeAiImport);

    /**
     * This overloads setCloseAiImport(View.OnClickListener), so a bare null argument fits both and
     * needs a cast.
     */
    RecordAiImportBindingModelBuilder setCloseAiImport(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordAiImportBindingModelBuilder text(@Nullable CharSequence text);

  /**
   * textWithId("x", 3) pairs a text key with a long.
   */
  RecordAiImportBindingModelBuilder textWithId(@Nullable CharSequence text, long key);

  /**
   * textWithTexts("a") passes an empty texts array, and textWithTexts("a", "b") passes {"b"}.
   */
  RecordAiImportBindingModelBuilder textWithTexts(@Nullable CharSequence text, @Nullable CharSequence... texts);

  /**
   * This takes a plain array, not varargs, so numbers(1, 2) does not compile; use numbers(new
   * Number[]{1, 2}).
   */
  RecordAiImportBindingModelBuilder numbers(@Nullable Number[] numbers);
}
