/*
 * Holds the views of an upload-list layout: an upload state control, a RecyclerView and an
 * empty-state layout, all found by resource id. It also stores a position and a fragment through
 * setVariable or the setters. Those setters neither mark dirty bits nor request a rebind, and
 * executeBindings writes no view, so the values are only kept for callers to read back. Instances
 * come from the static inflate and bind methods.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.android.ui.record.list.upload.RecordUploadFragment;
import com.ralbetec.babybus.android.babytime.R;

public class RecordUploadBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the mapBindings array: the state layout to 1,
     * the list to 2 and the empty layout to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_state_layout, 1);
        sViewsWithIds.put(R.id.rv_record_upload_list, 2);
        sViewsWithIds.put(R.id.rel_record_upload_empty, 3);
    }

    /**
     * Starts at -1L until the constructor's invalidateAll sets only 0x4. The code here checks only
     * whether any bit is set, never which one.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
	@NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
	@NonNull
    public final com.solderio.time.house.android.widgets.UploadStateLayout stateButton;

    @Nullable
    private int position;

    @Nullable
    private RecordUploadFragment fragment;

    public RecordUploadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Four slots: the root at 0 and the three views mapped by id. Only the root's tag is
		// cleared.
		Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
this.rootLayout.setTag(null);

        this.emptyLayout = (android.widget.RelativeLayout) bindings[3];

        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];

        this.stateButton = (com.solderio.time.house.android.widgets.UploadStateLayout) bindings[1];

		setRootTag(root);
		invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a rebind pass whose only effect is clearing the bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        	// For id 33 the value is unboxed to int, so a null throws NullPointerException and a
        	// non-Integer throws ClassCastException. For id 46 the value must be a
        	// RecordUploadFragment or null.
        	if (33 == variableId) {
            setPosition((int) variable);
        } 
        	else if (46 == variableId) {
            setFragment((RecordUploadFragment) variable);
        } 
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(int Position) {
        // Stores the value only. No dirty bit, notification or rebind follows, so
        // hasPendingBindings is unaffected.
        this.position = Position;
    }
    public int getPosition() {
        return position;
    }

    public void setFragment(@Nullable RecordUploadFragment Fragment) {
        // Like setPosition, this stores the fragment without triggering a rebind.
        this.fragment = Fragment;
    }
    @Nullable
    public RecordUploadFragment getFragment() {
        return fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting dirtyFlags to 0 is the whole effect of a rebind here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecordUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecordUploadBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_record_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordUploadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's tag.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_record_upload, null, false), bindingComponent);
    }

    @NonNull
    public static RecordUploadBinding bind(@NonNull View view) {
    	return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordUploadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or untagged, throws a RuntimeException instead of
        // being wrapped.
        if (!"layout/fragment_record_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordUploadBinding(bindingComponent, view);
    }



}
