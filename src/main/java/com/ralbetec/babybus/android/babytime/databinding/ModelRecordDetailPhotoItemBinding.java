/*
 * Binds a click listener, a RecordFile and an integer position onto an ImageView inside a
 * SquareFrameLayout root. Each setter stores its value, sets its own bit in dirtyFlags under the
 * lock, notifies the change and requests a rebind. executeBindings then applies only what changed.
 * The position becomes the image view's tag, the listener is attached to the image view, and the
 * file is passed to BindingAdapters.setRecordDetailPhoto. Instances come from inflate or bind,
 * which require the view to carry this layout's tag.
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
import android.widget.ImageView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.SquareFrameLayout;
import com.ralbetec.babybus.android.babytime.BR;

public class ModelRecordDetailPhotoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SquareFrameLayout frameLayout;
    private View.OnClickListener clickListener;
    private RecordFile file;
    private int position;
    // bit 0: clickListener, bit 1: file, bit 2: position, bit 3: rebind everything
    private long dirtyFlags = -1;

    public ModelRecordDetailPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped. Slot 0 is the square frame root and slot 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = ((ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.frameLayout = ((SquareFrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because every mask in executeBindings (9, 10 and 12) contains
            // it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The listener matches its named id, the file matches 84 and the position matches 73; any
        // other id returns false. A null position fails on unboxing, and a value of the wrong type
        // throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        } else if (84 == variableId) {
            setFile((RecordFile) variable);
            variableSet = true;
        } else if (73 != variableId) {
            return false;
        } else {
            setPosition(((Integer) variable).intValue());
            variableSet = true;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setFile(@Nullable RecordFile File) {
        this.file = File;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public RecordFile getFile() {
        return this.file;
    }

    /**
     * Setting the same position again still marks bit 2, so the tag is rewritten on the next pass.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags under the lock, so setters called while views are being
        // updated queue another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        RecordFile file = this.file;
        int position = this.position;
        // Example: after setFile alone the flags are 2. Then 2 & 10 = 2 reloads the photo, while 2
        // & 9 and 2 & 12 are 0, so the listener and the tag are left as they were.
        long dirtyFlags2 = dirtyFlags & 9;
        long dirtyFlags3 = dirtyFlags & 10;
        if ((dirtyFlags & 12) != 0) {
            // The tag is stored boxed as an Integer. It is written whenever the position bit or
            // the full-rebind bit is set.
            this.imageView.setTag(Integer.valueOf(position));
        }
        if (dirtyFlags2 != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if (dirtyFlags3 != 0) {
            // This call is made even when file is null, so the empty case is handled inside
            // setRecordDetailPhoto.
            BindingAdapters.setRecordDetailPhoto(this.imageView, file);
        }
    }

    public static ModelRecordDetailPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecordDetailPhotoItemBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_detail_photo_item, root, attachToRoot, bindingComponent);
    }

    public static ModelRecordDetailPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_detail_photo_item, null, false), bindingComponent);
    }

    public static ModelRecordDetailPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRecordDetailPhotoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, gets a RuntimeException here.
        if ("layout/model_record_detail_photo_item_0".equals(view.getTag())) {
            return new ModelRecordDetailPhotoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no observable fields were registered with the super
        // call.
        return false;
    }
}
