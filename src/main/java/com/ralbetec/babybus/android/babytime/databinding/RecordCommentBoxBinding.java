/*
 * Wires one click listener onto the single text view that forms this layout.
 * setCommentClickListener records the listener, sets bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the object lock and reapplies the listener when
 * bit 0x1 or the full-refresh bit 0x2 is set. Every static inflate method ends in bind, which
 * refuses any view whose tag does not match this layout.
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
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordCommentBoxBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView commentText;
    // variables
    @Nullable
    private View.OnClickListener mCommentClickListener;
    /**
     * Starts with every bit set, so a bind is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public RecordCommentBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects one view, the root at index 0, and then clears its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.commentText = (TextView) bindings[0];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns only bit 0x2, the full-refresh bit, which the single mask in
                // executeBindings includes.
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
        if (BR.commentClickListener == variableId) {
            setCommentClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentClickListener(@Nullable View.OnClickListener CommentClickListener) {
        // Stores the listener, marks bit 0x1 under the lock, notifies observers and schedules a
        // rebind, in that order.
        this.mCommentClickListener = CommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentClickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCommentClickListener() {
        return mCommentClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mCommentClickListener = this.mCommentClickListener;
        // 0x3 is the listener bit or a full refresh. Example: right after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the current listener is applied even when it is
        // still null, which clears any listener the view had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentText.setOnClickListener(mCommentClickListener);
        }
    }

    @NonNull
    public static RecordCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentBoxBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_comment_box, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RecordCommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_comment_box, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCommentBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag belongs to another layout is rejected with a RuntimeException before
        // any binding object is built.
        if (!"layout/model_record_comment_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentBoxBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): commentClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
