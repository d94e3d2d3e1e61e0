/*
 * Contract for a view that switches among the four load states given by the codes below, and
 * exposes the View to add to a list.
 */
package com.solderio.time.house.ui.view;

import android.view.View;

public interface LoadStatusView {
    int STATUS_MORE = 1;
    int STATUS_LOADING = 2;
    int STATUS_ERROR = 3;
    int STATUS_EMPTY = 4;

    public void setStatus(int status);

    View getView();
}
