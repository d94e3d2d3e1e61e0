/*
 * Extends the support TabLayout to draw a bitmap indicator that slides under the tabs as a
 * ViewPager scrolls, and to trim tab padding so the tab crossing the screen edge is only partly
 * shown. The tab strip is reached through reflection and cached. adjustTabPadding measures the
 * tabs against the screen width, shrinks the padding with canFitTabs, applies it to every tab and
 * places the indicator vertically. The first dispatchDraw only runs that adjustment; later draws
 * read the scroll position fed by the listener from setupWithViewPager and use getIndicatorX to
 * place the bitmap horizontally.
 */
package com.ralbetec.babybus.core.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralbetec.babybus.android.babytime.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout can set custom image for indicator
 */
public class CustomIndicatorTabLayout extends TabLayout {
    private Bitmap indicatorBitmap;
    /**
     * Screen width in pixels, not this view's width; canFitTabs measures the row of tabs against
     * it.
     */
    private int displayWidth;
    private int indicatorX;
    private int indicatorY;
    /**
     * Page index and fraction from the last onPageScrolled; they drive the indicator's x in
     * dispatchDraw.
     */
    private int scrollPosition;
    private float scrollOffset;

    private boolean initialized = false;
    private float tabPadding;
    /**
     * Zero turns the padding shrink off, and every tab gets tabPadding.
     */
    private float lastTabRevealWidth;
    private List<Integer> tabWidths = new ArrayList<>();

    private float currentPadding;
    private LinearLayout tabStrip;

    private ViewPager attachedViewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Leaves tabPadding, lastTabRevealWidth and displayWidth at 0, so tabs get no horizontal
     * padding.
     */
    public CustomIndicatorTabLayout(Context context) {
        super(context);
    }

    /**
     * Only a bitmap drawable in common_custom_indicator gives an indicator. Without the attribute,
     * with another kind of drawable, or with the one-argument constructor, indicatorBitmap stays
     * null and no indicator is drawn.
     */
    public CustomIndicatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_CustomIndicatorTabLayout);
        Drawable drawable = typedArray.getDrawable(R.styleable.common_CustomIndicatorTabLayout_common_custom_indicator);
        tabPadding = typedArray.getDimension(R.styleable.common_CustomIndicatorTabLayout_common_custom_tab_padding, 0);
        lastTabRevealWidth = typedArray.getDimension(R.styleable.common_CustomIndicatorTabLayout_common_custom_last_tab_reveal_width, 0);
        typedArray.recycle();

        indicatorBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;

        setDisplayWidth(getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * The list is kept as given; when its size differs from the tab count, adjustTabPadding clears
     * it and refills it with the tab views' current widths.
     */
    public void setTabWidths(List<Integer> tabWidths) {
        this.tabWidths = tabWidths;

        adjustTabPadding();
    }

    public void adjustTabPadding() {
        LinearLayout tabStrip = getTabStrip();

        if (tabStrip == null || tabStrip.getChildCount() == 0) {
            return;
        }

        if (tabWidths != null && tabWidths.size() != tabStrip.getChildCount()) {
            tabWidths.clear();
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabWidths.add(tabStrip.getChildAt(i).getWidth());
            }
        }

        // Starting from the attribute value on each call keeps repeated calls from shrinking the
        // padding further.
        currentPadding = tabPadding;

        if (lastTabRevealWidth > 0) {
            List<Integer> tabs = new ArrayList<>();
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabs.add(tabWidths.get(i));
            }

            // Shrink the padding until the last visible tab is partly revealed
            do {
                // Padding drops one pixel per pass; if it reaches 0 with no fit, the full
                // tabPadding comes back, so e.g. tabPadding 20 with no fit from 20 down to 1 ends
                // at 20.
                if (currentPadding <= 0) {
                    currentPadding = tabPadding;
                    break;
                }
                if (canFitTabs(tabs)) {
                    break;
                }
                currentPadding--;
            } while (true);
        }

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Each tab view must be a LinearLayout, or this cast throws.
            LinearLayout child = (LinearLayout) tabStrip.getChildAt(i);
            child.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            child.setPadding((int) currentPadding, 0, (int) currentPadding, 0);
        }

        updateIndicatorY(tabStrip);
    }

    /**
     * Adds each tab plus padding on both sides until the sum passes the screen width; lastWidth is
     * then the tab crossing the edge, and remaining is the room left before it. A wide tab passes
     * only when it does not fit with one padding and more than the reveal width plus padding still
     * shows; a narrow tab passes when its content ends less than 8 pixels short of the edge.
     * Example: screen 1000, four tabs of 300, reveal 50: padding 10 sums to 1280 and leaves 40,
     * not above 60, so false; padding 20 stops at 1020 with 320 left, so true.
     */
    private boolean canFitTabs(List<Integer> tabWidthList) {
        float remaining;
        float sum = 0;
        float lastWidth = 0;
        for (int i = 0; i < tabWidthList.size(); i++) {
            if (sum > displayWidth) {
                break;
            }

            lastWidth = tabWidthList.get(i);
            sum += lastWidth + 2 * currentPadding;
        }

        // True also when every tab fits on screen, which keeps tabPadding unchanged.
        if (sum < displayWidth) {
            return true;
        } else {
            remaining = displayWidth - (sum - lastWidth - 2 * currentPadding);
        }

        if (lastWidth > lastTabRevealWidth) {
            float padding = lastTabRevealWidth + currentPadding;
            if (lastWidth + currentPadding < remaining) {
                return false;
            } else {
                return remaining > padding;
            }
        } else {
            float used = lastWidth + currentPadding + (sum - lastWidth - 2 * currentPadding);
            return used > displayWidth - 8 && used < displayWidth;
        }
    }

    private void updateIndicatorY(LinearLayout tabStrip) {
        if (indicatorBitmap == null) {
            return;
        }

        View child = tabStrip.getChildAt(0);
        if (child != null) {
            // Puts the bitmap's bottom on this view's bottom edge, using the height the view has
            // at that moment.
            indicatorY = getBottom() - getTop() - indicatorBitmap.getHeight();
        }
    }

    protected void setDisplayWidth(int width) {
        this.displayWidth = width;
    }

    /**
     * Reads TabLayout's private mTabStrip field by reflection, so it depends on the support
     * library keeping that field as a LinearLayout; the result is cached and set not to clip its
     * children.
     */
    @Nullable
    public LinearLayout getTabStrip() {
        if (tabStrip != null) {
            return tabStrip;
        }

        Field mTabStrip = null;
        try {
            mTabStrip = TabLayout.class.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mTabStrip.setAccessible(true);
        LinearLayout linearLayout = null;
        try {
            linearLayout = (LinearLayout) mTabStrip.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        linearLayout.setClipChildren(false);
        this.tabStrip = linearLayout;
        return linearLayout;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The first pass only adjusts padding and draws nothing; the new layout params and padding
        // request a layout, and the next pass draws.
        if (!initialized) {
            adjustTabPadding();
            initialized = true;
            return;
        }

        // Drawn after the tabs, so the bitmap sits on top of them.
        super.dispatchDraw(canvas);

        if (indicatorBitmap == null) {
            return;
        }
        indicatorX = getIndicatorX(scrollPosition, scrollOffset);

        canvas.save();
        canvas.translate(indicatorX, indicatorY);

        canvas.drawBitmap(indicatorBitmap, 0, 0, null);

        canvas.restore();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);

        // The listener comes off the previous pager first, so only the current pager moves the
        // indicator; a null pager only detaches.
        if (attachedViewPager != null && pageChangeListener != null) {
            attachedViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        attachedViewPager = viewPager;

        if (viewPager != null) {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    updateScrollPosition(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private void updateScrollPosition(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        // Redraws so that dispatchDraw picks up the new position.
        invalidate();
    }

    /**
     * Centres the bitmap on the current tab, then shifts it by the distance between the centres of
     * the current and next tab times the offset; e.g. left 100, width 200, next width 300, bitmap
     * 40 and offset 0.5 give 180 plus 125, so 305.
     */
    private int getIndicatorX(int positionIndex, float positionOffset) {
        int indicatorX;
        LinearLayout tabStrip = getTabStrip();

        View currentTab = tabStrip.getChildAt(positionIndex);
        // The last tab has no next one, so its shift is half its own width times the offset.
        View nextTab = positionIndex + 1 < tabStrip.getChildCount() ? tabStrip.getChildAt(positionIndex + 1) : null;
        int currentWidth = currentTab != null ? currentTab.getWidth() : 0;
        int nextWidth = nextTab != null ? nextTab.getWidth() : 0;

        if (currentTab != null) {
            indicatorX = currentTab.getLeft() + (currentWidth / 2) - indicatorBitmap.getWidth() / 2;
        } else {
            indicatorX = (currentWidth / 2) - indicatorBitmap.getWidth() / 2;
        }
        int offset = (int) ((currentWidth + nextWidth) * 0.5f * positionOffset);

        // Right-to-left layouts move the indicator the other way.
        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            return indicatorX + offset;
        } else {
            return indicatorX - offset;
        }

    }
}
