/*
 * Builds a horizontal bar of three fixed tabs. Each tab is inflated from one item layout and
 * tagged with its Tab object, so a single shared click handler can find it. A click first reports
 * to the click listener, if one is set. Only when the clicked tab differs from the selected one
 * does it swap the highlight, re-point the middle tab's icon, notify the change listener and log
 * an analytics event. Tab holds each tab's resources and views. selectedIndex and selectedTab
 * together track the selection, starting at tab 0, and setSelectTabPosition drives selection
 * through the same click path.
 */
package com.solderio.time.house.android.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.util.analytics.EventTracker;
import com.solderio.time.house.android.util.analytics.RxEvents;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

public class BabyBottomBar extends LinearLayout implements View.OnClickListener {

    /**
     * A tab's position in this list equals its index, which showTabDot, hideTabDot,
     * setSelectTabPosition and updateMiddleTab rely on for lookup.
     */
    private List<Tab> tabs = new ArrayList<>();
    private Context context;
    private OnTabChangeListener tabChangeListener;
    private OnTabClickListener tabClickListener;
    /**
     * This must stay in step with selectedTab; init selects tab 0 so that both match from the
     * start.
     */
    private int selectedIndex = 0;
    private Tab selectedTab;
    private ObjectAnimator animator;

    public BabyBottomBar(Context context) {
        this(context, null);
    }

    public BabyBottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BabyBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        addTabs();
        inflateTabViews();
        // The first tab is selected directly rather than through onClick, so no listener or
        // analytics event fires for the starting tab.
        selectedTab = tabs.get(0);
        selectedTab.applySelected(true);
    }

    public void setSelectTabPosition(int position) {
        // A simulated click makes selection from code fire the same listeners and analytics as a
        // tap; a position outside 0 to 2 throws IndexOutOfBoundsException.
        tabs.get(position).getView().callOnClick();
    }

    private void addTabs() {
        tabs.add(new Tab(0,R.string.tab_0, R.drawable.tab1,R.drawable.tab1_on));
        // The middle tab starts with its left-pointing icon, which matches tab 0 being selected
        // first.
        tabs.add(new Tab(1, R.string.tab_2, R.drawable.tab2_left, R.drawable.tab2_on));
        tabs.add(new Tab(2, R.string.tab_3, R.drawable.tab3, R.drawable.tab3_on));
    }

    private void inflateTabViews() {
        for (Tab tab : tabs) {
            // attachToRoot is false, so the item is returned unattached and added explicitly with
            // addView below.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar_item, this, false);
            // The tag links the view back to its Tab, which is how onClick finds the index and the
            // new selectedTab.
            v.setTag(tab);
            ImageView icon = v.findViewById(R.id.icon);
            TextView title = v.findViewById(R.id.title);
            View dot = v.findViewById(R.id.dot);
            tab.setView(v);
            tab.setIconView(icon);
            tab.setTitleView(title);
            tab.setDotView(dot);
            icon.setImageResource(tab.getIconRes());
            title.setText(tab.getTitleRes());
            v.setOnClickListener(this);
            addView(v);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    private void dispatchTabClick(int index) {
        if (tabClickListener != null) {
            tabClickListener.onTabClick(index);
        }
    }

    private void dispatchTabChange(int index) {
        if (tabChangeListener != null) {
            tabChangeListener.onTabChange(index);
        }
    }

    public void showTabDot(int index){
        tabs.get(index).setDotVisible(true);
    }

    public void hideTabDot(int index){
        tabs.get(index).setDotVisible(false);
    }

    public Tab getSelectedTabEntity() {
        return selectedTab;
    }

    @Override
    public void onClick(View v) {
        int index = ((Tab) v.getTag()).getIndex();
        dispatchTabClick(index);
        // Re-clicking the selected tab stops here, after the click listener has already run, so
        // only click listeners see repeat clicks.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        // This runs before the old tab is deselected, so when leaving the middle tab, its
        // unselected icon already points in the new direction.
        updateMiddleTab(index);
        selectedTab.applySelected(false);
        selectedTab = (Tab) v.getTag();
        selectedTab.applySelected(true);
        dispatchTabChange(index);
        // The event is logged only on a real change, after the change listener has run, and the
        // new index is boxed as its value.
        EventTracker.getInstance().trackEvent(-1L, RxEvents.BOTTOM_TAB_CHANGE.longValue(), Integer.valueOf(index));
    }

    // The middle tab's icon points towards the side of the currently selected tab.
    private void updateMiddleTab(int index) {
        // Selecting the middle tab keeps its direction unchanged; for example, 0 → 1 → 2 shows the
        // left icon until tab 2 is chosen, which switches it to the right icon.
        if (index == 1) {
            return;
        }
        if (index == 0) {
            tabs.get(1).setIconRes(R.drawable.tab2_left);
        } else if (index == 2) {
            tabs.get(1).setIconRes(R.drawable.tab2_right);
        }
        // The unselected look is re-applied so the new iconRes shows at once, because setIconRes
        // only stores the id.
        tabs.get(1).applySelected(false);
    }

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }


    /**
     * Tab is an inner class so that applySelected can use the bar's getContext to resolve the
     * title colours.
     */
    public class Tab {

        private AnimatorSet animatorSet;
        int titleRes;
        int iconRes;
        int index;
        int selectedIconRes;
        View view;
        TextView titleView;
        ImageView iconView;
        View dotView;

        Tab(int index,int titleRes, int iconRes,int selectedIconRes) {
            this.index = index;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }

        private void applySelected(boolean isSelected) {
                if (isSelected) {
                    iconView.setImageResource(selectedIconRes);
                    titleView.setTextColor(ContextCompat.getColor(getContext(),R.color.red_3));
                    // The scale animation is built once per tab and restarted on every selection,
                    // growing the icon from half size to full size over 200 ms.
                    if (animatorSet == null) {
                        animatorSet = new AnimatorSet();
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 0.5f, 1.0f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 0.5f, 1.0f);
                        animatorSet.play(scaleX).with(scaleY);
                        animatorSet.setDuration(200);
                    }
                    animatorSet.start();
                } else {
                    iconView.setImageResource(iconRes);
                    titleView.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_1));
                }
        }

        private void setDotVisible(boolean dotVisible){
            // INVISIBLE rather than GONE keeps the dot's space reserved, so the item's layout does
            // not shift when the dot toggles.
            dotView.setVisibility(dotVisible ? View.VISIBLE : View.INVISIBLE);
        }

        public View getView() {
            return view;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setView(View view) {
            this.view = view;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getIndex() {
            return index;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public View getDotView() {
            return dotView;
        }

        public void setDotView(View dotView) {
            this.dotView = dotView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }
    }

}
