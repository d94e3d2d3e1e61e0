/*
 * Declares the setters that configure one photo item in a record detail view: the RecordFile to
 * show and its position, plus layout, id, span size, click and lifecycle listeners. Each setter
 * returns the builder. Most settings can be given two ways: through an overloaded name such as id
 * or layout, or through a separately named set method such as setId, setIdRange or setLayoutRes.
 * The set forms take plain arrays where the id overloads take varargs. The listener parameters use
 * raw Epoxy types.
 */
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
public interface RecordDetailPhotoItemModelBuilder {
  RecordDetailPhotoItemModelBuilder id(long id);

  RecordDetailPhotoItemModelBuilder id(long id1, long id2);

  RecordDetailPhotoItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * id("p", 4) resolves here. There is no single-CharSequence id overload, so id("p") goes to the
   * varargs form.
   */
  RecordDetailPhotoItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * A call such as id("x") with no extra keys reaches this overload with an empty extraKeys array,
   * not null.
   */
  RecordDetailPhotoItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

  /**
   * A bare id(null) resolves here with keys as a null array, because null matches Number[] before
   * varargs expansion.
   */
  RecordDetailPhotoItemModelBuilder id(@Nullable Number... keys);

  /**
   * @param layoutRes The layout resource to use for the model.
   */
  RecordDetailPhotoItemModelBuilder layout(@LayoutRes int layoutRes);

  RecordDetailPhotoItemModelBuilder setPosition(int position);

  RecordDetailPhotoItemModelBuilder setId(long id);

  RecordDetailPhotoItemModelBuilder setIdRange(long id1, long id2);

  /**
   * This overloads clickListener(OnModelClickListener), so a null argument needs a cast to choose
   * between them.
   */
  RecordDetailPhotoItemModelBuilder clickListener(View.OnClickListener listener);

  /**
   * This takes a raw OnModelBoundListener, so the compiler accepts a listener declared for any
   * model and holder.
   */
  RecordDetailPhotoItemModelBuilder onBind(OnModelBoundListener listener);

  RecordDetailPhotoItemModelBuilder clickListener(OnModelClickListener listener);

  RecordDetailPhotoItemModelBuilder onUnbind(OnModelUnboundListener listener);

  RecordDetailPhotoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  RecordDetailPhotoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  RecordDetailPhotoItemModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RecordDetailPhotoItemModelBuilder recordFile(RecordFile recordFile);

  RecordDetailPhotoItemModelBuilder setIdString(@Nullable CharSequence key);

  RecordDetailPhotoItemModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  /**
   * This takes a plain array, so a call must pass new CharSequence[]{...} or null, unlike the
   * varargs id overload.
   */
  RecordDetailPhotoItemModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

  /**
   * setIds(1, 2) does not compile because the parameter is not varargs; pass new Number[]{1, 2}.
   */
  RecordDetailPhotoItemModelBuilder setIds(@Nullable Number[] ids);

  RecordDetailPhotoItemModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
