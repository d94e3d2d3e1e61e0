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
    GrowthHistoryModelBuilder layout(@LayoutRes int layoutRes);

    GrowthHistoryModelBuilder id(long id);

    GrowthHistoryModelBuilder id(long id1, long id2);

    GrowthHistoryModelBuilder clickListener(View.OnClickListener listener);

    /**
     * Listeners passed to this and the other listener methods must be typed for
     * RecordAiImportBindingModel with a DataBindingHolder.
     */
    GrowthHistoryModelBuilder onBind(OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    GrowthHistoryModelBuilder onModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    GrowthHistoryModelBuilder onUnbind(OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    GrowthHistoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    GrowthHistoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    GrowthHistoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GrowthHistoryModelBuilder growthWeight(String title);

    GrowthHistoryModelBuilder show(boolean show);

    GrowthHistoryModelBuilder setGrowthHistoryItemClickListener(View.OnClickListener growthHistoryItemClickListener);

    GrowthHistoryModelBuilder setOnModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  GrowthHistoryModelBuilder text(@Nullable CharSequence text);

  GrowthHistoryModelBuilder textWithId(@Nullable CharSequence text, long key);

  GrowthHistoryModelBuilder textWithTexts(@Nullable CharSequence text, @Nullable CharSequence... texts);

  GrowthHistoryModelBuilder numbers(@Nullable Number[] numbers);
}
