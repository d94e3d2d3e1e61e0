/*
 * Describes a face box by its four corner points, which Gson reads from snake_case JSON keys, Room
 * stores inline in the owning table, and Android passes through a Parcel. The getters and setters
 * expose the same public fields.
 */
package com.solderio.time.house.android.entity;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaceRectangle implements Parcelable,Serializable {
    @SerializedName("left_top")
    @Embedded(prefix = "leftTop_")
    public CoordinateItem leftTop;
    @SerializedName("right_top")
    @Embedded(prefix = "rightTop_")
    public CoordinateItem rightTop;
    @SerializedName("right_bottom")
    @Embedded(prefix = "rightBottom_")
    public CoordinateItem rightBottom;
    @SerializedName("left_bottom")
    @Embedded(prefix = "leftBottom_")
    public CoordinateItem leftBottom;

    public CoordinateItem getLeftTop() {
        return leftTop;
    }

    public void setLeftTop(CoordinateItem leftTop) {
        this.leftTop = leftTop;
    }

    public CoordinateItem getRightTop() {
        return rightTop;
    }

    public void setRightTop(CoordinateItem rightTop) {
        this.rightTop = rightTop;
    }

    public CoordinateItem getRightBottom() {
        return rightBottom;
    }

    public void setRightBottom(CoordinateItem rightBottom) {
        this.rightBottom = rightBottom;
    }

    public CoordinateItem getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(CoordinateItem leftBottom) {
        this.leftBottom = leftBottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the corners clockwise from top left, and the Parcel constructor reads them in the
     * same order, so reordering either side swaps corners. A null corner is written as a null
     * marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.leftTop, flags);
        dest.writeParcelable(this.rightTop, flags);
        dest.writeParcelable(this.rightBottom, flags);
        dest.writeParcelable(this.leftBottom, flags);
    }

    public FaceRectangle() {
    }

    /**
     * Passes CoordinateItem's class loader so readParcelable can find that class's CREATOR when
     * rebuilding each corner.
     */
    protected FaceRectangle(Parcel in) {
        this.leftTop = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.rightTop = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.rightBottom = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.leftBottom = in.readParcelable(CoordinateItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<FaceRectangle> CREATOR = new Parcelable.Creator<FaceRectangle>() {
        @Override
        public FaceRectangle createFromParcel(Parcel source) {
            return new FaceRectangle(source);
        }

        @Override
        public FaceRectangle[] newArray(int size) {
            return new FaceRectangle[size];
        }
    };

    @Override
    public String toString() {
        return "FaceRectangle{" +
                "leftTop=" + leftTop +
                ", rightTop=" + rightTop +
                ", rightBottom=" + rightBottom +
                ", leftBottom=" + leftBottom +
                '}';
    }
}
