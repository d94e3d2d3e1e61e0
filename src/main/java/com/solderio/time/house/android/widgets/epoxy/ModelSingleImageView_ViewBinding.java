/*
 * ButterKnife view binding for ModelSingleImageView. The constructor finds the required image view
 * by id in the source view and stores it in the target's field. unbind clears that field and drops
 * the target, so a second unbind throws.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralbetec.babybus.android.babytime.R;

public class ModelSingleImageView_ViewBinding implements Unbinder {
    private ModelSingleImageView target;

    @UiThread
    public ModelSingleImageView_ViewBinding(ModelSingleImageView target) {
        this(target, target);
    }

    @UiThread
    public ModelSingleImageView_ViewBinding(ModelSingleImageView target, View source) {
        this.target = target;

        // Throws if no view with this id exists in source or the view is not an ImageView; the
        // message names the field.
        target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelSingleImageView target = this.target;
        // The target is cleared on the first unbind, so calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
