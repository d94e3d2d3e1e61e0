/*
 * Looks up the image view of an image holder when the binding is created and releases it in
 * unbind; the gray holder binding extends this class and chains its own unbind to it.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralbetec.babybus.android.babytime.R;

public class RecordPostImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private RecordPostImageAdapter.ImageViewHolder target;

    @UiThread
    public RecordPostImageAdapter$ImageViewHolder_ViewBinding(RecordPostImageAdapter.ImageViewHolder target, View source) {
        this.target = target;
        target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordPostImageAdapter.ImageViewHolder target = this.target;
        // A second unbind throws, because the first call sets the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imageView = null;
        }
    }
}
