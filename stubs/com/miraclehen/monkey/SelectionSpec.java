// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): the settings of the current picking (set by SelectionCreator, read by the picking screen).
package com.miraclehen.monkey;

import android.view.View;

import com.miraclehen.monkey.engine.ImageEngine;
import com.miraclehen.monkey.engine.impl.DefaultImageEngine;
import com.miraclehen.monkey.entity.CaptureStrategy;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.listener.CursorFilter;
import com.miraclehen.monkey.listener.OnItemCheckedListener;
import com.miraclehen.monkey.listener.OnItemSelectedListener;
import com.miraclehen.monkey.listener.OnLaunchListener;
import com.miraclehen.monkey.listener.OnMediaGridBindListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    public Set<MimeType> mimeTypes = MimeType.ofAll();
    public MediaType mediaType = MediaType.Image;
    public boolean singleMediaType;
    public boolean countable;
    public int maxSelectable = 1;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int themeId;
    public int toolbarLayoutId;
    public boolean fitsStatusBar;
    public int statusBarHeight;
    public long timeStamp;
    public ImageEngine imageEngine = new DefaultImageEngine();
    public View filterView;
    public CursorFilter cursorFilter;
    public List<MediaItem> selectedItems = new ArrayList<>();
    public OnItemSelectedListener itemSelectedListener;
    public OnMediaGridBindListener gridBindListener;
    public OnItemCheckedListener itemCheckedListener;
    public OnLaunchListener launchListener;

    private static SelectionSpec instance = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
