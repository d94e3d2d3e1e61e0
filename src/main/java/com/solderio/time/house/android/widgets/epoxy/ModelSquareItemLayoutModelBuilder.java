/*
 * Declares chained setters for a square-item layout model: six id overloads, listener setters for
 * click, bind, unbind and visibility events, a span-size callback, and setters for an int array of
 * image positions and an array of RecordFile values. Every method returns the builder type, so
 * calls can be chained.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * ModelSquareItemLayoutModel implements this interface, and each of its versions calls the
 * matching setter and returns the same instance.
 */
public interface ModelSquareItemLayoutModelBuilder
{
    ModelSquareItemLayoutModelBuilder id(long id);

    ModelSquareItemLayoutModelBuilder id(long id1, long id2);

    ModelSquareItemLayoutModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    ModelSquareItemLayoutModelBuilder onModelBoundListener(OnModelBoundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    /**
     * Takes a listener typed with the model and the layout; ModelSquareItemLayoutModel wraps a
     * non-null one as a View.OnClickListener.
     */
    ModelSquareItemLayoutModelBuilder onModelClickListener(@Nullable OnModelClickListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelClickListener);

    ModelSquareItemLayoutModelBuilder onModelUnboundListener(OnModelUnboundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    ModelSquareItemLayoutModelBuilder onModelVisibilityChangedListener(OnModelVisibilityChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    ModelSquareItemLayoutModelBuilder onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onVisibilityStateChangedListener);

    ModelSquareItemLayoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key, long id);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Both array setters accept null, as their annotations allow.
     */
    ModelSquareItemLayoutModelBuilder imagePositions(@Nullable int[] imagePositions);

    ModelSquareItemLayoutModelBuilder recordFiles(@Nullable RecordFile[] recordFiles);

    ModelSquareItemLayoutModelBuilder id(@Nullable Number... ids);

}
