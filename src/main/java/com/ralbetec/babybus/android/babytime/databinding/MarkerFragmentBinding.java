/*
 * Binds the fragment_marker layout and exposes its single map view as a typed field. Every static
 * inflate and bind overload ends in the constructor. The constructor finds the view through
 * mapBindings, clears its tag, attaches itself to the root and calls invalidateAll. The layout
 * declares no variables, so a rebind only resets the dirty flags. hasPendingBindings stays true
 * from construction until executeBindings runs.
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

import com.amap.api.maps2d.MapView;
import com.solderio.time.house.android.R;

public class MarkerFragmentBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed comes from its binding tag at index 0, so no id-to-slot
     * table is required.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MapView mapView;

    
    // StateFields
    private long dirtyFlags = -1;
    public MarkerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests one slot. Index 0 holds the map view, which is cast straight to MapView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mapView = (MapView) bindings[0];
        // Clears the tag that mapBindings read to place the view. setRootTag then ties this
        // binding to the root view.
        this.mapView.setTag(null);
        setRootTag(root);
        // Marks the binding stale right away, so the first executeBindings pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x1. That value is nonzero, so
                // hasPendingBindings reports true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock as invalidateAll, so a concurrent
            // invalidate is not lost between the read and the reset. With no bound expressions,
            // the snapshot is not used further.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MarkerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarkerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for fragment_marker. The cast
        // assumes that class is this one.
        return (MarkerFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_marker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarkerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarkerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_marker, null, false), bindingComponent);
    }
    @NonNull
    public static MarkerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarkerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag. A view from another layout, or one with no
        // tag, throws here with the tag it actually had.
        if (!"layout/fragment_marker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarkerFragmentBinding(bindingComponent, view);
    }

}
