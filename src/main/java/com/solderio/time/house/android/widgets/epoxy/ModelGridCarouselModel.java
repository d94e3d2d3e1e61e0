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
 * ModelGridCarousel 对应的 Epoxy 模型
 */
public class ModelGridCarouselModel extends EpoxyModel<ModelGridCarousel> implements GeneratedModel<ModelGridCarousel>, ModelGridCarouselBuilder {
    /**
     * Records which setters ran: bit 0 models, 1 spanSize, 2 carouselItemSpacing, 3
     * carouselPadding, 4 hasFixedSize, 5 numViewsToShowOnScreen, 6 initialPrefetchItemCount, 7
     * paddingRes, 8 paddingDp, 9 padding. Bits 0 and 3 are checked in addTo. Bits 5/6 and 7/8/9
     * choose what bind applies. equals and hashCode ignore it.
     */
    private final BitSet assignedFlags = new BitSet(10);
    private OnModelBoundListener<ModelGridCarouselModel, ModelGridCarousel> onBoundListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<ModelGridCarouselModel, ModelGridCarousel> onUnboundListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityChangedListener_EpoxyGeneratedModel;
    /**
     * Null until setModels runs and again after clearAll, despite the annotation. addTo refuses to
     * add the model while bit 0 is unset.
     */
    @NonNull
    private List<? extends EpoxyModel<?>> models_List;
    private int spanSize_Int = 0;
    private int carouselItemSpacing_Int = 0;
    @NonNull
    private int[] carouselPadding_IntArray;
    private boolean hasFixedSize_Boolean = false;
    /**
     * This and initialPrefetchItemCount_Int form one exclusive pair. Whichever setter ran last
     * holds its value, and the other is reset to 0.
     */
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    @DimenRes
    private int paddingRes_Int = 0;
    /**
     * The -1 default is what bind passes to setPaddingDp when none of the three padding setters
     * has run. The other padding setters put it back to -1.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp_Int = -1;
    @Nullable
    private Carousel.Padding padding_Padding = null;

    /**
     * The with* methods satisfy ModelGridCarouselBuilder by calling the set* method of the same
     * name. Those return this model, which is itself a builder.
     */
    @Override
    public ModelGridCarouselBuilder withNumViewsToShowOnScreen(
        float numViewsToShowOnScreen) {
        return setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }

    @Override
    public ModelGridCarouselBuilder withSpanSize(int spanSize) {
        return setSpanSize(spanSize);
    }

    @Override
    public ModelGridCarouselBuilder withId(long id) {
        return setId(id);
    }

    @Override
    public ModelGridCarouselBuilder withIdRange(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    @Override
    public ModelGridCarouselBuilder withPadding(@Nullable Carousel.Padding padding) {
        return setPadding(padding);
    }

    @Override
    public ModelGridCarouselBuilder withOnBoundListener(
        OnModelBoundListener<ModelGridCarouselModel, ModelGridCarousel> onBoundListener) {
        return setOnBoundListener(onBoundListener);
    }

    @Override
    public ModelGridCarouselBuilder withOnUnboundListener(
        OnModelUnboundListener<ModelGridCarouselModel, ModelGridCarousel> onUnboundListener) {
        return setOnUnboundListener(onUnboundListener);
    }

    @Override
    public ModelGridCarouselBuilder withOnVisibilityChangedListener(
        OnModelVisibilityChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityChangedListener) {
        return setOnVisibilityChangedListener(onVisibilityChangedListener);
    }

    @Override
    public ModelGridCarouselBuilder withOnVisibilityStateChangedListener(
        OnModelVisibilityStateChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityStateChangedListener) {
        return setOnVisibilityStateChangedListener(onVisibilityStateChangedListener);
    }

    @Override
    public ModelGridCarouselBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ModelGridCarouselBuilder withIdText(@Nullable CharSequence s) {
        return setIdText(s);
    }

    @Override
    public ModelGridCarouselBuilder withTextId(@Nullable CharSequence key, long id) {
        return setTextId(key, id);
    }

    @Override
    public ModelGridCarouselBuilder withTextIds(@Nullable CharSequence s,
        @Nullable CharSequence[] charSequences) {
        return setTextIds(s, charSequences);
    }

    /**
     * Takes a raw List so it overrides the builder's generic signature. The list goes to setModels
     * unchanged, which still throws on null.
     */
    @Override
    public ModelGridCarouselBuilder withModels(@NonNull List models) {
        return setModels(models);
    }

    @Override
    public ModelGridCarouselBuilder withHasFixedSize(boolean hasFixedSize) {
        return setHasFixedSize(hasFixedSize);
    }

    @Override
    public ModelGridCarouselBuilder withCarouselPadding(@NonNull int[] carouselPadding) {
        return setCarouselPadding(carouselPadding);
    }

    @Override
    public ModelGridCarouselBuilder withNumberIds(@Nullable Number[] number) {
        return setNumberIds(number);
    }

    @Override
    public ModelGridCarouselBuilder withCarouselItemSpacing(int carouselItemSpacing) {
        return setCarouselItemSpacing(carouselItemSpacing);
    }

    @Override
    public ModelGridCarouselBuilder withInitialPrefetchItemCount(int initialPrefetchItemCount) {
        return setInitialPrefetchItemCount(initialPrefetchItemCount);
    }

    @Override
    public ModelGridCarouselBuilder withPaddingRes(@DimenRes int paddingRes) {
        return setPaddingRes(paddingRes);
    }

    @Override
    public ModelGridCarouselBuilder withPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        return setPaddingDp(paddingDp);
    }

    /**
     * Epoxy's visibility callback is routed to dispatchVisibilityChanged, which runs the
     * registered listener before the base handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ModelGridCarousel object) {
        dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ModelGridCarousel object) {
        dispatchVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(ModelGridCarousel object) {
        dispatchUnbind(object);
    }

    /**
     * Epoxy passes the model that was last bound to this view. bindDiff uses it to skip setters
     * whose values did not change.
     */
    @Override
    public void bind(ModelGridCarousel object, EpoxyModel<?> previousModel) {
        bindDiff(object, previousModel);
    }

    @Override
    protected View buildView(ViewGroup parent) {
        return createCarousel(parent);
    }

    /**
     * Full bind with no previous model to compare against, so every value is written.
     */
    @Override
    public void bind(ModelGridCarousel object) {
        bindFields(object);
    }

    /**
     * The Epoxy id overloads below reuse the set* id methods so both APIs share one path into
     * EpoxyModel.id.
     */
    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        return setIdRange(id1, id2);
    }

    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence s) {
        return setIdText(s);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key, long id) {
        return setTextId(key, id);
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence s, @Nullable CharSequence[] charSequences) {
        return setTextIds(s, charSequences);
    }

    @Override
    public EpoxyModel id(@Nullable Number[] number) {
        return setNumberIds(number);
    }

    @Override
    public EpoxyModel show(boolean show) {
        return setShown(show);
    }

    /**
     * Always throws through setLayoutRes, because the view is created in code rather than
     * inflated.
     */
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
     * Epoxy's reset is clearAll. It also clears assignedFlags, so models and carouselPadding must
     * be set again before the next addTo.
     */
    @Override
    public EpoxyModel reset() {
        return clearAll();
    }

    /**
     * Adds the model first and validates afterwards. A model missing carouselPadding or models
     * throws IllegalStateException, with carouselPadding checked first.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setCarouselPadding");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * The view is built in code with match-width, wrap-height margin params. That is why getDefaultLayout and
     * setLayoutRes always throw.
     */
    protected ModelGridCarousel createCarousel(ViewGroup parent) {
        ModelGridCarousel carousel = new ModelGridCarousel(parent.getContext());
        carousel.setLayoutParams(
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return carousel;
    }

    /**
     * Before binding, Epoxy's debug validation checks that the model's state, as seen through
     * hashCode, is the same as when it was added. It fails with the given message otherwise.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelGridCarousel previouslyBoundModel,
        int dataBindingPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
            dataBindingPosition);
    }

    /**
     * Writes every value to the view in a fixed order, ending with the child models. super.bind
     * runs first so the base EpoxyModel handling precedes the carousel setters.
     */
    public void bindFields(ModelGridCarousel object) {
        super.bind(object);
        // The padding setters keep at most one of bits 7, 8 and 9 set, so exactly one branch
        // applies. When none is set, the default paddingDp of -1 is passed.
        if (assignedFlags.get(7)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (assignedFlags.get(8)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (assignedFlags.get(9)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        object.setSpanSize(spanSize_Int);
        object.setHasFixedSize(hasFixedSize_Boolean);
        // Same scheme for the second exclusive group. With neither bit set, numViewsToShowOnScreen
        // is sent at its default of 0.0f.
        if (assignedFlags.get(5)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFlags.get(6)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        object.setCarouselItemSpacing(carouselItemSpacing_Int);
        object.setCarouselPadding(carouselPadding_IntArray);
        object.setModels(models_List);
    }

    /**
     * Partial rebind used when a view is rebound. Each value is compared with the previous model's
     * and written only if it differs. This keeps the carousel from being reset when nothing
     * changed.
     */
    public void bindDiff(ModelGridCarousel object, EpoxyModel<?> previousModel) {
        // A previous model of another class, or null, gives nothing to compare, so it falls back
        // to writing all fields.
        if (!(previousModel instanceof ModelGridCarouselModel)) {
            bindFields(object);
            return;
        }
        ModelGridCarouselModel that = (ModelGridCarouselModel) previousModel;
        super.bind(object);
        if (assignedFlags.get(7)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFlags.get(8)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedFlags.get(9)) {
            // Pushes the Padding object when the previous model used a different padding mode or
            // held a non-equal Padding. Null-safe equality is used on both sides.
            if (!that.assignedFlags.get(9) || (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding)
                : that.padding_Padding != null)) {
                object.setPadding(padding_Padding);
            }
        } else if (that.assignedFlags.get(7) || that.assignedFlags.get(8) || that.assignedFlags
            .get(9)) {
            object.setPaddingDp(paddingDp_Int);
        }
        if (spanSize_Int != that.spanSize_Int) {
            object.setSpanSize(spanSize_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from -0.0f,
        // the same rule equals uses.
        if (assignedFlags.get(5)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedFlags.get(6)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        if (carouselItemSpacing_Int != that.carouselItemSpacing_Int) {
            object.setCarouselItemSpacing(carouselItemSpacing_Int);
        }
        // Compares padding arrays by content. Two separate arrays holding the same values do not
        // trigger a rewrite.
        if (!Arrays.equals(carouselPadding_IntArray, that.carouselPadding_IntArray)) {
            object.setCarouselPadding(carouselPadding_IntArray);
        }
        // List.equals compares the child models element by element. A new list with equal models
        // therefore leaves the carousel's models untouched.
        if (models_List != null ? !models_List.equals(that.models_List) :
            that.models_List != null) {
            object.setModels(models_List);
        }
    }

    /**
     * The bound listener runs before the validation. A change made to the model inside the
     * listener is therefore caught by the "changed during the bind call" check.
     */
    @Override
    public void handlePostBind(ModelGridCarousel object, int position) {
        if (onBoundListener_EpoxyGeneratedModel != null) {
            onBoundListener_EpoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ModelGridCarouselModel setOnBoundListener(
        OnModelBoundListener<ModelGridCarouselModel, ModelGridCarousel> onBoundListener) {
        onMutation();
        this.onBoundListener_EpoxyGeneratedModel = onBoundListener;
        return this;
    }

    /**
     * Order: the base unbind runs first, then the listener, then the view's own clear().
     */
    public void dispatchUnbind(ModelGridCarousel object) {
        super.unbind(object);
        if (onUnboundListener_EpoxyGeneratedModel != null) {
            onUnboundListener_EpoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    public ModelGridCarouselModel setOnUnboundListener(
        OnModelUnboundListener<ModelGridCarouselModel, ModelGridCarousel> onUnboundListener) {
        onMutation();
        this.onUnboundListener_EpoxyGeneratedModel = onUnboundListener;
        return this;
    }

    /**
     * The listener hears the new visibility state before the base EpoxyModel handling runs.
     * dispatchVisibilityChanged uses the same order.
     */
    public void dispatchVisibilityStateChanged(int visibilityState, ModelGridCarousel object) {
        if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ModelGridCarouselModel setOnVisibilityStateChangedListener(
        OnModelVisibilityStateChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener_EpoxyGeneratedModel = onVisibilityStateChangedListener;
        return this;
    }

    public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ModelGridCarousel object) {
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ModelGridCarouselModel setOnVisibilityChangedListener(
        OnModelVisibilityChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener_EpoxyGeneratedModel = onVisibilityChangedListener;
        return this;
    }

    /**
     * The null check comes before the flag and onMutation, so a rejected call leaves the model
     * unchanged.
     */
    public ModelGridCarouselModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.models_List = models;
        return this;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }

    public ModelGridCarouselModel setSpanSize(int spanSize) {
        assignedFlags.set(1);
        onMutation();
        this.spanSize_Int = spanSize;
        return this;
    }

    public int getSpanSize() {
        return spanSize_Int;
    }

    public ModelGridCarouselModel setCarouselItemSpacing(int carouselItemSpacing) {
        assignedFlags.set(2);
        onMutation();
        this.carouselItemSpacing_Int = carouselItemSpacing;
        return this;
    }

    public int getCarouselItemSpacing() {
        return carouselItemSpacing_Int;
    }

    /**
     * The array is kept as passed. Changing its contents later alters this model's equals and
     * hashCode and therefore trips Epoxy's mutation validation.
     */
    public ModelGridCarouselModel setCarouselPadding(@NonNull int[] carouselPadding) {
        if (carouselPadding == null) {
            throw new IllegalArgumentException("carouselPadding cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.carouselPadding_IntArray = carouselPadding;
        return this;
    }

    @NonNull
    public int[] getCarouselPadding() {
        return carouselPadding_IntArray;
    }

    public ModelGridCarouselModel setHasFixedSize(boolean hasFixedSize) {
        assignedFlags.set(4);
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public boolean isHasFixedSize() {
        return hasFixedSize_Boolean;
    }

    /**
     * Clears the competing prefetch setting so equals sees no leftover value. Example:
     * setInitialPrefetchItemCount(4) followed by this call with 2.5f leaves bit 5 set, bit 6
     * clear, prefetch 0 and numViews 2.5.
     */
    public ModelGridCarouselModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
        assignedFlags.set(5);
        assignedFlags.clear(6);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    /**
     * Mirror of setNumViewsToShowOnScreen. Bit 5 is cleared and numViews returns to 0.0f, so only
     * the prefetch count reaches the view.
     */
    public ModelGridCarouselModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedFlags.set(6);
        assignedFlags.clear(5);
        numViewsToShowOnScreen_Float = 0.0f;
        onMutation();
        this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return initialPrefetchItemCount_Int;
    }

    /**
     * Each padding setter clears the other two bits and resets their fields to 0, -1 and null.
     * Example: setPaddingDp(8) then setPaddingRes(r) leaves only bit 7 set and paddingDp back at
     * -1.
     */
    public ModelGridCarouselModel setPaddingRes(@DimenRes int paddingRes) {
        assignedFlags.set(7);
        assignedFlags.clear(8);
        paddingDp_Int = -1;
        assignedFlags.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingRes_Int = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return paddingRes_Int;
    }

    public ModelGridCarouselModel setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
        assignedFlags.set(8);
        assignedFlags.clear(7);
        paddingRes_Int = 0;
        assignedFlags.clear(9);
        padding_Padding = null;
        onMutation();
        this.paddingDp_Int = paddingDp;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return paddingDp_Int;
    }

    public ModelGridCarouselModel setPadding(@Nullable Carousel.Padding padding) {
        assignedFlags.set(9);
        assignedFlags.clear(7);
        paddingRes_Int = 0;
        assignedFlags.clear(8);
        paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding getPadding() {
        return padding_Padding;
    }

    /**
     * The id setters call the matching EpoxyModel.id overload and return this model, so chains
     * keep the concrete type.
     */
    public ModelGridCarouselModel setId(long id) {
        super.id(id);
        return this;
    }

    public ModelGridCarouselModel setNumberIds(@Nullable Number... number) {
        super.id(number);
        return this;
    }

    public ModelGridCarouselModel setIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ModelGridCarouselModel setIdText(@Nullable CharSequence s) {
        super.id(s);
        return this;
    }

    public ModelGridCarouselModel setTextIds(@Nullable CharSequence s,
        @Nullable CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    public ModelGridCarouselModel setTextId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ModelGridCarouselModel setLayoutRes(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    public ModelGridCarouselModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ModelGridCarouselModel hideModel() {
        super.hide();
        return this;
    }

    public ModelGridCarouselModel setShown(boolean show) {
        super.show(show);
        return this;
    }

    public ModelGridCarouselModel showModel() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its declared default, drops all listeners and clears assignedFlags
     * before the base reset. models and carouselPadding end up null.
     */
    public ModelGridCarouselModel clearAll() {
        onBoundListener_EpoxyGeneratedModel = null;
        onUnboundListener_EpoxyGeneratedModel = null;
        onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedFlags.clear();
        models_List = null;
        spanSize_Int = 0;
        carouselItemSpacing_Int = 0;
        carouselPadding_IntArray = null;
        hasFixedSize_Boolean = false;
        numViewsToShowOnScreen_Float = 0.0f;
        initialPrefetchItemCount_Int = 0;
        paddingRes_Int = 0;
        paddingDp_Int = -1;
        padding_Padding = null;
        super.reset();
        return this;
    }

    /**
     * Equality combines the base EpoxyModel comparison with every value field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelGridCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ModelGridCarouselModel that = (ModelGridCarouselModel) o;
        // Listeners are compared by presence only. Two models with different non-null listeners
        // count as equal.
        if ((onBoundListener_EpoxyGeneratedModel == null) != (that.onBoundListener_EpoxyGeneratedModel
            == null)) {
            return false;
        }
        if ((onUnboundListener_EpoxyGeneratedModel == null)
            != (that.onUnboundListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_EpoxyGeneratedModel
            == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that
            .onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (models_List != null ? !models_List.equals(that.models_List) :
            that.models_List != null) {
            return false;
        }
        if (spanSize_Int != that.spanSize_Int) {
            return false;
        }
        if (carouselItemSpacing_Int != that.carouselItemSpacing_Int) {
            return false;
        }
        if (!Arrays.equals(carouselPadding_IntArray, that.carouselPadding_IntArray)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float)
            != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding)
            : that.padding_Padding != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns a fixed value so the view type is not taken from a layout resource, which this model
     * cannot provide because getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mixes the same fields equals compares with the usual multiply-by-31 chain. Listeners
     * contribute 1 or 0 by presence.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1
            : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        result = 31 * result + spanSize_Int;
        result = 31 * result + carouselItemSpacing_Int;
        result = 31 * result + Arrays.hashCode(carouselPadding_IntArray);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // 0.0f hashes to 0 and any other value to its raw bits. For example, 1.0f contributes
        // Float.floatToIntBits(1.0f).
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float
            .floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        return result;
    }

    /**
     * Takes every span of the grid row regardless of position. With totalSpanCount 6 it returns 6.
     * spanSize_Int is a separate value that is only passed to the view.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "ModelGridCarouselModel_{"
            + "models_List=" + models_List
            + ", spanSize_Int=" + spanSize_Int
            + ", carouselItemSpacing_Int=" + carouselItemSpacing_Int
            + ", carouselPadding_IntArray=" + carouselPadding_IntArray
            + ", hasFixedSize_Boolean=" + hasFixedSize_Boolean
            + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
            + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
            + ", paddingRes_Int=" + paddingRes_Int
            + ", paddingDp_Int=" + paddingDp_Int
            + ", padding_Padding=" + padding_Padding
            + "}"
            + super.toString();
    }

    /**
     * Asks Epoxy to save this view's state and restore it when the model is bound again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
