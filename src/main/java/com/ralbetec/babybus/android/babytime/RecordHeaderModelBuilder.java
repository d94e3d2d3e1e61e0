package com.ralbetec.babybus.android.babytime;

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
          com.airbnb.epoxy.at<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder withClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder withOnModelUnboundListener(
          com.airbnb.epoxy.ax<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder withOnModelVisibilityStateChangedListener(
          com.airbnb.epoxy.ay<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder withOnModelVisibilityChangedListener(
          com.airbnb.epoxy.az<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 callback);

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
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder setShowGrowup(boolean showGrowup);

  RecordHeaderModelBuilder setHeaderClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setHeaderClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder setBabyGrowthClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setBabyGrowthClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder setInviteClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setInviteClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder setAlbumClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setAlbumClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  RecordHeaderModelBuilder setRelativeGroupClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder setRelativeGroupClickListener(
          com.airbnb.epoxy.av<RecordHeaderUserBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);
}
