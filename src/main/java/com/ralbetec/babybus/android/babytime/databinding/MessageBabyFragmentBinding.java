/*
 * Binds the fragment_message_baby layout. Its root linear layout holds an empty-state view, a
 * swipe-refresh layout and a recycler view, and the last three are exposed as fields. Every static
 * inflate and bind overload ends in the constructor. The constructor resolves the views through
 * mapBindings and the id table, then calls invalidateAll. A message string can be set through
 * setMessage or setVariable, but it is only stored. executeBindings just clears the dirty flags,
 * so no view is updated from the message.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.ralbetec.babybus.android.babytime.R;

public class MessageBabyFragmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bev_content, 1);
        sViewsWithIds.put(R.id.srl_message, 2);
        sViewsWithIds.put(R.id.rv_message_list, 3);
    }
    // views
    @NonNull
    public final BasicEmptyView emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Nullable
    private String message;

    
    // StateFields
    private long dirtyFlags = -1;
    public MessageBabyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indices 0 through 3. The count must exceed the largest index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (BasicEmptyView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared. The three id-mapped views
        // keep whatever tags they have.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 117 is the one this binding accepts for the message. A non-String value throws
            // ClassCastException at the cast. Any other id falls to default and returns false,
            // telling the caller it was not handled.
            case 117 :
                setMessage((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setMessage(@Nullable String Message) {
        // Only stores the value. No dirty bit is raised and no rebind is requested.
        this.message = Message;
    }
    @Nullable
    public String getMessage() {
        return message;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. No expressions are bound, so the snapshot
            // goes unused.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MessageBabyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBabyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates whichever binding class is registered for the layout. The cast
        // assumes it is this one.
        return (MessageBabyFragmentBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_message_baby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageBabyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBabyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_message_baby, null, false), bindingComponent);
    }
    @NonNull
    public static MessageBabyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBabyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag throws, and its actual tag is reported in the message.
        if (!"layout/fragment_message_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBabyFragmentBinding(bindingComponent, view);
    }

}
