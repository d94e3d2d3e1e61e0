/*
 * Describes one photo row for an Epoxy list. Callers chain builder calls to set a record file, a
 * required fragment, a click listener and lifecycle listeners, then add the model to an
 * EpoxyController; addTo refuses a model whose fragment was never set. When Epoxy binds the model
 * to a ModelRecordDetailPhotoView, it pushes the three values into the view and, after the
 * post-bind checks, asks the view to load its photo. Each value setter calls onMutation before
 * writing, so Epoxy can detect a model changed after it was added. equals and hashCode compare the
 * fragment by value and every other field only by whether it is null.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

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
import com.ralbetec.babybus.android.babytime.R;

import java.util.BitSet;

/**
 * Epoxy model that binds a record file, a fragment and a click listener to a {@link ModelRecordDetailPhotoView}.
 */
public class RecordDetailPhotoModel extends EpoxyModel<ModelRecordDetailPhotoView> implements GeneratedModel<ModelRecordDetailPhotoView>, RecordDetailPhotoModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, after the view already holds this
     * model's values. Only whether it is null counts in equals and hashCode.
     */
    private OnModelBoundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> boundListener_epoxyGeneratedModel;

    /**
     * Called from unbindView after the base unbind and before the view's click listener is
     * cleared.
     */
    private OnModelUnboundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> unboundListener_epoxyGeneratedModel;

    /**
     * Notified before the base class handles the same visibility state change.
     */
    private OnModelVisibilityStateChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Receives the visible percentages and pixel sizes before the base class sees them.
     */
    private OnModelVisibilityChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that the record file was set, bit 1 the fragment and bit 2 the click listener.
     * Only bit 1 is ever read, in addTo.
     */
    private final BitSet setFlags = new BitSet(3);

    /**
     * May be null; bindView passes it to the view as is.
     */
    private RecordFile recordFile_RecordFile;

    /**
     * Only setFragment assigns a non-null value, and reset clears it together with the flags, so
     * whenever bit 1 is set this field is non-null.
     */
    private Fragment fragment_Fragment;

    /**
     * Shared by setClickListener and setClickListenerModel, so whichever ran last wins. Unbinding
     * clears the view's listener but leaves this field.
     */
    private View.OnClickListener clickListener_OnClickListener;

    /**
     * Each builder method below forwards to the matching set, show or hide method, which returns
     * this same instance, so a chain of calls keeps configuring one model.
     */
    @Override
    public RecordDetailPhotoModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public RecordDetailPhotoModel id(long id) {
        return setId(id);
    }

    @Override
    public RecordDetailPhotoModelBuilder idPair(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    /**
     * setFragment throws IllegalArgumentException for null; the annotation alone does not stop it.
     */
    @Override
    public RecordDetailPhotoModelBuilder fragment(@NonNull Fragment fragment) {
        return setFragment(fragment);
    }

    /**
     * Writes the same field as onModelClick; passing null removes any listener.
     */
    @Override
    public RecordDetailPhotoModelBuilder onClick(@Nullable View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onBind(OnModelBoundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setBoundListener(listener);
    }

    /**
     * The model-aware listener is wrapped into a plain View.OnClickListener by
     * setClickListenerModel.
     */
    @Override
    public RecordDetailPhotoModelBuilder onModelClick(
            @Nullable OnModelClickListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setClickListenerModel(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onUnbind(OnModelUnboundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setVisibilityListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setVisibilityStateListener(listener);
    }

    @Override
    public RecordDetailPhotoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordDetailPhotoModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public RecordDetailPhotoModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordDetailPhotoModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordDetailPhotoModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public RecordDetailPhotoModel id(@Nullable Number[] ids) {
        return setId(ids);
    }

    /**
     * Epoxy's unbind entry point; the work is done in unbindView.
     */
    @Override
    public void unbind(ModelRecordDetailPhotoView object) {
        unbindView(object);
    }

    /**
     * Used when the view last showed another model, so only values that differ are pushed again.
     */
    @Override
    public void bind(ModelRecordDetailPhotoView object, EpoxyModel<?> previousModel) {
        bindWithPrevious(object, previousModel);
    }

    @Override
    public void bind(ModelRecordDetailPhotoView object) {
        bindView(object);
    }

    /**
     * Same effect as idPair, typed as EpoxyModel for callers that chain on the base type.
     */
    @Override
    public EpoxyModel id(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    @Override
    public EpoxyModel show(boolean shown) {
        return setShown(shown);
    }

    @Override
    public EpoxyModel layout(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public EpoxyModel hide() {
        return hideModel();
    }

    /**
     * The base add and the debug-validation registration run first. The check then throws
     * IllegalStateException if setFragment has not run since construction or the last reset; for
     * example, a model given only recordFile(...) fails here.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setFragment");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelRecordDetailPhotoView object, int position) {
        // Throws if any setter ran between addTo and this bind, since onMutation records such
        // changes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind with nothing to compare against. All three values are written, including nulls, so
     * a recycled view keeps nothing from the model it showed before.
     */
    public void bindView(ModelRecordDetailPhotoView view) {
        super.bind(view);
        view.setRecordFile(recordFile_RecordFile);
        view.setClickListener(clickListener_OnClickListener);
        view.setFragment(fragment_Fragment);
    }

    public void bindWithPrevious(ModelRecordDetailPhotoView view, EpoxyModel<?> previousModel) {
        // instanceof is false both for a model of another type and for null, and either case falls
        // back to a full bind.
        if (!(previousModel instanceof RecordDetailPhotoModel)) {
            bindView(view);
            return;
        }
        RecordDetailPhotoModel that = (RecordDetailPhotoModel) previousModel;
        super.bind(view);
        // The record file and the click listener are compared only by nullness, so each is written
        // again only when one side is null and the other is not. Replacing one non-null record
        // file with another leaves the view's record file as it was.
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) {
            view.setRecordFile(recordFile_RecordFile);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        // The fragment is compared with equals, so a fragment that is not equal to the previous
        // one is pushed. When both are null nothing is written.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null) {
            view.setFragment(fragment_Fragment);
        }
    }

    /**
     * The bound listener runs first. The validation then catches any change it made to the model,
     * and only after that does the view load.
     */
    @Override
    public void handlePostBind(ModelRecordDetailPhotoView object, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // By this point the view already holds this model's record file and fragment, so the load
        // uses current values.
        object.loadPhoto();
    }

    public RecordDetailPhotoModel setBoundListener(
            OnModelBoundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> boundListener) {
        // As in every value setter here, onMutation runs before the write so that a change after
        // addTo is reported by the validation.
        onMutation();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * Base unbind first, then the listener. The view's click listener is cleared last, so a
     * recycled view does not keep firing this model's listener.
     */
    public void unbindView(ModelRecordDetailPhotoView view) {
        super.unbind(view);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.setClickListener((View.OnClickListener) null);
    }

    public RecordDetailPhotoModel setUnboundListener(
            OnModelUnboundListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> unboundListener) {
        onMutation();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, ModelRecordDetailPhotoView view) {
        // The user listener hears the new state before the base class handles it.
        if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
            visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RecordDetailPhotoModel setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ModelRecordDetailPhotoView view) {
        if (visibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public RecordDetailPhotoModel setVisibilityListener(
            OnModelVisibilityChangedListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    /**
     * Bit 0 is set even when the argument is null. Nothing reads this bit.
     */
    public RecordDetailPhotoModel setRecordFile(@Nullable RecordFile recordFile) {
        setFlags.set(0);
        onMutation();
        this.recordFile_RecordFile = recordFile;
        return this;
    }

    @Nullable
    public RecordFile getRecordFile() {
        return this.recordFile_RecordFile;
    }

    public RecordDetailPhotoModel setFragment(@NonNull Fragment fragment) {
        // The null check runs before the flag and onMutation, so a rejected call leaves the model
        // unchanged.
        if (fragment == null) {
            throw new IllegalArgumentException("fragment cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.fragment_Fragment = fragment;
        return this;
    }

    @NonNull
    public Fragment getFragment() {
        // Returns null before setFragment is called and again after reset, despite the annotation.
        return this.fragment_Fragment;
    }

    public RecordDetailPhotoModel setClickListenerModel(
            @Nullable OnModelClickListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView> clickListener) {
        // Sets the same bit as setClickListener. A null argument clears the field instead of
        // wrapping null.
        setFlags.set(2);
        onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            // The wrapper adapts the model-aware callback to View.OnClickListener, so both kinds
            // of listener go through the same field and view setter.
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<RecordDetailPhotoModel, ModelRecordDetailPhotoView>(clickListener);
        }
        return this;
    }

    public RecordDetailPhotoModel setClickListener(@Nullable View.OnClickListener clickListener) {
        setFlags.set(2);
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener_OnClickListener;
    }

    /**
     * The id, layout, span and visibility setters from here on defer to the base class and return
     * this concrete type, so a chain keeps access to the methods of this model.
     */
    public RecordDetailPhotoModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public RecordDetailPhotoModel setIdPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key,
                                        @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public RecordDetailPhotoModel setLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordDetailPhotoModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public RecordDetailPhotoModel hideModel() {
        super.hide();
        return this;
    }

    public RecordDetailPhotoModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordDetailPhotoModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless layoutRes or layout picks another one.
        return R.layout.model_record_detail_photo;
    }

    /**
     * Clears every field and all three flags. setFragment must be called again before the check in
     * addTo passes.
     */
    public RecordDetailPhotoModel reset() {
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        visibilityStateChangedListener_epoxyGeneratedModel = null;
        visibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        recordFile_RecordFile = null;
        fragment_Fragment = null;
        clickListener_OnClickListener = null;
        // Runs last so the base class also clears the state it keeps, such as id and layout.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordDetailPhotoModel)) {
            return false;
        }
        // The base state, such as id and layout, is compared before any field of this class.
        if (!super.equals(o)) return false;
        RecordDetailPhotoModel that = (RecordDetailPhotoModel) o;
        // Listeners are compared only by nullness. Two models holding different non-null bound
        // listeners are equal, so swapping one listener for another does not make Epoxy see a
        // change.
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))
            return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) return false;
        // The only field compared by value.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null)
            return false;
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Null checks add 1 or 0, and the fragment adds its own hash. Example:
        // with a base hash of 0, no listeners, a record file, a fragment hashing to 5 and no click
        // listener, the steps give 1, then 31*1+5=36, then 31*36=1116. Int overflow wraps
        // silently.
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (recordFile_RecordFile != null ? 1 : 0);
        result = 31 * result + (fragment_Fragment != null ? fragment_Fragment.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the three values, then the base description. Listeners are left out.
        return "ModelRecordDetailPhotoViewModel_{" +
                "recordFile_RecordFile=" + recordFile_RecordFile +
                ", fragment_Fragment=" + fragment_Fragment +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row. With 3 spans the result is 3 at every position.
        return totalSpanCount;
    }
}
