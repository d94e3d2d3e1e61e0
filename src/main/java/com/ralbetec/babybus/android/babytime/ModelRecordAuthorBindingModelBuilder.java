/*
 * Declares the setters that configure an author header for a record, including author name, date,
 * a RecordQuery, and share, comment and like handlers, all in one chained expression. Each click
 * setter has two overloads of the same name: a model-aware OnModelClickListener and a plain
 * View.OnClickListener. Because of that, a null argument needs a cast to pick one. Ids can be set
 * through the overloaded id methods or through the separately named idText, idTextWithLong,
 * idTextWithSuffixes, numberIds and ids methods.
 */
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
public interface ModelRecordAuthorBindingModelBuilder {
  ModelRecordAuthorBindingModelBuilder onBind(
      OnModelBoundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordAuthorBindingModelBuilder onUnbind(OnModelUnboundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordAuthorBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordAuthorBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordAuthorBindingModelBuilder date(String date);

  ModelRecordAuthorBindingModelBuilder recordQuery(RecordQuery recordQuery);

  ModelRecordAuthorBindingModelBuilder layout(@LayoutRes int layoutRes);

  ModelRecordAuthorBindingModelBuilder commentClickListener(
          OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickEventListener);

  /**
   * These id overloads mirror the ones on EpoxyModel. The key and Number forms accept null.
   */
  ModelRecordAuthorBindingModelBuilder id(long id);

  ModelRecordAuthorBindingModelBuilder id(long id1, long id2);

  /**
   * A bare id(null) is ambiguous between this overload and id(Number...). Without varargs
   * expansion, null fits both CharSequence and Number[], so the call needs a cast.
   */
  ModelRecordAuthorBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * id("a", 5) resolves here in the first overload phase and never reaches the varargs form.
   */
  ModelRecordAuthorBindingModelBuilder id(@Nullable CharSequence key1,
      long id2);

  /**
   * This form is reached only through variable-arity resolution. For example, id("a", "b", "c")
   * gives key1 "a" and key2 {"b", "c"}, while id("a") goes to id(CharSequence).
   */
  ModelRecordAuthorBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * id(1, 2) picks id(long, long). id(1, 2, 3) has no fixed-arity match, so it boxes to Integer
   * and arrives here as a three-element array.
   */
  ModelRecordAuthorBindingModelBuilder id(@Nullable Number... keys);

  ModelRecordAuthorBindingModelBuilder shareClickListener(OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordAuthorBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelRecordAuthorBindingModelBuilder aiIndex(@LayoutRes int layout);

  /**
   * This has the same parameter list as id(long, long) under a distinct name.
   */
  ModelRecordAuthorBindingModelBuilder ids(long id1, long id2);

  ModelRecordAuthorBindingModelBuilder shareClickListener(OnClickListener listener);

  ModelRecordAuthorBindingModelBuilder idText(@Nullable CharSequence id);

  ModelRecordAuthorBindingModelBuilder idTextWithLong(@Nullable CharSequence idPrefix, long idSuffix);

  /**
   * This takes a plain array, unlike id(CharSequence, CharSequence...), so suffixes must be
   * wrapped, as in idTextWithSuffixes("a", new CharSequence[]{"b"}).
   */
  ModelRecordAuthorBindingModelBuilder idTextWithSuffixes(@Nullable CharSequence idPrefix, @Nullable CharSequence[] idSuffixes);

  ModelRecordAuthorBindingModelBuilder numberIds(@Nullable Number[] ids);

  /**
   * This takes the raw OnModelClickListener type, unlike the typed overloads of
   * commentClickListener and shareClickListener, so model and holder types go unchecked.
   */
  ModelRecordAuthorBindingModelBuilder likeClickListener(OnModelClickListener listener);

  ModelRecordAuthorBindingModelBuilder author(String author);

  ModelRecordAuthorBindingModelBuilder commentClickListener(OnClickListener listener);

  ModelRecordAuthorBindingModelBuilder likeClickListener(OnClickListener listener);
}
