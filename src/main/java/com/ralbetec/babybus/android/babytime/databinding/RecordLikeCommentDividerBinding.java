/*
 * Wraps a LinearLayout root that holds a divider view, and has no variables to bind. The
 * constructor fills a two-slot array: slot 0 is the root, and slot 1 is the divider, found by its
 * id. executeBindings only clears the dirty mask. The static inflate and bind methods build the
 * binding from the model_record_like_comment_divider layout and reject any view whose tag does not
 * name it.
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

import com.ralbetec.babybus.android.babytime.R;

public class RecordLikeCommentDividerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View divider;
    private long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    static {
        sIncludes = null;
        // The divider has no binding expression, so it is found by this id into slot 1 of a
        // two-slot array. The id comes from this package's R, while the layout comes from
        // com.solderio.time.house.android.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_record_comment_like_divider, 1);
    }

    public RecordLikeCommentDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared; the divider is found by its id, so its tag is left as it
        // is.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it just marks that a pass is due.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so every id is reported as handled and nothing changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the mask makes hasPendingBindings return false after a pass.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecordLikeCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordLikeCommentDividerBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_like_comment_divider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordLikeCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed to bind, which checks its tag.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_like_comment_divider, null, false), bindingComponent);
    }

    @NonNull
    public static RecordLikeCommentDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeCommentDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout throws, and the message shows the tag it actually
        // had.
        if ("layout/model_record_like_comment_divider_0".equals(view.getTag())) {
            return new RecordLikeCommentDividerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
