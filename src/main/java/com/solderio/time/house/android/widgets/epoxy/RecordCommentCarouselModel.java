/*
 * Holds the settings for one comment carousel view and pushes them onto a
 * ModelRecordCommentCarousel when Epoxy binds it. Each setter records its field in the setFlags
 * bit set. addTo uses those flags to reject a model without models or margins. bindFully applies
 * every field, while bindWithDiff compares against the previously bound model of the same class
 * and calls only the view setters whose values differ. Padding comes in three exclusive forms
 * (resource, dp, object), and the on-screen count excludes the prefetch count; the setters clear
 * the rival flags, and the flags pick which value is applied, falling back to defaults when none
 * was set. After binding, handlePostBind runs the bind listener and then initFocusAndPadding on
 * the view; unbinding runs the unbind listener and then clears the view.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.DimenRes;
import android.support.annotation.Dimension;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for {@link ModelRecordCommentCarousel}.
 */
public class RecordCommentCarouselModel extends EpoxyModel<ModelRecordCommentCarousel> implements GeneratedModel<ModelRecordCommentCarousel>, RecordCommentCarouselModelBuilder {


    /**
     * Child models shown in the carousel; required and tracked by bit 0, so addTo throws if
     * setModels was never called.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models;
    /**
     * Required and tracked by bit 1; compared by content with Arrays.equals in equals and
     * bindWithDiff, so a new but equal array triggers no setMargins call on rebind.
     */
    @NonNull
    private int[] margins;
    private boolean hasFixedSize = false;
    /**
     * Bit 3; shares one choice with initialPrefetchItemCount (bit 4), since setting either zeroes
     * the other and clears its bit. The default 0 is applied when neither was set.
     */
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    @DimenRes
    private int paddingRes = 0;
    /**
     * Bit 6; -1 is the unset value, and every other padding setter and clearState restore it, so
     * it is what bind applies when no padding form was chosen.
     */
    @Dimension(unit = 0)
    private int paddingDp = -1;
    /**
     * Bit 7; an explicit null still sets the bit, so null counts as the chosen padding form.
     */
    @Nullable
    private Carousel.Padding padding = null;
    private OnModelBoundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> onVisibilityChanged_epoxyGeneratedModel;
    /**
     * Records which setters were called: 0 models, 1 margins, 2 hasFixedSize, 3
     * numViewsToShowOnScreen, 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp, 7 padding.
     * The setters keep bits 3/4 and bits 5/6/7 exclusive, and bind reads them to pick which value
     * reaches the view.
     */
    private final BitSet setFlags = new BitSet(8);

    /**
     * The builder-named methods delegate to the matching set method, so they share its flag
     * updates, null checks and onMutation call, and they return this instance for chaining.
     */
    public RecordCommentCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        return setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }

    public RecordCommentCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount) {
        return setInitialPrefetchItemCount(initialPrefetchItemCount);
    }

    public RecordCommentCarouselModel id(long id) {
        return setId(id);
    }

    public RecordCommentCarouselModel id(long id1, long id2) {
        return setId(id1, id2);
    }

    public RecordCommentCarouselModelBuilder padding(@Nullable Carousel.Padding padding) {
        return setPadding(padding);
    }

    public RecordCommentCarouselModelBuilder onBind(OnModelBoundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        return setOnBind(listener);
    }

    public RecordCommentCarouselModelBuilder onUnbind(OnModelUnboundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        return setOnUnbind(listener);
    }

    public RecordCommentCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        return setOnVisibilityChanged(listener);
    }

    public RecordCommentCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        return setOnVisibilityStateChanged(listener);
    }

    public RecordCommentCarouselModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    public RecordCommentCarouselModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    public RecordCommentCarouselModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    public RecordCommentCarouselModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    public RecordCommentCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models) {
        return setModels(models);
    }

    public RecordCommentCarouselModelBuilder hasFixedSize(boolean hasFixedSize) {
        return setHasFixedSize(hasFixedSize);
    }

    public RecordCommentCarouselModelBuilder margins(@NonNull int[] margins) {
        return setMargins(margins);
    }

    public RecordCommentCarouselModel id(@Nullable Number... ids) {
        return setId(ids);
    }

    public RecordCommentCarouselModelBuilder paddingRes(@DimenRes int paddingRes) {
        return setPaddingRes(paddingRes);
    }

    public RecordCommentCarouselModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp) {
        return setPaddingDp(paddingDp);
    }

    /**
     * These overrides only forward the view to the named methods. A view of
     * any other class fails with ClassCastException.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelRecordCommentCarousel object) {
        visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int state, ModelRecordCommentCarousel object) {
        visibilityStateChanged(state, object);
    }

    @Override
    public void unbind(ModelRecordCommentCarousel object) {
        unbindView(object);
    }

    @Override
    public void bind(ModelRecordCommentCarousel object, EpoxyModel<?> previousModel) {
        bindWithDiff(object, previousModel);
    }

    @Override
    protected View buildView(ViewGroup parent) {
        return createView(parent);
    }

    @Override
    public void bind(ModelRecordCommentCarousel object) {
        bindFully(object);
    }

    @Override
    public EpoxyModel show(boolean shown) {
        return setShownChained(shown);
    }

    @Override
    public EpoxyModel show() {
        return showChained();
    }

    @Override
    public EpoxyModel hide() {
        return hideChained();
    }

    /**
     * Resets this model's own fields, listeners and flags as well as the base state, through
     * clearState.
     */
    @Override
    public EpoxyModel reset() {
        return clearState();
    }

    @Override
    protected int getViewType() {
        // A fixed view type is returned because this model has no layout resource;
        // getDefaultLayout throws instead.
        return 0;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The model is registered first, and the required fields are checked only afterwards, so a
        // missing value fails at add time rather than at bind time.
        super.addTo(holder);

        addWithDebugValidation(holder);

        // Margins are checked before models, so when both are missing the margins message is the
        // one reported.
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setMargins");
        } else if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    protected ModelRecordCommentCarousel createView(ViewGroup parent) {
        ModelRecordCommentCarousel view = new ModelRecordCommentCarousel(parent.getContext());
        // The view spans the parent's full width, and its height wraps its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so in a grid the carousel fills its own row: with 3 spans it returns
        // 3.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ModelRecordCommentCarousel object, int position) {
        // Fails if this model's state changed after it was added to the controller and before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model. For padding, the first set flag
     * among 5, 6 and 7 wins; with none set, the -1 default for paddingDp is applied. For example,
     * after setPadding(p), bit 7 is the only padding bit, so setPadding(p) reaches the view.
     */
    public void bindFully(ModelRecordCommentCarousel object) {
        super.bind(object);
        object.setMargins(margins);
        if (setFlags.get(5)) {
            object.setPaddingRes(paddingRes);
        } else if (setFlags.get(6)) {
            object.setPaddingDp(paddingDp);
        } else if (setFlags.get(7)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Bit 3 is tested before bit 4; with neither set, the default count of 0 is applied
        // through setNumViewsToShowOnScreen.
        if (setFlags.get(3)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (setFlags.get(4)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    /**
     * previousModel is the model last bound to this view. A previous model of another class has
     * nothing comparable, so it gets a full bind.
     */
    public void bindWithDiff(ModelRecordCommentCarousel object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof RecordCommentCarouselModel)) {
            bindFully(object);
            return;
        }
        RecordCommentCarouselModel that = (RecordCommentCarouselModel) previousModel;

        super.bind(object);
        if (!Arrays.equals(margins, that.margins)) {
            object.setMargins(margins);
        }
        if (setFlags.get(5)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (setFlags.get(6)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (setFlags.get(7)) {
            // The padding object is reapplied if the previous model used another form, even when
            // both objects are null, or if the objects differ by equals.
            if (!that.setFlags.get(7) || (padding != null ? !padding.equals(that.padding) : that.padding != null)) {
                object.setPadding(padding);
            }
        } else if (that.setFlags.get(5) || that.setFlags.get(6) || that.setFlags.get(7)) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (setFlags.get(3)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (setFlags.get(4)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.setFlags.get(3) || that.setFlags.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // Uses list equality, so a new list with equal contents skips setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void handlePostBind(final ModelRecordCommentCarousel object, int position) {
        // The bind listener runs before the mutation check, so a listener that changes this model
        // makes that check fail.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every view setter, so it sees the final padding and models.
        object.initFocusAndPadding();
    }

    public RecordCommentCarouselModel setOnBind(OnModelBoundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        onMutation();
        onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbindView(ModelRecordCommentCarousel object) {
        // The unbind listener is called before clear(), so it still sees the view's bound
        // contents.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    public RecordCommentCarouselModel setOnUnbind(OnModelUnboundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        onMutation();
        onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void visibilityStateChanged(int state, ModelRecordCommentCarousel object) {
        // The listener is notified before the base model's own handling of the state change.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    public RecordCommentCarouselModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        onMutation();
        onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                  ModelRecordCommentCarousel object) {
        if (onVisibilityChanged_epoxyGeneratedModel != null) {
            onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RecordCommentCarouselModel setOnVisibilityChanged(OnModelVisibilityChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener) {
        onMutation();
        onVisibilityChanged_epoxyGeneratedModel = listener;
        return this;
    }

    public RecordCommentCarouselModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        // Null is rejected before the flag or field changes, so a failed call leaves the model as
        // it was.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.models = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    public RecordCommentCarouselModel setMargins(@NonNull int[] margins) {
        if (margins == null) {
            throw new IllegalArgumentException("margins cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.margins = margins;
        return this;
    }

    @NonNull
    public int[] getMargins() {
        return margins;
    }

    public RecordCommentCarouselModel setHasFixedSize(boolean hasFixedSize) {
        setFlags.set(2);
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return hasFixedSize;
    }

    /**
     * Choosing this count drops any prefetch count: bit 4 is cleared and the value is zeroed, so
     * equals and hashCode ignore the stale value.
     */
    public RecordCommentCarouselModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        setFlags.set(3);
        setFlags.clear(4);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen;
    }

    /**
     * Mirror of setNumViewsToShowOnScreen: it clears bit 3 and zeroes that count.
     */
    public RecordCommentCarouselModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        setFlags.set(4);
        setFlags.clear(3);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount;
    }

    /**
     * Each padding setter selects its own form and resets the other two to their unset values
     * (paddingRes 0, paddingDp -1, padding null).
     */
    public RecordCommentCarouselModel setPaddingRes(@DimenRes int paddingRes) {
        this.setFlags.set(5);
        this.setFlags.clear(6);
        this.paddingDp = -1;
        this.setFlags.clear(7);
        this.padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes;
    }

    public RecordCommentCarouselModel setPaddingDp(@Dimension(unit = 0) int paddingDp) {
        this.setFlags.set(6);
        this.setFlags.clear(5);
        this.paddingRes = 0;
        this.setFlags.clear(7);
        this.padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    @Dimension(unit = 0)
    public int getPaddingDp() {
        return paddingDp;
    }

    public RecordCommentCarouselModel setPadding(@Nullable Carousel.Padding padding) {
        this.setFlags.set(7);
        this.setFlags.clear(5);
        this.paddingRes = 0;
        this.setFlags.clear(6);
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding;
    }

    /**
     * The setId overloads forward to the base id methods and return this type, so chaining keeps
     * the concrete model.
     */
    public RecordCommentCarouselModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public RecordCommentCarouselModel setId(long id) {
        super.id(id);
        return this;
    }

    public RecordCommentCarouselModel setId(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RecordCommentCarouselModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RecordCommentCarouselModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RecordCommentCarouselModel setId(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    public RecordCommentCarouselModel layout(@LayoutRes int layoutRes) {
        // The view is built in code by createView, so a layout resource can't be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public RecordCommentCarouselModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public RecordCommentCarouselModel hideChained() {
        super.hide();
        return this;
    }

    public RecordCommentCarouselModel setShownChained(boolean shown) {
        super.show(shown);
        return this;
    }

    public RecordCommentCarouselModel showChained() {
        super.show();
        return this;
    }

    /**
     * Returns every field and flag to its starting value and every listener to null. models and
     * margins become null, so both must be set again before addTo.
     */
    public RecordCommentCarouselModel clearState() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChanged_epoxyGeneratedModel = null;
        setFlags.clear();
        models = null;
        margins = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        super.reset();
        return this;
    }

    /**
     * Listeners are compared only by presence, so two models with different non-null bind
     * listeners are still equal. Arrays are compared by content, and floats by Float.compare, so
     * NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecordCommentCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecordCommentCarouselModel that = (RecordCommentCarouselModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        if (Arrays.equals(margins, that.margins) == false) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners contribute 1 or 0, matching equals, which checks only their presence.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(margins);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Both 0.0f and -0.0f hash to 0 here. Other values use their bit pattern, so 1.5f adds
        // Float.floatToIntBits(1.5f).
        result = 31 * result + (numViewsToShowOnScreen != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelRecordCommentCarouselModel_{" +
                "models_List=" + models +
                ", margins_IntArray=" + margins +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                "}" + super.toString();
    }
}
