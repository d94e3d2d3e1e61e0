/*
 * Holds references to the photo page's container, view pager, page index text and progress bar.
 * There are no bound variables, so the binding only locates views, and its pass does nothing but
 * clear the dirty flags. Callers get an instance through inflate or bind, which check the root's
 * layout tag first.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.widgets.FixViewPager;

public class RecodePhotoFragmentBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the root container.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.page_index_tv, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView pageIndexTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FixViewPager viewpager;
    /**
     * A single bit is used (0x1 from invalidateAll). The starting -1 also counts as pending until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public RecodePhotoFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.pageIndexTv = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.viewpager = (FixViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing, since this layout declares no variables.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RecodePhotoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecodePhotoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Takes the layout from the app package R, while the view ids above come from the imported
        // R class.
        return (RecodePhotoFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.ralbetec.babybus.android.babytime.R.layout.fragment_recode_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecodePhotoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecodePhotoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralbetec.babybus.android.babytime.R.layout.fragment_recode_photo, null, false), bindingComponent);
    }
    @NonNull
    public static RecodePhotoFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecodePhotoFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the fragment_recode_photo marker tag.
        if (!"layout/fragment_recode_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecodePhotoFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
