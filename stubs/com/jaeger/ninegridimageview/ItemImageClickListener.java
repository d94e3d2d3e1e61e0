// Stand-in for NineGridImageView (com.jaeger.ninegridimageview, not served): told when one image of the grid is tapped.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
