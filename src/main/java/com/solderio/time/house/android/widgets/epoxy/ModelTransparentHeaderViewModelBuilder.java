/*
 * Declares chained setters for a transparent-header model: a header visible height, six id
 * overloads, listener setters for click, bind, unbind and visibility events, and a span-size
 * callback. Every method returns the builder type, so calls can be chained.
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

/**
 * Chained setter interface whose listener types take TransparentHeaderViewModel and
 * ModelTransparentHeaderView. Unlike the two other builders shown, it offers headerVisibleHeight. It has no
 * attribute setters beyond ids, listeners and span size.
 */
public interface ModelTransparentHeaderViewModelBuilder {
    /**
     * The only member whose value is neither an id, a listener nor a span callback; it accepts any
     * int, and no range is stated here.
     */
    ModelTransparentHeaderViewModelBuilder headerVisibleHeight(int height);

    ModelTransparentHeaderViewModelBuilder id(long id);

    ModelTransparentHeaderViewModelBuilder id(long id, long id2);

    ModelTransparentHeaderViewModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * The listener is typed with TransparentHeaderViewModel, so its callbacks receive the model as
     * that type.
     */
    ModelTransparentHeaderViewModelBuilder onModelBoundListener(OnModelBoundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    /**
     * Both onClickListener and this method set a click handler; which one takes effect when both
     * are called depends on the implementing class.
     */
    ModelTransparentHeaderViewModelBuilder onModelClickListener(@Nullable OnModelClickListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelClickListener);

    ModelTransparentHeaderViewModelBuilder onModelUnboundListener(OnModelUnboundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    ModelTransparentHeaderViewModelBuilder onModelVisibilityChangedListener(OnModelVisibilityChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener);

    ModelTransparentHeaderViewModelBuilder onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onVisibilityStateChangedListener);

    ModelTransparentHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key);

    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ModelTransparentHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Varargs: accepts any number of Number ids, including none.
     */
    ModelTransparentHeaderViewModelBuilder id(@Nullable Number... ids);
}
