package com.solderio.time.house.android.glide.cache;

/**
 * Models an image URL whose request key depends on the target width and height.
 */
public interface SizedUrlKey {
    /**
     * Build the key for the request URL with given image width and height.
     * @param width the request width.
     * @param height the request height.
     * @return the key used to request image.
     */
    String buildKey(int width, int height);
}
