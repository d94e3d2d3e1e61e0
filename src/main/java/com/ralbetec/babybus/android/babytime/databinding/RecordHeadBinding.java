/*
 * Binds the model_record_head layout's root and its two text views to a title, a title visibility
 * flag and a subtitle. Each setter records one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings consumes those bits and updates only the matching views, and
 * bit 0x8 forces all of them. Instances come from the static inflate and bind factories, which
 * reject a view lacking the model_record_head tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.R;

public class RecordHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by binding tag and none by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Nullable
    private String title;
    @Nullable
    private boolean titleVisible;
    @Nullable
    private String subtitle;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x8, the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public RecordHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root is slot 0, subtitleText is slot 1 and titleText is slot 2. The
        // casts fail with ClassCastException if the views at those slots have other types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 28, 56 and 29 are matched literally. An unknown id returns false, and null for
        // the boolean id throws on unboxing.
        if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (56 == variableId) {
            setTitleVisible((boolean) variable);
        }
        else if (29 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.title;
    }
    /**
     * Changes only titleText's visibility; its text is still set from title.
     */
    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public boolean getTitleVisible() {
        return this.titleVisible;
    }
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together, so bits set by setters during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        boolean titleVisible = this.titleVisible;
        String subtitle = this.subtitle;
    
        // Each mask pairs a variable bit with 0x8: 0xa for titleVisible, 0x9 for title and 0xc for
        // subtitle. After setSubtitle alone the flags are 0x4, so only the 0xc block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisibleGone(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    @NonNull
    public static RecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecordHeadBinding>inflate(inflater, R.layout.model_record_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.model_record_head, null, false), bindingComponent);
    }
    @NonNull
    public static RecordHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag is missing or belongs to another layout.
        if (!"layout/model_record_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordHeadBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
