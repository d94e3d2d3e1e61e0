package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.m;

/**
 * Chainable setter interface where every method returns the builder. Its lifecycle listener
 * setters are typed on ModelRecordHeaderWhiteMarginBindingModel, so an implementer's listeners
 * receive that model type.
 */
public interface RecordHeaderModelBuilder2 {

    RecordHeaderModelBuilder2 setLayout(@LayoutRes int layoutRes);

    RecordHeaderModelBuilder2 setId(long id);

    RecordHeaderModelBuilder2 setId(long id, long id2);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, long id2);

    RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordHeaderModelBuilder2 setId(@Nullable Number... ids);

    RecordHeaderModelBuilder2 setOnModelBoundListener(com.airbnb.epoxy.at<ModelRecordHeaderWhiteMarginBindingModel, m.a_2> listener);

    RecordHeaderModelBuilder2 setOnModelUnboundListener(com.airbnb.epoxy.ax<ModelRecordHeaderWhiteMarginBindingModel, m.a_2> listener);

    RecordHeaderModelBuilder2 setOnModelVisibilityStateChangedListener(com.airbnb.epoxy.az<ModelRecordHeaderWhiteMarginBindingModel, m.a_2> listener);

    RecordHeaderModelBuilder2 setOnModelVisibilityChangedListener(com.airbnb.epoxy.ay<ModelRecordHeaderWhiteMarginBindingModel, m.a_2> listener);

    RecordHeaderModelBuilder2 setSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

}
