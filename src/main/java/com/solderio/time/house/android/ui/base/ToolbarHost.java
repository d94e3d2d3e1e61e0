/*
 * Toolbar access a host exposes: the toolbar itself, its title view, a footer view, and a setter
 * for the title text.
 */
package com.solderio.time.house.android.ui.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public interface ToolbarHost {

    void setTitle2(String title);

    View getFooterView();
    Toolbar getToolbar();
    TextView getTitleView();

}
