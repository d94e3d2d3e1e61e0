/*
 * Describes the chainable configuration calls for RecordVideoModel, each returning the builder so
 * calls can be strung together. RecordVideoModel implements every method by forwarding to its own
 * setters, which return the same model. fragment must be called before the model is added, because
 * RecordVideoModel.addTo throws without it.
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
 * Builder for {@link RecordVideoModel}.
 */
public interface RecordVideoModelBuilder {
    RecordVideoModelBuilder layoutRes(@LayoutRes int layoutRes);

    /**
     * All id variants set the model's Epoxy id through the base class. idPair builds it from two
     * numbers.
     */
    RecordVideoModelBuilder id(long id);

    RecordVideoModelBuilder idPair(long id1, long id2);

    /**
     * Required before adding, and rejected when null.
     */
    RecordVideoModelBuilder fragment(@NonNull Fragment fragment);

    /**
     * Shares one slot with onModelClick; the later call wins.
     */
    RecordVideoModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    RecordVideoModelBuilder onBind(OnModelBoundListener<RecordVideoModel, ModelRecordVideoLayout> listener);

    /**
     * The callback is wrapped into a View.OnClickListener, stored in the same slot as onClick.
     */
    RecordVideoModelBuilder onModelClick(@Nullable OnModelClickListener<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onUnbind(OnModelUnboundListener<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    RecordVideoModelBuilder recordFile(@Nullable RecordFile recordFile);

    RecordVideoModelBuilder id(@Nullable CharSequence key);

    RecordVideoModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Builds the id from a key plus any number of further keys.
     */
    RecordVideoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordVideoModelBuilder id(@Nullable Number... ids);
}
