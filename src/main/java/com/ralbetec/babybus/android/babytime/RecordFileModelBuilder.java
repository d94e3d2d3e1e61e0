package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;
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
      at<RecordDetailPhotoItemModel, com.airbnb.epoxy.m.a_2> onModelBoundListener);

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  RecordFileModelBuilder onUnbind(
      ax<RecordDetailPhotoItemModel, com.airbnb.epoxy.m.a_2> onModelUnboundListener);

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  RecordFileModelBuilder onVisibilityChanged(
      ay<RecordDetailPhotoItemModel, com.airbnb.epoxy.m.a_2> onModelVisibilityChangedListener);

  /**
   * Registers a listener that is invoked when the model's visibility state changes.
   */
  RecordFileModelBuilder onVisibilityStateChanged(
      az<RecordDetailPhotoItemModel, com.airbnb.epoxy.m.a_2> onModelVisibilityStateChangedListener);

  RecordFileModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverride);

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
   * Takes an av listener, a different type from the at listener that onBind takes.
   */
  RecordFileModelBuilder onModelBoundListener(av<RecordDetailPhotoItemModel, com.airbnb.epoxy.m.a_2> listener);

  RecordFileModelBuilder position(int position);

  RecordFileModelBuilder recordFile(RecordFile file);

  RecordFileModelBuilder clickListener(View.OnClickListener clickListener);
}
