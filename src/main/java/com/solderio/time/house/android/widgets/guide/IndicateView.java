/*
 * Shows a five-dot page indicator with a slider image that follows a ViewPager. initViews inflates
 * the layout, collects the dots in order and computes dot size and spacing. setViewPager then
 * registers a page listener, so the slider moves as the user scrolls and the dot of the selected
 * page is hidden beneath it.
 */
package com.solderio.time.house.android.widgets.guide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

public class IndicateView extends FrameLayout {

    private ImageView slider;
    private ImageView fifthDot;
    private ImageView fourthDot;
    private ImageView thirdDot;
    private ImageView secondDot;
    private ImageView firstDot;

    private int dotSize;
    private int dotSpacing;
    private ViewPager viewPager;
    /**
     * Dots in page order: index i stands for page i, so only pages 0 to 4 have a dot.
     */
    private List<View> dots = new ArrayList<>();

    public IndicateView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public IndicateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_indicate, this);
        firstDot = findViewById(R.id.dot_1);
        secondDot = findViewById(R.id.dot_2);
        thirdDot = findViewById(R.id.dot_3);
        fourthDot = findViewById(R.id.dot_4);
        fifthDot = findViewById(R.id.dot_5);
        dots.add(firstDot);
        dots.add(secondDot);
        dots.add(thirdDot);
        dots.add(fourthDot);
        dots.add(fifthDot);
        slider = findViewById(R.id.indite_view);
        // dotSize plus dotSpacing is the distance the slider moves for each page.
        dotSize = DeviceUtils.dpToPx(getContext(), 6);
        dotSpacing = DeviceUtils.dpToPx(getContext(), 10);

    }


    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Without a slider there is nothing to move, so no listener is registered, though the
        // pager is still stored.
        if (slider == null) {
            return;
        }
        // Each call adds another listener to the pager; earlier ones are not removed.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateSlider(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's dot goes invisible while keeping its space, and all others
                // become visible; a page index of 5 or more leaves all five dots visible.
                for (int i = 0; i < dots.size(); i++) {
                    if (position == i) {
                        dots.get(i).setVisibility(View.INVISIBLE);
                    } else {
                        dots.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void updateSlider(int position, float positionOffset) {
        // Whole pages plus a fixed start inset, then positionOffset adds the fraction of a step
        // during a swipe. Example: with step s = dotSize + dotSpacing, position 2 and offset 0.5
        // place the slider at 2.5 s plus the dpToPx(6) inset.
        float translationXDefault = position * (dotSize + dotSpacing) + DeviceUtils.dpToPx(getContext(), 6);
        slider.setTranslationX(translationXDefault + positionOffset * (dotSize + dotSpacing));
    }

}
