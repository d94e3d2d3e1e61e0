/*
 * Glide bitmap transformation for record detail thumbnails that chooses a scaling mode from the
 * target shape and the source height. transform sends a landscape target to fitCenter. For a
 * portrait or square target, a source taller than the screen is cover-scaled by scaleBitmap and
 * any other source is center-cropped. scaleBitmap draws through a matrix into a pooled bitmap,
 * with getSafeConfig, drawScaled and releaseCanvas as its steps. Screen size is read once in the
 * constructor.
 */
package com.solderio.time.house.android.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.velravan.android.device.DeviceUtils;

import java.security.MessageDigest;

public class RecordDetailThumbnailTransform extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.RecordDetailSingleThumbnailTransform";
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
  public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
  private static final Paint PAINT = new Paint(PAINT_FLAGS);

  private int screenWidth;
  private int screenHeight;
  private Context context;

  public RecordDetailThumbnailTransform(Context context){
    this.context = context;
    // The screen size is captured once here, so later changes to the screen are not seen by the
    // thresholds in transform.
    screenWidth = DeviceUtils.getScreenWidth();
    screenHeight = DeviceUtils.getScreenHeight();
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();

    // The target shape is tested first. For example, 800x500 goes to fitCenter whatever the source
    // is, while 500x800 falls through to the source height check.
    if (outWidth > outHeight) {
      if (width>screenWidth) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
      }else {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
      }
    } else {
      if (height>screenHeight){
        return scaleBitmap(pool, toTransform, outWidth, outHeight);
      }else {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
      }
    }
  }

  /**
   * Returns the input unchanged when it already has the target size. Otherwise it scales uniformly
   * so the source covers the whole target. The matrix has no translation, so the image is anchored
   * at the top-left corner and any overflow on the right or bottom is cut off.
   */
  public static Bitmap scaleBitmap(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width,int height) {
    Bitmap result;
    if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
      result = inBitmap;
    } else {
      Matrix matrix = new Matrix();
      float scale;
      // Comparing cross products compares aspect ratios without dividing. Source 2000x1000 into
      // 500x800: 1,600,000 > 500,000, so scale = 800/1000 = 0.8, drawn at 1600x800 with the right
      // side clipped. Source 1000x3000 into 500x800: 800,000 < 1,500,000, so scale = 0.5, drawn at
      // 500x1500 with the bottom clipped.
      if (inBitmap.getWidth()*height>inBitmap.getHeight()*width) {
        scale = (float) height / inBitmap.getHeight();
      }else {
        scale = (float)width / inBitmap.getWidth();
      }
      matrix.setScale(scale, scale);
      result = pool.get(width, height, getSafeConfig(inBitmap));
      // Copies the source's alpha flag onto the pooled bitmap so that opaque sources stay opaque.
      TransformationUtils.setAlpha(inBitmap, result);
      drawScaled(inBitmap, result, matrix);
    }

    return result;
  }

  @NonNull
  private static Bitmap.Config getSafeConfig(@NonNull Bitmap inBitmap) {
    // getConfig can return null, and the pool needs a concrete config, so ARGB_8888 is the
    // fallback.
    return inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
  }

  private static void drawScaled(@NonNull Bitmap toTransform, @NonNull Bitmap result, Matrix scaleMatrix) {
    Canvas canvas = new Canvas(result);
    canvas.drawBitmap(toTransform, scaleMatrix, PAINT);
    releaseCanvas(canvas);
  }

  private static void releaseCanvas(Canvas canvas) {
    // Detaching the bitmap means the canvas no longer holds the result once drawing is done.
    canvas.setBitmap(null);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the fixed ID bytes are hashed, so the disk cache key does not vary with screen size.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object object) {
    // Any two instances compare equal. This is consistent with hashCode, which comes from the
    // constant ID.
    return object instanceof RecordDetailThumbnailTransform;
  }

  @Override
  public int hashCode() {
    return ID.hashCode();
  }
}
