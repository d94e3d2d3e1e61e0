package com.solderio.time.house.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.velravan.android.helper.NineteenConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as JPEG files, tells files the app wrote itself from the user's own media, and
 * reads image sizes without decoding the pixels.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /** Writes the bitmap as a JPEG into the folder; returns the file's path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap, String folderPath, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(folderPath)) {
            return null;
        }
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * True for files the app wrote itself (inside its own external or internal files folders,
     * e.g. extracted video frames and edited media), which the picker leaves out.
     */
    public static boolean isSavedByApp(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File external = NineteenConfig.getContext().getExternalFilesDir(null);
        File internal = NineteenConfig.getContext().getFilesDir();
        return (external != null && path.startsWith(external.getParent()))
                || (internal != null && path.startsWith(internal.getParent()));
    }

    /** Width and height of the image file ({0, 0} when it cannot be read). */
    public static int[] readImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.decodeFile(path, options);
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
