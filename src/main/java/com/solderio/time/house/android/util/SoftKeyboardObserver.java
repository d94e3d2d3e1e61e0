/*
 * Infers soft keyboard show and hide from changes in the window's visible height, read on each
 * global layout of the decor view. The first layout only sets the baseline. A shrink of more than
 * 200 pixels reports onKeyboardShown with the drop, a growth of more than 200 reports
 * onKeyboardHidden with the gain, and only these move the baseline. The layout listener is never
 * removed.
 */
package com.solderio.time.house.android.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardObserver {

    private View decorView;
    private int previousHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();

                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }

                if (previousHeight == currentHeight) {
                    return;
                }

                // From 1920 to 1100 reports shown with 820; changes of 200 or less are ignored and
                // keep the old baseline.
                if (previousHeight - currentHeight > 200) {
                    if (null != listener) {
                        listener.onKeyboardShown(previousHeight - currentHeight);
                    }
                    previousHeight = currentHeight;
                    return;
                }

                if ((currentHeight - previousHeight) > 200) {
                    if (null != listener) {
                        listener.onKeyboardHidden(currentHeight - previousHeight);
                    }
                    previousHeight = currentHeight;
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
