/*
 * Describes one full-width row that shows a ModelSquareItemLayout for an array of RecordFile
 * values, an int array of image positions and an optional click listener. Setters mark a bit in
 * assignedFields and call onMutation before storing, and addTo registers the model with the
 * controller without requiring any attribute. Binding pushes all three values to the layout, or
 * only the changed ones when the previous model is also of this class. handlePostBind then runs
 * the bound listener, checks that the bind left the model unchanged and calls
 * layout.addPositionView(). Arrays are compared and hashed by contents, while listeners count only
 * by whether they are set.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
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
 * The model is its own builder: builder methods return this instance, typed as the model, as
 * ModelSquareItemLayoutModelBuilder or as EpoxyModel.
 */
public class ModelSquareItemLayoutModel extends EpoxyModel<ModelSquareItemLayout> implements GeneratedModel<ModelSquareItemLayout>, ModelSquareItemLayoutModelBuilder {
    /**
     * Bits 0, 1 and 2 mark recordFiles, imagePositions and onClickListener as set; addTo checks
     * none of them and nothing in this class reads them, so every attribute may stay null.
     */
    private final BitSet assignedFields = new BitSet(3);

    /**
     * The lifecycle listeners sit outside assignedFields and are never passed to the layout;
     * equals and hashCode count only whether each is set.
     */
    private OnModelBoundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelBoundListener;

    private OnModelUnboundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelVisibilityChangedListener;

    /**
     * May stay null, in which case bind passes null to the layout. Arrays.equals compares it slot
     * by slot with RecordFile.equals.
     */
    @Nullable
    private RecordFile[] recordFiles = null;

    /**
     * Compared by contents: {0, 2} and a fresh {0, 2} are equal, while {0, 2} and {2, 0} are not.
     */
    @Nullable
    private int[] imagePositions = null;

    /**
     * Either a plain listener or a wrapped OnModelClickListener; only its presence affects equals,
     * hashCode and the diffing bind.
     */
    @Nullable
    private View.OnClickListener onClickListener = null;

    @Override
    public ModelSquareItemLayoutModel id(long id) {
        // Builder-style methods forward to the setter with the same meaning, so they share its bit
        // setting and its onMutation call.
        return setId(id);
    }

    @Override
    public ModelSquareItemLayoutModel id(long id1, long id2) {
        return setId(id1, id2);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener) {
        return setOnClickListener(onClickListener);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onModelBoundListener(OnModelBoundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        return setOnModelBoundListener(listener);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onModelClickListener(@Nullable OnModelClickListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onModelClickListener) {
        // Routes to the OnModelClickListener overload, which wraps a non-null listener before
        // storing it.
        return setOnClickListener(onModelClickListener);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onModelUnboundListener(OnModelUnboundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        return setOnModelUnboundListener(listener);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onModelVisibilityChangedListener(OnModelVisibilityChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        return setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onVisibilityStateChangedListener) {
        return setOnModelVisibilityStateChangedListener(onVisibilityStateChangedListener);
    }

    @Override
    public ModelSquareItemLayoutModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return setSpanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public ModelSquareItemLayoutModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ModelSquareItemLayoutModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ModelSquareItemLayoutModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ModelSquareItemLayoutModel id(@Nullable Number... ids) {
        return setId(ids);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder imagePositions(@Nullable int[] imagePositions) {
        // The caller's array is stored as is; no length or value check is made on the way.
        return setImagePositions(imagePositions);
    }

    @Override
    public ModelSquareItemLayoutModelBuilder recordFiles(@Nullable RecordFile[] recordFiles) {
        return setRecordFiles(recordFiles);
    }

    @Override
    public EpoxyModel show(boolean shown) {
        return showFromParent(shown);
    }

    @Override
    public EpoxyModel layout(@LayoutRes int layoutRes) {
        // Throws UnsupportedOperationException for any value, since setLayout does.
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
        // Unlike the single-video model, no required-field check follows the registration.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Full width and content height, with margin-capable params. getDefaultLayout and setLayout throw, so
     * layout resources are never used.
     */
    protected ModelSquareItemLayout buildView(ViewGroup parent) {
        ModelSquareItemLayout view = new ModelSquareItemLayout(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ModelSquareItemLayout layout, int position) {
        // Fails if a setter changed the model after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Fills the grid row: with spanCount 4 the item uses all 4 spans.
        return spanCount;
    }

    /**
     * Full bind: the click listener first, then the record files, then the image positions, each
     * pushed even when null.
     */
    public void bind(ModelSquareItemLayout layout) {
        super.bind(layout);
        layout.setOnClickListener(onClickListener);
        layout.setRecordFiles(recordFiles);
        layout.setImagePositions(imagePositions);
    }

    public void bind(ModelSquareItemLayout layout, EpoxyModel<?> previousModel) {
        // With no previous model of this class to compare against, every value is pushed.
        if (!(previousModel instanceof ModelSquareItemLayoutModel)) {
            bind(layout);
            return;
        }
        ModelSquareItemLayoutModel that = (ModelSquareItemLayoutModel)previousModel;
        super.bind(layout);
        // Only a switch between set and unset reaches the layout, as in equals.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            layout.setOnClickListener(onClickListener);
        }
        // Arrays.equals handles null and compares element by element: two arrays holding equal
        // RecordFile values in the same order skip setRecordFiles, while a different length or
        // order calls it.
        if (!Arrays.equals(recordFiles, that.recordFiles)) {
            layout.setRecordFiles(recordFiles);
        }
        if (!Arrays.equals(imagePositions, that.imagePositions)) {
            layout.setImagePositions(imagePositions);
        }
    }

    public ModelSquareItemLayoutModel setOnModelBoundListener(
            OnModelBoundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Runs after every bind, full or diffed; the bound listener goes first so the during-bind
     * check also covers changes it makes, and addPositionView comes last.
     */
    public void handlePostBind(ModelSquareItemLayout layout, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, layout, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called on each bind, even when the diffing bind pushed nothing new.
        layout.addPositionView();
    }

    public ModelSquareItemLayoutModel setOnModelUnboundListener(
            OnModelUnboundListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    public void unbind(ModelSquareItemLayout layout) {
        // Base unbind, then the unbound listener, then the layout's click listener is cleared, so
        // a recycled layout keeps none from this model.
        super.unbind(layout);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, layout);
        }
        // The cast picks the View.OnClickListener overload of setOnClickListener for the null.
        layout.setOnClickListener((View.OnClickListener) null);
    }

    public ModelSquareItemLayoutModel setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, ModelSquareItemLayout layout) {
        // The model's own listener runs before the base handler, here and in onVisibilityChanged.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, layout, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, layout);
    }

    public ModelSquareItemLayoutModel setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelSquareItemLayout layout) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, layout, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, layout);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Layouts come only from buildView, so asking for a layout resource always fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ModelSquareItemLayoutModel setRecordFiles(@Nullable RecordFile[] recordFiles) {
        assignedFields.set(0);
        // onMutation runs before the write in each setter, so if it throws, the field keeps its
        // old value.
        onMutation();
        this.recordFiles = recordFiles;
        return this;
    }

    @Nullable
    public RecordFile[] getRecordFiles() {
        // Returns the stored array, not a copy; changing its elements changes what equals and
        // hashCode return.
        return recordFiles;
    }

    public ModelSquareItemLayoutModel setImagePositions(@Nullable int[] imagePositions) {
        assignedFields.set(1);
        onMutation();
        this.imagePositions = imagePositions;
        return this;
    }

    @Nullable
    public int[] getImagePositions() {
        return imagePositions;
    }

    public ModelSquareItemLayoutModel setOnClickListener(@Nullable OnModelClickListener<ModelSquareItemLayoutModel, ModelSquareItemLayout> onClickListener) {
        // Both setOnClickListener overloads set bit 2 and overwrite whatever the other stored.
        assignedFields.set(2);
        onMutation();
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            // Wrapping turns the model click listener into a View.OnClickListener that bind can
            // hand to the layout.
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    public ModelSquareItemLayoutModel setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        assignedFields.set(2);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public ModelSquareItemLayoutModel setId(long id) {
        // Each setId passes its arguments to the base id overload of the same shape and returns
        // this, typed as the model.
        super.id(id);
        return this;
    }

    public ModelSquareItemLayoutModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public ModelSquareItemLayoutModel setId(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ModelSquareItemLayoutModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public ModelSquareItemLayoutModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ModelSquareItemLayoutModel setId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ModelSquareItemLayoutModel setLayout(@LayoutRes int layoutRes) {
        // Throws for any value, as getDefaultLayout does.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ModelSquareItemLayoutModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public ModelSquareItemLayoutModel hideFromParent() {
        // These wrap the base hide and show calls so callers keep the concrete type; the show,
        // hide and layout overrides above forward here.
        super.hide();
        return this;
    }

    public ModelSquareItemLayoutModel showFromParent(boolean shown) {
        super.show(shown);
        return this;
    }

    public ModelSquareItemLayoutModel showFromParent() {
        super.show();
        return this;
    }

    public ModelSquareItemLayoutModel reset() {
        // Clears the listeners, every assigned bit and the three attributes, then lets the base
        // class reset its own state.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedFields.clear();
        recordFiles = null;
        imagePositions = null;
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The identity, type and base checks come before the field comparisons, which use the same
        // fields as hashCode.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelSquareItemLayoutModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ModelSquareItemLayoutModel that = (ModelSquareItemLayoutModel) o;

        // Presence only: two models with different non-null listeners of the same kind compare
        // equal.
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
        if (!Arrays.equals(recordFiles, that.recordFiles)) {
            return false;
        }
        if (!Arrays.equals(imagePositions, that.imagePositions)) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Folds in each field with the multiplier 31, in equals' order; listeners and the click
        // listener add 1 when set and 0 when not. With every lifecycle listener unset, the first
        // four steps give 31⁴·h = 923521·h.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        // Arrays.hashCode uses each RecordFile's hashCode and gives 0 for a null array, so arrays
        // that are equal under Arrays.equals hash alike.
        result = 31 * result + Arrays.hashCode(recordFiles);
        result = 31 * result + Arrays.hashCode(imagePositions);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelSquareItemLayoutModel_{" +
                "recordFiles_RecordFileArray=" + recordFiles +
                ", imagePositions_IntArray=" + imagePositions +
                ", onClickListener_OnClickListener=" + onClickListener +
                "}" + super.toString();
    }
}
