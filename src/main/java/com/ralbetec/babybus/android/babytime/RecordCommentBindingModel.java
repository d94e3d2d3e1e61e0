/*
 * Backs one row of an Epoxy list. Chained setters fill the listener and data fields, and addTo
 * registers the model with a controller. At bind time setDataBindingVariables copies
 * clickListener, longClickListener, recordComment and the detail flag into the layout's binding
 * variables, either all at once or only those that differ from the previously bound model.
 * handlePreBind and handlePostBind verify that the model was not changed after addTo, and the
 * field setters call onMutation() before writing. equals and hashCode cover the same fields so
 * rows can be told apart, and reset clears every field so the instance can be reused.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model for R.layout.model_record_comment that carries a comment string, a
 * record-detail flag, and click and long-click listeners. Each listener and field setter calls onMutation()
 * before it writes and returns this, so calls chain on the concrete type.
 */
public class RecordCommentBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, RecordCommentBindingModelBuilder {
    /**
     * Lifecycle listeners are called as follows: bound from handlePostBind, unbound from unbind,
     * and the two visibility ones from the visibility callbacks. None of the four is passed to the
     * layout.
     */
    private OnModelBoundListener<RecordCommentBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<RecordCommentBindingModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RecordCommentBindingModel, DataBindingHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RecordCommentBindingModel, DataBindingHolder> visibilityChangedListener;
    /**
     * Bound as BR.clickListener; holds either a plain View listener or a
     * WrappedEpoxyModelClickListener made from an OnModelClickListener.
     */
    private View.OnClickListener clickListener;
    /**
     * Bound as BR.longClickListener; filled in the same two ways as clickListener.
     */
    private View.OnLongClickListener longClickListener;
    /**
     * Bound as BR.recordComment; may be null, and both equals and the diffing overload compare it
     * null-safely by value.
     */
    private String recordComment;
    /**
     * Defaults to false; boxed with Boolean.valueOf when bound, because setVariable takes an
     * Object.
     */
    private boolean recordDetail;

    /**
     * Each builder-named method here delegates to the matching set* method, so both spellings
     * share one code path and return this.
     */
    @Override
    public RecordCommentBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public RecordCommentBindingModel id(long id) {
        return setId(id);
    }

    /**
     * Declared to return the builder interface, while id(long, long) returns the concrete class;
     * both end in setIdRange and the base id(id1, id2).
     */
    @Override
    public RecordCommentBindingModelBuilder ids(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    /**
     * Both clickListener overloads write clickListener. The View listener is stored as given
     * and the OnModelClickListener is wrapped, and whichever call comes last wins.
     */
    @Override
    public RecordCommentBindingModelBuilder clickListener(View.OnClickListener onClickListener) {
        return setClickListener(onClickListener);
    }

    @Override
    public RecordCommentBindingModelBuilder longClickListener(View.OnLongClickListener onLongClickListener) {
        return setLongClickListener(onLongClickListener);
    }

    /**
     * The raw OnModelBoundListener is handed to the typed setter through an unchecked conversion.
     */
    @Override
    public RecordCommentBindingModelBuilder boundListener(OnModelBoundListener listener) {
        return setBoundListener(listener);
    }

    @Override
    public RecordCommentBindingModelBuilder clickListener(OnModelClickListener listener) {
        return setClickListenerCallback(listener);
    }

    /**
     * This overload sets the long-click callback and replaces any listener given to the
     * View.OnLongClickListener overload.
     */
    @Override
    public RecordCommentBindingModelBuilder longClickListener(OnModelLongClickListener listener) {
        return setLongClickListenerCallback(listener);
    }

    @Override
    public RecordCommentBindingModelBuilder unboundListener(OnModelUnboundListener listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordCommentBindingModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener listener) {
        return setVisibilityChangedListener(listener);
    }

    @Override
    public RecordCommentBindingModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
        return setVisibilityStateChangedListener(listener);
    }

    @Override
    public RecordCommentBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    /**
     * idText, idTextWithLong and idTextWithArray map to the base id overloads that take a
     * CharSequence alone, with a long, or with CharSequence extras.
     */
    @Override
    public RecordCommentBindingModelBuilder idText(@Nullable CharSequence text) {
        return setIdText(text);
    }

    @Override
    public RecordCommentBindingModelBuilder idTextWithLong(@Nullable CharSequence text, long digits) {
        return setIdTextWithLong(text, digits);
    }

    @Override
    public RecordCommentBindingModelBuilder idTextWithArray(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        return setIdTextWithArray(text, digits);
    }

    @Override
    public RecordCommentBindingModelBuilder recordComment(String recordComment) {
        return setRecordComment(recordComment);
    }

    /**
     * recordDetail is bound as isRecordDetail.
     */
    @Override
    public RecordCommentBindingModelBuilder recordDetail(boolean recordDetail) {
        return setRecordDetail(recordDetail);
    }

    @Override
    public RecordCommentBindingModelBuilder idNumbers(@Nullable Number... digits) {
        return setIdNumbers(digits);
    }

    /**
     * These id overloads duplicate ids, idText, idTextWithLong, idTextWithArray and idNumbers, but
     * keep the concrete return type for chaining.
     */
    @Override
    public RecordCommentBindingModel id(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    @Override
    public RecordCommentBindingModel id(@Nullable CharSequence text) {
        return setIdText(text);
    }

    @Override
    public RecordCommentBindingModel id(@Nullable CharSequence text, long digits) {
        return setIdTextWithLong(text, digits);
    }

    @Override
    public RecordCommentBindingModel id(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        return setIdTextWithArray(text, digits);
    }

    @Override
    public RecordCommentBindingModel id(@Nullable Number... digits) {
        return setIdNumbers(digits);
    }

    /**
     * show(boolean) goes through setShown to the base show(shown); show() and hide() below are the
     * no-argument forms.
     */
    @Override
    public RecordCommentBindingModel show(boolean shown) {
        return setShown(shown);
    }

    /**
     * The base addTo runs first; addWithDebugValidation then records the state that handlePreBind
     * and handlePostBind later validate against.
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
        // The bound listener runs before validation, so a listener that changes this model during
        // the bind is caught by the check that follows.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Typed on this concrete class, so the listener receives a RecordCommentBindingModel.
     */
    public RecordCommentBindingModel setBoundListener(OnModelBoundListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base unbind runs before the unbound listener. This is the reverse of the visibility
        // callbacks, which notify their listeners before calling super.
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
    }

    public RecordCommentBindingModel setUnboundListener(OnModelUnboundListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * The visibility-state listener is told of the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public RecordCommentBindingModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * As with the state callback, the listener sees the visible percentages and sizes before the
     * base class does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RecordCommentBindingModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    public RecordCommentBindingModel setClickListenerCallback(OnModelClickListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        // A null callback clears clickListener instead of wrapping null; a non-null one is wrapped
        // so it can serve as the View.OnClickListener that gets bound.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }

        return this;
    }

    /**
     * Stores the View listener as given, replacing any wrapped callback set earlier.
     */
    public RecordCommentBindingModel setClickListener(View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public RecordCommentBindingModel setLongClickListenerCallback(OnModelLongClickListener<RecordCommentBindingModel, DataBindingHolder> listener) {
        onMutation();
        // The same wrapper type serves as a View.OnLongClickListener; null again clears the field.
        if (listener == null) {
            this.longClickListener = null;
        } else {
            this.longClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }

        return this;
    }

    /**
     * Stores the View listener as given, replacing any wrapped long-click callback.
     */
    public RecordCommentBindingModel setLongClickListener(View.OnLongClickListener listener) {
        onMutation();
        this.longClickListener = listener;
        return this;
    }

    public View.OnLongClickListener getLongClickListener() {
        return this.longClickListener;
    }

    public RecordCommentBindingModel setRecordComment(String recordComment) {
        this.onMutation();
        this.recordComment = recordComment;
        return this;
    }

    public String getRecordComment() {
        return this.recordComment;
    }

    public RecordCommentBindingModel setRecordDetail(boolean recordDetail) {
        this.onMutation();
        this.recordDetail = recordDetail;
        return this;
    }

    public boolean isRecordDetail() {
        return this.recordDetail;
    }

    /**
     * The id, layout, span and visibility setters below pass straight to the base EpoxyModel
     * methods and return this, so the chain keeps this class's type.
     */
    public RecordCommentBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordCommentBindingModel setIdNumbers(@Nullable Number... digits) {
        super.id(digits);
        return this;
    }

    public RecordCommentBindingModel setIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordCommentBindingModel setIdText(@Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    public RecordCommentBindingModel setIdTextWithArray(@Nullable CharSequence text, @Nullable CharSequence... digits) {
        super.id(text, digits);
        return this;
    }

    public RecordCommentBindingModel setIdTextWithLong(@Nullable CharSequence text, long digits) {
        super.id(text, digits);
        return this;
    }

    public RecordCommentBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordCommentBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public RecordCommentBindingModel show() {
        super.show();
        return this;
    }

    public RecordCommentBindingModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordCommentBindingModel hide() {
        super.hide();
        return this;
    }

    /**
     * Used as the layout when none was set through layout or setLayout.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_record_comment;
    }

    /**
     * Sets the four variables in order and stops at the first one the layout lacks. setVariable
     * returns false when the binding has no variable with that BR id, and that becomes an
     * IllegalStateException. Example: a layout that declares clickListener but not
     * longClickListener binds the first, then throws on the second.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.clickListener, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.longClickListener, this.longClickListener)) {
            throw new IllegalStateException("The attribute longClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.recordComment, this.recordComment)) {
            throw new IllegalStateException("The attribute recordComment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.isRecordDetail, Boolean.valueOf(this.recordDetail))) {
            throw new IllegalStateException("The attribute isRecordDetail was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Any other previous model, including null, gets a full bind because there is nothing to
        // diff against. That path can throw, while the diffing path below ignores setVariable's
        // result.
        if (!(previousModel instanceof RecordCommentBindingModel)) {
            setDataBindingVariables(dataBinding);
        } else {
            RecordCommentBindingModel that = (RecordCommentBindingModel) previousModel;
            // Listeners are diffed by presence alone. For example, non-null before and non-null
            // now skips the call, while null before and non-null now rebinds.
            if (this.clickListener == null != (that.clickListener == null)) {
                dataBinding.setVariable(BR.clickListener, this.clickListener);
            }

            if (this.longClickListener == null != (that.longClickListener == null)) {
                dataBinding.setVariable(BR.longClickListener, this.longClickListener);
            }

            // Null-safe value comparison: a previous "a" and a current null rebinds with null,
            // while "a" and "a" skips.
            if (this.recordComment != null) {
                if (!this.recordComment.equals(that.recordComment)) {
                    dataBinding.setVariable(BR.recordComment, this.recordComment);
                }
            } else if (that.recordComment != null) {
                dataBinding.setVariable(BR.recordComment, this.recordComment);
            }

            if (this.recordDetail != that.recordDetail) {
                dataBinding.setVariable(BR.isRecordDetail, Boolean.valueOf(this.recordDetail));
            }

        }
    }

    /**
     * Returns every field here to its default (null listeners, null comment, false flag) before
     * super.reset(), so none of this class's state survives.
     */
    public RecordCommentBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.clickListener = null;
        this.longClickListener = null;
        this.recordComment = null;
        this.recordDetail = false;
        super.reset();
        return this;
    }

    // Listeners are compared by presence only.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RecordCommentBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RecordCommentBindingModel that = (RecordCommentBindingModel) o;
            if (this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if (this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if (this.visibilityStateChangedListener == null != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.visibilityChangedListener == null != (that.visibilityChangedListener == null)) {
                return false;
            } else if (this.clickListener == null != (that.clickListener == null)) {
                return false;
            } else if (this.longClickListener == null != (that.longClickListener == null)) {
                return false;
            } else {
                // The comment is compared by value and null-safely: null and null are equal, null
                // and "a" are not.
                if (this.recordComment != null) {
                    if (!this.recordComment.equals(that.recordComment)) {
                        return false;
                    }
                } else if (that.recordComment != null) {
                    return false;
                }

                if (this.recordDetail != that.recordDetail) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Mirrors equals field by field so that equal models hash alike. Listeners add 1 or 0 by
     * presence, the comment adds its own hash or 0, and the flag adds 1 or 0, with each step
     * multiplied by 31. Two models that differ only in which non-null click listener they hold
     * therefore hash the same.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.longClickListener != null ? 1 : 0);
        result = 31 * result + (this.recordComment != null ? this.recordComment.hashCode() : 0);
        result = 31 * result + (this.recordDetail ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the bound fields, including the listeners through their own toString, followed by
        // super.toString().
        return "ModelRecordCommentBindingModel_{" + "clickListener=" + this.clickListener + ", longClickListener=" + this.longClickListener + ", recordComment=" + this.recordComment + ", isRecordDetail=" + this.recordDetail + "}" + super.toString();
    }
}
