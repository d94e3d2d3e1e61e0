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
import com.solderio.time.house.android.vo.RecordFile;

// @formatter:off
public class ModelRecordUploadVideoBindingModel
        extends m
        implements ah<a_2>, RecordFileModelBuilder2 {

    /**
     * Holds the two values pushed into the model_record_upload_video layout. Either may be null,
     * and equals, hashCode and the partial rebind all treat null as a value of its own.
     */
    private RecordFile recordFile;

    private String recordVideoLength;

    /**
     * Listeners count toward equals and hashCode only by whether they are set, so swapping one
     * non-null listener for another leaves both unchanged.
     */
    private at<ModelRecordUploadVideoBindingModel, a_2> boundListener;
    private ax<ModelRecordUploadVideoBindingModel, a_2> unboundListener;
    private az<ModelRecordUploadVideoBindingModel, a_2> visibilityStateListener;
    private ay<ModelRecordUploadVideoBindingModel, a_2> visibilityListener;

    @Override
    public RecordFileModelBuilder2 layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public RecordFileModelBuilder2 id(long id) {
        return setId(id);
    }

    @Override
    public RecordFileModelBuilder2 id(long id, long offset) {
        return setId(id, offset);
    }

    @Override
    public RecordFileModelBuilder2 boundListener(at<ModelRecordUploadVideoBindingModel, a_2> boundListener) {
        return setBoundListener(boundListener);
    }

    @Override
    public RecordFileModelBuilder2 unboundListener(ax<ModelRecordUploadVideoBindingModel, a_2> unboundListener) {
        return setUnboundListener(unboundListener);
    }

    @Override
    public RecordFileModelBuilder2 visibilityChangedListener(ay<ModelRecordUploadVideoBindingModel, a_2> visibilityListener) {
        return setVisibilityListener(visibilityListener);
    }

    @Override
    public RecordFileModelBuilder2 visibilityStateChangedListener(az<ModelRecordUploadVideoBindingModel, a_2> visibilityStateListener) {
        return setVisibilityStateListener(visibilityStateListener);
    }

    @Override
    public RecordFileModelBuilder2 spanSizeOverride(@Nullable b_2 spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public RecordFileModelBuilder2 recordFile(RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public RecordFileModelBuilder2 id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordFileModelBuilder2 id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordFileModelBuilder2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    /**
     * Despite its name, path stores its argument as recordVideoLength. This model has no path
     * field.
     */
    @Override
    public RecordFileModelBuilder2 path(String s) {
        return setRecordVideoLength(s);
    }

    @Override
    public RecordFileModelBuilder2 id(@Nullable Number... otherIds) {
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

    /**
     * These untyped overrides route through the typed setters, so every entry point behaves the
     * same. For example, p reaches reset and so also clears this class's own fields.
     */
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
        // The superclass handling runs before b for every controller the model is added to; keep
        // that order.
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, a_2 viewHolder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(a_2 viewHolder, int position) {
        // The bound listener fires before the a call whose message covers changes made during the
        // bind call, so changes the listener makes to this model fall inside that window.
        if (boundListener != null) {
            boundListener.a(this, viewHolder, position);
        }
        a("The model was changed during the bind call.", position);
    }

    public ModelRecordUploadVideoBindingModel setBoundListener(
            at<ModelRecordUploadVideoBindingModel, a_2> boundListener) {
        // Every field setter here calls u() before writing its field; new setters should follow
        // the same order.
        u();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public void b(a_2 viewHolder) {
        // Superclass unbind runs before the unbound listener. This is the reverse of the bind
        // path, where the listener comes first.
        super.b(viewHolder);
        if (unboundListener != null) {
            unboundListener.a(this, viewHolder);
        }
    }

    public ModelRecordUploadVideoBindingModel setUnboundListener(
            ax<ModelRecordUploadVideoBindingModel, a_2> unboundListener) {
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

    public ModelRecordUploadVideoBindingModel setVisibilityStateListener(
            az<ModelRecordUploadVideoBindingModel, a_2> visibilityStateListener) {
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

    public ModelRecordUploadVideoBindingModel setVisibilityListener(
            ay<ModelRecordUploadVideoBindingModel, a_2> visibilityListener) {
        u();
        this.visibilityListener = visibilityListener;
        return this;
    }

    public ModelRecordUploadVideoBindingModel setRecordFile(RecordFile recordFile) {
        u();
        this.recordFile = recordFile;
        return this;
    }

    public RecordFile getRecordFile() {
        return this.recordFile;
    }

    public ModelRecordUploadVideoBindingModel setRecordVideoLength(String recordVideoLength) {
        u();
        this.recordVideoLength = recordVideoLength;
        return this;
    }

    public String getRecordVideoLength() {
        return this.recordVideoLength;
    }

    public ModelRecordUploadVideoBindingModel setId(long id) {
        super.c(id);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable Number... presetIntegralValues) {
        super.c(presetIntegralValues);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(long presetIntegralValue1, long presetIntegralValue2) {
        super.c(presetIntegralValue1, presetIntegralValue2);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence charSequence) {
        super.c(charSequence);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence id1,
            @Nullable CharSequence... otherIds) {
        super.c(id1, otherIds);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setId(@Nullable CharSequence charSequence, long i) {
        super.c(charSequence, i);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setLayout(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public ModelRecordUploadVideoBindingModel setSpanSizeOverride(
            @Nullable b_2 spanSizeOverride) {
        super.c(spanSizeOverride);
        return this;
    }

    public ModelRecordUploadVideoBindingModel hide() {
        super.o();
        return this;
    }

    public ModelRecordUploadVideoBindingModel shown(boolean visible) {
        super.d(visible);
        return this;
    }

    public ModelRecordUploadVideoBindingModel unshow() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes protected int k() {
        return R.layout.model_record_upload_video;
    }

    /**
     * Full bind sets every variable. It is used on first bind and whenever the previous model is
     * of another class. A false result from binding.a is taken to mean the layout lacks that
     * variable, and it fails at once with IllegalStateException.
     */
    @Override
    protected void a(ViewDataBinding binding) {
        if (!binding.a(BindingVariables.recordFile, recordFile)) {
            throw new IllegalStateException("The attribute recordFile was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
        if (!binding.a(BindingVariables.recordVideoLength, recordVideoLength)) {
            throw new IllegalStateException("The attribute recordVideoLength was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
    }

    @Override
    protected void a(ViewDataBinding binding, y previousModel) {
        // A previous model of another class has no fields to compare, so everything is rebound.
        if (!(previousModel instanceof ModelRecordUploadVideoBindingModel)) {
            a(binding);
            return;
        }
        ModelRecordUploadVideoBindingModel that = (ModelRecordUploadVideoBindingModel) previousModel;

        // Only variables whose value differs from the previous model are pushed. The null-safe
        // test skips null to null and rebinds on null to value or value to null.
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            binding.a(BindingVariables.recordFile, recordFile);
        }
        if (recordVideoLength != null ? !recordVideoLength.equals(that.recordVideoLength) : that.recordVideoLength != null) {
            binding.a(BindingVariables.recordVideoLength, recordVideoLength);
        }
    }

    /**
     * Clears every field of this class, listeners included, before the superclass reset, so a
     * reused model starts unset.
     */
    public ModelRecordUploadVideoBindingModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        recordFile = null;
        recordVideoLength = null;
        super.p();
        return this;
    }

    /**
     * recordFile and recordVideoLength are compared by value, but listeners only by presence;
     * hashCode below must stay in step with this.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelRecordUploadVideoBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ModelRecordUploadVideoBindingModel that = (ModelRecordUploadVideoBindingModel) o;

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
        if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
            return false;
        }
        if (recordVideoLength != null ? !recordVideoLength.equals(that.recordVideoLength) : that.recordVideoLength != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step is 31 * result + part, and a listener adds 1 when set and 0 otherwise.
        // Example: with super hash 0, only boundListener set and both values null, the result is
        // 31^5 = 28629151.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (recordFile != null ? recordFile.hashCode() : 0);
        result = 31 * result + (recordVideoLength != null ? recordVideoLength.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelRecordUploadVideoBindingModel_{"
                + "recordFile=" + recordFile
                + ", recordVideoLength=" + recordVideoLength
                + "}"
                + super.toString();
    }
}
// @formatter:on
