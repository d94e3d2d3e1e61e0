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
 * Epoxy model that binds a record file, a fragment and a click listener to a {@link ModelRecordVideoLayout}.
 */
public class RecordVideoModel extends y implements ah<ModelRecordVideoLayout>, RecordVideoModelBuilder {
    /**
     * The listener fields affect equals() and hashCode() only through whether each is null.
     */
    private at<RecordVideoModel, ModelRecordVideoLayout> boundListener_epoxyGeneratedModel;

    private ax<RecordVideoModel, ModelRecordVideoLayout> unboundListener_epoxyGeneratedModel;

    private az<RecordVideoModel, ModelRecordVideoLayout> visibilityStateChangedListener_epoxyGeneratedModel;

    private ay<RecordVideoModel, ModelRecordVideoLayout> visibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bits 0, 1 and 2 mark the record file, the fragment and the click listener as set. Only bit 1
     * is checked, in a(t).
     */
    private final BitSet setFlags = new BitSet(3);

    private RecordFile recordFile_RecordFile;

    private Fragment fragment_Fragment;

    private View.OnClickListener clickListener_OnClickListener;

    @Override
    public RecordVideoModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public RecordVideoModelBuilder id(long id) {
        return setId(id);
    }

    @Override
    public RecordVideoModelBuilder idPair(long id1, long id2) {
        return setIdPair(id1, id2);
    }

    @Override
    public RecordVideoModelBuilder fragment(@NonNull Fragment fragment) {
        return setFragment(fragment);
    }

    @Override
    public RecordVideoModelBuilder onClick(@Nullable View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public RecordVideoModelBuilder onBind(at<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setBoundListener(listener);
    }

    @Override
    public RecordVideoModelBuilder onModelClick(
            @Nullable av<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setClickListenerModel(listener);
    }

    @Override
    public RecordVideoModelBuilder onUnbind(ax<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setUnboundListener(listener);
    }

    @Override
    public RecordVideoModelBuilder onVisibilityChanged(
            ay<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setVisibilityListener(listener);
    }

    @Override
    public RecordVideoModelBuilder onVisibilityStateChanged(
            az<RecordVideoModel, ModelRecordVideoLayout> listener) {
        return setVisibilityStateListener(listener);
    }

    @Override
    public RecordVideoModelBuilder spanSizeOverride(@Nullable y.b_2 callback) {
        return setSpanSizeOverride(callback);
    }

    @Override
    public RecordVideoModelBuilder recordFile(@Nullable RecordFile recordFile) {
        return setRecordFile(recordFile);
    }

    @Override
    public RecordVideoModelBuilder id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public RecordVideoModelBuilder id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public RecordVideoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public RecordVideoModelBuilder id(@Nullable Number[] ids) {
        return setId(ids);
    }

    /**
     * Each bridge method casts Object to ModelRecordVideoLayout, and any other view type throws
     * ClassCastException.
     */
    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                  Object object) {
        onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                (ModelRecordVideoLayout) object);
    }

    @Override
    public void a(int visibilityState, Object object) {
        onVisibilityStateChanged(visibilityState, (ModelRecordVideoLayout) object);
    }

    @Override
    public void a(Object object) {
        unbindView((ModelRecordVideoLayout) object);
    }

    @Override
    public void a(Object object, y previousModel) {
        bindWithPrevious((ModelRecordVideoLayout) object, previousModel);
    }

    @Override
    public void b(Object object) {
        bindView((ModelRecordVideoLayout) object);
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
     * Throws unless setFragment has run since the model was created or last reset. Both calls
     * above have already run when the check fails.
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
     * Binds nothing; it only forwards the message and the position.
     */
    @Override
    public void a(EpoxyViewHolder holder, ModelRecordVideoLayout object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * All three values are set on the view every time, nulls included.
     */
    public void bindView(ModelRecordVideoLayout view) {
        super.b(view);
        view.setRecordFile(recordFile_RecordFile);
        view.setClickListener(clickListener_OnClickListener);
        view.setFragment(fragment_Fragment);
    }

    /**
     * A previous model of a different class falls back to a full bindView.
     */
    public void bindWithPrevious(ModelRecordVideoLayout view, y previousModel) {
        if (!(previousModel instanceof RecordVideoModel)) {
            bindView(view);
            return;
        }
        RecordVideoModel that = (RecordVideoModel) previousModel;
        super.b(view);
        // The record file and click listener are checked only for a null/non-null switch. A new
        // non-null record file in place of an old one is not set on the view here.
        if ((recordFile_RecordFile == null) != (that.recordFile_RecordFile == null)) {
            view.setRecordFile(recordFile_RecordFile);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        // The fragment alone is compared with equals(), so any different fragment is set on the
        // view.
        if (fragment_Fragment != null ? !fragment_Fragment.equals(that.fragment_Fragment) : that.fragment_Fragment != null) {
            view.setFragment(fragment_Fragment);
        }
    }

    /**
     * The order is: the bound listener first, then the message check, then loadCover, which runs
     * on every call.
     */
    @Override
    public void a(ModelRecordVideoLayout object, int position) {
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
        object.loadCover();
    }

    public RecordVideoModel setBoundListener(
            at<RecordVideoModel, ModelRecordVideoLayout> boundListener) {
        u();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * Unbinding clears only the view's click listener. The record file and fragment remain on the
     * view.
     */
    public void unbindView(ModelRecordVideoLayout view) {
        super.a(view);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.a(this, view);
        }
        view.setClickListener((View.OnClickListener) null);
    }

    public RecordVideoModel setUnboundListener(
            ax<RecordVideoModel, ModelRecordVideoLayout> unboundListener) {
        u();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, ModelRecordVideoLayout view) {
        if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
            visibilityStateChangedListener_epoxyGeneratedModel.a(this, view, visibilityState);
        }
        super.a(visibilityState, view);
    }

    public RecordVideoModel setVisibilityStateListener(
            az<RecordVideoModel, ModelRecordVideoLayout> visibilityStateChangedListener) {
        u();
        this.visibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ModelRecordVideoLayout view) {
        if (visibilityChangedListener_epoxyGeneratedModel != null) {
            visibilityChangedListener_epoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public RecordVideoModel setVisibilityListener(
            ay<RecordVideoModel, ModelRecordVideoLayout> visibilityChangedListener) {
        u();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    /**
     * Marks bit 0 even when the argument is null.
     */
    public RecordVideoModel setRecordFile(@Nullable RecordFile recordFile) {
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
     * The null check comes first, so a rejected call changes neither the flag nor the field.
     */
    public RecordVideoModel setFragment(@NonNull Fragment fragment) {
        if (fragment == null) {
            throw new IllegalArgumentException("fragment cannot be null");
        }
        setFlags.set(1);
        u();
        this.fragment_Fragment = fragment;
        return this;
    }

    /**
     * Null until setFragment has been called, and null again after reset().
     */
    @NonNull
    public Fragment getFragment() {
        return this.fragment_Fragment;
    }

    /**
     * Uses bit 2 and the same field as setClickListener; the last call of either wins. Null clears
     * the field, and any other value goes into a new bp each time.
     */
    public RecordVideoModel setClickListenerModel(
            @Nullable av<RecordVideoModel, ModelRecordVideoLayout> clickListener) {
        setFlags.set(2);
        u();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new bp<RecordVideoModel, ModelRecordVideoLayout>(clickListener);
        }
        return this;
    }

    /**
     * Same field as setClickListenerModel. Passing null clears it.
     */
    public RecordVideoModel setClickListener(@Nullable View.OnClickListener clickListener) {
        setFlags.set(2);
        u();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener_OnClickListener;
    }

    public RecordVideoModel setId(long id) {
        super.c(id);
        return this;
    }

    public RecordVideoModel setId(@Nullable Number... key) {
        super.c(key);
        return this;
    }

    public RecordVideoModel setIdPair(long id1, long id2) {
        super.c(id1, id2);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key) {
        super.c(key);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key1,
                                  @Nullable CharSequence... key2) {
        super.c(key1, key2);
        return this;
    }

    public RecordVideoModel setId(@Nullable CharSequence key, long id) {
        super.c(key, id);
        return this;
    }

    public RecordVideoModel setLayoutRes(@LayoutRes int layoutRes) {
        super.h(layoutRes);
        return this;
    }

    public RecordVideoModel setSpanSizeOverride(@Nullable y.b_2 callback) {
        super.c(callback);
        return this;
    }

    public RecordVideoModel hideModel() {
        super.o();
        return this;
    }

    public RecordVideoModel setShown(boolean z) {
        super.d(z);
        return this;
    }

    public RecordVideoModel showModel() {
        super.n();
        return this;
    }

    @Override
    @LayoutRes
    protected int k() {
        return R.layout.model_record_video;
    }

    /**
     * Drops every value and flag, so a reset model fails the check in a(t) until setFragment is
     * called again.
     */
    public RecordVideoModel reset() {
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
     * Compares exactly as bindWithPrevious does: presence only for the listeners, record file and
     * click listener, equals() for the fragment. Models with different non-null record files are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecordVideoModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        RecordVideoModel that = (RecordVideoModel) o;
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
     * Consistent with equals(): presence-only fields add 1 or 0 after each multiplication by 31,
     * and the fragment adds its hash. With all fields null this gives super.hashCode() times 31 to
     * the seventh power, wrapping as int.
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
        return "ModelRecordVideoLayoutModel_{" +
                "recordFile_RecordFile=" + recordFile_RecordFile +
                ", fragment_Fragment=" + fragment_Fragment +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Gives back totalSpanCount for any position or item count. With 3 total spans it returns 3,
     * so the item takes all of them.
     */
    @Override
    public int a(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
