// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): loads thumbnails with Glide (served).
package com.miraclehen.monkey.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.miraclehen.monkey.engine.ImageEngine;

public class DefaultImageEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().centerCrop().override(resize, resize)).into(imageView);
    }
}
