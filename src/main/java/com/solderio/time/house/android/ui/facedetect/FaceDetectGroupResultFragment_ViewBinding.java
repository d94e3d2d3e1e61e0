/*
 * Looks up the fragment's recycler view and the view with id emtpy_layout in the given root and
 * stores them in the fragment's fields; unbind later nulls both fields. The target reference is
 * cleared on the first unbind, so a second call throws.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectGroupResultFragment_ViewBinding implements Unbinder {
    private FaceDetectGroupResultFragment target;

    @UiThread
    public FaceDetectGroupResultFragment_ViewBinding(FaceDetectGroupResultFragment target, View source) {
        this.target = target;

        // Throws if no view with this id exists or it is not a RecyclerView; the quoted text names
        // the field in that exception.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emtpy_layout, "field 'emptyLayout'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceDetectGroupResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.emptyLayout = null;
    }
}
