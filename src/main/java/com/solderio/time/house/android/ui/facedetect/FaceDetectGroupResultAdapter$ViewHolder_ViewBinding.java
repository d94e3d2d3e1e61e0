/*
 * Wires a FaceDetectGroupResultAdapter.ViewHolder to its item layout: fills its image and
 * check-button fields and routes clicks on the whole group cell to onCheckBtnClick through a
 * debouncing listener. The clicked view is kept in checkView so unbind can detach the listener;
 * unbind nulls the fields and throws if it is called a second time.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectGroupResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FaceDetectGroupResultAdapter.ViewHolder target;

    private View checkView;

    @UiThread
    public FaceDetectGroupResultAdapter$ViewHolder_ViewBinding(final FaceDetectGroupResultAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
        target.mCheckBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'mCheckBtn'", ImageView.class);
        // The click target is the group container, not the check button, so a tap anywhere on the
        // cell toggles it.
        view = Utils.findRequiredView(source, R.id.face_detect_group, "method 'onCheckBtnClick'");
        checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBtnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceDetectGroupResultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mCheckBtn = null;

        // Detaching the listener lets the cell view stop calling back into a holder that is no
        // longer bound.
        checkView.setOnClickListener(null);
        checkView = null;
    }
}
