/*
 * Drives a single text view with a click listener and a label built from a comment count. Each
 * setter stores its value, sets its bit (0x1 for the listener, 0x2 for the count) and schedules a
 * rebind. executeBindings clears the flags under the lock, reformats and sets the label when the
 * count bit or the full-refresh bit 0x4 is set, and reapplies the listener when its bit or 0x4 is
 * set. The static inflate and bind methods create instances after checking the layout tag.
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

public class RecordCommentMoreBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView moreText;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private int mCommentCount;
    private long mDirtyFlags = -1L;

    public RecordCommentMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects one view, the root at index 0, and clears its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.moreText = (TextView) bindings[0];
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setCommentCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x2 triggers only the label step in executeBindings.
     */
    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String moreTextLabel = null;
        int mCommentCount = this.mCommentCount;
        // 0x5 is the listener bit plus full refresh, and 0x6 is the count bit plus full refresh.
        long maskedLongField0 = dirtyFlags & 0x5L;
        long maskedLongField1 = dirtyFlags & 0x6L;

        if (maskedLongField1 != 0) {
            // The string resource is used as a format pattern with the count as its only argument,
            // read through the view's own resources. Example: setCommentCount(12) alone leaves
            // flags at 0x2. Since 0x2 & 0x6 is nonzero, the label is rebuilt with 12 and set;
            // since 0x2 & 0x5 is zero, the listener is not reapplied.
            moreTextLabel = String.format(moreText.getResources().getString(R.string.lable_comments_all), mCommentCount);
        }
        if (maskedLongField1 != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, moreTextLabel);
        }
        if (maskedLongField0 != 0) {
            // Applies the stored listener, which may be null.
            this.moreText.setOnClickListener(mClickListener);
        }
    }

    @NonNull
    public static RecordCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_comment_more, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RecordCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_comment_more, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCommentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from any other layout are rejected with a RuntimeException naming the
        // found tag.
        if (!"layout/model_record_comment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentMoreBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): commentCount
        flag 2 (0x4L): null
    flag mapping end*/
}
