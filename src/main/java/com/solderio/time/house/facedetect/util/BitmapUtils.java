package com.solderio.time.house.facedetect.util;

import android.graphics.Bitmap;

/** Bitmap helpers of the face scan: scaling and the BGR byte layout the face SDK reads. */
public class BitmapUtils {

    public static Bitmap scale(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 3 bytes a pixel in B, G, R order, rows from the bottom up (the byte order of a bottom-up
     * BGR image buffer).
     */
    public static byte[] toBgrBytesFlipped(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bgr = new byte[width * height * 3];
        int k = 0;
        for (int y = height - 1; y >= 0; y--) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int c = pixels[row + x];
                bgr[k++] = (byte) (c & 0xFF);
                bgr[k++] = (byte) ((c >> 8) & 0xFF);
                bgr[k++] = (byte) ((c >> 16) & 0xFF);
            }
        }
        return bgr;
    }
}
