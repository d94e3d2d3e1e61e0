/*
 * Wraps one mutable boolean so code can share and change it by reference.
 */
package com.ralbetec.babybus.album.android.model;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
