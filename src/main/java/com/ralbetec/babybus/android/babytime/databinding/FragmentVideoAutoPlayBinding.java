/*
 * Binds the auto-play setting screen to a VideoAutoPlayFragment and an integer mode. It shows one
 * check icon per mode and routes taps on three rows back to the fragment. Setters store a value,
 * set a dirty bit and request a rebind: bit 1 is the fragment, bit 2 is the mode, and bit 4 is a
 * full refresh. executeBindings later reads and clears those bits under the lock and updates only
 * the views that depend on them. The included title binding is kept in step: it is invalidated,
 * rebound and given the lifecycle owner along with this binding.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.mine.setting.VideoAutoPlayFragment;
import com.ralbetec.babybus.android.babytime.R;

public class FragmentVideoAutoPlayBinding extends ViewDataBinding {
    /**
     * Describes one included layout, view_title_default, placed under root slot 0 and stored in
     * binding slot 7 of the 8 slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no id-to-slot table and every slot is filled from layout tags or
     * from the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TitleDefaultBinding titleInclude;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final RelativeLayout switchAllLayout;

    @NonNull
    private final ImageView allCheckIcon;

    @NonNull
    private final RelativeLayout onlyWifiLayout;

    @NonNull
    private final ImageView onlyWifiCheckIcon;

    @NonNull
    private final RelativeLayout closeLayout;

    @NonNull
    private final ImageView closeCheckIcon;
    @Nullable
    private VideoAutoPlayFragment fragment;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4. After
     * construction, each read and write goes through synchronized(this).
     */
    private long dirtyFlags = -1;
    @Nullable
    private int autoPlayMode;
    /**
     * Each listener object is created on the first bind with a non-null fragment. Later binds
     * reuse it and only point it at the current fragment.
     */
    private OnlyWifiListener onlyWifiListener;
    private AllListener allListener;
    private CloseListener closeListener;

    /**
     * Forwards a click on the all row to the fragment. bind returns null for a null fragment, so
     * the binding installs no listener from that call.
     */
    public static class AllListener implements View.OnClickListener {
        private VideoAutoPlayFragment fragment;

        public AllListener bind(VideoAutoPlayFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reached through an installed listener, which executeBindings installs only
            // after binding a non-null fragment.
            this.fragment.onSwitchAll(arg0);
        }
    }

    public static class CloseListener implements View.OnClickListener {
        private VideoAutoPlayFragment fragment;

        public CloseListener bind(VideoAutoPlayFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onSwitchClose(arg0);
        }
    }

    public static class OnlyWifiListener implements View.OnClickListener {
        private VideoAutoPlayFragment fragment;

        public OnlyWifiListener bind(VideoAutoPlayFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onSwitchOnlyWifi(arg0);
        }
    }

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_title_default"}, new int[]{7}, new int[]{R.layout.view_title_default});
        sViewsWithIds = null;
    }

    public FragmentVideoAutoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots from the inflated tree: slots 0 to 6 are the tagged views and slot 7 is
        // the included title binding described by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.titleInclude = (TitleDefaultBinding) bindings[7];
        setContainedBinding(this.titleInclude);
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the layout tags on the bound views; the root tag is then set to this binding by
        // setRootTag.
        this.contentLayout.setTag(null);
        this.switchAllLayout = (RelativeLayout) bindings[1];
        this.switchAllLayout.setTag(null);
        this.allCheckIcon = (ImageView) bindings[2];
        this.allCheckIcon.setTag(null);
        this.onlyWifiLayout = (RelativeLayout) bindings[3];
        this.onlyWifiLayout.setTag(null);
        this.onlyWifiCheckIcon = (ImageView) bindings[4];
        this.onlyWifiCheckIcon.setTag(null);
        this.closeLayout = (RelativeLayout) bindings[5];
        this.closeLayout.setTag(null);
        this.closeCheckIcon = (ImageView) bindings[6];
        this.closeCheckIcon.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title text and any values set before it reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone satisfies both the 5 and 6 masks in
            // executeBindings, so every view is refreshed.
            this.dirtyFlags = 4;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 46 selects the fragment and id 6 the mode; any other id returns false. The value for
        // id 6 must be a non-null Integer, because a null unboxes into a NullPointerException.
        if (46 == variableId) {
            setFragment((VideoAutoPlayFragment) variable);
        } else if (6 != variableId) {
            variableSet = false;
        } else {
            setAutoPlayMode(((Integer) variable).intValue());
        }
        return variableSet;
    }

    public void setFragment(@Nullable VideoAutoPlayFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property 46 and then asks for a rebind. The views themselves change later, in
        // executeBindings, not here.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public VideoAutoPlayFragment getFragment() {
        return this.fragment;
    }

    /**
     * Any int is accepted. Only 0, 1 and 2 turn on a check icon; other values leave all three
     * flags false.
     */
    public void setAutoPlayMode(int autoPlayMode) {
        this.autoPlayMode = autoPlayMode;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public int getAutoPlayMode() {
        return this.autoPlayMode;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the dirty bits and clears them under the lock. A setter that
            // runs during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean autoPlayModeAll = false;
        boolean autoPlayModeOnlyWifi = false;
        boolean autoPlayModeClose = false;
        VideoAutoPlayFragment fragment = this.fragment;
        int autoPlayModeInt = this.autoPlayMode;
        // These stay null unless a fragment is bound. Clearing the fragment therefore removes the
        // click listeners from all three rows.
        CloseListener closeListenerJavaLangObjectNULL = null;
        AllListener allListenerJavaLangObjectNULL = null;
        OnlyWifiListener onlyWifiListenerJavaLangObjectNULL = null;
        // Runs when the fragment or a full refresh is dirty (mask 5) and the fragment is non-null.
        if (!(((dirtyFlags & 5) == 0 || fragment == null))) {
            if (this.onlyWifiListener == null) {
                this.onlyWifiListener = new OnlyWifiListener();
            }
            onlyWifiListenerJavaLangObjectNULL = this.onlyWifiListener.bind(fragment);
            if (this.allListener == null) {
                this.allListener = new AllListener();
            }
            allListenerJavaLangObjectNULL = this.allListener.bind(fragment);
            if (this.closeListener == null) {
                this.closeListener = new CloseListener();
            }
            closeListenerJavaLangObjectNULL = this.closeListener.bind(fragment);
        }
        if ((dirtyFlags & 6) != 0) {
            // Maps the mode to one flag per row: 0 selects all, 1 only wifi and 2 close. For
            // example, mode 1 gives all=false, onlyWifi=true and close=false.
            if (autoPlayModeInt == 1) {
                autoPlayModeOnlyWifi = true;
            }
            autoPlayModeAll = autoPlayModeInt == 0;
            if (autoPlayModeInt == 2) {
                autoPlayModeClose = true;
            }
            // These extra bits (8 to 256) record which branch each flag took; nothing later in
            // this method reads them.
            if ((dirtyFlags & 6) != 0) {
                if (autoPlayModeOnlyWifi) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (autoPlayModeAll) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (autoPlayModeClose) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // The title string resource is applied only on a full refresh, that is, after
        // invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.titleInclude.setTitle(getRoot().getResources().getString(com.solderio.time.house.android.R.string.title_video_auto_play));
        }
        if ((dirtyFlags & 5) != 0) {
            // Passing a null listener here clears any listener set earlier on the row.
            this.switchAllLayout.setOnClickListener(allListenerJavaLangObjectNULL);
            this.onlyWifiLayout.setOnClickListener(onlyWifiListenerJavaLangObjectNULL);
            this.closeLayout.setOnClickListener(closeListenerJavaLangObjectNULL);
        }
        if ((dirtyFlags & 6) != 0) {
            // Each icon is passed its own flag. The three flags are mutually exclusive, so at most
            // one of them is true.
            BindingAdapters.setVisibleGone(this.allCheckIcon, autoPlayModeAll);
            BindingAdapters.setVisibleGone(this.onlyWifiCheckIcon, autoPlayModeOnlyWifi);
            BindingAdapters.setVisibleGone(this.closeCheckIcon, autoPlayModeClose);
        }
        // Runs the included title binding's pending work as part of this pass.
        executeBindingsOn(this.titleInclude);
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout.
        return (FragmentVideoAutoPlayBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_video_auto_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_video_auto_play, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoAutoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other view is rejected with a
        // RuntimeException that names the tag it found.
        if ("layout/fragment_video_auto_play_0".equals(view.getTag())) {
            return new FragmentVideoAutoPlayBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
