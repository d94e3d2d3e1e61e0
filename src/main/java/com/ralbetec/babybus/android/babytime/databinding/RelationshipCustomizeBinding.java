/*
 * Binds the relationship customization layout, exposing its text input and submit button, and
 * wires the button to a RelationshipCustomize object. The constructor maps three slots and calls
 * invalidateAll. setCustomize marks bit 0, notifies observers and requests a rebind.
 * executeBindings takes and clears dirtyFlags under the lock. On either bit, it points the submit
 * button at a cached SubmitListener that forwards clicks to onSubmit, or at null when no customize
 * object is set.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solderio.time.house.android.ui.relationship.RelationshipCustomize;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

@SuppressWarnings({"all", "RedundantSuppression"})
public class RelationshipCustomizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // edit_input is found by id at slot 2. Slots 0 and 1 come from tagged views, the root and the
    // submit button.
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_input, 2);
    }

    @NonNull
    public final EditText editInput;
    @NonNull
    public final ProcessButton submitButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private RelationshipCustomize customize;
    private RelationshipCustomizeBinding.SubmitListener submitListener;
    // Bit 0 (0b1) marks setCustomize and bit 1 (0b10) marks a full rebind. It stays -1 until the
    // constructor's invalidateAll.
    private long dirtyFlags = -1L;

    public RelationshipCustomizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots. The ProcessButton cast at slot 1 must match the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editInput = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (ProcessButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone suffices because executeBindings tests the mask 0b11.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 46 maps to setCustomize here and expects a RelationshipCustomize or null. Other ids
        // return false.
        if (46 == variableId) {
            setCustomize((RelationshipCustomize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Stores the value first so that the scheduled rebind reads it, then marks bit 0 and schedules
    // executeBindings.
    public void setCustomize(@Nullable RelationshipCustomize Customize) {
        this.customize = Customize;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public RelationshipCustomize getCustomize() {
        return customize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so that a setCustomize during the pass is kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralbetec.babybus.android.babytime.databinding.RelationshipCustomizeBinding.SubmitListener customizeSubmitViewViewOnClickListener = null;
        RelationshipCustomize customize = this.customize;

        if ((dirtyFlags & 0b11L) != 0) {
            // With no customize object the local stays null, and the button's click listener is
            // cleared below.
            if (customize != null) {
                // the listener is created once and rebound to the current customize
                if (submitListener == null) {
                    submitListener = new SubmitListener();
                }


                // Returns the same cached listener for any non-null customize, so the button keeps
                // one listener object.
                customizeSubmitViewViewOnClickListener = submitListener.setCustomize(customize);
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {
            this.submitButton.setOnClickListener(customizeSubmitViewViewOnClickListener);
        }
    }

    /**
     * inflate
     */
    @NonNull
    public static RelationshipCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic DataBindingUtil.inflate result and throws if the layout
        // resolves to another binding class.
        return (RelationshipCustomizeBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_relationship_customize, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static RelationshipCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root layout params are dropped, then applies the tag
        // check in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_relationship_customize, null, false), bindingComponent);
    }


    /**
     * bind
     */
    @NonNull
    public static RelationshipCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipCustomizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for fragment_relationship_customize, null included, and
        // reports the tag it found.
        if (!"layout/fragment_relationship_customize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelationshipCustomizeBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    // Forwards submit-button clicks to onSubmit. setCustomize returns null for a null value so
    // that nothing is installed.
    public static class SubmitListener implements View.OnClickListener {
        private RelationshipCustomize customize;

        public SubmitListener setCustomize(RelationshipCustomize Customize) {
            this.customize = Customize;
            return Customize == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // customize is non-null while this listener is attached, since it is attached only
            // after a non-null setCustomize.
            customize.onSubmit(arg0);
        }
    }
}
