/*
 * Holds one list of strings; the reference is final but the list stays mutable.
 */
package com.ralbetec.babybus.album.android.model;

import java.util.ArrayList;

public class StringListHolder {
    public final ArrayList<String> items = new ArrayList<>();
}
