/*
 * Binds a title string to a reusable title bar with a back button, a back label, a right-side
 * label and the title text. setTitle stores the string, sets flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags; when 0x1 or the full-refresh flag 0x2 is set,
 * it writes the title, showing an empty string for null. The back button and the two labels are
 * mapped by id, are never written during binding, and are exposed for callers to configure
 * directly.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

/**
 * 标题栏模板
 */
public class TitleDefaultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by these ids. Slot 0, the root, and slot 1, the title text, are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_title_back, 2);
        sViewsWithIds.put(R.id.txv_title_back, 3);
        sViewsWithIds.put(R.id.txv_rihgt_text, 4);
    }

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleBackText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private String title;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long dirtyFlags = -1L;

    public TitleDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers the root, the title text and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (ImageButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.titleBackText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests. The first bind therefore
            // writes "" into the title even before setTitle is called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.title is the id of the title variable. A value that is not a String makes the cast
        // throw, and any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and shows as an empty title on the next bind.
     */
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the title changes only through setTitle or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setTitle call made during binding
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String new_strTitle = title;
        // Null is replaced by "". For example, setTitle(null) shows an empty title and
        // setTitle("Babies") shows Babies. When neither bit is set, the value stays null and is
        // not used.
        final String title_strTitle = ((dirtyFlags & 0x3L) != 0) ? (new_strTitle == null ? "" : new_strTitle) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title_strTitle);
        }
    }

    @NonNull
    public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from view_title_default, so this cast holds only
        // while that layout maps to this class.
        return (TitleDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.view_title_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_title_default, null, false), bindingComponent);
    }

    @NonNull
    public static TitleDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException before any view is cast.
        if (!"layout/view_title_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.TitleDefaultBinding(bindingComponent, view);
    }

}
