package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Epoxy data-binding model for the empty-record block. It binds every field below to a same-named
 * variable in model_record_empty. equals, hashCode, resetFields and both bind methods list the
 * fields one by one, so a new field must be added to all five.
 */
public class RecordEmptyBindingModel extends com.airbnb.epoxy.m
        implements com.airbnb.epoxy.ah<com.airbnb.epoxy.m.a_2>, ClickableRecordElementBlockModelBuilder {
    private com.airbnb.epoxy.at<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> onModelBoundListener;
    private com.airbnb.epoxy.ax<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> onModelUnboundListener;
    private com.airbnb.epoxy.az<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityChangedListener;
    private com.airbnb.epoxy.ay<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityStateChangedListener;
    /**
     * Every setter calls u() before it assigns, so each one must keep that call first.
     */
    private boolean canAddRecord;
    private View.OnClickListener closeTipsListener;
    private View.OnClickListener clickListener;
    private String recordEmptyTitle;
    private int recordEmptyImg;
    private boolean showCloseTips;
    private String markerMonth;
    private boolean showSpace;
    private String recordEmptyDesc;

    // Builder interface methods delegate to the typed setters below.
    @Override
    public ClickableRecordElementBlockModelBuilder recordEmptyImg(int recordEmptyImg) {
        return setRecordEmptyImg(recordEmptyImg);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(long id) {
        return withId(id);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(long id1, long id2) {
        return withIdRange(id1, id2);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder closeTipsListener(View.OnClickListener closeTipsListener) {
        return setCloseTipsListener(closeTipsListener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder onBind(com.airbnb.epoxy.at listener) {
        return setOnModelBoundListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder closeTipsListener(com.airbnb.epoxy.av listener) {
        return setCloseTipsListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder onUnbind(com.airbnb.epoxy.ax listener) {
        return setOnModelUnboundListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.ay listener) {
        return setOnModelVisibilityStateChangedListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder onVisibilityChanged(com.airbnb.epoxy.az listener) {
        return setOnModelVisibilityChangedListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
        return withSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(@Nullable CharSequence key) {
        return withCharSequence(key);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(@Nullable CharSequence key, long value) {
        return withCharSequenceId(key, value);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] value) {
        return withCharSequences(key, value);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder recordEmptyTitle(String recordEmptyTitle) {
        return setRecordEmptyTitle(recordEmptyTitle);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder canAddRecord(boolean canAddRecord) {
        return setCanAddRecord(canAddRecord);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder id(@Nullable Number[] items) {
        return withNumbers(items);
    }

    /**
     * The cast throws ClassCastException for any holder that is not an m.a_2.
     */
    @Override
    public void a(com.airbnb.epoxy.x holder) {
        b((com.airbnb.epoxy.m.a_2) holder);
    }

    /**
     * The cast throws ClassCastException for any object that is not an m.a_2.
     */
    @Override
    public void a(Object object) {
        b((com.airbnb.epoxy.m.a_2) object);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder layout(@LayoutRes int layoutRes) {
        return withLayoutRes(layoutRes);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder clickListener(com.airbnb.epoxy.av listener) {
        return setClickListener(listener);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder markerMonth(String markerMonth) {
        return setMarkerMonth(markerMonth);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder showCloseTips(boolean showCloseTips) {
        return setShowCloseTips(showCloseTips);
    }

    // Base model methods return the covariant variants below.
    @Override
    public com.airbnb.epoxy.y c(long id) {
        return withId(id);
    }

    @Override
    public com.airbnb.epoxy.y c(long id1, long id2) {
        return withIdRange(id1, id2);
    }

    @Override
    public com.airbnb.epoxy.y c(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
        return withSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public com.airbnb.epoxy.y c(@Nullable CharSequence key) {
        return withCharSequence(key);
    }

    @Override
    public com.airbnb.epoxy.y c(@Nullable CharSequence key, long value) {
        return withCharSequenceId(key, value);
    }

    @Override
    public com.airbnb.epoxy.y c(@Nullable CharSequence key, @Nullable CharSequence[] value) {
        return withCharSequences(key, value);
    }

    @Override
    public com.airbnb.epoxy.y c(@Nullable Number[] items) {
        return withNumbers(items);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder recordEmptyDesc(String recordEmptyDesc) {
        return setRecordEmptyDesc(recordEmptyDesc);
    }

    @Override
    public ClickableRecordElementBlockModelBuilder showSpace(boolean showSpace) {
        return setShowSpace(showSpace);
    }

    @Override
    public com.airbnb.epoxy.y d(boolean shown) {
        return withShown(shown);
    }

    @Override
    public com.airbnb.epoxy.y h(@LayoutRes int layoutRes) {
        return withLayoutRes(layoutRes);
    }

    @Override
    public com.airbnb.epoxy.y n() {
        return showModel();
    }

    @Override
    public com.airbnb.epoxy.y o() {
        return hideModel();
    }

    @Override
    public com.airbnb.epoxy.y p() {
        return resetFields();
    }

    @Override
    public void a(com.airbnb.epoxy.t callbacks) {
        super.a(callbacks);
        b(callbacks);
    }

    @Override
    public void a(EpoxyViewHolder holder, com.airbnb.epoxy.m.a_2 object, int position) {
        // The message states the rule being checked: the model must not change between being added
        // to the controller and being bound.
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(com.airbnb.epoxy.m.a_2 object, int position) {
        // The bound listener runs before the during-bind check, so a listener that mutates the
        // model is reported with this position.
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, object, position);
        }

        a("The model was changed during the bind call.", position);
    }

    public RecordEmptyBindingModel setOnModelBoundListener(
            @Nullable com.airbnb.epoxy.at<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void b(com.airbnb.epoxy.m.a_2 object) {
        // The superclass unbind runs first, and the unbound listener is called after it.
        super.b(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, object);
        }
    }

    public RecordEmptyBindingModel setOnModelUnboundListener(
            @Nullable com.airbnb.epoxy.ax<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void a(int previouslyVisibleItems, com.airbnb.epoxy.m.a_2 object) {
        // Here the listener runs before the superclass handling, the reverse of the order in
        // unbind.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, object, previouslyVisibleItems);
        }

        super.a(previouslyVisibleItems, object);
    }

    public RecordEmptyBindingModel setOnModelVisibilityChangedListener(
            @Nullable com.airbnb.epoxy.az<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            com.airbnb.epoxy.m.a_2 object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

    }

    public RecordEmptyBindingModel setOnModelVisibilityStateChangedListener(@Nullable
            com.airbnb.epoxy.ay<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    public RecordEmptyBindingModel setCanAddRecord(boolean canAddRecord) {
        u();
        this.canAddRecord = canAddRecord;
        return this;
    }

    public boolean isCanAddRecord() {
        return canAddRecord;
    }

    public RecordEmptyBindingModel setCloseTipsListener(
            @Nullable com.airbnb.epoxy.av<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        // A null listener clears the field and is not wrapped. A non-null one is wrapped in bp so
        // it can be stored as a plain View.OnClickListener. Both overloads write the same field,
        // so the last call wins.
        if (listener == null) {
            this.closeTipsListener = null;
        } else {
            this.closeTipsListener = new com.airbnb.epoxy.bp<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2>(
                    listener);
        }
        return this;
    }

    public RecordEmptyBindingModel setCloseTipsListener(@Nullable View.OnClickListener closeTipsListener) {
        u();
        this.closeTipsListener = closeTipsListener;
        return this;
    }

    public View.OnClickListener getCloseTipsListener() {
        return closeTipsListener;
    }

    public RecordEmptyBindingModel setClickListener(
            @Nullable com.airbnb.epoxy.av<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2> listener) {
        u();
        // Same rule as closeTipsListener: null clears the field, non-null is wrapped, and the last
        // overload called wins.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new com.airbnb.epoxy.bp<RecordEmptyBindingModel, com.airbnb.epoxy.m.a_2>(
                    listener);
        }
        return this;
    }

    public RecordEmptyBindingModel setClickListener(@Nullable View.OnClickListener clickListener) {
        u();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public RecordEmptyBindingModel setRecordEmptyTitle(String recordEmptyTitle) {
        u();
        this.recordEmptyTitle = recordEmptyTitle;
        return this;
    }

    public String getRecordEmptyTitle() {
        return recordEmptyTitle;
    }

    public RecordEmptyBindingModel setRecordEmptyImg(int recordEmptyImg) {
        u();
        this.recordEmptyImg = recordEmptyImg;
        return this;
    }

    public int getRecordEmptyImg() {
        return recordEmptyImg;
    }

    public RecordEmptyBindingModel setShowCloseTips(boolean showCloseTips) {
        u();
        this.showCloseTips = showCloseTips;
        return this;
    }

    public boolean isShowCloseTips() {
        return showCloseTips;
    }

    public RecordEmptyBindingModel setMarkerMonth(String markerMonth) {
        u();
        this.markerMonth = markerMonth;
        return this;
    }

    public String getMarkerMonth() {
        return markerMonth;
    }

    public RecordEmptyBindingModel setShowSpace(boolean showSpace) {
        u();
        this.showSpace = showSpace;
        return this;
    }

    public boolean isShowSpace() {
        return showSpace;
    }

    public RecordEmptyBindingModel setRecordEmptyDesc(String recordEmptyDesc) {
        u();
        this.recordEmptyDesc = recordEmptyDesc;
        return this;
    }

    public String getRecordEmptyDesc() {
        return recordEmptyDesc;
    }

    public RecordEmptyBindingModel withId(long id) {
        super.c(id);
        return this;
    }

    /**
     * A null array is passed on unchanged. Callers can also pass no varargs at all.
     */
    public RecordEmptyBindingModel withNumbers(@Nullable Number... items) {
        super.c(items);
        return this;
    }

    /**
     * The id is taken from both ends of the range.
     */
    public RecordEmptyBindingModel withIdRange(long idStart, long idEnd) {
        super.c(idStart, idEnd);
        return this;
    }

    public RecordEmptyBindingModel withCharSequence(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public RecordEmptyBindingModel withCharSequences(@Nullable CharSequence key,
            @Nullable CharSequence... value) {
        super.c(key, value);
        return this;
    }

    public RecordEmptyBindingModel withCharSequenceId(@Nullable CharSequence key, long value) {
        super.c(key, value);
        return this;
    }

    public RecordEmptyBindingModel withLayoutRes(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public RecordEmptyBindingModel withSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
        super.c(spanSizeOverride);
        return this;
    }

    public RecordEmptyBindingModel hideModel() {
        super.o();
        return this;
    }

    public RecordEmptyBindingModel withShown(boolean shown) {
        super.d(shown);
        return this;
    }

    public RecordEmptyBindingModel showModel() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes
    protected int k() {
        // The layout is fixed. If withLayoutRes is used, the new layout must still declare all
        // nine variables, or the full bind throws.
        return R.layout.model_record_empty;
    }

    @Override
    protected void a(ViewDataBinding binding) {
        // A false result is treated as a missing data variable in the layout. A renamed or deleted
        // layout variable therefore fails at bind time instead of being silently skipped.
        if (!binding.a(BindingVariables.canAddRecord, canAddRecord)) {
            throw new IllegalStateException(
                    "The attribute canAddRecord was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.closeTipsListener, closeTipsListener)) {
            throw new IllegalStateException(
                    "The attribute closeTipsListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.clickListener, clickListener)) {
            throw new IllegalStateException(
                    "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.recordEmptyTitle, recordEmptyTitle)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.recordEmptyImg, recordEmptyImg)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyImg was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.showCloseTips, showCloseTips)) {
            throw new IllegalStateException(
                    "The attribute showCloseTips was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.markerMonth, markerMonth)) {
            throw new IllegalStateException(
                    "The attribute markerMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.showSpace, showSpace)) {
            throw new IllegalStateException(
                    "The attribute showSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.a(BindingVariables.recordEmptyDesc, recordEmptyDesc)) {
            throw new IllegalStateException(
                    "The attribute recordEmptyDesc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void a(ViewDataBinding binding, com.airbnb.epoxy.y previousModel) {
        // A previous model of another type gives nothing to diff against, so all variables are
        // rebound.
        if (!(previousModel instanceof RecordEmptyBindingModel)) {
            a(binding);
            return;
        }

        RecordEmptyBindingModel that = (RecordEmptyBindingModel) previousModel;
        // Only fields that differ from the previous model are pushed, which avoids redundant
        // binding work.
        if (canAddRecord != that.canAddRecord) {
            binding.a(BindingVariables.canAddRecord, canAddRecord);
        }

        // Listeners are compared only by whether they are set. Replacing one non-null listener
        // with another non-null one is not pushed here, matching equals and hashCode.
        if ((closeTipsListener == null) != (that.closeTipsListener == null)) {
            binding.a(BindingVariables.closeTipsListener, closeTipsListener);
        }

        if ((clickListener == null) != (that.clickListener == null)) {
            binding.a(BindingVariables.clickListener, clickListener);
        }

        // This comparison is null-safe: null against null counts as equal, and null against
        // non-null counts as changed.
        if (recordEmptyTitle != null ?
                !recordEmptyTitle.equals(that.recordEmptyTitle) : that.recordEmptyTitle != null) {
            binding.a(BindingVariables.recordEmptyTitle, recordEmptyTitle);
        }

        if (recordEmptyImg != that.recordEmptyImg) {
            binding.a(BindingVariables.recordEmptyImg, recordEmptyImg);
        }

        if (showCloseTips != that.showCloseTips) {
            binding.a(BindingVariables.showCloseTips, showCloseTips);
        }

        if (markerMonth != null ?
                !markerMonth.equals(that.markerMonth) : that.markerMonth != null) {
            binding.a(BindingVariables.markerMonth, markerMonth);
        }

        if (showSpace != that.showSpace) {
            binding.a(BindingVariables.showSpace, showSpace);
        }

        if (recordEmptyDesc != null ?
                !recordEmptyDesc.equals(that.recordEmptyDesc) : that.recordEmptyDesc != null) {
            binding.a(BindingVariables.recordEmptyDesc, recordEmptyDesc);
        }
    }

    /**
     * Every field goes back to its Java default: false, 0 or null. Superclass state is reset last.
     */
    public RecordEmptyBindingModel resetFields() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityChangedListener = null;
        onModelVisibilityStateChangedListener = null;
        canAddRecord = false;
        closeTipsListener = null;
        clickListener = null;
        recordEmptyTitle = null;
        recordEmptyImg = 0;
        showCloseTips = false;
        markerMonth = null;
        showSpace = false;
        recordEmptyDesc = null;
        super.p();
        return this;
    }

    /**
     * Listeners count only as present or absent, so models that differ only in which non-null
     * listener they hold are equal. Strings are compared by value, with null equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RecordEmptyBindingModel)) {
            return false;
        }
        // The superclass fields are compared before any of this class's fields.
        if (!super.equals(o)) {
            return false;
        }

        RecordEmptyBindingModel that = (RecordEmptyBindingModel) o;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }

        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }

        if ((onModelVisibilityChangedListener == null)
                != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }

        if ((onModelVisibilityStateChangedListener == null)
                != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }

        if (canAddRecord != that.canAddRecord) {
            return false;
        }

        if ((closeTipsListener == null) != (that.closeTipsListener == null)) {
            return false;
        }

        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        if (recordEmptyTitle != null ?
                !recordEmptyTitle.equals(that.recordEmptyTitle) : that.recordEmptyTitle != null) {
            return false;
        }

        if (recordEmptyImg != that.recordEmptyImg) {
            return false;
        }

        if (showCloseTips != that.showCloseTips) {
            return false;
        }

        if (markerMonth != null ?
                !markerMonth.equals(that.markerMonth) : that.markerMonth != null) {
            return false;
        }

        if (showSpace != that.showSpace) {
            return false;
        }

        if (recordEmptyDesc != null ?
                !recordEmptyDesc.equals(that.recordEmptyDesc) : that.recordEmptyDesc != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + term, and int overflow wraps silently. For
        // example, with a superclass hash of 2 and only onModelBoundListener set, the first step
        // gives 31*2+1 = 63. Listener terms are 1 or 0 to stay consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (canAddRecord ? 1 : 0);
        result = 31 * result + (closeTipsListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (recordEmptyTitle != null ? recordEmptyTitle.hashCode() : 0);
        // The image resource int is added directly, with no extra hashing.
        result = 31 * result + recordEmptyImg;
        result = 31 * result + (showCloseTips ? 1 : 0);
        result = 31 * result + (markerMonth != null ? markerMonth.hashCode() : 0);
        result = 31 * result + (showSpace ? 1 : 0);
        result = 31 * result + (recordEmptyDesc != null ? recordEmptyDesc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four bound, unbound and visibility listeners are left out of this string.
        return "ModelRecordEmptyBindingModel_{"
                + "canAddRecord=" + canAddRecord
                + ", closeTipsListener=" + closeTipsListener
                + ", clickListener=" + clickListener
                + ", recordEmptyTitle=" + recordEmptyTitle
                + ", recordEmptyImg=" + recordEmptyImg
                + ", showCloseTips=" + showCloseTips
                + ", markerMonth=" + markerMonth
                + ", showSpace=" + showSpace
                + ", recordEmptyDesc=" + recordEmptyDesc
                + "}"
                + super.toString();
    }
}
