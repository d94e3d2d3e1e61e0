/*
 * Lists what a screen offers: messages, errors, a Context, a loading indicator, and the toolbar
 * access inherited from ToolbarHost.
 */
package com.solderio.time.house.android.ui.base;

import android.content.Context;

public interface BaseView extends ToolbarHost {

    void showMessage(String message, int length);

    void showError(String message);

    Context getContext();

    void hideLoading();

    void showLoading();
}
