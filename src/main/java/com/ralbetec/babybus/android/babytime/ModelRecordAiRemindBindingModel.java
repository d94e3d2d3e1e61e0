/*
 * Describes one list row for an Epoxy RecyclerView controller and fills that row's layout through
 * Android data binding. Callers chain setters, either directly or through the configure* builder
 * methods, and then add the model to an EpoxyController, which later binds it to a holder. Every
 * content setter calls onMutation() first, so the checks in handlePreBind and handlePostBind can
 * tell whether the model changed after addTo. On bind, setDataBindingVariables pushes all five
 * layout variables, or only the changed ones when it is given a previous model of the same class.
 * equals and hashCode decide whether two instances count as the same content, and they compare
 * listeners only by whether each one is present.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

import java.util.List;

/**
 * Row model bound to R.layout.model_record_ai_remind. It holds two click listeners, an image list,
 * an image count and a space flag, and pushes each of them into the layout as a data-binding
 * variable. The ModelRecordAiRemindBindingModelBuilder methods forward to the typed setters and return this same
 * instance.
 */
public class ModelRecordAiRemindBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelRecordAiRemindBindingModelBuilder
 {

    /**
     * Optional lifecycle callbacks that are null when unset. equals and hashCode count them only
     * as set or unset, so installing one on a model that had none changes its equality and hash,
     * while swapping one non-null callback for another does not.
     */
    private OnModelBoundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Each configure* method forwards to the typed setter for the same field and returns this same
     * instance, typed as the builder interface, so both entry points share that setter's
     * onMutation() call. The callback variants take raw listener types and pass them on unchecked
     * to the generic setters.
     */
    @Override
    public ModelRecordAiRemindBindingModelBuilder configureImageCount(int imageCount) {
        return setImageCount(imageCount);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureId(long id) {
        return setId(id);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureIdRange(long rangeStart, long rangeEnd) {
        return setIdRange(rangeStart, rangeEnd);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureClickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureOnBindListener(OnModelBoundListener onModelBoundListener) {
        return setOnBindListener(onModelBoundListener);
    }

    /**
     * Goes through the wrapping setter, which shares the clickListener field with
     * configureClickListener, so whichever of the two runs last decides the bound listener.
     */
    @Override
    public ModelRecordAiRemindBindingModelBuilder configureClickListenerCallback(OnModelClickListener clickListenerCallback) {
        return setClickListenerCallback(clickListenerCallback);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureOnUnbindListener(OnModelUnboundListener onModelUnboundListener) {
        return setOnUnbindListener(onModelUnboundListener);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureOnVisibilityChangedListener(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        return setOnVisibilityChangedListener(onModelVisibilityChangedListener);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        return setOnVisibilityStateChangedListener(onModelVisibilityStateChangedListener);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureIdString(@Nullable CharSequence key) {
        return setIdString(key);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureIdAndLong(@Nullable CharSequence str, long num) {
        return setIdAndLong(str, num);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureIdStrings(@Nullable CharSequence str, @Nullable CharSequence... others) {
        return setIdStrings(str, others);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureRecordAiRemindImages(List aiImages) {
        return setRecordAiRemindImages(aiImages);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureShowSpace(boolean show) {
        return setShowSpace(show);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureIds(@Nullable Number... ids) {
        return setIds(ids);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureLayoutRes(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public ModelRecordAiRemindBindingModelBuilder configureCloseAiRemind(View.OnClickListener closeAiRemindListener) {
        return setCloseAiRemind(closeAiRemindListener);
    }

    /**
     * Shares the closeAiRemindListener field with configureCloseAiRemind, so the later call
     * replaces the earlier one.
     */
    @Override
    public ModelRecordAiRemindBindingModelBuilder configureCloseAiRemindCallback(OnModelClickListener closeAiRemindListenerCallback) {
        return setCloseAiRemindCallback(closeAiRemindListenerCallback);
    }

    // Base-model overloads return this model through the typed setters.
    @Override
    public ModelRecordAiRemindBindingModel id(long id) {
        return setId(id);
    }

    @Override
    public ModelRecordAiRemindBindingModel id(long start, long end) {
        return setIdRange(start, end);
    }

    @Override
    public ModelRecordAiRemindBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ModelRecordAiRemindBindingModel id(@Nullable CharSequence key) {
        return setIdString(key);
    }

    @Override
    public ModelRecordAiRemindBindingModel id(@Nullable CharSequence str, @Nullable CharSequence[] others) {
        return setIdStrings(str, others);
    }

    @Override
    public ModelRecordAiRemindBindingModel id(@Nullable CharSequence str, long num) {
        return setIdAndLong(str, num);
    }

    @Override
    public ModelRecordAiRemindBindingModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    /**
     * show(boolean), show() and hide() only touch the superclass shown flag through setShown,
     * showModel and hideModel, and none of the fields in this class change.
     */
    @Override
    public ModelRecordAiRemindBindingModel show(boolean show) {
        return setShown(show);
    }

    @Override
    public ModelRecordAiRemindBindingModel layout(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public ModelRecordAiRemindBindingModel show() {
        return showModel();
    }

    @Override
    public ModelRecordAiRemindBindingModel hide() {
        return hideModel();
    }

    /**
     * Routed to resetModel(), so both names clear the local fields before the base-class reset.
     */
    @Override
    public ModelRecordAiRemindBindingModel reset() {
        return resetModel();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass add runs before addWithDebugValidation, which records this model's state
        // as the baseline for the later validateStateHasNotChangedSinceAdded calls.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holderParam, DataBindingEpoxyModel.DataBindingHolder objectParam, int positionParam) {
        // Runs before any variable is bound. If the model's state no longer matches what was
        // recorded at addTo, the check fails with this message for the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionParam);

    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {

        // The bind listener runs before the second validation, so a listener that changes this
        // model is caught by the check that follows instead of silently altering what was bound.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ModelRecordAiRemindBindingModel setOnBindListener(OnModelBoundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // Every setter for a bound field calls onMutation() before assigning. A new field should follow the
        // same order.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The superclass unbind runs before the unbind listener, so the listener sees the holder
        // after the base class has finished with it.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public ModelRecordAiRemindBindingModel setOnUnbindListener(OnModelUnboundListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // Here the listener runs before the superclass, the reverse of the order in unbind. The
        // visibility state integer is passed through unchanged.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ModelRecordAiRemindBindingModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Same order as the state callback: the listener receives the percentages and pixel sizes
        // first, and then the superclass handles them.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ModelRecordAiRemindBindingModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Filled by either setClickListener or setClickListenerCallback, and bound to the layout's
     * clickListener variable.
     */
    private View.OnClickListener clickListener;

    public ModelRecordAiRemindBindingModel setClickListenerCallback(OnModelClickListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> findFacesListener) {
        onMutation();
        // A null callback clears the field instead of wrapping null, so equals, hashCode and the
        // partial rebind all see the listener as unset.
        if (findFacesListener == null) {
            this.clickListener = null;
        } else {
            // WrappedEpoxyModelClickListener adapts the model-aware callback into a plain
            // View.OnClickListener, so one data-binding variable can hold either form.
            this.clickListener = new WrappedEpoxyModelClickListener<>(findFacesListener);
        }
        return this;
    }

    public ModelRecordAiRemindBindingModel setClickListener(View.OnClickListener removeItemListener) {
        onMutation();
        this.clickListener = removeItemListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bound to the layout's closeAiRemind variable and filled by setCloseAiRemind or
     * setCloseAiRemindCallback, with the same wrap-or-null rule as clickListener.
     */
    private View.OnClickListener closeAiRemindListener;

    public ModelRecordAiRemindBindingModel setCloseAiRemindCallback(OnModelClickListener<ModelRecordAiRemindBindingModel, DataBindingEpoxyModel.DataBindingHolder> closeAiRemindListener) {
        onMutation();
        // A null callback stores null rather than a wrapper around null, which keeps the presence
        // checks in equals and the rebind consistent.
        if (closeAiRemindListener == null) {
            this.closeAiRemindListener = null;
        } else {
            this.closeAiRemindListener = new WrappedEpoxyModelClickListener<>(closeAiRemindListener);
        }
        return this;
    }

    public ModelRecordAiRemindBindingModel setCloseAiRemind(View.OnClickListener closeAiRemindListener) {
        onMutation();
        this.closeAiRemindListener = closeAiRemindListener;
        return this;
    }

    public View.OnClickListener getCloseAiRemind() {
        return this.closeAiRemindListener;
    }

    /**
     * Stored by reference, not copied. Because equals, hashCode and the partial rebind all use the
     * list's own equals and hashCode, changing its contents after addTo changes this model's hash.
     */
    private List<String> recordAiRemindImages;

    public ModelRecordAiRemindBindingModel setRecordAiRemindImages(List<String> recordAiRemindImages) {
        onMutation();
        this.recordAiRemindImages = recordAiRemindImages;
        return this;
    }

    public List<String> getRecordAiRemindImages() {
        return this.recordAiRemindImages;
    }

    /**
     * Bound as given with no range check, and it defaults to 0.
     */
    private int imageCount;

    public ModelRecordAiRemindBindingModel setImageCount(int imageCount) {
        onMutation();
        this.imageCount = imageCount;
        return this;
    }

    public int getImageCount() {
        return this.imageCount;
    }

    /**
     * The explicit false matches the value resetModel restores.
     */
    private boolean showSpace = false;

    public ModelRecordAiRemindBindingModel setShowSpace(boolean showSpace) {
        onMutation();
        this.showSpace = showSpace;
        return this;
    }

    public boolean getShowSpace() {
        return this.showSpace;
    }

    /**
     * The id, layout and visibility setters delegate to the superclass without calling onMutation() here,
     * and return this for chaining.
     */
    public ModelRecordAiRemindBindingModel setId(long id) {
        // super.id returns the base model type, and returning this keeps the chain typed as this
        // class.
        super.id(id);
        return this;
    }

    public ModelRecordAiRemindBindingModel setIds(@Nullable Number... ids) {
        // The cast passes the varargs array itself to the base array overload.
        super.id((Number[]) ids);
        return this;
    }

    public ModelRecordAiRemindBindingModel setIdRange(long start, long end) {
        super.id(start, end);
        return this;
    }

    public ModelRecordAiRemindBindingModel setIdString(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public ModelRecordAiRemindBindingModel setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    public ModelRecordAiRemindBindingModel setIdAndLong(@Nullable CharSequence str, long num) {
        super.id(str, num);
        return this;
    }

    public ModelRecordAiRemindBindingModel setLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ModelRecordAiRemindBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ModelRecordAiRemindBindingModel hideModel() {
        super.hide();
        return this;
    }

    public ModelRecordAiRemindBindingModel setShown(boolean show) {
        super.show(show);
        return this;
    }

    public ModelRecordAiRemindBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless setLayoutRes supplies another one. Any replacement must still
        // declare all five variables, or the full bind throws.
        return R.layout.model_record_ai_remind;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the binding has no variable with that BR id. The checks
        // run in field order, so the first missing variable throws and the ones after it are not
        // set during that bind.
        if (!binding.setVariable(com.ralbetec.babybus.android.babytime.BR.clickListener, clickListener)) {
            throw new IllegalStateException(
                    "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(com.ralbetec.babybus.android.babytime.BR.closeAiRemind, closeAiRemindListener)) {
            throw new IllegalStateException(
                    "The attribute closeAiRemind was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(com.ralbetec.babybus.android.babytime.BR.recordAiRemindImages, recordAiRemindImages)) {
            throw new IllegalStateException(
                    "The attribute recordAiRemindImages was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // imageCount is autoboxed to Integer for setVariable, and showSpace is boxed to Boolean
        // four lines below.
        if (!binding.setVariable(com.ralbetec.babybus.android.babytime.BR.imageCount, imageCount)) {
            throw new IllegalStateException(
                    "The attribute imageCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(com.ralbetec.babybus.android.babytime.BR.showSpace, showSpace)) {
            throw new IllegalStateException(
                    "The attribute showSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    // Only rebinds the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Any other model type, including a null previous model, gets the full bind with its
        // missing-variable checks. The partial path below ignores setVariable's return value.
        if (!(previousModel instanceof ModelRecordAiRemindBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        ModelRecordAiRemindBindingModel that = (ModelRecordAiRemindBindingModel) previousModel;

        // A listener counts as changed only when one side is null and the other is not, so
        // replacing one non-null listener with another skips this call.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(com.ralbetec.babybus.android.babytime.BR.clickListener, this.clickListener);
        }
        if ((this.closeAiRemindListener == null) != (that.closeAiRemindListener == null)) {
            binding.setVariable(com.ralbetec.babybus.android.babytime.BR.closeAiRemind, this.closeAiRemindListener);
        }
        // Null-safe list comparison: null against null is unchanged, null against an empty list is
        // changed, and two lists with equal elements in the same order are unchanged.
        if (recordAiRemindImages != null ? !recordAiRemindImages.equals(that.recordAiRemindImages) : that.recordAiRemindImages != null) {
            binding.setVariable(com.ralbetec.babybus.android.babytime.BR.recordAiRemindImages, this.recordAiRemindImages);
        }
        // Example: with a previous imageCount of 3, a current value of 3 skips this call, while a
        // current value of 4 binds 4.
        if (imageCount != that.imageCount) {
            binding.setVariable(com.ralbetec.babybus.android.babytime.BR.imageCount, this.imageCount);
        }
        if (showSpace != that.showSpace) {
            binding.setVariable(com.ralbetec.babybus.android.babytime.BR.showSpace, this.showSpace);
        }

    }

    /**
     * Resets every field here to its declared default: listeners and the list to null, imageCount
     * to 0 and showSpace to false. The superclass reset runs after that. reset() is routed here, so
     * both entry points reset the same state.
     */
    public ModelRecordAiRemindBindingModel resetModel() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.clickListener = null;
        this.closeAiRemindListener = null;
        this.recordAiRemindImages = null;
        this.imageCount = 0;
        this.showSpace = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelRecordAiRemindBindingModel)) {
            return false;
        }
        // Superclass equality is checked before any field here, so models whose base state differs
        // are unequal whatever their own fields hold.
        if (!super.equals(o)) {
            return false;
        }

        ModelRecordAiRemindBindingModel that = (ModelRecordAiRemindBindingModel) o;

        // Listeners are compared by presence only, matching the 1-or-0 terms in hashCode, so equal
        // models always produce equal hash codes.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((closeAiRemindListener == null) != (that.closeAiRemindListener == null)) {
            return false;
        }
        // Uses the same null-safe rule as the partial rebind, so equals and the rebind agree on
        // when the image list has changed.
        if (recordAiRemindImages != null ? !recordAiRemindImages.equals(that.recordAiRemindImages) : that.recordAiRemindImages != null) {
            return false;
        }
        if (imageCount != that.imageCount) {
            return false;
        }
        if (showSpace != that.showSpace) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each later term folds in as result = 31 * result + term, and int overflow wraps
        // silently. Example: if the value before the imageCount step is 10 and imageCount is 2, it
        // becomes 31*10+2 = 312; with showSpace true the last step gives 31*312+1 = 9673.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (closeAiRemindListener != null ? 1 : 0);
        // The list's hashCode depends on its elements, so changing the shared list changes this
        // value as well.
        result = 31 * result + (recordAiRemindImages != null ? recordAiRemindImages.hashCode() : 0);
        result = 31 * result + imageCount;
        result = 31 * result + (showSpace ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out of the text. The two click listeners print
        // through their own toString, and the superclass text is appended after the closing brace.
        return "ModelRecordAiRemindBindingModel_{" +
                "clickListener=" + clickListener +
                ", closeAiRemind=" + closeAiRemindListener +
                ", recordAiRemindImages=" + recordAiRemindImages +
                ", imageCount=" + imageCount +
                ", showSpace=" + showSpace +
                "}" + super.toString();
    }
}
