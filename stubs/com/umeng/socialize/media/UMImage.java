// Stand-in for Umeng Share 6.x (not served): an image to share, from a URL/path or a resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
