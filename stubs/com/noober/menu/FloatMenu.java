// Stand-in for FloatMenu (com.noober.menu, not served): a small popup list of text entries shown where the user touched;
// a tap hands the entry's view and index to the listener and closes the menu.
package com.noober.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloatMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity activity;
    private final List<MenuItem> menuItemList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final LinearLayout menuLayout;

    public FloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Takes the entries (titles) of a menu resource. */
    public void inflate(int menuRes) {
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        new MenuInflater(activity).inflate(menuRes, menu);
        menuItemList.clear();
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            MenuItem menuItem = new MenuItem(String.valueOf(item.getTitle()));
            menuItem.setItemResId(item.getItemId());
            menuItemList.add(menuItem);
        }
    }

    public void items(List<MenuItem> items) {
        menuItemList.clear();
        menuItemList.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void generateLayout() {
        menuLayout.removeAllViews();
        float d = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < menuItemList.size(); i++) {
            final int index = i;
            TextView textView = new TextView(activity);
            textView.setText(menuItemList.get(i).getItem());
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding((int) (16 * d), (int) (10 * d), (int) (32 * d), (int) (10 * d));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onItemClickListener != null) onItemClickListener.onClick(v, index);
                }
            });
            menuLayout.addView(textView);
        }
    }

    /** Shows the menu with its top-left corner at a point of the screen. */
    public void show(Point point) {
        generateLayout();
        View anchor = activity.getWindow().getDecorView();
        int x = point == null ? 0 : point.x;
        int y = point == null ? 0 : point.y;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
