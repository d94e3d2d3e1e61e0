package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View.OnClickListener;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.solderio.time.house.android.vo.query.RecordQuery;

/**
 * Epoxy data-binding model for the model_record_author layout. The unchecked warnings come from
 * the raw at, av, ax, ay and az parameters that the builder methods pass on to typed setters.
 */
@SuppressWarnings("unchecked")
public class ModelRecordAuthorBindingModel extends com.airbnb.epoxy.m
    implements com.airbnb.epoxy.ah<com.airbnb.epoxy.m.a_2>, RecordQueryModelBuilder {

  /**
   * The four lifecycle listeners take part in equals and hashCode only through whether they are
   * null, never through identity.
   */
  private at<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> boundListener;
  private ax<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> unboundListener;
  private az<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener;
  private ay<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener;
  /**
   * date, recordQuery and author are compared with equals(). The three click listeners below are
   * compared only by whether they are null.
   */
  private String date;
  private RecordQuery recordQuery;
  private String author;
  private OnClickListener shareClickListener;
  private OnClickListener likeClickListener;
  private OnClickListener commentClickListener;

  /**
   * The builder methods forward to the setters or the id and layout helpers, so each one returns
   * this model typed as the builder.
   */
  @Override
  public RecordQueryModelBuilder aiIndex(@LayoutRes int layout) {
    return layout2(layout);
  }

  @Override
  public RecordQueryModelBuilder id(long id) {
    return id2(id);
  }

  @Override
  public RecordQueryModelBuilder ids(long id1, long id2) {
    return ids2(id1, id2);
  }

  @Override
  public RecordQueryModelBuilder shareClickListener(OnClickListener listener) {
    return setShareClickListener(listener);
  }

  @Override
  public RecordQueryModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    return spanSizeOverride2(spanSizeOverride);
  }

  @Override
  public RecordQueryModelBuilder idText(@Nullable CharSequence id) {
    return idText2(id);
  }

  @Override
  public RecordQueryModelBuilder idTextWithLong(@Nullable CharSequence idPrefix, long idSuffix) {
    return idTextWithLong2(idPrefix, idSuffix);
  }

  @Override
  public RecordQueryModelBuilder idTextWithSuffixes(@Nullable CharSequence idPrefix,
      @Nullable CharSequence[] idSuffixes) {
    return idTextWithArray(idPrefix, idSuffixes);
  }

  @Override
  public RecordQueryModelBuilder numberIds(@Nullable Number[] ids) {
    return idNumbers(ids);
  }

  @Override
  public RecordQueryModelBuilder likeClickListener(av listener) {
    return setLikeClickListener(listener);
  }

  @Override
  public RecordQueryModelBuilder author(String author) {
    return setAuthor(author);
  }

  @Override
  public RecordQueryModelBuilder commentClickListener(OnClickListener listener) {
    return setCommentClickListener(listener);
  }

  /**
   * Both overloads cast the holder to m.a_2, so any other holder type throws ClassCastException.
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
   * These short-named overrides forward to the named helpers below and return this, so chained
   * calls keep the concrete type.
   */
  @Override
  public com.airbnb.epoxy.y c(long id) {
    return id2(id);
  }

  @Override
  public com.airbnb.epoxy.y c(long id1, long id2) {
    return ids2(id1, id2);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    return spanSizeOverride2(spanSizeOverride);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id) {
    return idText2(id);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence idPrefix, long idSuffix) {
    return idTextWithLong2(idPrefix, idSuffix);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence idPrefix,
      @Nullable CharSequence[] idSuffixes) {
    return idTextWithArray(idPrefix, idSuffixes);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable Number[] ids) {
    return idNumbers(ids);
  }

  @Override
  public com.airbnb.epoxy.y d(boolean show) {
    return visible(show);
  }

  @Override
  public com.airbnb.epoxy.y h(@LayoutRes int layoutRes) {
    return layout2(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.y n() {
    return show();
  }

  @Override
  public com.airbnb.epoxy.y o() {
    return hide();
  }

  @Override
  public com.airbnb.epoxy.y p() {
    return reset2();
  }

  @Override
  public void a(com.airbnb.epoxy.t controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(EpoxyViewHolder holder, com.airbnb.epoxy.m.a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, and the check labelled "during the bind call" runs after it
   * with the same position.
   */
  @Override
  public void a(com.airbnb.epoxy.m.a_2 object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void b(com.airbnb.epoxy.m.a_2 object) {
    // Superclass handling runs before the unbound listener.
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public void a(int visibilityState, com.airbnb.epoxy.m.a_2 object) {
    // The listener is told of the new state before the superclass handles it. The
    // visibility-change overload below keeps the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.a(this, object, visibilityState);
    }
    super.a(visibilityState, object);
  }

  @Override
  public void a(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight,
      int visibleWidth, com.airbnb.epoxy.m.a_2 object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, visibleHeightPercent, visibleWidthPercent,
          visibleHeight, visibleWidth);
    }
    super.a(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, object);
  }

  public ModelRecordAuthorBindingModel id2(long id) {
    super.c(id);
    return this;
  }

  public ModelRecordAuthorBindingModel idNumbers(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public ModelRecordAuthorBindingModel ids2(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public ModelRecordAuthorBindingModel idText2(@Nullable CharSequence id) {
    super.c(id);
    return this;
  }

  @Override
  public RecordQueryModelBuilder scanClose(av aidListener) {
    return setShareClickListener(aidListener);
  }

  public ModelRecordAuthorBindingModel idTextWithArray(@Nullable CharSequence idPrefix,
      @Nullable CharSequence... idSuffixes) {
    super.c(idPrefix, idSuffixes);
    return this;
  }

  public ModelRecordAuthorBindingModel idTextWithLong2(@Nullable CharSequence idPrefix,
      long idSuffix) {
    super.c(idPrefix, idSuffix);
    return this;
  }

  public ModelRecordAuthorBindingModel layout2(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  @Override
  public RecordQueryModelBuilder onBind(at listener) {
    return setBoundListener(listener);
  }

  @Override
  public RecordQueryModelBuilder onUnbind(ax listener) {
    return setUnboundListener(listener);
  }

  @Override
  public RecordQueryModelBuilder onVisibilityChanged(ay listener) {
    return setVisibilityChangedListener(listener);
  }

  @Override
  public RecordQueryModelBuilder onVisibilityStateChanged(az listener) {
    return setVisibilityStateChangedListener(listener);
  }

  @Override
  public RecordQueryModelBuilder recordQuery(RecordQuery recordQuery) {
    return setRecordQuery(recordQuery);
  }

  public ModelRecordAuthorBindingModel spanSizeOverride2(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public ModelRecordAuthorBindingModel hide() {
    super.o();
    return this;
  }

  public ModelRecordAuthorBindingModel visible(boolean show) {
    super.d(show);
    return this;
  }

  public ModelRecordAuthorBindingModel show() {
    super.n();
    return this;
  }

  @Override
  public RecordQueryModelBuilder clickListener(OnClickListener listener) {
    return setLikeClickListener(listener);
  }

  @Override
  @LayoutRes
  protected int k() {
    // This is the default layout. layout2 can set another, but that layout must still declare
    // every variable bound below.
    return R.layout.model_record_author;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // Each attribute must exist as a data variable in the layout. The first one missing throws
    // IllegalStateException, and the variables after it are left unset.
    if (!binding.a(BindingVariables.date, date)) {
      throw new IllegalStateException(
          "The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.recordQuery, recordQuery)) {
      throw new IllegalStateException(
          "The attribute recordQuery was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.author, author)) {
      throw new IllegalStateException(
          "The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.shareClickListener, shareClickListener)) {
      throw new IllegalStateException(
          "The attribute shareClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.likeClickListener, likeClickListener)) {
      throw new IllegalStateException(
          "The attribute likeClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.commentClickListener, commentClickListener)) {
      throw new IllegalStateException(
          "The attribute commentClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(ViewDataBinding binding, com.airbnb.epoxy.y _other) {
    // Without a previous model of this class to compare against, every variable is bound in full.
    if (!(_other instanceof ModelRecordAuthorBindingModel)) {
      a(binding);
      return;
    }
    ModelRecordAuthorBindingModel that = (ModelRecordAuthorBindingModel) _other;
    // Only values that differ from the previous model are rebound. A change between null and
    // non-null counts as a difference.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      binding.a(BindingVariables.date, date);
    }
    if (recordQuery != null ? !recordQuery.equals(that.recordQuery) : that.recordQuery != null) {
      binding.a(BindingVariables.recordQuery, recordQuery);
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      binding.a(BindingVariables.author, author);
    }
    // Listeners are rebound only when they change between null and non-null, matching equals().
    // Swapping one non-null listener for another is not rebound here.
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      binding.a(BindingVariables.shareClickListener, shareClickListener);
    }
    if ((likeClickListener == null) != (that.likeClickListener == null)) {
      binding.a(BindingVariables.likeClickListener, likeClickListener);
    }
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      binding.a(BindingVariables.commentClickListener, commentClickListener);
    }
  }

  @Override
  public RecordQueryModelBuilder label(String label) {
    return setDate(label);
  }

  /**
   * Clears every field in this class, including the lifecycle listeners, before the superclass
   * reset. It returns this so the model can be refilled by chaining.
   */
  public ModelRecordAuthorBindingModel reset2() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    date = null;
    recordQuery = null;
    author = null;
    shareClickListener = null;
    likeClickListener = null;
    commentClickListener = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModelRecordAuthorBindingModel)) return false;
    // Superclass state must match before any fields here are compared.
    if (!super.equals(o)) return false;
    ModelRecordAuthorBindingModel that = (ModelRecordAuthorBindingModel) o;
    // Listeners are compared by presence only, so two models with different non-null listeners are
    // equal. hashCode follows the same rule.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (recordQuery != null ? !recordQuery.equals(that.recordQuery) : that.recordQuery != null) return false;
    if (author != null ? !author.equals(that.author) : that.author != null) return false;
    if ((shareClickListener == null) != (that.shareClickListener == null)) return false;
    if ((likeClickListener == null) != (that.likeClickListener == null)) return false;
    if ((commentClickListener == null) != (that.commentClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. For example, with a super hash of 0 and only
    // boundListener set, result becomes 1 here and is then multiplied by 31 once for each later
    // field. int overflow wraps silently.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (recordQuery != null ? recordQuery.hashCode() : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (likeClickListener != null ? 1 : 0);
    result = 31 * result + (commentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordAuthorBindingModel_{date=" + date + ", recordQuery=" + recordQuery
        + ", author=" + author + ", shareClickListener=" + shareClickListener
        + ", likeClickListener=" + likeClickListener + ", commentClickListener="
        + commentClickListener + "}" + super.toString();
  }

  /**
   * Every setter calls u() before it writes a field, and a new setter should do the same.
   */
  public ModelRecordAuthorBindingModel setBoundListener(
      at<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> boundListener) {
    u();
    this.boundListener = boundListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setUnboundListener(
      ax<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setVisibilityStateChangedListener(
      az<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener) {
    u();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setVisibilityChangedListener(
      ay<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setDate(String date) {
    u();
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public ModelRecordAuthorBindingModel setRecordQuery(RecordQuery recordQuery) {
    u();
    this.recordQuery = recordQuery;
    return this;
  }

  public RecordQuery getRecordQuery() {
    return recordQuery;
  }

  public ModelRecordAuthorBindingModel setAuthor(String author) {
    u();
    this.author = author;
    return this;
  }

  public String getAuthor() {
    return author;
  }

  /**
   * null clears the listener. Any other value is stored as a new bp, so getShareClickListener
   * returns that bp rather than the argument. Because equals compares presence only, setting it
   * twice still leaves the model equal.
   */
  public ModelRecordAuthorBindingModel setShareClickListener(
      av<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> shareClickListener) {
    u();
    if (shareClickListener == null) {
      this.shareClickListener = null;
    } else {
      this.shareClickListener = new bp<>(shareClickListener);
    }
    return this;
  }

  /**
   * This overload stores the listener exactly as given, with no wrapping.
   */
  public ModelRecordAuthorBindingModel setShareClickListener(OnClickListener shareClickListener) {
    u();
    this.shareClickListener = shareClickListener;
    return this;
  }

  public OnClickListener getShareClickListener() {
    return shareClickListener;
  }

  /**
   * Same null and wrapping rule as setShareClickListener(av).
   */
  public ModelRecordAuthorBindingModel setLikeClickListener(
      av<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> likeClickListener) {
    u();
    if (likeClickListener == null) {
      this.likeClickListener = null;
    } else {
      this.likeClickListener = new bp<>(likeClickListener);
    }
    return this;
  }

  public ModelRecordAuthorBindingModel setLikeClickListener(OnClickListener likeClickListener) {
    u();
    this.likeClickListener = likeClickListener;
    return this;
  }

  public OnClickListener getLikeClickListener() {
    return likeClickListener;
  }

  /**
   * Same null and wrapping rule as setShareClickListener(av).
   */
  public ModelRecordAuthorBindingModel setCommentClickListener(
      av<ModelRecordAuthorBindingModel, com.airbnb.epoxy.m.a_2> commentClickListener) {
    u();
    if (commentClickListener == null) {
      this.commentClickListener = null;
    } else {
      this.commentClickListener = new bp<>(commentClickListener);
    }
    return this;
  }

  public ModelRecordAuthorBindingModel setCommentClickListener(
      OnClickListener commentClickListener) {
    u();
    this.commentClickListener = commentClickListener;
    return this;
  }

  public OnClickListener getCommentClickListener() {
    return commentClickListener;
  }

  @Override
  public RecordQueryModelBuilder scanClose2(av aidListener2) {
    return setCommentClickListener(aidListener2);
  }
}
