/*
 * Holds a mutable int pair from the constructor, with a count starting at 0 and a tag starting
 * null.
 */
package com.ralbetec.babybus.album.android.model;

public class TaggedCountedPoint {
    public int first;
    public int second;
    public int count;
    public String tag;

    public TaggedCountedPoint(final int p_first, final int p_second) {
        this.first = p_first;
        this.second = p_second;
    }
}
