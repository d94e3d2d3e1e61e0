/*
 * Binds a nickname string, a relation string and a fragment to a layout with two TextViews,
 * showing the "please select" resource string in place of empty values and sending clicks on each
 * TextView to the fragment. Each setter stores its value, ORs a bit into dirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose bits are set. The constructor's invalidateAll sets the full-rebind
 * bit so the first pass writes every view. The two nested listener classes are created once,
 * reused and repointed at the current fragment.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment;

/*
 * Dirty bits: 0x1 nickname, 0x2 fragment, 0x4 relation, 0x8 full rebind (set by invalidateAll).
 */
public class PerfectRelationshipBinding extends android.databinding.ViewDataBinding {
    /**
     * With no included layouts and no id table, all three views are located through their tags in
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final TextView tvNickName;
    // bindable
    @Nullable
    private String nickname;
    @Nullable
    private com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment;
    @Nullable
    private String relation;
    // listeners
    private PerfectRelationshipBinding.SelectRelationListener relationListener;
    private PerfectRelationshipBinding.SelectNicknameListener nicknameListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Every read
     * and write of this field is inside synchronized(this).
     */
    private long dirtyFlags = -1;
    public PerfectRelationshipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views by index: 0 is the root, 1 the nickname view and 2 the
        // relation view. Each tag is cleared once its view has been taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvRelation = (TextView) bindings[2];
        this.tvRelation.setTag(null);
        this.tvNickName = (TextView) bindings[1];
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit, so the texts and listeners are written
        // even if no setter is ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction and before the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids that each setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (98 == variableId) {
            setNickname((String) variable);
        }
        else if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment) variable);
        }
        else if (69 == variableId) {
            setRelation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are ORed, so the next pass sees every setter called since the last one, not just
     * the latest.
     */
    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public String getNickname() {
        return this.nickname;
    }
    /**
     * Bit 0x2 is used only to rebuild the click listeners, so a fragment change never rewrites
     * either text.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment getFragment() {
        return this.fragment;
    }
    public void setRelation(@Nullable String relation) {
        this.relation = relation;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public String getRelation() {
        return this.relation;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter running during this pass marks a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        java.lang.String nickname = this.nickname;
        PerfectRelationshipFragment fragment = this.fragment;
        java.lang.String relation = this.relation;

        // 0x9 is the nickname bit or the full rebind. When neither is set, the nickname view is
        // left as it is.
        long nicknameDirty = dirtyFlags & 0x9L;
        boolean relationJavaLangStringEmpty = false;
        boolean nicknameJavaLangStringEmpty;
        if (nicknameDirty != 0) {
            nicknameJavaLangStringEmpty = TextUtils.isEmpty(nickname);
            if (nicknameDirty != 0) {
                if (nicknameJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            nicknameJavaLangStringEmpty = false;
        }

        // listeners (event handler)
        PerfectRelationshipBinding.SelectNicknameListener nicknameClickListener;
        PerfectRelationshipBinding.SelectRelationListener relationClickListener;
        // 0xa is the fragment bit or the full rebind. With a non-null fragment, the cached
        // listeners are reused and repointed. With a null fragment both stay null, which clears
        // the click handlers further down.
        if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
            if (this.relationListener == null) {
                this.relationListener = new SelectRelationListener();
            }
            relationClickListener = this.relationListener.setFragment(fragment);
            if (this.nicknameListener == null) {
                this.nicknameListener = new SelectNicknameListener();
            }
            nicknameClickListener = this.nicknameListener.setFragment(fragment);
        }
        else {
            nicknameClickListener = null;
            relationClickListener = null;
        }

        // 0xc is the relation bit or the full rebind.
        long relationDirty = dirtyFlags & 0xcL;
        if (relationDirty != 0) {
            relationJavaLangStringEmpty = TextUtils.isEmpty(relation);
            if (relationDirty != 0) {
                if (relationJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // empty values show the "please select" placeholder
        long relationBind = dirtyFlags & 0xcL;
        if (relationBind != 0) {
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder. For
            // example, setRelation("") marks 0x4, and 0x4 & 0xc is nonzero, so tvRelation gets
            // R.string.lable_please_select.
            if (relationJavaLangStringEmpty) {
                relation = tvRelation.getResources().getString(R.string.lable_please_select);
            }
        }
        else {
            relation = null;
        }
        long nicknameBind = dirtyFlags & 0x9L;
        if (nicknameBind != 0) {
            if (nicknameJavaLangStringEmpty) {
                nickname = tvNickName.getResources().getString(R.string.lable_please_select);
            }
        }
        else {
            nickname = null;
        }

        // Runs even when both listeners are null, so setting the fragment to null removes the old
        // click handling.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvRelation.setOnClickListener(relationClickListener);
            this.tvNickName.setOnClickListener(nicknameClickListener);
        }
        if (relationBind != 0) {
            TextViewBindingAdapter.setText(this.tvRelation, relation);
        }
        if (nicknameBind != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, nickname);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the base class, so no field change ever
        // triggers a rebind; only the setters do.
        return false;
    }
    @NonNull
    public static PerfectRelationshipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectRelationshipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerfectRelationshipBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_perfect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PerfectRelationshipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectRelationshipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new view, so the result is not attached to any
        // view group.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_perfect, null, false), bindingComponent);
    }
    @NonNull
    public static PerfectRelationshipBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectRelationshipBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for fragment_relationship_perfect. Any other
        // tag, including null, throws RuntimeException.
        if (!"layout/fragment_relationship_perfect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerfectRelationshipBinding(bindingComponent, view);
    }
    /**
     * setFragment returns itself only for a non-null fragment, so executeBindings can install the
     * result directly. onClick forwards to onSelectRelationshipNickname on whatever fragment was
     * last set.
     */
    public static class SelectRelationListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment;
        public SelectRelationListener setFragment(com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onSelectRelationshipNickname(view); 
        }
    }
    /**
     * Same pattern as SelectRelationListener, but onClick forwards to onSelectRelationship on the
     * last fragment set.
     */
    public static class SelectNicknameListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment;
        public SelectNicknameListener setFragment(com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragment.onSelectRelationship(view); 
        }
    }
}
