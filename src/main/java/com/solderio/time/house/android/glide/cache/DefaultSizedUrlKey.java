/*
 * Builds sized image keys by appending the requested width and height to a base URL.
 */
package com.solderio.time.house.android.glide.cache;

public class DefaultSizedUrlKey implements SizedUrlKey {
    String baseUrl;

    public DefaultSizedUrlKey(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String buildKey(int width, int height) {
        // For base "img", width 100 and height 50 give "img?w/100/h/50".
        return baseUrl + "?w/" + width + "/h/" + height;
    }
}
