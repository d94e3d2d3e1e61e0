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
 * Chainable setup in which every method returns the builder. It offers only id, layout, span-size
 * and lifecycle-listener setters, and its listener setters take listeners typed to
 * RecordElementBlockModel with an a_2 holder.
 */
public interface RecordDetailModelBuilder {
  RecordDetailModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordDetailModelBuilder setId(long id);

  RecordDetailModelBuilder setIdRange(long id1, long id2);

  RecordDetailModelBuilder setModelBoundListener(at<RecordElementBlockModel, a_2> listener);

  RecordDetailModelBuilder setModelUnboundListener(ax<RecordElementBlockModel, a_2> listener);

  RecordDetailModelBuilder setModelVisibilityStateListener(ay<RecordElementBlockModel, a_2> listener);

  RecordDetailModelBuilder setModelVisibilityListener(az<RecordElementBlockModel, a_2> listener);

  RecordDetailModelBuilder setSpanSize(@Nullable b_2 spanSizeCallback);

  RecordDetailModelBuilder setIdString(@Nullable CharSequence key);

  RecordDetailModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  RecordDetailModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordDetailModelBuilder setIds(@Nullable Number... ids);
}
