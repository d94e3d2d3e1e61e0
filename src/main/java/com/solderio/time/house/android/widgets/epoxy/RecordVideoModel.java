/*
 * Describes one video row for an Epoxy list. Callers set a record file, a required fragment, a
 * click listener and lifecycle listeners through chained builder calls, then add the model to an
 * EpoxyController; addTo rejects it if no fragment was set. On bind, Epoxy pushes those values
 * into a ModelRecordVideoLayout, runs the bound listener and validation, and then asks the layout
 * to load its cover. Each value setter calls onMutation first, so a change after adding is caught
 * before or during binding. equals and hashCode treat the fragment by value and every other field
 * by nullness only.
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
 * Epoxy model that binds a record file, a fragment and a click listener to a {@link ModelRecordVideoLayout}.
 */
public class RecordVideoModel extends EpoxyModel<ModelRecordVideoLayout> implements GeneratedModel<ModelRecordVideoLayout>, RecordVideoModelBuilder {
    /**
     * Receives this model, the layout and the position from handlePostBind, after the values are
     * on the view. Only its nullness affects equals and hashCode.
     */
    private OnModelBoundListener<RecordVideoModel, ModelRecordVideoLayout> boundListener_epoxyGeneratedModel;

    /**
     * Notified from unbindView between the base unbind and the clearing of the layout's click
     * listener.
     */
    private OnModelUnboundListener<RecordVideoModel, ModelRecordVideoLayout> unboundListener_epoxyGeneratedModel;

    /**
     * Gets each visibility state before the base class does.
     */
    private OnModelVisibilityStateChangedListener<RecordVideoModel, ModelRecordVideoLayout> visibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Gets the visible percentages and pixel sizes ahead of the base class.
     */
    private OnModelVisibilityChangedListener<RecordVideoModel, ModelRecordVideoLayout> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bits 0, 1 and 2 mark the record file, the fragment and the click listener as set. Only bit 1
     * is checked, in addTo.
     */
    private final BitSet setFlags = new BitSet(3);

    /**
     * Null is allowed and is passed to the layout unchanged in a full bind.
     */
    private RecordFile recordFile_RecordFile;

    /**
     * Assigned a non-null value only by setFragment, and cleared only together with the flags in
     * reset, so bit 1 being set means this is non-null.
     */
    private Fragment fragment_Fragment;

    /**
     * Written by both setClickListener and setClickListenerModel, so the later call replaces the
     * earlier one. Unbinding clears it on the layout, not here.
     */
    private View.OnClickListener clickListener_OnClickListener;

    /**
     * The builder methods forward to the set, show and hide methods, which return this instance,
     * so a whole chain configures one model.
     */
    @Override
    public RecordVideoModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public RecordVideoModel id(long id) {
        return setId(id);
    }

    @Override
    public RecordVideoModelBuilder idPair(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    /**
     * A null fragment fails in setFragment with IllegalArgumentException.
     */
    @Override
    public RecordVideoModelBuilder fragment(@NonNull Fragment fragment) {
        return setFragment(fragment);
    }

    /**
     * Shares its field with onModelClick; null removes the listener.
     */
    @Override
    public RecordVideoModelBuilder onClick(@Nullable View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public RecordVideoModelBuilder onBind(OnModelBoundListener<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setBoundListener(listener);
    }

    /**
     * Goes through setClickListenerModel, which wraps the callback as a View.OnClickListener.
     */
    @Override
    public RecordVideoModelBuilder onModelClick(
            @Nullable OnModelClickListener<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setClickListenerModel(listener);
    }

    @Override
    public RecordVideoModelBuilder onUnbind(OnModelUnboundListener<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordVideoModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setVisibilityListener(listener);
    }

    @Override
    public RecordVideoModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setVisibilityStateListener(listener);
    }

    @Override
    public RecordVideoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordVideoModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public RecordVideoModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordVideoModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordVideoModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public RecordVideoModel id(@Nullable Number[] ids) {
        return setId(ids);
    }

    @Override
    public void unbind(ModelRecordVideoLayout object) {
        unbindView(object);
    }

    /**
     * Chosen by Epoxy when the layout previously showed another model, so values that match are
     * not written again.
     */
    @Override
    public void bind(ModelRecordVideoLayout object, EpoxyModel<?> previousModel) {
        bindWithPrevious(object, previousModel);
    }

    @Override
    public void bind(ModelRecordVideoLayout object) {
        bindView(object);
    }

    /**
     * Behaves like idPair but returns the base type for base-type chains.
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
     * The base add and debug-validation registration happen first. Then IllegalStateException is
     * thrown when setFragment has not run since construction or the last reset; a chain that sets
     * only recordFile fails here.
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
    public void handlePreBind(EpoxyViewHolder holder, ModelRecordVideoLayout object, int position) {
        // Fails if a setter changed the model after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * No previous model to compare with, so all three values are written, nulls included, and
     * nothing from the layout's last model survives.
     */
    public void bindView(ModelRecordVideoLayout view) {
        super.bind(view);
        view.setRecordFile(recordFile_RecordFile);
        view.setClickListener(clickListener_OnClickListener);
        view.setFragment(fragment_Fragment);
    }

    public void bindWithPrevious(ModelRecordVideoLayout view, EpoxyModel<?> previousModel) {
        // A null previous model also fails instanceof, so it too gets a full bind.
        if (!(previousModel instanceof RecordVideoModel)) {
            bindView(view);
            return;
        }
        RecordVideoModel that = (RecordVideoModel) previousModel;
        super.bind(view);
        // The record file and click listener are checked only for nullness, so they are rewritten
        // only when exactly one side is null. A non-null record file replaced by another non-null
        // one is not written again.
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) {
            view.setRecordFile(recordFile_RecordFile);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        // The fragment is compared with equals. If both sides are null, nothing is written.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null) {
            view.setFragment(fragment_Fragment);
        }
    }

    /**
     * Order matters: the listener runs, the validation then detects any change the listener made,
     * and the cover loads last.
     */
    @Override
    public void handlePostBind(ModelRecordVideoLayout object, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The layout already holds this model's record file and fragment when the load starts.
        object.loadCover();
    }

    public RecordVideoModel setBoundListener(
            OnModelBoundListener<RecordVideoModel, ModelRecordVideoLayout> boundListener) {
        // Like the other value setters, onMutation runs before the assignment so that a change
        // after addTo shows up in validation.
        onMutation();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * The click listener is removed from the layout last, after the base unbind and the listener,
     * so a recycled layout does not call back into this model.
     */
    public void unbindView(ModelRecordVideoLayout view) {
        super.unbind(view);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.setClickListener((View.OnClickListener) null);
    }

    public RecordVideoModel setUnboundListener(
            OnModelUnboundListener<RecordVideoModel, ModelRecordVideoLayout> unboundListener) {
        onMutation();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, ModelRecordVideoLayout view) {
        // The listener is told before the base class handles the state.
        if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
            visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RecordVideoModel setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<RecordVideoModel, ModelRecordVideoLayout> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ModelRecordVideoLayout view) {
        if (visibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public RecordVideoModel setVisibilityListener(
            OnModelVisibilityChangedListener<RecordVideoModel, ModelRecordVideoLayout> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    public RecordVideoModel setRecordFile(@Nullable RecordFile recordFile) {
        // Bit 0 is set even for null. No code here reads it.
        setFlags.set(0);
        onMutation();
        this.recordFile_RecordFile = recordFile;
        return this;
    }

    @Nullable
    public RecordFile getRecordFile() {
        return this.recordFile_RecordFile;
    }

    public RecordVideoModel setFragment(@NonNull Fragment fragment) {
        // The check comes before the flag and onMutation, so a failed call changes nothing.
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
        // Null until setFragment runs, and null again after reset, despite the annotation.
        return this.fragment_Fragment;
    }

    public RecordVideoModel setClickListenerModel(
            @Nullable OnModelClickListener<RecordVideoModel, ModelRecordVideoLayout> clickListener) {
        // Uses the same bit as setClickListener. Null clears the field rather than being wrapped.
        setFlags.set(2);
        onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            // The wrapper turns the model-aware callback into a View.OnClickListener, so both
            // listener kinds share one field and one layout setter.
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<RecordVideoModel, ModelRecordVideoLayout>(clickListener);
        }
        return this;
    }

    public RecordVideoModel setClickListener(@Nullable View.OnClickListener clickListener) {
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
     * These setters through showModel pass straight to the base class and return this concrete
     * type to keep chains typed.
     */
    public RecordVideoModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordVideoModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public RecordVideoModel setIdPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key,
                                  @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public RecordVideoModel setLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordVideoModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public RecordVideoModel hideModel() {
        super.hide();
        return this;
    }

    public RecordVideoModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordVideoModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless layoutRes or layout overrides it.
        return R.layout.model_record_video;
    }

    /**
     * Drops every value and flag, so a reset model fails the check in addTo until setFragment is
     * called again.
     */
    public RecordVideoModel reset() {
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        visibilityStateChangedListener_epoxyGeneratedModel = null;
        visibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        recordFile_RecordFile = null;
        fragment_Fragment = null;
        clickListener_OnClickListener = null;
        // Runs last so the base class also drops its own state, such as id and layout.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordVideoModel)) {
            return false;
        }
        // The base state, such as id and layout, must match before fields of this class are
        // checked.
        if (!super.equals(o)) return false;
        RecordVideoModel that = (RecordVideoModel) o;
        // Listeners match when both are null or both are non-null, so swapping one for another
        // counts as no change.
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))
            return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) return false;
        // The fragment is the only field compared by value.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null)
            return false;
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals: a null check adds 1 or 0, and the fragment adds its hash. With base hash
        // 0, no listeners, a record file, a fragment hashing to 7 and a click listener, the steps
        // give 1, then 31*1+7=38, then 31*38+1=1179. Int arithmetic wraps on overflow.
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
        // Lists the three values and then the base description, without the listeners.
        return "ModelRecordVideoLayoutModel_{" +
                "recordFile_RecordFile=" + recordFile_RecordFile +
                ", fragment_Fragment=" + fragment_Fragment +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full row. In a 4-span grid this returns 4 for any position.
        return totalSpanCount;
    }
}
