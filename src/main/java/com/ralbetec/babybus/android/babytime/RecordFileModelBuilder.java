package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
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

  RecordFileModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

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

  RecordFileModelBuilder setPosition(int position);

  RecordFileModelBuilder setId(long id);

  RecordFileModelBuilder setIdRange(long id1, long id2);

  RecordFileModelBuilder setClickListener(View.OnClickListener listener);

  RecordFileModelBuilder setModelBoundListener(OnModelBoundListener listener);

  RecordFileModelBuilder setClickListenerCallback(OnModelClickListener listener);

  RecordFileModelBuilder setModelUnboundListener(OnModelUnboundListener listener);

  RecordFileModelBuilder setModelVisibilityStateListener(OnModelVisibilityChangedListener listener);

  RecordFileModelBuilder setModelVisibilityListener(OnModelVisibilityStateChangedListener listener);

  RecordFileModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RecordFileModelBuilder setRecordFile(RecordFile recordFile);

  RecordFileModelBuilder setIdString(@Nullable CharSequence key);

  RecordFileModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  RecordFileModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

  RecordFileModelBuilder setIds(@Nullable Number[] ids);

  RecordFileModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
