package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.y.b_2;

/**
 * Chainable setup for RecordDividerModel in which every method returns the builder. The listener
 * setters take listeners typed to RecordDividerModel with an a_2 holder, and space sets the only
 * data value, the divider's space flag.
 */
public interface RecordDividerModelBuilder {
  RecordDividerModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordDividerModelBuilder setId(long id);

  RecordDividerModelBuilder setIdRange(long id1, long id2);

  RecordDividerModelBuilder setModelBoundListener(at<RecordDividerModel, a_2> listener);

  RecordDividerModelBuilder setModelUnboundListener(ax<RecordDividerModel, a_2> listener);

  RecordDividerModelBuilder setModelVisibilityStateListener(ay<RecordDividerModel, a_2> listener);

  RecordDividerModelBuilder setModelVisibilityListener(az<RecordDividerModel, a_2> listener);

  RecordDividerModelBuilder setSpanSize(@Nullable b_2 spanSizeCallback);

  RecordDividerModelBuilder setIdString(@Nullable CharSequence key);

  RecordDividerModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  RecordDividerModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordDividerModelBuilder space(boolean space);

  RecordDividerModelBuilder setIds(@Nullable Number... ids);
}
