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

import java.util.List;

/**
 * Chainable builder for the AI import row. Every method returns the builder, so calls can be
 * written one after another.
 */
public interface RecordAiImportBuilder {
    RecordAiImportBuilder layout(int layoutRes);
    RecordAiImportBuilder id(long id);
    RecordAiImportBuilder id(long id, long id2);
    RecordAiImportBuilder clickListener(View.OnClickListener onClick);
    /**
     * The listener types here are bound to ModelRecordAiRemindBindingModel, so they accept only
     * listeners typed for that model.
     */
    RecordAiImportBuilder onBind(OnModelBoundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);
    RecordAiImportBuilder onModelClickListener(OnModelClickListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    RecordAiImportBuilder onUnbind(OnModelUnboundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);
    RecordAiImportBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);
    RecordAiImportBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);
    RecordAiImportBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    RecordAiImportBuilder text(@Nullable CharSequence text);
    RecordAiImportBuilder textWithId(@Nullable CharSequence text, long key);
    RecordAiImportBuilder textWithTexts(@Nullable CharSequence pivotText, @Nullable CharSequence... texts);
    RecordAiImportBuilder images(List<String> images);
    RecordAiImportBuilder show(boolean showSpace);
    RecordAiImportBuilder numbers(@Nullable Number... numbers);
    RecordAiImportBuilder layout2(@LayoutRes int layoutRes);
    RecordAiImportBuilder setGrowthHistoryItemClickListener(View.OnClickListener onClick);
    RecordAiImportBuilder setOnModelClickListener(OnModelClickListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
