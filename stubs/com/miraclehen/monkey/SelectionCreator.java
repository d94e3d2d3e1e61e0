// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): sets up one picking and starts the picking screen for a result.
package com.miraclehen.monkey;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.miraclehen.monkey.engine.ImageEngine;
import com.miraclehen.monkey.entity.CaptureStrategy;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.listener.CursorFilter;
import com.miraclehen.monkey.listener.OnItemCheckedListener;
import com.miraclehen.monkey.listener.OnItemSelectedListener;
import com.miraclehen.monkey.listener.OnLaunchListener;
import com.miraclehen.monkey.listener.OnMediaGridBindListener;
import com.miraclehen.monkey.ui.MonkeyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final PickerEntry entry;
    private final SelectionSpec spec;

    SelectionCreator(PickerEntry entry, Set<MimeType> mimeTypes) {
        this.entry = entry;
        this.spec = SelectionSpec.getCleanInstance();
        spec.mimeTypes = mimeTypes;
    }

    public SelectionCreator mediaType(MediaType mediaType) {
        spec.mediaType = mediaType;
        return this;
    }

    public SelectionCreator singleMediaType(boolean single) {
        spec.singleMediaType = single;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        spec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator capture(Boolean enable) {
        spec.capture = enable != null && enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        spec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        spec.themeId = themeId;
        return this;
    }

    public SelectionCreator toolbarLayout(int layoutId) {
        spec.toolbarLayoutId = layoutId;
        return this;
    }

    public SelectionCreator fitsStatusBar(boolean fits, int statusBarHeight) {
        spec.fitsStatusBar = fits;
        spec.statusBarHeight = statusBarHeight;
        return this;
    }

    /** Opens the grid at the items taken on that day (milliseconds; 0: at the newest). */
    public SelectionCreator timeStamp(long timeStamp) {
        spec.timeStamp = timeStamp;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator filterView(View filterView) {
        spec.filterView = filterView;
        return this;
    }

    public SelectionCreator cursorFilter(CursorFilter cursorFilter) {
        spec.cursorFilter = cursorFilter;
        return this;
    }

    public SelectionCreator selectedItems(List<MediaItem> items) {
        spec.selectedItems = items == null ? new ArrayList<MediaItem>() : new ArrayList<>(items);
        return this;
    }

    public SelectionCreator itemSelectedListener(OnItemSelectedListener listener) {
        spec.itemSelectedListener = listener;
        return this;
    }

    public SelectionCreator gridBindListener(OnMediaGridBindListener listener) {
        spec.gridBindListener = listener;
        return this;
    }

    public SelectionCreator itemCheckedListener(OnItemCheckedListener listener) {
        spec.itemCheckedListener = listener;
        return this;
    }

    public SelectionCreator launchListener(OnLaunchListener listener) {
        spec.launchListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = entry.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, MonkeyActivity.class);
        Fragment fragment = entry.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
