// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): told each time a grid cell is bound to an item.
package com.miraclehen.monkey.listener;

import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.ui.widget.MediaGrid;

public interface OnMediaGridBindListener {
    void onBind(MediaItem item, MediaGrid mediaGrid);
}
