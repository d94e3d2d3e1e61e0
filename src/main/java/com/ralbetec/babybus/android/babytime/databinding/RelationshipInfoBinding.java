/*
 * Binds a relationship detail layout of six views to four variables: a Relationship, a fragment,
 * and two flags for modify and owner rights. Each setter records a dirty bit under the object's
 * lock and requests a rebind. executeBindings() later takes and clears those bits and refreshes
 * only the views whose inputs changed. Text typed into the two name views flows back into the
 * current Relationship through inverse listeners. Taps on the permission row reach the fragment
 * through _internalCallbackOnClick. Instances come from the static inflate and bind methods, which
 * accept only a root carrying this layout's tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoFragment;
import com.solderio.time.house.android.vo.Relationship;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Implements the callback listener interface so that the permission row's generated click listener
 * can route clicks back into this object.
 */
public class RelationshipInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView rsNameText;
    @NonNull
    private final TextView rsNickNameText;
    @NonNull
    private final View divider;
    @NonNull
    private final RelativeLayout permissionRow;
    @NonNull
    private final TextView powerText;
    @Nullable
    private final View.OnClickListener permissionClickListener;
    /**
     * Drives the arrow drawable beside the power text and, together with owner, the visibility of
     * the divider and permission row. It is also read at click time to gate the callback.
     */
    @Nullable
    private boolean canModify;
    @Nullable
    private RelationshipInfoFragment fragment;
    @Nullable
    private Relationship relationship;
    /**
     * Affects only visibility. The permission row shows when owner is true, or, failing that, when
     * canModify is true.
     */
    @Nullable
    private boolean owner;
    /**
     * Runs when the name view's text changes and copies that text into whichever Relationship is
     * bound at that moment. With no Relationship set, the edit is dropped. It is installed only by
     * passes carrying bit 16.
     */
    private InverseBindingListener rsNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String rsName = TextViewBindingAdapter.getTextString(rsNameText);
            Relationship relationship = RelationshipInfoBinding.this.relationship;
            if (relationship != null) {
                relationship.setRsName(rsName);
            }
        }
    };
    /**
     * Same as rsNameListener, but for the nickname view, writing through setRsNickName.
     */
    private InverseBindingListener rsNickNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String rsNickName = TextViewBindingAdapter.getTextString(rsNickNameText);
            Relationship relationship = RelationshipInfoBinding.this.relationship;
            if (relationship != null) {
                relationship.setRsNickName(rsNickName);
            }
        }
    };
    /**
     * The constructor's invalidateAll() replaces this with 16. Any nonzero value means a pass is
     * pending.
     */
    private long dirtyFlags = -1L;

    public RelationshipInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills six slots by view index: 0 is the root and 1 to 5 are the bound views. The casts
        // below therefore depend on the layout producing exactly this order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rsNameText = (TextView) bindings[1];
        this.rsNameText.setTag(null);
        this.rsNickNameText = (TextView) bindings[2];
        this.rsNickNameText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.permissionRow = (RelativeLayout) bindings[4];
        this.permissionRow.setTag(null);
        this.powerText = (TextView) bindings[5];
        this.powerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The source id 1 is handed back to _internalCallbackOnClick(int, View) on click, which does not look at it.
        this.permissionClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 16. Every block in executeBindings() tests a mask containing 16 (17, 20, 25, 16), so the
     * next pass refreshes all views and installs the watchers and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or invalidateAll(), counts as pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the same ids the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller knows this layout lacks that variable. The Boolean casts unbox, so a
        // null value for id 17 or 15 throws NullPointerException.
        if (17 == variableId) {
            setCanModify(((Boolean) variable).booleanValue());
        } else if (46 == variableId) {
            setFragment((RelationshipInfoFragment) variable);
        } else if (96 == variableId) {
            setRelationship((Relationship) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setOwner(((Boolean) variable).booleanValue());
        }
        return true;
    }

    /**
     * Writes the field before taking the lock, then marks bit 1, notifies, and requests a rebind.
     * The views change on the next pass, not immediately. The other three setters follow the same
     * order with their own bit.
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean getCanModify() {
        return this.canModify;
    }

    public void setFragment(@Nullable RelationshipInfoFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public RelationshipInfoFragment getFragment() {
        return this.fragment;
    }

    /**
     * Bit 4 refreshes both names and the power text. The inverse listeners read this field at edit
     * time, so swapping it sends later edits to the new object.
     */
    public void setRelationship(@Nullable Relationship relationship) {
        this.relationship = relationship;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Nullable
    public Relationship getRelationship() {
        return this.relationship;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public boolean getOwner() {
        return this.owner;
    }

    // Dirty bits: 1 canModify, 2 fragment, 4 relationship, 8 owner, 16 initial binding
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each field once, so every view in this pass sees the same values even if a setter
        // runs concurrently.
        boolean canModify = this.canModify;
        RelationshipInfoFragment fragment = this.fragment;
        Relationship relationship = this.relationship;
        boolean owner = this.owner;
        Drawable arrowDrawable = null;
        // Mask 17 means canModify changed, or this is an initial pass. Example: after
        // setCanModify(true), bit 1 is set, so arrowDrawable is loaded. With false it stays null,
        // and the later setDrawableRight call removes the arrow.
        if ((dirtyFlags & 17) != 0) {
            if ((dirtyFlags & 17) != 0) {
                if (canModify) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (canModify) {
                arrowDrawable = getDrawableFromResource(this.powerText, R.drawable.ic_arrow_right_gray);
            }
        }
        int rsPower = 0;
        String rsName = null;
        String rsNickName = null;
        // Mask 20 means relationship changed, or this is an initial pass. With a null relationship
        // the names stay null and the power stays 0, and those defaults are still written below,
        // clearing the views.
        if (!((dirtyFlags & 20) == 0 || relationship == null)) {
            rsName = relationship.getRsName();
            rsNickName = relationship.getRsNickName();
            rsPower = relationship.getRsPower();
        }
        if ((dirtyFlags & 25) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (owner) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        if ((dirtyFlags & 128) != 0) {
            if ((dirtyFlags & 17) != 0) {
                if (canModify) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        boolean permissionVisible = false;
        // Mask 25 covers canModify, owner and the initial pass. Examples: owner true shows the row
        // regardless of canModify; owner false with canModify true shows it; both false hides it.
        if ((dirtyFlags & 25) != 0) {
            permissionVisible = owner ? true : canModify;
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.rsNameText, rsName);
            TextViewBindingAdapter.setText(this.rsNickNameText, rsNickName);
            BindingAdapters.setPowerText(this.powerText, rsPower);
        }
        // Only passes carrying bit 16 run this: the first pass and any pass after invalidateAll().
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextView textView = this.rsNameText;
            TextViewBindingAdapter.setTextWatcher(textView, beforeTextChanged, onTextChanged, afterTextChanged, this.rsNameListener);
            textView = this.rsNickNameText;
            TextViewBindingAdapter.setTextWatcher(textView, beforeTextChanged, onTextChanged, afterTextChanged, this.rsNickNameListener);
            this.permissionRow.setOnClickListener(this.permissionClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            // The divider and the permission row share one flag, so they always appear and
            // disappear together.
            BindingAdapters.setVisibleGone(this.divider, permissionVisible);
            BindingAdapters.setVisibleGone(this.permissionRow, permissionVisible);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.powerText, arrowDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the live fields at click time rather than this pass's snapshot. A click after
        // setCanModify(false) is therefore ignored even before the next rebind. A null fragment
        // also drops the click.
        RelationshipInfoFragment relationshipInfoFragment = this.fragment;
        if (this.canModify && relationshipInfoFragment != null) {
            relationshipInfoFragment.onPermissionModify(view);
        }
    }

    @NonNull
    public static RelationshipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast assumes that layout
        // maps to this class.
        return (RelationshipInfoBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelationshipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view straight to bind(), which performs the tag
        // check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_info, null, false), bindingComponent);
    }

    @NonNull
    public static RelationshipInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string. Any other view,
        // including an untagged one, makes this throw RuntimeException.
        if ("layout/fragment_relationship_info_0".equals(view.getTag())) {
            return new RelationshipInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
