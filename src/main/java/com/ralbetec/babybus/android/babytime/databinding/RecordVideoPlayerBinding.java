/*
 * Binds the video player layout to a RecordVideoPlayerFragment and two flags, shareable and
 * deletable. The constructor maps eight view slots and calls invalidateAll. setFragment and
 * setDeletable each set their own dirty bit, notify observers and request a rebind.
 * executeBindings snapshots and clears dirtyFlags. It rebuilds the four cached click listeners
 * when the fragment changed or a full rebind is pending. It recomputes two visibility values when
 * deletable changed or a full rebind is pending, and one of those reads the current user id from
 * UserHelper. The listeners forward clicks to the fragment's back, delete, replay and share
 * handlers.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.record.detail.RecordVideoPlayerFragment;
import com.solderio.time.house.android.widgets.BabyTimeSimpleExoPlayerView;
import com.velravan.android.helper.UserHelper;

@SuppressWarnings({"all", "RedundantSuppression"})
public class RecordVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Slots 5 to 7 are looked up by id. Slots 0 to 4 come from tagged views, whose tags the
    // constructor clears.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.play_view, 5);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.top_bar_layout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    @NonNull
    private final ImageView backButton;
    @NonNull
    private final ImageView deleteButton;
    @NonNull
    private final ImageView replayButton;
    @NonNull
    public final TextView shareButton;
    @NonNull
    private final FrameLayout playViewLayout;
    @NonNull
    public final BabyTimeSimpleExoPlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout topBarLayout;
    @Nullable
    private boolean shareable;
    @Nullable
    private RecordVideoPlayerFragment fragment;
    @Nullable
    private boolean deletable;
    private RecordVideoPlayerBinding.ShareListener shareListener;
    private RecordVideoPlayerBinding.DeleteListener deleteListener;
    private RecordVideoPlayerBinding.ReplayListener replayListener;
    private RecordVideoPlayerBinding.BackListener backListener;
    // Bit 1 (0b10) marks the fragment, bit 2 (0b100) marks deletable and bit 3 (0b1000) marks a
    // full rebind. The -1 start holds until the constructor's invalidateAll sets 0b1000.
    private long dirtyFlags = -1L;

    public RecordVideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots. Each cast must match the view type at its slot, so moving views
        // in the layout requires matching changes here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.playViewLayout = (FrameLayout) bindings[0];
        this.playViewLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.replayButton = (ImageView) bindings[2];
        this.replayButton.setTag(null);
        this.deleteButton = (ImageView) bindings[3];
        this.deleteButton.setTag(null);
        this.playerView = (BabyTimeSimpleExoPlayerView) bindings[5];
        this.progressBar = (ProgressBar) bindings[7];
        this.topBarLayout = (RelativeLayout) bindings[6];
        this.shareButton = (TextView) bindings[4];
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 3 is enough because both masks used in executeBindings, 0b1010 and
            // 0b1100, include it.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 70 and 31 are cast to boolean, so a null or non-Boolean value throws there. Id 46
        // expects a RecordVideoPlayerFragment or null. Any other id returns false.
        if (70 == variableId) {
            setShareable((boolean) variable);
        } else if (46 == variableId) {
            setFragment((RecordVideoPlayerFragment) variable);
        } else if (31 == variableId) {
            setDeletable((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareable(boolean Shareable) {
        this.shareable = Shareable;
    }

    public boolean isShareable() {
        return shareable;
    }

    // Marks bit 1 only, so the next pass rebuilds the listeners but leaves the visibility values
    // untouched.
    public void setFragment(@Nullable RecordVideoPlayerFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public RecordVideoPlayerFragment getFragment() {
        return fragment;
    }

    // Marks bit 2, which triggers only the visibility block in executeBindings; the listeners are
    // left as they are.
    public void setDeletable(boolean Deletable) {
        this.deletable = Deletable;
        synchronized (this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding.BackListener fragmentBackAndroidViewViewOnClickListener = null;
        com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding.DeleteListener fragmentDeleteAndroidViewViewOnClickListener = null;
        RecordVideoPlayerFragment fragment = this.fragment;
        com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding.ReplayListener fragmentReplayAndroidViewViewOnClickListener = null;
        com.ralbetec.babybus.android.babytime.databinding.RecordVideoPlayerBinding.ShareListener fragmentShareAndroidViewViewOnClickListener = null;
        boolean barIsLogin = false;
        boolean fragmentDeletableFragmentDeletableViewVISIBLEViewGONE = false;
        // Read once into a local, so the whole pass works from a single value of deletable.
        boolean fragmentDeletable = this.deletable;

        if ((dirtyFlags & 0b1010L) != 0) {
            // With a null fragment all four listener locals stay null, so the views are left
            // without click handlers.
            if (fragment != null) {
                // listeners are created once and rebound to the current fragment
                if (backListener == null) {
                    backListener = new BackListener();
                }


                fragmentBackAndroidViewViewOnClickListener = backListener.setFragment(fragment);
                if (deleteListener == null) {
                    deleteListener = new DeleteListener();
                }


                fragmentDeleteAndroidViewViewOnClickListener = deleteListener.setFragment(fragment);
                if (replayListener == null) {
                    replayListener = new ReplayListener();
                }


                fragmentReplayAndroidViewViewOnClickListener = replayListener.setFragment(fragment);
                if (shareListener == null) {
                    shareListener = new ShareListener();
                }


                fragmentShareAndroidViewViewOnClickListener = shareListener.setFragment(fragment);
            }
        }
        // Runs on a deletable change or a full rebind. For example, deletable false with user id 5
        // gives barIsLogin true. Deletable true, or a null or non-positive id, gives false,
        // because safeUnbox maps null to 0. The user id is read only here, so a change to it alone
        // takes effect only on the next deletable change or invalidateAll.
        if ((dirtyFlags & 0b1100L) != 0) {

            if (fragmentDeletable) {
                dirtyFlags |= 0b1000000000L;
            } else {
                dirtyFlags |= 0b100000000L;
            }

            // read !deletable
            fragmentDeletableFragmentDeletableViewVISIBLEViewGONE = !fragmentDeletable;
            if ((dirtyFlags & 0b1100L) != 0) {
                if (fragmentDeletableFragmentDeletableViewVISIBLEViewGONE) {
                    dirtyFlags |= 0b100000L;
                } else {
                    dirtyFlags |= 0b10000L;
                }
            }

            // read !deletable && userId > 0
            barIsLogin = (fragmentDeletableFragmentDeletableViewVISIBLEViewGONE) && (safeUnbox(UserHelper.getUserId()) > 0L);
            if ((dirtyFlags & 0b1100L) != 0) {
                if (barIsLogin) {
                    dirtyFlags |= 0b10000000L;
                } else {
                    dirtyFlags |= 0b1000000L;
                }
            }
        } else {
            // Both values are consumed only under the same 0b1100 mask below, so these defaults
            // never reach a view.
            fragmentDeletable = false;
            barIsLogin = false;
        }
        if ((dirtyFlags & 0b1010L) != 0) {
            this.backButton.setOnClickListener(fragmentBackAndroidViewViewOnClickListener);
            this.replayButton.setOnClickListener(fragmentDeleteAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(fragmentShareAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(fragmentReplayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.replayButton, fragmentDeletable);
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.deleteButton, barIsLogin);
        }
    }

    /**
     * inflate
     */
    @NonNull
    public static RecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_record_video_player, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static RecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are dropped, then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.fragment_record_video_player, null, false), bindingComponent);
    }


    /**
     * bind
     */
    @NonNull
    public static RecordVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordVideoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_record_video_player is accepted. Any other tag, null
        // included, throws with that tag in the message.
        if (!"layout/fragment_record_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordVideoPlayerBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so this never
        // triggers a rebind.
        return false;
    }

    // Each of the four listener classes holds one fragment and calls one handler on it.
    // setFragment returns null for a null fragment, so executeBindings can install the result
    // directly.
    public static class ShareListener implements View.OnClickListener {
        private RecordVideoPlayerFragment fragment;

        public ShareListener setFragment(RecordVideoPlayerFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Runs only while attached, and executeBindings attaches a listener only after a
            // non-null setFragment.
            fragment.onShare(arg0);
        }
    }

    // Calls onVideoDelete on the held fragment, using the same null-returning setFragment pattern.
    public static class DeleteListener implements View.OnClickListener {
        private RecordVideoPlayerFragment fragment;

        public DeleteListener setFragment(RecordVideoPlayerFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onVideoDelete(arg0);
        }
    }

    // Calls onVideoReplay on the held fragment and is cached across passes like the other
    // listeners.
    public static class ReplayListener implements View.OnClickListener {
        private RecordVideoPlayerFragment fragment;

        public ReplayListener setFragment(RecordVideoPlayerFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onVideoReplay(arg0);
        }
    }

    // Calls onBack on the held fragment and is created at most once per binding, on the first pass
    // with a fragment.
    public static class BackListener implements View.OnClickListener {
        private RecordVideoPlayerFragment fragment;

        public BackListener setFragment(RecordVideoPlayerFragment Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onBack(arg0);
        }
    }
}
