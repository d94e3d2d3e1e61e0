/*
 * Binds the activity_test_device_info layout, a root LinearLayout holding one EditText, to a typed
 * object that declares no variables. Callers get an instance from the static inflate overloads, or
 * from bind on a view that is already inflated. The constructor resolves the views, attaches the
 * binding to the root and marks the layout dirty. The only mutable state is the dirty-flag field,
 * guarded by this object's monitor, and a rebind just clears it.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solderio.time.house.android.R;

public class ActivityTestDeviceInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the EditText's id for slot 1 of the array that mapBindings builds; slot 0 is
     * always the root, so two slots are needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_test_device_info, 1);
    }
    // views
    @NonNull
    public final EditText edtTestDeviceInfo;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTestDeviceInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into a 2-entry array: index 0 holds the root and index 1 holds the
        // view registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.edtTestDeviceInfo = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked, before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind sees a complete object; it
        // replaces the all-ones start value of mDirtyFlags with 0x1.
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
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // With no variables declared, every id is answered with true and nothing is
                // stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bit set after this point for
        // the next pass; no view is written because none is bound to data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTestDeviceInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_test_device_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.activity_test_device_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestDeviceInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails here; a null tag also fails and shows as null in the
        // message.
        if (!"layout/activity_test_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ActivityTestDeviceInfoBinding(bindingComponent, view);
    }
}
