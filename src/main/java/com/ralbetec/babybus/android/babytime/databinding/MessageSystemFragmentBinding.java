/*
 * Binds the fragment_message_system layout. Its root linear layout holds an empty-state view, a
 * swipe-refresh layout and a recycler view, and those three are exposed as fields. Every static
 * inflate and bind overload ends in the constructor. The constructor resolves views through
 * mapBindings, using tags for the root and the id table for the rest, then calls invalidateAll.
 * The layout declares no variables, so executeBindings only resets the dirty flags, and the
 * binding serves as typed access to the views.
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

public class MessageSystemFragmentBinding extends ViewDataBinding {
    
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

    
    // StateFields
    private long dirtyFlags = -1;
    public MessageSystemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indices 0 through 3. The count must exceed the largest index in the
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (BasicEmptyView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the tag-found root has its tag cleared. The id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x1. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it.
                dirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock used by invalidateAll, so a concurrent
            // invalidate is not lost. The snapshot is otherwise unused.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the class registered for this layout. The cast assumes it is
        // this one.
        return (MessageSystemFragmentBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_message_system, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_message_system, null, false), bindingComponent);
    }
    @NonNull
    public static MessageSystemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageSystemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a view with no tag, throws with its actual
        // tag in the message.
        if (!"layout/fragment_message_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageSystemFragmentBinding(bindingComponent, view);
    }

}
