/*
 * Holds two ints set by the constructor plus a checked flag that starts false.
 */
package com.ralbetec.babybus.album.android.model;

/**
 * 可变的Point样式，带一个布尔标记
 *
 */
public class FlaggedPoint {
    public int first;
    public int second;
    public boolean checked = false;

    public FlaggedPoint(int p_first, int p_second) {
        this.first = p_first;
        this.second = p_second;
    }
}
