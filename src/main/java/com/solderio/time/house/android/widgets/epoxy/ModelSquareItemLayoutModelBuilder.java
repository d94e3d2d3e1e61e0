package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Chained setter interface for ModelSquareItemLayoutModel, where each call returns the builder. No
 * attribute here is required, and both arrays accept null.
 */
public interface ModelSquareItemLayoutModelBuilder
{
    ModelSquareItemLayoutModelBuilder id(long id);

    ModelSquareItemLayoutModelBuilder id(long id1, long id2);

    /**
     * onClickListener and onModelClickListener write the same field on the model, so the later
     * call replaces the earlier one.
     */
    ModelSquareItemLayoutModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    ModelSquareItemLayoutModelBuilder onModelBoundListener(at<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    ModelSquareItemLayoutModelBuilder onModelClickListener(@Nullable av<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelClickListener);

    ModelSquareItemLayoutModelBuilder onModelUnboundListener(ax<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    ModelSquareItemLayoutModelBuilder onModelVisibilityChangedListener(ay<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener);

    ModelSquareItemLayoutModelBuilder onModelVisibilityStateChangedListener(az<ModelSquareItemLayoutModel, ModelSquareItemLayout> onVisibilityStateChangedListener);

    ModelSquareItemLayoutModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverrideCallback);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key, long id);

    ModelSquareItemLayoutModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The array is kept by reference. Its contents decide equality and rebinding.
     */
    ModelSquareItemLayoutModelBuilder imagePositions(@Nullable int[] imagePositions);

    ModelSquareItemLayoutModelBuilder recordFiles(@Nullable RecordFile[] recordFiles);

    ModelSquareItemLayoutModelBuilder id(@Nullable Number... ids);

}
