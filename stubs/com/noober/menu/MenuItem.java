// Stand-in for FloatMenu (com.noober.menu, not served): one entry of a floating menu.
package com.noober.menu;

public class MenuItem {
    private String item;

    public MenuItem() {
    }

    public MenuItem(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setItemResId(int itemResId) {
    }
}
