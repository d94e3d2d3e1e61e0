/*
 * Binds the image-preview layout to an ImagePreviewFragment and two ints, position and count. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and uses two masks to decide what to refresh. A change to
 * position or count rebuilds the title from a formatted string resource. A change of fragment
 * rewires the close and delete listeners on the two ImageViews. The static inflate and bind
 * methods check the root tag before building an instance.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.view.View;

public class ImagePreviewBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.vp_preview_pager, 4);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.lin_preview_title, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout titleLayout;
    @android.support.annotation.NonNull
    public final com.solderio.time.house.android.widgets.FixViewPager previewPager;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    // variables
    @android.support.annotation.Nullable
    private int position;
    @android.support.annotation.Nullable
    private int count;
    @android.support.annotation.Nullable
    private com.solderio.time.house.android.ui.record.post.ImagePreviewFragment fragment;
    // listeners
    private OnCloseClickListener mFragmentOnCloseAndroidViewViewOnClickListener;
    private OnDeleteClickListener mFragmentOnDeleteAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is position, 0x2 fragment, 0x4 count and 0x8 full refresh. The constructor's
     * invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImagePreviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 6 slots. Indices 0 to 3 are the tagged views, and 4
        // and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleLayout = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        // titleText gets its text in executeBindings, so its lookup tag is cleared. The pager and
        // title row are only looked up and keep their tags.
        this.titleText.setTag(null);
        this.previewPager = (com.solderio.time.house.android.widgets.FixViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. That is enough, because 0x8 lies inside both masks
                // in executeBindings, so every output is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 118, 46 and 25 match the ids each setter passes to notifyPropertyChanged. For 118 and 25
        // the value must be a non-null Integer, because the cast unboxes it.
        if (118 == variableId) {
            setPosition((int) variable);
        }
        else if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.record.post.ImagePreviewFragment) variable);
        }
        else if (25 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // 0x1 is in the 0xd mask only, so a new position refreshes just the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public int getPosition() {
        return position;
    }
    public void setFragment(@android.support.annotation.Nullable com.solderio.time.house.android.ui.record.post.ImagePreviewFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2 is in the 0xa mask only, so a new fragment rewires the listeners without
            // reformatting the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.solderio.time.house.android.ui.record.post.ImagePreviewFragment getFragment() {
        return fragment;
    }
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            // Like position, count feeds only the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public int getCount() {
        return count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter called
            // during the pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        com.solderio.time.house.android.ui.record.post.ImagePreviewFragment fragment = this.fragment;
        java.lang.String FragmentTitlePositionCount = null;
        int count = this.count;
        OnCloseClickListener fragmentOnCloseAndroidViewViewOnClickListener = null;
        OnDeleteClickListener fragmentOnDeleteAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning position, count or full refresh. For example,
        // setCount(5) alone leaves the flags at 0x4: 0x4 & 0xd = 0x4, so the title is rebuilt,
        // while 0x4 & 0xa = 0, so the listeners are left alone. The resource is formatted with
        // count as the first argument and position as the second.
        if ((dirtyFlags & 0xdL) != 0) {

                // read @string/lable_preview_title
                FragmentTitlePositionCount = titleText.getResources().getString(com.ralbetec.babybus.android.babytime.R.string.lable_preview_title, count, position);
        }
        // 0xa is 0x2 | 0x8, meaning fragment or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // Both stubs are filled from the same fragment. A null fragment leaves both locals
                // null, so both ImageViews lose their handlers.
                if (fragment != null) {
                    // read fragment::onClose
                    if (mFragmentOnCloseAndroidViewViewOnClickListener == null) {
                        // Each stub is created once and then reused, so only its target changes on
                        // later passes.
                        mFragmentOnCloseAndroidViewViewOnClickListener = new OnCloseClickListener();
                    }
                    fragmentOnCloseAndroidViewViewOnClickListener = mFragmentOnCloseAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::onDelete
                    if (mFragmentOnDeleteAndroidViewViewOnClickListener == null) {
                        mFragmentOnDeleteAndroidViewViewOnClickListener = new OnDeleteClickListener();
                    }
                    fragmentOnDeleteAndroidViewViewOnClickListener = mFragmentOnDeleteAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The ImageView in slot 1 forwards to onClose and the one in slot 3 to onDelete. A
            // null argument removes the earlier handler.
            this.mboundView1.setOnClickListener(fragmentOnCloseAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Goes through the library's TextViewBindingAdapter, which skips the update when the
            // new text equals the current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, FragmentTitlePositionCount);
        }
    }
    // Listener Stub Implementations
    public static class OnCloseClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.record.post.ImagePreviewFragment value;
        public OnCloseClickListener setFragment(com.solderio.time.house.android.ui.record.post.ImagePreviewFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the pass detach the handler with the same
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while the stub is attached, and it is attached only while value is
            // non-null.
            this.value.onClose(arg0);
        }
    }
    public static class OnDeleteClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.record.post.ImagePreviewFragment value;
        public OnDeleteClickListener setFragment(com.solderio.time.house.android.ui.record.post.ImagePreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's delete handler, under the same non-null
            // rule as the close stub.
            this.value.onDelete(arg0);
        }
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds the binding.
        return android.databinding.DataBindingUtil.<ImagePreviewBinding>inflate(inflater, com.solderio.time.house.android.R.layout.fragment_image_preview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_image_preview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ImagePreviewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, or a missing one, throws before the
        // constructor casts the children.
        if (!"layout/fragment_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImagePreviewBinding(bindingComponent, view);
    }

}
