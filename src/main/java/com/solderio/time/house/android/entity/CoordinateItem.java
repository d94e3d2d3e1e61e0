/*
 * A mutable integer point that can be passed as a Parcelable or serialized with Java
 * serialization.
 */
package com.solderio.time.house.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One point (x, y) of a face rectangle or landmark, in pixels of the detected image.
 */
public class CoordinateItem implements Parcelable, Serializable {

    public int x;

    public int y;

    /**
     * Leaves the point at (0, 0).
     */
    public CoordinateItem() {
    }

    /**
     * Reads x then y, the same order writeToParcel writes them. Changing the order in one method
     * but not the other swaps the values.
     */
    protected CoordinateItem(Parcel in) {
        x = in.readInt();
        y = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoordinateItem> CREATOR = new Creator<CoordinateItem>() {
        @Override
        public CoordinateItem createFromParcel(Parcel in) {
            return new CoordinateItem(in);
        }

        @Override
        public CoordinateItem[] newArray(int size) {
            return new CoordinateItem[size];
        }
    };
}
