package com.ralbetec.babybus.android.babytime;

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

/**
 * Builder for a growth history model. Every method returns the builder so calls can be chained.
 */
public interface GrowthHistoryModelBuilder {
  GrowthHistoryModelBuilder layout(@LayoutRes int layout);

  GrowthHistoryModelBuilder id(long id);

  GrowthHistoryModelBuilder id(long id, long id2);

  GrowthHistoryModelBuilder clickListener(View.OnClickListener clickListener);

  GrowthHistoryModelBuilder onBind(OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  GrowthHistoryModelBuilder onModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick);

  GrowthHistoryModelBuilder onUnbind(OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  GrowthHistoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  GrowthHistoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  GrowthHistoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GrowthHistoryModelBuilder text(@Nullable CharSequence text);

  GrowthHistoryModelBuilder textWithId(@Nullable CharSequence text, long key);

  GrowthHistoryModelBuilder textWithTexts(@Nullable CharSequence text, @Nullable CharSequence... texts);

  GrowthHistoryModelBuilder growthWeight(String growthWeight);

  GrowthHistoryModelBuilder show(boolean showSpace);

  GrowthHistoryModelBuilder numbers(@Nullable Number[] numbers);

  GrowthHistoryModelBuilder setGrowthHistoryItemClickListener(View.OnClickListener onClick);

  GrowthHistoryModelBuilder setOnModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
