package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.List;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for the AI import row. Every method returns the builder, so calls can be
 * written one after another.
 */
public interface RecordAiImportBuilder {
    RecordAiImportBuilder layout(int layoutRes);

    RecordAiImportBuilder id(long id);

    RecordAiImportBuilder id(long id, long id2);

    RecordAiImportBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecordAiImportBuilder show(boolean showSpace);

  RecordAiImportBuilder configureImageCount(int imageCount);

  RecordAiImportBuilder configureId(long id);

  RecordAiImportBuilder configureIdRange(long rangeStart, long rangeEnd);

  RecordAiImportBuilder configureClickListener(View.OnClickListener clickListener);

  RecordAiImportBuilder configureOnBindListener(OnModelBoundListener onModelBoundListener);

  RecordAiImportBuilder configureClickListenerCallback(OnModelClickListener clickListenerCallback);

  RecordAiImportBuilder configureOnUnbindListener(OnModelUnboundListener onModelUnboundListener);

  RecordAiImportBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityChangedListener onModelVisibilityStateChangedListener);

  RecordAiImportBuilder configureOnVisibilityChangedListener(OnModelVisibilityStateChangedListener onModelVisibilityChangedListener);

  RecordAiImportBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordAiImportBuilder configureIdString(@Nullable CharSequence key);

  RecordAiImportBuilder configureIdAndLong(@Nullable CharSequence str, long num);

  RecordAiImportBuilder configureIdStrings(@Nullable CharSequence str, @Nullable CharSequence... others);

  RecordAiImportBuilder configureRecordAiRemindImages(List aiImages);

  RecordAiImportBuilder configureShowSpace(boolean show);

  RecordAiImportBuilder configureIds(@Nullable Number... ids);

  RecordAiImportBuilder configureLayoutRes(@LayoutRes int layoutRes);

  RecordAiImportBuilder configureCloseAiRemind(View.OnClickListener closeAiRemindListener);

  RecordAiImportBuilder configureCloseAiRemindCallback(OnModelClickListener closeAiRemindListenerCallback);
}
