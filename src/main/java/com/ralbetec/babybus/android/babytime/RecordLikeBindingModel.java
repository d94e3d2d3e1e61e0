/*
 * Describes a list row that pushes one List, recordLikes, into a data-binding layout, together
 * with identity settings and four optional lifecycle listeners. The fluent setX methods do the
 * work, calling onMutation() before writing recordLikes or a listener, and the builder-interface
 * methods forward to them. The full bind path writes recordLikes into the layout and fails if the
 * layout has no such variable; the path given a previous model of this class writes only when the
 * value differs. equals and hashCode combine the base state, each listener's nullness and the
 * list's own equals and hashCode.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

import java.util.List;

public class RecordLikeBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RecordLikeModelBuilder {
    /**
     * Raw List stored as passed, not copied, so later changes to the caller's list show up in
     * equals, hashCode and the next bind.
     */
    private List recordLikes;

    private OnModelBoundListener<RecordLikeBindingModel, DataBindingHolder> boundListener;

    private OnModelUnboundListener<RecordLikeBindingModel, DataBindingHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<RecordLikeBindingModel, DataBindingHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<RecordLikeBindingModel, DataBindingHolder> visibilityChangedListener;

    /**
     * Unlike ModelRecordHeaderWhiteMarginBindingModel, the short builder names here forward to the
     * setX methods, which hold the logic.
     */
    @Override
    public RecordLikeBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public RecordLikeBindingModel id(long id) {
        return setId(id);
    }

    @Override
    public RecordLikeBindingModel id(long id1, long id2) {
        return setId(id1, id2);
    }

    /**
     * The builder's setBoundListener takes a raw listener and hands it to the typed
     * setOnModelBoundListener.
     */
    @Override
    public RecordLikeModelBuilder setBoundListener(OnModelBoundListener listener) {
        return setOnModelBoundListener(listener);
    }

    @Override
    public RecordLikeModelBuilder setUnboundListener(OnModelUnboundListener listener) {
        return setOnModelUnboundListener(listener);
    }

    @Override
    public RecordLikeModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
        return setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public RecordLikeModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
        return setOnModelVisibilityStateChangedListener(listener);
    }

    @Override
    public RecordLikeBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordLikeBindingModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordLikeBindingModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordLikeBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    /**
     * Routes through setRecordLikes, so onMutation() runs before the list is stored.
     */
    @Override
    public RecordLikeModelBuilder recordLikes(List recordLikes) {
        return setRecordLikes(recordLikes);
    }

    @Override
    public RecordLikeModelBuilder ids(@Nullable Number... ids) {
        // ids and id(Number...) share setIds, so both end in the base id(Number...).
        return setIds(ids);
    }

    @Override
    public RecordLikeBindingModel id(@Nullable Number... ids) {
        return this.setIds(ids);
    }

    @Override
    public RecordLikeBindingModel show(boolean shown) {
        return this.setShown(shown);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds to the controller first, then registers the model for the later state checks.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Reports a change made between addTo and this bind, with the adapter position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // Listener before check, so a change made by the listener is caught as a change during the
        // bind call.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public RecordLikeBindingModel setOnModelBoundListener(OnModelBoundListener<RecordLikeBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The listener runs only after the base class has unbound the holder.
        super.unbind(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }

    }

    public RecordLikeBindingModel setOnModelUnboundListener(OnModelUnboundListener<RecordLikeBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // Listener is notified before the base class.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public RecordLikeBindingModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordLikeBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // Listener is notified before the base class.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public RecordLikeBindingModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<RecordLikeBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * null is accepted; the full bind then passes null into the layout variable.
     */
    public RecordLikeBindingModel setRecordLikes(List recordLikes) {
        this.onMutation();
        this.recordLikes = recordLikes;
        return this;
    }

    /**
     * Returns the stored reference itself.
     */
    public List getRecordLikes() {
        return this.recordLikes;
    }

    public RecordLikeBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordLikeBindingModel setIds(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public RecordLikeBindingModel setId(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The remaining fluent setters forward to the base method of the same shape and return this,
     * without an onMutation() call of their own.
     */
    public RecordLikeBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordLikeBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public RecordLikeBindingModel hide() {
        super.hide();
        return this;
    }

    public RecordLikeBindingModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordLikeBindingModel show() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout resource for this row, returned from the getDefaultLayout override.
        return R.layout.model_record_like;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, which is
        // turned into an IllegalStateException even when recordLikes is null.
        if (!binding.setVariable(BR.recordLikes, this.recordLikes)) {
            throw new IllegalStateException("The attribute recordLikes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Only rebinds the variable when it differs from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model fails instanceof too, so it takes the full path, which can throw.
        if (!(previousModel instanceof RecordLikeBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            RecordLikeBindingModel that = (RecordLikeBindingModel) previousModel;
            // Traces: previous [a, b] and now an equal [a, b] list, no write; previous [a] and now
            // null, writes null; both null, no write. This path ignores setVariable's return
            // value.
            if (this.recordLikes != null) {
                if (!this.recordLikes.equals(that.recordLikes)) {
                    binding.setVariable(BR.recordLikes, this.recordLikes);
                }
            } else if (that.recordLikes != null) {
                binding.setVariable(BR.recordLikes, this.recordLikes);
            }

        }
    }

    /**
     * Clears recordLikes together with the listeners before super.reset(), so a reset model passes
     * null on its next full bind.
     */
    public RecordLikeBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.recordLikes = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RecordLikeBindingModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            RecordLikeBindingModel that = (RecordLikeBindingModel) other;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // List.equals compares elements in order, so [a, b] and [b, a] differ; two null
                // lists count as equal.
                if (this.recordLikes != null) {
                    if (this.recordLikes.equals(that.recordLikes)) {
                        return true;
                    }
                } else if (that.recordLikes == null) {
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Listeners count as 0 or 1 and the list adds its own hashCode. With superHash 0, no
        // listeners and an empty list: 0, 0, 0, 0, then 0*31+1 = 1, since an empty List hashes to
        // 1.
        int superHash = super.hashCode();
        int result = this.boundListener != null ? 1 : 0;
        result = (superHash * 31 + result) * 31 + (this.unboundListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityChangedListener == null ? 0 : 1);
        return result * 31 + (this.recordLikes != null ? this.recordLikes.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Includes the list's own toString before the base description.
        return "ModelRecordLikeBindingModel_{recordLikes=" + this.recordLikes + "}" + super.toString();
    }


}
