// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): loads thumbnails into the grid.
package com.miraclehen.monkey.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
