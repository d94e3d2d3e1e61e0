/*
 * Binds the record detail screen's layout to its views. It exposes the keyboard layout, content
 * frame, record list and mask view as fields, and holds three nullable variables: baby, fragment
 * and query. The constructor pulls five views out of the inflated root, tags the root with this
 * binding and marks everything dirty. The setters only store values, and executeBindings only
 * clears the dirty bits, so no view is written from the variables. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag first.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.record.detail.RecordDetailFragment;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordDetailFragmentBinding extends ViewDataBinding {
  
        /**
         * No included layouts, so null goes to mapBindings.
         */
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 4, matching the casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kv_bar, 1);
        sViewsWithIds.put(R.id.frl_record_content, 2);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.erv_record_detail, 3);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.view_record_detail_mask, 4);
    }
    // views
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recordList;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final cn.hadcn.keyboard.ChatKeyboardLayout keyboardLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View maskView;
    // variables
    @Nullable
    private Baby baby;
    @Nullable
    private RecordDetailFragment fragment;
    @Nullable
    private RecordQuery query;

    /**
     * Starts with all 64 bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1;

        public RecordDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four id-mapped views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recordList = (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3];
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.keyboardLayout = (cn.hadcn.keyboard.ChatKeyboardLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping; the id-mapped views are not touched.
        this.rootLayout.setTag(null);
        this.maskView = (android.view.View) bindings[4];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (value 8) is the full-refresh bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id: the baby id, 46 and 90 select the matching setter, and any other id
        // returns false with every field unchanged; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.baby == variableId) {
            setBaby((Baby) variable);
        }
        else if (46 == variableId) {
            setFragment((RecordDetailFragment) variable);
        }
        else if (90 == variableId) {
            setQuery((RecordQuery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested, so the views do not
     * change on this call, and the same holds for setFragment and setQuery.
     */
    public void setBaby(@Nullable Baby Baby) {
        this.baby = Baby;
    }
    @Nullable
    public Baby getBaby() {
        return baby;
    }
    public void setFragment(@Nullable RecordDetailFragment Fragment) {
        this.fragment = Fragment;
    }
    @Nullable
    public RecordDetailFragment getFragment() {
        return fragment;
    }
    public void setQuery(@Nullable RecordQuery Query) {
        this.query = Query;
    }
    @Nullable
    public RecordQuery getQuery() {
        return query;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits under the lock, which turns hasPendingBindings
            // false; no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding it created for this layout.
        return (RecordDetailFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.record_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.record_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RecordDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; for example, a view inflated from
        // record_item carries "layout/record_item_0" and fails here, with that tag in the message.
        if (!"layout/record_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordDetailFragmentBinding(bindingComponent, view);
    }
}
