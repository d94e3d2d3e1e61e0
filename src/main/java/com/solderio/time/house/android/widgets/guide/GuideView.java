/*
 * Stacks one full-size ImageView for each entry of PAGE_IMAGES and cross-fades them by alpha, in
 * step with a ViewPager. setViewPager hooks a page-change listener. While the pager scrolls,
 * showFraction gives the current page an alpha of 1 − offset, the next page an alpha of offset,
 * and every other page 0. While a scroll is under way each picture draws on a hardware layer; the
 * layer is turned off again when the pager becomes idle. setViewPager also shows the pager's
 * current item at once.
 */
package com.solderio.time.house.android.widgets.guide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * The picture area of the guide: one picture per guide page, stacked, cross-fading as the pager
 * scrolls from page to page. Fading pictures draw on hardware layers; resetLayerTypes() drops
 * those layers.
 */
public class GuideView extends FrameLayout {

    /**
     * Index i is the picture for pager page i; pager pages past this count show no picture.
     */
    private static final int[] PAGE_IMAGES = {
        R.drawable.guide_view_page_1,
        R.drawable.guide_view_page_2,
        R.drawable.guide_view_page_3,
        R.drawable.guide_view_page_4,
        R.drawable.guide_view_page_5,
    };

    private final ImageView[] pages = new ImageView[PAGE_IMAGES.length];

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < PAGE_IMAGES.length; i++) {
            ImageView page = new ImageView(context);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setImageResource(PAGE_IMAGES[i]);
            // Before a pager is set, only the first picture is visible.
            page.setAlpha(i == 0 ? 1f : 0f);
            pages[i] = page;
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                showFraction(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Hardware layers are kept only while pictures are fading, and are dropped when
                // the pager is idle.
                int layerType = state == ViewPager.SCROLL_STATE_IDLE ? View.LAYER_TYPE_NONE : View.LAYER_TYPE_HARDWARE;
                for (ImageView page : pages) {
                    page.setLayerType(layerType, null);
                }
            }
        });
        // An offset of 0 shows the current page fully and hides all others.
        showFraction(viewPager.getCurrentItem(), 0f);
    }

    /**
     * Example: position 1 with offset 0.25 gives page 1 an alpha of 0.75, page 2 an alpha of 0.25,
     * and the rest 0; position past the last picture leaves all hidden.
     */
    private void showFraction(int position, float offset) {
        for (int i = 0; i < pages.length; i++) {
            float alpha = 0f;
            if (i == position) {
                alpha = 1f - offset;
            } else if (i == position + 1) {
                alpha = offset;
            }
            pages[i].setAlpha(alpha);
        }
    }

    public void resetLayerTypes() {
        for (ImageView page : pages) {
            page.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
