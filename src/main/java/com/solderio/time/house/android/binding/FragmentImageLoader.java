/*
 * Instance binding adapters that load images with Glide scoped to one fragment, so the requests
 * follow that fragment's lifecycle. Because the adapters are instance methods, data binding
 * reaches them through a DataBindingComponent such as FragmentImageLoaderProvider, which holds one
 * loader per fragment; Dagger can also build one through FragmentImageLoaderFactory. The avatar
 * adapters fall back to fixed drawables on an empty URL, and the mom and dad avatars also use
 * their drawable as placeholder and error image.
 */
package com.solderio.time.house.android.binding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solderio.time.house.android.glide.RoundedCornersTransform;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.ralbetec.babybus.android.babytime.R;

import javax.inject.Inject;

public class FragmentImageLoader {

    /**
     * The fragment given at construction; every request in this class uses it as Glide's lifecycle
     * owner.
     */
    final Fragment fragment;

    @Inject
    public FragmentImageLoader(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * With only imageUrl bound this plain load runs; when placeHolder and error are bound as well,
     * data binding picks the three-attribute adapter below.
     */
    @BindingAdapter("imageUrl")
    public void loadImage(ImageView view, String url) {
        Glide
                .with(fragment)
                .load(url)
                .into(view);
    }

    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public void loadImageWithPlaceholder(final ImageView view, String url, Drawable placeHolder, Drawable error) {
        // Rounded corners with radius 55 and no animation; the bound drawables serve as
        // placeholder and error image.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(view.getContext(), 55))
                .dontAnimate()
                .placeholder(placeHolder)
                .error(error);

        Glide
                .with(fragment)
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter({"imageAvatar", "placeHolder", "error"})
    public void loadImageAvatar(final CircleImageView view, String url, Drawable placeHolder, Drawable error) {
        // An empty URL shows the default avatar and starts no request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.baby_avatar_default);
            return;
        }
        // Only URLs starting with http are loaded, so any other non-empty value leaves the view's
        // current image as it is. The bound placeHolder and error drawables are not used here.
        if (url.startsWith("http")) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(null)
                    .error(R.drawable.baby_avatar_default);
            Glide
                    .with(fragment)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        // Both callbacks return false, so Glide handles the error drawable and the
                        // ready bitmap as if no listener were set.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    @BindingAdapter("momAvatar")
    public void loadMomAvatar(CircleImageView view, String url) {
        // The mom and dad adapters differ only in the drawable used for an empty URL, for the
        // placeholder and for errors.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_rs_101);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_rs_101)
                .error(R.drawable.ic_rs_101);
        Glide
                .with(fragment)
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("dadAvatar")
    public void loadDadAvatar(CircleImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_rs_102);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_rs_102)
                .error(R.drawable.ic_rs_102);
        Glide
                .with(fragment)
                .load(url)
                .apply(options)
                .into(view);
    }
}
