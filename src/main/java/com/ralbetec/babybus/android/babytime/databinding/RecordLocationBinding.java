/*
 * Keeps the single TextView of the model_record_location layout in step with two values, a click
 * listener and a location string. Each setter stores its value, sets its own bit in mDirtyFlags
 * and schedules a rebind. executeBindings later takes and clears those bits under the object's
 * lock. It then writes to the view only the values whose bit, or the 0x4 full-refresh bit, was
 * set. The static inflate and bind methods build an instance from a new or existing view, and the
 * constructor marks everything dirty so the first pass writes both values.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordLocationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView locationText;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private String location;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the 0x4
     * refresh bit, which both masks in executeBindings contain.
     */
    private long mDirtyFlags = -1L;

    public RecordLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps one view out of the root with no included layouts or id table, so slot 0 is the
        // root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.locationText = (TextView) bindings[0];
        this.locationText.setTag(null);
        setRootTag(root);
        // Has to follow the field assignment, because the scheduled executeBindings reads
        // locationText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough: 0x4 is in every mask executeBindings tests,
            // so it already covers any bits set before.
            mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for the two known ids; a value of the wrong type makes the cast throw
     * ClassCastException, while null is stored as a cleared value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.location == variableId) {
            setLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Worked case: after this call alone dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and
            // the listener is set, but 0x1 & 0x6 is zero and the text is left as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Only schedules the pass, so several setter calls in a row are applied by one
        // executeBindings run.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setLocation(@Nullable String location) {
        this.location = location;
        synchronized(this) {
            // The mirror of the listener case: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only
            // the text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    @Nullable
    public String getLocation() {
        return location;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter on another thread either lands in
            // this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // location
        String location = this.location;
        if ((dirtyFlags & 0x5L) != 0) {
            this.locationText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, location);
        }
    }

    @NonNull
    public static RecordLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordLocationBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_location,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_location, null, false), bindingComponent);
    }
    @NonNull
    public static RecordLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a different tag or none makes bind throw instead
        // of mapping a view from another layout.
        if (!"layout/model_record_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordLocationBinding(bindingComponent, view);
    }

    /**
     * The constructor told the superclass there are zero observed fields, so false here just
     * reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): location
        flag 2 (0x4L): null
    flag mapping end*/
}
