/*
 * Binds three values, a name, a time string and a visibility flag, onto a layout with a linear
 * root, two text views and a divider view. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the flags and pushes only the values whose bits are set,
 * or all of them after invalidateAll. Instances come from the static inflate or bind methods,
 * which accept only a root view carrying this layout's tag, and the constructor queues a full
 * first pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;

public class ModelRecordDetailAuthorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    private String name;
    private boolean visible;
    private String time;
    // bit 0: name, bit 1: visible, bit 2: time, bit 3: rebind everything
    private long dirtyFlags = -1;

    /**
     * Looks up the four views by binding index and clears the tags mapBindings used to find them.
     * It then links the root view to this binding and marks everything dirty, so the first pass
     * fills every view.
     */
    public ModelRecordDetailAuthorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.divider = ((View) bindings[3]);
        this.divider.setTag(null);
        this.timeText = ((TextView) bindings[1]);
        this.timeText.setTag(null);
        this.nameText = ((TextView) bindings[2]);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 8 replaces any pending bits. That is enough because each mask in
        // executeBindings (9, 10 and 12) contains bit 3, so every view is refreshed.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 28, 47 and 5 select name, visible and time, and any other id returns false. The
        // casts throw ClassCastException on a value of the wrong type, and a null for visible
        // fails when it is unboxed.
        if (28 == variableId) {
            setName((String) variable);
            variableSet = true;
        } else if (47 == variableId) {
            setVisible(((Boolean) variable).booleanValue());
            variableSet = true;
        } else if (5 != variableId) {
            return false;
        } else {
            setTime((String) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bits from successive setters accumulate until executeBindings clears them, so one pass
        // can apply several changes.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return this.time;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags inside the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        boolean visible = this.visible;
        String time = this.time;
        // Example: setName then setVisible leaves flags at 3. Then 3 & 9 = 1 updates nameText, 3 &
        // 10 = 2 updates the divider, and 3 & 12 = 0 skips timeText.
        long dirtyFlags2 = dirtyFlags & 9;
        long dirtyFlags3 = dirtyFlags & 12;
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setVisibleGone(this.divider, visible);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    public static ModelRecordDetailAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecordDetailAuthorBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_detail_author, root, attachToRoot, bindingComponent);
    }

    public static ModelRecordDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_detail_author, null, false), bindingComponent);
    }

    public static ModelRecordDetailAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailAuthorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails the equals check, and the exception message shows
        // the tag that was found.
        if ("layout/model_record_detail_author_0".equals(view.getTag())) {
            return new ModelRecordDetailAuthorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
