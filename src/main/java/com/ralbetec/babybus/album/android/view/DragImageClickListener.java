/*
 * Callbacks a drag image view reports to its host: drag phases, redraw and reset requests, and
 * icon taps.
 */
package com.ralbetec.babybus.album.android.view;

import android.view.View;

public interface DragImageClickListener {
    void onDragStart();
    void onDragMove();
    void onDragEnd();
    void onInvalidate();
    void onReset();
    void onIconClick(View view);
    void onIconLongClick(View view);
}
