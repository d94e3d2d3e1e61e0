package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.vo.RecordFile;
import com.ralbetec.babybus.android.babytime.R;

import java.util.BitSet;

/**
 * Epoxy model that binds a record file, a fragment and a click listener to a {@link ModelRecordDetailPhotoView}.
 */
public class RecordDetailPhotoModel extends y implements ah<ModelRecordDetailPhotoView>, RecordDetailPhotoModelBuilder {
    /**
     * The four listener fields count in equals() and hashCode() only by whether they are set.
     * Which listener object is held makes no difference.
     */
    private at<RecordDetailPhotoModel, ModelRecordDetailPhotoView> boundListener_epoxyGeneratedModel;

    private ax<RecordDetailPhotoModel, ModelRecordDetailPhotoView> unboundListener_epoxyGeneratedModel;

    private az<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityStateChangedListener_epoxyGeneratedModel;

    private ay<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that the record file was set, bit 1 the fragment and bit 2 the click listener.
     * Only bit 1 is ever read, in a(t).
     */
    private final BitSet setFlags = new BitSet(3);

    private RecordFile recordFile_RecordFile;

    private Fragment fragment_Fragment;

    private View.OnClickListener clickListener_OnClickListener;

    @Override
    public RecordDetailPhotoModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public RecordDetailPhotoModelBuilder id(long id) {
        return setId(id);
    }

    @Override
    public RecordDetailPhotoModelBuilder idPair(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    @Override
    public RecordDetailPhotoModelBuilder fragment(@NonNull Fragment fragment) {
        return setFragment(fragment);
    }

    @Override
    public RecordDetailPhotoModelBuilder onClick(@Nullable View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onBind(at<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setBoundListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onModelClick(
            @Nullable av<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setClickListenerModel(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onUnbind(ax<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onVisibilityChanged(
            ay<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setVisibilityListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder onVisibilityStateChanged(
            az<RecordDetailPhotoModel, ModelRecordDetailPhotoView> listener) {
        return setVisibilityStateListener(listener);
    }

    @Override
    public RecordDetailPhotoModelBuilder spanSizeOverride(@Nullable y.b_2 callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordDetailPhotoModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public RecordDetailPhotoModelBuilder id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordDetailPhotoModelBuilder id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordDetailPhotoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public RecordDetailPhotoModelBuilder id(@Nullable Number[] ids) {
        return setId(ids);
    }

    /**
     * These bridge methods cast the plain Object to ModelRecordDetailPhotoView, so passing any
     * other view type fails with ClassCastException.
     */
    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                  Object object) {
        onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (ModelRecordDetailPhotoView) object);
    }

    @Override
    public void a(int visibilityState, Object object) {
        onVisibilityStateChanged(visibilityState, (ModelRecordDetailPhotoView) object);
    }

    @Override
    public void a(Object object) {
        unbindView((ModelRecordDetailPhotoView) object);
    }

    @Override
    public void a(Object object, y previousModel) {
        bindWithPrevious((ModelRecordDetailPhotoView) object, previousModel);
    }

    @Override
    public void b(Object object) {
        bindView((ModelRecordDetailPhotoView) object);
    }

    @Override
    public y c(long id) {
        return setId(id);
    }

    @Override
    public y c(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    @Override
    public y c(@Nullable y.b_2 callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public y c(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public y c(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public y c(@Nullable Number[] ids) {
        return setId(ids);
    }

    @Override
    public y d(boolean shown) {
        return setShown(shown);
    }

    @Override
    public y h(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public y n() {
        return showModel();
    }

    @Override
    public y o() {
        return hideModel();
    }

    @Override
    public y p() {
        return reset();
    }

    /**
     * Rejects the model if setFragment was never called since it was created or last reset. The
     * check runs after both calls above, so they have already taken effect when it throws.
     */
    @Override
    public void a(t modelCollector) {
        super.a(modelCollector);
        b(modelCollector);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setFragment");
        }
    }

    /**
     * Nothing is bound here. Only the message and the position are passed on.
     */
    @Override
    public void a(EpoxyViewHolder holder, ModelRecordDetailPhotoView object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Pushes all three values unconditionally, including a null record file or click listener.
     */
    public void bindView(ModelRecordDetailPhotoView view) {
        super.b(view);
        view.setRecordFile(recordFile_RecordFile);
        view.setClickListener(clickListener_OnClickListener);
        view.setFragment(fragment_Fragment);
    }

    /**
     * A previous model of any other type gets a full bindView instead of a field-by-field
     * comparison.
     */
    public void bindWithPrevious(ModelRecordDetailPhotoView view, y previousModel) {
        if (!(previousModel instanceof RecordDetailPhotoModel)) {
            bindView(view);
            return;
        }
        RecordDetailPhotoModel that = (RecordDetailPhotoModel) previousModel;
        super.b(view);
        // The record file and click listener are compared only as null versus non-null. Replacing
        // one non-null value with another therefore does not reach the view on this path.
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) {
            view.setRecordFile(recordFile_RecordFile);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        // The fragment is the only value compared with equals(), so any change of fragment is
        // pushed to the view.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null) {
            view.setFragment(fragment_Fragment);
        }
    }

    /**
     * The bound listener runs before the message check. loadPhoto runs on every call, after both.
     */
    @Override
    public void a(ModelRecordDetailPhotoView object, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
        object.loadPhoto();
    }

    public RecordDetailPhotoModel setBoundListener(
            at<RecordDetailPhotoModel, ModelRecordDetailPhotoView> boundListener) {
        u();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * Only the click listener is cleared on the view. The record file and fragment stay set on it.
     */
    public void unbindView(ModelRecordDetailPhotoView view) {
        super.a(view);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.a(this, view);
        }
        view.setClickListener((View.OnClickListener) null);
    }

    public RecordDetailPhotoModel setUnboundListener(
            ax<RecordDetailPhotoModel, ModelRecordDetailPhotoView> unboundListener) {
        u();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, ModelRecordDetailPhotoView view) {
        if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
            visibilityStateChangedListener_epoxyGeneratedModel.a(this, view, visibilityState);
        }
        super.a(visibilityState, view);
    }

    public RecordDetailPhotoModel setVisibilityStateListener(
            az<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityStateChangedListener) {
        u();
        this.visibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ModelRecordDetailPhotoView view) {
        if (visibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListener_epoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public RecordDetailPhotoModel setVisibilityListener(
            ay<RecordDetailPhotoModel, ModelRecordDetailPhotoView> visibilityChangedListener) {
        u();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    /**
     * Null is accepted and still marks bit 0 as set.
     */
    public RecordDetailPhotoModel setRecordFile(@Nullable RecordFile recordFile) {
        setFlags.set(0);
        u();
        this.recordFile_RecordFile = recordFile;
        return this;
    }

    @Nullable
    public RecordFile getRecordFile() {
        return this.recordFile_RecordFile;
    }

    /**
     * Null is rejected before the flag or the field changes, so a failed call leaves the model as
     * it was.
     */
    public RecordDetailPhotoModel setFragment(@NonNull Fragment fragment) {
        if (fragment == null) {
            throw new IllegalArgumentException("fragment cannot be null");
        }
        setFlags.set(1);
        u();
        this.fragment_Fragment = fragment;
        return this;
    }

    /**
     * Returns null before setFragment has been called and again after reset().
     */
    @NonNull
    public Fragment getFragment() {
        return this.fragment_Fragment;
    }

    /**
     * Shares bit 2 and the listener field with setClickListener, so whichever call runs last wins.
     * A null argument clears the field; any other listener is passed to a new bp on each call.
     */
    public RecordDetailPhotoModel setClickListenerModel(
            @Nullable av<RecordDetailPhotoModel, ModelRecordDetailPhotoView> clickListener) {
        setFlags.set(2);
        u();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new bp<RecordDetailPhotoModel, ModelRecordDetailPhotoView>(clickListener);
        }
        return this;
    }

    /**
     * Writes the same field as setClickListenerModel. Null clears it.
     */
    public RecordDetailPhotoModel setClickListener(@Nullable View.OnClickListener clickListener) {
        setFlags.set(2);
        u();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener_OnClickListener;
    }

    public RecordDetailPhotoModel setId(long id) {
        super.c(id);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable Number... key) {
        super.c(key);
        return this;
    }

    public RecordDetailPhotoModel setIdPair(long id1, long id2) {
        super.c(id1, id2);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key1,
                                        @Nullable CharSequence... key2) {
        super.c(key1, key2);
        return this;
    }

    public RecordDetailPhotoModel setId(@Nullable CharSequence key, long id) {
        super.c(key, id);
        return this;
    }

    public RecordDetailPhotoModel setLayoutRes(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public RecordDetailPhotoModel setSpanSizeOverride(@Nullable y.b_2 callback) {
        super.c(callback);
        return this;
    }

    public RecordDetailPhotoModel hideModel() {
        super.o();
        return this;
    }

    public RecordDetailPhotoModel setShown(boolean z) {
        super.d(z);
        return this;
    }

    public RecordDetailPhotoModel showModel() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes
    protected int k() {
        return R.layout.model_record_detail_photo;
    }

    /**
     * Clears every field and all three flags. setFragment must be called again before the check in
     * a(t) passes.
     */
    public RecordDetailPhotoModel reset() {
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        visibilityStateChangedListener_epoxyGeneratedModel = null;
        visibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        recordFile_RecordFile = null;
        fragment_Fragment = null;
        clickListener_OnClickListener = null;
        super.p();
        return this;
    }

    /**
     * Uses the same comparisons as bindWithPrevious: the listeners, record file and click listener
     * only by presence, the fragment by equals(). Two models holding different non-null record
     * files are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordDetailPhotoModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        RecordDetailPhotoModel that = (RecordDetailPhotoModel) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))
            return false;
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) return false;
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null)
            return false;
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            return false;
        return true;
    }

    /**
     * Follows equals(): each presence-only field adds 1 or 0 after multiplying by 31, and the
     * fragment adds its own hash. With every field null the result is super.hashCode() times 31 to
     * the seventh power, in int arithmetic that may wrap.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (recordFile_RecordFile != null ? 1 : 0);
        result = 31 * result + (fragment_Fragment != null ? fragment_Fragment.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelRecordDetailPhotoViewModel_{" +
                "recordFile_RecordFile=" + recordFile_RecordFile +
                ", fragment_Fragment=" + fragment_Fragment +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Returns totalSpanCount unchanged for every position and item count. With a total of 4 it
     * returns 4, so the item takes every span.
     */
    @Override
    public int a(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
