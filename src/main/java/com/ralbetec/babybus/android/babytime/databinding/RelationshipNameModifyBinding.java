/*
 * Binds a text string and a fragment to a layout with an EditText and a confirm TextView. The text
 * is pushed into the EditText, and clicks on the confirm view go to the fragment's
 * onModifyRsNickNameConfirm. Setters OR a bit into dirtyFlags under the lock and request a rebind;
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. No
 * watcher is attached to the EditText, so getText keeps returning the last value given to setText
 * rather than what the user typed.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment;

/*
 * Dirty bits: 0x1 text, 0x2 fragment, 0x4 full rebind (set by invalidateAll).
 */
public class RelationshipNameModifyBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etNickName;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvConfirm;
    // bindable
    @Nullable
    private String text;
    @Nullable
    private com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment fragment;
    // listeners
    private RelationshipNameModifyBinding.ConfirmNickNameListener confirmListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. It is only
     * read or written inside synchronized(this).
     */
    private long dirtyFlags = -1;
    public RelationshipNameModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 3 tagged views: 0 is the root, 1 the EditText and 2 the confirm view. Each tag
        // is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etNickName = (EditText) bindings[1];
        this.etNickName.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write both the text and the confirm listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the setters' notifyPropertyChanged ids. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (97 == variableId) {
            setText((String) variable);
        }
        else if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass overwrite the EditText, replacing anything typed since the last
     * pass.
     */
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return this.text;
    }
    /**
     * Bit 0x2 rebuilds only the confirm listener and leaves the EditText contents alone.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listeners (event handler)
        RelationshipNameModifyBinding.ConfirmNickNameListener fragmentConfirmModifyRsNickNameAndroidViewViewOnClickListener = null;
        // field variables
        java.lang.String text = this.text;
        RelationshipNameModifyFragment fragment = this.fragment;
        // 0x5 is the text bit or the full rebind, and 0x6 is the fragment bit or the full rebind.
        // For example, setFragment(f) alone leaves 0x2, so 0x5 masks to 0 and only the listener is
        // rebuilt.
        long textDirty = dirtyFlags & 0x5L;
        long fragmentDirty = dirtyFlags & 0x6L;

        // The listener object is created once and then only repointed, so repeated fragment
        // changes allocate nothing new.
        if (fragmentDirty != 0 && fragment != null) {
            if (this.confirmListener == null) {
                this.confirmListener = new ConfirmNickNameListener();
            }
            fragmentConfirmModifyRsNickNameAndroidViewViewOnClickListener = this.confirmListener.setFragment(fragment);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.etNickName, text);
        }
        if (fragmentDirty != 0) {
            this.tvConfirm.setOnClickListener(fragmentConfirmModifyRsNickNameAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so only the setters trigger rebinds.
        return false;
    }
    @NonNull
    public static RelationshipNameModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipNameModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RelationshipNameModifyBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_name_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationshipNameModifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipNameModifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_name_modify, null, false), bindingComponent);
    }
    @NonNull
    public static RelationshipNameModifyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationshipNameModifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for fragment_relationship_name_modify. Any other
        // tag, including null, throws RuntimeException.
        if (!"layout/fragment_relationship_name_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelationshipNameModifyBinding(bindingComponent, view);
    }
    /**
     * setFragment returns null for a null fragment, so no handler is installed. onClick forwards
     * to onModifyRsNickNameConfirm on the last fragment set.
     */
    public static class ConfirmNickNameListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment fragment;
        public ConfirmNickNameListener setFragment(com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onModifyRsNickNameConfirm(view); 
        }
    }
}
