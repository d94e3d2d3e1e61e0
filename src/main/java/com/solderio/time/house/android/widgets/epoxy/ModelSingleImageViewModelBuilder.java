/*
 * Declares the chained setter contract for a list item that shows a ModelSingleImageView, with
 * each method returning the builder so calls can be strung together. ModelSingleImageViewModel_
 * implements it by forwarding each call to a matching set method on itself. Listener types are
 * parameterised on ModelSingleImageViewModel_ and ModelSingleImageView, so callbacks receive the
 * concrete model and view.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Builder methods for models that show a {@link ModelSingleImageView}.
 */
public interface ModelSingleImageViewModelBuilder {
  /**
   * In ModelSingleImageViewModel_ this and the other identity methods feed EpoxyModel's id
   * overloads rather than storing a bound attribute.
   */
  ModelSingleImageViewModelBuilder id(long id);

  ModelSingleImageViewModelBuilder idPair(long idLeft, long idRight);

  /**
   * In the implementation this and onModelClickListener write one shared field, so the later call
   * replaces the earlier handler.
   */
  ModelSingleImageViewModelBuilder onClickListener(
      @Nullable View.OnClickListener onClickListener);

  ModelSingleImageViewModelBuilder onBoundListener(
      OnModelBoundListener<ModelSingleImageViewModel_, ModelSingleImageView> onBoundListener);

  ModelSingleImageViewModelBuilder onModelClickListener(
      @Nullable OnModelClickListener<ModelSingleImageViewModel_, ModelSingleImageView> onModelClickListener);

  ModelSingleImageViewModelBuilder onUnboundListener(
      OnModelUnboundListener<ModelSingleImageViewModel_, ModelSingleImageView> onUnboundListener);

  ModelSingleImageViewModelBuilder onVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> onVisibilityChangedListener);

  ModelSingleImageViewModelBuilder onVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> onVisibilityStateChangedListener);

  ModelSingleImageViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelSingleImageViewModelBuilder recordFile(@Nullable RecordFile recordFile);

  /**
   * charSequence, charSequenceWithId, charSequenceArray and numbers only set the model id in the
   * implementation; nothing reaches the view.
   */
  ModelSingleImageViewModelBuilder charSequence(@Nullable CharSequence charSequence);

  ModelSingleImageViewModelBuilder charSequenceWithId(@Nullable CharSequence charSequence, long id);

  ModelSingleImageViewModelBuilder charSequenceArray(@Nullable CharSequence charSequence,
      @Nullable CharSequence... charSequenceArray);

  ModelSingleImageViewModelBuilder detailpage(boolean detailpage);

  /**
   * In ModelSingleImageViewModel_ this is the one attribute that must be set before the model is
   * added, and null is rejected with IllegalArgumentException.
   */
  ModelSingleImageViewModelBuilder margins(@NonNull int[] margins);

  ModelSingleImageViewModelBuilder numbers(@Nullable Number... numbers);
}
