/*
 * Holds the state of one record-header row in an Epoxy list and pushes that state into a
 * data-binding layout. Callers chain builder calls to set a Baby, seven click listeners, two
 * flags, a boxed playAnim value and an invite string. addTo registers the model, and the bind
 * hooks check that it has not changed since. The first bind sets all twelve layout variables. A
 * rebind against an earlier model of this class sets only the ones that changed. equals and
 * hashCode decide what counts as a change: data fields are compared by value and listeners only by
 * whether they are set.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.solderio.time.house.android.vo.Baby;

/**
 * Implements RecordHeaderModelBuilder, so callers get the chained API. Every builder method below
 * forwards to a matching set or super call. Some return this class and some return the builder
 * interface, which limits what the chain can call next.
 */
public class RecordHeaderUserBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordHeaderModelBuilder {

    /**
     * The four lifecycle listeners are called from the bind, unbind and visibility hooks below and
     * are never passed to the layout. equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Compared with Baby.equals in equals, hashCode and the partial rebind, so an equal Baby held
     * in another instance counts as unchanged.
     */
    private Baby baby;
    /**
     * One of seven click-listener fields. Each holds either a plain View.OnClickListener or a
     * WrappedEpoxyModelClickListener. Both overloads of a setter write the same field, so the
     * later call wins.
     */
    private View.OnClickListener growlickListener;
    private View.OnClickListener headerClickListener;
    private View.OnClickListener babyVaccineClickListener;
    private boolean showInvite;
    private View.OnClickListener babyGrowthClickListener;
    private View.OnClickListener inviteClickListener;
    private String inviteWhom;
    private View.OnClickListener albumClickListener;
    private View.OnClickListener relativeGroupClickListener;
    /**
     * Boxed, so it has three states: null, TRUE and FALSE. reset puts it back to null, not false,
     * and null is handed to the binding unchanged.
     */
    private Boolean playAnim;
    /**
     * A primitive, so it starts as false and reset returns it to false, the same as showInvite.
     */
    private boolean showGrowup;

    /**
     * Replaces the layout that getDefaultLayout would supply. The choice is made through setLayout
     * and EpoxyModel.layout.
     */
    @Override
    public RecordHeaderUserBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    /**
     * All six id overloads go through setId to the matching EpoxyModel.id. A row needs the same id
     * on every rebuild for the diff to pair it with its earlier model.
     */
    @Override
    public RecordHeaderUserBindingModel id(long id) {
        return setId(id);
    }

    @Override
    public RecordHeaderUserBindingModel id(long id1, long id2) {
        return setId(id1, id2);
    }

    @Override
    public RecordHeaderUserBindingModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordHeaderUserBindingModel id(@Nullable CharSequence key, long id2) {
        return setId(key, id2);
    }

    @Override
    public RecordHeaderUserBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    /**
     * The Number varargs are passed on as one array; setId casts them so they are not wrapped as a
     * single element.
     */
    @Override
    public RecordHeaderUserBindingModel id(@Nullable Number... ids) {
        return setId(ids);
    }

    /**
     * Returns the builder interface rather than this class, so later calls in the chain see only
     * builder methods. The listener fires from handlePostBind after each bind.
     */
    @Override
    public RecordHeaderModelBuilder onBind(
            OnModelBoundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        return setOnModelBoundListener(onModelBoundListener);
    }

    /**
     * The listener is stored for unbind, which calls it after the base unbind has run.
     */
    @Override
    public RecordHeaderModelBuilder onUnbind(
            OnModelUnboundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        return setOnModelUnboundListener(onModelUnboundListener);
    }

    /**
     * The listener is stored for onVisibilityStateChanged, which calls it before the base class
     * handles the state.
     */
    @Override
    public RecordHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        return setOnModelVisibilityStateChangedListener(onModelVisibilityStateChangedListener);
    }

    /**
     * The listener is stored for onVisibilityChanged, which hands it the visible percentages and
     * pixel sizes.
     */
    @Override
    public RecordHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        return setOnModelVisibilityChangedListener(onModelVisibilityChangedListener);
    }

    /**
     * Forwards to EpoxyModel.spanSizeOverride through setSpanSizeOverride; a null callback is
     * allowed by the annotation.
     */
    @Override
    public RecordHeaderUserBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeOverride(spanSizeCallback);
    }

    /**
     * Accepts a boxed Boolean, so null can be passed here and reaches the layout variable as null.
     */
    @Override
    public RecordHeaderModelBuilder playAnim(Boolean playAnim) {
        return setPlayAnim(playAnim);
    }

    /**
     * The string is later compared with String.equals, so a new but equal string causes no rebind.
     */
    @Override
    public RecordHeaderModelBuilder inviteWhom(String inviteWhom) {
        return setInviteWhom(inviteWhom);
    }

    @Override
    public RecordHeaderModelBuilder showInvite(boolean showInvite) {
        return setShowInvite(showInvite);
    }

    /**
     * Stores the given Baby reference through setBaby; this class makes no copy.
     */
    @Override
    public RecordHeaderModelBuilder baby(Baby baby) {
        return setBaby(baby);
    }

    /**
     * A null argument to either overload clears the field, and the next full bind then sets the
     * layout variable to null.
     */
    @Override
    public RecordHeaderModelBuilder growlickListener(View.OnClickListener listener) {
        return setGrowlickListener(listener);
    }

    /**
     * A model-aware listener is wrapped into a View.OnClickListener by setGrowlickListener before
     * it is stored.
     */
    @Override
    public RecordHeaderModelBuilder growlickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setGrowlickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder headerClickListener(View.OnClickListener listener) {
        return setHeaderClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder headerClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setHeaderClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder showGrowup(boolean showGrowup) {
        return setShowGrowup(showGrowup);
    }

    @Override
    public RecordHeaderModelBuilder babyVaccineClickListener(View.OnClickListener listener) {
        return setBabyVaccineClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder babyVaccineClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setBabyVaccineClickListener(listener);
    }

    /**
     * Routes to setShown and then EpoxyModel.show(boolean); hide and show() below cover the fixed
     * cases.
     */
    @Override
    public RecordHeaderUserBindingModel show(boolean shown) {
        return setShown(shown);
    }

    @Override
    public RecordHeaderModelBuilder babyGrowthClickListener(View.OnClickListener listener) {
        return setBabyGrowthClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder babyGrowthClickListener(
            OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setBabyGrowthClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder inviteClickListener(View.OnClickListener listener) {
        return setInviteClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder inviteClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setInviteClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder albumClickListener(View.OnClickListener listener) {
        return setAlbumClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder albumClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setAlbumClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder relativeGroupClickListener(View.OnClickListener listener) {
        return setRelativeGroupClickListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder relativeGroupClickListener(
            OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setRelativeGroupClickListener(listener);
    }

    /**
     * super.addTo registers the model with the controller first. addWithDebugValidation then
     * records the state that the two bind hooks compare against, so the order of these calls
     * matters.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding. If a setter changed the model after addTo, the check fails with this
     * message instead of binding the altered state.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check. A listener that mutates this model during
     * onModelBound is therefore caught, with the second message.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs first, so the listener sees the holder after the base class has
     * finished with it.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The user listener gets the new state before the base class, with its arguments reordered as
     * model, holder, state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The same ordering as the state hook: the listener first, then the base class with the
     * original argument order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleX, float percentVisibleY, int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleX, percentVisibleY, visibleWidth, visibleHeight);
        }

        super.onVisibilityChanged(percentVisibleX, percentVisibleY, visibleWidth, visibleHeight, object);
    }

    /**
     * Every setter in this class calls onMutation() before it writes its field. A new setter should keep
     * the same call and the same order.
     */
    public RecordHeaderUserBindingModel setOnModelBoundListener(OnModelBoundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public RecordHeaderUserBindingModel setOnModelUnboundListener(OnModelUnboundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public RecordHeaderUserBindingModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public RecordHeaderUserBindingModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public RecordHeaderUserBindingModel setBaby(Baby baby) {
        onMutation();
        this.baby = baby;
        return this;
    }

    public Baby getBaby() {
        return baby;
    }

    /**
     * Adapts the model-aware listener with WrappedEpoxyModelClickListener, so the layout only ever
     * receives a View.OnClickListener. A null argument clears the field instead of wrapping
     * nothing.
     */
    public RecordHeaderUserBindingModel setGrowlickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.growlickListener = null;
        } else {
            // Each call builds a new wrapper. equals checks only nullness, so rebuilding a row
            // with a fresh wrapper does not by itself make the model unequal.
            this.growlickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    /**
     * Stores the plain listener as given and replaces any wrapper set by the other overload.
     */
    public RecordHeaderUserBindingModel setGrowlickListener(View.OnClickListener growlickListener) {
        onMutation();
        this.growlickListener = growlickListener;
        return this;
    }

    public View.OnClickListener getGrowlickListener() {
        return growlickListener;
    }

    /**
     * Same wrap-or-clear logic as setGrowlickListener, applied to headerClickListener.
     */
    public RecordHeaderUserBindingModel setHeaderClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.headerClickListener = null;
        } else {
            this.headerClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setHeaderClickListener(View.OnClickListener headerClickListener) {
        onMutation();
        this.headerClickListener = headerClickListener;
        return this;
    }

    public View.OnClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    /**
     * Same wrap-or-clear logic, applied to babyVaccineClickListener.
     */
    public RecordHeaderUserBindingModel setBabyVaccineClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.babyVaccineClickListener = null;
        } else {
            this.babyVaccineClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setBabyVaccineClickListener(View.OnClickListener babyVaccineClickListener) {
        onMutation();
        this.babyVaccineClickListener = babyVaccineClickListener;
        return this;
    }

    public View.OnClickListener getBabyVaccineClickListener() {
        return babyVaccineClickListener;
    }

    /**
     * Flags are compared with != in equals and the partial rebind, so toggling true to false
     * always rebinds this variable.
     */
    public RecordHeaderUserBindingModel setShowInvite(boolean showInvite) {
        onMutation();
        this.showInvite = showInvite;
        return this;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    /**
     * Same wrap-or-clear logic, applied to babyGrowthClickListener.
     */
    public RecordHeaderUserBindingModel setBabyGrowthClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.babyGrowthClickListener = null;
        } else {
            this.babyGrowthClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setBabyGrowthClickListener(View.OnClickListener babyGrowthClickListener) {
        onMutation();
        this.babyGrowthClickListener = babyGrowthClickListener;
        return this;
    }

    public View.OnClickListener getBabyGrowthClickListener() {
        return babyGrowthClickListener;
    }

    /**
     * Same wrap-or-clear logic, applied to inviteClickListener.
     */
    public RecordHeaderUserBindingModel setInviteClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.inviteClickListener = null;
        } else {
            this.inviteClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setInviteClickListener(View.OnClickListener inviteClickListener) {
        onMutation();
        this.inviteClickListener = inviteClickListener;
        return this;
    }

    public View.OnClickListener getInviteClickListener() {
        return inviteClickListener;
    }

    /**
     * Null is allowed. equals and the partial rebind treat null and a non-null string as
     * different.
     */
    public RecordHeaderUserBindingModel setInviteWhom(String inviteWhom) {
        onMutation();
        this.inviteWhom = inviteWhom;
        return this;
    }

    public String getInviteWhom() {
        return inviteWhom;
    }

    /**
     * Same wrap-or-clear logic, applied to albumClickListener.
     */
    public RecordHeaderUserBindingModel setAlbumClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.albumClickListener = null;
        } else {
            this.albumClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setAlbumClickListener(View.OnClickListener albumClickListener) {
        onMutation();
        this.albumClickListener = albumClickListener;
        return this;
    }

    public View.OnClickListener getAlbumClickListener() {
        return albumClickListener;
    }

    /**
     * Same wrap-or-clear logic, applied to relativeGroupClickListener.
     */
    public RecordHeaderUserBindingModel setRelativeGroupClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        if (listener == null) {
            this.relativeGroupClickListener = null;
        } else {
            this.relativeGroupClickListener = new WrappedEpoxyModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder>(listener);
        }
        return this;
    }

    public RecordHeaderUserBindingModel setRelativeGroupClickListener(View.OnClickListener relativeGroupClickListener) {
        onMutation();
        this.relativeGroupClickListener = relativeGroupClickListener;
        return this;
    }

    public View.OnClickListener getRelativeGroupClickListener() {
        return relativeGroupClickListener;
    }

    /**
     * Null, TRUE and FALSE are three distinct values for equals, hashCode and the partial rebind.
     */
    public RecordHeaderUserBindingModel setPlayAnim(Boolean playAnim) {
        onMutation();
        this.playAnim = playAnim;
        return this;
    }

    public Boolean getPlayAnim() {
        return playAnim;
    }

    public RecordHeaderUserBindingModel setShowGrowup(boolean showGrowup) {
        onMutation();
        this.showGrowup = showGrowup;
        return this;
    }

    public boolean isShowGrowup() {
        return showGrowup;
    }

    /**
     * The id, layout, span and shown setters go straight to the EpoxyModel method of the same
     * purpose and return this for chaining.
     */
    public RecordHeaderUserBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordHeaderUserBindingModel setId(@Nullable Number... ids) {
        // The cast keeps the varargs array as the argument list, so super.id sees each Number
        // separately.
        super.id((Number[]) ids);
        return this;
    }

    public RecordHeaderUserBindingModel setId(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordHeaderUserBindingModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordHeaderUserBindingModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RecordHeaderUserBindingModel setId(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    public RecordHeaderUserBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public RecordHeaderUserBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns this class so hide can sit in the chain; the hidden state is held by EpoxyModel.
     */
    public RecordHeaderUserBindingModel hide() {
        super.hide();
        return this;
    }

    public RecordHeaderUserBindingModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordHeaderUserBindingModel show() {
        super.show();
        return this;
    }

    /**
     * This is the layout used unless layout or setLayout picked another.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_record_header_user;
    }

    /**
     * Sets all twelve variables in a fixed order; the two booleans are autoboxed. setVariable
     * returns false when the layout declares no variable for that id. The first such miss throws
     * IllegalStateException, and the variables after it are left unset.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Null is passed through as is; only a missing variable in the layout causes the throw.
        if (!binding.setVariable(BR.baby, baby)) {
            throw new IllegalStateException("The attribute baby was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growlickListener, growlickListener)) {
            throw new IllegalStateException("The attribute growlickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.headerClickListener, headerClickListener)) {
            throw new IllegalStateException("The attribute headerClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.babyVaccineClickListener, babyVaccineClickListener)) {
            throw new IllegalStateException("The attribute babyVaccineClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.showInvite, showInvite)) {
            throw new IllegalStateException("The attribute showInvite was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.babyGrowthClickListener, babyGrowthClickListener)) {
            throw new IllegalStateException("The attribute babyGrowthClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.inviteClickListener, inviteClickListener)) {
            throw new IllegalStateException("The attribute inviteClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.inviteWhom, inviteWhom)) {
            throw new IllegalStateException("The attribute inviteWhom was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.albumClickListener, albumClickListener)) {
            throw new IllegalStateException("The attribute albumClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.relativeGroupClickListener, relativeGroupClickListener)) {
            throw new IllegalStateException("The attribute relativeGroupClickListener was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // A null playAnim is still accepted here, because the check looks only at whether the
        // variable exists.
        if (!binding.setVariable(BR.playAnim, playAnim)) {
            throw new IllegalStateException("The attribute playAnim was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.showGrowup, showGrowup)) {
            throw new IllegalStateException("The attribute showGrowup was defined in your " + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every variable is
        // set as on a first bind, including the checks that throw.
        if (!(previousModel instanceof RecordHeaderUserBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        RecordHeaderUserBindingModel that = (RecordHeaderUserBindingModel) previousModel;
        // Example: a null previous baby and a non-null current one make the first test true, so
        // the variable is rebound. Both null, or both non-null and equal, skip it.
        if ((this.baby == null) != (that.baby == null)
                || (this.baby != null && this.baby.equals(that.baby) == false)) {
            binding.setVariable(BR.baby, this.baby);
        }
        // Listeners are compared only by nullness. Null to set, or set to null, rebinds; a
        // different non-null listener does not call setVariable here.
        if ((this.growlickListener == null) != (that.growlickListener == null)) {
            binding.setVariable(BR.growlickListener, this.growlickListener);
        }
        if ((this.headerClickListener == null) != (that.headerClickListener == null)) {
            binding.setVariable(BR.headerClickListener, this.headerClickListener);
        }
        if ((this.babyVaccineClickListener == null) != (that.babyVaccineClickListener == null)) {
            binding.setVariable(BR.babyVaccineClickListener, this.babyVaccineClickListener);
        }
        // Primitive flags need no null handling; any difference in value rebinds.
        if (showInvite != that.showInvite) {
            binding.setVariable(BR.showInvite, this.showInvite);
        }
        if ((this.babyGrowthClickListener == null) != (that.babyGrowthClickListener == null)) {
            binding.setVariable(BR.babyGrowthClickListener, this.babyGrowthClickListener);
        }
        if ((this.inviteClickListener == null) != (that.inviteClickListener == null)) {
            binding.setVariable(BR.inviteClickListener, this.inviteClickListener);
        }
        // Example: "a" against an equal "a" in a new String skips the rebind, while "a" against
        // null rebinds through the nullness test.
        if ((this.inviteWhom == null) != (that.inviteWhom == null)
                || (this.inviteWhom != null && this.inviteWhom.equals(that.inviteWhom) == false)) {
            binding.setVariable(BR.inviteWhom, this.inviteWhom);
        }
        if ((this.albumClickListener == null) != (that.albumClickListener == null)) {
            binding.setVariable(BR.albumClickListener, this.albumClickListener);
        }
        if ((this.relativeGroupClickListener == null) != (that.relativeGroupClickListener == null)) {
            binding.setVariable(BR.relativeGroupClickListener, this.relativeGroupClickListener);
        }
        // Example: TRUE to FALSE rebinds through the equals test, and null to FALSE rebinds
        // through the nullness test.
        if ((this.playAnim == null) != (that.playAnim == null)
                || (this.playAnim != null && this.playAnim.equals(that.playAnim) == false)) {
            binding.setVariable(BR.playAnim, this.playAnim);
        }
        if (showGrowup != that.showGrowup) {
            binding.setVariable(BR.showGrowup, this.showGrowup);
        }
    }

    /**
     * Assigns every field directly instead of using the setters. References and the boxed playAnim
     * go to null and the two flags to false; then super.reset clears the base model.
     */
    public RecordHeaderUserBindingModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.baby = null;
        this.growlickListener = null;
        this.headerClickListener = null;
        this.babyVaccineClickListener = null;
        this.showInvite = false;
        this.babyGrowthClickListener = null;
        this.inviteClickListener = null;
        this.inviteWhom = null;
        this.albumClickListener = null;
        this.relativeGroupClickListener = null;
        this.playAnim = null;
        this.showGrowup = false;
        super.reset();
        return this;
    }

    /**
     * Models are equal when the base parts are equal and each data field matches by value. Every
     * listener, including the four lifecycle ones, only has to agree on being null or set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also accepts subclasses of this model, which then go on to the field checks.
        if (!(o instanceof RecordHeaderUserBindingModel)) {
            return false;
        }
        // The base check runs before any field of this class is read.
        if (!super.equals(o)) {
            return false;
        }
        RecordHeaderUserBindingModel that = (RecordHeaderUserBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // This test returns on a one-sided null. By the next line baby and that.baby are either
        // both null or both non-null.
        if ((baby == null) != (that.baby == null)) {
            return false;
        }
        if (baby != null ? !baby.equals(that.baby) : that.baby != null) {
            return false;
        }

        if ((growlickListener == null) != (that.growlickListener == null)) {
            return false;
        }
        if ((headerClickListener == null) != (that.headerClickListener == null)) {
            return false;
        }
        if ((babyVaccineClickListener == null) != (that.babyVaccineClickListener == null)) {
            return false;
        }
        if (showInvite != that.showInvite) {
            return false;
        }
        if ((babyGrowthClickListener == null) != (that.babyGrowthClickListener == null)) {
            return false;
        }
        if ((inviteClickListener == null) != (that.inviteClickListener == null)) {
            return false;
        }
        // Same two-step check as for baby; the nullness test settles the one-sided case first.
        if ((inviteWhom == null) != (that.inviteWhom == null)) {
            return false;
        }
        if (inviteWhom != null ? !inviteWhom.equals(that.inviteWhom) : that.inviteWhom != null) {
            return false;
        }

        if ((albumClickListener == null) != (that.albumClickListener == null)) {
            return false;
        }
        if ((relativeGroupClickListener == null) != (that.relativeGroupClickListener == null)) {
            return false;
        }
        // Same two-step check, so a null playAnim equals only another null.
        if ((playAnim == null) != (that.playAnim == null)) {
            return false;
        }
        if (playAnim != null ? !playAnim.equals(that.playAnim) : that.playAnim != null) {
            return false;
        }

        return showGrowup == that.showGrowup;

    }

    /**
     * Follows equals field by field. Data fields add their own hashCode, listeners add 1 when set
     * and 0 when not, and flags add 1 or 0, so equal models hash alike. Each step is result = 31 *
     * result + term in int arithmetic, which wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (baby != null ? baby.hashCode() : 0);
        result = 31 * result + (growlickListener != null ? 1 : 0);
        result = 31 * result + (headerClickListener != null ? 1 : 0);
        result = 31 * result + (babyVaccineClickListener != null ? 1 : 0);
        // Example: two models that differ only in showInvite differ by 1 here. Each of the seven
        // steps after this one multiplies that difference by 31, so the final results differ by
        // 31^7, which wraps to 1742810335 in int arithmetic.
        result = 31 * result + (showInvite ? 1 : 0);
        result = 31 * result + (babyGrowthClickListener != null ? 1 : 0);
        result = 31 * result + (inviteClickListener != null ? 1 : 0);
        result = 31 * result + (inviteWhom != null ? inviteWhom.hashCode() : 0);
        result = 31 * result + (albumClickListener != null ? 1 : 0);
        result = 31 * result + (relativeGroupClickListener != null ? 1 : 0);
        // A null playAnim adds 0 here, a different term from a set Boolean.
        result = 31 * result + (playAnim != null ? playAnim.hashCode() : 0);
        result = 31 * result + (showGrowup ? 1 : 0);
        return result;
    }

    /**
     * Lists the twelve bound values, with listeners printed through their own toString, then
     * appends the base model's text. The four lifecycle listeners are left out.
     */
    @Override
    public String toString() {
        return "ModelRecordHeaderUserBindingModel_{"
                + "baby=" + baby
                + ", growlickListener=" + growlickListener
                + ", headerClickListener=" + headerClickListener
                + ", babyVaccineClickListener=" + babyVaccineClickListener
                + ", showInvite=" + showInvite
                + ", babyGrowthClickListener=" + babyGrowthClickListener
                + ", inviteClickListener=" + inviteClickListener
                + ", inviteWhom=" + inviteWhom
                + ", albumClickListener=" + albumClickListener
                + ", relativeGroupClickListener=" + relativeGroupClickListener
                + ", playAnim=" + playAnim
                + ", showGrowup=" + showGrowup
                + "}"
                + super.toString();
    }
}
