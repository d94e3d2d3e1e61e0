/*
 * Connects FaceDetectGalleryFragment's RecyclerView field to its layout view and clears it again
 * on unbind; binding fails at once if no view with that id exists.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectGalleryFragment_ViewBinding implements Unbinder {
    private FaceDetectGalleryFragment target;

    @UiThread
    public FaceDetectGalleryFragment_ViewBinding(FaceDetectGalleryFragment target, View source) {
        this.target = target;

        target.faceDetectGallery = Utils.findRequiredViewAsType(
                source, R.id.face_detect_gallery, "field 'faceDetectGallery'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceDetectGalleryFragment target = this.target;
        // A second unbind finds target null and throws, so each binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faceDetectGallery = null;
    }
}
