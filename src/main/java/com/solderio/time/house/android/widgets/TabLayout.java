package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The design library's TabLayout with tab texts that can be set after the tabs exist.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text of the tab at position; nothing happens when there is no such tab.
     */
    public void setTabText(String text, int position) {
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.setText(text);
        }
    }
}
