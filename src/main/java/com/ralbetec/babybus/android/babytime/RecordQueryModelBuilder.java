package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.View.OnClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.android.vo.query.RecordQuery;

/**
 * Chainable setters for building a model; every method returns the builder so calls can be strung
 * together. Listener and click types are parameterized on ModelRecordAuthorBindingModel.
 */
public interface RecordQueryModelBuilder {
  RecordQueryModelBuilder onBind(
      OnModelBoundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordQueryModelBuilder onUnbind(OnModelUnboundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordQueryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordQueryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordQueryModelBuilder label(String label);

  RecordQueryModelBuilder recordQuery(RecordQuery recordQuery);

  RecordQueryModelBuilder layout(@LayoutRes int layoutRes);

  RecordQueryModelBuilder scanClose2(
          OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickEventListener);

  /**
   * These id overloads mirror the ones on EpoxyModel. The key and Number forms accept null.
   */
  RecordQueryModelBuilder id(long id);

  RecordQueryModelBuilder id(long id1, long id2);

  RecordQueryModelBuilder id(@Nullable CharSequence key);

  RecordQueryModelBuilder id(@Nullable CharSequence key1,
      long id2);

  RecordQueryModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  RecordQueryModelBuilder id(@Nullable Number... keys);

  RecordQueryModelBuilder scanClose(OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  RecordQueryModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordQueryModelBuilder aiIndex(@LayoutRes int layout);

  RecordQueryModelBuilder ids(long id1, long id2);

  RecordQueryModelBuilder shareClickListener(OnClickListener listener);

  RecordQueryModelBuilder idText(@Nullable CharSequence id);

  RecordQueryModelBuilder idTextWithLong(@Nullable CharSequence idPrefix, long idSuffix);

  RecordQueryModelBuilder idTextWithSuffixes(@Nullable CharSequence idPrefix, @Nullable CharSequence[] idSuffixes);

  RecordQueryModelBuilder numberIds(@Nullable Number[] ids);

  RecordQueryModelBuilder likeClickListener(OnModelClickListener listener);

  RecordQueryModelBuilder author(String author);

  RecordQueryModelBuilder commentClickListener(OnClickListener listener);

  RecordQueryModelBuilder clickListener(OnClickListener listener);
}
