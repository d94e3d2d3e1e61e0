// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): told when the picking screen opens.
package com.miraclehen.monkey.listener;

public interface OnLaunchListener {
    void onLaunch();
}
