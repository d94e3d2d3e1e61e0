/*
 * Redraws a source onto a same-sized ARGB_8888 bitmap with all four corners rounded, leaving the
 * requested output size unused. The radius is 48 dp unless one is given, and the constructor
 * converts it to pixels once using the system display density. getId joins the class name and the
 * radius rounded to whole pixels into an identifier.
 */
package com.solderio.time.house.android.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Per instance, so each transform draws with the radius it was constructed with.
     */
    private float radius = 0f;

    public RoundedCornersTransform(Context context) {
        // For example, at a system density of 3.0, 48 dp gives a radius of 144 px.
        this(context, 48);
    }

    public RoundedCornersTransform(Context context, int dp) {
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 is requested so the pixels outside the rounded rectangle can stay transparent.
        // A new bitmap is created if the pool returns none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The clamped shader paints each source pixel at its own coordinates. Drawing the rounded
        // rectangle over the full bounds therefore copies the image inside the curve, and
        // anti-aliasing smooths the edge.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getId() {
        // For example, a radius of 144.0 px yields the class name followed by 144.
        return getClass().getName() + Math.round(radius);
    }
}
