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

import java.util.List;

/**
 * Data-binding model that pushes recordLikes into the recordLikes variable of model_record_like.
 * equals and hashCode use the list's own equals and hashCode, plus whether each listener is set.
 */
public class RecordLikeBindingModel extends m implements ah<a_2>, RecordLikeModelBuilder {
    private List recordLikes;

    private at<RecordLikeBindingModel, a_2> boundListener;

    private ax<RecordLikeBindingModel, a_2> unboundListener;

    private az<RecordLikeBindingModel, a_2> visibilityChangedListener;

    private ay<RecordLikeBindingModel, a_2> visibilityStateChangedListener;

    @Override
    public RecordLikeModelBuilder layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public RecordLikeModelBuilder id(long id) {
        return setId(id);
    }

    @Override
    public RecordLikeModelBuilder id(long id1, long id2) {
        return setId(id1, id2);
    }

    @Override
    public RecordLikeModelBuilder setBoundListener(at listener) {
        return setOnModelBoundListener(listener);
    }

    @Override
    public RecordLikeModelBuilder setUnboundListener(ax listener) {
        return setOnModelUnboundListener(listener);
    }

    /**
     * This ay listener is stored in visibilityStateChangedListener, through
     * setOnModelVisibilityChangedListener.
     */
    @Override
    public RecordLikeModelBuilder setVisibilityStateChangedListener(ay listener) {
        return setOnModelVisibilityChangedListener(listener);
    }

    /**
     * This az listener is stored in visibilityChangedListener, through
     * setOnModelVisibilityStateChangedListener.
     */
    @Override
    public RecordLikeModelBuilder setVisibilityChangedListener(az listener) {
        return setOnModelVisibilityStateChangedListener(listener);
    }

    @Override
    public RecordLikeModelBuilder spanSizeOverride(@Nullable b_2 callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordLikeModelBuilder id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordLikeModelBuilder id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordLikeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public RecordLikeModelBuilder recordLikes(List recordLikes) {
        return setRecordLikes(recordLikes);
    }

    @Override
    public RecordLikeModelBuilder ids(@Nullable Number... ids) {
        return setIds(ids);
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
        return this.setId(id);
    }

    @Override
    public y c(long id1, long id2) {
        return this.setId(id1, id2);
    }

    @Override
    public y c(@Nullable b_2 callback) {
        return this.setSpanSizeOverride(callback);
    }

    @Override
    public y c(@Nullable CharSequence key) {
        return this.setId(key);
    }

    @Override
    public y c(@Nullable CharSequence key, long id) {
        return this.setId(key, id);
    }

    @Override
    public y c(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return this.setId(key, otherKeys);
    }

    @Override
    public y c(@Nullable Number... ids) {
        return this.setIds(ids);
    }

    @Override
    public y d(boolean hidden) {
        return this.setHidden(hidden);
    }

    @Override
    public y h(@LayoutRes int layoutRes) {
        return this.setLayout(layoutRes);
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
     * The bound listener runs before the call carrying the "changed during the bind call" message.
     */
    @Override
    public void a(a_2 holder, int position) {
        if (this.boundListener != null) {
            this.boundListener.a(this, holder, position);
        }

        this.a("The model was changed during the bind call.", position);
    }

    public RecordLikeBindingModel setOnModelBoundListener(at<RecordLikeBindingModel, a_2> listener) {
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

    public RecordLikeBindingModel setOnModelUnboundListener(ax<RecordLikeBindingModel, a_2> listener) {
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

    public RecordLikeBindingModel setOnModelVisibilityStateChangedListener(az<RecordLikeBindingModel, a_2> listener) {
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

    public RecordLikeBindingModel setOnModelVisibilityChangedListener(ay<RecordLikeBindingModel, a_2> listener) {
        this.u();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this model's
     * equals, hashCode and toString. null is accepted and passed to the binding as is.
     */
    public RecordLikeBindingModel setRecordLikes(List recordLikes) {
        this.u();
        this.recordLikes = recordLikes;
        return this;
    }

    public List getRecordLikes() {
        return this.recordLikes;
    }

    public RecordLikeBindingModel setId(long id) {
        super.c(id);
        return this;
    }

    public RecordLikeBindingModel setIds(@Nullable Number... ids) {
        super.c(ids);
        return this;
    }

    public RecordLikeBindingModel setId(long id1, long id2) {
        super.c(id1, id2);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.c(key, otherKeys);
        return this;
    }

    public RecordLikeBindingModel setId(@Nullable CharSequence key, long id) {
        super.c(key, id);
        return this;
    }

    public RecordLikeBindingModel setLayout(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public RecordLikeBindingModel setSpanSizeOverride(@Nullable b_2 callback) {
        super.c(callback);
        return this;
    }

    public RecordLikeBindingModel hide() {
        super.o();
        return this;
    }

    public RecordLikeBindingModel setHidden(boolean hidden) {
        super.d(hidden);
        return this;
    }

    public RecordLikeBindingModel show() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes
    protected int k() {
        return R.layout.model_record_like;
    }

    @Override
    protected void a(ViewDataBinding binding) {
        // A false result from binding.a raises IllegalStateException. Only this full-bind path
        // checks that result; the partial rebind below does not.
        if (!binding.a(BR.recordLikes, this.recordLikes)) {
            throw new IllegalStateException("The attribute recordLikes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Only rebinds the variable when it differs from the previously bound model.
    @Override
    protected void a(ViewDataBinding binding, y previousModel) {
        // A previous model of any other type gets a full bind. Between two models of this type,
        // the variable is written only when the lists differ by equals: null to non-null, non-null
        // to null, or unequal contents. If both hold the same list instance, it compares equal, so
        // in-place edits to that list are not sent again.
        if (!(previousModel instanceof RecordLikeBindingModel)) {
            this.a(binding);
        } else {
            RecordLikeBindingModel that = (RecordLikeBindingModel) previousModel;
            if (this.recordLikes != null) {
                if (!this.recordLikes.equals(that.recordLikes)) {
                    binding.a(BR.recordLikes, this.recordLikes);
                }
            } else if (that.recordLikes != null) {
                binding.a(BR.recordLikes, this.recordLikes);
            }

        }
    }

    /**
     * Clears recordLikes together with the listeners before super.p(), so a reset model passes
     * null on its next full bind.
     */
    public RecordLikeBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.recordLikes = null;
        super.p();
        return this;
    }

    /**
     * Listeners count only by whether they are set. recordLikes must match by List.equals, and
     * null matches only null, so an empty list and null are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RecordLikeBindingModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            RecordLikeBindingModel that = (RecordLikeBindingModel) other;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                if (this.recordLikes != null) {
                    if (this.recordLikes.equals(that.recordLikes)) {
                        return true;
                    }
                } else if (that.recordLikes == null) {
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with superHash 0, no listeners and an empty recordLikes, the listener steps
        // leave 0, then 0*31 + 1 = 1, since an empty List hashes to 1. A null list adds 0 instead.
        int superHash = super.hashCode();
        int result = this.boundListener != null ? 1 : 0;
        result = (superHash * 31 + result) * 31 + (this.unboundListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityChangedListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityStateChangedListener == null ? 0 : 1);
        return result * 31 + (this.recordLikes != null ? this.recordLikes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ModelRecordLikeBindingModel_{recordLikes=" + this.recordLikes + "}" + super.toString();
    }


}
