/*
 * Two-tab switcher that highlights whichever of its two tabs was last tapped and reports the
 * choice. initView inflates the layout, binds the views and starts on tab 0 without notifying
 * anyone. After that, each tab's click handler sets currentIndex, restyles both tabs through
 * selectTab, and calls the optional TabSelectedListener with 0 or 1.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbetec.babybus.android.babytime.R;

public class QuickLoginTabView extends RelativeLayout {
    @BindView(R.id.tab1_iv)
    ImageView tab1Iv;
    @BindView(R.id.tab1_tv)
    TextView tab1Tv;
    @BindView(R.id.tab2_iv)
    ImageView tab2Iv;
    @BindView(R.id.tab2_tv)
    TextView tab2Tv;

    /**
     * Index of the last tapped tab, 0 or 1. It starts at 0 to match the tab that initView selects.
     */
    private int currentIndex;

    public QuickLoginTabView(Context context) {
        super(context);
        initView();
    }

    public QuickLoginTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflation has to come before ButterKnife.bind, because binding looks up the tab views by
        // id among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_quick_login_tab, this);
        ButterKnife.bind(this);
        this.setGravity(Gravity.CENTER);
        selectTab(0);
    }

    /**
     * Any position other than 0 selects the second tab, so passing 5 styles the tabs the same as
     * passing 1. The selected tab gets red_2 text and a visible icon; the other gets gray_1 text
     * and an INVISIBLE icon, which still keeps its space.
     */
    private void selectTab(int position) {
        if (position == 0) {
            tab1Tv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_2));
            tab1Iv.setVisibility(VISIBLE);
            tab2Tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tab2Iv.setVisibility(INVISIBLE);
        } else {
            tab2Tv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_2));
            tab2Iv.setVisibility(VISIBLE);
            tab1Tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tab1Iv.setVisibility(INVISIBLE);
        }
    }

    private TabSelectedListener listener;

    public void setTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tab1_layout)
    public void onTab1Click(View view) {
        // Tapping the tab that is already selected still restyles both tabs and notifies the
        // listener again.
        currentIndex = 0;
        selectTab(0);
        if (listener != null) {
            listener.onTabSelected(0);
        }
    }

    @OnClick(R.id.tab2_layout)
    public void onTab2Click(View view) {
        currentIndex = 1;
        selectTab(1);
        if (listener != null) {
            listener.onTabSelected(1);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public interface TabSelectedListener {
        void onTabSelected(int position);
    }
}
