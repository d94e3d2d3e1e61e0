/*
 * Holds the state of one AI scan progress row in an Epoxy list (a face image, an index and a
 * count, a progress value, paused and spacing flags, and two click listeners) and copies it into
 * the layout's data binding variables. Each setter first calls onMutation and returns this, so
 * calls chain while the model is built. handlePreBind and handlePostBind then check that nothing
 * changed after the model was added to a controller. Epoxy diffs models through equals and
 * hashCode, and both check listeners only for null. When the previous model is of this class, only
 * the changed variables are pushed again.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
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
import com.solderio.time.house.facedetect.bean.FaceImage;

/**
 * DataBindingEpoxyModel for R.layout.model_record_ai_scan_progress.
 */
public class AiScanProgressModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        AiScanProgressModelBuilder {

  /**
   * Runs from handlePostBind after the binding variables are set; null means no callback.
   */
  private OnModelBoundListener<AiScanProgressModel, DataBindingHolder> onBindListener;

  private OnModelUnboundListener<AiScanProgressModel, DataBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<AiScanProgressModel, DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AiScanProgressModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Goes to the layout's scanClose variable; either scanClose overload sets it, and the layout
   * handles the click.
   */
  private View.OnClickListener scanCloseClickListener;
  /**
   * The only object field that is compared with equals, both when diffing and when rebinding; the
   * others are listeners compared only for null.
   */
  private com.solderio.time.house.facedetect.bean.FaceImage faceImage;
  private View.OnClickListener clickListener;
  /**
   * The int fields default to 0 and the booleans to false, the same values reset restores.
   */
  private int aiIndex;
  private int progress;
  private boolean hasPaused;
  private boolean showSpace;
  private int aiCount;

  /**
   * Full bind. setVariable returns false when the layout declares no variable with that name, and
   * each check turns that into an IllegalStateException. A model that does not match its layout
   * therefore fails on its first bind instead of leaving a view blank.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.scanClose, scanCloseClickListener)) {
      throw new IllegalStateException("The attribute scanClose was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.faceImage, faceImage)) {
      throw new IllegalStateException("The attribute faceImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.aiIndex, aiIndex)) {
      throw new IllegalStateException("The attribute aiIndex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.progress, progress)) {
      throw new IllegalStateException("The attribute progress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hasPaused, hasPaused)) {
      throw new IllegalStateException("The attribute hasPaused was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.showSpace, showSpace)) {
      throw new IllegalStateException("The attribute showSpace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.aiCount, aiCount)) {
      throw new IllegalStateException("The attribute aiCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind used when a row is rebound. A previous model of another class, or null
   * (instanceof is false for null), falls back to the full bind. For example, if progress goes
   * from 40 to 55 and nothing else changes, only the progress variable is set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof AiScanProgressModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    AiScanProgressModel prevModel = (AiScanProgressModel) previousModel;
    // Listeners are compared only for null, so replacing one non-null listener with another does
    // not push the new listener here.
    boolean scanCloseClickListenerChanged = (scanCloseClickListener == null) != (prevModel.scanCloseClickListener == null);
    if (scanCloseClickListenerChanged) {
      dataBinding.setVariable(BR.scanClose, scanCloseClickListener);
    }
    // Null-safe comparison: two null images skip the set, while one null and one non-null image
    // push the new value, null included.
    if (faceImage != null ? !faceImage.equals(prevModel.faceImage) : prevModel.faceImage != null) {
      dataBinding.setVariable(BR.faceImage, faceImage);
    }
    boolean clickListenerChanged = (this.clickListener == null) != (prevModel.clickListener == null);
    if (clickListenerChanged) {
      dataBinding.setVariable(BR.clickListener, this.clickListener);
    }
    if (aiIndex != prevModel.aiIndex) {
      dataBinding.setVariable(BR.aiIndex, aiIndex);
    }
    if (progress != prevModel.progress) {
      dataBinding.setVariable(BR.progress, progress);
    }
    if (hasPaused != prevModel.hasPaused) {
      dataBinding.setVariable(BR.hasPaused, hasPaused);
    }
    if (showSpace != prevModel.showSpace) {
      dataBinding.setVariable(BR.showSpace, showSpace);
    }
    if (aiCount != prevModel.aiCount) {
      dataBinding.setVariable(BR.aiCount, aiCount);
    }
  }

  /**
   * The model-aware listener is wrapped in WrappedEpoxyModelClickListener because the layout
   * variable takes a View.OnClickListener. Passing null clears the field instead of wrapping.
   */
  @Override
  public AiScanProgressModel scanClose(
      OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener) {
    // Reports the change to the base class, which guards against a model being edited after it has
    // been added to a controller.
    onMutation();
    if (clickListener == null) {
      this.scanCloseClickListener = null;
    } else {
      this.scanCloseClickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  /**
   * A plain View listener needs no wrapping and is stored as given.
   */
  @Override
  public AiScanProgressModel scanClose(View.OnClickListener clickListener) {
    onMutation();
    this.scanCloseClickListener = clickListener;
    return this;
  }

  @Override
  public AiScanProgressModel faceImage(
      com.solderio.time.house.facedetect.bean.FaceImage faceImage) {
    onMutation();
    this.faceImage = faceImage;
    return this;
  }

  /**
   * Same pattern as scanClose, but it feeds the clickListener variable.
   */
  @Override
  public AiScanProgressModel clickListener(
      OnModelClickListener<AiScanProgressModel, DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  @Override
  public AiScanProgressModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public AiScanProgressModel aiIndex(int aiIndex) {
    onMutation();
    this.aiIndex = aiIndex;
    return this;
  }

  @Override
  public AiScanProgressModel progress(int progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  @Override
  public AiScanProgressModel hasPaused(boolean hasPaused) {
    onMutation();
    this.hasPaused = hasPaused;
    return this;
  }

  @Override
  public AiScanProgressModel showSpace(boolean showSpace) {
    onMutation();
    this.showSpace = showSpace;
    return this;
  }

  @Override
  public AiScanProgressModel aiCount(int aiCount) {
    onMutation();
    this.aiCount = aiCount;
    return this;
  }

  /**
   * The four lifecycle listeners are not binding variables; they only count toward equals and
   * hashCode, by null-ness.
   */
  @Override
  public AiScanProgressModel onBind(
      OnModelBoundListener<AiScanProgressModel, DataBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public AiScanProgressModel onUnbind(
      OnModelUnboundListener<AiScanProgressModel, DataBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public AiScanProgressModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AiScanProgressModel onVisibilityChanged(
      OnModelVisibilityChangedListener<AiScanProgressModel, DataBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  /**
   * Runs before the variables are bound. It throws if the model's state changed since it was
   * added, and the position goes into the error.
   */
  @Override
  public void handlePreBind(
      EpoxyViewHolder holder, DataBindingHolder previouslyBoundModel, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * The bound listener runs before the second validation, so a listener that edits the model
   * during binding is caught here.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first, then the listener is told the holder is released.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The caller's listener is notified before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The four visibility numbers are passed to the listener unchanged before the base class
   * receives them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Returns the listener bound to scanClose, which may be the wrapped form.
   */
  public View.OnClickListener getScanClose() {
    return scanCloseClickListener;
  }

  public FaceImage getFaceImage() {
    return faceImage;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public int getAiIndex() {
    return aiIndex;
  }

  public int getProgress() {
    return progress;
  }

  public boolean isHasPaused() {
    return hasPaused;
  }

  public boolean isShowSpace() {
    return showSpace;
  }

  public int getAiCount() {
    return aiCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) overrides it.
    return R.layout.model_record_ai_scan_progress;
  }

  /**
   * After the model is added, addWithDebugValidation records its state so later binds can detect
   * changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id overloads only narrow the return type to this class so builder chains keep its setters
   * available.
   */
  @Override
  public AiScanProgressModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AiScanProgressModel id(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public AiScanProgressModel id(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  @Override
  public AiScanProgressModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AiScanProgressModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AiScanProgressModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Changing the layout must keep the variable names the bind methods set, or the full bind
   * throws.
   */
  @Override
  public AiScanProgressModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AiScanProgressModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AiScanProgressModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AiScanProgressModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AiScanProgressModel show() {
    super.show();
    return this;
  }

  /**
   * Clears every field back to its default before the base reset, so a reused model carries no
   * earlier listener or image.
   */
  @Override
  public AiScanProgressModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    scanCloseClickListener = null;
    faceImage = null;
    clickListener = null;
    aiIndex = 0;
    progress = 0;
    hasPaused = false;
    showSpace = false;
    aiCount = 0;
    super.reset();
    return this;
  }

  /**
   * Also the diff test: two models are equal only if the base state and every field match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AiScanProgressModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    AiScanProgressModel that = (AiScanProgressModel) o;
    // For listeners only presence counts. Two models with different non-null listeners compare
    // equal, so swapping a listener alone does not trigger a rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) {
        return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
        return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
        return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
        return false;
    }
    if ((scanCloseClickListener == null) != (that.scanCloseClickListener == null)) {
      return false;
    }
    if (faceImage != null ? !faceImage.equals(that.faceImage) : that.faceImage != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (aiIndex != that.aiIndex) {
      return false;
    }
    if (progress != that.progress) {
      return false;
    }
    if (hasPaused != that.hasPaused) {
      return false;
    }
    if (showSpace != that.showSpace) {
      return false;
    }
    if (aiCount != that.aiCount) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 if present and 0 if absent. Ints are added directly and
   * booleans as 1 or 0. For example, models that differ only in which non-null clickListener they
   * hold hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (scanCloseClickListener != null ? 1 : 0);
    result = 31 * result + (faceImage != null ? faceImage.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + aiIndex;
    result = 31 * result + progress;
    result = 31 * result + (hasPaused ? 1 : 0);
    result = 31 * result + (showSpace ? 1 : 0);
    result = 31 * result + aiCount;
    return result;
  }

  /**
   * Lists only the bound fields, leaving out the four lifecycle listeners, then appends the base
   * class's description.
   */
  @Override
  public String toString() {
    return "ModelRecordAiScanProgressBindingModel_{"
        + "scanClose=" + scanCloseClickListener
        + ", faceImage=" + faceImage
        + ", clickListener=" + clickListener
        + ", aiIndex=" + aiIndex
        + ", progress=" + progress
        + ", hasPaused=" + hasPaused
        + ", showSpace=" + showSpace
        + ", aiCount=" + aiCount
        + "}"
        + super.toString();
  }
}
