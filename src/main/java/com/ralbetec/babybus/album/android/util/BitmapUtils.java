/*
 * Static helpers for bitmaps: scale to a target size, write to a file, and recycle. Each method
 * handles null input by returning early, not by throwing.
 */
package com.ralbetec.babybus.album.android.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap helpers of the template editor: scaling, saving and recycling. */
public class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap or a width or height of zero or less returns the input unchanged, with no
        // copy made. For example, scaling to (0, 200) gives back the same bitmap.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Filtering is on, so scaling smooths the pixels and does not just pick the nearest one.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Writes the bitmap to path in the given format; false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked. If it fails, opening the stream below throws
            // and the method returns false.
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 asks for the best lossy quality; PNG ignores this value. The result is
            // false when the bitmap could not be encoded.
            boolean written = bitmap.compress(format, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
