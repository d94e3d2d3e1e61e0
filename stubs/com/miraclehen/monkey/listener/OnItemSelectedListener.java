// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): told of the item the user opened or picked first.
package com.miraclehen.monkey.listener;

import com.miraclehen.monkey.entity.MediaItem;

public interface OnItemSelectedListener {
    void onSelected(MediaItem item);
}
