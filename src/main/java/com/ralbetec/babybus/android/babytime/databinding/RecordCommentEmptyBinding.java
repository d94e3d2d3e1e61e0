/*
 * Binds a click listener onto the empty-state text view inside a LinearLayout root, and exposes a
 * second, unbound text view for the total count. mapBindings fills three slots: the root and the
 * empty text at 0 and 1, found by layout tag, and the total count view at 2, found through its id
 * entry in sViewsWithIds. The setter marks bit 0x1 and schedules a rebind; executeBindings clears
 * the flags under the lock and reapplies the listener when that bit or the full-refresh bit 0x2 is
 * set.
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
import com.ralbetec.babybus.android.babytime.BR;

public class RecordCommentEmptyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the total count view's resource id to binding slot 2, which is how mapBindings places
     * that view at index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        RecordCommentEmptyBinding.sViewsWithIds.put(R.id.txv_record_comment_total_count, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView emptyText;
    @NonNull
    public final TextView totalCountText;
    // variables
    @Nullable
    private View.OnClickListener mCommentClickListener;
    private long mDirtyFlags = -1L;

    /**
     * The parameter root shadows the field of the same name. The field is assigned from
     * bindings[0], while setRootTag receives the parameter.
     */
    public RecordCommentEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        // This view is located through its id entry, not a binding tag, so unlike the two views
        // above its tag is left unchanged.
        this.totalCountText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit 0x2, which the mask in executeBindings includes.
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
        // Stores the listener before marking bit 0x1, then notifies observers and schedules a
        // rebind.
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
        // 0x3 covers the listener bit and the full-refresh bit. Only the empty text view gets the
        // listener; the root and the total count view are never given one here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setOnClickListener(mCommentClickListener);
        }
    }

    @NonNull
    public static RecordCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentEmptyBinding) DataBindingUtil.inflate(inflater,
                com.solderio.time.house.android.R.layout.model_record_comment_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_comment_empty, null, false),
                bindingComponent);
    }

    @NonNull
    public static RecordCommentEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a tag from another layout causes a RuntimeException that includes the tag
        // found.
        if (!"layout/model_record_comment_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentEmptyBinding(bindingComponent, view);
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
