package com.ralbetec.babybus.android.babytime;

import android.view.View.OnClickListener;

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
import com.solderio.time.house.android.vo.query.RecordQuery;

/**
 * Chainable setters for building a model; every method returns the builder so calls can be strung
 * together. Listener and click types are parameterized on ModelRecordAuthorBindingModel.
 */
public interface RecordQueryModelBuilder {
  RecordQueryModelBuilder aiIndex(@LayoutRes int layout);

  RecordQueryModelBuilder id(long id);

  RecordQueryModelBuilder ids(long id1, long id2);

  RecordQueryModelBuilder shareClickListener(OnClickListener listener);

  RecordQueryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordQueryModelBuilder idText(@Nullable CharSequence id);

  RecordQueryModelBuilder idTextWithLong(@Nullable CharSequence idPrefix, long idSuffix);

  RecordQueryModelBuilder idTextWithSuffixes(@Nullable CharSequence idPrefix, @Nullable CharSequence[] idSuffixes);

  RecordQueryModelBuilder numberIds(@Nullable Number[] ids);

  RecordQueryModelBuilder likeClickListener(OnModelClickListener listener);

  RecordQueryModelBuilder author(String author);

  RecordQueryModelBuilder commentClickListener(OnClickListener listener);

  RecordQueryModelBuilder id(long id1, long id2);

  RecordQueryModelBuilder id(@Nullable CharSequence id);

  RecordQueryModelBuilder id(@Nullable CharSequence idPrefix, long idSuffix);

  RecordQueryModelBuilder id(@Nullable CharSequence idPrefix, @Nullable CharSequence[] idSuffixes);

  RecordQueryModelBuilder id(@Nullable Number[] ids);

  RecordQueryModelBuilder layout(@LayoutRes int layoutRes);

  RecordQueryModelBuilder scanClose(OnModelClickListener aidListener);

  RecordQueryModelBuilder onBind(OnModelBoundListener listener);

  RecordQueryModelBuilder onUnbind(OnModelUnboundListener listener);

  RecordQueryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  RecordQueryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  RecordQueryModelBuilder recordQuery(RecordQuery recordQuery);

  RecordQueryModelBuilder clickListener(OnClickListener listener);

  RecordQueryModelBuilder label(String label);

  RecordQueryModelBuilder scanClose2(OnModelClickListener aidListener2);
}
