/*
 * Binds four values onto the single chat text view that is this layout's root: a click listener, a
 * long-click listener, a comment string and a detail flag. Each setter stores its value, sets its
 * own bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the view properties whose bits were set. Bit 0x10 marks a
 * full refresh: every mask in executeBindings includes it, so invalidateAll pushes all four values
 * onto the view. Instances come from the static inflate and bind methods, and bind checks the
 * root's layout tag before constructing.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.hadcn.keyboard.ChatTextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordCommentBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views looked up by id; the
     * one bound view is found through its layout tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ChatTextView chatText;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private View.OnLongClickListener mLongClickListener;
    @Nullable
    private String mText;
    @Nullable
    private boolean mDetail;
    /**
     * Starts with every bit set, so bindings already count as pending before the constructor runs
     * invalidateAll. The flag mapping at the end of the class says which bit belongs to which
     * value.
     */
    private long mDirtyFlags = -1L;

    public RecordCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects exactly one view, the root at index 0. Its binding tag is cleared once the view
        // has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.chatText = (ChatTextView) bindings[0];
        this.chatText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the view reflects the current field values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because the single 0x10 bit already matches every mask
                // checked in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so this reads a flag value that
        // is fully written.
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
        else if (BR.longClickListener == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        }
        else if (77 == variableId) {
            setText((String) variable);
        }
        else if (58 == variableId) {
            setDetail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so a rebind that sees the bit also sees the new
     * listener. Observers are then notified and a rebind is scheduled.
     */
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
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }
    /**
     * Bit 0x8 drives only the background choice in executeBindings.
     */
    public void setDetail(boolean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public boolean getDetail() {
        return mDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view call in this pass uses one consistent
        // set of values.
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        Drawable chatTextBackground = null;
        android.view.View.OnLongClickListener mLongClickListener = this.mLongClickListener;
        java.lang.String mText = this.mText;
        boolean mDetail = this.mDetail;
        // 0x18 combines the detail bit (0x8) and the full-refresh bit (0x10).
        long maskedLongField1 = dirtyFlags & 0x18L;

        if (maskedLongField1 != 0) {
            if(maskedLongField1 != 0) {
                dirtyFlags |= mDetail? 0x40L:0x20L;
            }
            // A true detail flag picks the detail selector and false picks the list selector.
            // Example: setDetail(true) alone leaves flags at 0x8, and 0x8 & 0x18 is nonzero, so
            // the detail drawable is loaded and applied. The listener and text steps are skipped
            // because 0x8 masked with 0x11, 0x12 and 0x14 is zero.
            chatTextBackground = getDrawableFromResource(chatText, mDetail ? R.drawable.selector_record_detail_comment : R.drawable.selector_record_list_comment);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.chatText, chatTextBackground);
        }
        // Runs for the click bit or a full refresh; a null listener is passed straight to the
        // view.
        if ((dirtyFlags & 0x11L) != 0) {
            this.chatText.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setOnLongClick(this.chatText, mLongClickListener);
        }
        // Runs for the text bit (0x4) or a full refresh. The comment string, possibly null, is
        // handed to the shared record-comment adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setRecordComment(this.chatText, mText);
        }
    }

    @NonNull
    public static RecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_comment,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_comment, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, throwing a RuntimeException that includes
        // the tag it found.
        if (!"layout/model_record_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): text
        flag 3 (0x8L): detail
        flag 4 (0x10L): null
    flag mapping end*/
}
