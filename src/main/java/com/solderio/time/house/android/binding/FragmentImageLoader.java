package com.solderio.time.house.android.binding;

import android.databinding.d_2;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solderio.time.house.android.glide.RoundedCornersTransform;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.f.a.n;
import com.bumptech.glide.f.g_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.p;
import com.ralbetec.babybus.android.babytime.R;

import javax.inject.Inject;

/**
 * Starts every request from the held fragment rather than from the view. A single instance serves
 * several attribute names.
 */
public class FragmentImageLoader {

    final Fragment fragment;

    @Inject
    public FragmentImageLoader(Fragment fragment) {
        this.fragment = fragment;
    }

    @d_2(a = "imageUrl")
    public void loadImage(ImageView view, String url) {
        f_2
                .a(fragment)
                .b(url)
                .a(view);
    }

    /**
     * Shares the imageUrl attribute with loadImage; this variant applies when placeHolder and
     * error are bound as well.
     */
    @d_2(a = {"imageUrl", "placeHolder", "error"})
    public void loadImageWithPlaceholder(final ImageView view, String url, Drawable placeHolder, Drawable error) {
        g_2 options = new g_2()
                .e(new RoundedCornersTransform(view.getContext(), 55))
                .w()
                .h(placeHolder)
                .f(error);

        f_2
                .a(fragment)
                .b(url)
                .b(options)
                .a(view);
    }

    @d_2(a = {"imageAvatar", "placeHolder", "error"})
    public void loadImageAvatar(final CircleImageView view, String url, Drawable placeHolder, Drawable error) {
        // An empty URL shows the default avatar. A non-empty URL not starting with "http" starts
        // no request, and the view keeps its previous image.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.baby_avatar_default);
            return;
        }
        if (url.startsWith("http")) {
            g_2 options = new g_2()
                    .w()
                    .h(null)
                    .o(R.drawable.baby_avatar_default);
            f_2
                    .a(fragment)
                    .j()
                    .b(url)
                    .b(options)
                    .b(new com.bumptech.glide.f.f_2<Bitmap>() {
                        @Override
                        public boolean a(@Nullable p e, Object model, n<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(Bitmap resource, Object model, n<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .a(view);
        }
    }

    @d_2(a = "momAvatar")
    public void loadMomAvatar(CircleImageView view, String url) {
        // The same drawable serves as the empty-URL fallback and in the request options.
        // loadDadAvatar follows the same pattern with its own drawable.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_rs_101);
            return;
        }
        g_2 options = new g_2()
                .q(R.drawable.ic_rs_101)
                .o(R.drawable.ic_rs_101);
        f_2
                .a(fragment)
                .b(url)
                .b(options)
                .a(view);
    }

    @d_2(a = "dadAvatar")
    public void loadDadAvatar(CircleImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_rs_102);
            return;
        }
        g_2 options = new g_2()
                .q(R.drawable.ic_rs_102)
                .o(R.drawable.ic_rs_102);
        f_2
                .a(fragment)
                .b(url)
                .b(options)
                .a(view);
    }
}
