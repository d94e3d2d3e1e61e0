/*
 * Declares chainable setters for a growth history item model, and every method returns
 * GrowthModelBuilder so calls can be strung together without naming the concrete class. The
 * listener setters are typed with GrowthHistoryItemBindingModel and the data-binding holder, so
 * callbacks receive that model and its holder. Besides the layout, id, key, click, visibility and
 * span settings shared with other Epoxy models, it sets growth data: a ChartDisplayState, a
 * GrowthInfoQuery, and a date, weight and height given as strings.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.solderio.time.house.android.ui.growth.ChartDisplayState;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

public interface GrowthModelBuilder {
  GrowthModelBuilder setLayout(@LayoutRes int layoutRes);

  GrowthModelBuilder setId(long id);

  GrowthModelBuilder setIdRange(long idStart, long idEnd);

  GrowthModelBuilder setClickListener(View.OnClickListener clickListener);

  GrowthModelBuilder setBoundListener(
      OnModelBoundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  /**
   * Takes a model-aware click listener, unlike setClickListener, which takes a plain
   * View.OnClickListener.
   */
  GrowthModelBuilder setClickListenerModel(
      OnModelClickListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  GrowthModelBuilder setUnboundListener(
      OnModelUnboundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  GrowthModelBuilder setVisibilityListener(
      OnModelVisibilityChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener);

  GrowthModelBuilder setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener);

  GrowthModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * growthStatus and growthInfo take project types, while growthDate, growthWeight and
   * growthHeight take strings rather than numbers.
   */
  GrowthModelBuilder growthStatus(
      ChartDisplayState growthStatus);

  GrowthModelBuilder growthInfo(GrowthInfoQuery growthInfo);

  GrowthModelBuilder setKey(@Nullable CharSequence key);

  GrowthModelBuilder setKeyAndId(@Nullable CharSequence key, long id);

  GrowthModelBuilder setKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  GrowthModelBuilder growthDate(String growthDate);

  GrowthModelBuilder setIds(@Nullable Number... ids);

  GrowthModelBuilder growthWeight(String growthWeight);

  GrowthModelBuilder growthHeight(String growthHeight);
}
