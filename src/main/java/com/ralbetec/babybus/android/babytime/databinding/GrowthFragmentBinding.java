/*
 * Links the growth screen's layout to three visibility flags and a growth fragment. showTabs shows
 * or hides the tab indicator. showGrowthAdd drives both the add-growth row and the header.
 * showGrowthFooter drives the footer. Both the add row and the footer send clicks to one listener
 * that calls the fragment's onAddGrowthInfo. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then pairs each bit with the full-rebind bit 0x10 and
 * updates only the views tied to the bits that are set.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.widgets.guide.DisableTouchViewPager;
import com.ralbetec.babybus.android.babytime.R;
import com.viewpagerindicator.TabPageIndicator;

public class GrowthFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so no nested bindings are resolved.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * The pager and the loading row fill slots 5 and 6. Slots 1 to 4 hold the tab indicator, the
     * add row, the header and the footer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.vip_growth_info, 5);
        sViewsWithIds.put(R.id.lin_growth_loading, 6);
    }

    /**
     * Dirty bit 0x1, and it controls the tab indicator's visibility.
     */
    @Nullable
    private boolean showTabs;
    /**
     * Dirty bit 0x2, and it controls both the add row and the header.
     */
    @Nullable
    private boolean showGrowthAdd;
    /**
     * Dirty bit 0x4, and it decides whether the add row and the footer get a click listener.
     */
    @Nullable
    private com.solderio.time.house.android.ui.growth.BabyGrowthFragment fragment;
    /**
     * Dirty bit 0x8, and it controls the footer's visibility.
     */
    @Nullable
    private boolean showGrowthFooter;
    /**
     * A single instance is shared by the add row and the footer, created on the first rebind that
     * sees a non-null fragment.
     */
    private AddGrowthInfoListener clickListener;

    /**
     * Bits 0x1 to 0x8 mark single variables and 0x10 marks a full rebind. The starting -1 is
     * replaced with 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final LinearLayout linAddGrowth;
    @NonNull

    public final LinearLayout linGrowthLoading;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout linGrowthHeader;

    @NonNull
    private final LinearLayout linGrowthFooter;

    @NonNull
    public final TabPageIndicator tabIndicator;

    @NonNull
    public final DisableTouchViewPager vipGrowthInfo;

    public GrowthFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indices 0 to 6, cover the root, the four bound views and the two id-mapped
        // ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linAddGrowth = (LinearLayout) bindings[2];
        this.linAddGrowth.setTag(null);
        this.linGrowthLoading = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linGrowthHeader = (LinearLayout) bindings[3];
        this.linGrowthHeader.setTag(null);
        this.linGrowthFooter = (LinearLayout) bindings[4];
        this.linGrowthFooter.setTag(null);
        this.tabIndicator = (TabPageIndicator) bindings[1];
        this.tabIndicator.setTag(null);
        this.vipGrowthInfo = (DisableTouchViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 makes every mask in executeBindings (0x11, 0x12, 0x14, 0x18)
            // match, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 103, 55, 46 and 104 go to their setters, and any other id returns false. The three
        // Boolean ids unbox their value, so passing null throws NullPointerException.
        if (103 == variableId) {
            setShowTabs((Boolean) variable);
        } else if (55 == variableId) {
            setShowGrowthAdd((Boolean) variable);
        } else if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.growth.BabyGrowthFragment) variable);
        } else if (104 == variableId) {
            setShowGrowthFooter((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1. The tab indicator's visibility changes at the next
     * executeBindings.
     */
    public void setShowTabs(boolean ShowTabs) {
        this.showTabs = ShowTabs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public boolean getShowTabs() {
        return this.showTabs;
    }
    /**
     * Sets bit 0x2. For example, calling it with true alone leaves the flags at 0x2, so the next
     * pass updates only the add row and the header.
     */
    public void setShowGrowthAdd(boolean ShowGrowthAdd) {
        this.showGrowthAdd = ShowGrowthAdd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public boolean getShowGrowthAdd() {
        return this.showGrowthAdd;
    }
    /**
     * Sets bit 0x4, which re-points or clears the shared listener on the next pass.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.growth.BabyGrowthFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.growth.BabyGrowthFragment getFragment() {
        return this.fragment;
    }
    /**
     * Sets bit 0x8, and only the footer's visibility is refreshed.
     */
    public void setShowGrowthFooter(boolean ShowGrowthFooter) {
        this.showGrowthFooter = ShowGrowthFooter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public boolean getShowGrowthFooter() {
        return this.showGrowthFooter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps setter bits that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTabs = false;
        int showTabsViewVISIBLEViewGONE = 0;
        int showGrowthAddViewVISIBLEViewGONE = 0;
        boolean showGrowthAdd = false;
        com.solderio.time.house.android.ui.growth.BabyGrowthFragment fragment = null;
        com.ralbetec.babybus.android.babytime.databinding.GrowthFragmentBinding.AddGrowthInfoListener fragmentOnAddGrowthInfoAndroidViewViewOnClickListener = null;
        int showGrowthFooterViewVISIBLEViewGONE = 0;
        boolean showGrowthFooter = false;

        boolean javaLangObjectNull = false;


        showTabs = this.showTabs;
        // 0x10 marks a full invalidation, so every value is recomputed then
        if((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(showTabs) {
                        // These higher bits are set only on the local copy and are never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        }
            }
            // True gives View.VISIBLE and false gives View.GONE, so a hidden indicator takes no
            // layout space.
            showTabsViewVISIBLEViewGONE = ((showTabs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        showGrowthAdd = this.showGrowthAdd;
        if((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(showGrowthAdd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        }
            }
            // One result serves two views. With showGrowthAdd false, both the add row and the
            // header become GONE.
            showGrowthAddViewVISIBLEViewGONE = ((showGrowthAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        fragment = this.fragment;
        // Mask 0x14 matches a fragment change or a full rebind.
        if((dirtyFlags & 0x14L) != 0) {
            javaLangObjectNull = (fragment) != (null);
        }
        if((dirtyFlags & 0x14L) != 0) {



                // A null fragment leaves the local listener null. The cached listener keeps its
                // previous fragment.
                if(javaLangObjectNull) {

                        if(clickListener == null) {
                            fragmentOnAddGrowthInfoAndroidViewViewOnClickListener = new AddGrowthInfoListener();
                            clickListener = fragmentOnAddGrowthInfoAndroidViewViewOnClickListener;
                        }
                        else {
                            fragmentOnAddGrowthInfoAndroidViewViewOnClickListener = clickListener;
                        }
                        // The result is the listener itself because the fragment is non-null here.
                        fragmentOnAddGrowthInfoAndroidViewViewOnClickListener = fragmentOnAddGrowthInfoAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        showGrowthFooter = this.showGrowthFooter;
        if((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showGrowthFooter) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        }
            }
            showGrowthFooterViewVISIBLEViewGONE = ((showGrowthFooter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bit 0x2 or 0x10. With flags 0x8 alone this is skipped and only the footer's
        // visibility is touched.
        if((dirtyFlags & 0x12L) != 0) {

                this.linAddGrowth.setVisibility(showGrowthAddViewVISIBLEViewGONE);
                this.linGrowthHeader.setVisibility(showGrowthAddViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x14L) != 0) {

                // Both views get the same listener, or both get null, which turns off clicks on
                // the add row and the footer together.
                this.linAddGrowth.setOnClickListener(fragmentOnAddGrowthInfoAndroidViewViewOnClickListener);
                this.linGrowthFooter.setOnClickListener(fragmentOnAddGrowthInfoAndroidViewViewOnClickListener);
        }
        // The footer's visibility and its listener are refreshed separately, on bits 0x8 and 0x4.
        if((dirtyFlags & 0x18L) != 0) {

                this.linGrowthFooter.setVisibility(showGrowthFooterViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x11L) != 0) {

                // Refreshed only on bit 0x1 or 0x10. The indicator's tag was cleared in the
                // constructor.
                this.tabIndicator.setVisibility(showTabsViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static GrowthFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GrowthFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the caller's parent and attach choice.
        return (GrowthFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_baby_growth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GrowthFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GrowthFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_baby_growth, null, false), bindingComponent);
    }
    @NonNull
    public static GrowthFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GrowthFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for a different layout would not match these seven slots, so binding
        // throws.
        if (!"layout/fragment_baby_growth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GrowthFragmentBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    /**
     * Forwards clicks from either the add row or the footer to the current fragment's
     * onAddGrowthInfo.
     */
    public static class AddGrowthInfoListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.BabyGrowthFragment fragment;

        public AddGrowthInfoListener setFragment(com.solderio.time.house.android.ui.growth.BabyGrowthFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets executeBindings pass the result directly and
            // clear both views' listeners.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onAddGrowthInfo(arg0); 
        }
    }
}
