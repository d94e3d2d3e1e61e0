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
 * Builder for {@link RecordVideoModel}.
 */
public interface RecordVideoModelBuilder {
    RecordVideoModelBuilder layoutRes(@LayoutRes int layoutRes);

    RecordVideoModelBuilder id(long id);

    RecordVideoModelBuilder idPair(long id1, long id2);

    /**
     * Required. Adding a model without a fragment throws IllegalStateException, and passing null
     * throws IllegalArgumentException.
     */
    RecordVideoModelBuilder fragment(@NonNull Fragment fragment);

    /**
     * onClick and onModelClick set the same listener, so the later call replaces the earlier one.
     */
    RecordVideoModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    RecordVideoModelBuilder onBind(at<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onModelClick(@Nullable av<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onUnbind(ax<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onVisibilityChanged(ay<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder onVisibilityStateChanged(az<RecordVideoModel, ModelRecordVideoLayout> listener);

    RecordVideoModelBuilder spanSizeOverride(@Nullable y.b_2 callback);

    /**
     * Null is accepted here, unlike fragment.
     */
    RecordVideoModelBuilder recordFile(@Nullable RecordFile recordFile);

    RecordVideoModelBuilder id(@Nullable CharSequence key);

    RecordVideoModelBuilder id(@Nullable CharSequence key, long id);

    RecordVideoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordVideoModelBuilder id(@Nullable Number... ids);
}
