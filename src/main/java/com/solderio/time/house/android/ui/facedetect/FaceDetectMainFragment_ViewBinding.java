/*
 * Wires the main fragment to its layout. The constructor stores the image, start button and about
 * text views in the fragment and attaches click listeners that call onStartBtnClick and
 * onAboutTvClick. The two clickable views are also kept here, so unbind can detach their listeners
 * after nulling the fragment's fields. Calling unbind twice throws.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectMainFragment_ViewBinding implements Unbinder {
    private FaceDetectMainFragment target;

    /**
     * Kept only so that unbind can remove the listener, because the fragment's own field is nulled
     * before that step.
     */
    private View startBtnView;
    private View aboutTvView;

    @UiThread
    public FaceDetectMainFragment_ViewBinding(final FaceDetectMainFragment target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_tv, "field 'mImageView'", ImageView.class);
        View viewStart;
        // Lookup and type check are separate steps because the same view serves both the field and
        // the click method. Either step throws with a message naming both if it fails.
        viewStart = Utils.findRequiredView(source, R.id.start_btn, "field 'mStartBtn' and method 'onStartBtnClick'");
        target.mStartBtn = Utils.castView(viewStart, R.id.start_btn, "field 'mStartBtn'", TextView.class);
        startBtnView = viewStart;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap runs onStartBtnClick once.
        viewStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onStartBtnClick();
            }
        });
        View viewAbout;
        viewAbout = Utils.findRequiredView(source, R.id.about_tv, "field 'mAboutTv' and method 'onAboutTvClick'");
        target.mAboutTv = Utils.castView(viewAbout, R.id.about_tv, "field 'mAboutTv'", TextView.class);
        aboutTvView = viewAbout;
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAboutTvClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceDetectMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mStartBtn = null;
        target.mAboutTv = null;

        startBtnView.setOnClickListener(null);
        startBtnView = null;
        aboutTvView.setOnClickListener(null);
        aboutTvView = null;
    }
}
