/*
 * Holds the attributes of one list item that shows a ModelSingleImageView created in code, and
 * feeds them to the view when Epoxy binds it. Attribute setters, reached directly or through the
 * builder aliases, mark a bit in setFlags; they and the listener setters call onMutation before
 * storing. addTo registers the model and insists on margins. bind pushes every stored value into
 * the view, or only those that differ from the previous model, and handlePostBind runs the bound
 * listener, rechecks for mutation and calls loadImage. equals and hashCode weigh the same fields,
 * listeners by presence only, so diffing and partial binding agree.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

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
import com.solderio.time.house.android.vo.RecordFile;

import java.util.Arrays;
import java.util.BitSet;

public class ModelSingleImageViewModel_ extends EpoxyModel<ModelSingleImageView> implements GeneratedModel<ModelSingleImageView>, ModelSingleImageViewModelBuilder {
  // One bit per attribute: 0 detailpage, 1 margins, 2 recordFile, 3 onClickListener
  private final BitSet setFlags = new BitSet(4);

  /**
   * Optional callbacks set through the listener setters; equals and hashCode note only whether
   * each is null, not which instance it is.
   */
  private OnModelBoundListener<ModelSingleImageViewModel_, ModelSingleImageView> boundListener;

  private OnModelUnboundListener<ModelSingleImageViewModel_, ModelSingleImageView> unboundListener;

  private OnModelVisibilityStateChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> visibilityListener;

  private boolean detailpage$Boolean = false;

  /**
   * Null until setMargins runs, and reset returns it to null, so addTo fails until margins are set
   * again.
   */
  @NonNull
  private int[] margins$IntArray;

  @Nullable
  private RecordFile recordFile$RecordFile = null;

  /**
   * Shared by setOnClickListener and setOnModelClickListener; whichever runs last decides the
   * handler.
   */
  @Nullable
  private View.OnClickListener onClickListener$OnClickListener = null;

  @Override
  public ModelSingleImageViewModel_ id(long id) {
    return setId(id);
  }

  @Override
  public ModelSingleImageViewModelBuilder idPair(long idLeft, long idRight) {
    return setIdPair(idLeft, idRight);
  }

  @Override
  public ModelSingleImageViewModelBuilder onClickListener(
      @Nullable View.OnClickListener onClickListener) {
    return setOnClickListener(onClickListener);
  }

  @Override
  public ModelSingleImageViewModelBuilder onBoundListener(
      OnModelBoundListener<ModelSingleImageViewModel_, ModelSingleImageView> onBoundListener) {
    return setBoundListener(onBoundListener);  }

  @Override
  public ModelSingleImageViewModelBuilder onModelClickListener(
      @Nullable OnModelClickListener<ModelSingleImageViewModel_, ModelSingleImageView> onModelClickListener) {
    return setOnModelClickListener(onModelClickListener);
  }

  @Override
  public ModelSingleImageViewModelBuilder onUnboundListener(
      OnModelUnboundListener<ModelSingleImageViewModel_, ModelSingleImageView> onUnboundListener) {
    return setUnboundListener(onUnboundListener);  }

  @Override
  public ModelSingleImageViewModelBuilder onVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> onVisibilityChangedListener) {
    return setVisibilityListener(onVisibilityChangedListener);  }

  @Override
  public ModelSingleImageViewModelBuilder onVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> onVisibilityStateChangedListener) {
    return setVisibilityStateListener(onVisibilityStateChangedListener);  }

  @Override
  public ModelSingleImageViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public ModelSingleImageViewModelBuilder recordFile(@Nullable RecordFile recordFile) {
    return setRecordFile(recordFile);
  }

  @Override
  public ModelSingleImageViewModelBuilder charSequence(@Nullable CharSequence charSequence) {
    return setCharSequence(charSequence);
  }

  @Override
  public ModelSingleImageViewModelBuilder charSequenceWithId(@Nullable CharSequence charSequence,
      long id) {
    return setCharSequenceWithId(charSequence, id);  }

  @Override
  public ModelSingleImageViewModelBuilder charSequenceArray(@Nullable CharSequence charSequence,
      @Nullable CharSequence[] charSequenceArray) {
    return setCharSequenceArray(charSequence, charSequenceArray);
  }

  @Override
  public ModelSingleImageViewModelBuilder detailpage(boolean detailpage) {
    return setDetailpage(detailpage);
  }

  @Override
  public ModelSingleImageViewModelBuilder margins(@NonNull int[] margins) {
    return setMargins(margins);
  }

  @Override
  public ModelSingleImageViewModelBuilder numbers(@Nullable Number[] numbers) {
    return setNumbers(numbers);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    // Only bit 1 (margins) is enforced; detailpage, recordFile and the click listener may stay at
    // their defaults of false, null and null.
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setMargins");
    }
  }

  @Override
  protected ModelSingleImageView buildView(ViewGroup parent) {
    ModelSingleImageView view = new ModelSingleImageView(parent.getContext());
    // Width fills the parent and height wraps content; no layout resource is involved, which is
    // why getDefaultLayout and setLayoutRes throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ModelSingleImageView object,
      int position) {
    // Epoxy compares the model with its state at addTo, so a set call made after adding is
    // reported here together with the position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ModelSingleImageView object) {
    // Full bind: all four attributes are pushed, margins first and detailpage last.
    super.bind(object);
    object.setMargins(margins$IntArray);
    object.setOnClickListener(onClickListener$OnClickListener);
    object.setRecordFile(recordFile$RecordFile);
    object.setDetailpage(detailpage$Boolean);
  }

  @Override
  public void bind(ModelSingleImageView object, EpoxyModel<?> previousModel) {
    // A previous model of another class has nothing comparable, so every attribute is bound.
    if (!(previousModel instanceof ModelSingleImageViewModel_)) {
      bind(object);
      return;
    }
    ModelSingleImageViewModel_ that = (ModelSingleImageViewModel_) previousModel;
    // super.bind rather than bind(object), so the attributes below are pushed only when they
    // differ.
    super.bind(object);

    // Contents are compared: previous {0, 8, 0, 8} and new {0, 8, 0, 8} skip setMargins even when
    // they are different array objects.
    if (!Arrays.equals(margins$IntArray, that.margins$IntArray)) {
      object.setMargins(margins$IntArray);
    }
    // Only a change between null and non-null triggers setOnClickListener, matching equals; when
    // both models have a listener the view keeps the one it already holds.
    if ((onClickListener$OnClickListener == null) != (that.onClickListener$OnClickListener == null)) {
      object.setOnClickListener(onClickListener$OnClickListener);
    }
    // Null-safe comparison: null against null skips, while null against a file, or two unequal
    // files, push the new value, which may be null.
    if (recordFile$RecordFile != null ? !recordFile$RecordFile.equals(that.recordFile$RecordFile) : that.recordFile$RecordFile != null) {
      object.setRecordFile(recordFile$RecordFile);
    }
    if (detailpage$Boolean != that.detailpage$Boolean) {
      object.setDetailpage(detailpage$Boolean);
    }
  }

  @Override
  public void handlePostBind(ModelSingleImageView object, int position) {
    // The listener runs before the mutation check, so a listener that edits the model is caught on
    // this same bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after either bind path has applied margins, record file and detail flag, so the call
    // sees the final values.
    object.loadImage();
  }

  public ModelSingleImageViewModel_ setBoundListener(
      OnModelBoundListener<ModelSingleImageViewModel_, ModelSingleImageView> listener) {
    // onMutation comes before the field changes, letting Epoxy flag edits to a model already added
    // to a controller.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ModelSingleImageView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the view's handler so a recycled view no longer calls back into this model's
    // listener.
    object.setOnClickListener((View.OnClickListener) null);
  }

  public ModelSingleImageViewModel_ setUnboundListener(
      OnModelUnboundListener<ModelSingleImageViewModel_, ModelSingleImageView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelSingleImageView object) {
    // The model-level listener is told first, then EpoxyModel's own handling runs.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ModelSingleImageViewModel_ setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ModelSingleImageView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ModelSingleImageViewModel_ setVisibilityListener(
      OnModelVisibilityChangedListener<ModelSingleImageViewModel_, ModelSingleImageView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  public ModelSingleImageViewModel_ setDetailpage(boolean detailpage) {
    // Bit 0 records that detailpage was set explicitly, even to its default false.
    setFlags.set(0);
    onMutation();
    detailpage$Boolean = detailpage;
    return this;
  }

  public boolean getDetailpage() {
    return detailpage$Boolean;
  }

  public ModelSingleImageViewModel_ setMargins(@NonNull int[] margins) {
    // Rejected eagerly: addTo treats margins as required and bind hands the array to the view
    // unchecked.
    if (margins == null) {
      throw new IllegalArgumentException("margins cannot be null");
    }
    setFlags.set(1);
    onMutation();
    // Stored without copying, so later writes to the caller's array change what equals, hashCode
    // and bind see.
    this.margins$IntArray = margins;
    return this;
  }

  @NonNull
  public int[] getMargins() {
    return margins$IntArray;
  }

  public ModelSingleImageViewModel_ setRecordFile(@Nullable RecordFile recordFile) {
    setFlags.set(2);
    onMutation();
    this.recordFile$RecordFile = recordFile;
    return this;
  }

  @Nullable
  public RecordFile getRecordFile() {
    return recordFile$RecordFile;
  }

  public ModelSingleImageViewModel_ setOnModelClickListener(
      @Nullable OnModelClickListener<ModelSingleImageViewModel_, ModelSingleImageView> listener) {
    setFlags.set(3);
    onMutation();
    // A null listener clears the field; a non-null one is wrapped in
    // WrappedEpoxyModelClickListener, which adapts the model-aware callback to a plain
    // View.OnClickListener.
    if (listener == null) {
      onClickListener$OnClickListener = null;
    } else {
      this.onClickListener$OnClickListener = new WrappedEpoxyModelClickListener<ModelSingleImageViewModel_, ModelSingleImageView>(listener);
    }
    return this;
  }

  public ModelSingleImageViewModel_ setOnClickListener(
      @Nullable View.OnClickListener onClickListener) {
    setFlags.set(3);
    onMutation();
    this.onClickListener$OnClickListener = onClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener$OnClickListener;
  }

  /**
   * This and the following id setters forward to EpoxyModel's id overloads; setNumbers,
   * setCharSequence and the rest are the names the builder uses for those overloads.
   */
  public ModelSingleImageViewModel_ setId(long id) {
    super.id(id);
    return this;
  }

  public ModelSingleImageViewModel_ setNumbers(@Nullable Number... value) {
    // The Number varargs reach EpoxyModel's id(Number...), so setNumbers(1, 2) derives the id from
    // both values.
    super.id(value);
    return this;  }

  public ModelSingleImageViewModel_ setIdPair(long left, long right) {
    super.id(left, right);
    return this;  }

  public ModelSingleImageViewModel_ setCharSequence(@Nullable CharSequence value) {
    super.id(value);
    return this;  }

  public ModelSingleImageViewModel_ setCharSequenceArray(@Nullable CharSequence value,
      @Nullable CharSequence... otherValues) {
    super.id(value,otherValues);
    return this;
  }

  public ModelSingleImageViewModel_ setCharSequenceWithId(@Nullable CharSequence value, long id) {
    super.id(value,id);
    return this;  }

  @Override
  public ModelSingleImageViewModel_ layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  public ModelSingleImageViewModel_ setLayoutRes(@LayoutRes int layoutRes) {
    // Views come from buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public ModelSingleImageViewModel_ setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;  }

  public ModelSingleImageViewModel_ hide() {
    super.hide();
    return this;
  }

  public ModelSingleImageViewModel_ setShown(boolean show) {
    super.show(show);
    return this;  }

  public ModelSingleImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int width, int widthSpec, int rowIndex) {
    // Returns its first argument unchanged; when Epoxy passes a grid's total span count there, say
    // 3, the item covers all 3 columns.
    return width;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ModelSingleImageViewModel_ reset() {
    // Every field returns to its initial value and all bits clear, including margins back to null,
    // so margins must be set again before addTo.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    detailpage$Boolean = false;
    this.margins$IntArray = null;
    this.recordFile$RecordFile = null;
    this.onClickListener$OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModelSingleImageViewModel_)) {
      return false;
    }
    // EpoxyModel's own fields are compared first; the checks below cover only this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    ModelSingleImageViewModel_ that = (ModelSingleImageViewModel_) o;
    // Listeners count only by presence, so two models differing only in which listener instance
    // they hold are equal.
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
    if (detailpage$Boolean != that.detailpage$Boolean) {
      return false;
    }
    // Contents, not identity, decide equality here, matching the partial bind.
    if (!Arrays.equals(margins$IntArray, that.margins$IntArray)) {
      return false;
    }
    if (recordFile$RecordFile != null ? !recordFile$RecordFile.equals(that.recordFile$RecordFile) : that.recordFile$RecordFile != null) {
      return false;
    }
    if ((onClickListener$OnClickListener == null) != (that.onClickListener$OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals: listeners add 1 or 0, while margins and recordFile use
    // content hashes, so equal models hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (detailpage$Boolean ? 1 : 0);
    result = 31 * result + Arrays.hashCode(margins$IntArray);
    result = 31 * result + (recordFile$RecordFile != null ? recordFile$RecordFile.hashCode() : 0);
    result = 31 * result + (onClickListener$OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // margins is concatenated as an array, so it prints the JVM's type-and-hash form rather than
    // the numbers.
    return "ModelSingleImageViewModel_{" +
        "detailpage_Boolean=" + detailpage$Boolean +
        ", margins_IntArray=" + margins$IntArray +
        ", recordFile_RecordFile=" + recordFile$RecordFile +
        ", onClickListener_OnClickListener=" + onClickListener$OnClickListener +
        "}" + super.toString();
  }
}
