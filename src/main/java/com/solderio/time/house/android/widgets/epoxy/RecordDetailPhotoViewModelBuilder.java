package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Chainable setters for RecordDetailPhotoModel bound to ModelRecordDetailPhotoView. Each call
 * returns the builder, so calls can follow one another.
 */
public interface RecordDetailPhotoViewModelBuilder {

    RecordDetailPhotoViewModelBuilder layoutRes(@LayoutRes int layoutRes);

    RecordDetailPhotoViewModelBuilder id(long id);

    RecordDetailPhotoViewModelBuilder id(long id, long id2);

    /**
     * Must not be null, unlike recordFile, onClick and onModelClick, which all accept null.
     */
    RecordDetailPhotoViewModelBuilder fragment(@NonNull Fragment fragment);

    RecordDetailPhotoViewModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    RecordDetailPhotoViewModelBuilder onBind(at<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Click callback that receives the model and its view, where onClick takes a plain
     * View.OnClickListener.
     */
    RecordDetailPhotoViewModelBuilder onModelClick(@Nullable av<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    RecordDetailPhotoViewModelBuilder onUnbind(ax<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    RecordDetailPhotoViewModelBuilder onVisibilityChanged(ay<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    RecordDetailPhotoViewModelBuilder onVisibilityStateChanged(az<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    RecordDetailPhotoViewModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverride);

    RecordDetailPhotoViewModelBuilder recordFile(@Nullable RecordFile recordFile);

    RecordDetailPhotoViewModelBuilder id(@Nullable CharSequence key);

    RecordDetailPhotoViewModelBuilder id(@Nullable CharSequence key, long id);

    RecordDetailPhotoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordDetailPhotoViewModelBuilder id(@Nullable Number... ids);
}
