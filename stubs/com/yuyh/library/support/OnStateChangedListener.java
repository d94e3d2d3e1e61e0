// Stand-in for EasyGuide (com.yuyh.library, not served): told when the guide shows, when a highlighted view is tapped and when it goes.
package com.yuyh.library.support;

import android.view.View;

public interface OnStateChangedListener {
    void onShow();

    void onHeightlightViewClick(View view);

    void onDismiss();
}
