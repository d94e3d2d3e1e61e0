/*
 * Records five facial landmark points (two eyes, nose and two mouth corners), mapped from
 * snake_case JSON by Gson, embedded column by column into a Room table, and passed through a
 * Parcel. Two LandMark objects are equal when all five points are equal, and hashCode uses the
 * same fields, so they can serve in sets and as map keys.
 */
package com.solderio.time.house.android.entity;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LandMark implements Parcelable,Serializable {
    /**
     * Each prefix, such as leftEye_, keeps this point's embedded columns apart from the other
     * points in the same table.
     */
    @SerializedName("left_eye")
    @Embedded(prefix = "leftEye_")
    public CoordinateItem leftEye;
    @SerializedName("right_eye")
    @Embedded(prefix = "rightEye_")
    public CoordinateItem rightEye;
    @SerializedName("nose")
    @Embedded(prefix = "nose_")
    public CoordinateItem nose;
    @SerializedName("mouth_left")
    @Embedded(prefix = "mouthLeft_")
    public CoordinateItem mouthLeft;
    @SerializedName("mouth_right")
    @Embedded(prefix = "mouthRight_")
    public CoordinateItem mouthRight;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares point by point, treating two nulls as equal and a null against a non-null as
     * different; the point comparison itself is left to CoordinateItem.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LandMark landMark = (LandMark) o;

        if (leftEye != null ? !leftEye.equals(landMark.leftEye) : landMark.leftEye != null)
            return false;
        if (rightEye != null ? !rightEye.equals(landMark.rightEye) : landMark.rightEye != null)
            return false;
        if (nose != null ? !nose.equals(landMark.nose) : landMark.nose != null) return false;
        if (mouthLeft != null ? !mouthLeft.equals(landMark.mouthLeft) : landMark.mouthLeft != null)
            return false;
        return mouthRight != null ? mouthRight.equals(landMark.mouthRight) : landMark.mouthRight ==
                null;
    }

    /**
     * Combines the five point hashes with the usual multiply-by-31 pattern and uses 0 for a null
     * point, so an object with every point null hashes to 0; it reads the same fields as equals,
     * which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        int result = leftEye != null ? leftEye.hashCode() : 0;
        result = 31 * result + (rightEye != null ? rightEye.hashCode() : 0);
        result = 31 * result + (nose != null ? nose.hashCode() : 0);
        result = 31 * result + (mouthLeft != null ? mouthLeft.hashCode() : 0);
        result = 31 * result + (mouthRight != null ? mouthRight.hashCode() : 0);
        return result;
    }

    /**
     * Order must match the Parcel constructor: left eye, right eye, nose, mouth left, mouth right.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.leftEye, flags);
        dest.writeParcelable(this.rightEye, flags);
        dest.writeParcelable(this.nose, flags);
        dest.writeParcelable(this.mouthLeft, flags);
        dest.writeParcelable(this.mouthRight, flags);
    }

    public LandMark() {
    }

    protected LandMark(Parcel in) {
        this.leftEye = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.rightEye = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.nose = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.mouthLeft = in.readParcelable(CoordinateItem.class.getClassLoader());
        this.mouthRight = in.readParcelable(CoordinateItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<LandMark> CREATOR = new Parcelable.Creator<LandMark>() {
        @Override
        public LandMark createFromParcel(Parcel source) {
            return new LandMark(source);
        }

        @Override
        public LandMark[] newArray(int size) {
            return new LandMark[size];
        }
    };
}
