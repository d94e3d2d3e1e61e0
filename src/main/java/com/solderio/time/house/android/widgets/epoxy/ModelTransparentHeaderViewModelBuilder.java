package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

/**
 * Chained setter interface whose listener types take TransparentHeaderViewModel and
 * ModelTransparentHeaderView. Unlike the two other builders shown, it offers layoutRes. It has no
 * attribute setters beyond ids, listeners and span size.
 */
public interface ModelTransparentHeaderViewModelBuilder {
    /**
     * The only non-id attribute this builder sets. Each call returns the builder so calls chain.
     */
    ModelTransparentHeaderViewModelBuilder layoutRes(int layoutRes);

    ModelTransparentHeaderViewModelBuilder id(long id);

    ModelTransparentHeaderViewModelBuilder id(long id, long id2);

    ModelTransparentHeaderViewModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    ModelTransparentHeaderViewModelBuilder onModelBoundListener(at<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    ModelTransparentHeaderViewModelBuilder onModelClickListener(@Nullable av<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelClickListener);

    ModelTransparentHeaderViewModelBuilder onModelUnboundListener(ax<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    ModelTransparentHeaderViewModelBuilder onModelVisibilityChangedListener(ay<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    ModelTransparentHeaderViewModelBuilder onModelVisibilityStateChangedListener(az<TransparentHeaderViewModel, ModelTransparentHeaderView> onVisibilityStateChangedListener);

    ModelTransparentHeaderViewModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverrideCallback);

    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key);

    /**
     * The varargs key overload may receive null for the extra keys, as marked.
     */
    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    ModelTransparentHeaderViewModelBuilder id(@Nullable Number... ids);
}
