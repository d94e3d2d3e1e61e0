/*
 * Connects the growth edit screen's seven views to three inputs: a query that may hold an existing
 * growth record, a date value and the owning fragment. Each setter stores its value, sets one
 * dirty bit and asks for a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes only the views tied to them. A null query gives an empty, focusable
 * form with the delete button hidden, while a query fills height and weight and makes both fields
 * non-focusable. Click listeners are small forwarding objects, created once and then pointed at
 * the current fragment; static inflate and bind methods create instances after checking the root
 * view's tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.growth.GrowthEditFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.ralbetec.babybus.android.babytime.BR;

/**
 * The bind methods create instances only after checking the root view's tag; the constructor then
 * takes over the views found there.
 */
public class FragmentGrowthEditBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no id-only views are registered, so every view held here comes from
     * the bindings array indices used in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: growthInfoQuery, 0x2: date, 0x4: fragment, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText heightEdit;
    @NonNull
    public final EditText weightEdit;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout dateLayout;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final Button deleteButton;
    @NonNull
    public final TextView dateText;
    // variables
    @Nullable
    private GrowthInfoQuery growthInfoQuery;
    @Nullable
    private GrowthEditFragment fragment;
    /**
     * A value of 0 means no date has been chosen; executeBindings then shows a gray hint instead
     * of a formatted date.
     */
    @Nullable
    private long date;
    // listeners
    private FragmentGrowthEditBinding.SaveGrowthInfoListener saveGrowthInfoListenerAndroidViewViewOnClickListener;
    private FragmentGrowthEditBinding.InputGrowthWeightListener inputGrowthWeightListenerAndroidViewViewOnClickListener;
    private FragmentGrowthEditBinding.GrowthDatePickerListener growthDatePickerListenerAndroidViewViewOnClickListener;
    private FragmentGrowthEditBinding.DeleteGrowthInfoListener deleteGrowthInfoListenerAndroidViewViewOnClickListener;
    private FragmentGrowthEditBinding.InputGrowthHeightListener inputGrowthHeightListenerAndroidViewViewOnClickListener;

    /**
     * Takes the seven views from the array mapBindings fills from the root and clears each view's
     * binding tag. It then marks everything dirty, so the first pass pushes every value to the
     * views.
     */
    public FragmentGrowthEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers indices 0 to 6, which are read below; each index has to match the
        // slot the layout assigns to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.heightEdit = (EditText) bindings[3];
        this.heightEdit.setTag(null);
        this.weightEdit = (EditText) bindings[4];
        this.weightEdit.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dateLayout = (LinearLayout) bindings[1];
        this.dateLayout.setTag(null);
        this.saveButton = (Button) bindings[5];
        this.saveButton.setTag(null);
        this.deleteButton = (Button) bindings[6];
        this.deleteButton.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, but this call narrows it to the single
        // invalidate-all bit, which still reaches every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is part of every mask executeBindings tests (0x9, 0xa and 0xc), so this one bit
        // forces the query, date and listener groups all to refresh. Any pending bits are
        // overwritten rather than kept.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since no included layouts are registered
            // whose bindings could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Ids 39 and 46 route to setDate and setFragment, which notify with those same
        // ids.
        if (BR.growthInfoQuery == variableId) {
            setGrowthInfoQuery((GrowthInfoQuery) variable);
        } else if (39 == variableId) {
            // The cast unboxes a Long, so passing null or any non-Long object throws here rather
            // than leaving the date unchanged.
            setDate((long) variable);
        } else if (46 == variableId) {
            setFragment((GrowthEditFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGrowthInfoQuery(@Nullable GrowthInfoQuery growthInfoQuery) {
        this.growthInfoQuery = growthInfoQuery;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh focusability, both field texts and the delete
            // button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.growthInfoQuery);
        super.requestRebind();
    }
    @Nullable
    public GrowthInfoQuery getGrowthInfoQuery() {
        return this.growthInfoQuery;
    }

    public void setDate(long date) {
        this.date = date;
        synchronized (this) {
            // Bit 0x2 refreshes only the date text and its color, leaving the other views as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public long getDate() {
        return this.date;
    }

    public void setFragment(@Nullable GrowthEditFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x4 reattaches all five click listeners against the new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public GrowthEditFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared before any work is done, so a setter called during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrowthInfoQuery growthInfoQuery = this.growthInfoQuery;
        long date = this.date;
        GrowthEditFragment fragment = this.fragment;

        // a new entry (no query) is editable and has nothing to delete
        long queryFlags = dirtyFlags & 0x9L;
        boolean weightIsZero = false;
        int deleteVisibility;
        boolean queryIsNull;
        boolean focusable;
        if (queryFlags != 0L) {
            focusable = growthInfoQuery == null;
            if (queryFlags != 0L) {
                // Bits from 0x10 upward record which branch was taken and are tested further down.
                // As a result, 0x1000 and 0x40000, which gate reading weight and height, are set
                // only when a query exists.
                dirtyFlags = focusable
                        ? dirtyFlags | 0x80L | 0x200L | 0x2000L | 0x80000L
                        : dirtyFlags | 0x40L | 0x100L | 0x1000L | 0x40000L;
            }
            // With no query the delete button is GONE and takes no space; with one, it is VISIBLE.
            deleteVisibility = focusable ? View.GONE : View.VISIBLE;
            queryIsNull = focusable;
        } else {
            // These defaults never reach a view, because every use of them below is guarded by the
            // same 0x9 mask.
            deleteVisibility = 0;
            queryIsNull = false;
            focusable = false;
        }

        long dateFlags = dirtyFlags & 0xaL;
        boolean dateIsZero;
        int dateColor;
        if (dateFlags != 0L) {
            dateIsZero = date == 0L;
            if (dateFlags != 0L) {
                // Bit 0x400 marks a non-zero date, so the format call further down runs only when
                // there is something to format.
                if (dateIsZero) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            // Example: a date of 0 gives gray_light_1 and the no-date hint, while any other value
            // gives black_10 and the formatted date.
            dateColor = getColorFromResource(dateText, dateIsZero ? R.color.gray_light_1 : R.color.black_10);
        } else {
            dateColor = 0;
            dateIsZero = false;
        }

        InputGrowthHeightListener inputHeightListener;
        InputGrowthWeightListener inputWeightListener;
        DeleteGrowthInfoListener deleteListener;
        GrowthDatePickerListener datePickerListener;
        SaveGrowthInfoListener saveListener;
        // Listeners are built only when the fragment or everything changed and a fragment is set.
        // With a null fragment all five stay null, and the views lose their click handlers at the
        // end of this pass.
        if ((dirtyFlags & 0xcL) != 0L && fragment != null) {
            if (saveGrowthInfoListenerAndroidViewViewOnClickListener == null) {
                saveGrowthInfoListenerAndroidViewViewOnClickListener = new SaveGrowthInfoListener();
            }
            // setFragment returns the listener itself, or null when given null; here the fragment
            // was already checked, so the listener comes back.
            saveListener = saveGrowthInfoListenerAndroidViewViewOnClickListener.setFragment(fragment);
            if (inputGrowthWeightListenerAndroidViewViewOnClickListener == null) {
                inputGrowthWeightListenerAndroidViewViewOnClickListener = new InputGrowthWeightListener();
            }
            inputWeightListener = inputGrowthWeightListenerAndroidViewViewOnClickListener.setFragment(fragment);
            if (growthDatePickerListenerAndroidViewViewOnClickListener == null) {
                growthDatePickerListenerAndroidViewViewOnClickListener = new GrowthDatePickerListener();
            }
            datePickerListener = growthDatePickerListenerAndroidViewViewOnClickListener.setFragment(fragment);
            if (deleteGrowthInfoListenerAndroidViewViewOnClickListener == null) {
                deleteGrowthInfoListenerAndroidViewViewOnClickListener = new DeleteGrowthInfoListener();
            }
            deleteListener = deleteGrowthInfoListenerAndroidViewViewOnClickListener.setFragment(fragment);
            if (inputGrowthHeightListenerAndroidViewViewOnClickListener == null) {
                inputGrowthHeightListenerAndroidViewViewOnClickListener = new InputGrowthHeightListener();
            }
            inputHeightListener = inputGrowthHeightListenerAndroidViewViewOnClickListener.setFragment(fragment);
        } else {
            inputHeightListener = null;
            datePickerListener = null;
            deleteListener = null;
            saveListener = null;
            inputWeightListener = null;
        }

        GrowthInfo growthInfo;
        double height;
        boolean heightIsZero;
        // 0x41000 is set only on the non-null-query branch, so the record is read only for an
        // existing entry. A query whose growthInfo is null is treated as zero height and zero
        // weight.
        if ((dirtyFlags & 0x41000L) != 0L) {
            growthInfo = growthInfoQuery != null ? growthInfoQuery.growthInfo : null;
            long heightFlags = dirtyFlags & 0x40000L;
            if (heightFlags != 0L) {
                height = growthInfo != null ? growthInfo.getHeight() : 0.0;
                heightIsZero = height == 0.0;
                if (heightFlags != 0L) {
                    // Example: a height of 72.5 leaves heightIsZero false and the field shows
                    // "72.5", while 0.0 leaves the field empty.
                    dirtyFlags = heightIsZero ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L;
                }
            } else {
                height = 0.0;
                heightIsZero = false;
            }
            long weightFlags = dirtyFlags & 0x1000L;
            if (weightFlags != 0L) {
                // A missing record and a stored weight of 0.0 are handled the same way: the weight
                // field is shown empty.
                if ((growthInfo != null ? growthInfo.getWeight() : 0.0) == 0.0) {
                    weightIsZero = true;
                }
                if (weightFlags != 0L) {
                    if (weightIsZero) {
                        dirtyFlags |= 0x20L;
                    } else {
                        // Bit 0x10 gates the getFullDoubleWeight call below, so that formatting
                        // runs only for a non-zero weight.
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        } else {
            growthInfo = null;
            height = 0.0;
            heightIsZero = false;
        }

        String dateString;
        if ((dirtyFlags & 0x400L) != 0L) {
            // The pattern comes from the lable_date_format string resource, so editing that
            // resource changes how every date on this screen looks.
            dateString = BabyDateUtils.formatTime(dateText.getResources().getString(R.string.lable_date_format), date);
        } else {
            dateString = null;
        }
        // When the date is 0 the no-date hint replaces the text. Outside a date refresh the string
        // is dropped, because dateText is not touched in that case.
        long dateTextFlags = dirtyFlags & 0xaL;
        if (dateTextFlags != 0L) {
            if (dateIsZero) {
                dateString = dateText.getResources().getString(R.string.hint_no_growth_date);
            }
        } else {
            dateString = null;
        }
        String fullWeight = (dirtyFlags & 0x10L) != 0L && growthInfo != null ? growthInfo.getFullDoubleWeight() : null;
        // Height is shown in Double's string form, so 72.0 appears as "72.0". Weight instead uses
        // the record's own full-weight formatting.
        String heightString = (dirtyFlags & 0x40000L) != 0L
                ? "" + String.valueOf(heightIsZero ? "" : (Object) Double.valueOf(height)) : null;
        String weightString = (dirtyFlags & 0x1000L) != 0L ? "" + (weightIsZero ? "" : fullWeight) : null;
        long queryTextFlags = dirtyFlags & 0x9L;
        // A null query overrides anything computed above and clears both fields, which matches the
        // new-entry form.
        if (queryTextFlags != 0L) {
            if (queryIsNull) {
                heightString = "";
            }
        } else {
            heightString = null;
        }
        String weightText = queryTextFlags != 0L ? (queryIsNull ? "" : weightString) : null;

        if (queryTextFlags != 0L) {
            // Non-focusable fields cannot take keyboard input for an existing entry. Their click
            // listeners are still attached below and reach the fragment's input handlers.
            this.heightEdit.setFocusable(focusable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, heightString);
            this.weightEdit.setFocusable(focusable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, weightText);
            this.deleteButton.setVisibility(deleteVisibility);
        }
        // Listeners are reattached only on fragment or invalidate-all changes, independent of
        // query or date updates.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.heightEdit.setOnClickListener(inputHeightListener);
            this.weightEdit.setOnClickListener(inputWeightListener);
            this.dateLayout.setOnClickListener(datePickerListener);
            this.saveButton.setOnClickListener(saveListener);
            this.deleteButton.setOnClickListener(deleteListener);
        }
        if (dateTextFlags != 0L) {
            // Text and color always change together, so a hint never appears in the dark color and
            // a real date never appears in gray.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
            this.dateText.setTextColor(dateColor);
        }
    }

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     An optional parent to be used for the generated view.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     An optional parent to be used for the generated view.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param bindingComponent   The plug-ins to be used
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for fragment_growth_edit, which makes this cast
        // hold when the layout's tag matches.
        return (FragmentGrowthEditBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_growth_edit,
                                                           parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param bindingComponent   The plug-ins to be used
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentGrowthEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the XML root's layout parameters are not
        // applied. It is then checked and bound through bind.
        return bind(inflater.inflate(R.layout.fragment_growth_edit, null, false), bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @return An instance of FragmentGrowthEditBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param view The root view to be bound.
     * @param bindingComponent   The plug-ins to be used
     * @return An instance of FragmentGrowthEditBinding for the given view.
     */
    @NonNull
    public static FragmentGrowthEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and is rejected here, before the
        // constructor casts any of its children.
        if (!"layout/fragment_growth_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGrowthEditBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field-change callback ever asks
        // for a rebind.
        return false;
    }
    /**
     * Forwards a save click to the fragment held in value. setFragment returns null for a null
     * fragment, so one assignment can also clear the view's listener.
     */
    public static class SaveGrowthInfoListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthEditFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveGrowthInfo(view); 
        }
        public FragmentGrowthEditBinding.SaveGrowthInfoListener setFragment(com.solderio.time.house.android.ui.growth.GrowthEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on the weight field to the fragment's weight input handler.
     */
    public static class InputGrowthWeightListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthEditFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onInputGrowthWeight(view); 
        }
        public FragmentGrowthEditBinding.InputGrowthWeightListener setFragment(com.solderio.time.house.android.ui.growth.GrowthEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on the date row to the fragment's date picker handler.
     */
    public static class GrowthDatePickerListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthEditFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onGrowthDatePicker(view); 
        }
        public FragmentGrowthEditBinding.GrowthDatePickerListener setFragment(com.solderio.time.house.android.ui.growth.GrowthEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a delete click to the fragment; the button carrying it is visible only when a query
     * exists.
     */
    public static class DeleteGrowthInfoListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthEditFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteGrowthInfo(view); 
        }
        public FragmentGrowthEditBinding.DeleteGrowthInfoListener setFragment(com.solderio.time.house.android.ui.growth.GrowthEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on the height field to the fragment's height input handler.
     */
    public static class InputGrowthHeightListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.growth.GrowthEditFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onInputGrowthHeight(view); 
        }
        public FragmentGrowthEditBinding.InputGrowthHeightListener setFragment(com.solderio.time.house.android.ui.growth.GrowthEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
