/*
 * Binds a location string and an empty flag onto a layout that holds a RecyclerView and a
 * TextView. Each setter stores its value, sets a bit in dirtyFlags, notifies the property id and
 * requests a rebind. executeBindings then reads and clears those bits and updates only the views
 * whose inputs changed. The static inflate and bind methods are the entry points. Each ends in the
 * constructor, which maps the views from the inflated tree and schedules a first full bind.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.android.R;

public class RecordLocationForShotBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits are 0x1 for location, 0x2 for empty and 0x4 for a full refresh. Starting at -1L
     * sets every bit until the constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
	@NonNull
    public final android.widget.TextView locationText;

    @Nullable
    private String location;

    @Nullable
    private boolean empty;

    public RecordLocationForShotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Collects the three bound views into slots 0 to 2 through their binding tags; no view is
		// looked up by id, because sViewsWithIds is null.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
// Once a view is mapped, its binding tag is cleared.
this.rootLayout.setTag(null);

        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
this.recyclerView.setTag(null);

        this.locationText = (android.widget.TextView) bindings[2];
this.locationText.setTag(null);

		setRootTag(root);
		// Marks everything dirty, so the first executeBindings fills every view even if no setter
		// is ever called.
		invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit on its own already selects every
                // view update in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        	// Routes a variable id to its typed setter; an unknown id returns false and changes
        	// nothing. For id 104 the Boolean is unboxed, so a null value throws
        	// NullPointerException.
        	if (32 == variableId) {
            setLocation((String) variable);
        } 
        	else if (104 == variableId) {
            setEmpty((Boolean) variable);
        } 
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setLocation(@Nullable String Location) {
        this.location = Location;
        synchronized(this) {
            // The bit is set under the lock so that it combines with bits set at the same time by
            // other setters.
            dirtyFlags |= 0x1L;
        }
        	notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public String getLocation() {
        return location;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            // Bit 0x2 feeds both visibility updates but not the text update.
            dirtyFlags |= 0x2L;
        }
        	notifyPropertyChanged(104);
        super.requestRebind();
    }
    public boolean isEmpty() {
        return empty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // view updates sets a fresh bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String location = this.location;
        boolean emptyEmpty = false;
        boolean empty = this.empty;

        // Mask 0x6 covers the empty bit and the full-refresh bit. Example: after only
        // setEmpty(true), dirtyFlags is 0x2, so both visibility calls run, with recyclerView given
        // false and locationText given true. Because 0x2 & 0x5 is 0, the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !empty
                emptyEmpty = !empty;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.recyclerView, emptyEmpty);
            // The two views always receive opposite flags.
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.locationText, empty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when location changed or on a full refresh; a null location is passed through
            // as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, location);
        }
    }

    @NonNull
    public static RecordLocationForShotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    	return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationForShotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecordLocationForShotBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_for_shot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordLocationForShotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    	return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationForShotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_record_location_for_shot, null, false), bindingComponent);
    }

    @NonNull
    public static RecordLocationForShotBinding bind(@NonNull View view) {
    	return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLocationForShotBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/fragment_record_location_for_shot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordLocationForShotBinding(bindingComponent, view);
    }



}
