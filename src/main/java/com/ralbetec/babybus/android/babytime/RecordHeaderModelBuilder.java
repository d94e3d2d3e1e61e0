package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.android.vo.Baby;

/**
 * Builder for RecordHeaderUserBindingModel, as the listener type parameters show. Every method
 * returns the builder so calls chain, whether it is named with "with" or "set".
 */
public interface RecordHeaderModelBuilder {
  RecordHeaderModelBuilder withLayoutRes(@LayoutRes int layoutRes);

  RecordHeaderModelBuilder withId(long id);

  RecordHeaderModelBuilder withIdRange(long firstId, long lastId);

  /**
   * Click setters come in pairs. One takes a plain View.OnClickListener, the other an av typed to
   * RecordHeaderUserBindingModel and its holder. The set...ClickListener methods below follow the
   * same pairing.
   */
  RecordHeaderModelBuilder withClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder withOnModelBoundListener(
          OnModelBoundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder withClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder withOnModelUnboundListener(
          OnModelUnboundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder withOnModelVisibilityStateChangedListener(
          OnModelVisibilityChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder withOnModelVisibilityChangedListener(
          OnModelVisibilityStateChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  RecordHeaderModelBuilder withBaby(Baby baby);

  /**
   * This takes a boxed Boolean, so the signature admits null, unlike the primitive boolean in
   * withShown and setShowGrowup.
   */
  RecordHeaderModelBuilder withPlayAnim(Boolean playAnim);

  RecordHeaderModelBuilder withCharSequence(@Nullable CharSequence key);

  RecordHeaderModelBuilder withCharSequenceId(@Nullable CharSequence key, long id);

  RecordHeaderModelBuilder withCharSequences(@Nullable CharSequence key,
                                             @Nullable CharSequence... otherKeys);

  RecordHeaderModelBuilder withInviteWhom(String inviteWhom);

  /**
   * shown is a primitive, so it can only be true or false.
   */
  RecordHeaderModelBuilder withShown(boolean shown);

  /**
   * ids is varargs and may be null, as annotated.
   */
  RecordHeaderModelBuilder withNumbers(@Nullable Number... ids);

  RecordHeaderModelBuilder setGrowlickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setGrowlickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder setShowGrowup(boolean showGrowup);

  RecordHeaderModelBuilder setHeaderClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setHeaderClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder setBabyGrowthClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setBabyGrowthClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder setInviteClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setInviteClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder setAlbumClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setAlbumClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder setRelativeGroupClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setRelativeGroupClickListener(
          OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
