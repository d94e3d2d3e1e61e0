/*
 * Describes one row in an Epoxy list that shows an uploaded recording. It binds a RecordFile and a
 * video length string into the model_record_upload_video layout through Android data binding.
 * Callers chain the builder methods, each of which forwards to a set... method, and then add the
 * model to an EpoxyController. At bind time setDataBindingVariables pushes both values into the
 * layout, or only the changed ones when the view last showed a model of this class. equals and
 * hashCode cover both data fields and whether each lifecycle listener is present, and Epoxy's
 * diffing and mutation checks compare exactly those.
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
import com.solderio.time.house.android.vo.RecordFile;

// @formatter:off
public class ModelRecordUploadVideoBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ModelRecordUploadVideoBindingModelBuilder {

    /**
     * Bound to the layout variable BR.recordFile. When diffing against the previously bound model
     * it is compared with equals, so RecordFile's equals decides whether the view is refreshed.
     */
    private RecordFile recordFile;

    /**
     * Passed to the layout unchanged through BR.recordVideoLength, so any formatting of the length
     * has to be done by the caller before it is set.
     */
    private String recordVideoLength;

    /**
     * Optional lifecycle callbacks. Only whether each one is null affects equals and hashCode, so
     * replacing one non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityListener;

    /**
     * The builder-interface methods from here on forward to the matching set..., shown or unshow
     * method and return this model so calls can be chained.
     */
    @Override
    public ModelRecordUploadVideoBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(long id) {
        return setId(id);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(long id, long offset) {
        return setId(id, offset);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder boundListener(OnModelBoundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> boundListener) {
        return setBoundListener(boundListener);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder unboundListener(OnModelUnboundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> unboundListener) {
        return setUnboundListener(unboundListener);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityListener) {
        return setVisibilityListener(visibilityListener);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityStateListener) {
        return setVisibilityStateListener(visibilityStateListener);
    }

    @Override
    public ModelRecordUploadVideoBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder recordFile(RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ModelRecordUploadVideoBindingModelBuilder recordVideoLength(String s) {
        return setRecordVideoLength(s);
    }

    @Override
    public ModelRecordUploadVideoBindingModel id(@Nullable Number... otherIds) {
        return setId(otherIds);
    }

    /**
     * show(boolean) forwards to shown, and the no-argument show forwards to unshow, which calls
     * the base show() with no argument.
     */
    @Override public ModelRecordUploadVideoBindingModel show(boolean z) {
        return shown(z);
    }

    @Override public ModelRecordUploadVideoBindingModel show() {
        return unshow();
    }

    /**
     * Adds the model first and then registers it for debug validation, which is what lets the
     * checks in handlePreBind and handlePostBind notice later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound and compares the model's current state with its state when it
     * was added, so a setter called after addTo shows up here with this message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder viewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the validation, so any change the listener makes to the model
     * is caught by the check that follows.
     */
    @Override
    public void handlePostBind(DataBindingHolder viewHolder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Stores the listener that handlePostBind calls after each bind, with this model, its holder
     * and its adapter position.
     */
    public ModelRecordUploadVideoBindingModel setBoundListener(
            OnModelBoundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> boundListener) {
        // Every field setter here calls onMutation() before writing its field; new setters should follow
        // the same order.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    /**
     * The base class unbinds first, so the unbound listener runs after that step has finished.
     */
    @Override
    public void unbind(DataBindingHolder viewHolder) {
        super.unbind(viewHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, viewHolder);
        }
    }

    public ModelRecordUploadVideoBindingModel setUnboundListener(
            OnModelUnboundListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * The listener is told about the new visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int position, DataBindingHolder viewHolder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewHolder, position);
        }
        super.onVisibilityStateChanged(position, viewHolder);
    }

    public ModelRecordUploadVideoBindingModel setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    /**
     * Passes the visible height and width percentages and the top and bottom edges to the listener
     * first, then to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, DataBindingHolder viewHolder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, viewHolder);
    }

    public ModelRecordUploadVideoBindingModel setVisibilityListener(
            OnModelVisibilityChangedListener<ModelRecordUploadVideoBindingModel, DataBindingHolder> visibilityListener) {
        onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    /**
     * Null is accepted. It is bound to the layout as null and counts as equal to another model's
     * null recordFile.
     */
    public ModelRecordUploadVideoBindingModel setRecordFile(RecordFile recordFile) {
        onMutation();
        this.recordFile = recordFile;
        return this;
    }

    public RecordFile getRecordFile() {
        return this.recordFile;
    }

    public ModelRecordUploadVideoBindingModel setRecordVideoLength(String recordVideoLength) {
        onMutation();
        this.recordVideoLength = recordVideoLength;
        return this;
    }

    public String getRecordVideoLength() {
        return this.recordVideoLength;
    }

    /**
     * The setId overloads hand their values to the base id methods. Unlike the field setters, they
     * do not call onMutation() themselves.
     */
    public ModelRecordUploadVideoBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable Number... presetIntegralValues) {
        super.id(presetIntegralValues);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(long presetIntegralValue1, long presetIntegralValue2) {
        super.id(presetIntegralValue1, presetIntegralValue2);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence id1,
            @Nullable CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence charSequence, long i) {
        super.id(charSequence, i);
        return this;
    }

    /**
     * A layout set here takes the place of the one returned by getDefaultLayout.
     */
    public ModelRecordUploadVideoBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setSpanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The visibility helpers pass through to the base hide and show methods and return this model
     * for chaining.
     */
    public ModelRecordUploadVideoBindingModel hide() {
        super.hide();
        return this;
    }

    public ModelRecordUploadVideoBindingModel shown(boolean visible) {
        super.show(visible);
        return this;
    }

    public ModelRecordUploadVideoBindingModel unshow() {
        super.show();
        return this;
    }

    /**
     * Used when no layout was given through layout(int) or setLayout.
     */
    @Override
    @LayoutRes protected int getDefaultLayout() {
        return R.layout.model_record_upload_video;
    }

    /**
     * Full bind of both variables, recordFile first. setVariable returns false when the layout
     * declares no variable with that id, and that is turned into an IllegalStateException, so a
     * mismatch between model and layout fails at bind time.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.recordFile, recordFile)) {
            throw new IllegalStateException("The attribute recordFile was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
        if (!binding.setVariable(BR.recordVideoLength, recordVideoLength)) {
            throw new IllegalStateException("The attribute recordVideoLength was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
    }

    /**
     * Partial rebind for a view that last showed previousModel. A model of any other class gets
     * the full bind; otherwise only values that differ by null-safe equals are pushed. For
     * example, if the previous model had recordVideoLength "0:30" and this one has "0:45" with an
     * equal recordFile, only BR.recordVideoLength is set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ModelRecordUploadVideoBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ModelRecordUploadVideoBindingModel that = (ModelRecordUploadVideoBindingModel) previousModel;

        // A null current value still differs from a non-null previous one, so null is pushed and
        // the layout variable is cleared.
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            binding.setVariable(BR.recordFile, recordFile);
        }
        if (recordVideoLength != null ? !recordVideoLength.equals(that.recordVideoLength) : that.recordVideoLength != null) {
            binding.setVariable(BR.recordVideoLength, recordVideoLength);
        }
    }

    /**
     * Clears all four listeners and both data fields before the base reset. Unlike the setters, it
     * does not call onMutation().
     */
    public ModelRecordUploadVideoBindingModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        recordFile = null;
        recordVideoLength = null;
        super.reset();
        return this;
    }

    /**
     * After the base-class check, listeners are compared only by presence and the two data fields
     * by null-safe equals, which matches what hashCode mixes in.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelRecordUploadVideoBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ModelRecordUploadVideoBindingModel that = (ModelRecordUploadVideoBindingModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            return false;
        }
        if (recordVideoLength != null ? !recordVideoLength.equals(that.recordVideoLength) : that.recordVideoLength != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 31 and adding its share. A
        // listener adds 1 when set and 0 when null, so two models with different non-null
        // listeners hash alike, as equals requires.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (recordFile != null ? recordFile.hashCode() : 0);
        result = 31 * result + (recordVideoLength != null ? recordVideoLength.hashCode() : 0);
        return result;
    }

    /**
     * Lists only the two data fields, followed by the base class's own description.
     */
    @Override
    public String toString() {
        return "ModelRecordUploadVideoBindingModel_{"
                + "recordFile=" + recordFile
                + ", recordVideoLength=" + recordVideoLength
                + "}"
                + super.toString();
    }
}
// @formatter:on
