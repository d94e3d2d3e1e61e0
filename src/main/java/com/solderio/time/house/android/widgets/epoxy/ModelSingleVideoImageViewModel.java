/*
 * Describes one full-width list row that shows a ModelSingleVideoImageView for a single
 * RecordFile, with padding, a detail-page flag and an optional click listener. Callers chain
 * setters, or the builder-style names that forward to them. Each setter marks a bit in
 * assignedFields and calls onMutation before it stores its value. addTo then registers the model
 * with an EpoxyController and requires that padding was set. On binding, the view receives every
 * value, or only the changed ones when the previous model is of this class, and handlePostBind
 * runs the bound listener and asks the view to load its cover. equals and hashCode cover the same
 * fields in the same way, so models that compare equal also hash alike.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.vo.RecordFile;

import java.util.Arrays;
import java.util.BitSet;

/**
 * The model is also its own builder: every builder method returns this same instance, typed as the
 * model, as ModelSingleVideoImageViewModelBuilder or as EpoxyModel.
 */
public class ModelSingleVideoImageViewModel extends EpoxyModel<ModelSingleVideoImageView> implements GeneratedModel<ModelSingleVideoImageView>, ModelSingleVideoImageViewModelBuilder {
    /**
     * Bits 0 to 3 record whether detailpage, padding, recordFile and onClickListener have been
     * set. Only bit 1, for padding, is ever read, and that happens in addTo.
     */
    private final BitSet assignedFields = new BitSet(4);

    /**
     * The one required attribute: addTo throws unless setPadding ran, and setPadding refuses null.
     * The array reference is stored, not copied, and equals, hashCode and the diffing bind compare
     * it by contents, so {8, 8, 8, 8} and a fresh {8, 8, 8, 8} count as equal.
     */
    @NonNull
    private int[] padding;

    /**
     * Starts false and reset returns it to false; the diffing bind passes it to the view only when
     * it differs from the previous model's value.
     */
    private boolean detailpage = false;

    /**
     * Compared with RecordFile.equals in equals and in the diffing bind, where two nulls count as
     * the same value.
     */
    @Nullable
    private RecordFile recordFile = null;

    /**
     * Holds either a plain listener or an OnModelClickListener wrapped in
     * WrappedEpoxyModelClickListener; equals, hashCode and the diffing bind look only at whether
     * it is null.
     */
    @Nullable
    private View.OnClickListener onClickListener = null;

    /**
     * The four lifecycle listeners have no assigned bit and are never passed to the view; equals
     * and hashCode count only whether each is set, so swapping one non-null listener for another
     * leaves two models equal.
     */
    private OnModelBoundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelBoundListener;

    private OnModelUnboundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelVisibilityChangedListener;

    /**
     * The id overloads forward to the matching setId, which calls EpoxyModel.id and returns this
     * typed as the concrete model rather than the builder interface.
     */
    @Override
    public ModelSingleVideoImageViewModel id(long id) {
        return setId(id);
    }

    @Override
    public ModelSingleVideoImageViewModel id(long id1, long id2) {
        return  setId(id1, id2);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener) {
        return  setOnClickListener(onClickListener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelBoundListener(OnModelBoundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelBoundListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelClickListener(@Nullable OnModelClickListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelClickListener) {
        // Passing an OnModelClickListener selects the setOnClickListener overload that wraps it,
        // so the view later receives a View.OnClickListener; null clears the stored listener.
        return  setOnClickListener(onModelClickListener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelUnboundListener(OnModelUnboundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelUnboundListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelVisibilityChangedListener(OnModelVisibilityChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onVisibilityStateChangedListener) {
        return  setOnModelVisibilityStateChangedListener(onVisibilityStateChangedListener);
    }

    @Override
    public ModelSingleVideoImageViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return  setSpanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public ModelSingleVideoImageViewModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ModelSingleVideoImageViewModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ModelSingleVideoImageViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder detailpage(boolean detailpage) {
        return setDetailpage(detailpage);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder padding(@NonNull int[] padding) {
        // Forwards to setPadding, so a null array throws IllegalArgumentException at this call
        // rather than later in addTo.
        return setPadding(padding);
    }

    @Override
    public ModelSingleVideoImageViewModel id(@Nullable Number... ids) {
        return setId(ids);
    }

    /**
     * These overrides forward to the named methods below. Chained calls therefore
     * return this model type.
     */
    @Override
    public EpoxyModel show(boolean shown) {
        return showFromParent(shown);
    }

    @Override
    public EpoxyModel layout(@LayoutRes int layoutRes) {
        // Always throws UnsupportedOperationException, because setLayout does; views come only
        // from buildView.
        return setLayout(layoutRes);
    }

    @Override
    public EpoxyModel show() {
        return showFromParent();
    }

    @Override
    public EpoxyModel hide() {
        return hideFromParent();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model and records its state for debug validation before the
        // required-field check below runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 1 is set only by setPadding, which refuses null, and only reset clears it, so a set
        // bit means padding holds an array. Example: a model given a recordFile and detailpage but
        // no padding throws here.
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setPadding");
        }
    }

    /**
     * Each view gets margin-capable params, full width and content height. Layout resources are
     * never used here: getDefaultLayout and setLayout both throw.
     */
    protected ModelSingleVideoImageView buildView(ViewGroup parent) {
        ModelSingleVideoImageView view = new ModelSingleVideoImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ModelSingleVideoImageView view, int position) {
        // Fails, with the bind position in the message, if a setter changed the model's state
        // between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the row fill every span of a grid: with spanCount 3 the item
        // takes all 3, whatever its position or the item count.
        return spanCount;
    }

    /**
     * Full bind, used for a first bind or when the previous model is another class: pushes all
     * four values in the order padding, click listener, record file, detail page.
     */
    public void bind(ModelSingleVideoImageView view) {
        super.bind(view);
        view.setPadding(padding);
        view.setOnClickListener(onClickListener);
        view.setRecordFile(recordFile);
        view.setDetailpage(detailpage);
    }

    public void bind(ModelSingleVideoImageView view, EpoxyModel<?> previousModel) {
        // A previous model of another class offers nothing to compare against, so every value is
        // pushed.
        if (!(previousModel instanceof ModelSingleVideoImageViewModel)) {
            bind(view);
            return;
        }
        ModelSingleVideoImageViewModel that = (ModelSingleVideoImageViewModel)previousModel;
        super.bind(view);
        // Arrays.equals compares contents: replacing {0, 8, 0, 8} with a new {0, 8, 0, 8} skips
        // setPadding, while changing one element to 16 calls it.
        if (!Arrays.equals(padding, that.padding)) {
            view.setPadding(padding);
        }
        // Only a switch between set and unset reaches the view, matching how equals treats the
        // listener.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            view.setOnClickListener(onClickListener);
        }
        // Null-safe comparison: null against null skips the call, null against a RecordFile calls
        // setRecordFile(null), and two non-null files are compared with RecordFile.equals.
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            view.setRecordFile(recordFile);
        }
        if (detailpage != that.detailpage) {
            view.setDetailpage(detailpage);
        }
    }

    public ModelSingleVideoImageViewModel setOnModelBoundListener(
            OnModelBoundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        // onMutation runs before the field write here and in each setter below, so if it throws,
        // the field keeps its old value.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Runs after each bind, full or diffed: the bound listener goes first, so the during-bind
     * check also catches changes the listener makes to the model.
     */
    public void handlePostBind(ModelSingleVideoImageView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called on every bind, even when the diffing bind pushed no new values.
        view.loadCover();
    }

    public ModelSingleVideoImageViewModel setOnModelUnboundListener(
            OnModelUnboundListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    public void unbind(ModelSingleVideoImageView view) {
        // After the base unbind and the unbound listener, the view's click listener is cleared, so
        // a recycled view keeps no listener from this model.
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // The cast to View.OnClickListener fixes which setOnClickListener overload receives the
        // null.
        view.setOnClickListener( (View.OnClickListener) null);
    }

    public ModelSingleVideoImageViewModel setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

     public void onVisibilityStateChanged(int visibilityState, ModelSingleVideoImageView view) {
         // Here and in onVisibilityChanged, the model's own listener runs before the base class
         // handler.
         if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public ModelSingleVideoImageViewModel setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelSingleVideoImageView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views are built in code by buildView, so there is no layout resource to return and any
        // path that asks for one fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ModelSingleVideoImageViewModel setDetailpage(boolean detailpage) {
        assignedFields.set(0);
        onMutation();
        this.detailpage = detailpage;
        return this;
    }

    public boolean getDetailpage() {
        return detailpage;
    }

    /**
     * Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
     * unchanged.
     */
    public ModelSingleVideoImageViewModel setPadding(@NonNull int[] padding) {
        if (padding == null) {
            throw new IllegalArgumentException("padding cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        // The caller's array is stored as is; changing its elements later changes what equals and
        // hashCode return.
        this.padding = padding;
        return this;
    }

    @NonNull
    public int[] getPadding() {
        // Returns the stored array itself, so writing to its elements has the same effect on
        // equality.
        return padding;
    }

    public ModelSingleVideoImageViewModel setRecordFile(@Nullable RecordFile recordFile) {
        assignedFields.set(2);
        onMutation();
        this.recordFile = recordFile;
        return this;
    }

    @Nullable
    public RecordFile getRecordFile() {
        return recordFile;
    }

    /**
     * Both setOnClickListener overloads set bit 3 and replace whatever listener the other stored.
     */
    public ModelSingleVideoImageViewModel setOnClickListener(@Nullable OnModelClickListener<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onClickListener) {
        assignedFields.set(3);
        onMutation();
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            // The wrapper adapts the model click listener to View.OnClickListener, so bind can
            // hand it straight to the view.
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    public ModelSingleVideoImageViewModel setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        assignedFields.set(3);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public ModelSingleVideoImageViewModel setId(long id) {
        // Each setId passes its arguments to the base id overload of the same shape and returns
        // this, which keeps the concrete type for the id methods above.
        super.id(id);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ModelSingleVideoImageViewModel setLayout(@LayoutRes int layoutRes) {
        // Throws for any value, matching getDefaultLayout; layout(int) reaches this too.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ModelSingleVideoImageViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public ModelSingleVideoImageViewModel hideFromParent() {
        super.hide();
        return this;
    }

    public ModelSingleVideoImageViewModel showFromParent(boolean shown) {
        super.show(shown);
        return this;
    }

    public ModelSingleVideoImageViewModel showFromParent() {
        super.show();
        return this;
    }

    /**
     * Clears the listeners, the attribute values and every assigned bit. setPadding must be called
     * again before addTo is reached, or it throws.
     */
    public ModelSingleVideoImageViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedFields.clear();
        detailpage = false;
        padding = null;
        recordFile = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The identity, type and base-class checks come first; the fields compared after them are
        // the same ones hashCode uses.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelSingleVideoImageViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ModelSingleVideoImageViewModel that = (ModelSingleVideoImageViewModel) o;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (detailpage != that.detailpage) {
            return false;
        }
        // Contents, not references, as in the diffing bind; two null arrays also count as equal.
        if (!Arrays.equals(padding, that.padding)) {
            return false;
        }
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the multiplier 31, in equals'
        // order; each listener adds 1 if set and 0 if not. With only the unbound listener set, the
        // first two steps give 31·(31·h + 0) + 1 = 961·h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (detailpage ? 1 : 0);
        // Arrays.hashCode hashes the contents and gives 0 for a null array, so paddings that are
        // equal under Arrays.equals also hash alike.
        result = 31 * result + Arrays.hashCode(padding);
        result = 31 * result + (recordFile != null ? recordFile.hashCode() : 0);
        result = 31 * result + (onClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "ModelSingleVideoImageViewModel_{" +
                "detailpage_Boolean=" + detailpage +
                ", padding_IntArray=" + padding +
                ", recordFile_RecordFile=" + recordFile +
                ", onClickListener_OnClickListener=" + onClickListener +
                "}" + super.toString();
    }
}
