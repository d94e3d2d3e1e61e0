/*
 * Binds the old-group title holder's selectAll field to the TextView with id all. The new-group
 * title uses the same id, which works because each holder searches only its own inflated row.
 * unbind nulls the field and throws if it is called twice.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectPreviewAdapter$OldTitleViewHolder_ViewBinding implements Unbinder {
    private FaceDetectPreviewAdapter.OldTitleViewHolder target;

    @UiThread
    public FaceDetectPreviewAdapter$OldTitleViewHolder_ViewBinding(FaceDetectPreviewAdapter.OldTitleViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception raised when the lookup or the cast
        // fails.
        target.selectAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'selectAll'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceDetectPreviewAdapter.OldTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectAll = null;
    }
}
