package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.vo.RecordFile;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Model for a ModelSingleVideoImageView that is built in code, not inflated from a layout. Padding
 * is the one attribute that must be set. Every other attribute may stay at its default.
 */
public class ModelSingleVideoImageViewModel extends y implements ah<ModelSingleVideoImageView>, ModelSingleVideoImageViewModelBuilder {
    /**
     * Bits 0 to 3 record whether detailpage, padding, recordFile and onClickListener have been
     * set. Only bit 1, for padding, is ever read, and that happens in a(t).
     */
    private final BitSet assignedFields = new BitSet(4);

    /**
     * This is null until setPadding runs, and reset() sets it back to null, despite the NonNull
     * mark.
     */
    @NonNull
    private int[] padding;

    private boolean detailpage = false;

    @Nullable
    private RecordFile recordFile = null;

    @Nullable
    private View.OnClickListener onClickListener = null;

    private at<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelBoundListener;

    private ax<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelUnboundListener;

    private az<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelVisibilityStateChangedListener;

    private ay<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelVisibilityChangedListener;

    @Override
    public ModelSingleVideoImageViewModelBuilder id(long id) {
        return setId(id);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder id(long id1, long id2) {
        return  setId(id1, id2);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener) {
        return  setOnClickListener(onClickListener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelBoundListener(at<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelBoundListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelClickListener(@Nullable av<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onModelClickListener) {
        return  setOnClickListener(onModelClickListener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelUnboundListener(ax<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelUnboundListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelVisibilityChangedListener(ay<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        return  setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder onModelVisibilityStateChangedListener(az<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onVisibilityStateChangedListener) {
        return  setOnModelVisibilityStateChangedListener(onVisibilityStateChangedListener);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverrideCallback) {
        return  setSpanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder detailpage(boolean detailpage) {
        return setDetailpage(detailpage);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder padding(@NonNull int[] padding) {
        return setPadding(padding);
    }

    @Override
    public ModelSingleVideoImageViewModelBuilder id(@Nullable Number... ids) {
        return setId(ids);
    }

    /**
     * These short-named overrides forward to the named methods below. Chained calls therefore
     * return this model type.
     */
    @Override
    public y d(boolean shown) {
        return showFromParent(shown);
    }

    @Override
    public y h(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public y n() {
        return showFromParent();
    }

    @Override
    public y o() {
        return hideFromParent();
    }

    @Override
    public y p() {
        return reset();
    }

    @Override
    public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public y c(long id1, long id2) {
        return setId(id1, id2);
    }

    @Override
    public y c(@Nullable y.b_2 spanSizeOverrideCallback) {
        return setSpanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public y c(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public y c(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public y c(@Nullable Number[] ids) {
        return setId(ids);
    }

    /**
     * Throws IllegalStateException if setPadding has not run since construction or the last
     * reset(). A model without padding cannot get past this point.
     */
    @Override
    public void a(t controller) {
        super.a(controller);
        b(controller);
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setPadding");
        }
    }

    /**
     * Each view gets margin-capable params, full width and content height. Layout resources are
     * never used here: k() and setLayout both throw.
     */
    protected ModelSingleVideoImageView buildView(ViewGroup parent) {
        ModelSingleVideoImageView view = new ModelSingleVideoImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, ModelSingleVideoImageView view, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int a() {
        return 0;
    }

    /**
     * Returning the whole span count makes the item take a full row of a grid, at any position.
     */
    @Override
    public int a(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Full bind: every attribute is pushed to the view, with no comparison against earlier state.
     */
    public void bind(ModelSingleVideoImageView view) {
        super.b((Object) view);
        view.setPadding(padding);
        view.setOnClickListener(onClickListener);
        view.setRecordFile(recordFile);
        view.setDetailpage(detailpage);
    }

    /**
     * Diff bind: when the previous model is the same type, only attributes that differ are pushed.
     * Any other previous model falls back to a full bind.
     */
    public void bind(ModelSingleVideoImageView view, y previousModel) {
        if (!(previousModel instanceof ModelSingleVideoImageViewModel)) {
            bind(view);
            return;
        }
        ModelSingleVideoImageViewModel that = (ModelSingleVideoImageViewModel)previousModel;
        super.b((Object) view);
        // Arrays are compared by content. A new array holding the same values does not reapply
        // padding.
        if (!Arrays.equals(padding, that.padding)) {
            view.setPadding(padding);
        }
        // Only the presence of a listener is compared. Replacing one non-null listener with
        // another leaves the earlier one on the view.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            view.setOnClickListener(onClickListener);
        }
        // Two null record files count as equal. Otherwise RecordFile.equals decides.
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            view.setRecordFile(recordFile);
        }
        if (detailpage != that.detailpage) {
            view.setDetailpage(detailpage);
        }
    }

    @Override
    public void a(Object view, y previousModel) {
        bind((ModelSingleVideoImageView)view, previousModel);
    }

    @Override
    public void a(Object view) {
        unbind((ModelSingleVideoImageView)view);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ModelSingleVideoImageView)view);
    }

    @Override
    public void b(Object view) {
        bind((ModelSingleVideoImageView)view);
    }

    @Override
    protected View b(ViewGroup parent) {
        return buildView(parent);
    }

    @Override
    public y c(long id) {
        return setId(id);
    }

    public ModelSingleVideoImageViewModel setOnModelBoundListener(
            at<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        u();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * The bound listener runs before loadCover() is called, so it sees the view before the cover
     * load starts.
     */
    public void a(ModelSingleVideoImageView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, view, position);
        }
        a("The model was changed during the bind call.", position);
        view.loadCover();
    }

    public ModelSingleVideoImageViewModel setOnModelUnboundListener(
            ax<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        u();
        this.onModelUnboundListener = listener;
        return this;
    }

    /**
     * The click listener is cleared after the unbound listener runs. That listener still sees the
     * view with its listener attached.
     */
    public void unbind(ModelSingleVideoImageView view) {
        super.a(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, view);
        }
        // The cast selects the View.OnClickListener overload of the view's setter for the null
        // argument.
        view.setOnClickListener( (View.OnClickListener) null);
    }

    public ModelSingleVideoImageViewModel setOnModelVisibilityStateChangedListener(
            az<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        u();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void a(int visibilityState, Object view) {
        onVisibilityStateChanged(visibilityState, (ModelSingleVideoImageView)view);
    }

     /**
      * The user listener runs before the superclass handling of the same state change.
      */
     public void onVisibilityStateChanged(int visibilityState, ModelSingleVideoImageView view) {
         if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.a(visibilityState, view);
    }

    public ModelSingleVideoImageViewModel setOnModelVisibilityChangedListener(
            ay<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> listener) {
        u();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelSingleVideoImageView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * This always throws, because the view comes from buildView and never from a layout resource.
     */
    @LayoutRes
    @Override
    protected int k() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ModelSingleVideoImageViewModel setDetailpage(boolean detailpage) {
        assignedFields.set(0);
        u();
        this.detailpage = detailpage;
        return this;
    }

    public boolean getDetailpage() {
        return detailpage;
    }

    /**
     * A null argument throws IllegalArgumentException before bit 1 is set. The previous padding
     * stays in place.
     */
    public ModelSingleVideoImageViewModel setPadding(@NonNull int[] padding) {
        if (padding == null) {
            throw new IllegalArgumentException("padding cannot be null");
        }
        assignedFields.set(1);
        u();
        // The array is stored by reference. Later writes to the caller's array change this model's
        // padding, equals and hashCode.
        this.padding = padding;
        return this;
    }

    @NonNull
    public int[] getPadding() {
        return padding;
    }

    public ModelSingleVideoImageViewModel setRecordFile(@Nullable RecordFile recordFile) {
        assignedFields.set(2);
        u();
        this.recordFile = recordFile;
        return this;
    }

    @Nullable
    public RecordFile getRecordFile() {
        return recordFile;
    }

    /**
     * A model click listener is wrapped in a new bp, and null clears the field. Both overloads set
     * bit 3 and write the same field, so the last call wins.
     */
    public ModelSingleVideoImageViewModel setOnClickListener(@Nullable av<ModelSingleVideoImageViewModel, ModelSingleVideoImageView> onClickListener) {
        assignedFields.set(3);
        u();
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new bp<>(onClickListener);
        }
        return this;
    }

    public ModelSingleVideoImageViewModel setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        assignedFields.set(3);
        u();
        this.onClickListener = onClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public ModelSingleVideoImageViewModel setId(long id) {
        super.c(id);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable Number... ids) {
        super.c(ids);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(long id1, long id2) {
        super.c(id1, id2);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.c(key, otherKeys);
        return this;
    }

    public ModelSingleVideoImageViewModel setId(@Nullable CharSequence key, long id) {
        super.c(key, id);
        return this;
    }

    /**
     * This always throws. Passing a layout resource is not accepted for this model.
     */
    public ModelSingleVideoImageViewModel setLayout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ModelSingleVideoImageViewModel setSpanSizeOverride(@Nullable y.b_2 spanSizeOverrideCallback) {
        super.c(spanSizeOverrideCallback);
        return this;
    }

    public ModelSingleVideoImageViewModel hideFromParent() {
        super.o();
        return this;
    }

    public ModelSingleVideoImageViewModel showFromParent(boolean shown) {
        super.d(shown);
        return this;
    }

    public ModelSingleVideoImageViewModel showFromParent() {
        super.n();
        return this;
    }

    /**
     * Clears the listeners, the attribute values and every assigned bit. setPadding must be called
     * again before a(t) is reached, or it throws.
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
        super.p();
        return this;
    }

    /**
     * Listeners are compared by presence only, which matches hashCode. Equal models may carry
     * different listener instances.
     */
    @Override
    public boolean equals(Object o) {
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
        if (!Arrays.equals(padding, that.padding)) {
            return false;
        }
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    /**
     * Each step computes result = 31 * result + part, with 1 for a present listener and 0 for an
     * absent one. Take a super hash of 0, no listeners, detailpage true, padding {} (hash 1), and
     * no record file or click listener. The running result is then 0, 1, 32, 992, and finally
     * 30752.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (detailpage ? 1 : 0);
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
