/*
 * Holds the views of the video edit layout and wires its cancel and done text views to a
 * RecordVideoEditFragment. A static inflate or bind call builds the instance. The constructor
 * takes each view from the array that mapBindings fills, then calls invalidateAll. setFragment
 * later marks a dirty bit and requests a rebind. executeBindings reads and clears the bits under
 * the instance lock, then points both views at cached listener objects that forward clicks to the
 * fragment. dirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.solderio.time.house.android.ui.record.post.RecordVideoEditFragment;
import com.ralbetec.babybus.android.babytime.R;

@SuppressWarnings({"all", "RedundantSuppression"})
public class RecordVideoEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 3 to 8 are found by id, and slots 0 to 2
    // are filled from tagged views, which is why the constructor clears only those three tags.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_action_bottom, 3);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.uVideoView, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.id_rv_id, 6);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.positionIcon, 7);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.id_seekBarLayout, 8);
    }

    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView doneView;
    @NonNull
    public final ImageView positionIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout seekBarLayout;
    @NonNull
    public final RelativeLayout actionBottomLayout;
    @NonNull
    public final VideoView videoView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private RecordVideoEditFragment fragment;
    private RecordVideoEditBinding.VideoCancelListener cancelListener;
    private RecordVideoEditBinding.VideoDoneListener doneListener;
    // Bit 0 (0b1) means the fragment changed and bit 1 (0b10) means a full rebind was requested.
    // Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0b10.
    private long dirtyFlags = -1L;

    public RecordVideoEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count, one per mapped view, and bindings[0] is the root. Each cast below
        // must match the view type at that slot in the layout, or construction throws a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[6];
        this.seekBarLayout = (LinearLayout) bindings[8];
        this.bottomLayout = (FrameLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionIcon = (ImageView) bindings[7];
        this.actionBottomLayout = (RelativeLayout) bindings[3];
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.doneView = (TextView) bindings[2];
        this.doneView.setTag(null);
        this.videoView = (VideoView) bindings[4];
        // setRootTag attaches this binding to the root after the layout tags on the tagged views
        // above have been cleared.
        setRootTag(root);
        // Schedules the first executeBindings, so the click listeners are assigned even if
        // setFragment is never called. With no fragment, both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone is enough because every check in
            // executeBindings uses the mask 0b11, which includes it.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the next executeBindings clears the flags, and
            // again after setFragment marks a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted, and its value must be a RecordVideoEditFragment or
        // null; any other type fails the cast. Other ids return false so the caller knows nothing
        // was set.
        if (46 == variableId) {
            setFragment((RecordVideoEditFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Stores the fragment before marking bit 0 so that the rebind sees the new value.
    // requestRebind schedules executeBindings rather than running it immediately.
    public void setFragment(@Nullable RecordVideoEditFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public RecordVideoEditFragment getFragment() {
        return fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means that a setter running during this
            // pass marks bits for the next pass instead of having them wiped by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordVideoEditBinding.VideoCancelListener fragmentGoBackAndroidViewViewOnClickListener = null;
        RecordVideoEditBinding.VideoDoneListener fragmentApplyAndroidViewViewOnClickListener = null;
        RecordVideoEditFragment fragment = this.fragment;

        if ((dirtyFlags & 0b11L) != 0) {
            // With a null fragment both locals stay null, so both views lose their click
            // listeners. The cached listener objects keep whichever fragment they last held, but
            // they are no longer attached.
            if (fragment != null) {
                // listeners are created once and rebound to the current fragment
                if (cancelListener == null) {
                    cancelListener = new VideoCancelListener();
                }


                // For a non-null fragment, setFragment returns the listener itself, so the same
                // object is reattached on every pass.
                fragmentGoBackAndroidViewViewOnClickListener = cancelListener.setFragment(fragment);
                if (doneListener == null) {
                    doneListener = new VideoDoneListener();
                }


                fragmentApplyAndroidViewViewOnClickListener = doneListener.setFragment(fragment);
            }
        }
        // Uses the same mask as the block above, so listeners are assigned exactly when they were
        // just recomputed, including being cleared to null.
        if ((dirtyFlags & 0b11L) != 0) {
            this.cancelView.setOnClickListener(fragmentGoBackAndroidViewViewOnClickListener);
            this.doneView.setOnClickListener(fragmentApplyAndroidViewViewOnClickListener);
        }
    }

    /**
     * inflate
     */
    @NonNull
    public static RecordVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_record_video_edit, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static RecordVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. It then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_record_video_edit, null, false), bindingComponent);
    }


    /**
     * bind
     */
    @NonNull
    public static RecordVideoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_record_video_edit layout tag. Any other tag, including
        // null, throws, and the message includes the actual tag.
        if (!"layout/fragment_record_video_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordVideoEditBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // The super call registers 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    // Forwards done-view clicks to onVideoDone. The value that setFragment returns doubles as the
    // listener to install, and it is null when there is no fragment to call.
    public static class VideoDoneListener implements View.OnClickListener {
        private RecordVideoEditFragment fragment;

        public VideoDoneListener setFragment(RecordVideoEditFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // fragment is non-null here whenever this listener is attached, because
            // executeBindings installs it only after a non-null setFragment.
            fragment.onVideoDone(arg0);
        }
    }

    // Follows the same pattern as VideoDoneListener, forwarding cancel-view clicks to
    // onVideoCancle.
    public static class VideoCancelListener implements View.OnClickListener {
        private RecordVideoEditFragment fragment;

        public VideoCancelListener setFragment(RecordVideoEditFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onVideoCancle(arg0);
        }
    }
}
