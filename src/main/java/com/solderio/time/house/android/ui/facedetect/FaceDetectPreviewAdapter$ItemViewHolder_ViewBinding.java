/*
 * Looks up the image, number and background views of one preview grid cell in the given root and
 * stores them in the view holder. unbind nulls all three and throws if it is called a second time.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectPreviewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FaceDetectPreviewAdapter.ItemViewHolder target;

    @UiThread
    public FaceDetectPreviewAdapter$ItemViewHolder_ViewBinding(FaceDetectPreviewAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.gallery_item_img, "field 'img'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.gallery_item_number, "field 'number'", ImageView.class);
        // Unlike the other two, the background is fetched as a plain View with no type cast, so a
        // view of any type with this id is accepted.
        target.bg = Utils.findRequiredView(source, R.id.gallery_item_bg, "field 'bg'");
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceDetectPreviewAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.number = null;
        target.bg = null;
    }
}
