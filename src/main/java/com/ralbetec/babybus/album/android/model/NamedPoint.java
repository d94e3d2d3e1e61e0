/*
 * Holds a mutable pair of ints set by the constructor, plus a tag that starts null.
 */
package com.ralbetec.babybus.album.android.model;

public class NamedPoint {
    public int first;
    public int second;

    /**
     * 标字串
     */
    public String tag;

    public NamedPoint(final int p_first, final int p_second) {
        this.first = p_first;
        this.second = p_second;
    }
}
