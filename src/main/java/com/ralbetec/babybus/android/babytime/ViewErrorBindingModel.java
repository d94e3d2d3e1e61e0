package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.y.b_2;

// @formatter:off
public class ViewErrorBindingModel
        extends m
        implements ah<a_2>, ViewErrorModelBuilder {

    /**
     * The single value bound into view_error. Equals, hashCode and the partial rebind look only at
     * whether it is set, so a different non-null listener counts as no change.
     */
    private View.OnClickListener clickListener;

    /**
     * Listeners count toward equals and hashCode only by presence, never by identity.
     */
    private at<ViewErrorBindingModel, a_2> boundListener;
    private ax<ViewErrorBindingModel, a_2> unboundListener;
    private az<ViewErrorBindingModel, a_2> visibilityStateListener;
    private ay<ViewErrorBindingModel, a_2> visibilityListener;

    @Override
    public ViewErrorModelBuilder layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public ViewErrorModelBuilder id(long id) {
        return setId(id);
    }

    @Override
    public ViewErrorModelBuilder id(long id, long offset) {
        return setId(id, offset);
    }

    @Override
    public ViewErrorModelBuilder onClick(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public ViewErrorModelBuilder onBind(at<ViewErrorBindingModel, a_2> boundListener) {
        return setBoundListener(boundListener);
    }

    @Override
    public ViewErrorModelBuilder onUnbind(av<ViewErrorBindingModel, a_2> clickListenerWrapper) {
        // Writes the same clickListener field as onClick, so whichever of the two runs last wins.
        return setClickListenerWrapper(clickListenerWrapper);
    }

    @Override
    public ViewErrorModelBuilder onUnbind(ax<ViewErrorBindingModel, a_2> unboundListener) {
        return setUnboundListener(unboundListener);
    }

    @Override
    public ViewErrorModelBuilder onVisibilityChanged(ay<ViewErrorBindingModel, a_2> visibilityListener) {
        return setVisibilityListener(visibilityListener);
    }

    @Override
    public ViewErrorModelBuilder onVisibilityStateChanged(az<ViewErrorBindingModel, a_2> visibilityStateListener) {
        return setVisibilityStateListener(visibilityStateListener);
    }

    @Override
    public ViewErrorModelBuilder spanSizeOverride(@Nullable b_2 spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ViewErrorModelBuilder id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ViewErrorModelBuilder id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ViewErrorModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ViewErrorModelBuilder id(@Nullable Number... otherIds) {
        return setId(otherIds);
    }

    // Untyped entry points forward to the typed unbind.
    @Override
    public void a(x holder) {
        b((a_2) holder);
    }

    @Override
    public void a(Object object) {
        b((a_2) object);
    }

    @Override public y c(long j) {
        return setId(j);
    }

    @Override public y c(long j, long j2) {
        return setId(j, j2);
    }

    @Override public y c(@Nullable  b_2 spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override public y c(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override public y c(CharSequence charSequence, long j) {
        return setId(charSequence, j);
    }

    @Override public y c(CharSequence charSequence, CharSequence[] charSequenceArr) {
        return setId(charSequence, charSequenceArr);
    }

    @Override public y c(Number[] numberArr) {
        return setId(numberArr);
    }

    @Override public y d(boolean z) {
        return shown(z);
    }

    @Override public y h(int i) {
        return setLayout(i);
    }

    @Override public y n() {
        return unshow();
    }

    @Override public y o() {
        return hide();
    }

    @Override public y p() {
        return reset();
    }

    @Override
    public void a(t controller) {
        super.a(controller);
        // The superclass handling runs before b for every controller the model is added to; keep
        // that order.
        b(controller);
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, a_2 viewHolder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(a_2 viewHolder, int position) {
        // The bound listener fires before the a call whose message covers changes made during the
        // bind call.
        if (boundListener != null) {
            boundListener.a(this, viewHolder, position);
        }
        a("The model was changed during the bind call.", position);
    }

    public ViewErrorBindingModel setBoundListener(
            at<ViewErrorBindingModel, a_2> boundListener) {
        u();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public void b(a_2 viewHolder) {
        // Superclass unbind runs before the unbound listener, the reverse of the bind path.
        super.b(viewHolder);
        if (unboundListener != null) {
            unboundListener.a(this, viewHolder);
        }
    }

    public ViewErrorBindingModel setUnboundListener(
            ax<ViewErrorBindingModel, a_2> unboundListener) {
        u();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public void a(int position, a_2 viewHolder) {
        // The listener sees the visibility state before the superclass handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, viewHolder, position);
        }
        super.a(position, viewHolder);
    }

    public ViewErrorBindingModel setVisibilityStateListener(
            az<ViewErrorBindingModel, a_2> visibilityStateListener) {
        u();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, a_2 viewHolder) {
        if (visibilityListener != null) {
            visibilityListener.a(this, viewHolder, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, top, bottom, viewHolder);
    }

    public ViewErrorBindingModel setVisibilityListener(
            ay<ViewErrorBindingModel, a_2> visibilityListener) {
        u();
        this.visibilityListener = visibilityListener;
        return this;
    }

    /**
     * Null clears the click listener. A non-null av is stored inside a new bp, replacing any
     * listener set through setClickListener.
     */
    public ViewErrorBindingModel setClickListenerWrapper(
            av<ViewErrorBindingModel, a_2> clickListener) {
        u();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new bp<>(clickListener);
        }
        return this;
    }

    public ViewErrorBindingModel setClickListener(View.OnClickListener clickListener) {
        u();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public ViewErrorBindingModel setId(long id) {
        super.c(id);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable Number... presetIntegralValues) {
        super.c(presetIntegralValues);
        return this;
    }

    public ViewErrorBindingModel setId(long presetIntegralValue1, long presetIntegralValue2) {
        super.c(presetIntegralValue1, presetIntegralValue2);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence charSequence) {
        super.c(charSequence);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence id1,
            @Nullable CharSequence... otherIds) {
        super.c(id1, otherIds);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence charSequence, long i) {
        super.c(charSequence, i);
        return this;
    }

    public ViewErrorBindingModel setLayout(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public ViewErrorBindingModel setSpanSizeOverride(
            @Nullable b_2 spanSizeOverride) {
        super.c(spanSizeOverride);
        return this;
    }

    public ViewErrorBindingModel hide() {
        super.o();
        return this;
    }

    public ViewErrorBindingModel shown(boolean visible) {
        super.d(visible);
        return this;
    }

    public ViewErrorBindingModel unshow() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes protected int k() {
        return R.layout.view_error;
    }

    @Override
    protected void a(ViewDataBinding binding) {
        // A false result from binding.a is taken to mean view_error lacks the clickListener
        // variable, and it fails at once with IllegalStateException.
        if (!binding.a(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
    }

    @Override
    protected void a(ViewDataBinding binding, y previousModel) {
        // A previous model of another class has nothing to compare, so the full bind runs instead.
        if (!(previousModel instanceof ViewErrorBindingModel)) {
            a(binding);
            return;
        }
        ViewErrorBindingModel that = (ViewErrorBindingModel) previousModel;

        // Matches equals: only a change between null and set counts as a change here.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.a(BindingVariables.clickListener, clickListener);
        }
    }

    /**
     * Clears the click listener and all callbacks before the superclass reset, so a reused model
     * starts unset.
     */
    public ViewErrorBindingModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        clickListener = null;
        super.p();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Every field is compared by presence only, matching hashCode below.
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewErrorBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ViewErrorBindingModel that = (ViewErrorBindingModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each set field adds 1 after multiplying by 31. Example: with super hash 0 and all five
        // fields set, the steps give 1, 32, 993, 30784, 954305.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewErrorBindingModel_{"
                + "clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
// @formatter:on
