/*
 * Binds three values onto one expandable text view that is the layout's root: a click listener,
 * the content text and a visible line count. Each setter stores its value, sets its bit (0x1
 * listener, 0x2 text, 0x4 lines) and schedules a rebind. executeBindings clears the flags under
 * the object lock and, in each pass, applies the line count first, then the listener, then the
 * text. Each step runs only when its own bit or the full-refresh bit 0x8 is set.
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

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.widgets.ExpandTextView;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordContentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ExpandTextView contentText;
    // variables
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private String mText;
    /**
     * Stays 0 until setShowLines is called, so a full bind before that passes 0 to the view.
     */
    @Nullable
    private int mShowLines;
    private long mDirtyFlags = -1L;

    public RecordContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects one view, the root at index 0, and clears its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.contentText = (ExpandTextView) bindings[0];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit 0x8, which all three checks in executeBindings
                // include.
                mDirtyFlags = 0x8L;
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
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setText((String) variable);
        }
        else if (108 == variableId) {
            setShowLines((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }
    /**
     * Marks bit 0x4 under the lock and notifies observers under BR.showLines before scheduling a
     * rebind.
     */
    public void setShowLines(int ShowLines) {
        this.mShowLines = ShowLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLines);
        super.requestRebind();
    }
    public int getShowLines() {
        return mShowLines;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String mText = this.mText;
        int mShowLines = this.mShowLines;
        // 0x9 is the listener bit plus full refresh, and 0xa is the text bit plus full refresh.
        // The line-count check below uses 0xc, the lines bit plus full refresh.
        long maskedLongField0 = dirtyFlags & 0x9L;
        long maskedLongField1 = dirtyFlags & 0xaL;

        // Within a pass the line count reaches the view before the listener and the text. Example:
        // setText alone leaves flags at 0x2, so only 0x2 & 0xa is nonzero; the text adapter runs
        // while the line count and listener are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentText.setShowLines(mShowLines);
        }
        if (maskedLongField0 != 0) {
            // Hands the listener to the shared content click adapter rather than calling
            // setOnClickListener on the view.
            com.solderio.time.house.android.binding.BindingAdapters.setContentClickListener(this.contentText, mClickListener);
        }
        if (maskedLongField1 != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setRecordContent(this.contentText, mText);
        }
    }

    @NonNull
    public static RecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordContentBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_content, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RecordContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_content, null, false), bindingComponent);
    }

    @NonNull
    public static RecordContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another layout's tag is rejected with a RuntimeException that shows the tag
        // found.
        if (!"layout/model_record_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordContentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
        flag 2 (0x4L): showLines
        flag 3 (0x8L): null
    flag mapping end*/
}
