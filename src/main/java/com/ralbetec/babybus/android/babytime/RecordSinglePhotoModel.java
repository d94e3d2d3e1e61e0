package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Data-binding model for one record photo, drawn with layout model_record_single_photo. It binds
 * clickListener, recordFile and detailpage.
 */
public class RecordSinglePhotoModel extends com.airbnb.epoxy.m implements com.airbnb.epoxy.ah<com.airbnb.epoxy.m.a_2>, RecordSinglePhotoModelBuilder {
  private com.airbnb.epoxy.at<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> boundListener;

  private com.airbnb.epoxy.ax<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> unboundListener;

  private com.airbnb.epoxy.az<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener;

  private com.airbnb.epoxy.ay<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener;

  private View.OnClickListener clickListener;

  private RecordFile recordFile;

  /**
   * Boxed Boolean, so null is passed to the binding as-is. The setter's parameter feeds
   * BindingVariables.detailpage, the lowercase name the layout must declare.
   */
  private Boolean detailPage;

  // Wraps the model-aware listener into a plain click listener
  @Override
  public RecordSinglePhotoModel setClickListenerProvider(
      com.airbnb.epoxy.av<RecordSinglePhotoModel, a_2> modelClickListener) {
    u();
    // A null provider clears the listener. Otherwise a new bp is stored around the provider, so
    // getClickListener returns that wrapper, never the provider. Each call also yields a distinct
    // object.
    if (modelClickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new com.airbnb.epoxy.bp<>(modelClickListener);
    }
    return this;
  }

  @Override
  public RecordSinglePhotoModel setClickListener(View.OnClickListener clickListener) {
    u();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public RecordSinglePhotoModel setRecordFile(RecordFile recordFile) {
    u();
    this.recordFile = recordFile;
    return this;
  }

  public RecordFile getRecordFile() {
    return recordFile;
  }

  @Override
  public RecordSinglePhotoModel setDetailPage(Boolean detailpage) {
    u();
    this.detailPage = detailpage;
    return this;
  }

  public Boolean getDetailPage() {
    return detailPage;
  }

  @Override
  public RecordSinglePhotoModel setModelId(long id) {
    // Calls super.c because the c overrides below route back into these setters.
    super.c(id);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIds(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdRange(long idStart, long idEnd) {
    super.c(idStart, idEnd);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdString(@Nullable CharSequence id) {
    super.c(id);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.c(id, otherIds);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdStringAndLong(@Nullable CharSequence id,
      long idNumber) {
    super.c(id, idNumber);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setLayoutRes(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setSpanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordSinglePhotoModel showModel() {
    super.o();
    return this;
  }

  public RecordSinglePhotoModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public RecordSinglePhotoModel hideModel() {
    super.n();
    return this;
  }

  // Base model entry points, routed through this model's own setters
  @Override
  public com.airbnb.epoxy.y c(long id) {
    return setModelId(id);
  }

  @Override
  public com.airbnb.epoxy.y c(long idStart, long idEnd) {
    return setModelIdRange(idStart, idEnd);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id) {
    return setModelIdString(id);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, long idNumber) {
    return setModelIdStringAndLong(id, idNumber);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return setModelIdStrings(id, otherIds);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable Number[] ids) {
    return setModelIds(ids);
  }

  @Override
  public com.airbnb.epoxy.y d(boolean shown) {
    return setShown(shown);
  }

  @Override
  public com.airbnb.epoxy.y h(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.y n() {
    return hideModel();
  }

  @Override
  public com.airbnb.epoxy.y o() {
    return showModel();
  }

  // Resetting through the base model also clears this model's listeners and attributes
  @Override
  public com.airbnb.epoxy.y p() {
    return resetModel();
  }

  @LayoutRes
  @Override
  protected int k() {
    return R.layout.model_record_single_photo;
  }

  /**
   * Full bind in the order clickListener, recordFile, detailpage. The first false return ends the
   * bind with IllegalStateException naming that attribute.
   */
  @Override
  protected void a(ViewDataBinding binding) {
    if (!binding.a(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.recordFile, recordFile)) {
      throw new IllegalStateException("The attribute recordFile was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.detailpage, detailPage)) {
      throw new IllegalStateException("The attribute detailpage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind. clickListener is pushed again only when it changes between null and set, so
   * replacing one non-null listener with another pushes nothing. recordFile and detailPage are
   * pushed when equals differs, with null equal to null.
   */
  @Override
  protected void a(ViewDataBinding binding, com.airbnb.epoxy.y previousModel) {
    if (!(previousModel instanceof RecordSinglePhotoModel)) {
      a(binding);
      return;
    }
    RecordSinglePhotoModel that = (RecordSinglePhotoModel) previousModel;
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.a(BindingVariables.clickListener, clickListener);
    }
    if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
      binding.a(BindingVariables.recordFile, recordFile);
    }
    if (detailPage != null ? !detailPage.equals(that.detailPage) : that.detailPage != null) {
      binding.a(BindingVariables.detailpage, detailPage);
    }
  }

  /**
   * Clears every field before the base reset. It calls super.p() because p() here routes back into
   * this method.
   */
  public RecordSinglePhotoModel resetModel() {
    boundListener = null;
    unboundListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    clickListener = null;
    recordFile = null;
    detailPage = null;
    super.p();
    return this;
  }

  @Override
  public void a(EpoxyViewHolder holder, a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the call that carries the bind-time message.
   */
  @Override
  public void a(a_2 object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public RecordSinglePhotoModel setBoundListener(
      com.airbnb.epoxy.at<RecordSinglePhotoModel, a_2> boundListener) {
    u();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Both overloads cast to a_2, so any other holder type throws ClassCastException.
   */
  @Override
  public void a(com.airbnb.epoxy.x holder) {
    b((com.airbnb.epoxy.m.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((com.airbnb.epoxy.m.a_2) holder);
  }

  /**
   * The base unbind runs before the unbound listener.
   */
  @Override
  public void b(a_2 object) {
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public RecordSinglePhotoModel setUnboundListener(
      com.airbnb.epoxy.ax<RecordSinglePhotoModel, a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int visibleHeight, com.airbnb.epoxy.m.a_2 object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, visibleHeight);
    }
    super.a(visibleHeight, object);
  }

  @Override
  public RecordSinglePhotoModel setVisibilityChangedListener(
      com.airbnb.epoxy.az<RecordSinglePhotoModel, a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, a_2 object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecordSinglePhotoModel setVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<RecordSinglePhotoModel, a_2> visibilityStateChangedListener) {
    u();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void a(com.airbnb.epoxy.t controller) {
    super.a(controller);
    b(controller);
  }

  /**
   * clickListener and the four callbacks count only by presence, in step with the partial rebind.
   * recordFile and detailPage compare by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordSinglePhotoModel)) return false;
    if (!super.equals(o)) return false;
    RecordSinglePhotoModel that = (RecordSinglePhotoModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
      return false;
    }
    if (detailPage != null ? !detailPage.equals(that.detailPage) : that.detailPage != null) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals, adding 1 or 0 per listener. Example: with a super hash of 0 and only
   * detailPage set to TRUE, every step adds 0 until the last, giving 1231, which is
   * Boolean.TRUE.hashCode(). Larger values wrap as int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (recordFile != null ? recordFile.hashCode() : 0);
    result = 31 * result + (detailPage != null ? detailPage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordSinglePhotoBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordFile=" + recordFile
        + ", detailpage=" + detailPage
        + "}" + super.toString();
  }
}
