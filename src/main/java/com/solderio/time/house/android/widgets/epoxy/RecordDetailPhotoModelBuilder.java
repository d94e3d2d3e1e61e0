/*
 * Declares the chainable setters that configure a RecordDetailPhotoModel, the Epoxy model drawn by
 * a ModelRecordDetailPhotoView, before it is added to a controller.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Chainable setters for RecordDetailPhotoModel bound to ModelRecordDetailPhotoView. Each call
 * returns the builder, so calls can follow one another.
 */
public interface RecordDetailPhotoModelBuilder {

    /**
     * The layout resource the model inflates for its view.
     */
    RecordDetailPhotoModelBuilder layoutRes(@LayoutRes int layoutRes);

    /**
     * The model's Epoxy id, which tells models apart when the list is diffed; models in one list
     * need distinct ids.
     */
    RecordDetailPhotoModelBuilder id(long id);

    /**
     * One id built from two numbers, for items whose identity takes two longs.
     */
    RecordDetailPhotoModelBuilder idPair(long id1, long id2);

    /**
     * Must not be null, unlike recordFile, onClick and onModelClick, which all accept null.
     */
    RecordDetailPhotoModelBuilder fragment(@NonNull Fragment fragment);

    RecordDetailPhotoModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    /**
     * Called when the model is bound to its view.
     */
    RecordDetailPhotoModelBuilder onBind(OnModelBoundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Click callback that receives the model and its view, where onClick takes a plain
     * View.OnClickListener.
     */
    RecordDetailPhotoModelBuilder onModelClick(@Nullable OnModelClickListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Called when the model is released from its view.
     */
    RecordDetailPhotoModelBuilder onUnbind(OnModelUnboundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Called as the visible part of the view changes.
     */
    RecordDetailPhotoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Called as the view moves between visibility states.
     */
    RecordDetailPhotoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener);

    /**
     * Decides how many grid spans the model takes; null keeps the default.
     */
    RecordDetailPhotoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The photo record the view shows.
     */
    RecordDetailPhotoModelBuilder recordFile(@Nullable RecordFile recordFile);

    /**
     * The string key is hashed into the model id; the overloads below mix a number or further keys
     * into the same hash.
     */
    RecordDetailPhotoModelBuilder id(@Nullable CharSequence key);

    RecordDetailPhotoModelBuilder id(@Nullable CharSequence key, long id);

    RecordDetailPhotoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordDetailPhotoModelBuilder id(@Nullable Number... ids);
}
