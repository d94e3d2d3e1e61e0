/*
 * Shows a comment count as formatted text in one text view inside a LinearLayout root.
 * setCommentCount stores the int, sets bit 0x1 and schedules a rebind. executeBindings clears the
 * flags under the object lock and, when bit 0x1 or the full-refresh bit 0x2 is set, builds the
 * label from a string resource with the count as argument and writes it to the view. The binding
 * holds no listeners, and setVariable accepts only id 119.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

public class RecordCommentTotalCountBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView totalCountText;
    // variables
    @Nullable
    private int mCommentCount;
    private long mDirtyFlags = -1L;

    public RecordCommentTotalCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are collected: the LinearLayout root at index 0 and the count text at index 1.
        // Both binding tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.totalCountText = (TextView) bindings[1];
        this.totalCountText.setTag(null);
        // Here root is the constructor parameter, which shadows the field assigned just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x2 is needed, because the single mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setCommentCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentCount(int CommentCount) {
        // Stores the count before marking bit 0x1, then notifies observers under id 119 and
        // schedules a rebind.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public int getCommentCount() {
        return mCommentCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalCountLabel = null;
        int mCommentCount = this.mCommentCount;
        long maskedLongField1 = dirtyFlags & 0x3L;

        if (maskedLongField1 != 0) {
            // getString with a format argument substitutes the count into the resource text.
            // Example: setCommentCount(5) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
            // label is rebuilt with 5 and written to the view.
            totalCountLabel = totalCountText.getResources().getString(R.string.lable_comment_total_count, mCommentCount);
        }
        if (maskedLongField1 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, totalCountLabel);
        }
    }

    @NonNull
    public static RecordCommentTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentTotalCountBinding) DataBindingUtil.inflate(inflater,
                com.solderio.time.house.android.R.layout.model_record_comment_total_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCommentTotalCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentTotalCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_comment_total_count, null, false),
                bindingComponent);
    }

    @NonNull
    public static RecordCommentTotalCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentTotalCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view carrying another layout's tag is rejected with a RuntimeException before
        // construction.
        if (!"layout/model_record_comment_total_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentTotalCountBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): commentCount
        flag 1 (0x2L): null
    flag mapping end*/
}
