/*
 * Stores the TextView with id all from the given root in the new-group title holder's selectAll
 * field, throwing if it is missing or not a TextView. unbind nulls the field and throws on a
 * second call.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectPreviewAdapter$NewTitleViewHolder_ViewBinding implements Unbinder {
    private FaceDetectPreviewAdapter.NewTitleViewHolder target;

    @UiThread
    public FaceDetectPreviewAdapter$NewTitleViewHolder_ViewBinding(FaceDetectPreviewAdapter.NewTitleViewHolder target, View source) {
        this.target = target;

        target.selectAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'selectAll'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceDetectPreviewAdapter.NewTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching the holder is what makes a repeated unbind fail at the
        // null check above.
        this.target = null;

        target.selectAll = null;
    }
}
