package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.ui.growth.ChartDisplayState;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

/**
 * Chainable builder for growth history items. The listener types are bound to
 * GrowthHistoryItemBindingModel, so callbacks receive that model.
 */
public interface GrowthModelBuilder {
  GrowthModelBuilder setLayout(@LayoutRes int layoutRes);

  GrowthModelBuilder setId(long id);

  GrowthModelBuilder setIdRange(long idStart, long idEnd);

  GrowthModelBuilder setClickListener(View.OnClickListener clickListener);

  GrowthModelBuilder setBoundListener(
      com.airbnb.epoxy.at<GrowthHistoryItemBindingModel, m.a_2> boundListener);

  GrowthModelBuilder setClickListenerModel(
      com.airbnb.epoxy.av<GrowthHistoryItemBindingModel, m.a_2> clickListener);

  GrowthModelBuilder setUnboundListener(
      ax<GrowthHistoryItemBindingModel, m.a_2> unboundListener);

  GrowthModelBuilder setVisibilityListener(
      ay<GrowthHistoryItemBindingModel, m.a_2> visibilityListener);

  GrowthModelBuilder setVisibilityStateListener(
      az<GrowthHistoryItemBindingModel, m.a_2> visibilityStateListener);

  /**
   * Null is accepted, as the annotation states.
   */
  GrowthModelBuilder setSpanSizeOverride(
      @Nullable y.b_2 spanSizeOverride);

  GrowthModelBuilder setGrowthListener(
      ChartDisplayState growthListener);

  GrowthModelBuilder setQuery(GrowthInfoQuery query);

  GrowthModelBuilder setKey(@Nullable CharSequence key);

  GrowthModelBuilder setKeyAndId(@Nullable CharSequence key, long id);

  /**
   * Both the key and the varargs may be null.
   */
  GrowthModelBuilder setKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  GrowthModelBuilder setTitle(String title);

  /**
   * Accepts any number of ids, including none or null.
   */
  GrowthModelBuilder setIds(@Nullable Number... ids);

  GrowthModelBuilder setSubtitle(String subtitle);

  GrowthModelBuilder setDescription(String description);
}
