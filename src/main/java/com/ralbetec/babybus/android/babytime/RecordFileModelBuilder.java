package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Builder interface for {@link RecordDetailPhotoItemModel}.
 */
public interface RecordFileModelBuilder {
  RecordFileModelBuilder id(long id);

  RecordFileModelBuilder id(long id1, long id2);

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  RecordFileModelBuilder onBind(
      OnModelBoundListener<RecordDetailPhotoItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  RecordFileModelBuilder onUnbind(
      OnModelUnboundListener<RecordDetailPhotoItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  RecordFileModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecordDetailPhotoItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Registers a listener that is invoked when the model's visibility state changes.
   */
  RecordFileModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordDetailPhotoItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  RecordFileModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordFileModelBuilder idText(@Nullable CharSequence key);

  RecordFileModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * A call such as id("x") with no extra keys reaches this overload with an empty extraKeys array,
   * not null.
   */
  RecordFileModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  /**
   * A bare id(null) resolves here with keys as a null array, because null matches Number[] before
   * varargs expansion.
   */
  RecordFileModelBuilder id(@Nullable Number... keys);

  /**
   * @param layoutRes The layout resource to use for the model.
   */
  RecordFileModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes an OnModelClickListener listener, a different type from the at listener that onBind takes.
   */
  RecordFileModelBuilder onModelBoundListener(OnModelClickListener<RecordDetailPhotoItemModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordFileModelBuilder position(int position);

  RecordFileModelBuilder recordFile(RecordFile file);

  RecordFileModelBuilder clickListener(View.OnClickListener clickListener);
}
