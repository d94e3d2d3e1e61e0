/*
 * Describes one Epoxy list item that shows an empty-records view through Android data binding: it
 * holds nine display values (title, description, an image int, a month marker, three flags and two
 * click listeners) and four lifecycle listeners. Callers chain the builder methods, each of which
 * forwards to a typed setter that calls onMutation before it writes. addTo then registers the
 * model with an EpoxyController. On bind, setDataBindingVariables writes every layout variable, or
 * only the changed ones when the previous model is also a RecordEmptyBindingModel. equals,
 * hashCode and the partial rebind all count listeners only by whether they are set.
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
 * Epoxy model for the empty-records layout that is its own builder: every builder method returns
 * this after changing one field or a base property, so a controller can configure it in a single
 * call chain before addTo.
 */
public class RecordEmptyBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordEmptyBindingModelBuilder {
    /**
     * Called from handlePostBind after the layout variables have been written, with this model,
     * the holder and the adapter position.
     */
    private OnModelBoundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Called from unbind after the base class has unbound the holder.
     */
    private OnModelUnboundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    /**
     * Called from onVisibilityStateChanged before the base class handles the same event.
     */
    private OnModelVisibilityStateChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
    /**
     * Called from onVisibilityChanged with the visible percentages and pixel sizes, before the
     * base class handles the event.
     */
    private OnModelVisibilityChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Every setter calls onMutation() before it assigns, so each one must keep that call first.
     */
    private boolean canAddRecord;
    /**
     * Holds either a caller's plain View.OnClickListener or a WrappedEpoxyModelClickListener built
     * from an OnModelClickListener; whichever setter ran last decides which.
     */
    private View.OnClickListener closeTipsListener;
    private View.OnClickListener clickListener;
    private String recordEmptyTitle;
    /**
     * Passed to the layout unchanged as the recordEmptyImg variable; resetFields sets it back to
     * 0.
     */
    private int recordEmptyImg;
    private boolean showCloseTips;
    /**
     * Compared with equals in the partial rebind, so an equal string held in another object does
     * not trigger a layout write.
     */
    private String markerMonth;
    private boolean showSpace;
    private String recordEmptyDesc;

    // Builder interface methods delegate to the typed setters below.
    @Override
    public RecordEmptyBindingModelBuilder recordEmptyImg(int recordEmptyImg) {
        return setRecordEmptyImg(recordEmptyImg);
    }

    @Override
    public RecordEmptyBindingModel id(long id) {
        // Returns the concrete type rather than the builder interface, so chains can go on to the
        // typed setters and with* methods.
        return withId(id);
    }

    @Override
    public RecordEmptyBindingModel id(long id1, long id2) {
        return withIdRange(id1, id2);
    }

    @Override
    public RecordEmptyBindingModelBuilder closeTipsListener(View.OnClickListener closeTipsListener) {
        return setCloseTipsListener(closeTipsListener);
    }

    @Override
    public RecordEmptyBindingModelBuilder onBind(OnModelBoundListener listener) {
        return setOnModelBoundListener(listener);
    }

    @Override
    public RecordEmptyBindingModelBuilder closeTipsListener(OnModelClickListener listener) {
        return setCloseTipsListener(listener);
    }

    @Override
    public RecordEmptyBindingModelBuilder onUnbind(OnModelUnboundListener listener) {
        return setOnModelUnboundListener(listener);
    }

    @Override
    public RecordEmptyBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        // Forwards to setOnModelVisibilityStateChangedListener, whose parameter type is
        // OnModelVisibilityChangedListener, so the listener ends up in
        // onModelVisibilityChangedListener and is invoked from onVisibilityChanged.
        return setOnModelVisibilityStateChangedListener(listener);
    }

    @Override
    public RecordEmptyBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        // Forwards to setOnModelVisibilityChangedListener, which writes
        // onModelVisibilityStateChangedListener, so this listener is invoked from
        // onVisibilityStateChanged.
        return setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public RecordEmptyBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return withSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public RecordEmptyBindingModel id(@Nullable CharSequence key) {
        return withCharSequence(key);
    }

    @Override
    public RecordEmptyBindingModel id(@Nullable CharSequence key, long value) {
        return withCharSequenceId(key, value);
    }

    @Override
    public RecordEmptyBindingModel id(@Nullable CharSequence key, @Nullable CharSequence[] value) {
        return withCharSequences(key, value);
    }

    @Override
    public RecordEmptyBindingModelBuilder recordEmptyTitle(String recordEmptyTitle) {
        return setRecordEmptyTitle(recordEmptyTitle);
    }

    @Override
    public RecordEmptyBindingModelBuilder canAddRecord(boolean canAddRecord) {
        return setCanAddRecord(canAddRecord);
    }

    @Override
    public RecordEmptyBindingModel id(@Nullable Number[] items) {
        return withNumbers(items);
    }

    @Override
    public RecordEmptyBindingModel layout(@LayoutRes int layoutRes) {
        // Replaces the layout that getDefaultLayout would otherwise supply; that layout must still
        // declare all nine variables, or setDataBindingVariables throws.
        return withLayoutRes(layoutRes);
    }

    @Override
    public RecordEmptyBindingModelBuilder clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public RecordEmptyBindingModelBuilder clickListener(OnModelClickListener listener) {
        return setClickListener(listener);
    }

    @Override
    public RecordEmptyBindingModelBuilder markerMonth(String markerMonth) {
        return setMarkerMonth(markerMonth);
    }

    @Override
    public RecordEmptyBindingModelBuilder showCloseTips(boolean showCloseTips) {
        return setShowCloseTips(showCloseTips);
    }

    @Override
    public RecordEmptyBindingModelBuilder recordEmptyDesc(String recordEmptyDesc) {
        return setRecordEmptyDesc(recordEmptyDesc);
    }

    @Override
    public RecordEmptyBindingModelBuilder showSpace(boolean showSpace) {
        return setShowSpace(showSpace);
    }

    @Override
    public RecordEmptyBindingModel show(boolean shown) {
        return withShown(shown);
    }

    @Override
    public RecordEmptyBindingModel show() {
        return showModel();
    }

    @Override
    public RecordEmptyBindingModel hide() {
        return hideModel();
    }

    @Override
    public RecordEmptyBindingModel reset() {
        // Clears every field of this class to its default and then resets the base model, through
        // resetFields.
        return resetFields();
    }

    @Override
    public void addTo(EpoxyController callbacks) {
        // The base addTo adds the model to the controller first; addWithDebugValidation then
        // captures its state, so the two validate calls in the bind hooks can detect changes made
        // afterwards.
        super.addTo(callbacks);
        addWithDebugValidation(callbacks);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before the bind, so a setter called after addTo but before binding fails here with
        // the first message rather than showing stale values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs after the layout variables are set, and the check that follows catches
        // any change the listener makes to this model during the bind.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public RecordEmptyBindingModel setOnModelBoundListener(
            @Nullable OnModelBoundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Like every setter here, onMutation comes before the write, so the base class sees the
        // mutation before the field changes.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, so the listener sees a holder that has already been unbound.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    public RecordEmptyBindingModel setOnModelUnboundListener(
            @Nullable OnModelUnboundListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int previouslyVisibleItems, DataBindingEpoxyModel.DataBindingHolder object) {
        // The user listener is notified before the base class, which receives the same
        // previouslyVisibleItems value afterwards.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, previouslyVisibleItems);
        }

        super.onVisibilityStateChanged(previouslyVisibleItems, object);
    }

    public RecordEmptyBindingModel setOnModelVisibilityChangedListener(
            @Nullable OnModelVisibilityStateChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            DataBindingEpoxyModel.DataBindingHolder object) {
        // All four measurements are passed through unchanged, first to the listener and then to
        // the base class.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

    }

    public RecordEmptyBindingModel setOnModelVisibilityStateChangedListener(@Nullable
            OnModelVisibilityChangedListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    public RecordEmptyBindingModel setCanAddRecord(boolean canAddRecord) {
        onMutation();
        this.canAddRecord = canAddRecord;
        return this;
    }

    public boolean isCanAddRecord() {
        return canAddRecord;
    }

    public RecordEmptyBindingModel setCloseTipsListener(
            @Nullable OnModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        // A null listener clears the field and is not wrapped. A non-null one is wrapped in a WrappedEpoxyModelClickListener so
        // it can be stored as a plain View.OnClickListener. Both overloads write the same field,
        // so the last call wins.
        if (listener == null) {
            this.closeTipsListener = null;
        } else {
            this.closeTipsListener = new WrappedEpoxyModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder>(
                    listener);
        }
        return this;
    }

    /**
     * Stores the listener as given without wrapping, replacing any wrapped listener set through
     * the other overload.
     */
    public RecordEmptyBindingModel setCloseTipsListener(@Nullable View.OnClickListener closeTipsListener) {
        onMutation();
        this.closeTipsListener = closeTipsListener;
        return this;
    }

    public View.OnClickListener getCloseTipsListener() {
        return closeTipsListener;
    }

    /**
     * Same handling as setCloseTipsListener: null clears the field, and a non-null model listener
     * is wrapped so that it fits the View.OnClickListener field.
     */
    public RecordEmptyBindingModel setClickListener(
            @Nullable OnModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<RecordEmptyBindingModel, DataBindingEpoxyModel.DataBindingHolder>(
                    listener);
        }
        return this;
    }

    /**
     * Stores a plain click listener as it is; it shares the field with the wrapped form, so the
     * later call replaces the earlier one.
     */
    public RecordEmptyBindingModel setClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public RecordEmptyBindingModel setRecordEmptyTitle(String recordEmptyTitle) {
        onMutation();
        this.recordEmptyTitle = recordEmptyTitle;
        return this;
    }

    public String getRecordEmptyTitle() {
        return recordEmptyTitle;
    }

    public RecordEmptyBindingModel setRecordEmptyImg(int recordEmptyImg) {
        onMutation();
        this.recordEmptyImg = recordEmptyImg;
        return this;
    }

    public int getRecordEmptyImg() {
        return recordEmptyImg;
    }

    public RecordEmptyBindingModel setShowCloseTips(boolean showCloseTips) {
        onMutation();
        this.showCloseTips = showCloseTips;
        return this;
    }

    public boolean isShowCloseTips() {
        return showCloseTips;
    }

    public RecordEmptyBindingModel setMarkerMonth(String markerMonth) {
        onMutation();
        this.markerMonth = markerMonth;
        return this;
    }

    public String getMarkerMonth() {
        return markerMonth;
    }

    public RecordEmptyBindingModel setShowSpace(boolean showSpace) {
        onMutation();
        this.showSpace = showSpace;
        return this;
    }

    public boolean isShowSpace() {
        return showSpace;
    }

    public RecordEmptyBindingModel setRecordEmptyDesc(String recordEmptyDesc) {
        onMutation();
        this.recordEmptyDesc = recordEmptyDesc;
        return this;
    }

    public String getRecordEmptyDesc() {
        return recordEmptyDesc;
    }

    /**
     * The with* methods call the base id, layout, span and visibility methods and return this as
     * the concrete type, which lets the builder methods above return RecordEmptyBindingModel.
     */
    public RecordEmptyBindingModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * The varargs form lets callers pass a list of numbers as the identity key, and the
     * id(Number[]) builder method forwards its array to it.
     */
    public RecordEmptyBindingModel withNumbers(@Nullable Number... items) {
        super.id(items);
        return this;
    }

    public RecordEmptyBindingModel withIdRange(long idStart, long idEnd) {
        super.id(idStart, idEnd);
        return this;
    }

    public RecordEmptyBindingModel withCharSequence(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordEmptyBindingModel withCharSequences(@Nullable CharSequence key,
            @Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    public RecordEmptyBindingModel withCharSequenceId(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    public RecordEmptyBindingModel withLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordEmptyBindingModel withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Paired with showModel and withShown; all three change only the base model's shown state.
     */
    public RecordEmptyBindingModel hideModel() {
        super.hide();
        return this;
    }

    public RecordEmptyBindingModel withShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordEmptyBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout inflated when no other layout was set through withLayoutRes or layout.
        return R.layout.model_record_empty;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the inflated layout declares no variable with that BR id.
        // The checks run in field order, so the first missing variable throws and the variables
        // after it are never written.
        if (!binding.setVariable(BR.canAddRecord, canAddRecord)) {
            throw new IllegalStateException(
                    "The attribute canAddRecord was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // The listener is bound whether it is the raw or the wrapped form; a null listener is
        // bound as null.
        if (!binding.setVariable(BR.closeTipsListener, closeTipsListener)) {
            throw new IllegalStateException(
                    "The attribute closeTipsListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException(
                    "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.recordEmptyTitle, recordEmptyTitle)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // The int goes to the layout as it is, so after resetFields it is 0.
        if (!binding.setVariable(BR.recordEmptyImg, recordEmptyImg)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyImg was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.showCloseTips, showCloseTips)) {
            throw new IllegalStateException(
                    "The attribute showCloseTips was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.markerMonth, markerMonth)) {
            throw new IllegalStateException(
                    "The attribute markerMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.showSpace, showSpace)) {
            throw new IllegalStateException(
                    "The attribute showSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.recordEmptyDesc, recordEmptyDesc)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyDesc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // When the previous model is of another type, or is null, nothing can be compared, so the
        // full bind runs, including its checks for missing variables.
        if (!(previousModel instanceof RecordEmptyBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        // From here each variable is written only if it differs from the previous model, and none
        // of these writes checks the return value of setVariable.
        RecordEmptyBindingModel that = (RecordEmptyBindingModel) previousModel;
        // Booleans and the image int compare by value, so rebinding with identical values writes
        // nothing.
        if (canAddRecord != that.canAddRecord) {
            binding.setVariable(BR.canAddRecord, canAddRecord);
        }

        // Listeners compare only by null-ness: a write happens when one side is set and the other
        // is not, and two different non-null listeners cause no write.
        if ((closeTipsListener == null) != (that.closeTipsListener == null)) {
            binding.setVariable(BR.closeTipsListener, closeTipsListener);
        }

        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }

        // Null-safe string comparison: null against "x" writes, "x" against null writes, "x"
        // against an equal "x" skips, and null against null skips.
        if (recordEmptyTitle != null ?
                !recordEmptyTitle.equals(that.recordEmptyTitle) : that.recordEmptyTitle != null) {
            binding.setVariable(BR.recordEmptyTitle, recordEmptyTitle);
        }

        if (recordEmptyImg != that.recordEmptyImg) {
            binding.setVariable(BR.recordEmptyImg, recordEmptyImg);
        }

        if (showCloseTips != that.showCloseTips) {
            binding.setVariable(BR.showCloseTips, showCloseTips);
        }

        if (markerMonth != null ?
                !markerMonth.equals(that.markerMonth) : that.markerMonth != null) {
            binding.setVariable(BR.markerMonth, markerMonth);
        }

        if (showSpace != that.showSpace) {
            binding.setVariable(BR.showSpace, showSpace);
        }

        if (recordEmptyDesc != null ?
                !recordEmptyDesc.equals(that.recordEmptyDesc) : that.recordEmptyDesc != null) {
            binding.setVariable(BR.recordEmptyDesc, recordEmptyDesc);
        }
    }

    /**
     * Sets every field to the value a new instance would have (null, false or 0) before
     * super.reset clears the base state, so a reused model carries nothing from an earlier
     * configuration.
     */
    public RecordEmptyBindingModel resetFields() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        canAddRecord = false;
        closeTipsListener = null;
        clickListener = null;
        recordEmptyTitle = null;
        recordEmptyImg = 0;
        showCloseTips = false;
        markerMonth = null;
        showSpace = false;
        recordEmptyDesc = null;
        super.reset();
        return this;
    }

    /**
     * Defines equality over the base model state and every field of this class, and the controller
     * relies on it to decide whether an item changed between builds.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RecordEmptyBindingModel)) {
            return false;
        }
        // Base state is compared first, so models that differ in base properties are unequal
        // before any field here is looked at.
        if (!super.equals(o)) {
            return false;
        }

        RecordEmptyBindingModel that = (RecordEmptyBindingModel) o;

        // All six listener fields count only by whether they are set, which keeps equals in step
        // with hashCode and with the partial rebind.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }

        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }

        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }

        if ((onModelVisibilityChangedListener == null)
                != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }

        if (canAddRecord != that.canAddRecord) {
            return false;
        }

        if ((closeTipsListener == null) != (that.closeTipsListener == null)) {
            return false;
        }

        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        // Uses the same null-safe rule as the partial rebind, so two models that are equal here
        // also cause no string writes on rebind.
        if (recordEmptyTitle != null ?
                !recordEmptyTitle.equals(that.recordEmptyTitle) : that.recordEmptyTitle != null) {
            return false;
        }

        if (recordEmptyImg != that.recordEmptyImg) {
            return false;
        }

        if (showCloseTips != that.showCloseTips) {
            return false;
        }

        if (markerMonth != null ?
                !markerMonth.equals(that.markerMonth) : that.markerMonth != null) {
            return false;
        }

        if (showSpace != that.showSpace) {
            return false;
        }

        if (recordEmptyDesc != null ?
                !recordEmptyDesc.equals(that.recordEmptyDesc) : that.recordEmptyDesc != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the base hash with the factor 31 in the same order that equals
        // uses. Listeners and flags add 1 or 0, and strings add their own hashCode. For example, a
        // model that differs from another only in having clickListener set differs by 1 at that
        // step, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (canAddRecord ? 1 : 0);
        result = 31 * result + (closeTipsListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (recordEmptyTitle != null ? recordEmptyTitle.hashCode() : 0);
        result = 31 * result + recordEmptyImg;
        result = 31 * result + (showCloseTips ? 1 : 0);
        result = 31 * result + (markerMonth != null ? markerMonth.hashCode() : 0);
        result = 31 * result + (showSpace ? 1 : 0);
        result = 31 * result + (recordEmptyDesc != null ? recordEmptyDesc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the nine display fields followed by the base model's string, and leaves out the
        // four lifecycle listeners.
        return "ModelRecordEmptyBindingModel_{"
                + "canAddRecord=" + canAddRecord
                + ", closeTipsListener=" + closeTipsListener
                + ", clickListener=" + clickListener
                + ", recordEmptyTitle=" + recordEmptyTitle
                + ", recordEmptyImg=" + recordEmptyImg
                + ", showCloseTips=" + showCloseTips
                + ", markerMonth=" + markerMonth
                + ", showSpace=" + showSpace
                + ", recordEmptyDesc=" + recordEmptyDesc
                + "}"
                + super.toString();
    }
}
