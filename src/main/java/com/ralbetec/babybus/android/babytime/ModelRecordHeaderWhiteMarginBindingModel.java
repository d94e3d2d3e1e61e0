package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.y.b_2;

/**
 * Data-binding model for the white-margin record header. Its layout takes no variables, so apart
 * from inherited state only the four optional listeners feed equals and hashCode. Each listener
 * counts only by whether it is set.
 */
public class ModelRecordHeaderWhiteMarginBindingModel extends m implements ah<a_2>, RecordHeaderModelBuilder2 {
    private at<ModelRecordHeaderWhiteMarginBindingModel, a_2> boundListener;

    private ax<ModelRecordHeaderWhiteMarginBindingModel, a_2> unboundListener;

    private az<ModelRecordHeaderWhiteMarginBindingModel, a_2> visibilityChangedListener;

    private ay<ModelRecordHeaderWhiteMarginBindingModel, a_2> visibilityStateChangedListener;

    @Override
    public RecordHeaderModelBuilder2 setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(long id) {
        return id(id);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Each builder setter forwards to the matching fluent method and returns this same instance,
     * so calls can be chained.
     */
    @Override
    public RecordHeaderModelBuilder2 setOnModelBoundListener(at listener) {
        return setBoundListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder2 setOnModelUnboundListener(ax listener) {
        return setUnboundListener(listener);
    }

    /**
     * The ay listener given here ends up in visibilityStateChangedListener, via
     * setVisibilityStateChangedListener.
     */
    @Override
    public RecordHeaderModelBuilder2 setOnModelVisibilityChangedListener(ay listener) {
        return setVisibilityStateChangedListener(listener);
    }

    /**
     * The az listener given here ends up in visibilityChangedListener, via
     * setVisibilityChangedListener.
     */
    @Override
    public RecordHeaderModelBuilder2 setOnModelVisibilityStateChangedListener(az listener) {
        return setVisibilityChangedListener(listener);
    }

    @Override
    public RecordHeaderModelBuilder2 setSpanSizeOverride(@Nullable b_2 callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public RecordHeaderModelBuilder2 setId(@Nullable Number... ids) {
        return ids(ids);
    }

    @Override
    public void a(x holder) {
        this.b((a_2) holder);
    }

    @Override
    public void a(Object holder) {
        this.b((a_2) holder);
    }

    @Override
    public y c(long id) {
        return this.id(id);
    }

    @Override
    public y c(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public y c(@Nullable y.b_2 callback) {
        return this.spanSizeOverride(callback);
    }

    @Override
    public y c(@Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public y c(@Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    @Override
    public y c(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public y c(@Nullable Number... ids) {
        return this.ids(ids);
    }

    @Override
    public y d(boolean hidden) {
        return this.setHidden(hidden);
    }

    @Override
    public y h(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    @Override
    public y n() {
        return this.show();
    }

    @Override
    public y o() {
        return this.hide();
    }

    @Override
    public y p() {
        return this.reset();
    }

    @Override
    public void a(t controller) {
        super.a(controller);
        this.b(controller);
    }

    @Override
    public void a(EpoxyViewHolder viewHolder, a_2 holder, int position) {
        this.a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the call carrying the "changed during the bind call" message,
     * so any change it makes to this model happens ahead of that call.
     */
    @Override
    public void a(a_2 holder, int position) {
        if (this.boundListener != null) {
            this.boundListener.a(this, holder, position);
        }

        this.a("The model was changed during the bind call.", position);
    }

    /**
     * Like every setter here, this calls u() before the field is written. New properties should
     * keep that order.
     */
    public ModelRecordHeaderWhiteMarginBindingModel setBoundListener(at<ModelRecordHeaderWhiteMarginBindingModel, a_2> listener) {
        this.u();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void b(a_2 holder) {
        super.b(holder);
        if (this.unboundListener != null) {
            this.unboundListener.a(this, holder);
        }

    }

    public ModelRecordHeaderWhiteMarginBindingModel setUnboundListener(ax<ModelRecordHeaderWhiteMarginBindingModel, a_2> listener) {
        this.u();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void a(int visibilityState, a_2 holder) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.a(this, holder, visibilityState);
        }

        super.a(visibilityState, holder);
    }

    public ModelRecordHeaderWhiteMarginBindingModel setVisibilityChangedListener(az<ModelRecordHeaderWhiteMarginBindingModel, a_2> listener) {
        this.u();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, a_2 holder) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public ModelRecordHeaderWhiteMarginBindingModel setVisibilityStateChangedListener(ay<ModelRecordHeaderWhiteMarginBindingModel, a_2> listener) {
        this.u();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(long id) {
        super.c(id);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel ids(@Nullable Number... ids) {
        super.c(ids);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(long id1, long id2) {
        super.c(id1, id2);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.c(key, otherKeys);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key, long id) {
        super.c(key, id);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel layout(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel spanSizeOverride(@Nullable b_2 callback) {
        super.c(callback);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel hide() {
        super.o();
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel setHidden(boolean hidden) {
        super.d(hidden);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel show() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes
    protected int k() {
        return R.layout.model_record_header_white_margin;
    }

    // The layout has no data variables to set.
    @Override
    protected void a(ViewDataBinding binding) {
    }

    /**
     * Both branches leave the binding untouched, because a(ViewDataBinding) sets nothing and there
     * is no field to compare with the previous model.
     */
    @Override
    protected void a(ViewDataBinding binding, y previousModel) {
        if (!(previousModel instanceof ModelRecordHeaderWhiteMarginBindingModel)) {
            this.a(binding);
        } else {
            ModelRecordHeaderWhiteMarginBindingModel that = (ModelRecordHeaderWhiteMarginBindingModel) previousModel;
        }
    }

    /**
     * Clears every listener this class adds before super.p(). After that, these fields no longer
     * make it differ from a fresh instance in equals or hashCode.
     */
    public ModelRecordHeaderWhiteMarginBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        super.p();
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModelRecordHeaderWhiteMarginBindingModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ModelRecordHeaderWhiteMarginBindingModel that = (ModelRecordHeaderWhiteMarginBindingModel) other;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                return (this.visibilityStateChangedListener == null) == (that.visibilityStateChangedListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with superHash 7 and only boundListener set, (7*31+1)*31 = 6758, then *31 =
        // 209498, then *31 = 6494438. Large values wrap in int arithmetic.
        int superHash = super.hashCode();
        int result = this.boundListener != null ? 1 : 0;
        result = (superHash * 31 + result) * 31 + (this.unboundListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityChangedListener != null ? 1 : 0);
        return result * 31 + (this.visibilityStateChangedListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ModelRecordHeaderWhiteMarginBindingModel_{}" + super.toString();
    }
}
