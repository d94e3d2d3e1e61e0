/*
 * Describes one growth-history row for an Epoxy list backed by Android data binding: six display
 * values (info, weight, date, status, height, click listener) plus four lifecycle listeners. Each
 * setter calls onMutation() before storing, so the model can be checked for changes after it was
 * added to a controller. The GrowthModelBuilder methods and the EpoxyModel id/layout/show
 * overrides forward to the concrete setters or to the *2 helpers, which call super and return
 * this. At bind time the values go into the layout's binding variables, either all of them or only
 * those that differ from the previous model. equals/hashCode compare the data values but only the
 * null-ness of listeners, and that decides whether Epoxy treats two models as changed.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.solderio.time.house.android.ui.growth.ChartDisplayState;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

/**
 * Epoxy data binding model for the growth history item layout.
 */
public class GrowthHistoryItemBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GrowthModelBuilder {
    /**
     * Called from handlePostBind after the values are bound and before the post-bind state check.
     */
    private OnModelBoundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind;
    /**
     * Called from unbind after the superclass has unbound the holder.
     */
    private OnModelUnboundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged;
    /**
     * Compared with equals() in equals() and in the partial rebind, so its own equals() decides
     * whether a row is seen as changed.
     */
    private GrowthInfoQuery growthInfo;
    private String growthWeight;
    private String growthDate;
    private ChartDisplayState growthStatus;
    /**
     * Holds either a plain View.OnClickListener or a wrapped OnModelClickListener, whichever
     * setter ran last; equality and partial rebinding look only at whether it is null.
     */
    private View.OnClickListener growthHistoryItemClickListener;
    private String growthHeight;


    /**
     * 设置布局
     */
    @Override
    public  GrowthModelBuilder setLayout(@LayoutRes int layoutRes){
        // Routes through layout2 so the result is this model, returned under the builder interface
        // type.
        return layout2(layoutRes);
    }

    /**
     * 设置观察者
     */
    @Override
    public  GrowthModelBuilder setVisibilityListener(OnModelVisibilityChangedListener watcher){
        // Forwards to setOnVisibilityChanged, so onMutation() runs as with the other setters.
        return setOnVisibilityChanged(watcher);
    }

    @Override
    public  GrowthModelBuilder setUnboundListener(OnModelUnboundListener watcher){
        // Forwards to setOnUnbind, which records the mutation before storing the listener.
        return setOnUnbind(watcher);
    }


    /**
     * 设置 状态观察者
     */
    @Override
    public  GrowthModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener watcher){
        // Same forwarding pattern; the listener receives the integer visibility state passed to
        // onVisibilityStateChanged.
        return setOnVisibilityStateChanged(watcher);
    }


    @Override
    public  GrowthModelBuilder growthStatus(ChartDisplayState growthStatus){
        // Builder-style alias of setGrowthStatus.
        return setGrowthStatus(growthStatus);
    }

    /**
     * 设置监听器
     */
    @Override
    public  GrowthModelBuilder setClickListener(View.OnClickListener listener){
        // Replaces any listener set through setClickListenerModel, since both write the same
        // field.
        return setGrowthHistoryItemClickListener(listener);
    }

    /**
     * 设置监听器
     */
    @Override
    public  GrowthModelBuilder setBoundListener(OnModelBoundListener listener){
        // Forwards to setOnBind; the raw listener type is accepted and passed on unchecked.
        return setOnBind(listener);
    }


    /**
     * 设置点击
     */
    @Override
    public  GrowthModelBuilder setClickListenerModel(OnModelClickListener listener){
        // The model-level listener is wrapped into a View.OnClickListener by
        // setOnModelClickListener.
        return setOnModelClickListener(listener);
    }

    @Override
    public  GrowthModelBuilder growthInfo(GrowthInfoQuery growthInfo){
        // Builder alias of setGrowthInfo.
        return setGrowthInfo(growthInfo);
    }

    @Override
    public  GrowthModelBuilder growthWeight(String growthWeight){
        // Builder alias of setGrowthWeight.
        return setGrowthWeight(growthWeight);
    }

    /**
     * 设置 ID
     *
     * @param id 新ID
     */
    @Override
    public  GrowthModelBuilder setId(long id){
        // Uses id2 rather than id so the call goes to the superclass id(long) directly.
        return id2(id);
    }

    @Override
    public  GrowthModelBuilder setIdRange(long id1, long id2){
        // Two longs are combined into one id by the superclass id(long, long).
        return id2(id1,id2);
    }

    /**
     * 设置尺寸
     */
    @Override
    public  GrowthModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value){
        // Stores the span-size callback through the superclass via spanSizeOverride2.
        return spanSizeOverride2(value);
    }

    /**
     * 设置 key
     */
    @Override
    public  GrowthModelBuilder setKey(@Nullable CharSequence key){
        // The key is passed to the superclass id(CharSequence), which derives the numeric id from
        // it.
        return key(key);
    }

    /**
     * 设置 key id
     */
    @Override
    public  GrowthModelBuilder setKeyAndId(@Nullable CharSequence key, long id){
        // Key and number together feed the superclass id(CharSequence, long).
        return keyAndId(key,  id);
    }

    /**
     * 设置 key
     */
    @Override
    public  GrowthModelBuilder setKeyAndIds(@Nullable CharSequence key, @Nullable CharSequence[] keys){
        // Key plus extra key values feed the superclass id(CharSequence, CharSequence...).
        return keyAndIds(key,  keys);
    }


    @Override
    public  GrowthModelBuilder growthDate(String growthDate){
        // Builder alias of setGrowthDate.
        return setGrowthDate(growthDate);
    }

    @Override
    public  GrowthModelBuilder growthHeight(String growthHeight){
        // Builder alias of setGrowthHeight.
        return setGrowthHeight(growthHeight);
    }


    @Override
    public  GrowthModelBuilder setIds(@Nullable Number[] ids){
        // Passes the Number array to ids2, which hands it to the superclass varargs id.
        return ids2(ids);
    }

    /**
     * The *2 helpers call super.id, not this.id; if they called the overridden methods, id and id2
     * would call each other without end.
     */
    @Override
    public EpoxyModel id(long id) {
        return id2(id);
    }

    /**
     * Same detour through id2 to reach the superclass two-long id.
     */
    @Override
    public EpoxyModel id(long id1, long id2) {
        return id2(id1, id2);
    }

    /**
     * spanSizeOverride2 calls super, avoiding recursion back into this override.
     */
    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride2(spanSizeOverride);
    }

    /**
     * A key alone is turned into an id by the superclass.
     */
    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return key(key);
    }

    /**
     * Forwards to keyAndId, which reaches the superclass.
     */
    @Override
    public EpoxyModel id(@Nullable CharSequence key, long id) {
        return keyAndId(key, id);
    }

    /**
     * Forwards to keyAndIds for the key plus extra values form.
     */
    @Override
    public EpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence[] keyValues) {
        return keyAndIds(key, keyValues);
    }

    /**
     * Forwards to ids2 for the Number array form.
     */
    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return ids2(ids);
    }

    /**
     * show2 calls super.show(boolean), avoiding recursion into this override.
     */
    @Override
    public EpoxyModel show(boolean show) {
        return show2(show);
    }

    /**
     * layout2 calls super.layout, avoiding recursion into this override.
     */
    @Override
    public EpoxyModel layout(@LayoutRes int layoutRes) {
        return layout2(layoutRes);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first; then addWithDebugValidation records its state so
        // handlePreBind and handlePostBind have something to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before binding; the message names the window between add and bind in which a change
        // would be caught.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The user listener runs before the check, so a listener that changes this model makes the
        // check report a change during bind.
        if(onBind != null) onBind.onModelBound(this,object,position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
    }

    public GrowthHistoryItemBindingModel setOnBind(OnModelBoundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Recorded before the field is written, so a forbidden change is rejected before any state
        // is altered.
        onMutation();
        this.onBind = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Superclass unbinding happens first, then the optional user callback sees the already
        // unbound holder.
        super.unbind(holder);
        if(onUnbind != null) onUnbind.onModelUnbound(this,holder);
    }

    public GrowthHistoryItemBindingModel setOnUnbind(OnModelUnboundListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Same mutation guard as the other listener setters.
        onMutation();
        this.onUnbind = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The user callback runs before the superclass handles the new visibility state.
        if(onVisibilityStateChanged != null) onVisibilityStateChanged.onVisibilityStateChanged(this,holder,visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public GrowthHistoryItemBindingModel setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Same mutation guard; passing null removes the callback.
        onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The user callback gets the percentages and pixel sizes before the superclass does.
        if(onVisibilityChanged != null) onVisibilityChanged.onVisibilityChanged(this,holder,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public GrowthHistoryItemBindingModel setOnVisibilityChanged(
            OnModelVisibilityChangedListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Same mutation guard; passing null removes the callback.
        onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }


    public GrowthHistoryItemBindingModel setGrowthInfo(GrowthInfoQuery growthInfo) {
        // Every data setter records the mutation before writing the field, then returns this for
        // chaining.
        onMutation();
        this.growthInfo = growthInfo;
        return this;
    }

    public GrowthInfoQuery getGrowthInfo() {
        return growthInfo;
    }

    public GrowthHistoryItemBindingModel setGrowthWeight(String growthWeight) {
        // Weight is kept as a display string; no parsing or unit handling happens here.
        onMutation();
        this.growthWeight = growthWeight;
        return this;
    }

    public String getGrowthWeight() {
        return growthWeight;
    }

    public GrowthHistoryItemBindingModel setGrowthDate(String growthDate) {
        // Date is kept as a display string; no parsing happens here.
        onMutation();
        this.growthDate = growthDate;
        return this;
    }

    public String getGrowthDate() {
        return growthDate;
    }

    public GrowthHistoryItemBindingModel setGrowthStatus(ChartDisplayState growthStatus) {
        // Status is compared with equals() during diffing and partial rebinding.
        onMutation();
        this.growthStatus = growthStatus;
        return this;
    }

    public ChartDisplayState getGrowthStatus() {
        return growthStatus;
    }

    public GrowthHistoryItemBindingModel setOnModelClickListener(OnModelClickListener<GrowthHistoryItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        // A null listener clears the click handler entirely; otherwise the model listener is
        // adapted into a View.OnClickListener by WrappedEpoxyModelClickListener.
        if (listener == null) {
            this.growthHistoryItemClickListener = null;
        } else {
            this.growthHistoryItemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    public GrowthHistoryItemBindingModel setGrowthHistoryItemClickListener(View.OnClickListener growthHistoryItemClickListener) {
        // Overwrites any wrapped model-level listener set earlier.
        onMutation();
        this.growthHistoryItemClickListener = growthHistoryItemClickListener;
        return this;
    }

    public View.OnClickListener getGrowthHistoryItemClickListener() {
        return this.growthHistoryItemClickListener;
    }

    public GrowthHistoryItemBindingModel setGrowthHeight(String growthHeight) {
        // Height is kept as a display string, bound like weight and date.
        onMutation();
        this.growthHeight = growthHeight;
        return this;
    }

    public String getGrowthHeight() {
        return growthHeight;
    }

    /**
     * Calls super.id, which the id(long) override relies on to avoid recursion.
     */
    public  GrowthHistoryItemBindingModel id2(long id) {
        super.id(id);
        return this;
    }

    /**
     * Varargs form; the array is handed to the superclass unchanged.
     */
    public  GrowthHistoryItemBindingModel ids2(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Two-part id via the superclass.
     */
    public  GrowthHistoryItemBindingModel id2(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Key-only id via the superclass.
     */
    public  GrowthHistoryItemBindingModel key(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Key plus extra key values via the superclass.
     */
    public  GrowthHistoryItemBindingModel keyAndIds(@Nullable CharSequence key, @Nullable CharSequence... keyValues) {
        super.id(key, keyValues);
        return this;
    }

    /**
     * Key plus number via the superclass.
     */
    public  GrowthHistoryItemBindingModel keyAndId(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Sets a layout other than the default returned by getDefaultLayout.
     */
    public  GrowthHistoryItemBindingModel layout2(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the callback that decides this row's span in a grid.
     */
    public  GrowthHistoryItemBindingModel spanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns this model type so chaining keeps access to the setters here.
     */
    public  GrowthHistoryItemBindingModel hide() {
        super.hide();
        return this;
    }

    /**
     * Lets callers toggle visibility with a flag, through the superclass.
     */
    public  GrowthHistoryItemBindingModel show2(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Marks the model shown again through the superclass.
     */
    public  GrowthHistoryItemBindingModel show() {
        super.show();
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Used unless layout2 or setLayout picks another resource.
        return R.layout.model_growth_history_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, so a layout that
        // lacks one of the six variables fails at the first full bind instead of leaving the field
        // blank.
        if (!binding.setVariable(BR.growthInfo, growthInfo)) {
            throw new IllegalStateException("The attribute growthInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growthWeight, growthWeight)) {
            throw new IllegalStateException("The attribute growthWeight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growthDate, growthDate)) {
            throw new IllegalStateException("The attribute growthDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growthStatus, growthStatus)) {
            throw new IllegalStateException("The attribute growthStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growthHistoryItemClickListener, growthHistoryItemClickListener)) {
            throw new IllegalStateException("The attribute growthHistoryItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.growthHeight, growthHeight)) {
            throw new IllegalStateException("The attribute growthHeight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null (instanceof is false for null), gets a full
        // bind of all six variables.
        if (!(previousModel instanceof GrowthHistoryItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        GrowthHistoryItemBindingModel that = (GrowthHistoryItemBindingModel) previousModel;
        // Null-safe difference test: "3.2" versus null rebinds, null versus null is skipped, equal
        // values are skipped.
        if (growthInfo != null ? !growthInfo.equals(that.growthInfo) : that.growthInfo != null) {
            dataBinding.setVariable(BR.growthInfo, growthInfo);
        }
        if (growthWeight != null ? !growthWeight.equals(that.growthWeight) : that.growthWeight != null) {
            dataBinding.setVariable(BR.growthWeight, growthWeight);
        }
        if (growthDate != null ? !growthDate.equals(that.growthDate) : that.growthDate != null) {
            dataBinding.setVariable(BR.growthDate, growthDate);
        }
        if (growthStatus != null ? !growthStatus.equals(that.growthStatus) : that.growthStatus != null) {
            dataBinding.setVariable(BR.growthStatus, growthStatus);
        }
        // Only a change in null-ness rebinds; with listener A before and B after, both non-null,
        // nothing is set here, so the binding keeps A.
        if ((growthHistoryItemClickListener == null) != (that.growthHistoryItemClickListener == null)) {
            dataBinding.setVariable(BR.growthHistoryItemClickListener, growthHistoryItemClickListener);
        }
        // Same null-safe test as for the other string fields.
        if (growthHeight != null ? !growthHeight.equals(that.growthHeight) : that.growthHeight != null) {
            dataBinding.setVariable(BR.growthHeight, growthHeight);
        }
    }

    public GrowthHistoryItemBindingModel reset() {
        // Every field of this class is cleared before super.reset() runs.
        onBind = null;
        onUnbind = null;
        onVisibilityStateChanged = null;
        onVisibilityChanged = null;
        growthInfo = null;
        growthWeight = null;
        growthDate = null;
        growthStatus = null;
        growthHistoryItemClickListener = null;
        growthHeight = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity, then type, then the superclass comparison (id, layout and other base state)
        // before any field here is checked.
        if (o == this) {
            return true;
        }
        if (!(o instanceof  GrowthHistoryItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        GrowthHistoryItemBindingModel that = (GrowthHistoryItemBindingModel) o;

        // Listeners count as equal when both are set or both are null; different listener objects
        // do not make two models unequal.
        if ((onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Data fields use equals(), so two models with equal values are treated as unchanged
        // during diffing.
        if (growthInfo != null ? !growthInfo.equals(that.growthInfo) : that.growthInfo != null) {
            return false;
        }
        if (growthWeight != null ? !growthWeight.equals(that.growthWeight) : that.growthWeight != null) {
            return false;
        }
        if (growthDate != null ? !growthDate.equals(that.growthDate) : that.growthDate != null) {
            return false;
        }
        if (growthStatus != null ? !growthStatus.equals(that.growthStatus) : that.growthStatus != null) {
            return false;
        }
        if ((growthHistoryItemClickListener == null) != (that.growthHistoryItemClickListener == null)) {
            return false;
        }
        if (growthHeight != null ? !growthHeight.equals(that.growthHeight) : that.growthHeight != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in fields in the same order equals() checks them; listeners add only 1 or 0, so
        // equal models hash equally. Example: super hash 7 with onBind set gives 31*7+1=218, then
        // onUnbind null gives 31*218+0=6758.
        int result = super.hashCode();
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (growthInfo != null ? growthInfo.hashCode() : 0);
        result = 31 * result + (growthWeight != null ? growthWeight.hashCode() : 0);
        result = 31 * result + (growthDate != null ? growthDate.hashCode() : 0);
        result = 31 * result + (growthStatus != null ? growthStatus.hashCode() : 0);
        result = 31 * result + (growthHistoryItemClickListener != null ? 1 : 0);
        result = 31 * result + (growthHeight != null ? growthHeight.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the six bound values under a fixed label, then appends the superclass text; the
        // four lifecycle listeners are not printed.
        return "ModelGrowthHistoryItemBindingModel_{"
                + "growthInfo=" + growthInfo
                + ", growthWeight=" + growthWeight
                + ", growthDate=" + growthDate
                + ", growthStatus=" + growthStatus
                + ", growthHistoryItemClickListener=" + growthHistoryItemClickListener
                + ", growthHeight=" + growthHeight
                + "}"
                + super.toString();
    }
}
