/*
 * Binds the AI reminder row layout to five variables: a row click listener, a close click
 * listener, a list of image URLs, a count and a visibility flag. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * clears them and writes only the affected views. The title comes from a string resource formatted
 * with the count and parsed as HTML, the images go through a project binding adapter, and the flag
 * drives the divider. The static inflate and bind factories all end in the constructor, which maps
 * the views and schedules a first full pass.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

import java.util.List;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordAiRemindBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag, so mapBindings finds them by resource ID and
        // stores them at slots 5 and 6 of the bindings array.
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.rel_remind_content, 5);
        sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.frl_image_icon, 6);
    }

    @NonNull
    public final FrameLayout frlImageIcon;
    @NonNull
    private final ImageView imageIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout remindContent;
    @NonNull
    public final View divider;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private View.OnClickListener closeAiRemindListener;
    @Nullable
    private List<String> imageUrls;
    @Nullable
    private int count;
    @Nullable
    private boolean visible;
    // One bit per variable; 0x20 requests a full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills 7 slots: the root at 0, the tagged views at 1 to 4 and the ID-only views
     * at 5 and 6. Each tagged view has its tag cleared after lookup so the layout's binding tags
     * do not linger. setRootTag links this binding to the root view, and invalidateAll schedules
     * the first pass. The 0 passed to super means no observable fields are tracked.
     */
    public RecordAiRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frlImageIcon = (FrameLayout) bindings[6];
        this.imageIcon = (ImageView) bindings[2];
        this.imageIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.closeIcon = (ImageView) bindings[4];
        this.closeIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.remindContent = (RelativeLayout) bindings[5];
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecordAiRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which builds the binding itself
        // for the given component.
        return (RecordAiRemindBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_ai_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordAiRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then passed through bind(), so it
        // must pass the tag check there.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_ai_remind, null, false), bindingComponent);
    }

    @NonNull
    public static RecordAiRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's tag string is accepted. A view from another
        // layout, or one with no tag, throws a RuntimeException whose message shows the actual
        // tag, for example "null".
        if (!"layout/model_record_ai_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordAiRemindBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        else if (BR.closeAiRemind == variableId) {
            setCloseAiRemind((View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setImageUrls((List<String>) variable);
        }
        else if (50 == variableId) {
            setCount((Integer) variable);
        }
        else if (109 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: write the field, set its dirty bit under the lock,
     * notify listeners, then request a rebind. Several setters called before the next frame are
     * applied together in one executeBindings pass.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setCloseAiRemind(@Nullable View.OnClickListener closeAiRemind) {
        this.closeAiRemindListener = closeAiRemind;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeAiRemind);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCloseAiRemindListener() {
        return closeAiRemindListener;
    }
    public void setImageUrls(@Nullable List<String> imageUrls) {
        this.imageUrls = imageUrls;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public List<String> getImageUrls() {
        return imageUrls;
    }
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public int getCount() {
        return count;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // its bit again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener closeAiRemindListener = this.closeAiRemindListener;
        List<String> imageUrls = this.imageUrls;
        Spanned titleHtml = null;
        int count = this.count;
        boolean visible = this.visible;
        boolean dividerVisible = false;

        // 0x28 is the count bit 0x8 plus the full-rebind bit 0x20. For example, a count of 3 is
        // formatted into the title string as 3, and Html.fromHtml turns the result into styled
        // text.
        if ((dirtyFlags & 0x28L) != 0) {
            titleHtml = Html.fromHtml(titleText.getResources().getString(R.string.lable_ai_remind_title, Integer.valueOf(count)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (visible) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // 0x30 covers the visible bit 0x10 and a full rebind. The divider follows the flag
            // directly.
            dividerVisible = visible;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs when the URL list (0x4) changes or on a full rebind. The list is passed as is,
            // including null.
            com.solderio.time.house.android.binding.BindingAdapters.setRecordAiRemindImages(this.imageIcon, imageUrls);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleHtml);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The close listener goes on the close icon and the row listener goes on the root,
            // each only when its own bit or 0x20 is set.
            this.closeIcon.setOnClickListener(closeAiRemindListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.divider, dividerVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
