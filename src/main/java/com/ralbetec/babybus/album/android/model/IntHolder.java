/*
 * Wraps one mutable int so it can be shared and updated by reference.
 */
package com.ralbetec.babybus.album.android.model;

public class IntHolder {
    public int value;
    public IntHolder(int value) {
        this.value = value;
    }
}
