/*
 * Backs a single-listener Epoxy row. Chained setters fill the comment click listener and four
 * lifecycle listeners, and addTo registers the model. At bind time setDataBindingVariables pushes
 * commentClickListener into the layout, either outright or only when its presence differs from the
 * previously bound model. handlePreBind and handlePostBind verify that nothing changed after
 * addTo, and the listener setters call onMutation() before writing. equals and hashCode count each
 * listener by presence alone, and reset clears all of them so the instance can be reused.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model for R.layout.model_record_comment_box whose only bound state is
 * commentClickListener. Each listener setter calls onMutation() before it writes and returns this for
 * chaining.
 */
public class RecordCommentBoxBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, RecordCommentBoxModelBuilder {
    /**
     * Lifecycle listeners, called from handlePostBind, unbind and the two visibility callbacks;
     * none of them is bound into the layout.
     */
    private OnModelBoundListener<RecordCommentBoxBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<RecordCommentBoxBindingModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> visibilityChangedListener;
    /**
     * The only field bound into the layout, as BR.commentClickListener; holds either a plain View
     * listener or a WrappedEpoxyModelClickListener.
     */
    private View.OnClickListener commentClickListener;

    /**
     * Builder-named methods delegate to the set* methods and return this, so both spellings share
     * one path.
     */
    @Override
    public RecordCommentBoxBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public RecordCommentBoxBindingModel id(long id) {
        return setId(id);
    }

    /**
     * ids returns the builder interface and id(long, long) returns the concrete class; both go
     * through setIds to the base id(id1, id2).
     */
    @Override
    public RecordCommentBoxModelBuilder ids(long id1, long id2) {
        return setIds(id1, id2);
    }

    /**
     * Both commentClickListener overloads write the same field, the View one as given and the
     * OnModelClickListener one wrapped, so the later call wins.
     */
    @Override
    public RecordCommentBoxModelBuilder commentClickListener(View.OnClickListener onClickListener) {
        return setCommentClickListener(onClickListener);
    }

    /**
     * The raw listener type reaches the typed setter through an unchecked conversion.
     */
    @Override
    public RecordCommentBoxModelBuilder boundListener(OnModelBoundListener listener) {
        return setBoundListener(listener);
    }

    @Override
    public RecordCommentBoxModelBuilder commentClickListener(OnModelClickListener listener) {
        return setClickListenerCallback(listener);
    }

    @Override
    public RecordCommentBoxModelBuilder unboundListener(OnModelUnboundListener listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordCommentBoxModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener listener) {
        return setVisibilityChangedListener(listener);
    }

    @Override
    public RecordCommentBoxModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
        return setVisibilityStateChangedListener(listener);
    }

    @Override
    public RecordCommentBoxBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    /**
     * These map to the base id overloads that take a CharSequence alone, with a long, or with
     * CharSequence extras, or that take Numbers.
     */
    @Override
    public RecordCommentBoxModelBuilder idText(@Nullable CharSequence text) {
        return setIdText(text);
    }

    @Override
    public RecordCommentBoxModelBuilder idTextWithLong(@Nullable CharSequence text, long digits) {
        return setIdTextWithLong(text, digits);
    }

    @Override
    public RecordCommentBoxModelBuilder idTextWithArray(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        return setIdTextWithArray(text, digits);
    }

    @Override
    public RecordCommentBoxModelBuilder idNumbers(@Nullable Number... digits) {
        return setIdNumbers(digits);
    }

    /**
     * The same id overloads again, returning the concrete type for chaining.
     */
    @Override
    public RecordCommentBoxBindingModel id(long id1, long id2) {
        return setIds(id1, id2);
    }

    @Override
    public RecordCommentBoxBindingModel id(@Nullable CharSequence text) {
        return setIdText(text);
    }

    @Override
    public RecordCommentBoxBindingModel id(@Nullable CharSequence text, long digits) {
        return setIdTextWithLong(text, digits);
    }

    @Override
    public RecordCommentBoxBindingModel id(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        return setIdTextWithArray(text, digits);
    }

    @Override
    public RecordCommentBoxBindingModel id(@Nullable Number... digits) {
        return setIdNumbers(digits);
    }

    @Override
    public RecordCommentBoxBindingModel show(boolean shown) {
        return setShown(shown);
    }

    /**
     * The base addTo runs first, then addWithDebugValidation records the state that the bind hooks
     * check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // Reports, with this message, a model whose state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The listener runs before validation, so any change it makes to this model during the
        // bind is caught.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Typed on this class, so the listener receives a RecordCommentBoxBindingModel.
     */
    public RecordCommentBoxBindingModel setBoundListener(OnModelBoundListener<RecordCommentBoxBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base unbind runs first, then the listener; the visibility callbacks below do the
        // reverse, calling their listener before super.
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }

    public RecordCommentBoxBindingModel setUnboundListener(OnModelUnboundListener<RecordCommentBoxBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The listener hears of the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public RecordCommentBoxBindingModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RecordCommentBoxBindingModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    public RecordCommentBoxBindingModel setClickListenerCallback(OnModelClickListener<RecordCommentBoxBindingModel, DataBindingHolder> listener) {
        onMutation();
        // Null clears commentClickListener rather than wrapping null; a non-null callback is
        // wrapped so it can be bound as a View.OnClickListener.
        if (listener == null) {
            this.commentClickListener = null;
        } else {
            this.commentClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }

        return this;
    }

    public RecordCommentBoxBindingModel setCommentClickListener(View.OnClickListener listener) {
        // Stores the View listener as given, replacing any wrapped callback set before.
        onMutation();
        this.commentClickListener = listener;
        return this;
    }

    public View.OnClickListener getCommentClickListener() {
        return this.commentClickListener;
    }

    /**
     * The id, layout, span and visibility setters pass through to the base EpoxyModel methods and
     * return this, keeping the concrete type in the chain.
     */
    public RecordCommentBoxBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordCommentBoxBindingModel setIdNumbers(@Nullable Number... digits) {
        super.id(digits);
        return this;
    }

    public RecordCommentBoxBindingModel setIds(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordCommentBoxBindingModel setIdText(@Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    public RecordCommentBoxBindingModel setIdTextWithArray(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        super.id(text, digits);
        return this;
    }

    public RecordCommentBoxBindingModel setIdTextWithLong(@Nullable CharSequence text, long digits) {
        super.id(text, digits);
        return this;
    }

    public RecordCommentBoxBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordCommentBoxBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public RecordCommentBoxBindingModel show() {
        super.show();
        return this;
    }

    /**
     * setShown backs show(boolean); show() and hide() are the no-argument forms.
     */
    public RecordCommentBoxBindingModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordCommentBoxBindingModel hide() {
        super.hide();
        return this;
    }

    /**
     * Used as the layout when none was set through layout or setLayout.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_record_comment_box;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no commentClickListener variable, and
        // on a full bind that is turned into an IllegalStateException.
        if (!dataBinding.setVariable(BR.commentClickListener, this.commentClickListener)) {
            throw new IllegalStateException("The attribute commentClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds the listener only when its presence differs from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Any other previous model, null included, gets the full bind, which can throw; the
        // presence diff below ignores setVariable's result.
        if (!(previousModel instanceof RecordCommentBoxBindingModel)) {
            setDataBindingVariables(dataBinding);
        } else {
            RecordCommentBoxBindingModel that = (RecordCommentBoxBindingModel) previousModel;
            // Example: null before and non-null now rebinds, while non-null before and non-null
            // now skips the call.
            if (this.commentClickListener == null != (that.commentClickListener == null)) {
                dataBinding.setVariable(BR.commentClickListener, this.commentClickListener);
            }

        }
    }

    /**
     * Clears every listener here to null before super.reset().
     */
    public RecordCommentBoxBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.commentClickListener = null;
        super.reset();
        return this;
    }

    // Listeners are compared by presence only.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RecordCommentBoxBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RecordCommentBoxBindingModel that = (RecordCommentBoxBindingModel) o;
            if (this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if (this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if (this.visibilityStateChangedListener == null != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.visibilityChangedListener == null != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // True exactly when both models, or neither, have a comment click listener.
                return this.commentClickListener == null == (that.commentClickListener == null);
            }
        }
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence, and each step is multiplied by 31.
     * Example: with every listener null the result is 28629151 (31 to the fifth) times
     * super.hashCode() in int arithmetic, where overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.commentClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener, then super.toString().
        return "ModelRecordCommentBoxBindingModel_{commentClickListener=" + this.commentClickListener + "}" + super.toString();
    }
}
