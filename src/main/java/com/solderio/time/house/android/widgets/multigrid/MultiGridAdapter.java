package com.solderio.time.house.android.widgets.multigrid;

import android.content.Context;
import android.widget.ImageView;

/**
 * Tells a MultiGridImageView how to make and fill its image tiles.
 */
public abstract class MultiGridAdapter<T> {

    /**
     * Shows item in a tile.
     */
    protected abstract void displayImage(Context context, ImageView imageView, T item);

    /**
     * Makes one tile; a centre-cropped ImageView unless overridden.
     */
    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Whether this adapter shows the same images as the given object.
     */
    public boolean isSameAs(Object o) {
        return this == o;
    }
}
