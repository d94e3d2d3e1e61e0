package com.ralbetec.babybus.android.babytime;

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
    RecordAiImportBuilder onBind(com.airbnb.epoxy.at<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> boundListener);
    RecordAiImportBuilder onModelClickListener(com.airbnb.epoxy.av<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> clickListener);
    RecordAiImportBuilder onUnbind(com.airbnb.epoxy.ax<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> unboundListener);
    RecordAiImportBuilder onVisibilityChanged(com.airbnb.epoxy.ay<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener);
    RecordAiImportBuilder onVisibilityStateChanged(com.airbnb.epoxy.az<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener);
    RecordAiImportBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);
    RecordAiImportBuilder text(@Nullable CharSequence text);
    RecordAiImportBuilder textWithId(@Nullable CharSequence text, long key);
    RecordAiImportBuilder textWithTexts(@Nullable CharSequence pivotText, @Nullable CharSequence... texts);
    RecordAiImportBuilder images(List<String> images);
    RecordAiImportBuilder show(boolean showSpace);
    RecordAiImportBuilder numbers(@Nullable Number... numbers);
    RecordAiImportBuilder layout2(@LayoutRes int layoutRes);
    RecordAiImportBuilder setGrowthHistoryItemClickListener(View.OnClickListener onClick);
    RecordAiImportBuilder setOnModelClickListener(com.airbnb.epoxy.av<ModelRecordAiRemindBindingModel, com.airbnb.epoxy.m.a_2> onClick);
}
