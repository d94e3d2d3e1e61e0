/*
 * Holds references to the views of the relationship group header, which has a mom card and a dad
 * card, and exposes most of them as public fields. Five variables can be set through setVariable
 * or the typed setters: two relationships, an id, a relationship and the fragment. Each setter
 * only stores its value, with no dirty bit and no rebind request. executeBindings only clears the
 * dirty bits, so the binding writes no view content after inflation.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.ui.relationship.RelationshipGroupFragment;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.ralbetec.babybus.android.babytime.R;

public class HeaderRelationshipGroupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array and is filled in the static block. Slots
     * 1 to 9 hold the mom card views, slots 10 to 18 the dad card views, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Public so that code holding the binding can set text, images and visibility directly; the
     * binding itself writes none of these views.
     */
    @NonNull
    public final FrameLayout frlRelationshipDad;

    @NonNull
    public final FrameLayout frlRelationshipMom;

    @NonNull
    public final CircleImageView imgDadAvatar;

    @NonNull
    public final ImageView imvRelationshipDadAdmin;

    @NonNull
    public final CircleImageView imgMomAvatar;

    @NonNull
    public final ImageView imvRelationshipMomAdmin;

    @NonNull
    public final LinearLayout linRelationshipDadVisit;

    @NonNull
    public final LinearLayout linRelationshipMomVisit;

    /**
     * The only private view, and the only one whose layout tag the constructor clears.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView txvDadIsMe;

    @NonNull
    public final TextView txvDadVisit;

    @NonNull
    public final TextView txvDadvisitDate;

    @NonNull
    public final TextView txvInviteDad;

    @NonNull
    public final TextView txvInviteDadNoPermission;

    @NonNull
    public final TextView txvInviteMom;

    @NonNull
    public final TextView txvInviteMomNoPermission;

    @NonNull
    public final TextView txvMomIsMe;

    @NonNull
    public final TextView txvMomVisit;

    @NonNull
    public final TextView txvMomVisitDate;
    /**
     * The five variables below can be read back through their getters, but none of them feeds into
     * executeBindings.
     */
    @Nullable
    private Relationship dadRelationship;
    @Nullable
    private Relationship momRelationship;
    @Nullable
    private Long relationshipId;
    @Nullable
    private Relationship relationship;
    @Nullable
    private RelationshipGroupFragment fragment;
    /**
     * Starts with every bit set; invalidateAll narrows it to 32, which keeps hasPendingBindings
     * true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Keys are the layout's view id constants and values are binding slots; the constructor
        // reads each view back by these slot numbers.
        sViewsWithIds.put(R.id.frl_relationship_mom, 1);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.imv_relationship_mom, 2);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.imv_relationship_mom_admin, 3);
        sViewsWithIds.put(R.id.txv_invite_mom, 4);
        sViewsWithIds.put(R.id.txv_invite_mom_no_permisssion, 5);
        sViewsWithIds.put(R.id.lin_relationship_mom_visit, 6);
        sViewsWithIds.put(R.id.txv_mom_visit, 7);
        sViewsWithIds.put(R.id.txv_mom_visit_date, 8);
        sViewsWithIds.put(R.id.txv_mom_is_me, 9);
        sViewsWithIds.put(R.id.frl_relationship_dad, 10);
        sViewsWithIds.put(R.id.imv_relationship_dad, 11);
        sViewsWithIds.put(R.id.imv_relationship_dad_admin, 12);
        sViewsWithIds.put(R.id.txv_dad_is_me, 13);
        sViewsWithIds.put(R.id.txv_invite_dad, 14);
        sViewsWithIds.put(R.id.txv_invite_dad_no_permisssion, 15);
        sViewsWithIds.put(R.id.lin_relationship_dad_visit, 16);
        sViewsWithIds.put(R.id.txv_dad_visit, 17);
        sViewsWithIds.put(R.id.txv_dadvisit_date, 18);
    }

    public HeaderRelationshipGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots: the tagged root at slot 0 plus the 18 views found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each slot number here must agree with the static table. For example,
        // frl_relationship_dad was registered at 10, so bindings[10] is cast to FrameLayout.
        this.frlRelationshipDad = (FrameLayout) bindings[10];
        this.frlRelationshipMom = (FrameLayout) bindings[1];
        this.imgDadAvatar = (CircleImageView) bindings[11];
        this.imvRelationshipDadAdmin = (ImageView) bindings[12];
        this.imgMomAvatar = (CircleImageView) bindings[2];
        this.imvRelationshipMomAdmin = (ImageView) bindings[3];
        this.linRelationshipDadVisit = (LinearLayout) bindings[16];
        this.linRelationshipMomVisit = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the id-mapped views are left untouched.
        this.rootLayout.setTag(null);
        this.txvDadIsMe = (TextView) bindings[13];
        this.txvDadVisit = (TextView) bindings[17];
        this.txvDadvisitDate = (TextView) bindings[18];
        this.txvInviteDad = (TextView) bindings[14];
        this.txvInviteDadNoPermission = (TextView) bindings[15];
        this.txvInviteMom = (TextView) bindings[4];
        this.txvInviteMomNoPermission = (TextView) bindings[5];
        this.txvMomIsMe = (TextView) bindings[9];
        this.txvMomVisit = (TextView) bindings[7];
        this.txvMomVisitDate = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; executeBindings tests no bit of it.
            this.dirtyFlags = 32;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on variable id: 68 mom, 27 dad, 1 id, 66 relationship, 46 fragment. Unknown
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (68 == variableId) {
            setMomRelationship((Relationship) variable);
        } else if (27 == variableId) {
            setDadRelationship((Relationship) variable);
        } else if (1 == variableId) {
            setRelationshipId((Long) variable);
        } else if (66 == variableId) {
            setRelationship((Relationship) variable);
        } else if (46 == variableId) {
            setFragment((RelationshipGroupFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind request. The same holds for the other
     * four setters.
     */
    public void setMomRelationship(@Nullable Relationship MomRelationship) {
        this.momRelationship = MomRelationship;
    }

    @Nullable
    public Relationship getMomRelationship() {
        return this.momRelationship;
    }

    public void setDadRelationship(@Nullable Relationship DadRelationship) {
        this.dadRelationship = DadRelationship;
    }

    @Nullable
    public Relationship getDadRelationship() {
        return this.dadRelationship;
    }

    /**
     * A boxed Long, so null can be stored as well as a number.
     */
    public void setRelationshipId(@Nullable Long RelationshipId) {
        this.relationshipId = RelationshipId;
    }

    @Nullable
    public Long getRelationshipId() {
        return this.relationshipId;
    }

    public void setRelationship(@Nullable Relationship Relationship) {
        this.relationship = Relationship;
    }

    @Nullable
    public Relationship getRelationship() {
        return this.relationship;
    }

    public void setFragment(@Nullable RelationshipGroupFragment Fragment) {
        this.fragment = Fragment;
    }

    @Nullable
    public RelationshipGroupFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static HeaderRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the header layout.
        return (HeaderRelationshipGroupBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.header_relationship_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRelationshipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the root tag check.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.header_relationship_group, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderRelationshipGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderRelationshipGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view raises a RuntimeException that
        // names the tag it found.
        if ("layout/header_relationship_group_0".equals(view.getTag())) {
            return new HeaderRelationshipGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
