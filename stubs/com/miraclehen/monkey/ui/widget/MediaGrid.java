// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): one cell of the picking grid: the thumbnail, the tick (or its number) and, for
// videos, the length. Exactly these three children; callers may add more.
package com.miraclehen.monkey.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miraclehen.monkey.entity.MediaItem;

import java.util.Locale;

public class MediaGrid extends FrameLayout {
    private final ImageView thumbnail;
    private final TextView checkView;
    private final TextView durationView;

    public MediaGrid(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbnail, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        checkView = new TextView(context);
        checkView.setGravity(Gravity.CENTER);
        checkView.setTextColor(Color.WHITE);
        addView(checkView, new LayoutParams((int) (24 * d), (int) (24 * d), Gravity.TOP | Gravity.END));
        durationView = new TextView(context);
        durationView.setTextColor(Color.WHITE);
        durationView.setPadding((int) (4 * d), 0, (int) (4 * d), (int) (2 * d));
        addView(durationView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void bind(MediaItem item) {
        if (item.isVideo()) {
            long s = item.getDuration() / 1000;
            durationView.setText(String.format(Locale.US, "%d:%02d", s / 60, s % 60));
            durationView.setVisibility(VISIBLE);
        } else {
            durationView.setVisibility(GONE);
        }
    }

    public ImageView getThumbnail() {
        return thumbnail;
    }

    /** 0: not picked; a number n > 0 shows n (countable) or a tick. */
    public void setCheckedNum(int num, boolean countable) {
        if (num <= 0) {
            checkView.setText("");
            checkView.setBackgroundColor(0x66000000);
        } else {
            checkView.setText(countable ? String.valueOf(num) : "✓");
            checkView.setBackgroundColor(0xFF1E88E5);
        }
    }
}
