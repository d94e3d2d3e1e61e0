/*
 * Describes one row of an Epoxy list that is drawn from a data-binding layout and fed four values:
 * a click listener, a baby avatar string, a close listener and a showSpace flag. Callers chain
 * builder calls, and each call writes a field or passes an id, layout or visibility setting to the
 * superclass, then returns this same model before it is added to an EpoxyController. When the row
 * is bound, setDataBindingVariables pushes the fields into the layout, either all of them or,
 * given a previous model of this class, only those that changed. equals and hashCode decide
 * whether a row changed: listeners count only by being set or not, while babyAvatar and showSpace
 * count by value. Bind, unbind and visibility callbacks are forwarded to optional listeners.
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

/**
 * List model for the record AI import row that binds four layout variables, and is also its own
 * RecordAiImportBindingModelBuilder. Each builder method forwards to a setter here and returns this same
 * instance.
 */
public class RecordAiImportBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordAiImportBindingModelBuilder {

    /**
     * These four callback listeners are never bound into the layout; they are only called from the
     * bind, unbind and visibility hooks below, and equals and hashCode see only whether each is
     * null.
     */
    private OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    /**
     * Holds either a plain listener or an OnModelClickListener wrapped in
     * WrappedEpoxyModelClickListener; both end up as one View.OnClickListener bound to the layout
     * variable clickListener.
     */
    private View.OnClickListener clickListener;
    /**
     * The only field compared by value in equals, hashCode and the partial rebind, so a different
     * avatar string marks the row as changed.
     */
    private String babyAvatar;
    private View.OnClickListener closeAiImport;
    /**
     * Defaults to false and returns to false on reset; bound boxed as a Boolean because
     * setVariable takes an Object.
     */
    private boolean showSpace;

    @Override
    public RecordAiImportBindingModel layout(@LayoutRes int layout) {
        // Goes through layout2 so the superclass sets the layout while the return type stays this
        // class; without a call, the row uses getDefaultLayout.
        return layout2(layout);
    }

    @Override
    public RecordAiImportBindingModel id(long id) {
        return id2(id);
    }

    @Override
    public RecordAiImportBindingModel id(long id, long id2) {
        // Both longs go to the superclass id(long, long), which combines them into the single id
        // Epoxy uses to match rows across updates.
        return ids2(id, id2);
    }

    @Override
    public RecordAiImportBindingModelBuilder clickListener(View.OnClickListener clickListener) {
        // Stores the listener as given; unlike onModelClickListener, no wrapping happens.
        return setClickListener(clickListener);
    }

    @Override
    public RecordAiImportBindingModelBuilder onBind(OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        return setBoundListener(boundListener);
    }

    @Override
    public RecordAiImportBindingModelBuilder onModelClickListener(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        // A null callback clears clickListener rather than wrapping null.
        return setClickListenerCallback(onClick);
    }

    @Override
    public RecordAiImportBindingModelBuilder onUnbind(OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
        return setUnboundListener(unboundListener);
    }

    @Override
    public RecordAiImportBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
        return setVisibilityChangedListener(visibilityChangedListener);
    }

    @Override
    public RecordAiImportBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
        return setVisibilityStateChangedListener(visibilityStateChangedListener);
    }

    @Override
    public RecordAiImportBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride2(spanSizeOverride);
    }

    @Override
    public RecordAiImportBindingModelBuilder text(@Nullable CharSequence text) {
        return text2(text);
    }

    @Override
    public RecordAiImportBindingModelBuilder textWithId(@Nullable CharSequence text, long key) {
        return textWithId2(text, key);
    }

    @Override
    public RecordAiImportBindingModelBuilder textWithTexts(@Nullable CharSequence text, @Nullable CharSequence... texts) {
        return textWithTexts2(text, texts);
    }

    @Override
    public RecordAiImportBindingModelBuilder babyAvatar(String babyAvatar) {
        return setBabyAvatar(babyAvatar);
    }

    /**
     * This sets the showSpace field that the layout binds. The showModel(boolean) entry point below goes
     * to the superclass instead and leaves this field untouched.
     */
    @Override
    public RecordAiImportBindingModel show(boolean showSpace) {
        return setShowSpace(showSpace);
    }

    @Override
    public RecordAiImportBindingModelBuilder numbers(@Nullable Number[] numbers) {
        return numbers2(numbers);
    }

    @Override
    public RecordAiImportBindingModelBuilder setCloseAiImport(View.OnClickListener onClick) {
        // Overload resolution picks closeAiImport(View.OnClickListener) here because onClick has
        // that static type, so the listener is stored unwrapped.
        return closeAiImport(onClick);
    }

    @Override
    public RecordAiImportBindingModelBuilder setCloseAiImport(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        // Here the OnModelClickListener overload runs, so a non-null callback is wrapped before
        // being stored as closeAiImport.
        closeAiImport(onClick); return this;
    }

    @Override
    public RecordAiImportBindingModel id(@Nullable CharSequence text) { return text2(text); }

    @Override
    public RecordAiImportBindingModel id(@Nullable CharSequence text, long key) { return textWithId2(text, key); }

    @Override
    public RecordAiImportBindingModel id(@Nullable CharSequence text, @Nullable CharSequence... texts) { return textWithTexts2(text, texts); }

    @Override
    public RecordAiImportBindingModel id(@Nullable Number[] numbers) { return numbers2(numbers); }

    /**
     * With no argument, the superclass marks the row shown; this never touches showSpace.
     */
    @Override
    public RecordAiImportBindingModel show() { return showModel(); }

    @Override
    public RecordAiImportBindingModel hide() { return hideModel(); }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first; addWithDebugValidation then sets up the check that
        // handlePreBind and handlePostBind rely on to spot later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before binding; a setter called after addTo changes the state that the check
        // compares, and the first message is raised.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the second check, so a listener that changes a field of
        // this model is caught by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public RecordAiImportBindingModel setBoundListener(OnModelBoundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        // Called before each write so Epoxy can object when a model already added to a controller
        // is changed; every setter here follows the same order.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public void unbind( DataBindingEpoxyModel.DataBindingHolder object) {
        // The superclass unbinds first, so the unbound listener sees the holder after the base
        // class has finished with it.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    public RecordAiImportBindingModel setUnboundListener(OnModelUnboundListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder object) {
        // Opposite order to unbind: the listener hears the new visibility state before the
        // superclass handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    public RecordAiImportBindingModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,  DataBindingEpoxyModel.DataBindingHolder object) {
        // Forwards all four measurements unchanged; for example a row half shown vertically
        // arrives as percentVisibleHeight 50 with its pixel height in visibleHeight.
        if ( visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RecordAiImportBindingModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Passing null removes any earlier click listener, whether it was plain or wrapped.
     */
    public RecordAiImportBindingModel setClickListenerCallback(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        onMutation();
        // Guarded so that null is stored as null instead of a wrapper around a null callback.
        if (onClick == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(onClick);
        }
        return this;
    }
    
    public RecordAiImportBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    public RecordAiImportBindingModel setBabyAvatar(String babyAvatar) {
        onMutation();
        this.babyAvatar = babyAvatar;
        return this;
    }

    public String babyAvatar() {
        return this.babyAvatar;
    }

    /**
     * This has the same null rule as setClickListenerCallback, but the wrapped listener replaces closeAiImport.
     */
    public RecordAiImportBindingModel closeAiImport(OnModelClickListener<RecordAiImportBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        onMutation();
        if (onClick == null) {
            this.closeAiImport = null;
        } else {
            this.closeAiImport = new WrappedEpoxyModelClickListener<>(onClick);
        }
        return this;
    }

    /**
     * Stores the plain listener directly; a later call of either overload replaces it.
     */
    public RecordAiImportBindingModel closeAiImport(View.OnClickListener closeAiImport) {
        onMutation();
        this.closeAiImport = closeAiImport;
        return this;
    }

    public View.OnClickListener closeAiImport() {
        return this.closeAiImport;
    }

    public RecordAiImportBindingModel setShowSpace(boolean showSpace) {
        onMutation();
        this.showSpace = showSpace;
        return this;
    }

    public boolean isShowSpace() {
        return this.showSpace;
    }

    public RecordAiImportBindingModel id2(long id) {
        // Each helper of this kind calls the superclass method of the same purpose, which the
        // overridden builder method in this class cannot reach by name without recursing into
        // itself.
        super.id(id);
        return this;
    }

    public RecordAiImportBindingModel numbers2(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    public RecordAiImportBindingModel ids2(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public RecordAiImportBindingModel text2(@Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    public RecordAiImportBindingModel textWithTexts2(@Nullable CharSequence pivotText, @Nullable CharSequence... texts) {
        super.id(pivotText, texts);
        return this;
    }

    public RecordAiImportBindingModel textWithId2(@Nullable CharSequence text, long key) {
        super.id(text, key);
        return this;
    }

    public RecordAiImportBindingModel layout2(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordAiImportBindingModel spanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public RecordAiImportBindingModel hideModel() {
        super.hide();
        return this;
    }

    public RecordAiImportBindingModel showModel(boolean show) {
        // Sets only the superclass visibility flag; showSpace stays as it was.
        super.show(show);
        return this;
    }

    public RecordAiImportBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used as the layout whenever the builder's layout method was not called.
        return R.layout.model_record_ai_import;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // ViewDataBinding.setVariable returns false when the layout declares no variable with that
        // id, which is turned into an exception; the four variables are set in order, so the first
        // missing one stops the rest.
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }if (!binding.setVariable(BR.babyAvatar, babyAvatar)) {
            throw new IllegalStateException("The attribute babyAvatar was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }if (!binding.setVariable(BR.closeAiImport, closeAiImport)) {
            throw new IllegalStateException("The attribute closeAiImport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }if (!binding.setVariable(BR.showSpace, Boolean.valueOf(showSpace))) {
            throw new IllegalStateException("The attribute showSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previous model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so every variable is set in
        // full.
        if (!(previousModel instanceof RecordAiImportBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RecordAiImportBindingModel that = (RecordAiImportBindingModel) previousModel;
        // Listeners rebind only when one side is null and the other is not; replacing one non-null
        // listener with another sends nothing here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, this.clickListener);
        }if ((babyAvatar != null) ?!babyAvatar.equals(that.babyAvatar) : that.babyAvatar != null) {
            binding.setVariable(BR.babyAvatar, babyAvatar);
        }if ((this.closeAiImport == null) != (that.closeAiImport == null)) {
            binding.setVariable(BR.closeAiImport, this.closeAiImport);
        }if (showSpace != that.showSpace) {
            binding.setVariable(BR.showSpace, Boolean.valueOf(showSpace));
        }
    }

    public RecordAiImportBindingModel reset() {
        // Returns every field to its default before the superclass resets its own id, layout and
        // visibility state, and hands back this same instance for reuse.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.clickListener = null;
        this.babyAvatar = null;
        this.closeAiImport = null;
        this.showSpace = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordAiImportBindingModel)) return false;
        // The superclass compares its own state first; a mismatch there ends the check before any
        // field here is read.
        if (!super.equals(o)) return false;

        RecordAiImportBindingModel that = (RecordAiImportBindingModel) o;

          // Two models with different but non-null listeners pass these checks, so they count as
          // equal when the other fields match.
          if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
          if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
          if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
          if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
          if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // Same null-safe rule as the partial rebind: two null avatars are equal, and a null avatar
        // never equals a set one.
        if ((babyAvatar != null) ?!babyAvatar.equals(that.babyAvatar) : that.babyAvatar != null) {
            return false;
        }
          if ((closeAiImport == null) != (that.closeAiImport == null)) {
            return false;
        }
        if (showSpace != that.showSpace) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds one field's share; for example with every listener
        // and the avatar null and showSpace true, the result is 31 to the eighth power times the
        // superclass hash, plus 1, wrapped in int arithmetic.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        // Listeners add only 1 or 0 but babyAvatar adds its own string hash, matching the value
        // comparison in equals.
        result = 31 * result + (babyAvatar != null ? babyAvatar.hashCode() : 0);
        result = 31 * result + (closeAiImport != null ? 1 : 0);
        result = 31 * result + (showSpace ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the bound fields only, with listeners shown through their own toString, followed
        // by the superclass output.
        return "ModelRecordAiImportBindingModel_{" +
                "clickListener=" + clickListener +
                ", babyAvatar=" + babyAvatar +
                ", closeAiImport=" + closeAiImport +
                ", showSpace=" + showSpace +
                "}" + super.toString();
    }
}
