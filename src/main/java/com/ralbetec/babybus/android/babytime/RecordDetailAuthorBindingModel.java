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
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * Data binding model for the record detail author layout.
 */
public class RecordDetailAuthorBindingModel extends m implements ah<m.a_2>, RecordDetailAuthorModelBuilder {
  /**
   * As in the content model, these listeners count in equals and hashCode only by whether they are
   * set.
   */
  private at<RecordDetailAuthorBindingModel, m.a_2> boundListener;

  private ax<RecordDetailAuthorBindingModel, m.a_2> unboundListener;

  private az<RecordDetailAuthorBindingModel, m.a_2> visibilityStateListener;

  private ay<RecordDetailAuthorBindingModel, m.a_2> visibilityChangedListener;

  private String date;

  /**
   * Defaults to false. It is compared, hashed as 1 or 0, and rebound by value.
   */
  private boolean hasLikes;

  private String author;

  @Override
  public RecordDetailAuthorModelBuilder setLayout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordDetailAuthorModelBuilder setId(long id) {
    return setIdCompat(id);}

  @Override
  public RecordDetailAuthorModelBuilder setIdRange(long id1, long id2) {
    return setIdRangeCompat(id1, id2);}

  @Override
  public RecordDetailAuthorModelBuilder setModelBoundListener(at onModelBoundListener) {
    return setBoundListener(onModelBoundListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelUnboundListener(ax onModelUnboundListener) {
    return setUnboundListener(onModelUnboundListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelVisibilityChangedListener(ay onModelVisibilityChangedListener) {
    return setVisibilityChangedListener(onModelVisibilityChangedListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelVisibilityStateListener(az onModelVisibilityStateChangedListener) {
    return setVisibilityStateListener(onModelVisibilityStateChangedListener);}

  @Override
  public RecordDetailAuthorModelBuilder setSpanSizeOverride(@Nullable y.b_2 spanSizeOverride) {
    return setSpanSizeOverrideCompat(spanSizeOverride);}

  @Override
  public RecordDetailAuthorModelBuilder setIdText(@Nullable CharSequence key) {
    return setIdStringCompat(key);}

  @Override
  public RecordDetailAuthorModelBuilder setIdWithNumber(@Nullable CharSequence key, long secondaryKey) {
    return setIdStringWithLongCompat(key, secondaryKey);}

  /**
   * The array parameter overrides the interface's varargs method, so callers going through the
   * interface can still pass keys as separate arguments.
   */
  @Override
  public RecordDetailAuthorModelBuilder setIdWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence[] extraKeys) {
    return setIdStringWithSuffixesCompat(key, extraKeys);}

  @Override
  public RecordDetailAuthorModelBuilder setIdNumbers(@Nullable Number[] keys) {
    return setIdsCompat(keys);}

  @Override
  public RecordDetailAuthorModelBuilder setDate(String date) {
    return setDate2(date);
  }

  @Override
  public RecordDetailAuthorModelBuilder setHasLikes(boolean hasLikes) {
    return setHasLikes2(hasLikes);
  }

  @Override
  public RecordDetailAuthorModelBuilder setAuthor(String author) {
    return setAuthor2(author);
  }

  @Override
  public void a(x holder) {
    // Any holder that is not an m.a_2 fails this cast with ClassCastException.
    b((m.a_2) holder);
  }

  @Override
  public void a(Object object) {
    b((m.a_2) object);
  }

  @Override
  public y c(long id) {
    return setIdCompat(id);}

  @Override
  public y c(long id1, long id2) {
    return setIdRangeCompat(id1, id2);}

  @Override
  public y c(@Nullable y.b_2 spanSizeOverride) {
    return setSpanSizeOverrideCompat(spanSizeOverride);}

  @Override
  public y c(@Nullable CharSequence key) {
    return setIdStringCompat(key);}

  @Override
  public y c(@Nullable CharSequence key, long secondaryKey) {
    return setIdStringWithLongCompat(key, secondaryKey);}

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence[] extraKeys) {
    return setIdStringWithSuffixesCompat(key, extraKeys);}

  @Override
  public y c(@Nullable Number[] keys) {
    return setIdsCompat(keys);}

  @Override
  public y d(boolean hidden) {
    return setHidden(hidden);}

  @Override
  public y h(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);}

  @Override
  public y n() {
    return showModel();}

  @Override
  public y o() {
    return hideModel();}

  @Override
  public y p() {
    return reset();
  }

  @Override
  public void a(t modelCollector) {
    super.a(modelCollector);
    // The superclass call comes first and b second; this override only adds the b step.
    b(modelCollector);
  }

  @Override
  public void a(EpoxyViewHolder holder, m.a_2 dataBinding,
      int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(m.a_2 dataBinding, int position) {
    // The bound listener runs ahead of the call carrying the "changed during the bind call"
    // message; keep it there.
    if (boundListener != null) {
      boundListener.a(this, dataBinding, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  public RecordDetailAuthorBindingModel setBoundListener(
      at<RecordDetailAuthorBindingModel, m.a_2> boundListener) {
    // Each setter calls u() before writing its field, including the date, hasLikes and author
    // setters below.
    u();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void b(m.a_2 dataBinding) {
    // The superclass unbind runs first and the listener second. The visibility callbacks use the
    // opposite order.
    super.b(dataBinding);
    if (unboundListener != null) {
      unboundListener.a(this, dataBinding);
    }
  }

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  public RecordDetailAuthorBindingModel setUnboundListener(
      ax<RecordDetailAuthorBindingModel, m.a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int visibilityState, m.a_2 dataBinding) {
    // The listener sees the new state before the superclass handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, dataBinding, visibilityState);
    }
    super.a(visibilityState, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visibility state changes; passing null
   * removes it.
   */
  public RecordDetailAuthorBindingModel setVisibilityStateListener(
      az<RecordDetailAuthorBindingModel, m.a_2> visibilityStateListener) {
    u();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, m.a_2 dataBinding) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  public RecordDetailAuthorBindingModel setVisibilityChangedListener(
      ay<RecordDetailAuthorBindingModel, m.a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * Returns the concrete model type, and setDate from the builder interface delegates here.
   */
  public RecordDetailAuthorBindingModel setDate2(String date) {
    u();
    this.date = date;
    return this;
  }

  public String getDate() {
    return this.date;
  }

  public RecordDetailAuthorBindingModel setHasLikes2(boolean hasLikes) {
    u();
    this.hasLikes = hasLikes;
    return this;
  }

  public boolean getHasLikes() {
    return this.hasLikes;
  }

  public RecordDetailAuthorBindingModel setAuthor2(String author) {
    u();
    this.author = author;
    return this;
  }

  public String getAuthor() {
    return this.author;
  }

  public RecordDetailAuthorBindingModel setIdCompat(long id) {
    super.c(id);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdsCompat(@Nullable Number... keys) {
    super.c(keys);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdRangeCompat(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringCompat(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringWithSuffixesCompat(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.c(key, extraKeys);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringWithLongCompat(@Nullable CharSequence key,
      long secondaryKey) {
    super.c(key, secondaryKey);
    return this;
  }

  public RecordDetailAuthorBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordDetailAuthorBindingModel setSpanSizeOverrideCompat(
      @Nullable y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordDetailAuthorBindingModel hideModel() {
    super.o();
    return this;
  }

  public RecordDetailAuthorBindingModel setHidden(boolean hidden) {
    super.d(hidden);
    return this;
  }

  public RecordDetailAuthorBindingModel showModel() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_detail_author;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // All three variables must be accepted by binding.a, or binding throws IllegalStateException.
    // The messages expect a data variable of each name in model_record_detail_author.
    if(!binding.a(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.a(BR.hasLikes, hasLikes)) {
      throw new IllegalStateException("The attribute hasLikes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.a(BR.author, author)) {
      throw new IllegalStateException("The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(ViewDataBinding binding, y previousModel) {
    if (!(previousModel instanceof RecordDetailAuthorBindingModel)) {
      // A different model type was bound before: set and check every variable.
      a(binding);
      return;
    }

    RecordDetailAuthorBindingModel that = (RecordDetailAuthorBindingModel) previousModel;
    // Null-safe compare: two nulls count as unchanged, and any other difference rebinds date. The
    // same rule applies to author below.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      binding.a(BR.date, date);
    }
    if (hasLikes != that.hasLikes) {
      binding.a(BR.hasLikes, hasLikes);
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      binding.a(BR.author, author);
    }
  }

  /**
   * Resets all listeners and attributes to their defaults.
   */
  public RecordDetailAuthorBindingModel reset() {
    // Listeners and fields go back to null and false before super.p() handles the inherited state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    date = null;
    hasLikes = false;
    author = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordDetailAuthorBindingModel)) return false;
    // Inherited state is checked before any field here, so a difference there ends the comparison.
    if (!super.equals(o)) return false;
    RecordDetailAuthorBindingModel that = (RecordDetailAuthorBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (hasLikes != that.hasLikes) {
      return false;
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with super.hashCode() 0, no listeners, date null, hasLikes true and author null: the
    // steps give 0, 0, 0, 0, 0, then 1, then 31 * 1 + 0 = 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener == null ? 0 : 1);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (hasLikes ? 1 : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordDetailAuthorBindingModel_{"
        + "date=" + date
        + ", hasLikes=" + hasLikes
        + ", author=" + author
        + "}"
        + super.toString();
  }
}
