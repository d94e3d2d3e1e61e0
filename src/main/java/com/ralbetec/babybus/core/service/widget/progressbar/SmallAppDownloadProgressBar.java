/*
 * Acts as a DownloadItemView that shows a download item's progress on a horizontal bar.
 */
package com.ralbetec.babybus.core.service.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.ralbetec.babybus.core.service.download.DownloadItem;
import com.ralbetec.babybus.core.service.download.DownloadItemView;

/**
 * Horizontal progress bar of an app's download.
 */
public class SmallAppDownloadProgressBar extends ProgressBar implements DownloadItemView {

    public SmallAppDownloadProgressBar(Context context) {
        this(context, null);
    }

    public SmallAppDownloadProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute as the default style draws a bar instead of the
        // default spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, item progress reads as a percentage, and ProgressBar clamps
        // values outside 0 to 100.
        setMax(100);
    }

    @Override
    public void setShowData(DownloadItem item) {
        setProgress(item.getProgress());
    }
}
