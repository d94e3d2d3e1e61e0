// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): told when an item is ticked or unticked.
package com.miraclehen.monkey.listener;

import com.miraclehen.monkey.entity.MediaItem;

public interface OnItemCheckedListener {
    void onCheck(MediaItem item, boolean selected);
}
